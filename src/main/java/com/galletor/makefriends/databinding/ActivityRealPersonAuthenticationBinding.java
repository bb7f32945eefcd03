/*
 * Binds the views of the activity_real_person_authentication layout to typed public fields, so
 * callers can skip their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required view by ID, casts it, wraps the title view in a
 * TitleItemBinding and only then calls the private constructor. A missing view ends binding with a
 * NullPointerException naming that view's resource, so no instance is built with a null field.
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

import com.frame.R;

public final class ActivityRealPersonAuthenticationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reached only through getRoot; bind casts it to
   * ConstraintLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aImg;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ImageView real;

  @NonNull
  public final TextView text;

  /**
   * A nested binding rather than a view, built from the view whose ID is title.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final TextView uploadPhotos;

  @NonNull
  public final TextView verify;

  /**
   * Only bind calls this, and only after every argument was found non-null.
   */
  private ActivityRealPersonAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aImg, @NonNull ImageView addIcon, @NonNull LinearLayout addPhoto,
      @NonNull ImageView img, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull TextView item3, @NonNull TextView item4, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull ImageView real, @NonNull TextView text,
      @NonNull TitleItemBinding title, @NonNull TextView uploadPhotos, @NonNull TextView verify) {
    this.rootView = rootView;
    this.aImg = aImg;
    this.addIcon = addIcon;
    this.addPhoto = addPhoto;
    this.img = img;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.line1 = line1;
    this.line2 = line2;
    this.real = real;
    this.text = text;
    this.title = title;
    this.uploadPhotos = uploadPhotos;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, so bind always
    // receives the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_real_person_authentication, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonAuthenticationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it holding the failed ID; e.g. if aImg and
      // addIcon are found but addPhoto is not, the message names addPhoto and no later view is
      // searched.
      id = R.id.aImg;
      // A view of another class under this ID makes the cast throw ClassCastException instead of
      // taking the missing-view path.
      ImageView aImg = (ImageView) rootView.findViewById(id);
      if (aImg == null) {
        break missingId;
      }

      id = R.id.addIcon;
      ImageView addIcon = (ImageView) rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addPhoto;
      LinearLayout addPhoto = (LinearLayout) rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = (TextView) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = (TextView) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = (TextView) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = (TextView) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = (LinearLayout) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.real;
      ImageView real = (ImageView) rootView.findViewById(id);
      if (real == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      // Left as a plain View because TitleItemBinding.bind, not this class, binds the views inside
      // it.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.uploadPhotos;
      TextView uploadPhotos = (TextView) rootView.findViewById(id);
      if (uploadPhotos == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = (TextView) rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityRealPersonAuthenticationBinding((ConstraintLayout) rootView, aImg, addIcon,
          addPhoto, img, item1, item2, item3, item4, line1, line2, real, text, binding_title,
          uploadPhotos, verify);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
