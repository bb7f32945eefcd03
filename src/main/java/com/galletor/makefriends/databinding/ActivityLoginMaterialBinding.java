/*
 * Gives typed field access to the views of the activity_login_material layout under a LinearLayout
 * root. These are a bottom text view and four image views: boyBack, boyImg, girlBack and girlImg.
 * bind finds them in that order and throws with the first missing ID, otherwise building the
 * instance. Both inflate overloads end in bind.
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

import com.galletor.makefriends.R;

public final class ActivityLoginMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final ImageView boyBack;

  @NonNull
  public final ImageView boyImg;

  @NonNull
  public final ImageView girlBack;

  @NonNull
  public final ImageView girlImg;

  private ActivityLoginMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView bottom,
      @NonNull ImageView boyBack, @NonNull ImageView boyImg, @NonNull ImageView girlBack,
      @NonNull ImageView girlImg) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.boyBack = boyBack;
    this.boyImg = boyImg;
    this.girlBack = girlBack;
    this.girlImg = girlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root, which bind casts to
    // LinearLayout. Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks here with id still set to the failed ID. With bottom and boyBack
    // present and boyImg absent, the message names R.id.boyImg.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.boyBack;
      ImageView boyBack = rootView.findViewById(id);
      if (boyBack == null) {
        break missingId;
      }

      id = R.id.boyImg;
      ImageView boyImg = rootView.findViewById(id);
      if (boyImg == null) {
        break missingId;
      }

      id = R.id.girlBack;
      ImageView girlBack = rootView.findViewById(id);
      if (girlBack == null) {
        break missingId;
      }

      id = R.id.girlImg;
      ImageView girlImg = rootView.findViewById(id);
      if (girlImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after all five lookups
      // pass.
      return new ActivityLoginMaterialBinding((LinearLayout) rootView, bottom, boyBack, boyImg,
          girlBack, girlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
