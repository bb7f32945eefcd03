/*
 * Binds the yaoqintian_item layout: a ConstraintLayout root with TextViews Confirm, re, title and
 * title2, an ImageView dismiss, and an EditText editText. inflate inflates the layout and passes
 * its root to bind. bind verifies the six children in order and builds the instance only when all
 * exist, otherwise throwing a NullPointerException naming the first absent ID.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class YaoqintianItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and local keep the capitalised name Confirm, matching the R.id.Confirm resource they are
   * looked up by.
   */
  @NonNull
  public final TextView Confirm;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView re;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Private. bind is the only caller and supplies views it has already checked for null.
   */
  private YaoqintianItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Confirm,
      @NonNull ImageView dismiss, @NonNull EditText editText, @NonNull TextView re,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.dismiss = dismiss;
    this.editText = editText;
    this.re = re;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaoqintianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView only when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static YaoqintianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yaoqintian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaoqintianItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check leaves id at the view that failed. For example, if re is missing,
    // Confirm, dismiss and editText were found, and title and title2 are never searched.
    missingId: {
      id = R.id.Confirm;
      TextView Confirm = (TextView) rootView.findViewById(id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = (ImageView) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.editText;
      // The result is cast to EditText, so a plain TextView under this ID throws a
      // ClassCastException instead of the missing-view exception.
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.re;
      TextView re = (TextView) rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      // title's ID comes from com.frame.R, while title2's comes from the app's R.
      id = com.frame.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new YaoqintianItemBinding((ConstraintLayout) rootView, Confirm, dismiss, editText, re,
          title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
