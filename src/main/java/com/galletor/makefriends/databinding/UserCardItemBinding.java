/*
 * Gives typed access to the views of the user_card_item layout: a bankCard TextView and two
 * ImageViews, rightImg and yinImg, under a ConstraintLayout root. Both inflate overloads funnel
 * into bind, which looks up the three views in that order. bind returns a binding when all three
 * exist and otherwise throws, naming the first id it failed to find.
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

public final class UserCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView yinImg;

  private UserCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankCard,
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
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container for its layout parameters, so the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so attaching is done only by the addView below. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.user_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The bankCard field is found under R.id.bank_card. If that lookup fails first, the exception
    // names bank_card. If bank_card and rightImg are found but yinImg is not, id is R.id.yinImg
    // when the block exits.
    missingId: {
      id = R.id.bank_card;
      TextView bankCard = rootView.findViewById(R.id.bank_card);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(R.id.rightImg);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.yinImg;
      ImageView yinImg = rootView.findViewById(R.id.yinImg);
      if (yinImg == null) {
        break missingId;
      }

      // All three views were found. The root is cast to ConstraintLayout and throws
      // ClassCastException if it is another type.
      return new UserCardItemBinding((ConstraintLayout) rootView, bankCard, rightImg, yinImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
