/*
 * Holds typed references to the views of the report layout. The inflate overloads create the
 * layout's root and pass it to bind, which finds each required child by ID in a fixed order. If
 * one is absent, bind throws a NullPointerException with that view's resource name; otherwise it
 * builds the instance through the private constructor, so every field is set once and is never
 * null.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView PhotoRecycleView;

  @NonNull
  public final TextView editCount;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView query;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds a nested binding made by TitleItemBinding.bind from the title view, not the view itself.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText1;

  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView PhotoRecycleView, @NonNull TextView editCount,
      @NonNull EditText editText, @NonNull TextView query, @NonNull RecyclerView recycleView,
      @NonNull TitleItemBinding title, @NonNull TextView titleText,
      @NonNull TextView titleText1) {
    this.rootView = rootView;
    this.PhotoRecycleView = PhotoRecycleView;
    this.editCount = editCount;
    this.editText = editText;
    this.query = query;
    this.recycleView = recycleView;
    this.title = title;
    this.titleText = titleText;
    this.titleText1 = titleText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result, with parent, when non-null, used only for
    // layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the missing view's ID in id.
    int id;
    // Falling out of this block means a lookup failed; id then names the first absent view in this
    // order, which is the one reported.
    missingId: {
      id = R.id.Photo_RecycleView;
      RecyclerView PhotoRecycleView = rootView.findViewById(id);
      if (PhotoRecycleView == null) {
        break missingId;
      }

      id = R.id.edit_count;
      TextView editCount = rootView.findViewById(id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one comes from another package's R class.
      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before title_text and title_text1 are looked up.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text1;
      TextView titleText1 = rootView.findViewById(id);
      if (titleText1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all lookups pass, so a root of another type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityReportBinding((ConstraintLayout) rootView, PhotoRecycleView, editCount,
          editText, query, recycleView, binding_title, titleText, titleText1);
    }
    // getResourceName yields a name such as package:id/edit_count for the failing ID, which goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
