/*
 * Maps the activity_withdraw layout onto twenty-five typed child views of a ConstraintLayout root.
 * Several of them are plain View fields, which accept any widget. inflate creates the tree and
 * passes the root to bind. bind resolves every child by id in a fixed sequence and stops at the
 * first one that is missing. The binding is constructed only after all twenty-five lookups
 * succeed, so every public field is non-null for the life of the instance. Unlike the other
 * screens here, title is an ordinary TextView, not a nested binding.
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

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The upper-case field name follows the id R.id.Withdrawals_record used in bind.
   */
  @NonNull
  public final TextView WithdrawalsRecord;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView itemZ;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView right1Img;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout tiLine;

  /**
   * A TextView found directly by id, so no nested binding is built for it.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tixianText;

  @NonNull
  public final TextView topView;

  /**
   * Typed as View, so whatever widget carries this id is accepted without a cast to a narrower
   * type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDs1;

  @NonNull
  public final View viewW1;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final ImageView yinImg;

  @NonNull
  public final ConstraintLayout yinLianCon;

  @NonNull
  public final ConstraintLayout zfbCon;

  @NonNull
  public final TextView zfbId;

  @NonNull
  public final ImageView zfbImg;

  @NonNull
  public final TextView zfbText;

  /**
   * Private, so bind is the only way to create an instance, and it passes all twenty-five views in
   * the order they were looked up.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WithdrawalsRecord, @NonNull ImageView back, @NonNull TextView bankCard,
      @NonNull TextView count, @NonNull TextView itemZ, @NonNull ImageView leftImg,
      @NonNull LinearLayout line, @NonNull RecyclerView recycleView, @NonNull ImageView right1Img,
      @NonNull ImageView rightImg, @NonNull TextView text, @NonNull LinearLayout tiLine,
      @NonNull TextView title, @NonNull TextView tixianText, @NonNull TextView topView,
      @NonNull View view, @NonNull View viewDs1, @NonNull View viewW1, @NonNull TextView withdraw,
      @NonNull ImageView yinImg, @NonNull ConstraintLayout yinLianCon,
      @NonNull ConstraintLayout zfbCon, @NonNull TextView zfbId, @NonNull ImageView zfbImg,
      @NonNull TextView zfbText) {
    this.rootView = rootView;
    this.WithdrawalsRecord = WithdrawalsRecord;
    this.back = back;
    this.bankCard = bankCard;
    this.count = count;
    this.itemZ = itemZ;
    this.leftImg = leftImg;
    this.line = line;
    this.recycleView = recycleView;
    this.right1Img = right1Img;
    this.rightImg = rightImg;
    this.text = text;
    this.tiLine = tiLine;
    this.title = title;
    this.tixianText = tixianText;
    this.topView = topView;
    this.view = view;
    this.viewDs1 = viewDs1;
    this.viewW1 = viewW1;
    this.withdraw = withdraw;
    this.yinImg = yinImg;
    this.yinLianCon = yinLianCon;
    this.zfbCon = zfbCon;
    this.zfbId = zfbId;
    this.zfbImg = zfbImg;
    this.zfbText = zfbText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand, so bind always works on the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups follow the ASCII order of the id names, so Withdrawals_record, starting with an
    // upper-case letter, comes first. Likewise right1_img precedes right_img because '1' sorts
    // before '_'. With several views missing, the first in this sequence is the one reported.
    missingId: {
      id = R.id.Withdrawals_record;
      TextView WithdrawalsRecord = rootView.findViewById(id);
      if (WithdrawalsRecord == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank_card;
      TextView bankCard = rootView.findViewById(id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.itemZ;
      TextView itemZ = rootView.findViewById(id);
      if (itemZ == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.right1_img;
      ImageView right1Img = rootView.findViewById(id);
      if (right1Img == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.ti_line;
      LinearLayout tiLine = rootView.findViewById(id);
      if (tiLine == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById is generic, so a non-TextView under R.id.title throws ClassCastException at
      // this assignment instead of reaching the null check.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tixianText;
      TextView tixianText = rootView.findViewById(id);
      if (tixianText == null) {
        break missingId;
      }

      id = R.id.topView;
      TextView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view;
      // Only a missing view can fail here, since any View satisfies the declared type.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_ds1;
      View viewDs1 = rootView.findViewById(id);
      if (viewDs1 == null) {
        break missingId;
      }

      id = R.id.view_w1;
      View viewW1 = rootView.findViewById(id);
      if (viewW1 == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.yin_img;
      ImageView yinImg = rootView.findViewById(id);
      if (yinImg == null) {
        break missingId;
      }

      id = R.id.yin_lian_con;
      ConstraintLayout yinLianCon = rootView.findViewById(id);
      if (yinLianCon == null) {
        break missingId;
      }

      id = R.id.zfb_con;
      ConstraintLayout zfbCon = rootView.findViewById(id);
      if (zfbCon == null) {
        break missingId;
      }

      id = R.id.zfb_id;
      TextView zfbId = rootView.findViewById(id);
      if (zfbId == null) {
        break missingId;
      }

      id = R.id.zfb_img;
      ImageView zfbImg = rootView.findViewById(id);
      if (zfbImg == null) {
        break missingId;
      }

      id = R.id.zfb_text;
      TextView zfbText = rootView.findViewById(id);
      if (zfbText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, WithdrawalsRecord, back,
          bankCard, count, itemZ, leftImg, line, recycleView, right1Img, rightImg, text, tiLine,
          title, tixianText, topView, view, viewDs1, viewW1, withdraw, yinImg, yinLianCon, zfbCon,
          zfbId, zfbImg, zfbText);
    }
    // Example: every view through withdraw is found but yin_img is not. id holds R.id.yin_img, no
    // binding is created, and the message ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
