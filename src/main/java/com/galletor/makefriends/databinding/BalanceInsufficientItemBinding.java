/*
 * Resolves the four text views of the balance_insufficient_item layout and keeps them in final
 * fields. inflate builds the tree, optionally attaches it, then defers to bind, which looks up
 * each id, stops at the first absent one, and otherwise returns a holder rooted at the
 * ConstraintLayout.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class BalanceInsufficientItemBinding implements ViewBinding {
  /**
   * The only non-public field; callers reach it through getRoot, which fulfils the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private BalanceInsufficientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull TextView query, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.query = query;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceInsufficientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceInsufficientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed: attaching depends on attachToParent below, which must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.balance_insufficient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceInsufficientItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    // All four lookups share one id variable, so the step that breaks decides the name reported; a
    // layout lacking only title passes three lookups and reports title.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BalanceInsufficientItemBinding((ConstraintLayout) rootView, confirm, query, text,
          title);
    }
    // Builds the message from the id's resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
