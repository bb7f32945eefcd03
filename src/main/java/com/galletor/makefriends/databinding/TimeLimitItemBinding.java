/*
 * Gives typed access to the two TextViews, snapUp and timeText, in the time_limit_item layout,
 * whose root is a ConstraintLayout. Inflating and binding meet in bind, which either returns a
 * binding holding both views or throws, naming the first one it could not find.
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

public final class TimeLimitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView snapUp;

  @NonNull
  public final TextView timeText;

  private TimeLimitItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView snapUp,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.snapUp = snapUp;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so it happens only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.time_limit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLimitItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides what gets reported. If neither view exists, id is still R.id.snapUp
    // when the block is left, so the message names snapUp and not timeText.
    missingId: {
      id = R.id.snapUp;
      TextView snapUp = rootView.findViewById(R.id.snapUp);
      if (snapUp == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(R.id.timeText);
      if (timeText == null) {
        break missingId;
      }

      return new TimeLimitItemBinding((ConstraintLayout) rootView, snapUp, timeText);
    }
    // Runs only after a break, turning the recorded id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
