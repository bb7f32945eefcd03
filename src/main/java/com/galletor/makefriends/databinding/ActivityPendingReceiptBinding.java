/*
 * Binds a large ConstraintLayout screen: a nested scroll view, an item list, dozens of text views,
 * several image views, sub-containers, plain spacer views and an included title bar. Either
 * inflate overload builds the tree and delegates to bind. bind looks up each of the 43 children in
 * constructor order and stops at the first missing id, reporting its resource name. When all are
 * found, it passes them to the private constructor. The resulting object is immutable, and getRoot
 * hands back the top view for the hosting activity.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class ActivityPendingReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named without the underscore of its id, Product_RecycleView.
   */
  @NonNull
  public final RecyclerView ProductRecycleView;

  @NonNull
  public final TextView Receiver;

  @NonNull
  public final TextView ReceiverName;

  @NonNull
  public final TextView Refund;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressAnd;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView artificial;

  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final ImageView loge;

  @NonNull
  public final ConstraintLayout logisticsCon;

  @NonNull
  public final TextView logisticsCopy;

  @NonNull
  public final TextView logisticsId;

  @NonNull
  public final TextView logisticsIdText;

  @NonNull
  public final TextView logisticsState;

  @NonNull
  public final TextView logisticsText;

  @NonNull
  public final TextView logisticsTime;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView realPayment;

  @NonNull
  public final TextView realPaymentText;

  @NonNull
  public final ImageView rightImg;

  /**
   * findViewById searches the whole subtree from rootView, so views nested inside this scroll view
   * are found the same way as top-level ones.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectAddress;

  @NonNull
  public final ConstraintLayout shoppingCon;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final TextView shoppingName;

  /**
   * Its id constant comes from another library's R class rather than com.frame.R, unlike most
   * fields here.
   */
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView textDizhi;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  /**
   * Nested binding for the included title bar rather than a raw View.
   */
  @NonNull
  public final TitleItemBinding title;

  /**
   * Kept as a plain View: only its presence is checked, with no cast to a narrower type. The same
   * holds for view1 and viewB.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewB;

  /**
   * Looked up with an id from another library's R class; see bind.
   */
  @NonNull
  public final ImageView xImg;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   * Parameters follow the field order.
   */
  private ActivityPendingReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ProductRecycleView, @NonNull TextView Receiver,
      @NonNull TextView ReceiverName, @NonNull TextView Refund, @NonNull TextView address,
      @NonNull TextView addressAnd, @NonNull TextView addressText, @NonNull TextView artificial,
      @NonNull ConstraintLayout bottomCon, @NonNull TextView confirm, @NonNull TextView count,
      @NonNull TextView integral, @NonNull TextView integralText, @NonNull ImageView loge,
      @NonNull ConstraintLayout logisticsCon, @NonNull TextView logisticsCopy,
      @NonNull TextView logisticsId, @NonNull TextView logisticsIdText,
      @NonNull TextView logisticsState, @NonNull TextView logisticsText,
      @NonNull TextView logisticsTime, @NonNull TextView orderCopy, @NonNull TextView orderId,
      @NonNull TextView orderIdText, @NonNull TextView realPayment,
      @NonNull TextView realPaymentText, @NonNull ImageView rightImg,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout selectAddress,
      @NonNull ConstraintLayout shoppingCon, @NonNull ImageView shoppingImg,
      @NonNull TextView shoppingName, @NonNull TextView state, @NonNull TextView textDizhi,
      @NonNull TextView time, @NonNull TextView timeText, @NonNull TitleItemBinding title,
      @NonNull View topView, @NonNull TextView totalPrice, @NonNull TextView totalPriceText,
      @NonNull View view1, @NonNull View viewB, @NonNull ImageView xImg) {
    // Only field assignments; no view is modified here.
    this.rootView = rootView;
    this.ProductRecycleView = ProductRecycleView;
    this.Receiver = Receiver;
    this.ReceiverName = ReceiverName;
    this.Refund = Refund;
    this.address = address;
    this.addressAnd = addressAnd;
    this.addressText = addressText;
    this.artificial = artificial;
    this.bottomCon = bottomCon;
    this.confirm = confirm;
    this.count = count;
    this.integral = integral;
    this.integralText = integralText;
    this.loge = loge;
    this.logisticsCon = logisticsCon;
    this.logisticsCopy = logisticsCopy;
    this.logisticsId = logisticsId;
    this.logisticsIdText = logisticsIdText;
    this.logisticsState = logisticsState;
    this.logisticsText = logisticsText;
    this.logisticsTime = logisticsTime;
    this.orderCopy = orderCopy;
    this.orderId = orderId;
    this.orderIdText = orderIdText;
    this.realPayment = realPayment;
    this.realPaymentText = realPaymentText;
    this.rightImg = rightImg;
    this.scrollView = scrollView;
    this.selectAddress = selectAddress;
    this.shoppingCon = shoppingCon;
    this.shoppingImg = shoppingImg;
    this.shoppingName = shoppingName;
    this.state = state;
    this.textDizhi = textDizhi;
    this.time = time;
    this.timeText = timeText;
    this.title = title;
    this.topView = topView;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
    this.view1 = view1;
    this.viewB = viewB;
    this.xImg = xImg;
  }

  /**
   * Returns the same view passed to bind, already cast; this is what setContentView or a parent
   * should receive.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root gets no parent-generated layout params, and nothing is attached.
   */
  @NonNull
  public static ActivityPendingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's top view rather than parent, which is what
    // bind expects to cast.
    View root = inflater.inflate(2131492955, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent here throws, so callers passing true must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id at the lookup that failed. If Refund and time were both absent, id
    // would equal R.id.Refund when the break runs, since Refund is checked earlier. The label and
    // the later String share a name without clashing, because Java keeps labels and variables
    // apart.
    missingId: {
      // The field ProductRecycleView comes from the id Product_RecycleView.
      id = R.id.Product_RecycleView;
      RecyclerView ProductRecycleView = rootView.findViewById(id);
      if (ProductRecycleView == null) {
        break missingId;
      }

      id = R.id.Receiver;
      TextView Receiver = rootView.findViewById(id);
      if (Receiver == null) {
        break missingId;
      }

      id = R.id.ReceiverName;
      TextView ReceiverName = rootView.findViewById(id);
      if (ReceiverName == null) {
        break missingId;
      }

      id = R.id.Refund;
      TextView Refund = rootView.findViewById(id);
      if (Refund == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressAnd;
      TextView addressAnd = rootView.findViewById(id);
      if (addressAnd == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.artificial;
      TextView artificial = rootView.findViewById(id);
      if (artificial == null) {
        break missingId;
      }

      id = R.id.bottomCon;
      ConstraintLayout bottomCon = rootView.findViewById(id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integralText;
      TextView integralText = rootView.findViewById(id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.loge;
      ImageView loge = rootView.findViewById(id);
      if (loge == null) {
        break missingId;
      }

      id = R.id.logisticsCon;
      ConstraintLayout logisticsCon = rootView.findViewById(id);
      if (logisticsCon == null) {
        break missingId;
      }

      id = R.id.logisticsCopy;
      TextView logisticsCopy = rootView.findViewById(id);
      if (logisticsCopy == null) {
        break missingId;
      }

      id = R.id.logisticsId;
      TextView logisticsId = rootView.findViewById(id);
      if (logisticsId == null) {
        break missingId;
      }

      id = R.id.logisticsIdText;
      TextView logisticsIdText = rootView.findViewById(id);
      if (logisticsIdText == null) {
        break missingId;
      }

      id = R.id.logisticsState;
      TextView logisticsState = rootView.findViewById(id);
      if (logisticsState == null) {
        break missingId;
      }

      id = R.id.logisticsText;
      TextView logisticsText = rootView.findViewById(id);
      if (logisticsText == null) {
        break missingId;
      }

      id = R.id.logisticsTime;
      TextView logisticsTime = rootView.findViewById(id);
      if (logisticsTime == null) {
        break missingId;
      }

      id = R.id.orderCopy;
      TextView orderCopy = rootView.findViewById(id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      TextView orderIdText = rootView.findViewById(id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.realPayment;
      TextView realPayment = rootView.findViewById(id);
      if (realPayment == null) {
        break missingId;
      }

      id = R.id.realPaymentText;
      TextView realPaymentText = rootView.findViewById(id);
      if (realPaymentText == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      // Checked for presence only; its scroll position and children are not inspected.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectAddress;
      ConstraintLayout selectAddress = rootView.findViewById(id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.shoppingCon;
      ConstraintLayout shoppingCon = rootView.findViewById(id);
      if (shoppingCon == null) {
        break missingId;
      }

      id = R.id.shoppingImg;
      ImageView shoppingImg = rootView.findViewById(id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shoppingName;
      TextView shoppingName = rootView.findViewById(id);
      if (shoppingName == null) {
        break missingId;
      }

      // Unlike its neighbours, this id constant is taken from another library's R class, so the
      // layout's view must carry that exact id for the lookup to succeed.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.textDizhi;
      TextView textDizhi = rootView.findViewById(id);
      if (textDizhi == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Bound as soon as it is found, so any exception from TitleItemBinding.bind surfaces before
      // topView and the later views are checked.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewB;
      View viewB = rootView.findViewById(id);
      if (viewB == null) {
        break missingId;
      }

      // Like state, this id comes from another library's R class rather than com.frame.R.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.x_img;
      ImageView xImg = rootView.findViewById(id);
      if (xImg == null) {
        break missingId;
      }

      // Arguments go in constructor order. The cast requires the layout's top view to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityPendingReceiptBinding((ConstraintLayout) rootView, ProductRecycleView,
          Receiver, ReceiverName, Refund, address, addressAnd, addressText, artificial, bottomCon,
          confirm, count, integral, integralText, loge, logisticsCon, logisticsCopy, logisticsId,
          logisticsIdText, logisticsState, logisticsText, logisticsTime, orderCopy, orderId,
          orderIdText, realPayment, realPaymentText, rightImg, scrollView, selectAddress, shoppingCon,
          shoppingImg, shoppingName, state, textDizhi, time, timeText, binding_title, topView,
          totalPrice, totalPriceText, view1, viewB, xImg);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
