/*
 * Wraps the root LinearLayout of the ease_row_received_boy_talent_skill layout. inflate creates
 * the tree, optionally adds it to the parent, and passes the root to bind. bind searches for no
 * children, so getRoot() is the only view the binding offers.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class EaseRowReceivedBoyTalentSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseRowReceivedBoyTalentSkillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedBoyTalentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedBoyTalentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_received_boy_talent_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedBoyTalentSkillBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with message "rootView". Any root that
    // is not a LinearLayout throws ClassCastException at the cast on the next statement.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseRowReceivedBoyTalentSkillBinding((LinearLayout) rootView);
  }
}
