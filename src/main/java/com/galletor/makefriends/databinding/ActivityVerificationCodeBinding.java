/*
 * Maps the activity_verification_code layout, whose root is a LinearLayout, onto eight typed child
 * views. These include a VerificationCodeInputView stored as yZM. inflate creates the tree and
 * defers to bind. bind fetches the children by id one after another and gives up at the first
 * missing one. A binding is created only after all eight are found, so each field can be used
 * without null checks.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;
import com.galletor.makefriends.view.CustomView.VerificationCodeInputView;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TextView getYzm;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView item1;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout yLayout;

  @NonNull
  public final VerificationCodeInputView yZM;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finish, @NonNull TextView getYzm, @NonNull TextView hint,
      @NonNull ImageView img, @NonNull TextView item1, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout yLayout, @NonNull VerificationCodeInputView yZM) {
    this.rootView = rootView;
    this.finish = finish;
    this.getYzm = getYzm;
    this.hint = hint;
    this.img = img;
    this.item1 = item1;
    this.layout1 = layout1;
    this.yLayout = yLayout;
    this.yZM = yZM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, matching the cast in bind, so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params. Attaching happens on the next lines, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in a fixed order. findViewById searches the root and all its descendants,
    // so a match anywhere in the tree counts.
    missingId: {
      id = R.id.finish;
      ImageView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.get_yzm;
      TextView getYzm = rootView.findViewById(id);
      if (getYzm == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.y_layout;
      ConstraintLayout yLayout = rootView.findViewById(id);
      if (yLayout == null) {
        break missingId;
      }

      id = R.id.yZM;
      // findViewById is generic, so a view under R.id.yZM that is not a VerificationCodeInputView
      // fails with ClassCastException at this assignment rather than at the null check.
      VerificationCodeInputView yZM = rootView.findViewById(id);
      if (yZM == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVerificationCodeBinding((LinearLayout) rootView, finish, getYzm, hint, img,
          item1, layout1, yLayout, yZM);
    }
    // Example: finish, get_yzm and hint are found but img is not. id still holds R.id.img, and the
    // message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
