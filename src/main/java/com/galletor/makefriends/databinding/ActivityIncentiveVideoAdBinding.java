/*
 * Binds the activity_incentive_video_ad layout, which exposes no child views, so the binding holds
 * only its root. inflate builds the tree and passes it to bind, which checks for null and casts
 * the root to ConstraintLayout.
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

public final class ActivityIncentiveVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityIncentiveVideoAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncentiveVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncentiveVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only supplies layout params, and addView below attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_incentive_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncentiveVideoAdBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityIncentiveVideoAdBinding((ConstraintLayout) rootView);
  }
}
