/*
 * Binds the my_authentication_item layout: a ConstraintLayout root holding the bottomCon and title
 * text views and an img image. The inflate overloads produce the root, and bind resolves the three
 * children in the order bottomCon, img, title. The binding is returned only when all three are
 * found.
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

public final class MyAuthenticationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private MyAuthenticationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomCon, @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomCon = bottomCon;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAuthenticationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAuthenticationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_authentication_item, parent, false);
    // A true attachToParent needs a non-null parent. The root is added after inflation, so bind
    // still receives the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAuthenticationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomCon;
      TextView bottomCon = rootView.findViewById(id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MyAuthenticationItemBinding((ConstraintLayout) rootView, bottomCon, img, title);
    }
    // The exception names the first view, in lookup order, that the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
