/*
 * Gives typed access to the four required child views of the search_item layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, and a caller may also pass bind a
 * root it inflated elsewhere. bind looks up each child once, and the constructor keeps the results
 * in final fields, so one instance stays tied to one view tree.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView id,
      @NonNull TextView idText, @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.id = id;
    this.idText = idText;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, while adding the
    // view is left to the check below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.id;
      // The local takes a trailing underscore because id already names the int that records which
      // lookup is running.
      TextView id_;
      id_ = rootView.findViewById(R.id.id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText;
      idText = rootView.findViewById(R.id.idText);
      if (idText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img;
      img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name;
      name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed; any other root
      // class throws ClassCastException here.
      return new SearchItemBinding((ConstraintLayout) rootView, id_, idText, img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
