/*
 * Gives typed access to the three required children of the fragment_dynamic_f layout, whose root
 * is a LinearLayout. inflate creates the tree and passes its root to bind. bind looks each child
 * up by id and returns a holder whose final fields are all non-null, or throws naming the first
 * missing id.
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

public final class FragmentDynamicFBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView frameRecycleView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final SmartRefreshLayout swipe;

  /**
   * Private, so the only path to an instance is bind, after all three lookups have succeeded.
   */
  private FragmentDynamicFBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDynamicFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when asked, and in that case parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_dynamic_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the labeled block can report which id failed.
    int id;
    missingId: {
      // frame_recycleView comes from the com.frame R class. The view found must be a
      // MyRecyclerView, or the assignment throws ClassCastException instead of taking the
      // missing-id path.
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

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentDynamicFBinding((LinearLayout) rootView, frameRecycleView, loadImage,
          swipe);
    }
    // getResourceName converts the failing int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
