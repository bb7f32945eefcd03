/*
 * Exposes the backpack_item layout's heading text, a LinearLayout and a RecyclerView as final
 * fields. The tree comes either from inflate or from any ConstraintLayout handed to bind, which
 * resolves the three ids in order and throws on the first one it cannot find.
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

public final class BackpackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Backpack;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView recyclerView;

  private BackpackItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Backpack,
      @NonNull LinearLayout line, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Backpack = Backpack;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackpackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from it; the
    // addView below then attaches if requested, and throws when parent is null.
    View root = inflater.inflate(R.layout.backpack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpackItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one missing.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both Backpack and recyclerView reports
      // Backpack.
      id = R.id.Backpack;
      TextView Backpack = rootView.findViewById(id);
      if (Backpack == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BackpackItemBinding((ConstraintLayout) rootView, Backpack, line, recyclerView);
    }
    // Reached only through a break; id still holds the failed id, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
