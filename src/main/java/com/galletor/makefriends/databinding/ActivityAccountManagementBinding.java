/*
 * Holds references to the child views of one screen layout, including an included sub-layout that
 * is wrapped in its own TitleItemBinding. Creation runs from inflate to bind to the private
 * constructor. bind resolves each of the eleven IDs in order and throws on the first one that is
 * absent, so a returned instance always has every field set.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ActivityAccountManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final ConstraintLayout logout;

  @NonNull
  public final ConstraintLayout password;

  @NonNull
  public final TextView passwordStare;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImgLogOut;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Not a plain view: it wraps the view found under R.id.title and gives access to that
   * sub-layout's own children.
   */
  @NonNull
  public final TitleItemBinding title;

  /**
   * Typed as a plain View, so any view class carrying this ID passes the lookup without a cast.
   */
  @NonNull
  public final View view;

  private ActivityAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView item1, @NonNull ConstraintLayout logout,
      @NonNull ConstraintLayout password, @NonNull TextView passwordStare, @NonNull TextView phone,
      @NonNull ImageView rightImg, @NonNull ImageView rightImgLogOut, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TitleItemBinding title, @NonNull View view) {
    this.rootView = rootView;
    this.item1 = item1;
    this.logout = logout;
    this.password = password;
    this.passwordStare = passwordStare;
    this.phone = phone;
    this.rightImg = rightImg;
    this.rightImgLogOut = rightImgLogOut;
    this.text = text;
    this.text1 = text1;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; attach it later through getRoot if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater size the root for that container
    // without adding it. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the failure path it names the view that was not found.
    int id;
    missingId: {
      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.logout;
      ConstraintLayout logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.password;
      ConstraintLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordStare;
      TextView passwordStare = rootView.findViewById(id);
      if (passwordStare == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      // The field rightImgLogOut holds the view whose ID is rightImg_log_out. Renaming the ID in
      // the layout requires changing this reference too.
      id = R.id.rightImg_log_out;
      ImageView rightImgLogOut = rootView.findViewById(id);
      if (rightImgLogOut == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View first, so that the null check can report R.id.title before the
      // view is given to TitleItemBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // An exception thrown by this call leaves this method directly and never reaches the
      // missing-ID message below.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityAccountManagementBinding((ConstraintLayout) rootView, item1, logout,
          password, passwordStare, phone, rightImg, rightImgLogOut, text, text1, binding_title,
          view);
    }
    // For example, if the layout lacks the view element, id still equals R.id.view and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
