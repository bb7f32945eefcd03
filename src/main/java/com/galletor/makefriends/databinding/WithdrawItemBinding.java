/*
 * Binds the withdraw_item layout, a ConstraintLayout root with TextViews count, money and state
 * plus a LinearLayout line. The root is also exposed as mainCon. inflate inflates and delegates to
 * bind, which checks the four children in order and throws a NullPointerException naming the first
 * missing ID, or else returns an instance whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class WithdrawItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout line;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView state;

  private WithdrawItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout line, @NonNull ConstraintLayout mainCon, @NonNull TextView money,
      @NonNull TextView state) {
    this.rootView = rootView;
    this.count = count;
    this.line = line;
    this.mainCon = mainCon;
    this.money = money;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through addView when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing money, for example, breaks out after count and line were found and mainCon
    // assigned, so the message names money and state is never searched.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      // line's ID is read from a library package's R class rather than the app's R, and state's
      // below from another such package. The lookups work the same way.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.line;
      LinearLayout line = (LinearLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // mainCon is the root cast directly, so it needs no null check and leaves id unchanged.
      ConstraintLayout mainCon = (ConstraintLayout) rootView;

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.state;
      TextView state = (TextView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout both here and for mainCon. A root of another type
      // fails at the first cast with a ClassCastException.
      return new WithdrawItemBinding((ConstraintLayout) rootView, count, line, mainCon, money,
          state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
