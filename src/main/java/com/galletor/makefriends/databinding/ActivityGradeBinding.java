/*
 * Binds the activity_grade layout to four typed child views and its ConstraintLayout root. Both
 * inflate overloads build the tree and delegate to bind. bind looks up each child by ID in a fixed
 * order and throws on the first one that is absent, so a returned binding holds no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

public final class ActivityGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImg,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.title1 = title1;
    this.title2 = title2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, which means
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order left_img, title1, title2, view_pager, and id is updated before each
    // one. A break therefore leaves id naming the first missing view, and the views after it are
    // skipped.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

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

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityGradeBinding((ConstraintLayout) rootView, leftImg, title1, title2,
          viewPager);
    }
    // Converts the numeric ID into its resource name so the failure message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
