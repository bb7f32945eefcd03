/*
 * Holds typed references to the views of the download_dialog_item layout. inflate builds the view
 * tree and passes its root to bind. bind looks up the five child views by id and either returns a
 * binding holding them all or throws, naming the first id it could not find. The fields are final
 * and set once, so a binding keeps pointing at the tree it was bound to.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frame.R;

public final class DownloadDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView title;

  private DownloadDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull ProgressBar progress, @NonNull TextView progressText, @NonNull TextView query,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.progress = progress;
    this.progressText = progressText;
    this.query = query;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated for it. Attaching is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(com.galletor.makefriends.R.layout.download_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. For example, if confirm and progress resolve but progressText does not, the exception
    // reports progressText, and query and title are never searched.
    missingId: {
      id = com.galletor.makefriends.R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.progressText;
      TextView progressText = (TextView) rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = com.galletor.makefriends.R.id.query;
      TextView query = (TextView) rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DownloadDialogItemBinding((ConstraintLayout) rootView, confirm, progress,
          progressText, query, title);
    }
    // getResourceName returns the id in package:type/entry form for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
