/*
 * Connects the activity_my_dynamic layout to typed fields. inflate builds the tree from
 * R.layout.activity_my_dynamic and passes its root to bind. bind resolves five child views by id,
 * stopping at the first one that is missing. It then builds the binding through the private
 * constructor, casting the root to ConstraintLayout.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

/**
 * Each field refers into the single tree this binding was built from. The fields are final, so
 * they never switch to another tree.
 */
public final class ActivityMyDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout PostNews;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView frameRecycleView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of these arguments can be
   * null.
   */
  private ActivityMyDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout PostNews, @NonNull ConstraintLayout con1, @NonNull ImageView finish,
      @NonNull RecyclerView frameRecycleView, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.PostNews = PostNews;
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
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving it to the caller to place the root, for
    // example as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the inflated root, which bind needs.
    // Attaching happens separately, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDynamicBinding bind(@NonNull View rootView) {
    // Set before each lookup, so its value after a break is the id whose view was absent.
    int id;
    // Lookups run in the order PostNews, con1, finish, frame_recycleView, swipe. Any null result
    // jumps past the return to the error path below.
    missingId: {
      id = R.id.PostNews;
      LinearLayout PostNews = rootView.findViewById(id);
      if (PostNews == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyDynamicBinding((ConstraintLayout) rootView, PostNews, con1, finish,
          frameRecycleView, swipe);
    }
    // If, say, finish is missing, the thrown message is "Missing required view with ID:
    // com.galletor.makefriends:id/finish". The later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
