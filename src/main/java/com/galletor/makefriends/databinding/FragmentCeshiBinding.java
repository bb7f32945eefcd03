/*
 * Wraps the fragment_ceshi layout, a FrameLayout root with no children held by id. bind checks the
 * root for null and casts it, and getRoot returns the same instance.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class FragmentCeshiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCeshiBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form means the root's layout size attributes are not applied on inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens after inflating, through
    // addView.
    View root = inflater.inflate(R.layout.fragment_ceshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeshiBinding bind(@NonNull View rootView) {
    // No child lookup exists that could fail on a null root, so this check is what throws, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentCeshiBinding((FrameLayout) rootView);
  }
}
