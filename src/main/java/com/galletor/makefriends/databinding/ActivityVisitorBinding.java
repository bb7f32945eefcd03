/*
 * Maps the activity_visitor layout onto four typed views and a nested TitleItemBinding for the
 * included header. inflate creates the tree and delegates to bind. bind resolves the children by
 * id in sequence and stops at the first missing one. An instance exists only when all five lookups
 * succeed, so none of its public fields is ever null.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field name matches the id R.id.Unlock.
   */
  @NonNull
  public final TextView Unlock;

  @NonNull
  public final TextView item1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView state;

  /**
   * Holds a nested binding built from the header's view, not the raw view itself.
   */
  @NonNull
  public final TitleItemBinding title;

  /**
   * Private, so bind is the only constructor path and always supplies non-null arguments.
   */
  private ActivityVisitorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Unlock,
      @NonNull TextView item1, @NonNull RecyclerView recycleView, @NonNull TextView state,
      @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.Unlock = Unlock;
    this.item1 = item1;
    this.recycleView = recycleView;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root correct layout params without
    // attaching it. The addView below attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Five lookups run in the order Unlock, item1, recycle_view, state, title. The first absent
    // one decides the error.
    missingId: {
      id = R.id.Unlock;
      TextView Unlock = rootView.findViewById(id);
      if (Unlock == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The header is bound last, after its own null check, so a missing title view is reported
      // before TitleItemBinding.bind runs.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      return new ActivityVisitorBinding((ConstraintLayout) rootView, Unlock, item1, recycleView,
          state, binding_title);
    }
    // Example: Unlock and item1 exist but recycle_view does not. id holds R.id.recycle_view, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
