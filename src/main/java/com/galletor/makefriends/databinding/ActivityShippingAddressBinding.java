/*
 * Binds the activity_shipping_address layout to typed fields. inflate creates the view tree, and
 * bind resolves each required child by id. bind returns an instance that holds them or throws with
 * the name of the first id not found. The title child is wrapped by TitleItemBinding. The root
 * must be a ConstraintLayout, because bind casts to it.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addAddress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TitleItemBinding title;

  /**
   * Typed as plain View, so any kind of view under the view id satisfies bind.
   */
  @NonNull
  public final View view;

  private ActivityShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addAddress, @NonNull RecyclerView recycleView,
      @NonNull TextView setting, @NonNull TitleItemBinding title, @NonNull View view) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.recycleView = recycleView;
    this.setting = setting;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view for bind. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_address;
      LinearLayout addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before the view lookup. If view is then missing, the nested title binding is built
      // and discarded, and the error names view.
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityShippingAddressBinding((ConstraintLayout) rootView, addAddress,
          recycleView, setting, binding_title, view);
    }
    // Reached only by a break; getResourceName turns the integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
