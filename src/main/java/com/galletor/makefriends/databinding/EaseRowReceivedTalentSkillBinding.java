package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

/**
 * Wraps the root LinearLayout of the ease_row_received_talent_skill layout. inflate builds the
 * tree and forwards its root to bind. bind does no child lookups, so the only access this binding
 * gives is getRoot().
 */
public final class EaseRowReceivedTalentSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseRowReceivedTalentSkillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedTalentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedTalentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent decides whether addView runs, and
    // that call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ease_row_received_talent_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedTalentSkillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseRowReceivedTalentSkillBinding((LinearLayout) rootView);
  }
}
