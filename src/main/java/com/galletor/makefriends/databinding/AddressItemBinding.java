/*
 * Gives typed access to the seven views of the address_item layout inside a ConstraintLayout root:
 * two ImageViews, four TextViews and a nested ConstraintLayout. inflate builds the tree and calls
 * bind, which searches for each id in turn. Only if all are found does the private constructor
 * run; otherwise a NullPointerException reports the first missing id.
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

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like its id R.id.Revise, capital letter included.
   */
  @NonNull
  public final ImageView Revise;

  @NonNull
  public final TextView address;

  /**
   * Looked up as R.id.conLayout, a camel-case id, unlike the underscore style of most ids in these
   * layouts.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Private, so every instance has passed the checks in bind; the parameter order matches the call
   * there.
   */
  private AddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Revise,
      @NonNull TextView address, @NonNull ConstraintLayout conLayout, @NonNull TextView delete,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.Revise = Revise;
    this.address = address;
    this.conLayout = conLayout;
    this.delete = delete;
    this.img = img;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the item root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if R.id.delete is missing, Revise, address and conLayout are found first, the
    // fourth check breaks, and the exception names the delete id.
    missingId: {
      id = R.id.Revise;
      ImageView Revise = rootView.findViewById(id);
      if (Revise == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.conLayout;
      ConstraintLayout conLayout = rootView.findViewById(id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new AddressItemBinding((ConstraintLayout) rootView, Revise, address, conLayout, delete,
          img, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
