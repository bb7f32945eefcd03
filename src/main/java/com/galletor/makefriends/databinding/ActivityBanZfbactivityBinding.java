/*
 * Gives typed, non-null access to the views of the activity_ban_zfbactivity layout: a
 * ConstraintLayout root holding EditText fields, TextViews, ImageViews, nested ConstraintLayout
 * rows and an included title bar wrapped as a TitleItemBinding. Both inflate overloads end in
 * bind. bind looks up every required view by ID once and passes them all to the private
 * constructor, so the fields are fixed after construction. If any lookup finds nothing, bind
 * throws a NullPointerException naming the missing ID rather than returning a partly filled
 * object.
 */
package com.galletor.makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletor.makefriends.R;

public final class ActivityBanZfbactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankCardState;

  @NonNull
  public final EditText code;

  @NonNull
  public final ConstraintLayout conBankCard;

  @NonNull
  public final ConstraintLayout conBankCardState;

  @NonNull
  public final ConstraintLayout conIdCard;

  @NonNull
  public final ConstraintLayout conName;

  @NonNull
  public final ConstraintLayout conPhone;

  @NonNull
  public final ConstraintLayout conVerificationCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ImageView illustrate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView scanning;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textAddBankCard;

  @NonNull
  public final TextView textBankCard;

  @NonNull
  public final TextView textBankCardState;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textFillInBankCard;

  @NonNull
  public final TextView textIdCard;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  /**
   * Holds a nested binding, not a raw view. bind finds the title bar's root under an ID from
   * com.frame.R and hands it to TitleItemBinding.bind, so the title's inner views are reached
   * through this object.
   */
  @NonNull
  public final TitleItemBinding title;

  @NonNull
  public final EditText zfbId;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores references and checks nothing itself.
   */
  private ActivityBanZfbactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankCardState, @NonNull EditText code,
      @NonNull ConstraintLayout conBankCard, @NonNull ConstraintLayout conBankCardState,
      @NonNull ConstraintLayout conIdCard, @NonNull ConstraintLayout conName,
      @NonNull ConstraintLayout conPhone, @NonNull ConstraintLayout conVerificationCode,
      @NonNull TextView getCode, @NonNull EditText idCard, @NonNull ImageView illustrate,
      @NonNull TextView name, @NonNull TextView notCode, @NonNull EditText phone,
      @NonNull ImageView rightImg, @NonNull ImageView scanning, @NonNull TextView submit,
      @NonNull TextView textAddBankCard, @NonNull TextView textBankCard,
      @NonNull TextView textBankCardState, @NonNull TextView textCode,
      @NonNull TextView textFillInBankCard, @NonNull TextView textIdCard,
      @NonNull TextView textName, @NonNull TextView textPhone, @NonNull TitleItemBinding title,
      @NonNull EditText zfbId) {
    this.rootView = rootView;
    this.bankCardState = bankCardState;
    this.code = code;
    this.conBankCard = conBankCard;
    this.conBankCardState = conBankCardState;
    this.conIdCard = conIdCard;
    this.conName = conName;
    this.conPhone = conPhone;
    this.conVerificationCode = conVerificationCode;
    this.getCode = getCode;
    this.idCard = idCard;
    this.illustrate = illustrate;
    this.name = name;
    this.notCode = notCode;
    this.phone = phone;
    this.rightImg = rightImg;
    this.scanning = scanning;
    this.submit = submit;
    this.textAddBankCard = textAddBankCard;
    this.textBankCard = textBankCard;
    this.textBankCardState = textBankCardState;
    this.textCode = textCode;
    this.textFillInBankCard = textFillInBankCard;
    this.textIdCard = textIdCard;
    this.textName = textName;
    this.textPhone = textPhone;
    this.title = title;
    this.zfbId = zfbId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_* attributes
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityBanZfbactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so parent only supplies the root's LayoutParams;
   * the root is then added with addView only when attachToParent is true. parent must be non-null
   * in that case, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBanZfbactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ban_zfbactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before calling findViewById, so when a lookup returns null the
   * break leaves id holding exactly the ID that failed. findViewById searches rootView and its
   * whole subtree, so a matching ID nested anywhere inside is accepted.
   */
  @NonNull
  public static ActivityBanZfbactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these steps decides which ID is reported when several views are missing: only
      // the first absent one in this sequence is named.
      id = R.id.bank_card_state;
      TextView bankCardState = (TextView) rootView.findViewById(id);
      if (bankCardState == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = (EditText) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.con_bank_card;
      ConstraintLayout conBankCard = (ConstraintLayout) rootView.findViewById(id);
      if (conBankCard == null) {
        break missingId;
      }

      id = R.id.con_bank_card_state;
      ConstraintLayout conBankCardState = (ConstraintLayout) rootView.findViewById(id);
      if (conBankCardState == null) {
        break missingId;
      }

      id = R.id.con_id_card;
      ConstraintLayout conIdCard = (ConstraintLayout) rootView.findViewById(id);
      if (conIdCard == null) {
        break missingId;
      }

      id = R.id.con_name;
      ConstraintLayout conName = (ConstraintLayout) rootView.findViewById(id);
      if (conName == null) {
        break missingId;
      }

      id = R.id.con_phone;
      ConstraintLayout conPhone = (ConstraintLayout) rootView.findViewById(id);
      if (conPhone == null) {
        break missingId;
      }

      id = R.id.con_verification_code;
      ConstraintLayout conVerificationCode = (ConstraintLayout) rootView.findViewById(id);
      if (conVerificationCode == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = (TextView) rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.id_card;
      EditText idCard = (EditText) rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.illustrate;
      ImageView illustrate = (ImageView) rootView.findViewById(id);
      if (illustrate == null) {
        break missingId;
      }

      // This ID constant comes from the com.tencent.liteav.trtcvoiceroom R class rather than the
      // app's own, but the search still runs over this layout's tree, so a TextView with that ID
      // must be present here.
      id = com.tencent.liteav.trtcvoiceroom.R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_code;
      TextView notCode = (TextView) rootView.findViewById(id);
      if (notCode == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = (ImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.scanning;
      ImageView scanning = (ImageView) rootView.findViewById(id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_add_bank_card;
      TextView textAddBankCard = (TextView) rootView.findViewById(id);
      if (textAddBankCard == null) {
        break missingId;
      }

      id = R.id.text_bank_card;
      TextView textBankCard = (TextView) rootView.findViewById(id);
      if (textBankCard == null) {
        break missingId;
      }

      id = R.id.text_bank_card_state;
      TextView textBankCardState = (TextView) rootView.findViewById(id);
      if (textBankCardState == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = (TextView) rootView.findViewById(id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_fill_in_bank_card;
      TextView textFillInBankCard = (TextView) rootView.findViewById(id);
      if (textFillInBankCard == null) {
        break missingId;
      }

      id = R.id.text_id_card;
      TextView textIdCard = (TextView) rootView.findViewById(id);
      if (textIdCard == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // title is fetched as a plain View because it is only passed on to TitleItemBinding.bind,
      // which resolves its inner views itself.
      id = com.frame.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleItemBinding binding_title = TitleItemBinding.bind(title);

      id = R.id.zfb_id;
      EditText zfbId = (EditText) rootView.findViewById(id);
      if (zfbId == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast to ConstraintLayout here,
      // after the children, so a missing child is reported before a root of the wrong type causes
      // a ClassCastException.
      return new ActivityBanZfbactivityBinding((ConstraintLayout) rootView, bankCardState, code,
          conBankCard, conBankCardState, conIdCard, conName, conPhone, conVerificationCode, getCode,
          idCard, illustrate, name, notCode, phone, rightImg, scanning, submit, textAddBankCard,
          textBankCard, textBankCardState, textCode, textFillInBankCard, textIdCard, textName,
          textPhone, binding_title, zfbId);
    }
    // Reached only through break, with id set to the lookup that failed. For example, if every
    // view up to phone is found but right_img is not, id holds R.id.right_img. getResourceName
    // returns a package:id/right_img string, so the message reads "Missing required view with ID:
    // " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
