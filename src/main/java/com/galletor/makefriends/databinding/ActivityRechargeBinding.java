/*
 * Binds the views of the activity_recharge layout, including a refresh container, its header and a
 * list, to typed public fields. inflate builds the tree and passes the root to bind, which looks
 * up eleven views by ID in a fixed order. Only when all are found does it build the instance. The
 * first missing view stops binding with a NullPointerException that names its resource. This
 * layout has no nested title binding, unlike the authentication and record screens.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialHeader, so the view under this ID must be that class or the cast in bind
   * fails.
   */
  @NonNull
  public final MaterialHeader ClassCapacity;

  @NonNull
  public final TextView Record;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView count;

  /**
   * Bound from the ID left_img, not leftImg, so the layout must keep that ID.
   */
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView redeemIcon;

  /**
   * The view under swipe must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final TextView withdraw;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialHeader ClassCapacity, @NonNull TextView Record,
      @NonNull ConstraintLayout conLayout, @NonNull TextView count, @NonNull ImageView leftImg,
      @NonNull LinearLayout line, @NonNull RecyclerView recycleView, @NonNull ImageView redeemIcon,
      @NonNull SmartRefreshLayout swipe, @NonNull ImageView topView, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.ClassCapacity = ClassCapacity;
    this.Record = Record;
    this.conLayout = conLayout;
    this.count = count;
    this.leftImg = leftImg;
    this.line = line;
    this.recycleView = recycleView;
    this.redeemIcon = redeemIcon;
    this.swipe = swipe;
    this.topView = topView;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the failure message name the view that was
      // missing; e.g. a missing Record leaves id at the Record ID.
      id = R.id.ClassCapacity;
      MaterialHeader ClassCapacity = (MaterialHeader) rootView.findViewById(id);
      if (ClassCapacity == null) {
        break missingId;
      }

      id = R.id.Record;
      TextView Record = (TextView) rootView.findViewById(id);
      if (Record == null) {
        break missingId;
      }

      id = R.id.conLayout;
      ConstraintLayout conLayout = (ConstraintLayout) rootView.findViewById(id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      // The lookup uses left_img while the local and the field are called leftImg.
      id = R.id.left_img;
      ImageView leftImg = (ImageView) rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = (LinearLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.redeemIcon;
      ImageView redeemIcon = (ImageView) rootView.findViewById(id);
      if (redeemIcon == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.topView;
      ImageView topView = (ImageView) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = (TextView) rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // Runs only when every view was found; the root cast can still throw ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, ClassCapacity, Record,
          conLayout, count, leftImg, line, recycleView, redeemIcon, swipe, topView, withdraw);
    }
    // Only a break reaches this point; id still holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
