/*
 * Binds the pay_dialog_item layout, whose root is a ConstraintLayout, to public fields holding its
 * sixteen child views. The ids and field types match PayConfirmDialogItemBinding; only the
 * inflated layout differs. Both inflate overloads inflate the layout and pass the result to bind,
 * which resolves each id in turn and builds the binding only when all are present. The fields are
 * final and assigned once in the private constructor.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class PayDialogItemBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind's cast fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout conWx;

  @NonNull
  public final ConstraintLayout conZfb;

  @NonNull
  public final TextView confirmPayment;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView item1;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ImageView selectWx;

  @NonNull
  public final ImageView selectZfb;

  @NonNull
  public final TextView time;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView wxImg;

  @NonNull
  public final ImageView zfbImg;

  @NonNull
  public final TextView zhifu;

  private PayDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout conWx, @NonNull ConstraintLayout conZfb,
      @NonNull TextView confirmPayment, @NonNull TextView cost, @NonNull ImageView dismiss,
      @NonNull TextView item1, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull ImageView selectWx, @NonNull ImageView selectZfb, @NonNull TextView time,
      @NonNull View view, @NonNull ImageView wxImg, @NonNull ImageView zfbImg,
      @NonNull TextView zhifu) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.conWx = conWx;
    this.conZfb = conZfb;
    this.confirmPayment = confirmPayment;
    this.cost = cost;
    this.dismiss = dismiss;
    this.item1 = item1;
    this.line1 = line1;
    this.line2 = line2;
    this.selectWx = selectWx;
    this.selectZfb = selectZfb;
    this.time = time;
    this.view = view;
    this.wxImg = wxImg;
    this.zfbImg = zfbImg;
    this.zhifu = zhifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, which keeps the attach step
    // separate; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.pay_dialog_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id is
    // reassigned before each findViewById, so after a break it holds the id of the missing view,
    // and the first missing one in this order wins.
    missingId: {
      id = R.id.checkbox;
      // The generic findViewById result is cast to CheckBox on assignment, so a view with this id
      // of another class throws ClassCastException rather than breaking out.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.con_wx;
      ConstraintLayout conWx = rootView.findViewById(id);
      if (conWx == null) {
        break missingId;
      }

      id = R.id.con_zfb;
      ConstraintLayout conZfb = rootView.findViewById(id);
      if (conZfb == null) {
        break missingId;
      }

      id = R.id.confirm_payment;
      TextView confirmPayment = rootView.findViewById(id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.select_wx;
      ImageView selectWx = rootView.findViewById(id);
      if (selectWx == null) {
        break missingId;
      }

      id = R.id.select_zfb;
      ImageView selectZfb = rootView.findViewById(id);
      if (selectZfb == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigned to plain View, so any view class with this id passes the lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wx_img;
      ImageView wxImg = rootView.findViewById(id);
      if (wxImg == null) {
        break missingId;
      }

      id = R.id.zfb_img;
      ImageView zfbImg = rootView.findViewById(id);
      if (zfbImg == null) {
        break missingId;
      }

      id = R.id.zhifu;
      TextView zhifu = rootView.findViewById(id);
      if (zhifu == null) {
        break missingId;
      }

      // Runs only when none of the sixteen lookups broke out; the root is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException.
      return new PayDialogItemBinding((ConstraintLayout) rootView, checkbox, conWx, conZfb,
          confirmPayment, cost, dismiss, item1, line1, line2, selectWx, selectZfb, time, view,
          wxImg, zfbImg, zhifu);
    }
    // Converts the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the name from getResources, for example com.galletor.makefriends:id/zhifu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
