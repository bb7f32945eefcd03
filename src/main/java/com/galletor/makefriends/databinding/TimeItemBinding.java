/*
 * Gives typed access to the views of the time_item layout: six WheelView columns (year, month,
 * day, hour, min, second) plus text, image and container views under a ConstraintLayout root. Both
 * inflate overloads end in bind, which finds each child by id and then either returns a complete
 * binding or throws. Callers that already have an inflated root call bind directly. The private
 * constructor sets every field once, so a binding always points at the view tree it was built
 * from.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.galletor.makefriends.R;

public final class TimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView query;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView x;

  @NonNull
  public final WheelView year;

  private TimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout line1, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull TextView query, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView titleName, @NonNull View view,
      @NonNull ImageView x, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.line1 = line1;
    this.min = min;
    this.month = month;
    this.query = query;
    this.second = second;
    this.timepicker = timepicker;
    this.titleName = titleName;
    this.view = view;
    this.x = x;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below. A given parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.time_item, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is recorded before its lookup, and the first null jumps out of the block, so only
    // the earliest missing view is reported. For example, if day and hour resolve but line1 does
    // not, id stays R.id.line1 and the message names that entry.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(R.id.query);
      if (query == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(R.id.titleName);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x = rootView.findViewById(R.id.x);
      if (x == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new TimeItemBinding((ConstraintLayout) rootView, day, hour, line1, min, month, query,
          second, timepicker, titleName, view, x, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
