/*
 * Binds the wheat_item layout: a ConstraintLayout root holding a TextView exposed as id, an
 * ImageView img and a TextView name. inflate inflates the layout and delegates to bind. bind looks
 * up the three children in that order and builds the instance only when all are present, otherwise
 * throwing a NullPointerException that names the first missing ID.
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

import com.galletor.makefriends.R;

public final class WheatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public TextView is named id. Inside bind the int local already uses that name, so the
   * found view is held in id_ until it reaches the constructor.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private WheatItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView id,
      @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.id = id;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, which requires parent
   * to be non-null.
   */
  @NonNull
  public static WheatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheatItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The int id takes the resource value R.id.id, and id_ then receives the view found under
      // it.
      id = R.id.id;
      TextView id_ = (TextView) rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // name's ID is read from a library package's R class rather than the app's R. The lookup and
      // failure path are otherwise the same.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new WheatItemBinding((ConstraintLayout) rootView, id_, img, name);
    }
    // Reached only through a break, with id holding whichever of the three IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
