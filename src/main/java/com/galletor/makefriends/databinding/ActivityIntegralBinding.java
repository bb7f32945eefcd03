/*
 * Binds the activity_integral layout to typed fields, including a nested binding for one included
 * title layout. Either inflate overload inflates R.layout.activity_integral and hands the root to
 * bind. bind finds each id in a fixed order and throws NullPointerException naming the first one
 * that is missing. Only a complete set of lookups reaches the private constructor, and the root
 * must be a ConstraintLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.galletor.makefriends.R;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Nested binding for an included layout. Its views are reached through this object, not directly
   * from the root.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Only located here. An adapter has to be set by the caller before the pager shows any pages.
   */
  @NonNull
  public final ViewPager viewPagerF;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backMain,
      @NonNull TextView count, @NonNull LinearLayout line, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull TitleItemBinding title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull ViewPager viewPagerF) {
    this.rootView = rootView;
    this.backMain = backMain;
    this.count = count;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.viewPagerF = viewPagerF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other layouts: parent informs the layout params, while addView
    // below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id holding that view's id. For example, if
    // title is missing, id is R.id.title and the message names it; if both title and title2 are
    // missing, only title is reported, because it is looked up first.
    missingId: {
      id = R.id.backMain;
      ImageView backMain = rootView.findViewById(id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      // Requested as a plain View so that the included layout's root, whatever its type, can be
      // handed to TitleItemBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The included root becomes the root of its own binding. This happens before title1, title2
      // and viewPagerF are checked.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.viewPagerF;
      ViewPager viewPagerF = rootView.findViewById(id);
      if (viewPagerF == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, even
      // after every lookup has succeeded.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, backMain, count, line, line1,
          line2, binding_title, title1, title2, viewPagerF);
    }
    // Reached only by a break from the block above, so id always names a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
