/*
 * Wraps an inflated copy_dialog_item view and exposes four required TextViews named confirm,
 * query, text and title. Instances come from inflate, which builds the view tree, or straight from
 * bind on an existing view. bind finds each child by ID in a fixed order and throws on the first
 * one that is missing, so a returned binding has all four fields non-null.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class CopyDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so every binding passes through bind's checks; it only stores the given views.
   */
  private CopyDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull TextView query, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.query = query;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView call below does, and it requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.copy_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyDialogItemBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      // The text and title IDs belong to another package's R class, so the layout must use those
      // entries.
      id = com.frame.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other class throws ClassCastException.
      return new CopyDialogItemBinding((ConstraintLayout) rootView, confirm, query, text, title);
    }
    // The numeric ID is turned into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
