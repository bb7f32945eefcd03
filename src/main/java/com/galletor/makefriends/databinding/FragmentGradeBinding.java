/*
 * Binds the twelve required children of the fragment_grade layout (text views, images, progress
 * bars and nested scroll views) under a ConstraintLayout root. inflate creates the tree, and bind
 * looks up each id in the order the fields are declared. bind returns an instance whose final
 * fields are all non-null, or throws on the first id it cannot find. The instance keeps only
 * references, and reading or updating the views is left to callers.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class FragmentGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cDCText;

  @NonNull
  public final TextView cDText;

  @NonNull
  public final ImageView cImg;

  @NonNull
  public final ProgressBar cProgress;

  @NonNull
  public final NestedScrollView cScrollView;

  @NonNull
  public final TextView cZText;

  @NonNull
  public final TextView dCText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView mDText;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mZText;

  /**
   * Twelve arguments, many of the same type. bind passes them in field order, and that order must
   * be kept when editing either side.
   */
  private FragmentGradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cDCText,
      @NonNull TextView cDText, @NonNull ImageView cImg, @NonNull ProgressBar cProgress,
      @NonNull NestedScrollView cScrollView, @NonNull TextView cZText, @NonNull TextView dCText,
      @NonNull ImageView img, @NonNull TextView mDText, @NonNull ProgressBar mProgress,
      @NonNull NestedScrollView mScrollView, @NonNull TextView mZText) {
    this.rootView = rootView;
    this.cDCText = cDCText;
    this.cDText = cDText;
    this.cImg = cImg;
    this.cProgress = cProgress;
    this.cScrollView = cScrollView;
    this.cZText = cZText;
    this.dCText = dCText;
    this.img = img;
    this.mDText = mDText;
    this.mProgress = mProgress;
    this.mScrollView = mScrollView;
    this.mZText = mZText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The explicit addView below attaches only on request and needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, and that id is what the exception later reports.
    int id;
    missingId: {
      id = R.id.C_DC_text;
      TextView cDCText = rootView.findViewById(id);
      if (cDCText == null) {
        break missingId;
      }

      id = R.id.C_D_text;
      TextView cDText = rootView.findViewById(id);
      if (cDText == null) {
        break missingId;
      }

      id = R.id.C_img;
      ImageView cImg = rootView.findViewById(id);
      if (cImg == null) {
        break missingId;
      }

      // findViewById returns the view cast to the target type, so a view with this id that is not
      // a ProgressBar throws ClassCastException here instead of reaching the missing-id path.
      id = R.id.C_progress;
      ProgressBar cProgress = rootView.findViewById(id);
      if (cProgress == null) {
        break missingId;
      }

      id = R.id.C_scrollView;
      NestedScrollView cScrollView = rootView.findViewById(id);
      if (cScrollView == null) {
        break missingId;
      }

      id = R.id.C_Z_text;
      TextView cZText = rootView.findViewById(id);
      if (cZText == null) {
        break missingId;
      }

      id = R.id.DC_text;
      TextView dCText = rootView.findViewById(id);
      if (dCText == null) {
        break missingId;
      }

      // img is a separate id from C_img, and both must be present for bind to succeed.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.M_D_text;
      TextView mDText = rootView.findViewById(id);
      if (mDText == null) {
        break missingId;
      }

      id = R.id.M_progress;
      ProgressBar mProgress = rootView.findViewById(id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.M_scrollView;
      NestedScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.M_Z_text;
      TextView mZText = rootView.findViewById(id);
      if (mZText == null) {
        break missingId;
      }

      // Reached only when all twelve checks pass. The root is cast rather than looked up.
      return new FragmentGradeBinding((ConstraintLayout) rootView, cDCText, cDText, cImg, cProgress,
          cScrollView, cZText, dCText, img, mDText, mProgress, mScrollView, mZText);
    }
    // Example: if only M_progress is absent, nine lookups succeed, the tenth breaks out, and the
    // message names M_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
