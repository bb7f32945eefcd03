/*
 * Wraps one inflated layout so an activity can reach its text field, two image views, list, inner
 * container, spacer view and included title bar through typed final fields instead of repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind resolves each
 * child by id once, throws at the first one it cannot find, and otherwise builds the immutable
 * holder. getRoot returns the top view for the hosting screen.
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

import com.frame.R;

public final class ActivityPartySearchBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout searchCon;

  /**
   * Holds a nested binding rather than a View, so the title bar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final View viewTop;

  private ActivityPartySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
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
  public static ActivityPartySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind casts.
    // Passing true to the inflater would return parent instead. Parent is still passed so root
    // gets layout params from it, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131492953, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out while id still holds the id that failed, so only the first
    // missing view in check order is reported. For example, if clear and search are both absent,
    // the message names clear. The label and the later local missingId live in separate
    // namespaces.
    missingId: {
      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchCon;
      ConstraintLayout searchCon = rootView.findViewById(id);
      if (searchCon == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // The field viewTop maps to the id view_top; the Java name drops the underscore.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityPartySearchBinding((ConstraintLayout) rootView, clear, editText,
          recycleView, search, searchCon, binding_title, viewTop);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
