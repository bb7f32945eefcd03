/*
 * Binds income or spending records to rows showing title, time and a signed candy amount, and adds
 * BaseQuickAdapter's load-more module for paging. The public positive flag decides, for every row,
 * whether the amount gets a plus or a minus sign and which of two colours it uses. The flag is
 * read at bind time, so set it before rows are bound. When a record has a nickname,
 * highlightKeyword recolours each literal occurrence of that nickname inside the title.
 */
package com.galletor.makefriends.view.adatper;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.IncomeBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IncomeAdapter extends BaseQuickAdapter<IncomeBean.Income, BaseViewHolder> implements LoadMoreModule {

    /**
     * When true, amounts show as "+candies", and when false as "-candies". For example, candies 20
     * shows "+20" or "-20".
     */
    public boolean positive=true;

    public IncomeAdapter() {
        super(2131493369);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.Income item) {
        helper.setText(R.id.title, item.title)
                .setText(R.id.time, item.create_time);
        if (positive){
            helper.setText(R.id.sum, "+"+item.candies).setTextColor(R.id.sum, Color.parseColor("#ffe94e56"));
        }else {
            helper.setText(R.id.sum, "-"+item.candies).setTextColor(R.id.sum, Color.parseColor("#FF666666"));
        }
        String keyword=item.nickname;
        // Without a nickname, the title keeps the plain text set above.
        if (keyword!=null){
            highlightKeyword(item.title,keyword, (TextView) helper.findView(R.id.title));
        }




    }


    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Builds a SpannableString over content and puts a non-underlined, recoloured ClickableSpan on
     * each literal match of keyword. Null or empty content leaves the view untouched. The view's
     * text is replaced only when at least one match exists, so with no match it keeps the text it
     * already had.
     */
    public void highlightKeyword(String content, String keyword, TextView textView) {
        if (content == null || content.length() == 0) {
            return;
        }
        SpannableString s = new SpannableString(content);
        // the keyword is matched literally
        Pattern p = Pattern.compile(Pattern.quote(keyword));
        Matcher m = p.matcher(content);

        while (m.find()) {
                // onClick does nothing, so the span serves only to restyle the matched range.
                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(getContext().getResources().getColor(2131100146));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {

                    }
                };
                s.setSpan(clickableSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Setting the text inside the loop re-applies the growing span set after each
                // match, and the last call carries all of them. For example, the title "Tom sent
                // Tom" with keyword "Tom" ends with spans at 0–3 and 9–12.
                textView.setText(s);
                // LinkMovementMethod lets the spans receive touches, and the transparent highlight
                // colour hides the press highlight.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        }

}
