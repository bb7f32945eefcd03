/*
 * Gives typed field access to the activity_login_in layout, whose root is a LinearLayout. It also
 * binds three ConstraintLayouts found beneath that root: layout1, mLayout and yLayout. Both
 * inflate overloads end in bind, which looks up 21 views under the root in a fixed order and stops
 * at the first one missing, throwing with its ID. Otherwise bind passes all of them to the private
 * constructor in the same order as the fields.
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

public final class ActivityLoginInBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is never looked up by ID, only cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText InvitationCode;

  @NonNull
  public final TextView artificial;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView dYText;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView getYzm;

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
  public final EditText phone;

  @NonNull
  public final TextView textTop;

  /**
   * view, view1 and view2 are filled from the constructor parameters firstView, secondView and
   * thirdView. bind gets these from R.id.view, R.id.view1 and R.id.view2 respectively, so keep the
   * three in step when reordering.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout yLayout;

  @NonNull
  public final TextView zYState;

  /**
   * Parameter order must match the argument order in bind exactly. Several neighbouring parameters
   * share a type, such as the three View ones or the EditText ones, so a swap there still compiles
   * but binds the wrong view to a field.
   */
  private ActivityLoginInBinding(@NonNull LinearLayout rootView,
      @NonNull EditText InvitationCode, @NonNull TextView artificial, @NonNull CheckBox checkbox,
      @NonNull TextView dYText, @NonNull TextView forgetPassword, @NonNull TextView getYzm,
      @NonNull TextView hint, @NonNull ImageView img, @NonNull TextView item1,
      @NonNull ConstraintLayout layout1, @NonNull TextView login, @NonNull ConstraintLayout mLayout,
      @NonNull EditText mPassword, @NonNull EditText mPhone, @NonNull EditText phone,
      @NonNull TextView textTop, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull ConstraintLayout yLayout, @NonNull TextView zYState) {
    this.rootView = rootView;
    this.InvitationCode = InvitationCode;
    this.artificial = artificial;
    this.checkbox = checkbox;
    this.dYText = dYText;
    this.forgetPassword = forgetPassword;
    this.getYzm = getYzm;
    this.hint = hint;
    this.img = img;
    this.item1 = item1;
    this.layout1 = layout1;
    this.login = login;
    this.mLayout = mLayout;
    this.mPassword = mPassword;
    this.mPhone = mPhone;
    this.phone = phone;
    this.textTop = textTop;
    this.view = firstView;
    this.view1 = secondView;
    this.view2 = thirdView;
    this.yLayout = yLayout;
    this.zYState = zYState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root rather than parent; bind
    // then casts that root to LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Every lookup assigns id first and breaks on null, so after the block id holds the ID that
    // failed. If the first 15 views are found and textTop is not, the message names R.id.textTop.
    missingId: {
      id = R.id.InvitationCode;
      // The generic findViewById result is cast on assignment, so a view of the wrong type under
      // an ID throws ClassCastException here instead of reaching the missing-view message.
      EditText InvitationCode = rootView.findViewById(id);
      if (InvitationCode == null) {
        break missingId;
      }

      id = R.id.artificial;
      TextView artificial = rootView.findViewById(id);
      if (artificial == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dYText;
      TextView dYText = rootView.findViewById(id);
      if (dYText == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.getYzm;
      TextView getYzm = rootView.findViewById(id);
      if (getYzm == null) {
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
      // layout1 is typed as a ConstraintLayout here, whereas ActivityLoginAdapterBinding types a
      // view with the same ID as LinearLayout; each binding follows its own layout.
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mLayout;
      ConstraintLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mPassword;
      EditText mPassword = rootView.findViewById(id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPhone;
      EditText mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.view;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view1;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view2;
      View thirdView = rootView.findViewById(id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.yLayout;
      ConstraintLayout yLayout = rootView.findViewById(id);
      if (yLayout == null) {
        break missingId;
      }

      id = R.id.zYState;
      TextView zYState = rootView.findViewById(id);
      if (zYState == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all 21 lookups pass, so a root of another
      // type surfaces as ClassCastException at this point.
      return new ActivityLoginInBinding((LinearLayout) rootView, InvitationCode, artificial,
          checkbox, dYText, forgetPassword, getYzm, hint, img, item1, layout1, login, mLayout,
          mPassword, mPhone, phone, textTop, firstView, secondView, thirdView, yLayout, zYState);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
