/*
 * Exposes the item_text_view layout's ConstraintLayout root, with one ImageView and four
 * TextViews, as final fields. Both inflate overloads funnel into bind. bind resolves img,
 * invitation_text, name, notice_text and text in that order and stops at the first missing one.
 * The holder cannot change once built, so binding a different view needs a new call to bind.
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

public final class ItemTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView invitationText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView text;

  private ItemTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView invitationText, @NonNull TextView name, @NonNull TextView noticeText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.invitationText = invitationText;
    this.name = name;
    this.noticeText = noticeText;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup fails the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTextViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it identifies the failing view; e.g. a
    // missing notice_text gives a message ending in id/notice_text.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.invitation_text;
      TextView invitationText = rootView.findViewById(id);
      if (invitationText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemTextViewBinding((ConstraintLayout) rootView, img, invitationText, name,
          noticeText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
