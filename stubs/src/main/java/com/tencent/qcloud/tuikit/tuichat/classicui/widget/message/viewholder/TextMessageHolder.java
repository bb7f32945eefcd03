// Stand-in for TUIChat TextMessageHolder: shows a bean's text (text, sound and unknown messages).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * Builds its TextView in code, unlike the kit's holder, which inflates a text layout.
 */
public class TextMessageHolder extends MessageContentHolder {
    private final TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = new TextView(itemView.getContext());
        msgBodyText.setTextSize(16);
        msgBodyText.setTextColor(0xFF111111);
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText.setText(msg.getExtra() != null ? msg.getExtra() : msg.onGetDisplayString());
    }
}
