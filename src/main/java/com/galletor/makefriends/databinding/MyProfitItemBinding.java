/*
 * Holds three text views, count, msg and time, found inside a ConstraintLayout root. inflate
 * builds the root from a layout resource and hands it to bind. bind checks the three ids one after
 * another and constructs the binding only if all of them resolve; otherwise it throws and names
 * the first missing view.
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

import com.frame.R;

public final class MyProfitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView time;

  private MyProfitItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView msg, @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.msg = msg;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493369, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each cast assumes the found view is a TextView. A view of another class under the same id
      // throws ClassCastException rather than taking the missing-view path.
      id = 2131296738;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = 2131297446;
      TextView msg = (TextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // Unlike the literal ids above, time's id is read from the imported R class.
      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new MyProfitItemBinding((ConstraintLayout) rootView, count, msg, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
