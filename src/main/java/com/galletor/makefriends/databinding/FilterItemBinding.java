/*
 * Binds the filter_item layout under a LinearLayout root and exposes eleven child views as final
 * fields. There are five TextViews, three ImageViews, a ConstraintLayout, a RangeBar from the
 * com.edmodo.rangebar library, and a plain View. inflate creates the tree and calls bind. bind
 * resolves every child by id in a fixed order and gives up at the first one it cannot find.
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

import com.edmodo.rangebar.RangeBar;
import com.galletor.makefriends.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aga;

  @NonNull
  public final TextView agaF;

  @NonNull
  public final TextView agaL;

  @NonNull
  public final ImageView boy;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final TextView filled;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView girl;

  /**
   * The layout must declare this id as a RangeBar or a subclass, since the found view is assigned
   * to this type.
   */
  @NonNull
  public final RangeBar rangebar;

  /**
   * Declared as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FilterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aga,
      @NonNull TextView agaF, @NonNull TextView agaL, @NonNull ImageView boy,
      @NonNull ConstraintLayout conLayout, @NonNull ImageView confirm, @NonNull TextView filled,
      @NonNull TextView gender, @NonNull ImageView girl, @NonNull RangeBar rangebar,
      @NonNull View view) {
    this.rootView = rootView;
    this.aga = aga;
    this.agaF = agaF;
    this.agaL = agaL;
    this.boy = boy;
    this.conLayout = conLayout;
    this.confirm = confirm;
    this.filled = filled;
    this.gender = gender;
    this.girl = girl;
    this.rangebar = rangebar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Searches run from aga through view in declaration order, and id always holds the current
    // one. For example, if boy, con_layout and rangebar are all absent, the loop stops at boy, so
    // only boy is named and later gaps go unreported until it is fixed.
    missingId: {
      id = R.id.aga;
      TextView aga = rootView.findViewById(id);
      if (aga == null) {
        break missingId;
      }

      id = R.id.agaF;
      TextView agaF = rootView.findViewById(id);
      if (agaF == null) {
        break missingId;
      }

      id = R.id.agaL;
      TextView agaL = rootView.findViewById(id);
      if (agaL == null) {
        break missingId;
      }

      id = R.id.boy;
      ImageView boy = rootView.findViewById(id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.con_layout;
      ConstraintLayout conLayout = rootView.findViewById(id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filled;
      TextView filled = rootView.findViewById(id);
      if (filled == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.girl;
      ImageView girl = rootView.findViewById(id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.rangebar;
      // rangebar is the only lookup whose type comes from outside the platform and AndroidX, so a
      // layout change to that widget type breaks binding at this step.
      RangeBar rangebar = rootView.findViewById(id);
      if (rangebar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new FilterItemBinding((LinearLayout) rootView, aga, agaF, agaL, boy, conLayout,
          confirm, filled, gender, girl, rangebar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
