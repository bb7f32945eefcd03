/*
 * Binds a layout rooted in a ConstraintLayout that holds a dismiss image, a RecyclerView, two text
 * views and a plain View, each exposed as a public final field. inflate creates the view tree from
 * a layout resource without attaching it, adds it to the parent only on request, then passes the
 * root to bind. bind finds the five children in a fixed order and throws on the first one that is
 * absent, so every field of a returned object is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class MyContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dissmiss;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so bind makes no cast and accepts any view class under this id.
   */
  @NonNull
  public final View view;

  private MyContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dissmiss,
      @NonNull RecyclerView recycleView, @NonNull TextView textPlay, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.dissmiss = dissmiss;
    this.recycleView = recycleView;
    this.textPlay = textPlay;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets parent shape the layout parameters while the inflater leaves the
    // view unattached. addView below attaches it only when the caller asks.
    View root = inflater.inflate(2131493368, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyContactItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor call and goes to the throw, with id still
    // holding the value of the failed lookup.
    missingId: {
      id = 2131296809;
      ImageView dissmiss = (ImageView) rootView.findViewById(id);
      if (dissmiss == null) {
        break missingId;
      }

      id = 2131297773;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = 2131298128;
      TextView textPlay = (TextView) rootView.findViewById(id);
      if (textPlay == null) {
        break missingId;
      }

      // title's id is read from the imported R class rather than written as a literal, so it
      // follows whatever value that class defines.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131298358;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MyContactItemBinding((ConstraintLayout) rootView, dissmiss, recycleView, textPlay,
          title, view);
    }
    // Example: if the RecyclerView is absent, id holds the value set just before its lookup, and
    // the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
