/*
 * Binds the views of the activity_add_bank_card layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up twenty-seven child views by id in a fixed order, stops at the first one
 * missing and throws a NullPointerException naming it. Only when every lookup succeeds does bind
 * call the private constructor, so each instance holds a complete set of references. Most ids come
 * from com.tencent.liteav.trtcvoiceroom.R, but the title view's id comes from com.frame.R.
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

import com.tencent.liteav.trtcvoiceroom.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
    /**
     * The layout's root view, stored as the ConstraintLayout that bind cast it to. It is private
     * and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText bankCard;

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
     * Unlike the other fields, this is not a View but a nested binding, which bind builds by
     * passing the found title view to TitleItemBinding.bind.
     */
    @NonNull
    public final TitleItemBinding title;

    /**
     * Private, so bind is the only way to create an instance. Arguments arrive in the same order
     * that bind looks the views up, and they are stored without further checks.
     */
    private ActivityAddBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText bankCard,
            @NonNull TextView bankCardState, @NonNull EditText code, @NonNull ConstraintLayout conBankCard,
            @NonNull ConstraintLayout conBankCardState, @NonNull ConstraintLayout conIdCard,
            @NonNull ConstraintLayout conName, @NonNull ConstraintLayout conPhone,
            @NonNull ConstraintLayout conVerificationCode, @NonNull TextView getCode, @NonNull EditText idCard,
            @NonNull ImageView illustrate, @NonNull TextView name, @NonNull TextView notCode,
            @NonNull EditText phone, @NonNull ImageView rightImg, @NonNull ImageView scanning,
            @NonNull TextView submit, @NonNull TextView textAddBankCard, @NonNull TextView textBankCard,
            @NonNull TextView textBankCardState, @NonNull TextView textCode, @NonNull TextView textFillInBankCard,
            @NonNull TextView textIdCard, @NonNull TextView textName, @NonNull TextView textPhone,
            @NonNull TitleItemBinding title) {
        this.rootView = rootView;
        this.bankCard = bankCard;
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
    }

    /**
     * Returns the same view that was passed to bind, already cast, so callers get the layout's
     * root without another cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the root that need a parent to produce
        // LayoutParams are not applied. Callers that want them must use the three-argument
        // overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself afterwards, so this
        // returns the layout's own root rather than parent, which is what bind needs. A given
        // parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order and reports only the first one missing. For example, if
     * bank_card and bank_card_state exist but code does not, id still holds R.id.code at the
     * break, and the exception names that id.
     */
    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Labeled block used as a forward jump. Any break skips the constructor call and lands on
        // the error path, while full success returns from inside the block.
        missingId: {
            id = R.id.bank_card;
            EditText bankCard = rootView.findViewById(R.id.bank_card);
            if (bankCard == null) {
                break missingId;
            }

            id = R.id.bank_card_state;
            TextView bankCardState = rootView.findViewById(R.id.bank_card_state);
            if (bankCardState == null) {
                break missingId;
            }

            id = R.id.code;
            EditText code = rootView.findViewById(R.id.code);
            if (code == null) {
                break missingId;
            }

            id = R.id.con_bank_card;
            ConstraintLayout conBankCard = rootView.findViewById(R.id.con_bank_card);
            if (conBankCard == null) {
                break missingId;
            }

            id = R.id.con_bank_card_state;
            ConstraintLayout conBankCardState = rootView.findViewById(R.id.con_bank_card_state);
            if (conBankCardState == null) {
                break missingId;
            }

            id = R.id.con_id_card;
            ConstraintLayout conIdCard = rootView.findViewById(R.id.con_id_card);
            if (conIdCard == null) {
                break missingId;
            }

            id = R.id.con_name;
            ConstraintLayout conName = rootView.findViewById(R.id.con_name);
            if (conName == null) {
                break missingId;
            }

            id = R.id.con_phone;
            ConstraintLayout conPhone = rootView.findViewById(R.id.con_phone);
            if (conPhone == null) {
                break missingId;
            }

            id = R.id.con_verification_code;
            ConstraintLayout conVerificationCode = rootView.findViewById(R.id.con_verification_code);
            if (conVerificationCode == null) {
                break missingId;
            }

            id = R.id.get_code;
            TextView getCode = rootView.findViewById(R.id.get_code);
            if (getCode == null) {
                break missingId;
            }

            id = R.id.id_card;
            EditText idCard = rootView.findViewById(R.id.id_card);
            if (idCard == null) {
                break missingId;
            }

            id = R.id.illustrate;
            ImageView illustrate = rootView.findViewById(R.id.illustrate);
            if (illustrate == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.not_code;
            TextView notCode = rootView.findViewById(R.id.not_code);
            if (notCode == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageView rightImg = rootView.findViewById(R.id.right_img);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.scanning;
            ImageView scanning = rootView.findViewById(R.id.scanning);
            if (scanning == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = rootView.findViewById(R.id.submit);
            if (submit == null) {
                break missingId;
            }

            id = R.id.text_add_bank_card;
            TextView textAddBankCard = rootView.findViewById(R.id.text_add_bank_card);
            if (textAddBankCard == null) {
                break missingId;
            }

            id = R.id.text_bank_card;
            TextView textBankCard = rootView.findViewById(R.id.text_bank_card);
            if (textBankCard == null) {
                break missingId;
            }

            id = R.id.text_bank_card_state;
            TextView textBankCardState = rootView.findViewById(R.id.text_bank_card_state);
            if (textBankCardState == null) {
                break missingId;
            }

            id = R.id.text_code;
            TextView textCode = rootView.findViewById(R.id.text_code);
            if (textCode == null) {
                break missingId;
            }

            id = R.id.text_fill_in_bank_card;
            TextView textFillInBankCard = rootView.findViewById(R.id.text_fill_in_bank_card);
            if (textFillInBankCard == null) {
                break missingId;
            }

            id = R.id.text_id_card;
            TextView textIdCard = rootView.findViewById(R.id.text_id_card);
            if (textIdCard == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = rootView.findViewById(R.id.text_name);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_phone;
            TextView textPhone = rootView.findViewById(R.id.text_phone);
            if (textPhone == null) {
                break missingId;
            }

            // Unlike the other ids, this one is read from com.frame.R rather than the imported R
            // class.
            id = com.frame.R.id.title;
            View title = rootView.findViewById(com.frame.R.id.title);
            if (title == null) {
                break missingId;
            }
            // The title view is wrapped in its own binding before the constructor runs, so the
            // field exposes TitleItemBinding rather than a raw View.
            TitleItemBinding binding_title = TitleItemBinding.bind(title);

            // The cast assumes the layout's root is a ConstraintLayout. A root of another type
            // throws ClassCastException here, even though every child was found.
            return new ActivityAddBankCardBinding((ConstraintLayout) rootView, bankCard, bankCardState,
                    code, conBankCard, conBankCardState, conIdCard, conName, conPhone, conVerificationCode,
                    getCode, idCard, illustrate, name, notCode, phone, rightImg, scanning, submit,
                    textAddBankCard, textBankCard, textBankCardState, textCode, textFillInBankCard, textIdCard,
                    textName, textPhone, binding_title);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:type/entry, so the message identifies the view instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
