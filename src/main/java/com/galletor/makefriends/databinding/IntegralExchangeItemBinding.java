/*
 * Wraps the integral_exchange_item layout as a holder of its root ConstraintLayout and five
 * TextViews that callers read or set directly. Both inflate overloads end in bind, which looks up
 * each child by ID and builds the holder only when all five are found. The one-argument inflate
 * forwards a null parent and no attach. getRoot returns the view to add to a screen or list.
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

public final class IntegralExchangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView time;

  private IntegralExchangeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView data,
      @NonNull TextView id, @NonNull TextView state, @NonNull TextView textId,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.data = data;
    this.id = id;
    this.state = state;
    this.textId = textId;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so here the parent only supplies layout
    // parameters and the addView below does the attaching. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.integral_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralExchangeItemBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched, so after a break it names the first
    // missing view; e.g. if data is found but id is not, the message ends with the resource name
    // of R.id.id.
    int id;
    missingId: {
      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = rootView.findViewById(id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // This cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IntegralExchangeItemBinding((ConstraintLayout) rootView, data, id_, state, textId,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
