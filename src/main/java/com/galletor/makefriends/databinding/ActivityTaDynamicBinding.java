/*
 * Maps the activity_ta_dynamic layout onto four typed child views plus the ConstraintLayout root.
 * Both inflate overloads end in bind. bind fetches each child by id in a fixed order and stops at
 * the first one that is absent. The instance is built only after all four are found, so every
 * public field is non-null once a binding exists.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityTaDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView frameRecycleView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityTaDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ImageView finish,
      @NonNull RecyclerView frameRecycleView, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.con1 = con1;
    this.finish = finish;
    this.frameRecycleView = frameRecycleView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps bind working on the
    // layout's own root. Otherwise the inflater would return the parent and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_ta_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order con1, finish, frame_recycleView, swipe. When several views are
    // missing, the first in this order is the one reported.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.frame_recycleView;
      RecyclerView frameRecycleView = rootView.findViewById(id);
      if (frameRecycleView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      return new ActivityTaDynamicBinding((ConstraintLayout) rootView, con1, finish,
          frameRecycleView, swipe);
    }
    // Example: con1 and finish are found but frame_recycleView is not. The block is left with id
    // still holding R.id.frame_recycleView, getResourceName gives its full package:id/entry name,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
