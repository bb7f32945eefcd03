/*
 * Runs the member center screen: the saved user's profile, a horizontal list of plans from
 * VipPresenter, and a button that opens a payment dialog for the selected plan. Plans arrive under
 * "getRegister" and member info under "getMemerInfo". Member info is saved to preferences and
 * initView runs again to redraw the header. A "placeOrder" result is turned into a PayReq and sent
 * through the WeChat Open SDK. The IWXAPIEventHandler callbacks only log.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.PlaceOrderBean;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.Bean.VIPBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.VipPresenter;
import com.galletor.makefriends.databinding.ActivityVipactivityBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.VipAdapter;
import com.galletor.makefriends.view.dialog.NewPayDialog;
import com.galletor.makefriends.view.dialog.PayDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class VIPActivity extends BaseRequestActivity<ActivityVipactivityBinding, VipPresenter, BaseBean> implements IWXAPIEventHandler {

	private VipAdapter adapter;
	private PayDialog payDialog;

	/**
	 * Clears select on every plan and then sets it on the tapped one. Tapping position 2 of three
	 * plans leaves only index 2 selected, and the whole list is redrawn.
	 */
	private void onVipItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<VIPBean.VIP> vipList = this.adapter.getData();
		for (VIPBean.VIP item : vipList
		) {
			item.select = false;
		}
		vipList.get(position).select = true;
		this.adapter.setNewInstance(vipList);
		this.adapter.notifyDataSetChanged();
	}


	@SuppressLint("NotifyDataSetChanged")
	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(RecyclerView.HORIZONTAL);
		viewBinding.recycleView.setLayoutManager(layoutManager);
		adapter = new VipAdapter();
		viewBinding.recycleView.setAdapter(adapter);
		adapter.setOnItemClickListener(this::onVipItemClick);
	}

	private void initData() {
		mPresenter.loadVipInfo(UserDataModer.getToken());
	}

	@SuppressLint("SetTextI18n")
	private void initView() {
		viewBinding.title.mainTitle.setBackgroundColor(Color.parseColor("#ff182128"));
		viewBinding.title.titleText.setText("会员中心");
		viewBinding.title.titleText.setTextColor(Color.parseColor("#fffff6dc"));
		viewBinding.title.leftImg.setImageResource(R.mipmap.left_finish_icon);
		viewBinding.title.leftImg.setOnClickListener(new VipClickListener());
		viewBinding.setVip.setOnClickListener(new VipClickListener());
		AppUtil.loadResImage(R.drawable.set_vip_gif,viewBinding.setVip);

		// With no saved "user", it returns early. The title and set_vip button are already wired,
		// but the profile and the vip_customer listener are not set.
		UserInfo.User usr = (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user",null);
		if (usr == null) {
			return;
		}
		viewBinding.name.setText(usr.nickname);
		AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(usr.profile_photo,mContext),2,viewBinding.Avatar);
		// Only isvip "2" shows the end date and swaps the animated button for a fixed image.
		if (usr.isvip.equals("2")) {
			viewBinding.vipTime.setText("会员有效期至:" + usr.vip_end_time);
			viewBinding.setVip.setImageResource(R.mipmap.vip_two);
		}
		viewBinding.vipCustomer.setOnClickListener(new VipClickListener());
	}

	@Override
	protected VipPresenter setPresenter() {
		return new VipPresenter(this);
	}

	@Override
	protected void init(Bundle arg0) {
		initView();
		initRecyclerView();
		initData();
	}

	@Override
	protected void initImmersionBar(int color) {
		super.initImmersionBar(2131100289);

	}

	@Override
	public void onReq(BaseReq baseReq) {
		LogUtils.i(baseReq);
	}

	@Override
	public void onResp(BaseResp baseResp) {
		LogUtils.i(baseResp.errCode);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Asks for fresh member info on every resume, including the first one after init. The
		// reply saves the user and runs initView again.
		mPresenter.loadMemberInfo(UserDataModer.getToken());
	}

	@Override
	public void requestFail(BaseBean data, Object tag) {
		super.requestFail(data, tag);

	}

	@Override
	public void requestSuccess(BaseBean data, Object tag, int process, int what) {
		switch (tag.toString()) {
			case "getRegister":
				VIPBean vipBean = (VIPBean) data;
				List<VIPBean.VIP> list = vipBean.data;
				// Preselects the second plan when there are at least two. With only one plan
				// nothing is selected, so set_vip does nothing until a plan is tapped.
				if (list.size() > 1) {
					list.get(1).select = true;
				}
				adapter.setList(list);
				break;
			case "placeOrder":
				PlaceOrderBean placeOrderBean = (PlaceOrderBean) data;
				PlaceOrderBean.PlaceOrder placeOrder = placeOrderBean.data;
				PlaceOrderBean.Token token = placeOrder.token;
				IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, null);
				wxapi.registerApp("YOUR_WECHAT_APP_ID");
				// Fills the pay request from the server's order and signature data. packageValue
				// is the fixed "Sign=WXPay" that WeChat pay requests use.
				PayReq payReq = new PayReq();
				payReq.appId = placeOrder.appid;
				payReq.partnerId = placeOrder.mchid;
				payReq.prepayId = placeOrder.prepay_id;
				payReq.packageValue = "Sign=WXPay";
				payReq.nonceStr = token.nonce_str;
				payReq.timeStamp = token.timestamp;
				payReq.sign = token.signature;
				wxapi.sendReq(payReq);
				if (payDialog != null) {
					payDialog.dismiss();
				}
				return;
			case "getMemerInfo":
				UserInfo userInfo = (UserInfo) data;
				UserInfo.User username = userInfo.data;
				// Saves the fresh user first, because initView reads the profile from preferences.
				PreferencesUtil.preferencesUtil.saveParam("user",username);
				initView();
				break;
		}
	}

	@Override
	protected void reRequest() {

	}

	private class VipClickListener extends CustomClickListener {

		@Override
		public void onSingleClick(View v) {
				if (v.getId() == R.id.set_vip) {
					List<VIPBean.VIP> vipList = adapter.getData();
					if (vipList.size() == 0) {
						ToastUtil.showShortToast("请重新加载。。。");
						return;
					}

					VIPBean.VIP vip = null;
					// Keeps the last selected item if more than one is marked.
					for (VIPBean.VIP item : vipList) {
						if (item.select) {
							vip = item;
						}
					}
					// no plan selected yet
					if (vip == null) {
						return;
					}
					// Opens a payment dialog with order type "4", the plan's price and the plan id
					// converted to text.
					NewPayDialog payDialog = new NewPayDialog(mContext);
					payDialog.setOrderType("4");
					payDialog.setAmount(vip.p_price,vip.id + "");
					payDialog.show();
				} else if (v.getId() == R.id.left_img) {
					finish();
				} else if (v.getId() == R.id.vip_customer) {
					AppUtil.showWxCustomerService(mContext);
				}
			}
		}
	}
