/*
 * Shows a seven-day sign-in panel. bindSignIn writes the streak, the integral value and the sign
 * button's look from a SignInBean.SignIn, then restyles the day cells up to the current position
 * in the seven-day cycle through setTodayStyle and setIdleStyle. initView must run first, because
 * bindSignIn writes to the views it finds. The bound signIn is kept and read again by
 * SignInClickListener, which either closes the dialog or hands the sign action to the caller's
 * ConfirmInterface. Tapping the integral area opens IntegralActivity.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.SignInBean;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.view.activity.IntegralActivity;

import java.util.Arrays;
import java.util.List;

public class SignInDialog extends BaseDialog {

    private TextView signButton;
    protected TextView streakText;
    protected TextView integralText;
    private ConfirmInterface confirmListener;
    protected TextView day1Reward;
    protected TextView day2Reward;
    protected TextView day3Reward;
    protected TextView day4Reward;
    protected TextView day5Reward;
    protected TextView day6Reward;
    protected TextView day7Reward;
    protected TextView day1Label;
    protected TextView day2Label;
    protected TextView day3Label;
    protected TextView day4Label;
    protected TextView day5Label;
    protected TextView day6Label;
    protected TextView day7Label;
    /**
     * Holds the last data passed to bindSignIn and is null until then. The sign button's click
     * handler reads its is_signIn flag, so bindSignIn has to run before that button can be tapped.
     */
    protected SignInBean.SignIn signIn;
    protected List<TextView> dayViews = Arrays.asList(day1Reward, day2Reward, day3Reward, day4Reward, day5Reward, day6Reward, day7Reward);

    public SignInDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * Called only when the sign button is tapped while today is not yet signed. It may stay null,
     * in which case that tap does nothing.
     */
    public void setConfirmListener(ConfirmInterface confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Reads dayList entries 0 to 6, so the list needs at least seven entries. Rebinding is
     * allowed, but the switch below only restyles cells up to the current position, so cells
     * styled by an earlier, longer streak keep that style.
     */
    public void bindSignIn(SignInBean.SignIn signIn) {
        this.signIn = signIn;
        streakText.setText("已连续签到" + signIn.number + "天");
        integralText.setText(signIn.integral);

        // The two states differ in background, text ("已签到" when signed, "签到" otherwise) and text
        // colour. The signed state is also what makes the click handler treat this button as a
        // close button.
        if (signIn.is_signIn) {
            signButton.setBackground(mContext.getDrawable(2131231133));
            signButton.setText("已签到");
            signButton.setTextColor(mContext.getColor(2131099700));
        } else {
            signButton.setBackground(mContext.getDrawable(2131231234));
            signButton.setText("签到");
            signButton.setTextColor(mContext.getColor(com.just.agentweb.R.color.white));
        }

        List<String> dayList = signIn.dayList;

        for (int i = 0; i <= 6; i += 1) {
            dayViews.get(i).setText("+" + dayList.get(i));
        }

        // Position of the current day within the seven-day cycle
        int remainder = signIn.number % 7;

        // For example, a streak of 9 gives remainder 2: day 1 is set idle, and day 2 is the
        // current day. A remainder of 0 takes the default branch, where streaks of 7, 14 and so
        // on make day 7 the current day once today is signed; otherwise today starts a new cycle
        // and no cell is restyled.
        switch (remainder) {
            // Cases 1 to 6 share one pattern for position r. Every cell before r gets the idle
            // style, and the cell at r is marked "今天" only when today is already signed, otherwise
            // it is idled too. Cells after r are not touched. For example, a streak of 3 not yet
            // signed today idles cells 1 to 3.
            case 1:
                if (signIn.is_signIn) {
                    setTodayStyle(day1Reward, day1Label);
                } else {
                    setIdleStyle(day1Reward, day1Label);
                }
                break;
            case 2:
                setIdleStyle(day1Reward, day1Label);
                if (signIn.is_signIn) {
                    setTodayStyle(day2Reward, day2Label);
                } else {
                    setIdleStyle(day2Reward, day2Label);
                }
                break;
            case 3:
                setIdleStyle(day1Reward, day1Label);
                setIdleStyle(day2Reward, day2Label);
                if (signIn.is_signIn) {
                    setTodayStyle(day3Reward, day3Label);
                } else {
                    setIdleStyle(day3Reward, day3Label);
                }
                break;
            case 4:
                setIdleStyle(day1Reward, day1Label);
                setIdleStyle(day2Reward, day2Label);
                setIdleStyle(day3Reward, day3Label);
                if (signIn.is_signIn) {
                    setTodayStyle(day4Reward, day4Label);
                } else {
                    setIdleStyle(day4Reward, day4Label);
                }
                break;
            case 5:
                setIdleStyle(day1Reward, day1Label);
                setIdleStyle(day2Reward, day2Label);
                setIdleStyle(day3Reward, day3Label);
                setIdleStyle(day4Reward, day4Label);
                if (signIn.is_signIn) {
                    setTodayStyle(day5Reward, day5Label);
                } else {
                    setIdleStyle(day5Reward, day5Label);
                }
                break;
            case 6:
                setIdleStyle(day1Reward, day1Label);
                setIdleStyle(day2Reward, day2Label);
                setIdleStyle(day3Reward, day3Label);
                setIdleStyle(day4Reward, day4Label);
                setIdleStyle(day5Reward, day5Label);
                if (signIn.is_signIn) {
                    setTodayStyle(day6Reward, day6Label);
                } else {
                    setIdleStyle(day6Reward, day6Label);
                }
                break;
            default:
                // A streak of 0 reaches this line with remainder 0 but fails number > 0, so all
                // seven cells keep their look. A streak of 7 not yet signed today also leaves them
                // unchanged.
                if (remainder == 0 && signIn.number > 0 && signIn.is_signIn) {
                    setIdleStyle(day1Reward, day1Label);
                    setIdleStyle(day2Reward, day2Label);
                    setIdleStyle(day3Reward, day3Label);
                    setIdleStyle(day4Reward, day4Label);
                    setIdleStyle(day5Reward, day5Label);
                    setIdleStyle(day6Reward, day6Label);
                    if (signIn.is_signIn) {
                        setTodayStyle(day7Reward, day7Label);
                    } else {
                        setIdleStyle(day7Reward, day7Label);
                    }
                }
        }
    }

    /**
     * Clears the reward amount and labels the day "今天", with its own background and label colour.
     */
    private void setTodayStyle(TextView rewardTextView, TextView dayTextView) {
        rewardTextView.setBackground(getContext().getDrawable(2131624282));
        rewardTextView.setText("");
        dayTextView.setText("今天");
        dayTextView.setTextColor(getContext().getColor(2131099979));
    }

    /**
     * Changes the background and label colour and empties the reward text, but leaves the label
     * text as it is. A cell once marked "今天" keeps that word after a later rebind.
     */
    private void setIdleStyle(TextView rewardTextView, TextView dayTextView) {
        rewardTextView.setBackground(getContext().getDrawable(2131624368));
        rewardTextView.setText("");
        dayTextView.setTextColor(getContext().getColor(2131099977));
    }

    /**
     * Finds every view that bindSignIn and the click handler use. R.id.confirm is the close icon
     * and R.id.unread is the integral area, and SignInClickListener matches these same ids.
     */
    @Override
    protected void initView(Context context) {
        super.initView(context);

        ImageView closeButton = findViewById(R.id.confirm);
        ConstraintLayout integralLayout = findViewById(R.id.unread);
        streakText = findViewById(R.id.days);
        integralText = findViewById(R.id.integral);
        signButton = findViewById(R.id.sign);

        day1Reward = findViewById(R.id.t_day1);
        day2Reward = findViewById(R.id.t_day2);
        day3Reward = findViewById(R.id.t_day3);
        day4Reward = findViewById(R.id.t_day4);
        day5Reward = findViewById(R.id.t_day5);
        day6Reward = findViewById(R.id.t_day6);
        day7Reward = findViewById(R.id.t_day7);
        day1Label = findViewById(R.id.day1);
        day2Label = findViewById(R.id.day2);
        day3Label = findViewById(R.id.day3);
        day4Label = findViewById(R.id.day4);
        day5Label = findViewById(R.id.day5);
        day6Label = findViewById(R.id.day6);
        day7Label = findViewById(R.id.day7);

        // Each view gets its own listener instance. They share no state, since dispatch depends
        // only on the clicked view's id.
        closeButton.setOnClickListener(new SignInClickListener());
        integralLayout.setOnClickListener(new SignInClickListener());
        signButton.setOnClickListener(new SignInClickListener());
    }

    @Override
    protected int getLayoutID() {
        return 2131493505;
    }

    private class SignInClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.sign:
                    // A tap by a signed user only closes the dialog. A tap while unsigned calls
                    // Confirm and leaves the dialog open, so the caller can bind fresh data into
                    // it.
                    if (signIn.is_signIn) {
                        dismiss();
                    } else {
                        if (confirmListener != null) {
                            confirmListener.Confirm();
                        }
                    }
                    break;
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.confirm:
                    dismiss();
                    break;
                case R.id.unread:
                    // The activity is started from the dialog's context before the dialog closes.
                    getContext().startActivity(new Intent(getContext(), IntegralActivity.class));
                    dismiss();
                    break;
            }
        }
    }
}
