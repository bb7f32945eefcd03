/*
 * Binds the invitation_item layout, whose ConstraintLayout root holds three ImageViews, a
 * LinearLayout and two TextViews, exposed as final public fields. inflate builds the view tree and
 * hands it to bind, which checks each child in field order and constructs the holder only when all
 * six exist. The fields are final and set once in the private constructor, so a holder keeps
 * pointing at the views of the one tree it was bound to.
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

public final class InvitationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView isTrue;

  @NonNull
  public final LinearLayout mainLin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private InvitationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgGender, @NonNull ImageView isTrue, @NonNull LinearLayout mainLin,
      @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.imgGender = imgGender;
    this.isTrue = isTrue;
    this.mainLin = mainLin;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached;
    // callers add getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationItemBinding bind(@NonNull View rootView) {
    // Lookups run img, img_gender, is_true, main_lin, name, text. id tracks the current one, so
    // the exception after the block reports the first ID that findViewById could not resolve.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = rootView.findViewById(id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.is_true;
      ImageView isTrue = rootView.findViewById(id);
      if (isTrue == null) {
        break missingId;
      }

      id = R.id.main_lin;
      LinearLayout mainLin = rootView.findViewById(id);
      if (mainLin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new InvitationItemBinding((ConstraintLayout) rootView, img, imgGender, isTrue, mainLin,
          name, text);
    }
    // getResourceName returns the package:type/entry form, so the message reads like
    // com.galletor.makefriends:id/img rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
