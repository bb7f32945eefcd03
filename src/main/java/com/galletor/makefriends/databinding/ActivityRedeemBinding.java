/*
 * Binds the activity_redeem layout to typed public fields, among them text views, images, a list
 * and two untyped views. inflate builds the tree and passes the root to bind, which looks up all
 * twelve views by ID in a fixed order and builds the instance only when every one is found. The
 * first view not found is reported in a NullPointerException by its resource name. topView and
 * view are kept as plain View, so their layout class can change without breaking the cast.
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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivityRedeemBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView candy;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final ImageView imgView;

  /**
   * Bound from the ID left_img; renaming that ID in the layout breaks this lookup.
   */
  @NonNull
  public final TextView integral;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView redeemIcon;

  @NonNull
  public final TextView redeemText;

  /**
   * Plain View, unlike the ImageView of the same name in the recharge binding, so any view class
   * is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  private ActivityRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView candy,
      @NonNull ConstraintLayout conLayout, @NonNull TextView exchange,
      @NonNull ImageView imgView, @NonNull TextView integral, @NonNull ImageView leftImg,
      @NonNull LinearLayout line, @NonNull RecyclerView recycleView, @NonNull ImageView redeemIcon,
      @NonNull TextView redeemText, @NonNull View topView, @NonNull View view) {
    this.rootView = rootView;
    this.candy = candy;
    this.conLayout = conLayout;
    this.exchange = exchange;
    this.imgView = imgView;
    this.integral = integral;
    this.leftImg = leftImg;
    this.line = line;
    this.recycleView = recycleView;
    this.redeemIcon = redeemIcon;
    this.redeemText = redeemText;
    this.topView = topView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup; e.g. if candy and conLayout are found but exchange is
      // not, the break leaves id at exchange and the message names it.
      id = R.id.candy;
      TextView candy = (TextView) rootView.findViewById(id);
      if (candy == null) {
        break missingId;
      }

      id = R.id.conLayout;
      ConstraintLayout conLayout = (ConstraintLayout) rootView.findViewById(id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = (TextView) rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = (ImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = (TextView) rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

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

      id = R.id.redeemText;
      TextView redeemText = (TextView) rootView.findViewById(id);
      if (redeemText == null) {
        break missingId;
      }

      id = R.id.topView;
      // No cast here, so a view of any class under topView is accepted.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view;
      // Also uncast; only its absence can stop binding here.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityRedeemBinding((ConstraintLayout) rootView, candy, conLayout, exchange,
          imgView, integral, leftImg, line, recycleView, redeemIcon, redeemText, topView, view);
    }
    // Only a break reaches here, with id still set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
