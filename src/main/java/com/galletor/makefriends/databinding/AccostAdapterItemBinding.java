/*
 * Wraps one inflated list-item layout and holds direct references to nine of its child views, so
 * callers read fields instead of repeating lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves every child by ID in a fixed order and creates the instance
 * through the private constructor. bind can also be called on its own for a view tree that already
 * exists, such as one being reused.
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

import com.frame.R;

public final class AccostAdapterItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accostCon;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTextLl;

  @NonNull
  public final TextView type;

  @NonNull
  public final ConstraintLayout voiceCon;

  private AccostAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accostCon, @NonNull ImageView delete, @NonNull ImageView giftImg,
      @NonNull ImageView img, @NonNull TextView text, @NonNull TextView time,
      @NonNull TextView titleTextLl, @NonNull TextView type, @NonNull ConstraintLayout voiceCon) {
    this.rootView = rootView;
    this.accostCon = accostCon;
    this.delete = delete;
    this.giftImg = giftImg;
    this.img = img;
    this.text = text;
    this.time = time;
    this.titleTextLl = titleTextLl;
    this.type = type;
    this.voiceCon = voiceCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccostAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccostAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false so that the inflater can derive the
    // root's layout params from it. Attaching is done separately below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.accost_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccostAdapterItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.accostCon;
      ConstraintLayout accostCon = rootView.findViewById(id);
      if (accostCon == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.giftImg;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleTextLl;
      TextView titleTextLl = rootView.findViewById(id);
      if (titleTextLl == null) {
        break missingId;
      }

      // This ID is taken from the com.tencent.qcloud.tuikit.tuicallkit R class instead of the
      // imported one. The lookup matches only if the layout's view carries that same integer.
      id = com.tencent.qcloud.tuikit.tuicallkit.R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.voiceCon;
      ConstraintLayout voiceCon = rootView.findViewById(id);
      if (voiceCon == null) {
        break missingId;
      }

      return new AccostAdapterItemBinding((ConstraintLayout) rootView, accostCon, delete, giftImg,
          img, text, time, titleTextLl, type, voiceCon);
    }
    // For example, if the delete view is absent, id still holds R.id.delete and the message ends
    // with its resource name in package:id/delete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
