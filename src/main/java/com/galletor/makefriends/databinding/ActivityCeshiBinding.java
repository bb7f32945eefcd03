/*
 * Binds the activity_ceshi layout, whose ConstraintLayout root is the only view exposed and is
 * stored twice, as rootView and as mainCon.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityCeshiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainCon;

  private ActivityCeshiBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ceshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeshiBinding bind(@NonNull View rootView) {
    // No lookups are made, so instead of a missingId block the root is checked for null up front;
    // the exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainCon is the root cast to ConstraintLayout, so a root of another type throws
    // ClassCastException here.
    ConstraintLayout mainCon = (ConstraintLayout) rootView;

    return new ActivityCeshiBinding((ConstraintLayout) rootView, mainCon);
  }
}
