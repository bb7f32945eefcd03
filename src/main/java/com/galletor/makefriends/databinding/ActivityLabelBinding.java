/*
 * Gives typed field access to the views of the activity_label layout, following the same
 * inflate-then-bind path. bind finds confirm, recycleView, the included title and view under the
 * root, in that order. It builds the instance only when all four are present and otherwise throws
 * with the first missing ID.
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

public final class ActivityLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleItemBinding title;

  /**
   * Kept as a plain View, so any view type under R.id.view is accepted without a cast.
   */
  @NonNull
  public final View view;

  private ActivityLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull RecyclerView recycleView, @NonNull TitleItemBinding title,
      @NonNull View view) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.confirm;
      // Assigning the generic findViewById result to a TextView casts it, so a view of another
      // type under this ID throws ClassCastException instead of being reported as missing.
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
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
      // The included title is wrapped once its null check passes; anything TitleItemBinding.bind
      // throws surfaces before view is looked up.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityLabelBinding((ConstraintLayout) rootView, confirm, recycleView,
          binding_title, view);
    }
    // getResourceName turns the numeric id left by the last failed lookup into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
