/*
 * Shows text collapsed to MAX_LINES lines, with a toggle view that appears only when the text runs
 * longer. Tapping the toggle flips expanded and reapplies the line limit and the label through
 * update.
 */
package com.galletor.makefriends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galletor.makefriends.databinding.ViewExpandableBinding;

/**
 * 可展开的文字（view_expandable）：超过 MAX_LINES 行时折叠，点击“全文”/“收起”切换。
 */
public class ExpandableTextView extends LinearLayout {
    private static final int MAX_LINES = 4;
    private final ViewExpandableBinding binding;
    /**
     * False means collapsed; setText resets it so that new text always starts collapsed.
     */
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewExpandableBinding.inflate(LayoutInflater.from(context), this, true);
        binding.vExpansion.setOnClickListener(v -> {
            expanded = !expanded;
            update();
        });
    }

    public void setText(String text) {
        expanded = false;
        binding.tvContent.setText(text);
        // 行数在布局后才知道
        binding.tvContent.post(this::update);
        // This call applies the collapsed limit at once; the posted call repeats update after
        // layout, so the toggle's visibility follows the new line count.
        update();
    }

    private void update() {
        // With 6 lines the toggle shows and reads 全文 while collapsed; with 3 lines it is hidden
        // whatever expanded holds.
        int lines = binding.tvContent.getLineCount();
        binding.tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        binding.vExpansion.setVisibility(lines > MAX_LINES ? View.VISIBLE : View.GONE);
        binding.vExpansion.setText(expanded ? "收起" : "全文");
    }
}
