/*
 * Bottom-anchored, full-width dialog that lets the user pick one string from a scroll picker.
 * initView finds the picker and buttons, so it must run before setOptions and setSelected, which
 * write to them. setOptions builds the picker's adapter, whose scroll listener keeps currentTag,
 * the tag of the item at the selection line. The confirm button passes that tag to the
 * constructor's CallbackInterface and then closes the dialog. The close icon and the outside area
 * close it without calling back.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.view.library.adapter.ScrollPickerAdapter;
import com.galletor.makefriends.view.library.factory.DefaultItemFactory;
import com.galletor.makefriends.view.library.view.ScrollPickerView;

import java.util.List;

public class SingleChoiceDialog extends BaseDialog {
    private CallbackInterface callback;

    private ImageView closeButton;
    private TextView confirmButton;
    private TextView selectedText;
    private ScrollPickerView scrollPicker;
    /**
     * Null until the scroll listener reports a tagged item, so a confirm tap before that passes
     * null to the callback.
     */
    private String currentTag;
    private List<String> options;
    private String selected;

    public SingleChoiceDialog(@NonNull Context context, CallbackInterface callbackInterface) {
        super(context, R.style.NoDialogStyleBox);
        this.callback = callbackInterface;
    }

    /**
     * Shows five items, with the selection at offset 2. Calling this again replaces the picker's
     * adapter but keeps the previous currentTag until the new adapter reports a scroll.
     */
    public void setOptions(List options) {
        this.options = options;
        ScrollPickerAdapter<String> stringScrollPickerAdapter = new ScrollPickerAdapter
                .Builder<String>(mContext).setDataList(options).setSelectedItemOffset(2).setVisibleItemCount(5).setDivideLineColor(("#FFECECEC"))
                .setItemFactory(new DefaultItemFactory()).setOnClickListener(new ScrollPickerAdapter.OnClickListener() {
                    @Override
                    public void onSelectedItemClicked(View view) {
                        // Tapping the item on the selection line shows its tag in a short toast.
                        // Untagged items are ignored.
                        String tag = (String) view.getTag();
                        if (tag != null) {
                            Toast.makeText(mContext, tag, Toast.LENGTH_SHORT).show();
                        }
                    }
                }).setOnScrollListener(new ScrollPickerAdapter.OnScrollListener() {
                    @Override
                    public void onScrolled(View view) {
                        // Keeps the tag of the item at the selection line; the picker reports the
                        // first option once it is laid out.
                        String tag = (String) view.getTag();
                        if (tag != null) {
                            currentTag = tag;
                        }
                    }
                }).build();
        scrollPicker.setAdapter(stringScrollPickerAdapter);
    }

    /**
     * Only changes the displayed text and does not touch currentTag. Confirm still sends whatever
     * sits at the picker's selection line.
     */
    public void setSelected(String selected) {
        this.selected = selected;
        selectedText.setText(selected);
    }

    @Override
    protected int getLayoutID() {
        return 2131493506;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        scrollPicker = findViewById(R.id.scroll_picker);
        // 设置 LayoutManager
        scrollPicker.setLayoutManager(new LinearLayoutManager(mContext));
        // The close icon is looked up by a literal id, and the click handler matches the same
        // literal, so both must change together.
        closeButton = findViewById(2131298442);
        confirmButton = findViewById(R.id.confirm);
        selectedText = findViewById(R.id.single_selected_text);
        View outsideView = findViewById(R.id.outside);

        closeButton.setOnClickListener(new ChoiceClickListener());
        confirmButton.setOnClickListener(new ChoiceClickListener());
        outsideView.setOnClickListener(new ChoiceClickListener());
    }

    private class ChoiceClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case 2131298442:
                case R.id.outside:
                    dismiss();
                    break;
                case R.id.confirm:
                    // Sends currentTag, the option at the picker's selection line.
                    callback.Callback(currentTag);
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Callback with a named method; passed to the constructor as a CallbackInterface.
     */
    public interface Select extends CallbackInterface {
        /**
         * Receives the confirmed tag from Callback unchanged, which may be null as described for
         * currentTag.
         */
        void select(String selectedText);

        @Override
        default void Callback(String goodsId) {
            select(goodsId);
        }
    }
}
