/*
 * Two-button confirm dialog. Cancel only closes it, while confirm calls the ConfirmInterface given
 * to the constructor and then closes it. dismiss is overridden so that closing by either button
 * also cancels countdownTimer when it is set. The constructor is protected, so instances come from
 * subclasses or this package.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.ConfirmInterface;

import java.util.Timer;

public class TimerDialog extends BaseDialog {
    private ConfirmInterface confirmListener;

    private TextView cancelButton;

    private TextView confirmButton;
    private TextView titleText;
    private TextView contentText;
    private Timer countdownTimer;

    /**
     * The timer, if one has been assigned, is cancelled after super.dismiss().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);
        titleText = findViewById(R.id.title);
        contentText = findViewById(R.id.text);

        cancelButton.setOnClickListener(new TimerClickListener());
        confirmButton.setOnClickListener(new TimerClickListener());
    }

    @Override
    protected int getLayoutID() {
        return 2131493533;
    }

    /**
     * The listener must not be null, because the confirm handler calls it without a check.
     */
    protected TimerDialog(Context context, ConfirmInterface confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    private class TimerClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            // The confirm button calls confirmListener before closing. The cancel button only closes.
            switch (v.getId()) {
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.confirm:
                    // Confirm runs before dismiss, so the listener is called while the dialog is
                    // still showing.
                    TimerDialog.this.confirmListener.Confirm();
                    dismiss();
                    break;
            }
        }
    }
}
