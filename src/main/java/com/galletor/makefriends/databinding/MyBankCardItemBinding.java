/*
 * Binds the my_bank_card_item layout, which holds three text views (bank, bankCard and bankText),
 * an img image, and mainCon, which is the root ConstraintLayout itself. inflate loads the layout
 * and calls bind. bind looks up the four children in order and fails on the first one missing
 * before wrapping the root.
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

public final class MyBankCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final ImageView img;

  /**
   * The same object as rootView, exposed publicly, so callers can reach the root through this
   * field or through getRoot.
   */
  @NonNull
  public final ConstraintLayout mainCon;

  private MyBankCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bank,
      @NonNull TextView bankCard, @NonNull TextView bankText, @NonNull ImageView img,
      @NonNull ConstraintLayout mainCon) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankCard = bankCard;
    this.bankText = bankText;
    this.img = img;
    this.mainCon = mainCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root because inflation never attaches to parent; any attaching
    // happens separately above.
    return bind(root);
  }

  @NonNull
  public static MyBankCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bankCard;
      TextView bankCard = rootView.findViewById(id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bankText;
      TextView bankText = rootView.findViewById(id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // mainCon is the root layout itself
      ConstraintLayout mainCon = (ConstraintLayout) rootView;

      // The rootView argument and mainCon come from the same cast, so a root of any other type has
      // already failed with ClassCastException when mainCon was assigned.
      return new MyBankCardItemBinding((ConstraintLayout) rootView, bank, bankCard, bankText, img,
          mainCon);
    }
    // Only the four looked-up children can trigger this path, because mainCon cannot be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
