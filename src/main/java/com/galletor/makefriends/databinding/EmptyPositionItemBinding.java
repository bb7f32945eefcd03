/*
 * Wraps the empty_position_item layout, whose root is a LinearLayout with no child views kept by
 * id. bind only checks the root and casts it, and getRoot is the only accessor.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class EmptyPositionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyPositionItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that both
    // inflate paths end in bind.
    View root = inflater.inflate(R.layout.empty_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPositionItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root, throwing
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new EmptyPositionItemBinding((LinearLayout) rootView);
  }
}
