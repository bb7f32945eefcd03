/*
 * Reminder dialog with one confirm button that starts MyAuthenticationActivity and then closes
 * itself. initView wires that button to a PersonReminderClickListener; size and placement come
 * from the base class, since neither is overridden here.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.view.activity.MyAuthenticationActivity;

public class PersonReminderDialog extends BaseDialog {
    public PersonReminderDialog(@NonNull Context context) {
        // Uses the NoDialogStyleBox style from the frame resources.
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_person_reminder;
    }

    @Override
    protected void initView(@NonNull Context context) {
        super.initView(context);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new PersonReminderClickListener());

    }

    private class PersonReminderClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.tv_confirm) {
                // Only the confirm id reacts; the activity is launched from the dialog's context
                // before dismiss runs.
                getContext().startActivity(new Intent(getContext(), MyAuthenticationActivity.class));
                dismiss();
            }
        }
    }
}
