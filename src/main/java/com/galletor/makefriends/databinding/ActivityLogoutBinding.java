/*
 * Gives typed field access to the activity_logout layout under a ConstraintLayout root. It binds
 * two LinearLayouts, lineFalse and lineTure, a logout text view, a RecyclerView, and the included
 * title wrapped in a TitleItemBinding. bind finds them in that order and either builds the
 * instance or throws with the first missing ID. Both inflate overloads lead to bind.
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

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineFalse;

  @NonNull
  public final LinearLayout lineTure;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Not the title view itself but a binding over it, built in bind once R.id.title is found.
   */
  @NonNull
  public final TitleItemBinding title;

  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineFalse, @NonNull LinearLayout lineTure, @NonNull TextView logout,
      @NonNull RecyclerView recycleView, @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.lineFalse = lineFalse;
    this.lineTure = lineTure;
    this.logout = logout;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this root instead of parent. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failed ID. With lineFalse and
    // lineTure found but logout absent, the message names R.id.logout.
    missingId: {
      id = R.id.lineFalse;
      LinearLayout lineFalse = rootView.findViewById(id);
      if (lineFalse == null) {
        break missingId;
      }

      id = R.id.lineTure;
      LinearLayout lineTure = rootView.findViewById(id);
      if (lineTure == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // TitleItemBinding.bind is the last step before construction, so anything it throws surfaces
      // after all other lookups have passed.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      return new ActivityLogoutBinding((ConstraintLayout) rootView, lineFalse, lineTure, logout,
          recycleView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
