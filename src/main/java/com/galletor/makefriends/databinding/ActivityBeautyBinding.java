/*
 * Binds the activity_beauty layout, whose root ConstraintLayout doubles as mianCon and must
 * contain a TXCloudVideoView with ID txCloudView. inflate leads to bind, which throws a
 * NullPointerException naming that ID if the video view is absent.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mianCon;

  @NonNull
  public final TXCloudVideoView txCloudView;

  private ActivityBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mianCon, @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.mianCon = mianCon;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The root is added afterwards only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mianCon is rootView itself after a cast, not a looked-up child, so it needs no null check,
      // and getRoot and mianCon return the same object.
      ConstraintLayout mianCon = (ConstraintLayout) rootView;

      id = R.id.txCloudView;
      TXCloudVideoView txCloudView = (TXCloudVideoView) rootView.findViewById(id);
      if (txCloudView == null) {
        break missingId;
      }

      return new ActivityBeautyBinding((ConstraintLayout) rootView, mianCon, txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
