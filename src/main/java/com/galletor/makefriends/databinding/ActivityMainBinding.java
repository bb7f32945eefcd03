/*
 * Connects the activity_main layout to typed fields. Either inflate method builds the tree from
 * R.layout.activity_main and hands its root to bind. bind looks up twelve child views by id and
 * passes them, with the root, to the private constructor. bind can also be called directly on a
 * tree that was inflated elsewhere. A binding holds nothing but final references into the one tree
 * it was built from, so inflating again gives a new, independent binding.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galletor.makefriends.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView HitchImg;

  @NonNull
  public final ImageView HitchTopImg;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView giftbag;

  @NonNull
  public final ConstraintLayout hitchCon;

  @NonNull
  public final TextView hitchText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * every lookup has returned a non-null view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView HitchImg,
      @NonNull ImageView HitchTopImg, @NonNull TextView count, @NonNull ImageView giftbag,
      @NonNull ConstraintLayout hitchCon, @NonNull TextView hitchText, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull BottomNavigationView navigationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.HitchImg = HitchImg;
    this.HitchTopImg = HitchTopImg;
    this.count = count;
    this.giftbag = giftbag;
    this.hitchCon = hitchCon;
    this.hitchText = hitchText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and bind gets the view it expects. The parent is still passed so the root's
    // layout parameters are built for it. When attachToParent is true the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every lookup breaks out of this labelled block on null, and the block ends in a return.
    // Reaching the code after it therefore always means some view was missing.
    missingId: {
      id = R.id.HitchImg;
      ImageView HitchImg = rootView.findViewById(id);
      if (HitchImg == null) {
        break missingId;
      }

      id = R.id.HitchTopImg;
      ImageView HitchTopImg = rootView.findViewById(id);
      if (HitchTopImg == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.giftbag;
      ImageView giftbag = rootView.findViewById(id);
      if (giftbag == null) {
        break missingId;
      }

      id = R.id.hitch_con;
      ConstraintLayout hitchCon = rootView.findViewById(id);
      if (hitchCon == null) {
        break missingId;
      }

      id = R.id.hitch_text;
      TextView hitchText = rootView.findViewById(id);
      if (hitchText == null) {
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

      id = R.id.navigation_view;
      BottomNavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, HitchImg, HitchTopImg, count,
          giftbag, hitchCon, hitchText, img1, img2, img3, img4, navigationView, viewPager);
    }
    // The int id is turned into its full resource name for the message. If count is missing, for
    // example, the text reads "Missing required view with ID: com.galletor.makefriends:id/count".
    // Only the first missing view in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
