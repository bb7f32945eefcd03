/*
 * Gives typed field access to the activity_local_html layout, whose root LinearLayout serves as
 * both the binding root and webParentLayoutId. bind performs only one lookup, the included title,
 * so R.id.title is the only ID it can report as missing.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityLocalHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleItemBinding title;

  /**
   * Refers to the same object as rootView; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout webParentLayoutId;

  private ActivityLocalHtmlBinding(@NonNull LinearLayout rootView, @NonNull TitleItemBinding title,
      @NonNull LinearLayout webParentLayoutId) {
    this.rootView = rootView;
    this.title = title;
    this.webParentLayoutId = webParentLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_html, parent, false);
    // With attachToParent true the parent must be non-null. The inflater was told not to attach so
    // that root is the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalHtmlBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      // No findViewById here: the root itself is used, cast to LinearLayout, so a root of another
      // type throws ClassCastException at this line after title has passed.
      LinearLayout webParentLayoutId = (LinearLayout) rootView;

      return new ActivityLocalHtmlBinding((LinearLayout) rootView, binding_title,
          webParentLayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
