/*
 * Binds the product1_item layout, a ConstraintLayout root holding six TextViews, an ImageView and
 * a LinearLayout, to public final fields. Both inflate overloads produce the view tree and call
 * bind. bind resolves the eight ids one at a time in a fixed order and calls the private
 * constructor only once every lookup has returned a view. On the first null lookup it leaves the
 * block and throws NullPointerException carrying that id's resource name.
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

public final class Product1ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Integral;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView text;

  /**
   * Private; only bind creates instances, so each field holds a view that bind found under its id.
   */
  private Product1ItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Integral,
      @NonNull TextView actualPrice, @NonNull TextView count, @NonNull ImageView img,
      @NonNull LinearLayout line, @NonNull TextView name, @NonNull TextView originalPrice,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.Integral = Integral;
    this.actualPrice = actualPrice;
    this.count = count;
    this.img = img;
    this.line = line;
    this.name = name;
    this.originalPrice = originalPrice;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Product1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Product1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only decides whether addView runs below, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.product1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Product1ItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup, so when a lookup breaks out it still holds the failing id. If
    // original_price and text were both absent, the message would name original_price, which is
    // checked first.
    missingId: {
      id = R.id.Integral;
      TextView Integral = rootView.findViewById(id);
      if (Integral == null) {
        break missingId;
      }

      id = R.id.actual_price;
      TextView actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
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

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root is cast to ConstraintLayout and throws
      // ClassCastException if it is another type.
      return new Product1ItemBinding((ConstraintLayout) rootView, Integral, actualPrice, count, img,
          line, name, originalPrice, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example com.galletor.makefriends:id/original_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
