/*
 * Binds a layout whose root is a LinearLayout and exposes no child views, so the binding carries
 * only its root. bind does no lookups; it checks the given view for null and casts it.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NoPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoPermissionItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. A true attachToParent then requires
    // that parent is non-null.
    View root = inflater.inflate(2131493375, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPermissionItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is caught before
    // the cast. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new NoPermissionItemBinding((LinearLayout) rootView);
  }
}
