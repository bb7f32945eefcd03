/*
 * Holds typed references to the 24 child views of the activity_order_confirmation layout plus its
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind searches
 * that tree for each id in a fixed sequence and builds the binding only when all are present; the
 * first missing one ends the search with a NullPointerException naming that id. The title entry is
 * turned into its own TitleItemBinding, while every other field holds the found view as is. All
 * fields are final and assigned once, so the references never change after bind returns.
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

import com.frame.R;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it and it contains every
   * other field's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Receiver;

  @NonNull
  public final TextView ReceiverName;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView play;

  @NonNull
  public final ConstraintLayout selectAddress;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDizhi;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textState;

  /**
   * Nested binding produced by TitleItemBinding.bind from the view with the title id, so the
   * title's children are reached through it.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView totalPrice;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView x;

  /**
   * Private; bind passes views it has already checked for null, in field declaration order, and
   * they are stored with no further checks.
   */
  private ActivityOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Receiver, @NonNull TextView ReceiverName, @NonNull TextView add,
      @NonNull TextView address, @NonNull ConstraintLayout conLayout, @NonNull TextView count,
      @NonNull ImageView img, @NonNull ImageView imgRight, @NonNull TextView integral,
      @NonNull TextView money, @NonNull TextView name, @NonNull TextView play,
      @NonNull ConstraintLayout selectAddress, @NonNull TextView state,
      @NonNull TextView textCount, @NonNull TextView textDizhi, @NonNull TextView textI,
      @NonNull TextView textIntegral, @NonNull TextView textMoney, @NonNull TextView textState,
      @NonNull TitleItemBinding title, @NonNull TextView totalPrice, @NonNull View view,
      @NonNull ImageView x) {
    this.rootView = rootView;
    this.Receiver = Receiver;
    this.ReceiverName = ReceiverName;
    this.add = add;
    this.address = address;
    this.conLayout = conLayout;
    this.count = count;
    this.img = img;
    this.imgRight = imgRight;
    this.integral = integral;
    this.money = money;
    this.name = name;
    this.play = play;
    this.selectAddress = selectAddress;
    this.state = state;
    this.textCount = textCount;
    this.textDizhi = textDizhi;
    this.textI = textI;
    this.textIntegral = textIntegral;
    this.textMoney = textMoney;
    this.textState = textState;
    this.title = title;
    this.totalPrice = totalPrice;
    this.view = view;
    this.x = x;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; attaching happens through addView below, so a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // The order of lookups decides which id the error names; with both img and x missing, only img
    // is reported because it is searched first.
    missingId: {
      id = R.id.Receiver;
      TextView Receiver = rootView.findViewById(id);
      if (Receiver == null) {
        break missingId;
      }

      // Field names do not always match their ids; ReceiverName comes from Receiver_name and
      // totalPrice from total_Price, so look up the layout by id.
      id = R.id.Receiver_name;
      TextView ReceiverName = rootView.findViewById(id);
      if (ReceiverName == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.con_layout;
      ConstraintLayout conLayout = rootView.findViewById(id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // This id is read from another library's resource class, not the imported one; findViewById
      // only compares the integer it holds, so the lookup succeeds only if that value matches a
      // view in this layout.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.select_address;
      ConstraintLayout selectAddress = rootView.findViewById(id);
      if (selectAddress == null) {
        break missingId;
      }

      // Like name above, this id comes from a different library's resource class, and only the
      // integer value it holds matters to findViewById.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_dizhi;
      TextView textDizhi = rootView.findViewById(id);
      if (textDizhi == null) {
        break missingId;
      }

      id = R.id.text_i;
      TextView textI = rootView.findViewById(id);
      if (textI == null) {
        break missingId;
      }

      id = R.id.text_integral;
      TextView textIntegral = rootView.findViewById(id);
      if (textIntegral == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The title view is checked for null here and then wrapped whole by TitleItemBinding.bind.
      TitleItemBinding title = TitleItemBinding.bind(titleView);

      id = R.id.total_Price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      // Reached only once all 24 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityOrderConfirmationBinding((ConstraintLayout) rootView, Receiver,
          ReceiverName, add, address, conLayout, count, img, imgRight, integral, money, name, play,
          selectAddress, state, textCount, textDizhi, textI, textIntegral, textMoney, textState,
          title, totalPrice, view, x);
    }
    // id still holds the failed lookup's value; getResourceName turns it into the full
    // package:type/entry name, and throws Resources.NotFoundException instead if the value names
    // no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
