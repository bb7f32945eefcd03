/*
 * Binds the empty_photo_item layout, whose root is a ConstraintLayout. inflate builds the tree and
 * passes it to bind, which resolves four children by id: an ImageView, a TextView, a LinearLayout
 * and a nested ConstraintLayout. They are stored in final fields. If any one of them is absent,
 * bind throws and no binding is created.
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

import com.galletor.makefriends.R;

public final class EmptyPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final ConstraintLayout titleCon;

  private EmptyPhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptyText, @NonNull LinearLayout layoutLine,
      @NonNull ConstraintLayout titleCon) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.layoutLine = layoutLine;
    this.titleCon = titleCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and no attaching, so the root's layout size attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty_img, empty_text, layout_line, title_con, stopping at the
    // first miss. For example, if only title_con is absent, the first three succeed and the thrown
    // message names title_con.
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

      id = R.id.layout_line;
      LinearLayout layoutLine = rootView.findViewById(id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.title_con;
      // title_con must be a ConstraintLayout in the layout, since the found view is assigned to
      // that type.
      ConstraintLayout titleCon = rootView.findViewById(id);
      if (titleCon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new EmptyPhotoItemBinding((ConstraintLayout) rootView, emptyImg, emptyText, layoutLine,
          titleCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
