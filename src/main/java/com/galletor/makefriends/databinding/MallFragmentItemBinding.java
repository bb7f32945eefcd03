/*
 * Wraps one inflated mall_fragment_item layout, a LinearLayout root holding ten named children:
 * three RecyclerViews, three ImageViews, a TextView, a NestedScrollView, a ConstraintLayout and a
 * ViewPager. Both inflate overloads end in bind, which resolves the ten ids in a fixed order and
 * builds the binding only when every one is found. Field names are camel-cased forms of the layout
 * ids, so time_con becomes timeCon and view_pager becomes viewPager. The fields are final and
 * public, so callers read the views directly from them.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletor.makefriends.R;

public final class MallFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ProductRecycleView;

  @NonNull
  public final ImageView qImg;

  @NonNull
  public final TextView qText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView rigImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout timeCon;

  @NonNull
  public final ImageView timeQian;

  @NonNull
  public final RecyclerView timeRecycleView;

  @NonNull
  public final ViewPager viewPager;

  private MallFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ProductRecycleView, @NonNull ImageView qImg, @NonNull TextView qText,
      @NonNull RecyclerView recycleView, @NonNull ImageView rigImg,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout timeCon,
      @NonNull ImageView timeQian, @NonNull RecyclerView timeRecycleView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ProductRecycleView = ProductRecycleView;
    this.qImg = qImg;
    this.qText = qText;
    this.recycleView = recycleView;
    this.rigImg = rigImg;
    this.scrollView = scrollView;
    this.timeCon = timeCon;
    this.timeQian = timeQian;
    this.timeRecycleView = timeRecycleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first of them is
    // reported; for example, with qText and viewPager both absent, id still holds R.id.qText at
    // the break and the message names that one.
    missingId: {
      id = R.id.ProductRecycleView;
      RecyclerView ProductRecycleView = rootView.findViewById(id);
      if (ProductRecycleView == null) {
        break missingId;
      }

      id = R.id.qImg;
      ImageView qImg = rootView.findViewById(id);
      if (qImg == null) {
        break missingId;
      }

      id = R.id.qText;
      TextView qText = rootView.findViewById(id);
      if (qText == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rigImg;
      ImageView rigImg = rootView.findViewById(id);
      if (rigImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_con;
      ConstraintLayout timeCon = rootView.findViewById(id);
      if (timeCon == null) {
        break missingId;
      }

      id = R.id.time_qian;
      ImageView timeQian = rootView.findViewById(id);
      if (timeQian == null) {
        break missingId;
      }

      id = R.id.time_RecycleView;
      RecyclerView timeRecycleView = rootView.findViewById(id);
      if (timeRecycleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view under view_pager must be an androidx ViewPager; any other class with that id
      // throws ClassCastException on this assignment.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MallFragmentItemBinding((LinearLayout) rootView, ProductRecycleView, qImg, qText,
          recycleView, rigImg, scrollView, timeCon, timeQian, timeRecycleView, viewPager);
    }
    // getResourceName turns the numeric id back into its full package:type/name form, so the
    // exception message shows the layout id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
