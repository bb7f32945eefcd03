/*
 * Binds the share_img_item layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so getRoot and the constructor use that type. bind resolves the eleven child
 * views in declaration order and stores them in final public fields. Both inflate overloads end in
 * bind. A caller can also pass bind a root produced elsewhere, as long as that root is a
 * NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ShareImgItemBinding implements ViewBinding {
  /**
   * Held as NestedScrollView, so getRoot returns the scroll container, and callers reach the
   * content through the child fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView copyUrl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final ImageView mainBack;

  @NonNull
  public final TextView textHy;

  @NonNull
  public final TextView textPyq;

  @NonNull
  public final TextView textUrl;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView wxHy;

  @NonNull
  public final ImageView wxPyq;

  @NonNull
  public final ImageView x;

  private ShareImgItemBinding(@NonNull NestedScrollView rootView, @NonNull ImageView copyUrl,
      @NonNull ImageView img, @NonNull LinearLayout line1, @NonNull ImageView mainBack,
      @NonNull TextView textHy, @NonNull TextView textPyq, @NonNull TextView textUrl,
      @NonNull TextView titleName, @NonNull ImageView wxHy, @NonNull ImageView wxPyq,
      @NonNull ImageView x) {
    this.rootView = rootView;
    this.copyUrl = copyUrl;
    this.img = img;
    this.line1 = line1;
    this.mainBack = mainBack;
    this.textHy = textHy;
    this.textPyq = textPyq;
    this.textUrl = textUrl;
    this.titleName = titleName;
    this.wxHy = wxHy;
    this.wxPyq = wxPyq;
    this.x = x;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returning the concrete type lets callers use scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Because attachToParent is handled below, the inflater
    // returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.share_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImgItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Ids mix two naming styles, copy_url and main_back beside textHy and wxPyq; each id
      // assignment and its lookup must use the same constant.
      id = R.id.copy_url;
      ImageView copyUrl;
      copyUrl = rootView.findViewById(R.id.copy_url);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img;
      img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1;
      line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.main_back;
      ImageView mainBack;
      mainBack = rootView.findViewById(R.id.main_back);
      if (mainBack == null) {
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

      // This is the last lookup. If only x is absent, ten views were found, id holds R.id.x, and
      // the exception reports that name.
      id = R.id.x;
      ImageView x;
      x = rootView.findViewById(R.id.x);
      if (x == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; calling bind on a root of another
      // class throws ClassCastException here, after all lookups have succeeded.
      return new ShareImgItemBinding((NestedScrollView) rootView, copyUrl, img, line1, mainBack,
          textHy, textPyq, textUrl, titleName, wxHy, wxPyq, x);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
