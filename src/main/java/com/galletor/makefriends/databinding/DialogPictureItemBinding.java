/*
 * Wraps an inflated dialog_picture_item view and exposes five required children: a LinearLayout,
 * two TextViews, a RecyclerView and an ImageView. inflate builds the view tree and delegates to
 * bind, which can also be called on an existing view. bind looks each child up by ID in a fixed
 * order and builds the binding only when all five are found. Otherwise it throws an exception
 * naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class DialogPictureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView query;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView x;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private DialogPictureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout line1, @NonNull TextView query, @NonNull RecyclerView recycleView,
      @NonNull TextView titleName, @NonNull ImageView x) {
    this.rootView = rootView;
    this.line1 = line1;
    this.query = query;
    this.recycleView = recycleView;
    this.titleName = titleName;
    this.x = x;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it identifies the view that
    // was not found.
    int id;
    missingId: {
      // line1's ID comes from another package's R class, unlike the other four, so the layout must
      // declare that entry.
      id = com.frame.R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The result of findViewById is assigned as a RecyclerView. A view of another class with
      // this ID throws ClassCastException instead of reaching the null check.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPictureItemBinding((ConstraintLayout) rootView, line1, query, recycleView,
          titleName, x);
    }
    // For example, if title_name is absent, the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
