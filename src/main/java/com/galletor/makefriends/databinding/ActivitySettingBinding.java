/*
 * Binds the activity_setting layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each required child by id. bind either returns an instance holding
 * them all or throws naming the first id it could not find. The title view is wrapped by
 * TitleItemBinding. The root must be a ConstraintLayout, because bind casts to that type.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView text;

  /**
   * Holds a binding for the included title view, not the view itself.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final ConstraintLayout version;

  @NonNull
  public final TextView versionText;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView signOut, @NonNull TextView text,
      @NonNull TitleItemBinding title, @NonNull ConstraintLayout version,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.signOut = signOut;
    this.text = text;
    this.title = title;
    this.version = version;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs; a given parent still supplies layout params. With attachToParent true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that fails breaks to the single throw below, and success returns from inside the
    // block. If sign_out is absent, then text, title, version and version_text are never looked
    // up, and id still holds the sign_out id.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.version;
      ConstraintLayout version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, recycleView, signOut, text,
          binding_title, version, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
