/*
 * Binds the mi_you_icon layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * holding an img image and the query and text labels. inflate loads the layout and delegates to
 * bind, which resolves the three views in order and fails on the first absent one.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class MiYouIconBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView text;

  private MiYouIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView query, @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.query = query;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiYouIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiYouIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_you_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiYouIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, for instance
      // when bind is handed a view from a different layout.
      return new MiYouIconBinding((LinearLayout) rootView, img, query, text);
    }
    // id still holds the resource id of the lookup that returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
