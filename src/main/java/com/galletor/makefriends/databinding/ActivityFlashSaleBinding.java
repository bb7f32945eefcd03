/*
 * Binds the activity_flash_sale layout to typed fields, plus a nested binding for the included
 * title section. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by ID, wraps the title view with TitleItemBinding.bind, and passes everything to
 * the private constructor. A missing child stops construction with an exception that names it, so
 * every field of a returned binding is set.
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

public final class ActivityFlashSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ConstraintLayout recycleViewCon;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout searchCon;

  @NonNull
  public final RecyclerView timeRecycleView;

  /**
   * Holds a nested binding, not a view. The title section's own children are reached through this
   * field.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFlashSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clear, @NonNull TextView editText,
      @NonNull ConstraintLayout recycleViewCon, @NonNull ImageView search,
      @NonNull ConstraintLayout searchCon, @NonNull RecyclerView timeRecycleView,
      @NonNull TitleItemBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.editText = editText;
    this.recycleViewCon = recycleViewCon;
    this.search = search;
    this.searchCon = searchCon;
    this.timeRecycleView = timeRecycleView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is never attached by the inflater. Attaching,
    // when asked, is done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view in this order:
    // back, clear, editText, recycle_view_con, search, search_con, timeRecycleView, title,
    // view_pager.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycle_view_con;
      ConstraintLayout recycleViewCon = rootView.findViewById(id);
      if (recycleViewCon == null) {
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

      id = R.id.timeRecycleView;
      RecyclerView timeRecycleView = rootView.findViewById(id);
      if (timeRecycleView == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, because its concrete type only matters to
      // TitleItemBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before view_pager is checked, so the nested bind happens even when a later lookup is
      // about to fail.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityFlashSaleBinding((ConstraintLayout) rootView, back, clear, editText,
          recycleViewCon, search, searchCon, timeRecycleView, binding_title, viewPager);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
