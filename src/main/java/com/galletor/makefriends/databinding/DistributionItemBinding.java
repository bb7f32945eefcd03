/*
 * Wraps an inflated distribution_item view and exposes one ImageView and three TextViews as
 * required fields. inflate builds the view and hands it to bind. bind finds each child by ID,
 * returns a binding only if all four exist, and otherwise throws with the first missing ID's name.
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

public final class DistributionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * This field is a TextView; within bind, the name id refers to the local int that holds resource
   * IDs.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView name;

  /**
   * Private, so all four references come from bind's successful lookups.
   */
  private DistributionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView id, @NonNull TextView jifen, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.id = id;
    this.jifen = jifen;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView call below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.distribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionItemBinding bind(@NonNull View rootView) {
    // After a break, this local holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The local int named id is still the resource ID here, so the found view goes into id_ to
      // avoid clashing with it.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = rootView.findViewById(id);
      if (jifen == null) {
        break missingId;
      }

      // The name ID comes from another package's R class, so the layout must use that same entry.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DistributionItemBinding((ConstraintLayout) rootView, avatar, id_, jifen, name);
    }
    // Turns the numeric ID left in id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
