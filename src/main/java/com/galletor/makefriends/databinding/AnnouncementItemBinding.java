/*
 * Wraps an inflated announcement_item tree so callers reach its children through final fields
 * instead of repeated id lookups. The single-argument inflate delegates to the three-argument form
 * with no parent; that form inflates, optionally attaches, and calls bind, which does the lookups
 * and builds the holder. bind can also be called directly on a tree inflated elsewhere, as long as
 * its root is a ConstraintLayout holding all five children.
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

public final class AnnouncementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textVersion;

  private AnnouncementItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView dismiss, @NonNull ImageView img, @NonNull TextView text,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dismiss = dismiss;
    this.img = img;
    this.text = text;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, so a null parent combined
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // text_version is read as a TextView; the findViewById result is cast to the variable's
      // type, so a different view class under that id fails with ClassCastException rather than
      // producing null.
      id = R.id.text_version;
      TextView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      return new AnnouncementItemBinding((ConstraintLayout) rootView, confirm, dismiss, img, text,
          textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
