/*
 * Wraps one inflated management_adapter_item layout: a LinearLayout root with an ImageView and
 * three TextViews, stored as img, name, number and totalIncome. Inflation through either inflate
 * overload ends in bind, which resolves the four ids in that order. It creates the binding only
 * when all four are present, and otherwise names the first missing id in a NullPointerException.
 * The fields are final, so a binding always points at the views of the one root it was built from.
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

public final class ManagementAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView totalIncome;

  private ManagementAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView totalIncome) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.number = number;
    this.totalIncome = totalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagementAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.management_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagementAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The layout id is total_income; the field drops the underscore and capitalises the next
      // letter, so a search for the field name will not find the layout id.
      id = R.id.total_income;
      TextView totalIncome = rootView.findViewById(id);
      if (totalIncome == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new ManagementAdapterItemBinding((LinearLayout) rootView, img, name, number,
          totalIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
