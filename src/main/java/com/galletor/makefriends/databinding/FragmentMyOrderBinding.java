/*
 * Binds the order layout: two MyRecyclerView lists, a nested scroll view, a SwipeRefreshLayout and
 * a plain View, inside a ConstraintLayout root. inflate produces the view tree and always routes
 * it through bind. bind finds each child by id in a fixed order and throws on the first one it
 * cannot find. Callers can then use the public fields without null checks.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;
import com.galletor.makefriends.view.CustomView.MyRecyclerView;

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and id both start with a capital letter, unlike the others, so code must use
   * ProductRecycleView exactly as spelled.
   */
  @NonNull
  public final MyRecyclerView ProductRecycleView;

  @NonNull
  public final MyRecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Typed only as View, so nothing beyond View methods can be called on it without a cast.
   */
  @NonNull
  public final View view1;

  private FragmentMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRecyclerView ProductRecycleView, @NonNull MyRecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipe,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ProductRecycleView = ProductRecycleView;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.swipe = swipe;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; adding it to parent happens
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ProductRecycleView;
      MyRecyclerView ProductRecycleView = rootView.findViewById(id);
      if (ProductRecycleView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      MyRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // scrollView's id is taken from com.frame.R; the match still works because findViewById
      // compares only the integer.
      id = com.frame.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe;
      // findViewById is generic, so if the view tagged swipe is not a SwipeRefreshLayout, the
      // implicit cast on this assignment throws ClassCastException.
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only now, after all five children were found.
      return new FragmentMyOrderBinding((ConstraintLayout) rootView, ProductRecycleView, recycleView,
          scrollView, swipe, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
