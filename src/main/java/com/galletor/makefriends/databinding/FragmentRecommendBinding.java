/*
 * Binds the recommend layout, whose root is a ConstraintLayout, to a list, an image and a
 * SmartRefreshLayout. inflate creates the tree and always routes it through bind. bind finds the
 * three children in order and throws on the first one missing. The public fields are set once and
 * never change.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain RecyclerView here, whereas the news screen binds the same frame_recycleView
   * id as MyRecyclerView.
   */
  @NonNull
  public final RecyclerView frameRecycleView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final SmartRefreshLayout swipe;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView frameRecycleView, @NonNull ImageView loadImage,
      @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.frameRecycleView = frameRecycleView;
    this.loadImage = loadImage;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root; passing true needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The id comes from com.frame.R and is matched by integer value, so the layout must tag its
      // list with that same resource.
      id = com.frame.R.id.frame_recycleView;
      RecyclerView frameRecycleView = rootView.findViewById(id);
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

      // The root is cast only after all three lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, frameRecycleView, loadImage,
          swipe);
    }
    // With checks in the order frame_recycleView, loadImage, swipe, a layout missing both
    // loadImage and swipe reports loadImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
