/*
 * Shows a row of CODE_LENGTH digit boxes with a transparent EditText stacked over them, so the
 * keyboard and taps go to the EditText while the boxes display its text one character each. Each
 * text change copies the text into the boxes again. It then tells the listener onComplete with the
 * full code, or onInput for any other length. The listener is optional and can be set at any time;
 * changes made before it is set only update the boxes.
 */
package com.galletor.makefriends.view.CustomView;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排数字格，输入满 CODE_LENGTH 位时回调 onComplete。
 * 输入由覆盖在格子上的透明 EditText 接收。
 */
public class VerificationCodeInputView extends FrameLayout {
    public static final int CODE_LENGTH = 4;

    /**
     * One box per code digit; box i shows the character at position i of the EditText text.
     */
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText editText;
    /**
     * Null until setOnInputListener is called; while null, afterTextChanged skips the callbacks.
     */
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(0xFFF2F2F2);
            // Zero width with weight 1 splits the row equally among the boxes, each 48dp high to
            // match the EditText added below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(48), 1);
            params.setMargins(dp(6), 0, dp(6), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        // The row is added first so that the EditText, added later, is drawn on top and receives
        // the touches.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at most CODE_LENGTH characters, so every character has
        // a box to show it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        // Transparent text and background plus the hidden cursor leave only the boxes visible
        // while the EditText still holds the input.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Every box is rewritten, so deleting clears the trailing ones: with text
                    // "12", boxes 0 and 1 show 1 and 2 and boxes 2 and 3 become empty.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (onInputListener == null) return;
                // Only exactly CODE_LENGTH characters reports the code; deleting from a full code
                // then reports onInput.
                if (s.length() == CODE_LENGTH) {
                    onInputListener.onComplete(s.toString());
                } else {
                    onInputListener.onInput();
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
    }

    private int dp(int value) {
        // Converts dp to pixels by the screen density and truncates: 6dp at density 2.75 gives
        // 16.5, returned as 16.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }
}
