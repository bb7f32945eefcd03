/*
 * Binds the withdrawal_confirmation_item layout: a ConstraintLayout root with TextViews bankText,
 * confirm and text, ImageViews dismiss and img, and a LinearLayout line1. inflate inflates the
 * layout and passes its root to bind. bind looks up all six children in declaration order and
 * constructs the instance only when every one is found. Otherwise it throws a NullPointerException
 * naming the first absent ID.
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

public final class WithdrawalConfirmationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView text;

  /**
   * Private. bind is the only caller and supplies views it has already checked for null.
   */
  private WithdrawalConfirmationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankText, @NonNull TextView confirm, @NonNull ImageView dismiss,
      @NonNull ImageView img, @NonNull LinearLayout line1, @NonNull TextView text) {
    this.rootView = rootView;
    this.bankText = bankText;
    this.confirm = confirm;
    this.dismiss = dismiss;
    this.img = img;
    this.line1 = line1;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent contributes layout params during inflation. The view is added to it only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static WithdrawalConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdrawal_confirmation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalConfirmationItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check leaves id at that view's ID. For example, if dismiss is missing,
    // bank_text and confirm were found and img, line1 and text are never searched.
    missingId: {
      id = R.id.bank_text;
      TextView bankText = (TextView) rootView.findViewById(id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = (ImageView) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      // Each findViewById result is cast to the field's type, so a view under img that is not an
      // ImageView throws a ClassCastException instead of the missing-view exception.
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // line1 and text take their IDs from com.frame.R instead of the app's R.
      id = com.frame.R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = com.frame.R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new WithdrawalConfirmationItemBinding((ConstraintLayout) rootView, bankText, confirm,
          dismiss, img, line1, text);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
