/*
 * Reminder dialog with one confirm button that shows a PersonReminderDialog and then closes
 * itself. The two reminders therefore appear one after the other, and the second one leads on to
 * MyAuthenticationActivity.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;

public class RealPersonReminderDialog extends BaseDialog {
    public RealPersonReminderDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_real_person_reminder;
    }

    @Override
    protected void initView(@NonNull Context context) {
        super.initView(context);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new RealPersonReminderClickListener());
    }

    private class RealPersonReminderClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.tv_confirm) {
                // The next dialog is built on this dialog's context and shown before this one is
                // dismissed.
                new PersonReminderDialog(getContext()).show();
                dismiss();
            }
        }
    }
}
