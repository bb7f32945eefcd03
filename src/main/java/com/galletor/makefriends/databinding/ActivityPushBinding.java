/*
 * Binds the activity_push layout, exposing three switches, three text views and the included title
 * section, which is wrapped in a TitleItemBinding. Both inflate overloads feed the inflated tree
 * to bind. bind checks each id in field order and returns a holder only when all seven are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final Switch switchButton1;

  @NonNull
  public final Switch switchButton2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Stores the nested binding built from the title view rather than the raw view.
   */
  @NonNull
  public final TitleItemBinding title;

  private ActivityPushBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchButton,
      @NonNull Switch switchButton1, @NonNull Switch switchButton2, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TitleItemBinding title) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from the
    // parent without adding it, so root is the layout's own root.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    // A null parent with attachToParent set to true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block leaves id set to the lookup that returned null; a full
    // pass returns the holder from inside.
    missingId: {
      id = R.id.switch_button;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // Field and id numbering are offset: switchButton1 is found by switch_button2 and
      // switchButton2 by switch_button3, so go by the id when changing either.
      id = R.id.switch_button2;
      Switch switchButton1 = rootView.findViewById(id);
      if (switchButton1 == null) {
        break missingId;
      }

      id = R.id.switch_button3;
      Switch switchButton2 = rootView.findViewById(id);
      if (switchButton2 == null) {
        break missingId;
      }

      // text and text2 use id constants from another package's resource class, while text1 uses
      // the app's own.
      id = com.frame.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = com.frame.R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title lookup comes last, so this nested bind runs only after every other view was
      // found.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // Casting requires a ConstraintLayout root; anything else throws ClassCastException here.
      return new ActivityPushBinding((ConstraintLayout) rootView, switchButton, switchButton1,
          switchButton2, text, text1, text2, binding_title);
    }
    // The message carries the failed id's package:type/entry name, such as one ending in id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
