/*
 * Binds the activity_recharge_result layout to typed fields, namely three text views, an image and
 * a nested title binding. inflate builds the tree and passes its root to bind, which finds each
 * view by ID in order. It builds the instance only if all five are present and otherwise throws a
 * NullPointerException naming the first one missing. Unlike the other screens here, its root is a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ActivityRechargeResultBinding implements ViewBinding {
  /**
   * Root is a LinearLayout, so getRoot returns that type, and bind fails with ClassCastException
   * on a layout whose root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Confirm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTitle;

  /**
   * Nested binding built from the view with ID title rather than a view field.
   */
  @NonNull
  public final TitleItemBinding title;

  private ActivityRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Confirm, @NonNull ImageView img, @NonNull TextView text,
      @NonNull TextView textTitle, @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.img = img;
    this.text = text;
    this.textTitle = textTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root while parent, if given, supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_recharge_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id tracks the current lookup so the message after a break names it; e.g. if Confirm and
      // img exist but text does not, text is reported.
      id = R.id.Confirm;
      TextView Confirm = (TextView) rootView.findViewById(id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs after the null check, so the title view passed in is never null.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // All five lookups succeeded here; the root cast to LinearLayout is the last point that can
      // fail.
      return new ActivityRechargeResultBinding((LinearLayout) rootView, Confirm, img, text,
          textTitle, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
