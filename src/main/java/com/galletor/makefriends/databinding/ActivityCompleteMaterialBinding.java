/*
 * Gives typed access to the views of the activity_complete_material layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each of the seven child views by ID, stops at the first one that is absent, and otherwise wraps
 * them all in one instance whose fields are final. Callers read the public fields and pass getRoot
 * to whatever displays the layout.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityCompleteMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Avatar;

  @NonNull
  public final EditText InvitationCode;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView log;

  @NonNull
  public final TextView main;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private, so instances are created only through bind. Arguments must stay in the order bind
   * passes them. Several share a type (two EditTexts, three TextViews), so a swapped argument
   * would still compile but attach a field to the wrong view.
   */
  private ActivityCompleteMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Avatar, @NonNull EditText InvitationCode, @NonNull EditText editText,
      @NonNull TextView log, @NonNull TextView main, @NonNull TextView name,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.Avatar = Avatar;
    this.InvitationCode = InvitationCode;
    this.editText = editText;
    this.log = log;
    this.main = main;
    this.name = name;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to resolve the root's own layout_
    // attributes against and drops them. Use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. So parent
    // only supplies layout params here. With attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_complete_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.Avatar;
      ImageView Avatar = rootView.findViewById(id);
      if (Avatar == null) {
        break missingId;
      }

      id = R.id.InvitationCode;
      EditText InvitationCode = rootView.findViewById(id);
      if (InvitationCode == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = rootView.findViewById(id);
      if (log == null) {
        break missingId;
      }

      id = R.id.main;
      TextView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCompleteMaterialBinding((ConstraintLayout) rootView, Avatar,
          InvitationCode, editText, log, main, name, recycleView);
    }
    // Reached only through a break, while id still holds the last ID tried. For example, if log
    // and name are both absent, the search stops at log, and the message carries log's full
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
