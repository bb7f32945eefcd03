/*
 * Connects the activity_mall layout to typed fields. inflate builds the tree from
 * R.layout.activity_mall and passes its root to bind. bind finds nine child views by id, in a
 * fixed order, and stops at the first one that is absent. It hands the found views to the private
 * constructor along with the root, which it casts to ConstraintLayout. The binding keeps only
 * final view references, so its fields stay valid as long as that view tree is in use.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.R;

/**
 * Each public field is non-null once construction finishes, because bind refuses to build an
 * instance while any lookup returns null.
 */
public final class ActivityMallBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, exposed through getRoot, for example as an activity's
   * content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView dindangImg;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout searchCon;

  @NonNull
  public final RecyclerView titleRecycleView;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull ImageView dindangImg, @NonNull TextView editText, @NonNull ImageView leftImg,
      @NonNull ImageView search, @NonNull ConstraintLayout searchCon,
      @NonNull RecyclerView titleRecycleView, @NonNull ImageView topImg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clear = clear;
    this.dindangImg = dindangImg;
    this.editText = editText;
    this.leftImg = leftImg;
    this.search = search;
    this.searchCon = searchCon;
    this.titleRecycleView = titleRecycleView;
    this.topImg = topImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The inflated root's own layout attributes
    // are then not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout root and never
    // the parent. The parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the labelled block is left early it holds the id that
    // findViewById could not resolve.
    int id;
    // A null result at any step breaks here and skips the constructor. The views that were found
    // before it are discarded.
    missingId: {
      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.dindang_img;
      ImageView dindangImg = rootView.findViewById(id);
      if (dindangImg == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_con;
      ConstraintLayout searchCon = rootView.findViewById(id);
      if (searchCon == null) {
        break missingId;
      }

      id = R.id.title_recycleView;
      RecyclerView titleRecycleView = rootView.findViewById(id);
      if (titleRecycleView == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new ActivityMallBinding((ConstraintLayout) rootView, clear, dindangImg, editText,
          leftImg, search, searchCon, titleRecycleView, topImg, viewPager);
    }
    // getResourceName converts the failing id into text such as
    // "com.galletor.makefriends:id/search", so the message names the first absent view, checked in
    // the order clear, dindang_img, edit_text and so on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
