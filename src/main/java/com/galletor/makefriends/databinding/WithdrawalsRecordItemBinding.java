/*
 * Binds the withdrawals_record_item layout, a ConstraintLayout root with six TextViews:
 * actualTime, money, name, note, state and time. inflate inflates the layout and hands its root to
 * bind. bind searches for the six in that order and stops at the first that is missing, throwing a
 * NullPointerException with its resource name. Only when all are present does it build the
 * instance.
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

public final class WithdrawalsRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualTime;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private WithdrawalsRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualTime, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView note, @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.actualTime = actualTime;
    this.money = money;
    this.name = name;
    this.note = note;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent after inflation and requires parent to be
   * non-null. With false, parent only shapes the layout params.
   */
  @NonNull
  public static WithdrawalsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdrawals_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalsRecordItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing note, for example, breaks out after actualTime, money and name were found, so the
    // message names note and state and time are never searched.
    missingId: {
      id = R.id.actualTime;
      TextView actualTime = (TextView) rootView.findViewById(id);
      if (actualTime == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // name, state and time take their IDs from R classes in other packages rather than the app's
      // R. Each is looked up and checked the same way.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.state;
      TextView state = (TextView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = com.frame.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new WithdrawalsRecordItemBinding((ConstraintLayout) rootView, actualTime, money, name,
          note, state, time);
    }
    // Reached only through a break, with id holding the first failing ID, which getResourceName
    // resolves to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
