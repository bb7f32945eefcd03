/*
 * Binds the avatar_item layout's seven children to final fields so callers never repeat
 * findViewById. Inflation goes through inflate, which hands the root to bind. bind walks the ids
 * in field order and constructs the holder only after every lookup succeeds. The holder keeps no
 * state beyond the root and these view references.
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

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView query2;

  @NonNull
  public final TextView titleName;

  /**
   * Typed as plain View, so any view class under R.id.view passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView x;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked against
   * null.
   */
  private AvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout line1, @NonNull TextView query, @NonNull TextView query2,
      @NonNull TextView titleName, @NonNull View view, @NonNull ImageView x) {
    this.rootView = rootView;
    this.img = img;
    this.line1 = line1;
    this.query = query;
    this.query2 = query2;
    this.titleName = titleName;
    this.view = view;
    this.x = x;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater even when not attaching, so the root can take its layout
    // params from that parent.
    View root = inflater.inflate(R.layout.avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    // The labeled block lets a single break jump to the error path; the block's last statement
    // returns, so code after it runs only after a break.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.query2;
      TextView query2 = rootView.findViewById(id);
      if (query2 == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      return new AvatarItemBinding((ConstraintLayout) rootView, img, line1, query, query2,
          titleName, view, x);
    }
    // Example: if only query2 is absent, id still holds R.id.query2 here, and getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
