/*
 * Connects the activity_my_bank_card layout to typed fields. inflate builds the tree from
 * R.layout.activity_my_bank_card and passes the root to bind. bind looks up five plain views and
 * the title view, and wraps title in a TitleItemBinding as soon as it is found. The lookup of view
 * comes after that wrapping step. All results reach the private constructor along with the root,
 * which is cast to ConstraintLayout.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardCount;

  @NonNull
  public final LinearLayout lineAddCard;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleItemBinding title;

  /**
   * Typed as plain View, so bind accepts any widget with the id view in this position.
   */
  @NonNull
  public final View view;

  private ActivityMyBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardCount, @NonNull LinearLayout lineAddCard,
      @NonNull RecyclerView recycleView, @NonNull TextView text, @NonNull TitleItemBinding title,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardCount = cardCount;
    this.lineAddCard = lineAddCard;
    this.recycleView = recycleView;
    this.text = text;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    // Inflation itself never attaches, so bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that after a break it identifies the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.card_count;
      TextView cardCount = rootView.findViewById(id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.line_add_card;
      LinearLayout lineAddCard = rootView.findViewById(id);
      if (lineAddCard == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before the lookup of view. Any exception from TitleItemBinding.bind therefore
      // surfaces before a missing view could be reported.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all six lookups have passed. A root of
      // another type throws ClassCastException here.
      return new ActivityMyBankCardBinding((ConstraintLayout) rootView, cardCount, lineAddCard,
          recycleView, text, binding_title, view);
    }
    // Names only the first absent id in the order card_count, line_add_card, recycleView, text,
    // title, view. If both text and view are missing, only text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
