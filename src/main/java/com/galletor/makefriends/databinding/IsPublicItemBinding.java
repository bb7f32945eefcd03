/*
 * Binds the is_public_item layout, whose root is a LinearLayout, to a holder exposing the
 * is_public ConstraintLayout and a Switch. inflate creates the tree and optionally attaches it.
 * bind then finds both children and either returns the holder or throws with the missing ID's
 * name.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class IsPublicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout isPublic;

  @NonNull
  public final Switch switchButton;

  private IsPublicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout isPublic, @NonNull Switch switchButton) {
    this.rootView = rootView;
    this.isPublic = isPublic;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the view to attach when the binding was made with
    // attachToParent false.
    return rootView;
  }

  @NonNull
  public static IsPublicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsPublicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.is_public_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsPublicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.is_public;
      ConstraintLayout isPublic = rootView.findViewById(id);
      if (isPublic == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // switch_button must be a Switch or a subclass of it; otherwise the assignment from
      // findViewById's generic return throws ClassCastException.
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than ConstraintLayout; a layout with another root
      // type throws ClassCastException here.
      return new IsPublicItemBinding((LinearLayout) rootView, isPublic, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
