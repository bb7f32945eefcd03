/*
 * Maps the six views of the activity_resident_city layout, three of them RecyclerViews, to public
 * final fields. inflate produces the layout and forwards its root to bind. bind looks up each id
 * in order, then either builds the binding through the private constructor or throws an exception
 * naming the first id it could not find.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityResidentCityBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind's cast requires the root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and id keep their capitalised Province spelling, so code referring to either must match
   * it exactly.
   */
  @NonNull
  public final RecyclerView ProvinceRecyclerView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View view;

  private ActivityResidentCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ProvinceRecyclerView, @NonNull RecyclerView cityRecyclerView,
      @NonNull TextView count, @NonNull ImageView finish, @NonNull RecyclerView recycleView,
      @NonNull View view) {
    this.rootView = rootView;
    this.ProvinceRecyclerView = ProvinceRecyclerView;
    this.cityRecyclerView = cityRecyclerView;
    this.count = count;
    this.finish = finish;
    this.recycleView = recycleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_resident_city, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // With several views absent, only the first in this order is named. If city_recycler_view and
    // finish were both missing, id holds R.id.city_recycler_view at the break.
    missingId: {
      id = R.id.Province_recycler_view;
      RecyclerView ProvinceRecyclerView = rootView.findViewById(R.id.Province_recycler_view);
      if (ProvinceRecyclerView == null) {
        break missingId;
      }

      id = R.id.city_recycler_view;
      RecyclerView cityRecyclerView = rootView.findViewById(R.id.city_recycler_view);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = rootView.findViewById(R.id.finish);
      if (finish == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(R.id.recycle_view);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so any view class under this id passes.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ActivityResidentCityBinding((ConstraintLayout) rootView, ProvinceRecyclerView,
          cityRecyclerView, count, finish, recycleView, view);
    }
    // getResourceName yields the full name, package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
