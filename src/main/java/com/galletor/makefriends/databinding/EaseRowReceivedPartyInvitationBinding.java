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
 * Wraps the root LinearLayout of the ease_row_received_party_invitation layout. inflate produces
 * the tree and hands its root to bind, which casts it without looking up any child views, so
 * callers get only getRoot().
 */
public final class EaseRowReceivedPartyInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseRowReceivedPartyInvitationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedPartyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedPartyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_received_party_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedPartyInvitationBinding bind(@NonNull View rootView) {
    // Null input fails here with the message "rootView". A non-LinearLayout root passes this check
    // and fails afterwards with ClassCastException, so either way no binding is built from an
    // unusable root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseRowReceivedPartyInvitationBinding((LinearLayout) rootView);
  }
}
