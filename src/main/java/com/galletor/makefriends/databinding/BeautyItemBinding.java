/*
 * Binds the beauty_item layout, which holds a nested ConstraintLayout, a SeekBar, a RecyclerView
 * and several images and texts, to final fields. inflate creates the tree and hands it to bind;
 * bind checks seven ids in order and builds the holder only when all of them resolve. bottomCon is
 * a child looked up by id and is distinct from the root that getRoot returns, even though both are
 * ConstraintLayouts.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class BeautyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ResetImg;

  /**
   * A ConstraintLayout inside the tree; findViewById on the root reaches it and its descendants
   * alike.
   */
  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final ImageView lineV;

  @NonNull
  public final TextView meiText;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only the SeekBar itself is stored; no listener or range is set here.
   */
  @NonNull
  public final SeekBar seeker;

  @NonNull
  public final TextView xingText;

  private BeautyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ResetImg,
      @NonNull ConstraintLayout bottomCon, @NonNull ImageView lineV, @NonNull TextView meiText,
      @NonNull RecyclerView recycleView, @NonNull SeekBar seeker, @NonNull TextView xingText) {
    this.rootView = rootView;
    this.ResetImg = ResetImg;
    this.bottomCon = bottomCon;
    this.lineV = lineV;
    this.meiText = meiText;
    this.recycleView = recycleView;
    this.seeker = seeker;
    this.xingText = xingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root itself, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.beauty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    // Seven sequential checks; with both lineV and seeker absent, the break at lineV wins because
    // it comes third.
    missingId: {
      id = R.id.ResetImg;
      ImageView ResetImg = rootView.findViewById(id);
      if (ResetImg == null) {
        break missingId;
      }

      id = R.id.bottomCon;
      ConstraintLayout bottomCon = rootView.findViewById(id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.lineV;
      ImageView lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.meiText;
      TextView meiText = rootView.findViewById(id);
      if (meiText == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = rootView.findViewById(id);
      if (seeker == null) {
        break missingId;
      }

      id = R.id.xingText;
      TextView xingText = rootView.findViewById(id);
      if (xingText == null) {
        break missingId;
      }

      // The root cast is separate from the lookups: a layout whose top element is not a
      // ConstraintLayout passes all seven checks and then throws ClassCastException here.
      return new BeautyItemBinding((ConstraintLayout) rootView, ResetImg, bottomCon, lineV, meiText,
          recycleView, seeker, xingText);
    }
    // Never reached after a successful return; id here is whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
