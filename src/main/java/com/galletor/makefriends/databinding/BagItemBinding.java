/*
 * Wraps the bag_item tree in final fields for its text and image children. inflate creates the
 * tree and passes it to bind; bind checks five ids in order and only then builds the holder
 * through the private constructor, so a holder never holds a null view.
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

public final class BagItemBinding implements ViewBinding {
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

  /**
   * Typed ImageView, unlike the field of the same name in AnnouncementItemBinding; bind casts the
   * R.id.text_version lookup to ImageView, so any other view class there throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView textVersion;

  private BagItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView dismiss, @NonNull ImageView img, @NonNull TextView text,
      @NonNull ImageView textVersion) {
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
  public static BagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a holder whose root is unattached; the caller must add it to a hierarchy before it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    // A break here skips the constructor entirely, so no partly filled holder can escape.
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

      id = R.id.text_version;
      ImageView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      return new BagItemBinding((ConstraintLayout) rootView, confirm, dismiss, img, text,
          textVersion);
    }
    // Example: a bag_item without R.id.img ends here with id equal to R.id.img, so the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
