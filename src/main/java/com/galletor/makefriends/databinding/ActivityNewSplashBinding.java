/*
 * Binds a layout whose only referenced view is its ConstraintLayout root. bind checks the passed
 * view for null, then stores that same reference as both rootView and mainCon, so no findViewById
 * search runs and no ID can be reported missing.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mainCon is the root itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout mainCon;

  private ActivityNewSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainCon) {
    this.rootView = rootView;
    this.mainCon = mainCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually afterwards, so bind always receives the layout's own root.
    View root = inflater.inflate(2131492946, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSplashBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout mainCon = (ConstraintLayout) rootView;

    return new ActivityNewSplashBinding((ConstraintLayout) rootView, mainCon);
  }
}
