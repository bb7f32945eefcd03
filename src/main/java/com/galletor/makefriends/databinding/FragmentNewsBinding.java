/*
 * Binds the news layout, whose root is a LinearLayout, to a custom list, an image and a
 * SmartRefreshLayout. inflate creates the tree and always calls bind. bind checks the three ids in
 * order and builds the object only when all three are found. A missing view therefore shows up as
 * an exception at bind time, not as a null field later.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;
import com.galletor.makefriends.view.CustomView.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView frameRecycleView;

  @NonNull
  public final ImageView loadImage;

  /**
   * Named swipe like the SwipeRefreshLayout field on the order screen, but here it is a
   * SmartRefreshLayout, so code written for one does not fit the other.
   */
  @NonNull
  public final SmartRefreshLayout swipe;

  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView frameRecycleView, @NonNull ImageView loadImage,
      @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.frameRecycleView = frameRecycleView;
    this.loadImage = loadImage;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The list id comes from com.frame.R, and the view is assigned as MyRecyclerView, so a plain
      // RecyclerView under that id would fail the implicit cast.
      id = com.frame.R.id.frame_recycleView;
      MyRecyclerView frameRecycleView = rootView.findViewById(id);
      if (frameRecycleView == null) {
        break missingId;
      }

      id = R.id.loadImage;
      ImageView loadImage = rootView.findViewById(id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only once every child is found, so a root of another type
      // throws ClassCastException here.
      return new FragmentNewsBinding((LinearLayout) rootView, frameRecycleView, loadImage, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
