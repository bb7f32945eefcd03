/*
 * Binds the activity_select_bank layout's RecyclerView, plain view and nested title binding to
 * public fields. inflate creates the layout and passes its root to bind. bind checks the three ids
 * in order and either builds the binding or throws an exception naming the first missing one.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivitySelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleItemBinding title;

  /**
   * Declared as a plain View, so any view class under this id passes.
   */
  @NonNull
  public final View view;

  private ActivitySelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TitleItemBinding title, @NonNull View view) {
    this.rootView = rootView;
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
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below so that bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // If recycle_view is present but title is missing, the break carries com.frame.R.id.title and
    // the message names it.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(R.id.recycle_view);
      if (recycleView == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(com.frame.R.id.title);
      if (title == null) {
        break missingId;
      }
      // Exceptions from TitleItemBinding.bind propagate without the missing-view message.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ActivitySelectBankBinding((ConstraintLayout) rootView, recycleView,
          binding_title, view);
    }
    // getResourceName converts the id into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
