/*
 * Binds a layout whose root is a LinearLayout containing one TextView, tvContent. bind does a
 * single lookup and throws if it returns null. With only one id that could fail, it keeps no id
 * variable and uses no labeled block.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MyScrollPickerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private MyScrollPickerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyScrollPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyScrollPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The view is added to parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(2131493370, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyScrollPickerItemLayoutBinding bind(@NonNull View rootView) {
    TextView tvContent = (TextView) rootView.findViewById(2131298260);
    if (tvContent == null) {
      // The literal id is repeated here so that the message names the tvContent resource when the
      // lookup fails.
      String missingId = rootView.getResources().getResourceName(2131298260);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given root to be a LinearLayout.
    return new MyScrollPickerItemLayoutBinding((LinearLayout) rootView, tvContent);
  }
}
