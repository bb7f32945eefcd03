/*
 * Holds typed references to the views of the refund-type layout. Both inflate overloads produce
 * the layout's root and pass it to bind, which finds each expected child by ID in a fixed order
 * and throws a NullPointerException naming the first one absent. When all are present, bind builds
 * the instance through the private constructor, so every field is set once and is never null.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityRefundTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout RefundCon;

  @NonNull
  public final TextView RefundText;

  @NonNull
  public final ConstraintLayout RefundsCon;

  @NonNull
  public final TextView RefundsText;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImg1;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final TextView shoppingName;

  /**
   * A nested binding built by TitleItemBinding.bind over the title view, not the raw view, so the
   * title's own children are reached through it.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView xImg;

  /**
   * Only bind calls this, after checking every argument for null; the constructor itself just
   * stores them.
   */
  private ActivityRefundTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RefundCon, @NonNull TextView RefundText,
      @NonNull ConstraintLayout RefundsCon, @NonNull TextView RefundsText, @NonNull TextView count,
      @NonNull TextView refundText, @NonNull ImageView rightImg, @NonNull ImageView rightImg1,
      @NonNull ImageView shoppingImg, @NonNull TextView shoppingName, @NonNull TitleItemBinding title,
      @NonNull View view1, @NonNull View viewTop, @NonNull ImageView xImg) {
    this.rootView = rootView;
    this.RefundCon = RefundCon;
    this.RefundText = RefundText;
    this.RefundsCon = RefundsCon;
    this.RefundsText = RefundsText;
    this.count = count;
    this.refundText = refundText;
    this.rightImg = rightImg;
    this.rightImg1 = rightImg1;
    this.shoppingImg = shoppingImg;
    this.shoppingName = shoppingName;
    this.title = title;
    this.view1 = view1;
    this.viewTop = viewTop;
    this.xImg = xImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, under which every other field was found.
    return rootView;
  }

  @NonNull
  public static ActivityRefundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; parent, if non-null, only
    // supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_refund_type, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundTypeBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the missing view's ID in id.
    int id;
    // Success returns from inside this block, so falling out of it always means a lookup failed;
    // id then holds the ID of the first absent view in this order.
    missingId: {
      id = R.id.Refund_con;
      ConstraintLayout RefundCon = rootView.findViewById(id);
      if (RefundCon == null) {
        break missingId;
      }

      id = R.id.Refund_text;
      TextView RefundText = rootView.findViewById(id);
      if (RefundText == null) {
        break missingId;
      }

      id = R.id.Refunds_con;
      ConstraintLayout RefundsCon = rootView.findViewById(id);
      if (RefundsCon == null) {
        break missingId;
      }

      id = R.id.Refunds_text;
      TextView RefundsText = rootView.findViewById(id);
      if (RefundsText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.refund_text;
      TextView refundText = rootView.findViewById(id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_img1;
      ImageView rightImg1 = rootView.findViewById(id);
      if (rightImg1 == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      ImageView shoppingImg = rootView.findViewById(id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shopping_name;
      TextView shoppingName = rootView.findViewById(id);
      if (shoppingName == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before view1, viewTop and xImg are looked up.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Resolved from another package's R class, as are the title ID above.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.x_img;
      ImageView xImg = rootView.findViewById(id);
      if (xImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a root of another
      // type fails here with a ClassCastException.
      return new ActivityRefundTypeBinding((ConstraintLayout) rootView, RefundCon, RefundText,
          RefundsCon, RefundsText, count, refundText, rightImg, rightImg1, shoppingImg, shoppingName,
          binding_title, view1, viewTop, xImg);
    }
    // The numeric ID is turned into its package:id/entry name, so a missing right_img1, for
    // example, is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
