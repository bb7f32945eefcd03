/*
 * Binds the my_album_item layout and exposes its root twice: privately for getRoot and publicly as
 * the conLayout field. bind takes conLayout from the root itself, then looks up img and x in that
 * order, and throws on the first one missing.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class MyAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either one affect the root
   * view.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView x;

  private MyAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLayout, @NonNull ImageView img, @NonNull ImageView x) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.img = img;
    this.x = x;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because conLayout is the root itself. The cast runs before the
      // lookups, so a root that is not a ConstraintLayout fails with ClassCastException before any
      // missing-id check.
      ConstraintLayout conLayout = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      return new MyAlbumItemBinding((ConstraintLayout) rootView, conLayout, img, x);
    }
    // Only img or x can reach this point, since conLayout never goes through a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
