/*
 * Binds the refund_item layout, exposing an image, three text views and one plain View under a
 * ConstraintLayout root. Both inflate forms end in bind, which resolves the five children in
 * declaration order, breaks out on the first one not found and reports it by resource name.
 * Because of that early exit, a returned instance always has every field non-null.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class RefundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleText;

  /**
   * Declared only as View, so a view of any class with this ID satisfies the lookup; callers can
   * use only View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  private RefundItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView text, @NonNull TextView time, @NonNull TextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
    this.time = time;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the explicit addView below rather than in inflate; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order is img, text, time, titleText, view. If text and view are both absent,
      // the exception names text because it is tried first.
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast is applied last, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after all five children were found.
      return new RefundItemBinding((ConstraintLayout) rootView, img, text, time, titleText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
