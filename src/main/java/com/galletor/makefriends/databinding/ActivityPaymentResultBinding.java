/*
 * Gives typed access to a LinearLayout's three text views, one image and an included title bar.
 * The views are resolved once in bind, after either inflate overload has built the tree. bind
 * checks each child in order and throws with the first missing id, so any binding it returns has
 * every field set.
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

import com.frame.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name mirrors its id, R.id.Confirm, as it stands.
   */
  @NonNull
  public final TextView Confirm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TitleItemBinding title;

  private ActivityPaymentResultBinding(@NonNull LinearLayout rootView, @NonNull TextView Confirm,
      @NonNull ImageView img, @NonNull TextView text, @NonNull TextView textTitle,
      @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.img = img;
    this.text = text;
    this.textTitle = textTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root stays the layout's top view for bind. Parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(2131492954, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id at the lookup that failed. With img and textTitle both missing, only
    // img is reported, because it is checked first.
    missingId: {
      id = R.id.Confirm;
      TextView Confirm = rootView.findViewById(id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is an included layout and is wrapped in its own binding before the holder
      // is constructed.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // Requires the top view to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityPaymentResultBinding((LinearLayout) rootView, Confirm, img, text,
          textTitle, binding_title);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
