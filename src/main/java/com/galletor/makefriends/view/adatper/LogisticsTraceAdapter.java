/*
 * Shows a parcel's tracking history as a list of trace rows, each with a readable status,
 * formatted time and description. The first row is styled apart from the rest. Phone numbers found
 * in the description are extracted by regex and turned into clickable spans that open the dialer,
 * so every bind rebuilds the description's spans.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.ChecklogisticsBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogisticsTraceAdapter extends BaseQuickAdapter<ChecklogisticsBean.LogisticsTrace, BaseViewHolder> {
    public LogisticsTraceAdapter() {
        super(2131493075);
    }

    /**
     * Maps the courier status codes to labels. Any code outside the seven listed returns an empty
     * string, which leaves the state text blank.
     */
    private String getLogisticsStatusText(String status) {
        if (status.equals("WAIT_ACCEPT")) {
            return "待揽收";
        } else if (status.equals("ACCEPT")) {
            return "已揽收";
        } else if (status.equals("TRANSPORT")) {
            return "运输中";
        } else if (status.equals("DELIVERING")) {
            return "派件中";
        } else if (status.equals("AGENT_SIGN")) {
            return "已代签收";
        } else if (status.equals("SIGN")) {
            return "已签收";
        } else if (status.equals("FAILED")) {
            return "包裹异常";
        } else {
            return "";
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ChecklogisticsBean.LogisticsTrace logisticsTrace) {
        baseViewHolder.setText(com.tencent.qcloud.tuikit.tuicallkit.R.id.state, getLogisticsStatusText(logisticsTrace.logisticsStatus))
                .setText(R.id.time, TimeUtils.millis2String(logisticsTrace.time))
                .setText(2131298031, logisticsTrace.desc);
        // The row at index 0 shows the first marker image and the highlight colors, and all other
        // rows show the second marker and the muted color.
        int k = getItemPosition(logisticsTrace);
        baseViewHolder.setVisible(2131297126, k == 0);
        baseViewHolder.setVisible(2131297127, k == 0 ? false : true);
        baseViewHolder.setTextColor(com.tencent.qcloud.tuikit.tuicallkit.R.id.state, getContext().getColor(k == 0 ? 2131099979 : 2131099700)).setTextColor(2131298031,getContext().getColor(k==0? 2131099950 :2131099700));
        String mobile = extractPhoneNumbers(logisticsTrace.desc);
        TextView textView = (TextView) baseViewHolder.findView(2131298031);
        // This runs after the plain setText above. When no number is found, linkPhoneNumbers
        // returns at once and the plain description stays.
        linkPhoneNumbers(logisticsTrace.desc,mobile, textView);
    }

    //截取字符串里的手机号码
    public String extractPhoneNumbers(String str) {
        // Empty text returns "" without running the regex.
        if (str.length() <= 0) return "";
        // 校验规则
        String regex = "(1|861)(3|5|8)\\d{9}$*";
        // 正则匹配
        Matcher m = Pattern.compile(regex).matcher(str);
        // The pattern matches 1 or 861, then 3, 5 or 8, then nine digits. Each match is appended
        // with a comma, and the trailing comma is dropped afterwards. Example: "call 13812345678
        // or 15900001111" gives "13812345678,15900001111".
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            sb.append(m.group());
            sb.append(",");
        }
        int len = sb.length();
        if (len > 0) {
            sb.deleteCharAt(len - 1);
        }
        return sb.toString();
    }


    //点击拨号
    public void linkPhoneNumbers(String fullString, String phoneNumbers, TextView textView) {
        // 没有号码时不加链接
        if (phoneNumbers.length() == 0) return;
        // Spans are set on a copy of the full text, so the matcher's start and end offsets index
        // it directly.
        SpannableString spannableString = new SpannableString(fullString);
        // Each extracted number becomes one alternative of the pattern, so every literal occurrence
        // of any of them in the text gets a span. The dial URI uses the matched number.
        Pattern pattern = Pattern.compile(phoneNumbers.replace(",", "|"));
        Matcher matcher = pattern.matcher(fullString);
        // Each found occurrence gets its own span from matcher.start() to matcher.end(), and
        // number is captured per iteration so each span dials the number it covers.
        while (matcher.find()) {
            String number = matcher.group();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 跳转拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 设置无下划线
                    ds.setColor(getContext().getResources().getColor(2131099979));  // 设置文字颜色
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text, movement method and highlight color are set inside the loop, once per
            // match, and the last pass leaves the view holding every span.
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance()); // 设置触摸可以拨号
            textView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));  //去除点击后的高亮颜色
        }
    }
}
