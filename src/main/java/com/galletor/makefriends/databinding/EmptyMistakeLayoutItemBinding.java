/*
 * Binds the empty_mistake_layout_item layout. inflate creates the views, and bind collects two
 * TextViews, button and text, from under a LinearLayout root into final fields. Both lookups must
 * succeed, or bind throws instead of returning a binding.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class EmptyMistakeLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView text;

  private EmptyMistakeLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMistakeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, leaving the caller to place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMistakeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while the false flag leaves
    // attaching to the addView call below, which throws if parent is null.
    View root = inflater.inflate(R.layout.empty_mistake_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMistakeLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // button is looked up first, so when both views are absent the exception reports button's id.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is anything other than a LinearLayout.
      return new EmptyMistakeLayoutItemBinding((LinearLayout) rootView, button, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
