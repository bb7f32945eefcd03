/*
 * Full-width bottom dialog for entering a shipment tracking number. initView wires the close and
 * confirm buttons, finds the image, number and input views, and asks for the soft keyboard.
 * showNumber fills the logo and a number text, and must follow initView because it uses those
 * views. Confirm sends the typed text to the callback when it is long enough and leaves closing to
 * the caller.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.view.Util.AppUtil;

public class ShipmentNumberDialog extends BaseDialog {

    private TextView numberText;

    public ShipmentNumberDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    private CallbackInterface callback;
    private ImageView codeImage;
    private EditText input;

    public void setCallback(CallbackInterface callback) {
        this.callback = callback;
    }

    /**
     * The logo is loaded with corner radius 8 into codeImage, and the shipment text goes to the
     * number label, not to the editable input.
     */
    public void showNumber(String logo, String shipment) {
        AppUtil.loadRoundedImageWithError(logo, 8, codeImage);
        numberText.setText(shipment);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        ImageView close = findViewById(R.id.button_close);
        close.setOnClickListener(new ButtonClickListener());
        codeImage = findViewById(R.id.code_image);
        numberText = findViewById(R.id.number);
        TextView copyButton = findViewById(R.id.button_copy);
        input = findViewById(R.id.input_number);
        TextView confirmButton = findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(new ButtonClickListener());
        // Asks to show the soft keyboard as soon as the views are set up.
        KeyboardUtils.showSoftInput();
    }

    @Override
    protected int getLayoutID() {
        return 2131493504;
    }

    private class ButtonClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.button_close:
                    ShipmentNumberDialog.this.dismiss();
                    break;
                case R.id.button_confirm:
                    // The check is on the untrimmed length, so at least two characters are needed:
                    // "A" shows a toast, while "AB" or two spaces pass.
                    if (input.getText().toString().length() > 1) {
                        // A valid entry with no callback set is dropped, and the dialog stays open
                        // in both cases.
                        if (callback != null) {
                            callback.Callback(input.getText().toString());
                        }
                    } else {
                        ToastUtil.showShortToast("请正确输入物流单号");
                    }
                    break;
            }
        }
    }
}
