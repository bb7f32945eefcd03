/*
 * Gives typed access to the thirteen views of the activity_wj layout, whose root is a
 * LinearLayout: a CheckBox, five TextViews, an ImageView, two ConstraintLayouts, two EditTexts and
 * two plain Views. The inflate overloads create the tree and call bind. bind searches the root for
 * each id in a fixed order and, only when all thirteen are present, passes them with the cast root
 * to the private constructor. All fields are final, so a binding stays tied to the tree it was
 * built from.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityWjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView dYText;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView item1;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView login;

  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final EditText mPassword;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The argument order must match the call in bind. Many parameters share a type, so a swapped
   * pair of TextViews would still compile.
   */
  private ActivityWjBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView dYText, @NonNull TextView forgetPassword, @NonNull TextView hint,
      @NonNull ImageView img, @NonNull TextView item1, @NonNull ConstraintLayout layout1,
      @NonNull TextView login, @NonNull ConstraintLayout mLayout, @NonNull EditText mPassword,
      @NonNull EditText mPhone, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dYText = dYText;
    this.forgetPassword = forgetPassword;
    this.hint = hint;
    this.img = img;
    this.item1 = item1;
    this.layout1 = layout1;
    this.login = login;
    this.mLayout = mLayout;
    this.mPassword = mPassword;
    this.mPhone = mPhone;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_wj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWjBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still set to that view's id, and views
    // already found are discarded. For example, if R.id.hint is absent, the checks for checkbox,
    // d_y_text and forget_password pass, the fourth fails, and the exception names the hint id.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.d_y_text;
      TextView dYText = rootView.findViewById(id);
      if (dYText == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.m_layout;
      ConstraintLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.m_password;
      EditText mPassword = rootView.findViewById(id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.m_phone;
      EditText mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityWjBinding((LinearLayout) rootView, checkbox, dYText, forgetPassword, hint,
          img, item1, layout1, login, mLayout, mPassword, mPhone, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
