/*
 * Holds typed references to the views of the refund layout, so callers can reach them without
 * looking each one up again. Both inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind looks up every expected child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only bind calls the private
 * constructor, so an instance exists only after every lookup has succeeded, and each field then
 * stays fixed for the life of the object.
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

import com.galletor.makefriends.R;

/**
 * Implementing ViewBinding lets code that only needs the root take this object as a ViewBinding
 * and call getRoot.
 */
public final class ActivityRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CheckCon;

  @NonNull
  public final ImageView CheckImg;

  @NonNull
  public final LinearLayout CheckLine;

  @NonNull
  public final TextView CheckText;

  @NonNull
  public final TextView Refund;

  @NonNull
  public final TextView RefundAmount;

  @NonNull
  public final TextView RefundAmountText;

  @NonNull
  public final TextView RefundId;

  @NonNull
  public final TextView RefundIntegral;

  @NonNull
  public final TextView RefundIntegralText;

  @NonNull
  public final TextView RefundText;

  @NonNull
  public final TextView RefundTime;

  @NonNull
  public final TextView RefundTimeText;

  @NonNull
  public final TextView addSend;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressCon;

  @NonNull
  public final TextView addressCopy;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final TextView connect;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView id;

  @NonNull
  public final ConstraintLayout ldCon;

  @NonNull
  public final ImageView ldImg;

  @NonNull
  public final TextView ldText;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView revoke;

  @NonNull
  public final ConstraintLayout sendCon;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final TextView shoppingName;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView text;

  /**
   * Holds the binding that TitleItemBinding.bind built over the title view, not the view itself,
   * so the title's children are reached through this nested binding.
   */
  @NonNull
  public final TitleItemBinding title;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewQqq;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView xImg;

  private ActivityRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CheckCon, @NonNull ImageView CheckImg,
      @NonNull LinearLayout CheckLine, @NonNull TextView CheckText, @NonNull TextView Refund,
      @NonNull TextView RefundAmount, @NonNull TextView RefundAmountText,
      @NonNull TextView RefundId, @NonNull TextView RefundIntegral,
      @NonNull TextView RefundIntegralText, @NonNull TextView RefundText,
      @NonNull TextView RefundTime, @NonNull TextView RefundTimeText, @NonNull TextView addSend,
      @NonNull TextView address, @NonNull ConstraintLayout addressCon,
      @NonNull TextView addressCopy, @NonNull TextView addressPhone,
      @NonNull TextView addressText, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
      @NonNull ConstraintLayout con4, @NonNull ConstraintLayout con5, @NonNull TextView connect,
      @NonNull TextView copy, @NonNull TextView count, @NonNull TextView id,
      @NonNull ConstraintLayout ldCon, @NonNull ImageView ldImg, @NonNull TextView ldText,
      @NonNull TextView money, @NonNull RecyclerView recycleView, @NonNull TextView refundText,
      @NonNull TextView revoke, @NonNull ConstraintLayout sendCon, @NonNull TextView sendText,
      @NonNull ImageView shoppingImg, @NonNull TextView shoppingName, @NonNull ImageView statusImg,
      @NonNull TextView text, @NonNull TitleItemBinding title, @NonNull View viewQqq,
      @NonNull View viewTop, @NonNull ImageView xImg) {
    this.rootView = rootView;
    this.CheckCon = CheckCon;
    this.CheckImg = CheckImg;
    this.CheckLine = CheckLine;
    this.CheckText = CheckText;
    this.Refund = Refund;
    this.RefundAmount = RefundAmount;
    this.RefundAmountText = RefundAmountText;
    this.RefundId = RefundId;
    this.RefundIntegral = RefundIntegral;
    this.RefundIntegralText = RefundIntegralText;
    this.RefundText = RefundText;
    this.RefundTime = RefundTime;
    this.RefundTimeText = RefundTimeText;
    this.addSend = addSend;
    this.address = address;
    this.addressCon = addressCon;
    this.addressCopy = addressCopy;
    this.addressPhone = addressPhone;
    this.addressText = addressText;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.connect = connect;
    this.copy = copy;
    this.count = count;
    this.id = id;
    this.ldCon = ldCon;
    this.ldImg = ldImg;
    this.ldText = ldText;
    this.money = money;
    this.recycleView = recycleView;
    this.refundText = refundText;
    this.revoke = revoke;
    this.sendCon = sendCon;
    this.sendText = sendText;
    this.shoppingImg = shoppingImg;
    this.shoppingName = shoppingName;
    this.statusImg = statusImg;
    this.text = text;
    this.title = title;
    this.viewQqq = viewQqq;
    this.viewTop = viewTop;
    this.xImg = xImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, the top of the tree under which every other field was
    // found.
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent, when it is non-null, only to build layout
    // params for the root. Attaching happens separately below, because inflating with attach set
    // to true would return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the missing view's ID in id.
    int id;
    // The labelled block gives a single exit. A full pass returns from inside it, so reaching the
    // code after the block always means some lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one in this sequence is reported. findViewById searches the whole
      // subtree under rootView, so a view nested at any depth still matches.
      id = R.id.Check_con;
      ConstraintLayout CheckCon = rootView.findViewById(id);
      if (CheckCon == null) {
        break missingId;
      }

      id = R.id.Check_img;
      ImageView CheckImg = rootView.findViewById(id);
      if (CheckImg == null) {
        break missingId;
      }

      id = R.id.Check_line;
      LinearLayout CheckLine = rootView.findViewById(id);
      if (CheckLine == null) {
        break missingId;
      }

      id = R.id.Check_text;
      TextView CheckText = rootView.findViewById(id);
      if (CheckText == null) {
        break missingId;
      }

      id = R.id.Refund;
      TextView Refund = rootView.findViewById(id);
      if (Refund == null) {
        break missingId;
      }

      id = R.id.Refund_amount;
      TextView RefundAmount = rootView.findViewById(id);
      if (RefundAmount == null) {
        break missingId;
      }

      id = R.id.Refund_amount_text;
      TextView RefundAmountText = rootView.findViewById(id);
      if (RefundAmountText == null) {
        break missingId;
      }

      id = R.id.Refund_id;
      TextView RefundId = rootView.findViewById(id);
      if (RefundId == null) {
        break missingId;
      }

      id = R.id.Refund_integral;
      TextView RefundIntegral = rootView.findViewById(id);
      if (RefundIntegral == null) {
        break missingId;
      }

      id = R.id.Refund_integral_text;
      TextView RefundIntegralText = rootView.findViewById(id);
      if (RefundIntegralText == null) {
        break missingId;
      }

      id = R.id.Refund_text;
      TextView RefundText = rootView.findViewById(id);
      if (RefundText == null) {
        break missingId;
      }

      id = R.id.Refund_time;
      TextView RefundTime = rootView.findViewById(id);
      if (RefundTime == null) {
        break missingId;
      }

      id = R.id.Refund_time_text;
      TextView RefundTimeText = rootView.findViewById(id);
      if (RefundTimeText == null) {
        break missingId;
      }

      id = R.id.add_send;
      TextView addSend = rootView.findViewById(id);
      if (addSend == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_con;
      ConstraintLayout addressCon = rootView.findViewById(id);
      if (addressCon == null) {
        break missingId;
      }

      id = R.id.address_copy;
      TextView addressCopy = rootView.findViewById(id);
      if (addressCopy == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = rootView.findViewById(id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = rootView.findViewById(id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.con3;
      ConstraintLayout con3 = rootView.findViewById(id);
      if (con3 == null) {
        break missingId;
      }

      id = R.id.con4;
      ConstraintLayout con4 = rootView.findViewById(id);
      if (con4 == null) {
        break missingId;
      }

      id = R.id.con5;
      ConstraintLayout con5 = rootView.findViewById(id);
      if (con5 == null) {
        break missingId;
      }

      id = R.id.connect;
      TextView connect = rootView.findViewById(id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named idText because the name id already belongs to the int holding the
      // current lookup ID; the value still ends up in the id field.
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.ld_con;
      ConstraintLayout ldCon = rootView.findViewById(id);
      if (ldCon == null) {
        break missingId;
      }

      id = R.id.ld_img;
      ImageView ldImg = rootView.findViewById(id);
      if (ldImg == null) {
        break missingId;
      }

      id = R.id.ld_text;
      TextView ldText = rootView.findViewById(id);
      if (ldText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refund_text;
      TextView refundText = rootView.findViewById(id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.revoke;
      TextView revoke = rootView.findViewById(id);
      if (revoke == null) {
        break missingId;
      }

      id = R.id.send_con;
      ConstraintLayout sendCon = rootView.findViewById(id);
      if (sendCon == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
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

      id = R.id.status_img;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      // This ID, and the ones used for title and xImg, come from other packages' R classes rather
      // than this app's R.
      id = com.frame.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      // Looked up as a plain View because it is handed to TitleItemBinding.bind instead of being
      // stored directly.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs here, before viewQqq, viewTop and xImg are looked up, so whatever it
      // does with the title view happens mid-sequence.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.viewQqq;
      View viewQqq = rootView.findViewById(id);
      if (viewQqq == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.x_img;
      ImageView xImg = rootView.findViewById(id);
      if (xImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. It runs only after every lookup
      // has passed, so a root of another type fails here with a ClassCastException rather than the
      // missing-view error.
      return new ActivityRefundBinding((ConstraintLayout) rootView, CheckCon, CheckImg, CheckLine,
          CheckText, Refund, RefundAmount, RefundAmountText, RefundId, RefundIntegral,
          RefundIntegralText, RefundText, RefundTime, RefundTimeText, addSend, address, addressCon,
          addressCopy, addressPhone, addressText, con1, con2, con3, con4, con5, connect, copy, count,
          idText, ldCon, ldImg, ldText, money, recycleView, refundText, revoke, sendCon, sendText,
          shoppingImg, shoppingName, statusImg, text, binding_title, viewQqq, viewTop, xImg);
    }
    // getResourceName turns the numeric ID into its full name. For example, a failure at Check_img
    // produces a message ending in a name of the form package:id/Check_img, which is far easier to
    // trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets the return value and every field be marked
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
