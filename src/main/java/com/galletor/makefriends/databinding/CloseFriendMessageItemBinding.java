/*
 * Wraps an inflated close_friend_message_item view and exposes its eight required children as
 * public final fields: six TextViews and two ImageViews. The inflate overloads build the view tree
 * and pass it to bind; callers that already hold the view can call bind directly. bind looks up
 * each child by ID and either returns a complete binding or throws, so a returned instance never
 * holds a null child.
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

public final class CloseFriendMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Grade;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView vipImg;

  /**
   * Private, so every instance comes through bind's lookups; it only stores the references it is
   * handed.
   */
  private CloseFriendMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Grade, @NonNull TextView count, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView online, @NonNull TextView text,
      @NonNull TextView time, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.Grade = Grade;
    this.count = count;
    this.img = img;
    this.name = name;
    this.online = online;
    this.text = text;
    this.time = time;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseFriendMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseFriendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.close_friend_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseFriendMessageItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The first null lookup breaks out of this block, so no later ID is checked once one is
    // missing.
    missingId: {
      id = R.id.Grade;
      TextView Grade = rootView.findViewById(id);
      if (Grade == null) {
        break missingId;
      }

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

      // This ID, and the text and time IDs below, come from R classes in other packages, so the
      // layout must use those same entries for the lookups to succeed.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = com.frame.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.frame.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new CloseFriendMessageItemBinding((ConstraintLayout) rootView, Grade, count, img, name,
          online, text, time, vipImg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
