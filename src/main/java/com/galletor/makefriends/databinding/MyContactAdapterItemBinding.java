/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes three of its child views,
 * two images and an edit text, as final fields. A caller gets an instance from inflate, which
 * builds the view tree from a layout resource and hands its root to bind, or calls bind directly
 * on a view it already holds. bind finds each child by id and builds the object through the
 * private constructor only when all three exist, so every field of a returned binding is non-null.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MyContactAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView img;

  private MyContactAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull EditText editText, @NonNull ImageView img) {
    this.rootView = rootView;
    this.delete = delete;
    this.editText = editText;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyContactAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyContactAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without the inflater attaching the view.
    // The view is added by hand below, so a null parent works when attachToParent is false, but a
    // true flag needs a non-null parent.
    View root = inflater.inflate(2131493367, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyContactAdapterItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup returns null the break leaves it holding the
    // id of the view that failed.
    int id;
    missingId: {
      id = 2131296776;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = 2131296841;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297126;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new MyContactAdapterItemBinding((ConstraintLayout) rootView, delete, editText, img);
    }
    // The lookups run in a fixed order, so only the first missing view is named, turned from its
    // id into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
