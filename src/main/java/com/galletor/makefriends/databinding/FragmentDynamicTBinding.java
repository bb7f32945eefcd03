/*
 * Binds the fragment_dynamic_t layout, which has a LinearLayout root and the same three child ids
 * as fragment_dynamic_f: a MyRecyclerView, an ImageView and a SmartRefreshLayout. The path runs
 * from inflate to bind to the private constructor. bind stops at the first absent child and
 * throws, rather than returning a partly filled holder.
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

public final class FragmentDynamicTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView frameRecycleView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final SmartRefreshLayout swipe;

  /**
   * Reached only from bind, so every argument has already been checked against null.
   */
  private FragmentDynamicTBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDynamicTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicTBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing the exception names
      // frame_recycleView first.
      id = com.frame.R.id.frame_recycleView;
      MyRecyclerView frameRecycleView = rootView.findViewById(id);
      if (frameRecycleView == null) {
        break missingId;
      }

      id = R.id.load_image;
      ImageView loadImage = rootView.findViewById(id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new FragmentDynamicTBinding((LinearLayout) rootView, frameRecycleView, loadImage,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
