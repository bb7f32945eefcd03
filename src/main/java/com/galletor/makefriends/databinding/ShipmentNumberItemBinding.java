/*
 * Wraps the shipment_number_item layout, exposing twelve required child views beside its
 * ConstraintLayout root: text views, an EditText, image views, a LinearLayout and a plain View.
 * inflate creates the view tree and hands it to bind. bind resolves the children in field order
 * and stops at the first one missing. The constructor then stores the root and the children as
 * final fields, so the binding stays fixed to that tree.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ShipmentNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final EditText editText;

  /**
   * This public field shares its name with the int id used inside bind, which is why bind keeps
   * the looked-up view in id_ until the constructor call.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final TextView shoppingName;

  /**
   * Plain View type, so any widget under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView xImg;

  @NonNull
  public final TextView xinxi;

  private ShipmentNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull TextView count, @NonNull ImageView dismiss,
      @NonNull EditText editText, @NonNull TextView id, @NonNull LinearLayout line1,
      @NonNull TextView refundText, @NonNull ImageView shoppingImg, @NonNull TextView shoppingName,
      @NonNull View view, @NonNull ImageView xImg, @NonNull TextView xinxi) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.count = count;
    this.dismiss = dismiss;
    this.editText = editText;
    this.id = id;
    this.line1 = line1;
    this.refundText = refundText;
    this.shoppingImg = shoppingImg;
    this.shoppingName = shoppingName;
    this.view = view;
    this.xImg = xImg;
    this.xinxi = xinxi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentNumberItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm;
      confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count;
      count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss;
      dismiss = rootView.findViewById(R.id.dismiss);
      if (dismiss == null) {
        break missingId;
      }

      // The resource here is editText, not edit_text as in the remarks dialog binding, so the
      // constant differs even though the field name is the same.
      id = R.id.editText;
      EditText editText;
      editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      // The int id is overwritten with R.id.id before the lookup. If this view is missing, four
      // views have already been found, and the error names the id resource.
      id = R.id.id;
      TextView id_;
      id_ = rootView.findViewById(R.id.id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1;
      line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.refund_text;
      TextView refundText;
      refundText = rootView.findViewById(R.id.refund_text);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      ImageView shoppingImg;
      shoppingImg = rootView.findViewById(R.id.shopping_img);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shopping_name;
      TextView shoppingName;
      shoppingName = rootView.findViewById(R.id.shopping_name);
      if (shoppingName == null) {
        break missingId;
      }

      id = R.id.view;
      View view;
      view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.x_img;
      ImageView xImg;
      xImg = rootView.findViewById(R.id.x_img);
      if (xImg == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all twelve views were found in this root's
      // tree.
      id = R.id.xinxi;
      TextView xinxi;
      xinxi = rootView.findViewById(R.id.xinxi);
      if (xinxi == null) {
        break missingId;
      }

      // id_ fills the id parameter, and the root must be a ConstraintLayout for the cast to pass.
      return new ShipmentNumberItemBinding((ConstraintLayout) rootView, confirm, count, dismiss,
          editText, id_, line1, refundText, shoppingImg, shoppingName, view, xImg, xinxi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
