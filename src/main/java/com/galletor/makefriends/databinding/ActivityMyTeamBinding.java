/*
 * Binds ten named child views of a ConstraintLayout-rooted layout to typed final fields. inflate
 * builds the view tree and forwards its root to bind, or bind can be called directly on an
 * existing tree. bind checks each ID in turn, wraps the title view in a TitleItemBinding, and
 * throws a NullPointerException naming the first ID it cannot find.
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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to ConstraintLayout. A root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * This field is kept as a plain View because bind does no cast on it, so any view type under
   * that ID is accepted.
   */
  @NonNull
  public final View view;

  /**
   * This uses the older androidx ViewPager, not ViewPager2, so it needs a PagerAdapter-style
   * adapter.
   */
  @NonNull
  public final ViewPager viewPagerF;

  private ActivityMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout line, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull TitleItemBinding title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull View view, @NonNull ViewPager viewPagerF) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.view = view;
    this.viewPagerF = viewPagerF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so that bind receives the layout root and not the parent.
    View root = inflater.inflate(2131492944, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID, skipping construction.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = (LinearLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // line1 and title use IDs from com.frame.R, and the rest use the imported R class. All
      // lookups still search the same rootView tree.
      id = com.frame.R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = (LinearLayout) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created before the remaining checks. If a later view is missing, it
      // is discarded along with the thrown exception.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.title1;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPagerF;
      ViewPager viewPagerF = (ViewPager) rootView.findViewById(id);
      if (viewPagerF == null) {
        break missingId;
      }

      return new ActivityMyTeamBinding((ConstraintLayout) rootView, img1, img2, line, line1, line2,
          binding_title, title1, title2, view, viewPagerF);
    }
    // For example, if every view up to title2 is found but view is absent, id is R.id.view here
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
