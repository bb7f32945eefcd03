/*
 * Binds the activity_search layout's views to public final fields, with the title area held as a
 * nested TitleItemBinding. The inflate overloads create the layout and hand the root to bind. bind
 * checks the seven required ids in a fixed order and either returns a fully populated binding or
 * throws an exception naming the first absent id.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView search;

  /**
   * Typed as ConstraintLayout, so the view under search_con must be one, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout searchCon;

  @NonNull
  public final TitleItemBinding title;

  /**
   * A plain View, so any view class under view_top is accepted.
   */
  @NonNull
  public final View viewTop;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull EditText editText, @NonNull RecyclerView recycleView, @NonNull ImageView search,
      @NonNull ConstraintLayout searchCon, @NonNull TitleItemBinding title,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clear = clear;
    this.editText = editText;
    this.recycleView = recycleView;
    this.search = search;
    this.searchCon = searchCon;
    this.title = title;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // If both clear and recycle_view are absent, the first check breaks with id equal to
    // R.id.clear, so only clear is named.
    missingId: {
      id = R.id.clear;
      ImageView clear = rootView.findViewById(R.id.clear);
      if (clear == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(R.id.recycle_view);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_con;
      ConstraintLayout searchCon = rootView.findViewById(R.id.search_con);
      if (searchCon == null) {
        break missingId;
      }

      // The title id comes from com.frame.R; the view found here is wrapped by
      // TitleItemBinding.bind rather than stored.
      id = com.frame.R.id.title;
      View title = rootView.findViewById(com.frame.R.id.title);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view_top;
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, clear, editText, recycleView,
          search, searchCon, binding_title, viewTop);
    }
    // getResourceName turns the int id into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
