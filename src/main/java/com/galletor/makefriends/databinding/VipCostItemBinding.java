/*
 * Binds the vip_cost_item layout, whose LinearLayout root carries three TextViews. The root itself
 * is also exposed as mainLin, so getRoot and mainLin return the same object. inflate produces the
 * tree and delegates to bind, which verifies the three children before building the instance. On
 * failure it throws a NullPointerException naming the first absent ID.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class VipCostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout mainLin;

  @NonNull
  public final TextView oldCost;

  @NonNull
  public final TextView time;

  private VipCostItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cost,
      @NonNull LinearLayout mainLin, @NonNull TextView oldCost, @NonNull TextView time) {
    this.rootView = rootView;
    this.cost = cost;
    this.mainLin = mainLin;
    this.oldCost = oldCost;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView only when attachToParent is true. In that case parent must be
   * non-null, or addView throws.
   */
  @NonNull
  public static VipCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_cost_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCostItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If old_cost is missing, cost has been found and mainLin assigned, the exception names
    // old_cost, and time is never searched.
    missingId: {
      id = R.id.cost;
      TextView cost = (TextView) rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      // mainLin is the root cast directly, not a findViewById result. It needs no null check and
      // leaves id unchanged.
      LinearLayout mainLin = (LinearLayout) rootView;

      id = R.id.old_cost;
      TextView oldCost = (TextView) rootView.findViewById(id);
      if (oldCost == null) {
        break missingId;
      }

      // time's ID comes from com.frame.R instead of the app's R.
      id = com.frame.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast twice, here and for mainLin, and a non-LinearLayout root fails at the
      // first cast with a ClassCastException.
      return new VipCostItemBinding((LinearLayout) rootView, cost, mainLin, oldCost, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
