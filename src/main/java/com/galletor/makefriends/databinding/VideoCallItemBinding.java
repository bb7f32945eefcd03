/*
 * Gives typed access to the views of the video_call_item layout under a ConstraintLayout root: the
 * Cancel and report TextViews and the line1 LinearLayout. The inflate overloads inflate the layout
 * detached, attach it only on request, and pass the root to bind. bind looks up the three views in
 * order and returns a binding, or throws naming the first one missing.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class VideoCallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Cancel;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView report;

  private VideoCallItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Cancel,
      @NonNull LinearLayout line1, @NonNull TextView report) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.line1 = line1;
    this.report = report;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attaching disabled, so the caller must place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.video_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run as Cancel, line1, report. If Cancel resolves but line1 does not, id is
    // R.id.line1 at the break and the message names line1.
    missingId: {
      id = R.id.Cancel;
      TextView Cancel = rootView.findViewById(R.id.Cancel);
      if (Cancel == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = rootView.findViewById(R.id.report);
      if (report == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws if the root is not a
      // ConstraintLayout.
      return new VideoCallItemBinding((ConstraintLayout) rootView, Cancel, line1, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
