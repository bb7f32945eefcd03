/*
 * Holds the ten required child views of the share_item layout together with its ConstraintLayout
 * root. It shares many ids with the share_img_item binding, such as copy_url, textHy and wxPyq. It
 * has a plain View named view where that binding has img and main_back, and its root type is
 * different. Every instance is created through bind, reached from either inflate overload or
 * called directly. bind yields an instance only when all ten children are present.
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

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyUrl;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView textHy;

  @NonNull
  public final TextView textPyq;

  @NonNull
  public final TextView textUrl;

  @NonNull
  public final TextView titleName;

  /**
   * Declared as View, so only the id must exist; no particular widget class is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView wxHy;

  @NonNull
  public final ImageView wxPyq;

  @NonNull
  public final ImageView x;

  private ShareItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyUrl,
      @NonNull LinearLayout line1, @NonNull TextView textHy, @NonNull TextView textPyq,
      @NonNull TextView textUrl, @NonNull TextView titleName, @NonNull View view,
      @NonNull ImageView wxHy, @NonNull ImageView wxPyq, @NonNull ImageView x) {
    this.rootView = rootView;
    this.copyUrl = copyUrl;
    this.line1 = line1;
    this.textHy = textHy;
    this.textPyq = textPyq;
    this.textUrl = textUrl;
    this.titleName = titleName;
    this.view = view;
    this.wxHy = wxHy;
    this.wxPyq = wxPyq;
    this.x = x;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this layout's own root, which bind
    // requires. Adding to parent follows only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.copy_url;
      ImageView copyUrl;
      copyUrl = rootView.findViewById(R.id.copy_url);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1;
      line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.textHy;
      TextView textHy;
      textHy = rootView.findViewById(R.id.textHy);
      if (textHy == null) {
        break missingId;
      }

      id = R.id.textPyq;
      TextView textPyq;
      textPyq = rootView.findViewById(R.id.textPyq);
      if (textPyq == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl;
      textUrl = rootView.findViewById(R.id.text_url);
      if (textUrl == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName;
      titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // Lookups follow field order. If view is absent, six lookups have passed, id equals
      // R.id.view, and wxHy, wxPyq and x are skipped.
      id = R.id.view;
      View view;
      view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.wxHy;
      ImageView wxHy;
      wxHy = rootView.findViewById(R.id.wxHy);
      if (wxHy == null) {
        break missingId;
      }

      id = R.id.wxPyq;
      ImageView wxPyq;
      wxPyq = rootView.findViewById(R.id.wxPyq);
      if (wxPyq == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x;
      x = rootView.findViewById(R.id.x);
      if (x == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, so every field of the new binding is
      // set.
      return new ShareItemBinding((ConstraintLayout) rootView, copyUrl, line1, textHy, textPyq,
          textUrl, titleName, view, wxHy, wxPyq, x);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
