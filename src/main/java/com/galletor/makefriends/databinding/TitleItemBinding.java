/*
 * Gives typed access to the views of the title_item layout, whose root is a LinearLayout. One of
 * the exposed fields, mainTitle, is that root itself and is not a looked-up child. Inflating goes
 * through bind, which finds leftImg, mainBack, titleText and titleView by id, then returns a
 * binding or throws, naming the first missing id.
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

public final class TitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ConstraintLayout mainBack;

  @NonNull
  public final LinearLayout mainTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleView;

  private TitleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImg,
      @NonNull ConstraintLayout mainBack, @NonNull LinearLayout mainTitle,
      @NonNull TextView titleText, @NonNull View titleView) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.mainBack = mainBack;
    this.mainTitle = mainTitle;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below and not by the inflater, so it depends only on the flag.
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order: left_img, mainBack, titleText, titleView. If left_img resolves but
    // mainBack does not, id stays R.id.mainBack and the message names it.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(R.id.left_img);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.mainBack;
      ConstraintLayout mainBack = rootView.findViewById(R.id.mainBack);
      if (mainBack == null) {
        break missingId;
      }

      // No lookup is needed because mainTitle is the root. This step cannot fail, so id is left
      // unchanged, and mainTitle and getRoot return the same object.
      LinearLayout mainTitle = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new TitleItemBinding((LinearLayout) rootView, leftImg, mainBack, mainTitle, titleText,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
