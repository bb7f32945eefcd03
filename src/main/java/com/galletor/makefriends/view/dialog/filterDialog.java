/*
 * Full-width, top-anchored filter dialog for sex and an age range, whose choices persist in
 * PreferencesUtil under "sex", "leftThumbIndex" and "rightThumbIndex". initView restores both from
 * preferences. The click and range-bar listeners then save every change immediately, not on
 * confirm. Confirm only calls the argument-less ConfirmCallBack and dismisses, so the chosen
 * values reach the callback's owner only through those keys. Tapping the outside view dismisses
 * without the callback, but changes already made stay saved.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.edmodo.rangebar.RangeBar;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.model.UserDataModer;

public class filterDialog extends BaseDialog {
    private TextView minAgeText, maxAgeText;
    private ImageView maleIcon, femaleIcon;
    private ConfirmCallBack confirmCallBack;

    public filterDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * selectMale and selectFemale only swap the two icons' images to show which option is
     * highlighted; neither touches preferences, so each caller saves "sex" itself.
     */
    private void selectMale() {
        maleIcon.setImageResource(2131623957);
        femaleIcon.setImageResource(2131624013);
    }

    private void selectFemale() {
        maleIcon.setImageResource(2131623956);
        femaleIcon.setImageResource(2131624014);
    }

    public void setConfirmCallBack(ConfirmCallBack confirmCallBack) {
        this.confirmCallBack = confirmCallBack;
    }

    @Override
    protected int getHeight() {
        // Sized to the screen height less the status bar height.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Context context) {
        super.initView(context);
        minAgeText = findViewById(R.id.min_age_text);
        maxAgeText = findViewById(R.id.max_age_text);
        View close = findViewById(R.id.outside_view);
        ImageView confirm = findViewById(R.id.confirm_button);
        maleIcon = findViewById(R.id.male_icon);
        femaleIcon = findViewById(R.id.female_icon);

        //0未选择性别 1选择男 2选择女
        if ((int)PreferencesUtil.preferencesUtil.getParam("sex",0) == 0) {
            // With no saved choice, the default is the option opposite the user's own gender
            // value. Gender "1" selects female and saves 2; anything else selects male and saves
            // 1. Later openings therefore take the saved branches below.
            if (UserDataModer.getGender().equals("1")) {
                selectFemale();
                PreferencesUtil.preferencesUtil.saveParam("sex",2);
            } else {
                selectMale();
                PreferencesUtil.preferencesUtil.saveParam("sex",1);
            }
        } else if ((int)PreferencesUtil.preferencesUtil.getParam("sex",0) == 1) {
            selectMale();

        } else if ((int)PreferencesUtil.preferencesUtil.getParam("sex",0) == 2) {
            selectFemale();

        }

        // Ages are stored as real ages, defaulting to 18 and 50 when absent. A stored right value
        // of 50 or more, including the 100 the range bar writes for its top tick, is shown as
        // "50+".
        minAgeText.setText(PreferencesUtil.preferencesUtil.getParam("leftThumbIndex", 18)+"-");
        maxAgeText.setText(""+PreferencesUtil.preferencesUtil.getParam("rightThumbIndex", 50));
        if ((int) PreferencesUtil.preferencesUtil.getParam("rightThumbIndex", 50)>=50){
            maxAgeText.setText("50+");
        }
        RangeBar rangeBar = findViewById(R.id.range_bar);
        // 33 ticks give indices 0 to 32, which map to ages 18 to 50 by adding 18.
        rangeBar.setTickCount(33);
        rangeBar.setTickHeight(0);
        rangeBar.setBarWeight(4);
        rangeBar.setBarColor(0xFFE2E2E2);
        // Stored ages convert back to indices by subtracting 18, e.g. a left age of 22 gives index
        // 4, and a right value of 50 or more maps to the last index, 32. The first right-side
        // getParam defaults to 0. With nothing saved, that test fails and the second call's
        // default gives 50 − 18 = 32 anyway.
        rangeBar.setThumbIndices((int) PreferencesUtil.preferencesUtil.getParam("leftThumbIndex", 18)-18,  (int) PreferencesUtil.preferencesUtil.getParam("rightThumbIndex", 0)>=50?32:(int)PreferencesUtil.preferencesUtil.getParam("rightThumbIndex", 50)-18);
        rangeBar.setConnectingLineWeight(1);
        rangeBar.setConnectingLineColor(Color.parseColor("#FF988BFF"));
        rangeBar.setConnectingLineWeight(4);
        rangeBar.setBarWeight(12);
        rangeBar.setThumbImageNormal(2131624255);
        rangeBar.setThumbImagePressed(2131624255);
        rangeBar.setOnRangeBarChangeListener(new RangeChangeListener());

        close.setOnClickListener(new FilterClickListener());
        confirm.setOnClickListener(new FilterClickListener());
        maleIcon.setOnClickListener(new FilterClickListener());
        femaleIcon.setOnClickListener(new FilterClickListener());
    }

    @SuppressLint("NonConstantResourceId")
    private class FilterClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                // Notifies the owner first, then dismisses; with no callback set the tap just
                // closes the dialog.
                case R.id.confirm_button: {
                    if (confirmCallBack != null) {
                        confirmCallBack.Confirm();
                    }
                    dismiss();
                }
                break;
                // Sex taps apply and save at once and leave the dialog open.
                case R.id.male_icon: {
                    selectMale();
                    PreferencesUtil.preferencesUtil.saveParam("sex",1);
                }
                break;
                case R.id.female_icon: {
                    selectFemale();
                    PreferencesUtil.preferencesUtil.saveParam("sex",2);
                }
                break;
                case R.id.outside_view: {
                    dismiss();
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getLayoutID() {
        return 2131493161;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Converts thumb indices back to ages and saves them on every change, so values persist even
     * if the dialog is later closed without confirming.
     */
    private class RangeChangeListener implements RangeBar.OnRangeBarChangeListener {
        @SuppressLint("SetTextI18n")
        @Override
        public void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex) {
            // For example, indices 4 and 20 show "22-" and "38"; the top index 32 shows "50+".
            minAgeText.setText(leftThumbIndex + 18 + "-");
            if ((rightThumbIndex + 18) == 50) {
                maxAgeText.setText((rightThumbIndex + 18) + "+");
            } else {
                maxAgeText.setText(rightThumbIndex + 18 + "");
            }


           PreferencesUtil.preferencesUtil.saveParam("leftThumbIndex",leftThumbIndex + 18);

            // The top tick (index 32, age 50) is saved as 100 rather than 50. initView's test of
            // 50 or more reads it back as "50+" and index 32. Any other right age is saved as it
            // is.
            if ((rightThumbIndex + 18) == 50) {
                PreferencesUtil.preferencesUtil.saveParam("rightThumbIndex", 100);
            }else {
                PreferencesUtil.preferencesUtil.saveParam("rightThumbIndex", rightThumbIndex + 18);
            }

        }
    }


    /**
     * Called with no arguments when confirm is tapped, just before the dialog dismisses.
     */
    public interface ConfirmCallBack {
        void Confirm();
    }
}
