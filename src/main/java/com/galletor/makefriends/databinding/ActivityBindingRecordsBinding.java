/*
 * Binds the activity_binding_records layout: a LinearLayout root containing a RecyclerView with ID
 * recycleView and an included title bar wrapped in TitleItemBinding. Both inflate overloads funnel
 * into bind, which fails with a NullPointerException naming the first missing ID.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityBindingRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleItemBinding title;

  private ActivityBindingRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycleView is checked before title, so if both are missing the exception names
      // recycleView.
      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The title ID comes from com.frame.R, and the found view is wrapped by
      // TitleItemBinding.bind rather than kept as a raw View.
      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // The root is cast to LinearLayout only now, so a layout whose root is another type throws
      // ClassCastException after its children have been found.
      return new ActivityBindingRecordsBinding((LinearLayout) rootView, recycleView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
