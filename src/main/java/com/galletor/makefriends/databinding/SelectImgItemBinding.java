/*
 * Binds the select_img_item layout by looking up its delete and img image views and its tvDuration
 * text view once, then keeping them as final fields beside the ConstraintLayout root. Both inflate
 * overloads end in bind, which a caller may also call on a root inflated elsewhere. The binding
 * holds no state beyond these references.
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

public final class SelectImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDuration;

  private SelectImgItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView img, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImgItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in the order delete, img, tvDuration. If delete and img exist but tvDuration
      // does not, id still holds R.id.tvDuration at the break, and the exception names that
      // resource.
      id = R.id.delete;
      ImageView delete;
      delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img;
      img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration;
      tvDuration = rootView.findViewById(R.id.tvDuration);
      if (tvDuration == null) {
        break missingId;
      }

      return new SelectImgItemBinding((ConstraintLayout) rootView, delete, img, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
