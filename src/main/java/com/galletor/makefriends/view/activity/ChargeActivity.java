/*
 * Loads and edits the user's call-charging settings through AgentPresenter. Every reply comes back
 * through requestSuccess, keyed by the flag string "getRates", "setRates" or "getCallPrice".
 * Tapping the voice or the video row first records callType and then requests the price list. The
 * chosen price passes through a confirm dialog before setRates is called. setRates takes four
 * positional arguments: voice switch, video switch, voice price and video price. Each caller fills
 * only one of them and leaves the rest empty. Every successful setRates triggers getRates again,
 * so the screen always shows the values the server returned.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.CallPriceBean;
import com.galletor.makefriends.Bean.GetRatesBean;
import com.galletor.makefriends.databinding.ActivityChargeBinding;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.SingleChoiceDialog;
import com.just.agentweb.R;

import java.util.ArrayList;
import java.util.List;

public class ChargeActivity extends BaseRequestActivity<ActivityChargeBinding, AgentPresenter, BaseBean> {
    /**
     * "100" means voice and "200" means video. The click handler sets this before requesting
     * prices, and requestSuccess reads it to decide which title and which confirm path the price
     * dialog uses.
     */
    String callType = "100";
    @Override
    protected void initImmersionBar(int darkId) {
        super.initImmersionBar(R.color.white);
    }

    private void initData(){
        mPresenter.getRates();
    }

    private void initView(){
        viewBinding.charmCon.setOnClickListener(new ChargeClickListener());
        viewBinding.title.leftImg.setOnClickListener(new ChargeClickListener());
        viewBinding.title.titleText.setText("收费设置");
        viewBinding.voiceCon.setOnClickListener(new ChargeClickListener());
        viewBinding.videoCon.setOnClickListener(new ChargeClickListener());
        viewBinding.switchButton.setOnClickListener(new ChargeClickListener());
        viewBinding.switchButton2.setOnClickListener(new ChargeClickListener());
    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }
    /**
     * Each clickable view gets its own listener instance, and the handler dispatches on the view
     * id.
     */
    private class ChargeClickListener extends CustomClickListener{
        @Override
        public void onSingleClick(View v) {
            if (v.getId()==viewBinding.title.leftImg.getId()){
                finish();
            }else if (v.getId()==viewBinding.charmCon.getId()){
                startActivity(new Intent(mContext,GradeActivity.class));
            }else if (v.getId()==viewBinding.voiceCon.getId()){
                callType = "100";
                mPresenter.getCallPrice("100");
            }else if (v.getId()==viewBinding.videoCon.getId()){
                callType = "200";
                mPresenter.getCallPrice("200");
            }else if (v.getId()==viewBinding.switchButton.getId()){
                // Sends "1" when the switch reads unchecked at click time and "0" when it reads
                // checked. The switch is then reset from the server by the getRates reload that
                // follows a successful setRates.
                mPresenter.setRates(!viewBinding.switchButton.isChecked()?"1":"0","","","");
            }else if (v.getId()==viewBinding.switchButton2.getId()){
                mPresenter.setRates("",!viewBinding.switchButton2.isChecked()?"1":"0","","");
            }
        }
    }
    @Override
    protected void init(Bundle savedInstanceState){
        initView();
        initData();
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object flag, int pager, int requestCode) {
        switch (flag.toString()){
            case "getRates":
                // The cast relies on the presenter returning a GetRatesBean for this flag.
                GetRatesBean.Rates rates = ((GetRatesBean) baseBean).data;
                viewBinding.switchButton.setChecked(rates.voice);
                viewBinding.switchButton2.setChecked(rates.video);
                viewBinding.voiceFText.setText(rates.voice_wallet+"糖果/分");
                viewBinding.videoFText.setText(rates.video_wallet+"糖果/分");

                viewBinding.textTitle.setText(":"+rates.title);
                break;
            case "setRates":
                ToastUtil.showShortToast("设置成功");
                initData();
                break;
            case "getCallPrice":
                List<CallPriceBean.CallPrice> callPrices = ((CallPriceBean) baseBean).data;
                List<String> prices = new ArrayList<>();
                for (CallPriceBean.CallPrice t : callPrices){
                    // For example, price "10" with level "0" becomes "10糖果/分", and level "3" adds
                    // the suffix "(魅力值达到3级可选)". These labels are built in the same order as
                    // callPrices, so a label's index is also its index in callPrices.
                    prices.add(t.price+"糖果/分"+(t.level.equals("0")?"":"(魅力值达到"+t.level+"级可选)"));
                }
                if (callType.equals("100")) {
                    SingleChoiceDialog voiceDialog = new SingleChoiceDialog(mContext, selectedOption -> {
                        confirmVoicePrice(prices, callPrices, selectedOption);
                    });
                    voiceDialog.setOptions(prices);
                    voiceDialog.setSelected("语音通话价格");
                    voiceDialog.show();
                }else{
                    SingleChoiceDialog videoDialog = new SingleChoiceDialog(mContext, selectedOption -> {
                        confirmVideoPrice(prices, callPrices, selectedOption);
                    });
                    videoDialog.setOptions(prices);
                    videoDialog.setSelected("视频通话价格");
                    videoDialog.show();
                }
                break;
        }
    }

    private void confirmVoicePrice(List<String> prices, List<CallPriceBean.CallPrice> callPrices, String selectedOption) {
        // Maps the chosen label back to its CallPrice by position. If two entries produce
        // identical labels, the first one wins. A label not found gives -1, and get then throws
        // IndexOutOfBoundsException.
        int index = prices.indexOf(selectedOption);
        ConfirmDialog dialog = new ConfirmDialog(mContext, () -> {
            updateVoicePrice(callPrices, index);
        });
        dialog.setTitleAndText("语音通话价格", "价格确定设置为" + callPrices.get(index).price+"吗？");
        dialog.show();
    }

    private void updateVoicePrice(List<CallPriceBean.CallPrice> callPrices, int index) {
        // The voice price goes in the third positional slot.
        mPresenter.setRates("","",callPrices.get(index).price,"");
    }

    private void confirmVideoPrice(List<String> prices, List<CallPriceBean.CallPrice> callPrices, String selectedOption) {
        int index = prices.indexOf(selectedOption);
        ConfirmDialog dialog = new ConfirmDialog(mContext, () -> {
            updateVideoPrice(callPrices, index);
        });
        dialog.setTitleAndText("视频通话价格", "价格确定设置为" + callPrices.get(index).price+"吗？");
        dialog.show();
    }

    private void updateVideoPrice(List<CallPriceBean.CallPrice> callPrices, int index) {
        // The video price goes in the fourth positional slot.
        mPresenter.setRates("","","",callPrices.get(index).price);
    }

    @Override
    protected void reRequest() {

    }
}
