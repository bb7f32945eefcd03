/*
 * Wraps the information screen's layout by pairing its root view with fifteen required child
 * views, found once and kept in public final fields. Both inflate overloads end in bind. Callers
 * can therefore inflate a fresh tree or bind a root that is already inflated, and either way they
 * get the same missing-view check. After construction the object never looks anything up again.
 * Reading a field is only a field access, and every field keeps pointing at the views from this
 * one inflation.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so callers reach it only through getRoot, which
   * returns it with that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final ConstraintLayout viewCon;

  /**
   * viewPager is the older ViewPager widget and viewPagerF is a ViewPager2; they take different
   * adapter types, so the two fields cannot stand in for each other.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager2 viewPagerF;

  /**
   * Private so that every instance comes from bind, which has already rejected any null view
   * before this runs.
   */
  private FragmentInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull LinearLayout line1, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull ConstraintLayout viewCon,
      @NonNull ViewPager viewPager, @NonNull ViewPager2 viewPagerF) {
    this.rootView = rootView;
    this.clear = clear;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.line1 = line1;
    this.recycleView = recycleView;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.viewCon = viewCon;
    this.viewPager = viewPager;
    this.viewPagerF = viewPagerF;
  }

  /**
   * Returns the same object bind received, already cast, so no further lookup or cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and false keeps
    // that null parent out of addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params without the
    // inflater attaching the view. Attaching by hand below means bind always gets the layout's own
    // root; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // attachToParent true needs a non-null parent; with null here, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // id holds the last id tried, so after a break it names exactly the view that was not found.
    // When several are missing, the order of these checks decides which one is reported, with
    // clear checked first here.
    missingId: {
      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      // line1 and title take ids from com.frame.R rather than the app's R. findViewById only
      // compares integers, so this works as long as the layout tags those views with the same id
      // resource.
      id = com.frame.R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.viewCon;
      ConstraintLayout viewCon = rootView.findViewById(id);
      if (viewCon == null) {
        break missingId;
      }

      // Uses a view_pager id from another package's R class, matched the same way by integer
      // value.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pagerF;
      ViewPager2 viewPagerF = rootView.findViewById(id);
      if (viewPagerF == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view exception.
      return new FragmentInformationBinding((ConstraintLayout) rootView, clear, img1, img2, img3,
          img4, line1, recycleView, title, title1, title2, title3, title4, viewCon, viewPager,
          viewPagerF);
    }
    // getResourceName turns the int back into package:type/entry form, so a missing title3 gives a
    // message ending in id/title3. The label and this local can both be named missingId because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
