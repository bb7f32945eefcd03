/*
 * Gives typed field access to the views of the activity_login_adapter layout, rooted at a
 * LinearLayout. Callers reach it through either inflate overload or by passing an existing root to
 * bind. bind looks up seven views in a fixed order and stops at the first missing one, reporting
 * its ID. Otherwise it hands them all to the private constructor.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityLoginAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Login;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView dYText;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView otherPhone;

  /**
   * Bound from R.id.t_phone; the field name differs from the ID.
   */
  @NonNull
  public final TextView tPhone;

  @NonNull
  public final TextView zYState;

  private ActivityLoginAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView Login,
      @NonNull CheckBox checkbox, @NonNull TextView dYText, @NonNull LinearLayout layout1,
      @NonNull TextView otherPhone, @NonNull TextView tPhone, @NonNull TextView zYState) {
    this.rootView = rootView;
    this.Login = Login;
    this.checkbox = checkbox;
    this.dYText = dYText;
    this.layout1 = layout1;
    this.otherPhone = otherPhone;
    this.tPhone = tPhone;
    this.zYState = zYState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root, which bind casts. Adding it to
    // parent afterwards gives the same attachment, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it holds exactly the
    // ID that failed. With Login and checkbox present but dYText absent, the thrown message names
    // R.id.dYText.
    missingId: {
      id = R.id.Login;
      TextView Login = rootView.findViewById(id);
      if (Login == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // A view of another type under this ID fails with ClassCastException at this assignment, not
      // with the missing-view message.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dYText;
      TextView dYText = rootView.findViewById(id);
      if (dYText == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.otherPhone;
      TextView otherPhone = rootView.findViewById(id);
      if (otherPhone == null) {
        break missingId;
      }

      id = R.id.t_phone;
      TextView tPhone = rootView.findViewById(id);
      if (tPhone == null) {
        break missingId;
      }

      id = R.id.zYState;
      TextView zYState = rootView.findViewById(id);
      if (zYState == null) {
        break missingId;
      }

      return new ActivityLoginAdapterBinding((LinearLayout) rootView, Login, checkbox, dYText,
          layout1, otherPhone, tPhone, zYState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
