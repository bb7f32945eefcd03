/*
 * Gives typed access to the six required views of the setting_remarks_dialog layout, including an
 * EditText and a field typed as plain View. The inflate overloads create the tree and pass it to
 * bind. bind resolves the children in a fixed order, stops at the first one missing, and stores
 * the rest with the ConstraintLayout root. Callers read and change the views through the public
 * fields; the class itself sets no text, listeners or visibility.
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

public final class SettingRemarksDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalized field name matches the R.id.Confirm resource looked up in bind.
   */
  @NonNull
  public final TextView Confirm;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup; callers must cast
   * it before using subclass methods.
   */
  @NonNull
  public final View view;

  private SettingRemarksDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Confirm, @NonNull ImageView dismiss, @NonNull EditText editText,
      @NonNull TextView name, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.dismiss = dismiss;
    this.editText = editText;
    this.name = name;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRemarksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRemarksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_remarks_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRemarksDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.Confirm;
      TextView Confirm;
      Confirm = rootView.findViewById(R.id.Confirm);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss;
      dismiss = rootView.findViewById(R.id.dismiss);
      if (dismiss == null) {
        break missingId;
      }

      // The resource id is edit_text while the field is editText. If this view is absent but
      // Confirm and dismiss exist, the exception names edit_text, and name, title and view are
      // never looked up.
      id = R.id.edit_text;
      EditText editText;
      editText = rootView.findViewById(R.id.edit_text);
      if (editText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name;
      name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title;
      title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view;
      view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new SettingRemarksDialogBinding((ConstraintLayout) rootView, Confirm, dismiss,
          editText, name, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
