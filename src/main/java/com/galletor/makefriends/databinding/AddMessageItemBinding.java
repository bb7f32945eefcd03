/*
 * Gives typed access to the add_message_item layout: a ConstraintLayout root holding two TextViews
 * and four ImageViews, among them img1 to img3 as separate fields. inflate creates the tree and
 * calls bind. bind checks the six ids in declared order and throws on the first missing one, so a
 * returned binding has every field set.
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

public final class AddMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like its id R.id.Signature, capital letter included.
   */
  @NonNull
  public final TextView Signature;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView text;

  /**
   * Reached only from bind. img1, img2 and img3 share a type, so their order here and in the call
   * must agree.
   */
  private AddMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Signature,
      @NonNull ImageView avatar, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull TextView text) {
    this.rootView = rootView;
    this.Signature = Signature;
    this.avatar = avatar;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is done separately, so
    // the inflater returns the item root.
    View root = inflater.inflate(R.layout.add_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the failed lookup. For example, if img2 is missing, Signature,
    // avatar and img1 are found and then discarded, and the message names R.id.img2.
    missingId: {
      id = R.id.Signature;
      TextView Signature = rootView.findViewById(id);
      if (Signature == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AddMessageItemBinding((ConstraintLayout) rootView, Signature, avatar, img1, img2,
          img3, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
