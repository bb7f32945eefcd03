/*
 * Maps the activity_video layout onto a close button view, a RecyclerView and a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library, all inside a ConstraintLayout root.
 * inflate creates the tree and hands the root to bind. bind resolves the three children by id, in
 * order. Construction happens only when none of them is missing.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final StandardGSYVideoPlayer video;

  /**
   * Private, so bind alone creates instances, and only after all three views are found.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView finish,
      @NonNull RecyclerView recycleView, @NonNull StandardGSYVideoPlayer video) {
    this.rootView = rootView;
    this.finish = finish;
    this.recycleView = recycleView;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating, so bind always receives the layout's own root.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.finish;
      ImageView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.video;
      // The player is looked up like any other view. A view with this id of another type fails the
      // generic cast with ClassCastException.
      StandardGSYVideoPlayer video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new ActivityVideoBinding((ConstraintLayout) rootView, finish, recycleView, video);
    }
    // Example: finish and recycle_view exist but video does not. id is R.id.video when the block
    // is left, so the message ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
