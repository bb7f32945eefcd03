/*
 * Shows the signed-in member's own profile page and lets them edit it. init builds the views,
 * lists and birthday picker, then asks the presenter for basic info and for image and dynamic
 * lists. Responses come back through requestSuccess, keyed by a request id string, which hands
 * them to bindUserInfo or bindDynamicImages. Each edit (height, weight, income, birthday,
 * hometown, profession, avatar) writes the new text on screen and sends one field through
 * mPresenter.updateMember. A successful update calls initData, which reloads the basic info so the
 * page matches the server.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.Bean.MemberUserBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.databinding.ActivityHomepageBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.HomepagePresenter;
import com.galletor.makefriends.utilData.CityData;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.Util.AssetReader;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.adatper.ColorTextAdapter;
import com.galletor.makefriends.view.adatper.ImageAdapter;
import com.galletor.makefriends.view.adatper.ImageUrlAdapter;
import com.galletor.makefriends.view.dialog.MyContactDialog;
import com.galletor.makefriends.view.dialog.NewAvatarDialog;
import com.galletor.makefriends.view.dialog.SingleChoiceDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomepageActivity extends BaseRequestActivity<ActivityHomepageBinding, HomepagePresenter, BaseBean> {
    /**
     * Scroll distance, in pixels of scrollY, over which the title fades from transparent to fully
     * opaque in onScrollChanged.
     */
    private final int scrollRange = 500;
    /**
     * Both use ColorTextAdapter: tagAdapter fills recycleView2 and hobbyAdapter fills
     * recycleView3. Their whole current data is what LabelActivity receives for editing.
     */
    private ColorTextAdapter tagAdapter, hobbyAdapter;
    private ImageUrlAdapter dynamicImageAdapter;
    private ImageAdapter personalImageAdapter;
    /**
     * Built once by initBirthdayPicker, which initView calls, and reused for every birthday click,
     * so it must exist before any Education or EducationData click.
     */
    private TimePickerView timePicker;
    /**
     * Reassigned each time showCityPicker or showProfessionPicker runs. The confirm and cancel
     * handlers read this field, so they act on the picker built last.
     */
    private OptionsPickerView optionsPicker;
    /**
     * Parallel to districtList: districtList.get(i) holds the child labels of cityList.get(i), and
     * onCityPicked indexes both with the same first-wheel position.
     */
    private List<CityData.city> cityList = new ArrayList<>();
    private final ArrayList<ArrayList<String>> districtList = new ArrayList<>();
    /**
     * Displayable URL derived from profile_photo by ALiYunOss.getImageUrl in bindUserInfo.
     */
    private String avatarUrl;

    /**
     * Runs when the birthday picker returns a date. It formats the date as yyyy-MM-dd, shows it in
     * EducationData (the same view bindUserInfo fills with user.birthday) and sends it as the
     * "birthday" field.
     */
    private void onBirthdayPicked(Date date, View v) {
        viewBinding.EducationData.setText(formatDate(date));
        mPresenter.updateMember(UserDataModer.getToken(), "birthday", formatDate(date));

    }

    /**
     * The custom layout's confirm view carries only this listener, so returnData is what hands the
     * selected wheel date to onBirthdayPicked before the picker closes.
     */
    private void onBirthdayConfirm(View v) {
        timePicker.returnData();
        timePicker.dismiss();

    }

    private void onBirthdayCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * Hooks the custom layout's confirm text and cancel image by numeric view id.
     * bindCityPickerView and bindProfessionPickerView look up the same two ids.
     */
    private void bindBirthdayPickerView(View v) {
        TextView confirmText = (TextView) v.findViewById(2131297728);
        ImageView cancelImage = (ImageView) v.findViewById(2131298442);
        confirmText.setOnClickListener(this::onBirthdayConfirm);
        cancelImage.setOnClickListener(this::onBirthdayCancel);

    }

    /**
     * Collects the image string of every personal image in adapter order, so position points to
     * the same entry in the list handed to PictureActivity.
     */
    private void onPersonalImageClick(BaseQuickAdapter adapter, View view, int position) {
        List<MyImgBean.Img> data = personalImageAdapter.getData();
        List<String> list = new ArrayList<>();
        for (MyImgBean.Img img : data) {
            list.add(img.image);
        }
        PictureActivity.startWithPosition(mContext, list, position);


    }


    /**
     * Every dynamic thumbnail opens MyDynamicActivity; position is ignored.
     */
    private void onDynamicClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(mContext, MyDynamicActivity.class));

    }


    /**
     * Type 1 is used for tags and type 2 for hobbies. The whole current tag list is passed, not
     * just the clicked item.
     */
    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        LabelActivity.start(mContext, 1, tagAdapter.getData());

    }

    private void onHobbyClick(BaseQuickAdapter adapter, View view, int position) {
        LabelActivity.start(mContext, 2, hobbyAdapter.getData());

    }

    /**
     * Flexbox with ROW and WRAP lays tags out left to right from the start edge and moves to a new
     * line when a row is full.
     */
    private void initTagList() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.recycleView2.setLayoutManager(layoutManager);
        tagAdapter = new ColorTextAdapter();
        viewBinding.recycleView2.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onTagClick);
    }

    /**
     * Same flex layout as initTagList, applied to hobbies in recycleView3.
     */
    private void initHobbyList() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.recycleView3.setLayoutManager(layoutManager);

        hobbyAdapter = new ColorTextAdapter();
        viewBinding.recycleView3.setAdapter(hobbyAdapter);
        hobbyAdapter.setOnItemClickListener(this::onHobbyClick);
    }

    @SuppressLint("ResourceAsColor")
    private void initSwipeRefresh() {
        // A pull runs onRefresh. The spinner stops in requestSuccess or reRequest.
        viewBinding.swipe.setColorSchemeResources(2131099979, android.R.color.holo_orange_light, 2131100146);
        viewBinding.swipe.setOnRefreshListener(this::onRefresh);
    }

    private void initTitleScroll() {
        // 调整标题栏高度
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) viewBinding.titleView.getLayoutParams();
        // The title height becomes twice the status-bar height. px2dp turns the status-bar pixels
        // into dp, the value is doubled, and applyDimension turns it back into pixels. For
        // example, at density 3 a 72px status bar gives 24dp, then 48dp, then 144px.
        titleParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, com.blankj.utilcode.util.SizeUtils.px2dp(BarUtils.getStatusBarHeight()) * 2, getResources().getDisplayMetrics());
        viewBinding.titleView.setLayoutParams(titleParams);
        // The cast picks View.OnScrollChangeListener as the target type for the method reference.
        viewBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);
    }

    /**
     * Re-sends both the basic-info request and the image/dynamic request.
     */
    private void onRefresh() {
        initData();
        loadBasicInfo();
    }

    /**
     * Alpha is scrollY over scrollRange, rounded to two decimals and capped at 1. For example,
     * scrollY 250 gives 0.5; scrollY 333 gives 0.666, which rounds to 0.67; scrollY 800 gives 1.6,
     * which is clamped to 1. whileLeftImg shows only when scrollY is exactly 0.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float progress = scrollY / (float) scrollRange;
        //四舍五入
        float alpha = Math.round(progress * 100) / 100f;
        if (alpha > 1) {
            alpha = 1f;
        }
        viewBinding.title.setAlpha(alpha);
        viewBinding.whileLeftImg.setVisibility(progress == 0f ? View.VISIBLE : View.GONE);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomepageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Caches the nickname, the raw profile_photo and the derived avatar URL in MakeFriendsUserBean
     * under the lowercased HX id, then fills every profile view. Fields read with length(), and
     * the hobbies and tag lists, must be non-null. An empty optional field shows "--" instead.
     */
    private void bindUserInfo(MemberUserBean.MemberUser user) {
        avatarUrl = ALiYunOss.getImageUrl(user.profile_photo, mContext);
        MakeFriendsUserBean.setData(UserDataModer.getHXID().toLowerCase(Locale.ROOT), user.nickname, user.profile_photo, avatarUrl);
        AppUtil.loadRoundedImageWithError(avatarUrl, 1, viewBinding.AvatarD);
        AppUtil.loadImageWithPlaceholder(avatarUrl, viewBinding.Avatar);
        viewBinding.name.setText(user.nickname);
        viewBinding.name1.setText(user.nickname);
        viewBinding.id.setText(user.ID);
        // An empty signature shows a prompt asking the user to set one.
        viewBinding.Signature.setText(user.personalized_signature.length() > 0 ? user.personalized_signature : "快来设置签名让别人更加了解你吧！");
        // The unit is added only to non-empty values, so a height of "175" shows as "175cm".
        viewBinding.heightData.setText(user.height.length() > 0 ? user.height + "cm" : "--");
        viewBinding.weightData.setText(user.weight.length() > 0 ? user.weight + "kg" : "--");
        viewBinding.ProfessionData.setText(user.profession);
        viewBinding.incomeData.setText(user.annual_income.length() > 0 ? user.annual_income : "--");
        viewBinding.EducationData.setText(user.birthday);
        viewBinding.hometownData.setText(user.hometown.length() > 0 ? user.hometown : "--");
        viewBinding.address.setText(user.address);
        hobbyAdapter.setList(user.hobbies);
        // Label1's empty-state view belongs to the hobby list and Label's to the tag list. Each is
        // visible only when its list is empty.
        viewBinding.Label1.mainC.setVisibility(user.hobbies.size() == 0 ? View.VISIBLE : View.GONE);
        viewBinding.Label.mainC.setVisibility(user.tag.size() == 0 ? View.VISIBLE : View.GONE);
        viewBinding.mDjText.setText(user.userep_level);
        //消费等级
        viewBinding.cDjText.setText(user.wealth_level);

        tagAdapter.setList(user.tag);

    }

    /**
     * Response arrives in requestSuccess under the id "getMemberBasicInfon". The "-1" argument is
     * passed as is.
     */
    private void initData() {
        mPresenter.loadMemberBasicInfo(UserDataModer.getToken(), "-1");


    }


    /**
     * Every listed view gets its own PageClickListener, which dispatches on the view id, so a view
     * added here without a matching case does nothing. initBirthdayPicker runs last so timePicker
     * exists before any birthday click.
     */
    private void initView() {
        viewBinding.nameEditImg.setOnClickListener(new PageClickListener());
        viewBinding.signatureEditImg.setOnClickListener(new PageClickListener());

        viewBinding.height.setOnClickListener(new PageClickListener());
        viewBinding.heightData.setOnClickListener(new PageClickListener());
        viewBinding.weight.setOnClickListener(new PageClickListener());
        viewBinding.weightData.setOnClickListener(new PageClickListener());

        viewBinding.income.setOnClickListener(new PageClickListener());
        viewBinding.incomeData.setOnClickListener(new PageClickListener());
        viewBinding.Education.setOnClickListener(new PageClickListener());
        viewBinding.EducationData.setOnClickListener(new PageClickListener());
        viewBinding.hometown.setOnClickListener(new PageClickListener());
        viewBinding.hometownData.setOnClickListener(new PageClickListener());

        viewBinding.line2.setOnClickListener(new PageClickListener());
        viewBinding.line3.setOnClickListener(new PageClickListener());
        viewBinding.line4.setOnClickListener(new PageClickListener());
        viewBinding.recycleView2.setOnClickListener(new PageClickListener());
        viewBinding.recycleView3.setOnClickListener(new PageClickListener());
        viewBinding.Profession.setOnClickListener(new PageClickListener());
        viewBinding.ProfessionData.setOnClickListener(new PageClickListener());

        viewBinding.leftImg.setOnClickListener(new PageClickListener());
        //头像
        viewBinding.Avatar.setOnClickListener(new PageClickListener());
        viewBinding.contactDetails.setOnClickListener(new PageClickListener());

        viewBinding.mLine.setOnClickListener(new PageClickListener());
        viewBinding.cLine.setOnClickListener(new PageClickListener());
        viewBinding.copy.setOnClickListener(new PageClickListener());

        initBirthdayPicker();

    }

    /**
     * Parses the cityCascader.json asset with Gson. cityList takes the top-level entries, and for
     * each entry districtList gets a list of its children's labels at the same index. The first
     * log call reads cityList.get(0), so the asset must hold at least one entry.
     */
    private void loadCityData() {
        String json = new AssetReader().readAsset(mContext, "cityCascader.json");
        CityData bean = GsonUtil.getBean(json, CityData.class);
        cityList = bean.default1;
        LogUtils.i(cityList.get(0).getChildren().size());
        for (int i = 0; i < bean.default1.size(); i++) {
            // 为每个市区创建一个区县列表
            ArrayList<String> district = new ArrayList<>();
            for (int j = 0; j < bean.default1.get(i).getChildren().size(); j++) {
                String childLabel = bean.default1.get(i).getChildren().get(j).getLabel();
                LogUtils.i(bean.default1.get(i).getChildren().get(j).getLabel());
                district.add(childLabel);
            }

            // 将包含市区的列表添加到主列表中
            districtList.add(district);
        }


    }

    /**
     * Builds a new two-wheel picker each time: cities in the first wheel, and the district labels
     * of the selected city in the second.
     */
    private void showCityPicker() {
        optionsPicker = new OptionsPickerBuilder(this, this::onCityPicked)
                .setLayoutRes(R.layout.pickerview_custom_city, this::bindCityPickerView).build();
        optionsPicker.setPicker(cityList, districtList);
        optionsPicker.show();
    }

    /**
     * options1 indexes both cityList and districtList, and options2 picks the district. The two
     * labels are joined with no separator. An empty list contributes "" instead of throwing.
     * options3 is unused because there are only two levels.
     */
    private void onCityPicked(int options1, int options2, int options3, View v) {

        String address = (cityList.size() > 0 ? cityList.get(options1).getPickerViewText() : "") +
                (districtList.size() > 0 && districtList.get(options1).size() > 0 ? districtList.get(options1).get(options2) : "");
        viewBinding.hometownData.setText(address);
        mPresenter.updateMember(UserDataModer.getToken(), "hometown", address);
    }

    /**
     * Same confirm pattern as onBirthdayConfirm: returnData delivers the selection to
     * onCityPicked, then the picker closes.
     */
    private void onCityConfirm(View v) {
        optionsPicker.returnData();
        optionsPicker.dismiss();
    }

    private void onCityCancel(View v) {
        optionsPicker.dismiss();
    }

    /**
     * Uses the same two view ids as the birthday layout. Unlike the profession picker, the title
     * is left as the layout defines it.
     */
    private void bindCityPickerView(View v) {
        TextView confirmText = (TextView) v.findViewById(2131297728);
        ImageView cancelImage = (ImageView) v.findViewById(2131298442);
        confirmText.setOnClickListener(this::onCityConfirm);
        cancelImage.setOnClickListener(this::onCityCancel);
    }

    /**
     * Index i here labels professionTree.get(i). There are 11 labels and 11 groups, so a new label
     * needs its group at the same position.
     */
    private final List<String> professionGroupLabels = Arrays.asList(
            "能源环保", "交通运输", "信息技术", "公共事业",
            "商业服务", "娱乐体育", "学校", "工程制造",
            "文化传媒", "金融保险", "自由职业者"
    );

    private final List<String> professionGroup1 = Arrays.asList(
            "能源/矿工", "地质勘查", "环境科学", "环保"
    );

    private final List<String> professionGroup2 = Arrays.asList(
            "航空", "铁路", "航运/船舶公共交通", "物流运输"
    );

    private final List<String> professionGroup3 = Arrays.asList(
            "互联网", "IT", "通讯", "电信运营", "网络游戏",
            "研发", "设计", "运营/编辑", "产品经理",
            "商场商务", "高管", "运维/安全", "软件测试"
    );

    private final List<String> professionGroup4 = Arrays.asList(
            "医疗", "法律", "政府机关", "科研", "公益"
    );

    private final List<String> professionGroup5 = Arrays.asList(
            "咨询", "个体经营", "美容美发", "旅游", "酒店餐饮", "休闲娱乐",
            "贸易", "汽车", "房地产", "物业管理", "装修/装潢"
    );

    private final List<String> professionGroup6 = Arrays.asList(
            "影视", "运动体育", "音乐", "模特"
    );

    private final List<String> professionGroup7 = Arrays.asList(
            "学生", "老师"
    );

    private final List<String> professionGroup8 = Arrays.asList(
            "建筑", "土木工程", "机械制造", "电子", "生物医药",
            "食品", "服装", "能源"
    );

    private final List<String> professionGroup9 = Arrays.asList(
            "媒体出版", "设计", "广告创意", "公关/会展", "摄影",
            "传媒销售", "品牌", "公关", "策划"
    );

    private final List<String> professionGroup10 = Arrays.asList(
            "投资", "股票/基金", "保险", "银行", "信投/担保",
            "财税/审计", "证券", "高管", "市场商务", "人力资源",
            "行政后勤", "客户服务", "融资租赁", "咨询服务", "拍卖典当"
    );

    private final List<String> professionGroup11 = Collections.singletonList(
            "自由职业者"
    );

    /**
     * Second-level lists for the profession picker, in the same order as professionGroupLabels.
     */
    private final List<List<String>> professionTree = Arrays.asList(
            professionGroup1, professionGroup2, professionGroup3, professionGroup4,
            professionGroup5, professionGroup6, professionGroup7, professionGroup8,
            professionGroup9, professionGroup10, professionGroup11
    );

    /**
     * Reuses the city layout, with the title changed in bindProfessionPickerView, and shows seven
     * rows per wheel.
     */
    private void showProfessionPicker() {
        optionsPicker = new OptionsPickerBuilder(this, this::onProfessionPicked)
                .setItemVisibleCount(7)
                .setLayoutRes(R.layout.pickerview_custom_city, this::bindProfessionPickerView).build();
        optionsPicker.setPicker(professionGroupLabels, professionTree);
        optionsPicker.show();
    }

    /**
     * Only the second-level item is stored. For example, options1 2 and options2 0 give "互联网"; the
     * group label is not sent.
     */
    private void onProfessionPicked(int options1, int options2, int options3, View v) {
        String text = professionTree.size() > 0 && professionTree.get(options1).size() > 0 ? professionTree.get(options1).get(options2) : "";
        mPresenter.updateMember(UserDataModer.getToken(), "profession", text);
        viewBinding.ProfessionData.setText(text);
    }

    private void onProfessionConfirm(View v) {
        optionsPicker.returnData();
        optionsPicker.dismiss();
    }

    private void onProfessionCancel(View v) {
        optionsPicker.dismiss();
    }

    /**
     * Same two control ids as the other pickers, plus the layout's tvTitle, which is set to the
     * profession heading.
     */
    private void bindProfessionPickerView(View v) {
        TextView title = (TextView) v.findViewById(R.id.tvTitle);
        TextView confirmText = (TextView) v.findViewById(2131297728);
        ImageView cancelImage = (ImageView) v.findViewById(2131298442);
        title.setText("职业");
        confirmText.setOnClickListener(this::onProfessionConfirm);
        cancelImage.setOnClickListener(this::onProfessionCancel);
    }

    /**
     * Formats with a new SimpleDateFormat each call, using the device's default locale and time
     * zone. A date in May 1999 comes out like "1999-05-20".
     */
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * The camera result comes back through onActivityResult, whose check for request code 909 must
     * match this one. The image is cropped to a 1:1 aspect ratio.
     */
    private void openCameraPicker() {
        PictureSelector.create(this).openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance()).isEnableCrop(true).withAspectRatio(1, 1).forResult(909);
    }

    /**
     * The gallery path uses a callback instead of onActivityResult. It allows one image, cropped
     * 1:1, and passes the cropped file path to uploadAvatar. Cancelling does nothing.
     */
    private void openAlbumPicker() {
        PictureSelector.create(mContext).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance()).maxSelectNum(1).isEnableCrop(true).withAspectRatio(1, 1).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                String realPath = result.get(0).getCutPath();
                uploadAvatar(realPath);
            }

            @Override
            public void onCancel() {

            }
        });


    }


    /**
     * updateMember is called only if resumableUpload2 returns without throwing. On a ServiceException or
     * ClientException nothing is sent to the server, and the loading dialog closes with a toast.
     */
    private void uploadAvatar(String path) {
        showLoadingDialog("正在修改头像...", false);
        String aliUrl = "";
        try {
            // The stored profile_photo is whatever resumableUpload2 returns. bindUserInfo later turns
            // profile_photo into a displayable URL through getImageUrl.
            aliUrl = aliUrl + ALiYunOss.resumableUpload2(mContext, path, "img_avatar/");
            mPresenter.updateMember(UserDataModer.getToken(), "profile_photo", aliUrl);
        } catch (ServiceException e) {
            e.printStackTrace();
            dismissLoadingDialog();
            ToastUtil.showShortToast("服务端异常图片上传失败");
        } catch (ClientException e) {
            e.printStackTrace();
            dismissLoadingDialog();
            ToastUtil.showShortToast("网络异常图片上传失败");
        }


    }

    /**
     * For each dynamic with a non-empty dimage, it splits the comma-separated value and keeps only
     * the first entry, so "a.jpg,b.jpg" adds "a.jpg". Dynamics with an empty dimage are skipped.
     * Personal images go to their adapter unchanged.
     */
    private void bindDynamicImages(MyImgBean data) {
        List<MyImgBean.Dynamic> dynamic = data.data.dynamic;
        List<String> images = new ArrayList<>();
        for (MyImgBean.Dynamic d : dynamic) {
            if (d.dimage.length() > 0) {
                String[] split = d.dimage.split(",");
                List<String> list = Arrays.asList(split);
                images.add(list.get(0));
            }
        }
        dynamicImageAdapter.setList(images);

        List<MyImgBean.Img> image = data.data.image;
        personalImageAdapter.setList(image);
    }

    /**
     * Response arrives in requestSuccess under the id "getMemInfoDynamic".
     */
    private void loadBasicInfo() {
        mPresenter.loadMyImgDynamics(UserDataModer.getToken());
    }

    /**
     * Horizontal thumbnail strip. A header inflated from load_more_layout is added in front of the
     * items, and clicking it opens PostNewsActivity.
     */
    private void initDynamicList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        dynamicImageAdapter = new ImageUrlAdapter();
        viewBinding.recycleView.setAdapter(dynamicImageAdapter);
        View view = getLayoutInflater().inflate(R.layout.load_more_layout, null);
        view.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(mContext, PostNewsActivity.class));
            }
        });

        dynamicImageAdapter.setOnItemClickListener(this::onDynamicClick);
        dynamicImageAdapter.addHeaderView(view);

    }

    /**
     * Horizontal strip of personal images. A tap opens PictureActivity at the tapped position.
     */
    private void initPersonalList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.personalRecycleView.setLayoutManager(layoutManager);
        personalImageAdapter = new ImageAdapter();
        viewBinding.personalRecycleView.setAdapter(personalImageAdapter);
        personalImageAdapter.setOnItemClickListener(this::onPersonalImageClick);
    }


    /**
     * Adapters and timePicker are created before initData and loadBasicInfo send their requests,
     * because the bind methods called from requestSuccess fill those adapters.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initDynamicList();
        initTagList();
        initHobbyList();
        initPersonalList();
        initTitleScroll();
        initData();
        loadBasicInfo();
        initSwipeRefresh();
    }

    @Override
    protected void initImmersionBar(int theme) {
        // Makes the status bar transparent with dark icons. The page's title view, which
        // initTitleScroll sizes, sits beneath it.
        ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(true).statusBarDarkFont(true).init();
    }

    /**
     * Only the camera flow (request code 909) is handled here. The first selected item's cropped
     * path is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != 909) {
            return;
        }

        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        uploadAvatar(result.get(0).getCutPath());

    }

    /**
     * Requests basic info again on every resume, so changes made in the screens this page opens
     * are fetched again when it returns to the foreground.
     */
    @Override
    protected void onResume() {
        initData();
        super.onResume();
    }

    /**
     * The wheels start 24 years back and are limited to between 52 and 18 years before today. Only
     * the year, month and day wheels are shown. The divider color comes from a resource id.
     */
    private void initBirthdayPicker() {
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -24);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -52);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, -18);
        timePicker = new TimePickerBuilder(this, this::onBirthdayPicked)
                .setItemVisibleCount(7)
                .setDate(startDate).setRangDate(endDate, selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, this::bindBirthdayPickerView)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getColor(2131100156))
                .build();
    }


    /**
     * Only stops the refresh spinner.
     */
    @Override
    protected void reRequest() {
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    public void requestFail(BaseBean baseBean, Object id) {
        super.requestFail(baseBean, id);
    }

    /**
     * Dispatches on the request id string, which must match the ids the presenter uses. A
     * successful updateMember reloads basic info, and getContact opens the contact dialog in
     * editable mode. The spinner stops after every success, including ids that match no branch.
     */
    @Override
    public void requestSuccess(BaseBean baseBean, Object id, int page, int count) {
        if (id.toString().equals("getMemberBasicInfon")) {
            bindUserInfo(((MemberUserBean) baseBean).data);
        } else if (id.toString().equals("getMemInfoDynamic")) {
            bindDynamicImages((MyImgBean) baseBean);
        } else if (id.toString().equals("updateMember")) {
            LogUtils.i(baseBean);
            initData();
        } else if (id.toString().equals("getContact")) {
            ContactBean contactBean = (ContactBean) baseBean;
            MyContactDialog contactDialog = new MyContactDialog(mContext);
            contactDialog.setContact(contactBean.data);
            contactDialog.setEditable(Boolean.TRUE);
            contactDialog.show();
        }
        viewBinding.swipe.setRefreshing(false);
    }

    @Override
    protected HomepagePresenter setPresenter() {
        return new HomepagePresenter(this);

    }

    /*点击事件*/
    private class PageClickListener extends CustomClickListener {

        /**
         * Callback for the height dialog: shows the chosen option, such as "175cm", and sends it
         * unchanged as the "height" field.
         */
        private void setHeight(String text) {
            viewBinding.heightData.setText(text);
            mPresenter.updateMember(UserDataModer.getToken(), "height", (text));

        }

        /**
         * Callback for the weight dialog: shows the chosen option, such as "60kg", and sends it
         * unchanged as the "weight" field.
         */
        private void setWeight(String text) {
            viewBinding.weightData.setText(text);
            mPresenter.updateMember(UserDataModer.getToken(), "weight", (text));

        }

        /**
         * Callback for the income dialog: the chosen bracket text is shown and sent as
         * "annual_income".
         */
        private void setIncome(String text) {
            viewBinding.incomeData.setText(text);
            mPresenter.updateMember(UserDataModer.getToken(), "annual_income", (text));

        }

        /**
         * Each label view and its data view share one case, so tapping either opens the same
         * editor.
         */
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.Avatar:
                    NewAvatarDialog newAvatarDialog = new NewAvatarDialog(mContext);
                    newAvatarDialog.setSelectListener(new NewAvatarDialog.Select() {
                        @Override
                        public void Photograph() {
                            openCameraPicker();
                        }

                        @Override
                        public void photoAlbum() {
                            openAlbumPicker();
                        }
                    });
                    newAvatarDialog.show();
                    break;
                // Offers 61 options, "150cm" through "210cm".
                case R.id.height://身高
                case R.id.heightData:
                    List<String> list = new ArrayList<>();
                    for (int i = 150; i <= 210; i++) {
                        list.add(i + "cm");
                    }
                    SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog(mContext, this::setHeight);
                    singleChoiceDialog.setOptions(list);
                    singleChoiceDialog.setSelected("身高");
                    singleChoiceDialog.show();
                    break;
                case R.id.weight:
                case R.id.weightData:
                    // Offers 61 options, "30kg" through "90kg".
                    List<String> list1 = new ArrayList<>();
                    for (int i = 30; i <= 90; i++) {
                        list1.add(i + "kg");
                    }
                    SingleChoiceDialog singleChoiceDialog1 = new SingleChoiceDialog(mContext, this::setWeight);
                    singleChoiceDialog1.setOptions(list1);
                    singleChoiceDialog1.setSelected("体重");
                    singleChoiceDialog1.show();
                    break;
                case R.id.income:
                case R.id.incomeData:
                    // Five fixed income brackets, sent as the text shown.
                    List<String> list2 = new ArrayList<>();
                    list2.add("5万以下");
                    list2.add("5-10万");
                    list2.add("10-20万");
                    list2.add("20-50万");
                    list2.add("50-100万");
                    SingleChoiceDialog singleChoiceDialog2 = new SingleChoiceDialog(mContext, this::setIncome);
                    singleChoiceDialog2.setOptions(list2);
                    singleChoiceDialog2.setSelected("身高");
                    singleChoiceDialog2.show();
                    break;
                case R.id.Education:
                case R.id.EducationData:
                    // Shows the prebuilt birthday picker.
                    timePicker.show();
                    break;
                case R.id.hometown:
                case R.id.hometownData:
                    // loadCityData runs first so cityList and districtList are filled before the
                    // picker reads them.
                    loadCityData();
                    showCityPicker();
                    break;
                case R.id.Profession:
                case R.id.ProfessionData:
                    showProfessionPicker();
                    break;
                case R.id.line3:
                case R.id.recycleView2:
                    // Same as tapping a tag item: opens the tag editor with the full list.
                    LabelActivity.start(mContext, 1, tagAdapter.getData());
                    break;
                case R.id.line4:
                case R.id.recycleView3:
                    LabelActivity.start(mContext, 2, hobbyAdapter.getData());
                    break;
                case R.id.name_edit_img:
                    ReviseActivity.start(mContext, 1);
                    break;
                case R.id.copy:
                    // Copies the trimmed ID text. An empty ID shows a failure toast instead.
                    if (viewBinding.id.getText().length() > 0) {
                        ClipboardUtils.copyText(viewBinding.id.getText().toString().trim());
                        ToastUtil.showShortToast("复制成功");
                    } else {
                        ToastUtil.showShortToast("复制失败");
                    }
                    break;
                case R.id.signature_edit_img:
                    ReviseActivity.start(mContext, 2);
                    break;
                case R.id.line2:
                    // Passes this activity and its name string to ResidentCityActivity.
                    ResidentCityActivity.start(HomepageActivity.this, "HomepageActivity");
                    break;
                case R.id.mLine:
                case R.id.cLine:
                    // Both level rows open the same GradeActivity.
                    startActivity(new Intent(mContext, GradeActivity.class));
                    break;
                case R.id.contactDetails:
                    // The reply comes back as "getContact" in requestSuccess, which opens the
                    // contact dialog.
                    mPresenter.loadSelfContact();
                    break;
                case R.id.left_img:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

}
