/*
 * Wraps the invitation_text_view layout, whose ConstraintLayout root contains nine views for the
 * caller to fill in: a nested ConstraintLayout, two LinearLayouts, two ImageViews and four
 * TextViews. The flow matches the other bindings in the package. inflate creates the tree without
 * attaching it, optionally adds it to the parent, then bind resolves every child by ID. The
 * constructor is private, so a binding is obtained only through inflate or bind, and bind never
 * returns a partly filled holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class InvitationTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conLeft;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameHx;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout textLine;

  private InvitationTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLeft, @NonNull TextView count, @NonNull ImageView giftImg,
      @NonNull ImageView img, @NonNull LinearLayout line, @NonNull TextView name,
      @NonNull TextView nameHx, @NonNull TextView state, @NonNull LinearLayout textLine) {
    this.rootView = rootView;
    this.conLeft = conLeft;
    this.count = count;
    this.giftImg = giftImg;
    this.img = img;
    this.line = line;
    this.name = name;
    this.nameHx = nameHx;
    this.state = state;
    this.textLine = textLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so the parent can only shape the
    // root's layout parameters and the root is never added to it twice.
    View root = inflater.inflate(R.layout.invitation_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so views nested at any depth are
      // found from the root.
      id = R.id.con_left;
      ConstraintLayout conLeft = rootView.findViewById(id);
      if (conLeft == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_hx;
      TextView nameHx = rootView.findViewById(id);
      if (nameHx == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_line;
      LinearLayout textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      // All nine checks must pass to reach this line; the first null stops the block and skips
      // construction entirely.
      return new InvitationTextViewBinding((ConstraintLayout) rootView, conLeft, count, giftImg, img,
          line, name, nameHx, state, textLine);
    }
    // This runs only on the failure path, so a complete layout never pays for the resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
