/*
 * Wraps an inflated demo_row_sent_party_invitation view and exposes only its LinearLayout root.
 * inflate creates the view and hands it to bind. bind throws on a null root, and otherwise casts
 * it and returns the wrapper.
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

public final class DemoRowSentPartyInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DemoRowSentPartyInvitationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoRowSentPartyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoRowSentPartyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.demo_row_sent_party_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoRowSentPartyInvitationBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new DemoRowSentPartyInvitationBinding((LinearLayout) rootView);
  }
}
