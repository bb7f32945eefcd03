/*
 * Gives typed access to the five views of the message_list_item layout. The inflate overloads load
 * the layout, optionally add it to a parent, and delegate to bind. bind looks up Avatar, Location,
 * date, message and name in that order, and builds the binding only when all five are present.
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

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Avatar;

  @NonNull
  public final TextView Location;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  private MessageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Avatar,
      @NonNull TextView Location, @NonNull TextView date, @NonNull TextView message,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.Avatar = Avatar;
    this.Location = Location;
    this.date = date;
    this.message = message;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    // A true attachToParent needs a non-null parent. Adding the root by hand keeps the value
    // returned by inflate equal to the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id left at that view's resource id. For example, with Avatar
    // present but Location missing, the message names the Location id.
    missingId: {
      id = R.id.Avatar;
      ImageView Avatar = rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      id = R.id.Location;
      TextView Location = rootView.findViewById(id);
      if (Location == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new MessageListItemBinding((ConstraintLayout) rootView, Avatar, Location, date,
          message, name);
    }
    // Builds the error text from the resource name of the first missing view; nothing is bound in
    // that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
