/*
 * Gives typed access to the views of the unlock_contact_item layout under a ConstraintLayout root:
 * the dissmiss image, the notesText, textPlay and title TextViews, a RecyclerView and a plain
 * view. Inflating goes through bind, which finds each child by id in a fixed order. It returns a
 * binding only when all six are present, and otherwise throws with the first missing id's name.
 * The binding only finds recycleView and sets nothing on it, so any adapter or layout manager has
 * to be attached by the caller.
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

import com.galletor.makefriends.R;

public final class UnlockContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dissmiss;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private UnlockContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dissmiss, @NonNull TextView notesText,
      @NonNull RecyclerView recycleView, @NonNull TextView textPlay, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.dissmiss = dissmiss;
    this.notesText = notesText;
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
  public static UnlockContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches, so attaching happens through addView below and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.unlock_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockContactItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run in the order dissmiss, notesText, recycleView, textPlay, title, view. If the
    // first three are found but textPlay is missing, id stays R.id.textPlay and the exception
    // names it. Any later gaps go unreported.
    missingId: {
      id = R.id.dissmiss;
      ImageView dissmiss = rootView.findViewById(R.id.dissmiss);
      if (dissmiss == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = rootView.findViewById(R.id.notesText);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // Declared as RecyclerView, so a view with this id of another type would fail with
      // ClassCastException and not with the missing-view exception.
      RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.textPlay;
      TextView textPlay = rootView.findViewById(R.id.textPlay);
      if (textPlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw.
      return new UnlockContactItemBinding((ConstraintLayout) rootView, dissmiss, notesText,
          recycleView, textPlay, title, view);
    }
    // Runs only after a break; getResourceName converts the recorded numeric id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
