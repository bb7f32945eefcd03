/*
 * Holds typed references to the views of the activity_picture layout. inflate creates the tree,
 * bind looks up three ids and reuses the root itself for mainCon, and the private constructor
 * stores them. A missing id makes bind throw a NullPointerException naming it.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletor.makefriends.R;

public final class ActivityPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView indicatorRecycler;

  /**
   * Refers to the same object as rootView: bind fills it from the root by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indicatorRecycler, @NonNull ConstraintLayout mainCon,
      @NonNull ImageView save, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorRecycler = indicatorRecycler;
    this.mainCon = mainCon;
    this.save = save;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorRecycler;
      RecyclerView indicatorRecycler = rootView.findViewById(id);
      if (indicatorRecycler == null) {
        break missingId;
      }

      // No null check is needed because the root always exists. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, before the save and view_pager ids are
      // checked.
      ConstraintLayout mainCon = (ConstraintLayout) rootView;

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPictureBinding((ConstraintLayout) rootView, indicatorRecycler, mainCon,
          save, viewPager);
    }
    // Reached only by a break; id still holds the lookup that returned null, for example
    // R.id.save, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
