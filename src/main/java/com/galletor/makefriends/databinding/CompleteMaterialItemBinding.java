/*
 * Wraps an inflated complete_material_item view with one ImageView and three TextViews as required
 * public fields. inflate creates the view tree and delegates to bind, which finds each child by ID
 * and returns a binding only when all four are present. Otherwise bind throws, naming the first
 * missing ID.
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

public final class CompleteMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView log;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private CompleteMaterialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView log, @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.log = log;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView call below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order icon, log, name, text. The first null stops the sequence,
    // leaving its ID in id.
    missingId: {
      // The icon, name and text IDs come from other packages' R classes, so the layout must reuse
      // those ID entries.
      id = com.frame.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = rootView.findViewById(id);
      if (log == null) {
        break missingId;
      }

      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.frame.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new CompleteMaterialItemBinding((ConstraintLayout) rootView, icon, log, name, text);
    }
    // Converts the failing numeric ID to its resource name so the exception reports which child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
