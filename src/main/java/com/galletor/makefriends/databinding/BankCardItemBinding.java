/*
 * Holds the bank_card_item layout's card text and two images in final fields. inflate turns
 * R.layout.bank_card_item into a tree and gives its root to bind. bind resolves bankCard, rightImg
 * and yinImg in that order and builds the holder only when all three exist.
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

public final class BankCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView yinImg;

  private BankCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankCard,
      @NonNull ImageView rightImg, @NonNull ImageView yinImg) {
    this.rootView = rootView;
    this.bankCard = bankCard;
    this.rightImg = rightImg;
    this.yinImg = yinImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    missingId: {
      id = R.id.bankCard;
      TextView bankCard = rootView.findViewById(id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.rightImg;
      // Found by id anywhere under the root, not only among its direct children.
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.yinImg;
      ImageView yinImg = rootView.findViewById(id);
      if (yinImg == null) {
        break missingId;
      }

      return new BankCardItemBinding((ConstraintLayout) rootView, bankCard, rightImg, yinImg);
    }
    // Only a break reaches here, so id is the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
