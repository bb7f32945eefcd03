/*
 * Gives typed access to the backpack_adapter_item tree, whose root is a LinearLayout rather than
 * the ConstraintLayout used by the other bindings here. inflate produces the tree, bind resolves
 * the image and two titles, and the private constructor stores them in final fields.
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

public final class BackpackAdapterItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers can use LinearLayout methods
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  private BackpackAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView titleA, @NonNull TextView titleB) {
    this.rootView = rootView;
    this.img = img;
    this.titleA = titleA;
    this.titleB = titleB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackpackAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpackAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.backpack_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpackAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.titleA;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.titleB;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // even when all three children exist.
      return new BackpackAdapterItemBinding((LinearLayout) rootView, img, titleA, titleB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
