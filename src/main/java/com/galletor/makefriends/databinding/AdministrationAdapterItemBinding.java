/*
 * Gives typed access to the eight views of the administration_adapter_item layout under a
 * ConstraintLayout root: five TextViews, two ImageViews and a LinearLayout. Calls flow from
 * inflate to bind to the private constructor. bind is where the layout is checked: it tries each
 * id in declared order and turns the first absent one into a NullPointerException that names it.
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

public final class AdministrationAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLeft;

  @NonNull
  public final TextView bottomRight;

  /**
   * Looked up by R.id.g_l in bind.
   */
  @NonNull
  public final TextView gL;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final LinearLayout mainLin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  /**
   * Parameter order must match the call in bind. The five TextViews could be swapped among
   * themselves without a compile error.
   */
  private AdministrationAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLeft, @NonNull TextView bottomRight, @NonNull TextView gL,
      @NonNull ImageView img, @NonNull ImageView imgGender, @NonNull LinearLayout mainLin,
      @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.gL = gL;
    this.img = img;
    this.imgGender = imgGender;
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
  public static AdministrationAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdministrationAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. attach is false so
    // that the returned view is the root, which bind needs.
    View root = inflater.inflate(R.layout.administration_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdministrationAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failed id out of the block. For example,
    // with R.id.img_gender missing, bottom_left, bottom_right, g_l and img pass, the fifth check
    // breaks, and the message names img_gender.
    missingId: {
      id = R.id.bottom_left;
      TextView bottomLeft = rootView.findViewById(id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottom_right;
      TextView bottomRight = rootView.findViewById(id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.g_l;
      TextView gL = rootView.findViewById(id);
      if (gL == null) {
        break missingId;
      }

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

      // The cast needs a ConstraintLayout root; another root type fails with ClassCastException.
      return new AdministrationAdapterItemBinding((ConstraintLayout) rootView, bottomLeft,
          bottomRight, gL, img, imgGender, mainLin, name, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
