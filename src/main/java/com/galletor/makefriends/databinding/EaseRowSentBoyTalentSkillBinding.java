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
 * Wraps the root LinearLayout of the ease_row_sent_boy_talent_skill layout. inflate creates the
 * tree and calls bind on its root. bind looks up no children, so getRoot() is the binding's only
 * view.
 */
public final class EaseRowSentBoyTalentSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseRowSentBoyTalentSkillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentBoyTalentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentBoyTalentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The explicit addView below does it, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ease_row_sent_boy_talent_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentBoyTalentSkillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseRowSentBoyTalentSkillBinding((LinearLayout) rootView);
  }
}
