/*
 * Binds the activity_call_dialog layout, whose only exposed view is its ConstraintLayout root,
 * stored both as rootView and as mainCon. There are no child lookups, so bind can fail only on a
 * null root or a root of another type.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityCallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainCon;

  private ActivityCallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainCon) {
    this.rootView = rootView;
    this.mainCon = mainCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallDialogBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId block. Instead, an explicit null check throws a
    // NullPointerException with the message rootView, rather than building a binding around a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainCon is the root itself, so getRoot() and mainCon refer to the same object.
    ConstraintLayout mainCon = (ConstraintLayout) rootView;

    return new ActivityCallDialogBinding((ConstraintLayout) rootView, mainCon);
  }
}
