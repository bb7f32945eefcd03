/*
 * Binds the layout_topic_item layout and exposes its count and name TextViews and an ImageView.
 * The root ConstraintLayout is exposed twice, through getRoot and as mainBack. inflate produces
 * the tree, and bind resolves count, img and name by ID. Code that styles mainBack is styling the
 * whole item's root view.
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

public final class LayoutTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the same object as rootView, so changes made through either reference apply to one
   * view.
   */
  @NonNull
  public final ConstraintLayout mainBack;

  @NonNull
  public final TextView name;

  private LayoutTopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView img, @NonNull ConstraintLayout mainBack, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.img = img;
    this.mainBack = mainBack;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicItemBinding bind(@NonNull View rootView) {
    // id only ever holds count, img or name; mainBack needs no lookup, so it can never be the
    // reported missing view.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root layout itself serves as the main background view.
      ConstraintLayout mainBack = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The first argument and mainBack come from the same root, so a root that is not a
      // ConstraintLayout has already thrown at the mainBack cast before this line.
      return new LayoutTopicItemBinding((ConstraintLayout) rootView, count, img, mainBack, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
