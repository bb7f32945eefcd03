/*
 * Binds the message_sessions_dialog layout, whose views are a Cancel text view, an img image, a
 * name text view, a RecyclerView and a plain View. inflate loads the layout without attaching,
 * then attaches the root by hand if asked. bind then looks up each view in order and throws on the
 * first one missing, or otherwise wraps them with the ConstraintLayout root.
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

public final class MessageSessionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Cancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it, and bind accepts any
   * view type for this id.
   */
  @NonNull
  public final View view;

  private MessageSessionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Cancel, @NonNull ImageView img, @NonNull TextView name,
      @NonNull RecyclerView recycleView, @NonNull View view) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.img = img;
    this.name = name;
    this.recycleView = recycleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no layout parameters derived from a parent.
   */
  @NonNull
  public static MessageSessionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSessionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_sessions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSessionsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Cancel;
      TextView Cancel = rootView.findViewById(id);
      if (Cancel == null) {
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

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view;
      // A lookup typed as View matches any view with this id, so only absence, never type, can
      // make this step fail.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MessageSessionsDialogBinding((ConstraintLayout) rootView, Cancel, img, name,
          recycleView, view);
    }
    // Reports the first missing view by its full resource name; the views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
