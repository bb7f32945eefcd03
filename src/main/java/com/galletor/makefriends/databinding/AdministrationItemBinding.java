/*
 * Maps the administration_item layout onto typed fields. Both inflate overloads build the tree
 * from R.layout.administration_item and pass its root to bind, which finds the five children by id
 * and only then calls the private constructor. A holder therefore exists only when every child was
 * found, and its final fields keep pointing at the same views for the holder's whole life.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

public final class AdministrationItemBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind casts the root to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final ViewPager2 viewPager;

  private AdministrationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineTop, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdministrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdministrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent only supplies layout params here, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.administration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdministrationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the absent view's id; if
    // title2 and view_pager are both missing, the break at title2 wins.
    missingId: {
      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new AdministrationItemBinding((ConstraintLayout) rootView, lineTop, title1, title2,
          title3, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
