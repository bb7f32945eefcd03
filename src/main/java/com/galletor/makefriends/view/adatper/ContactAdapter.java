/*
 * Binds a short list of contact strings into editable rows, in one of two modes set by the caller.
 * In edit mode the side button clears the row and is shown only while rows are enabled. Otherwise
 * the side button copies the value. Both flags are plain fields read at bind time.
 */
package com.galletor.makefriends.view.adatper;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.R;

/**
 * Contact rows whose icon and hint depend on the row's position, not on the item. The first,
 * second and third rows get WeChat, QQ and phone.
 */
public class ContactAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private EditText et1;
    /**
     * The position of the row being bound. Only 0, 1 and 2 set an icon and hint.
     */
    int int_i = 0;
    public boolean isEnabled = false;
    public boolean isEdt = false;
    public ContactAdapter(){
        super(R.layout.list_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setEnabled(R.id.et1,isEnabled);
        // Edit mode only toggles the button's visibility, while view mode swaps its image to the
        // copy icon.
        if (isEdt) {
            helper.findView(R.id.del).setVisibility(isEnabled? View.VISIBLE:View.GONE);
        }else {
            helper.setImageResource(R.id.del, R.mipmap.icon_copy);
        }
        helper.setText(R.id.et1, item);
        et1 = helper.findView(R.id.et1);
        helper.findView(R.id.del).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(isEdt) {
                    // getItemPosition looks the string up by equality, so with duplicate values
                    // the first match is cleared, not necessarily this row. The whole list is then
                    // rebound.
                    getData().set(getItemPosition(item),"");
                    notifyDataSetChanged();
                }else {
                    ClipboardUtils.copyText(item);
                    ToastUtil.showShortToast("复制成功");
                }
            }
        });
        ImageView iconImg = helper.findView(R.id.iconImg);
        // Layout position minus the header count gives the item's index in the data.
        int_i = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (int_i == 0) {
            iconImg.setImageResource(R.mipmap.icon_wechat);
            et1.setHint(isEdt?"请输入微信号码":"对方暂无微信");
        }else if(int_i == 1) {
            iconImg.setImageResource(R.mipmap.icon_qq);
            et1.setHint(isEdt?"请输入QQ号码":"对方暂无QQ");
            et1.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if (int_i == 2) {
            iconImg.setImageResource(R.mipmap.icon_phone);
            et1.setHint(isEdt?"请输入手机号码":"对方暂无手机号码");
            et1.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * The flags take effect only when rows are next bound, so the caller refreshes the adapter
     * after setting them.
     */
    public void setItemEnabled(boolean flag){
            isEnabled = flag;
    }

    public void setItemEditable(boolean isEdt){
        this.isEdt = isEdt;
    }
}
