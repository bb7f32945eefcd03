/*
 * Gives an item view built from beauty_adapter_item typed access to its image and label. inflate
 * produces the tree, bind resolves both children, and the private constructor stores them with the
 * root.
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

import com.galletor.makefriends.R;

public final class BeautyAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.ResetImg, the same id BeautyItemBinding uses; each lookup is scoped to its
   * own root, so the two never mix.
   */
  @NonNull
  public final ImageView ResetImg;

  @NonNull
  public final TextView text;

  private BeautyAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ResetImg,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ResetImg = ResetImg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beauty_adapter_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; if parent was left null, as its @Nullable
      // annotation allows, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    missingId: {
      id = R.id.ResetImg;
      ImageView ResetImg = rootView.findViewById(id);
      if (ResetImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new BeautyAdapterItemBinding((ConstraintLayout) rootView, ResetImg, text);
    }
    // Names the missing view; for example ResetImg when the layout lacks it, since that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
