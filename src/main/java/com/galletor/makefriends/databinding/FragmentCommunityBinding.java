/*
 * Holds direct references to the views of the fragment_community layout so callers need no lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id in a fixed order and returns a filled instance, or throws naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * a returned instance never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout PostNews;

  @NonNull
  public final ImageView PostNewsGift;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ViewPager2 viewPagerF;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout PostNews,
      @NonNull ImageView PostNewsGift, @NonNull ConstraintLayout conLayout,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull ViewPager2 viewPagerF) {
    this.rootView = rootView;
    this.PostNews = PostNews;
    this.PostNewsGift = PostNewsGift;
    this.conLayout = conLayout;
    this.img1 = img1;
    this.img2 = img2;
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
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params. The
    // root is then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after any break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.PostNews;
      LinearLayout PostNews = rootView.findViewById(id);
      if (PostNews == null) {
        break missingId;
      }

      id = R.id.PostNewsGift;
      ImageView PostNewsGift = rootView.findViewById(id);
      if (PostNewsGift == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout conLayout = (ConstraintLayout) rootView;

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      // This id is read from another package's R class, but it must still match a view under
      // rootView.
      id = com.frame.R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.viewPagerF;
      ViewPager2 viewPagerF = rootView.findViewById(id);
      if (viewPagerF == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((ConstraintLayout) rootView, PostNews, PostNewsGift,
          conLayout, img1, img2, title, title1, title2, viewPagerF);
    }
    // Example: with img_2 and title_2 both absent, the img_2 check breaks first, so only img_2 is
    // reported. getResourceName turns the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
