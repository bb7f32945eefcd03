/*
 * Wraps the root LinearLayout of the ease_row_received_gift layout. inflate creates the view tree
 * and calls bind on its root. bind performs no child lookups, only a cast, so getRoot() is all
 * this binding exposes.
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

public final class EaseRowReceivedGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseRowReceivedGiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added by the
    // explicit addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.ease_row_received_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedGiftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseRowReceivedGiftBinding((LinearLayout) rootView);
  }
}
