/*
 * Binds the activity_binding_relationships layout: a ConstraintLayout root with an EditText, three
 * TextViews, a RecyclerView and an included title bar. inflate creates the tree, and bind resolves
 * the six child references in a fixed order and passes them to the private constructor. The first
 * absent ID ends binding with a NullPointerException that names it.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityBindingRelationshipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindingRecords;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView query;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleItemBinding title;

  /**
   * Private so instances only come from bind; the fields are final, so the references never change
   * after construction.
   */
  private ActivityBindingRelationshipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindingRecords, @NonNull TextView bottomText, @NonNull EditText editText,
      @NonNull TextView query, @NonNull RecyclerView recycleView, @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.bindingRecords = bindingRecords;
    this.bottomText = bottomText;
    this.editText = editText;
    this.query = query;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingRelationshipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. It receives the root only when
   * attachToParent is true, and it must be non-null in that case.
   */
  @NonNull
  public static ActivityBindingRelationshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding_relationships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingRelationshipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If binding_Records is missing, id still holds its value at the break, so the exception
      // names the id/binding_Records resource, prefixed with its package.
      id = R.id.binding_Records;
      TextView bindingRecords = (TextView) rootView.findViewById(id);
      if (bindingRecords == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = (TextView) rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = (TextView) rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The title lookup uses an ID from com.frame.R and wraps the found view with
      // TitleItemBinding.bind.
      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // Reached only when all six lookups found a view; the root is cast to ConstraintLayout here,
      // after the children.
      return new ActivityBindingRelationshipsBinding((ConstraintLayout) rootView, bindingRecords,
          bottomText, editText, query, recycleView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
