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
 * Wraps the root LinearLayout of the ease_row_sent_talent_skill layout. inflate produces the tree
 * and passes its root to bind. bind performs no child lookups, so the binding offers only
 * getRoot().
 */
public final class EaseRowSentTalentSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseRowSentTalentSkillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentTalentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentTalentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. If attachToParent is true, the addView
    // below needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.ease_row_sent_talent_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentTalentSkillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseRowSentTalentSkillBinding((LinearLayout) rootView);
  }
}
