/*
 * Wraps the selection_bank_card_item layout with typed fields for its six required child views,
 * among them a RecyclerView and a nested ConstraintLayout. Every instance is created through bind,
 * called either from the inflate overloads or directly. bind returns only once every child is
 * found, so a constructed binding never holds a null field. The fields are final, so the binding
 * reflects one view tree for its whole life.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class SelectionBankCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView yinImg;

  @NonNull
  public final ConstraintLayout yinLianCon;

  private SelectionBankCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismiss, @NonNull LinearLayout line1, @NonNull RecyclerView recycleView,
      @NonNull ImageView rightImg, @NonNull ImageView yinImg,
      @NonNull ConstraintLayout yinLianCon) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.line1 = line1;
    this.recycleView = recycleView;
    this.rightImg = rightImg;
    this.yinImg = yinImg;
    this.yinLianCon = yinLianCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens separately below, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.selection_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBankCardItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss;
      dismiss = rootView.findViewById(R.id.dismiss);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1;
      line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      // Resource names use underscores (recycle_view, right_img) while the fields use camel case.
      // The id assigned before each lookup must be the same constant that is searched, or the
      // error would name the wrong view.
      id = R.id.recycle_view;
      RecyclerView recycleView;
      recycleView = rootView.findViewById(R.id.recycle_view);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg;
      rightImg = rootView.findViewById(R.id.right_img);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.yin_img;
      ImageView yinImg;
      yinImg = rootView.findViewById(R.id.yin_img);
      if (yinImg == null) {
        break missingId;
      }

      id = R.id.yin_lian_con;
      ConstraintLayout yinLianCon;
      // The generic findViewById result is checked against ConstraintLayout on assignment, so a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      yinLianCon = rootView.findViewById(R.id.yin_lian_con);
      if (yinLianCon == null) {
        break missingId;
      }

      return new SelectionBankCardItemBinding((ConstraintLayout) rootView, dismiss, line1,
          recycleView, rightImg, yinImg, yinLianCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
