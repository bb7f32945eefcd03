/*
 * Holds the views of the empty_order_layout_item layout. inflate turns the layout into a view tree
 * and hands its LinearLayout root to bind. bind finds an ImageView and a TextView by id, then
 * keeps them and the root in final fields for callers to read directly.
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
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class EmptyOrderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  private EmptyOrderLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImg, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout size attributes have no parent to resolve
    // against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOrderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below rather than done by the inflater, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.empty_order_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOrderLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so on a break the message names exactly the view that
    // was not found. For example, a layout missing only empty_text reports empty_text.
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so any other root type throws
      // ClassCastException.
      return new EmptyOrderLayoutItemBinding((LinearLayout) rootView, emptyImg, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
