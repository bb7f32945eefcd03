/*
 * Collects a new user's profile (nickname, avatar, birthday, height, weight, occupation, resident
 * city, hometown and invitation code) and submits it through the presenter. initRecyclerView
 * builds a fixed six-row list. Tapping a row opens a picker whose callback writes the chosen
 * string into that row's CompleteBean.sb, and from then on rows are addressed by index in that
 * fixed order. The resident city arrives through the static residentCity field and is copied into
 * its row on resume. Submitting checks the nickname and birthday, uploads the avatar first if one
 * was chosen, then calls saveMaterial. The presenter's "CODE" success callback stores status and
 * sex, routes onward, and finishes both this screen and the one that launched it.
 */
package com.galletor.makefriends.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.CompleteBean;
import com.galletor.makefriends.Bean.StringBean;
import com.galletor.makefriends.presenter.CompleteMaterialPresenter;
import com.galletor.makefriends.databinding.ActivityCompleteMaterialBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.utilData.CityData;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AssetReader;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.CompleteInfoAdapter;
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

/**
 * 完善资料界面
 * */
public class CompleteMaterialActivity extends BaseRequestActivity<ActivityCompleteMaterialBinding, CompleteMaterialPresenter, BaseBean> {

    /**
     * Rows in fixed order: 0 birthday, 1 height, 2 weight, 3 occupation, 4 resident city, 5
     * hometown. The submit code and onResume read them by these indexes, so reordering
     * initRecyclerView changes what gets submitted.
     */
    private ArrayList<CompleteBean> items;
    private CompleteInfoAdapter adapter;
    private String sex;
    /**
     * Rebuilt on every birthday tap; confirmBirthday and cancelBirthday act on whichever picker
     * was built last.
     */
    private com.bigkoo.pickerview.view.TimePickerView pvTime;
    /**
     * Province entries parsed from the asset JSON; they form the city picker's first column.
     */
    private List<CityData.city> cities = new ArrayList<>();
    /**
     * Child labels per province, aligned by index with cities, so cityLists.get(i) is the second
     * column shown for cities.get(i).
     */
    private List<List<String>> cityLists = new ArrayList<>();
    /**
     * Shared by the height and weight dialogs; each replaces it with a fresh list before showing.
     */
    private List<Object> optionsItems;
    /**
     * Shared by the city and occupation pickers. Each show method assigns a new instance, so the
     * confirm and cancel handlers address the most recently built one.
     */
    private OptionsPickerView pvOptions;
    /**
     * Local path of the cropped avatar. Null means none was chosen, and submit then skips the
     * upload and sends an empty image.
     */
    private String avatarPath;
    /**
     * Static so it is kept outside any single instance; onResume copies a non-null value into row
     * 4.
     */
    public static  String residentCity;
    /**
     * Kept so the success path can also finish the launching screen. It is cast to Activity there,
     * so callers need to pass an Activity.
     */
    private static Context launchContext;
    /**
     * The sex value travels under the "SEX" extra; readSexExtra reads it back, and it later
     * decides where the user goes after submitting.
     */
    public static void start(Context context, String sex) {
        Intent intent = new Intent(context, CompleteMaterialActivity.class);
        intent.putExtra("SEX", sex);
        context.startActivity(intent);
        launchContext = context;
    }

    /**
     * Parses cityCascader.json into cities, then appends to cityLists one list of child labels per
     * province, in province order.
     */
    private void loadCities() {
        AssetReader reader = new AssetReader();
        CityData data = GsonUtil.getBean(reader.readAsset(mContext, "cityCascader.json"), CityData.class);
        cities = data.default1;
        // Reads the first province's children, so an empty default1 list throws here.
        LogUtils.i(cities.get(0).getChildren().size());
        for (int i = 0; i < data.default1.size(); i++) {
            ArrayList<String> ints = new ArrayList<>();
            for (int j = 0; j < data.default1.get(i).getChildren().size(); j++) {
                String s = data.default1.get(i).getChildren().get(j).getLabel();
                LogUtils.i(data.default1.get(i).getChildren().get(j).getLabel());
                ints.add(s);
            }
            cityLists.add(ints);
        }
    }

    /**
     * Must run before initView, because initView's getNickname call sends this sex value.
     */
    private void readSexExtra() {
        Intent intent = getIntent();
        sex = intent.getStringExtra("SEX");
    }

    /**
     * Zero-padded year-month-day; the same string is shown in the row and sent as the birthday.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Builds, but does not show, a year/month/day picker limited to between 52 and 18 years before
     * today, opening at 24 years back. For example, a birth year 30 years ago can be picked and
     * one 17 years ago cannot. onItemClick calls show afterwards.
     */
    private void showBirthdayPicker(final View v, final int position) {
        final TextView text = v.findViewById(R.id.text);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, -24);
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -52);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -18);
        // This callback fires only when confirmBirthday calls returnData.
        pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v1) -> {
            onBirthdaySelected(text, position, date, v1);
        })
                .setItemVisibleCount(7)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, view -> {
                    bindBirthdayButtons(view);
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getColor(R.color.color_6dk))
                .build();
    }
    /**
     * Asks the ShareTrace SDK for install parameters and copies the piece after the first "=" into
     * the invitation-code field.
     */
    private void fetchInstallTrace() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {

            @Override
            public void onError(int err, String msg) {
                LogUtils.i("Get install trace info error. code=" + err + ",msg=" + msg);

            }
            @Override
            public void onInstall(AppData appData) {
                LogUtils.i("appData=" + appData.toString());
                String params = appData.paramsData;
                if (params != null) {
                    // For example, "code=AB12" splits into ["code", "AB12"] and index 1 is used. A
                    // string without "=" gives a single element and leaves the field unchanged.
                    List<String> listParams = Arrays.asList(params.split("="));
                    if (listParams.size()>1) {
                        viewBinding.InvitationCode.setText(""+listParams.get(1));
                    }
                }
            }
        });
    }

    /**
     * Writes both the visible cell and the row's bean, so the value is submitted even if the list
     * is never redrawn.
     */
    private void onBirthdaySelected(TextView text, int position, Date date, View v) {
        text.setText(formatDate(date));
        CompleteBean completeBean = items.get(position);
        completeBean.setSb(formatDate(date));
        items.set(position, completeBean);
    }

    /**
     * returnData runs the builder callback, which is where onBirthdaySelected is reached;
     * dismissing alone, as cancelBirthday does, discards the choice.
     */
    private void confirmBirthday(View v) {
        pvTime.returnData();
        pvTime.dismiss();
    }

    private void cancelBirthday(View v) {
        pvTime.dismiss();
    }

    /**
     * The custom layout replaces the picker's own buttons, so confirm and cancel must be wired by
     * hand here.
     */
    private void bindBirthdayButtons(View view) {
        final TextView submitBtn = view.findViewById(R.id.btnSubmit);
        final ImageView cancelBtn = view.findViewById(R.id.tvCancel);
        submitBtn.setOnClickListener(v -> confirmBirthday(v));
        cancelBtn.setOnClickListener(v -> cancelBirthday(v));
    }

    /**
     * Dispatches on the row label rather than its position, so these strings must match the labels
     * in initRecyclerView. The keyboard is hidden first so it doesn't cover the picker.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        List<CompleteBean> data = this.adapter.getData();
        KeyboardUtils.hideSoftInput(mContext);
        switch (data.get(position).name) {
            case "生日":
                showBirthdayPicker(v, position);
                pvTime.show();
                break;
            case "身高":
                showHeightPicker(v, position);
                break;
            case "体重":
                showWeightPicker(v, position);
                break;
            case "常驻地":
                // The resident city does not come back through a callback here; it comes back
                // through setResidentCity and is applied in onResume.
                ResidentCityActivity.start(mContext,"CompleteMaterialActivity");
                break;
            case "家乡":
                // City data is loaded before the picker is built, because showCityPicker passes
                // cities and cityLists to it.
                loadCities();
                showCityPicker(v, position);
                break;
            case "职业":
                showOccupationPicker(v, position);
                break;
            default:
                break;
        }
    }

    private void onHeightSelected(TextView text, int position, String selectedText) {
        text.setText(selectedText);
        CompleteBean completeBean = items.get(position);
        completeBean.setSb(selectedText);
        items.set(position, completeBean);
    }

    private void onWeightSelected(TextView text, int position, String selectedText) {
        text.setText(selectedText);
        CompleteBean completeBean = items.get(position);
        completeBean.setSb(selectedText);
        items.set(position, completeBean);
    }

    /**
     * Stores the second-column label. For example, options1=2 and options2=0 stores the first
     * child of the third province. Unlike the other handlers it does not set the cell text; it
     * redraws the whole list instead.
     */
    private void onCitySelected(int position, int options1, int options2, int options3, View v) {
        String city = "";

        // With no city data, or a province with no children, the row gets an empty string.
        if (cityLists.size() > 0 && cityLists.get(options1).size() > 0) {
            String city1 = cityLists.get(options1).get(options2);
            city = city1;
        }
        CompleteBean completeBean = items.get(position);
        completeBean.setSb(city);
        items.set(position, completeBean);
        adapter.notifyDataSetChanged();
    }

    private void confirmCity(View v) {
        pvOptions.returnData();
        pvOptions.dismiss();
    }

    private void cancelCity(View v) {
        pvOptions.dismiss();
    }

    private void bindCityButtons(View view) {
        final TextView submitBtn = view.findViewById(R.id.btnSubmit);
        final ImageView cancelBtn = view.findViewById(R.id.tvCancel);
        submitBtn.setOnClickListener(v -> confirmCity(v));
        cancelBtn.setOnClickListener(v -> cancelCity(v));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showCityPicker(final View v, final int position) {
        pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
            onCitySelected(position, options1, options2, options3, v1);
        })
                .setLayoutRes(R.layout.pickerview_options, view -> {
                    bindCityButtons(view);
                })
                .build();
        pvOptions.setPicker(cities, cityLists);
        pvOptions.show();
    }

    /**
     * Saves only the second-level job; the category is not stored. For example, options1=6 and
     * options2=1 picks index 1 of xyjsJobOptionList ("老师").
     */
    private void onOccupationSelected(final TextView tv, int position, int options1, int options2, int options3, View v) {
        String options1Item = "";
        // An empty sublist leaves the row as an empty string instead of indexing into it.
        if (jobOptionLists.size() > 0 && jobOptionLists.get(options1).size() > 0) {
            options1Item = jobOptionLists.get(options1).get(options2);
        }
        tv.setText(""+options1Item);
        CompleteBean completeBean = items.get(position);
        completeBean.setSb(options1Item);
        items.set(position, completeBean);
    }

    private void confirmOccupation(View v) {
        pvOptions.returnData();
        pvOptions.dismiss();
    }

    private void cancelOccupation(View v) {
        pvOptions.dismiss();
    }

    /**
     * Uses the same layout as the city picker, so the title is set to the occupation label here.
     */
    private void bindOccupationButtons(View view) {
        TextView titleText = view.findViewById(R.id.tv_cp_title);
        final TextView submitBtn = view.findViewById(R.id.btnSubmit);
        final ImageView cancelBtn = view.findViewById(R.id.tvCancel);
        titleText.setText("职业");
        submitBtn.setOnClickListener(v -> confirmOccupation(v));
        cancelBtn.setOnClickListener(v -> cancelOccupation(v));
    }

    /**
     * First picker column. Its 11 categories pair by index with the 11 lists in jobOptionLists, so
     * a new category has to be added at the same position in both.
     */
    private final List<String> jobOptionList = Arrays.asList("能源环保", "交通运输", "信息技术", "公共事业", "商业服务",
            "娱乐体育", "学校", "工程制造", "文化传媒", "金融保险", "自由职业者");
    private final List<String> shexJobOptionList = Arrays.asList("能源/矿工","地质勘查","环境科学","环保");
    private final List<String> jtysJobOptionList = Arrays.asList("航空","铁路","航运/船舶公共交通","物流运输");
    private final List<String> xxcnJobOptionList = Arrays.asList("互联网","IT","通讯","电信运营","网络游戏","研发","设计","运营/编辑","产品经理","商场商务","高管","运维/安全","软件测试");
    private final List<String> ggsyJobOptionList = Arrays.asList("医疗","法律","政府机关","科研","公益");
    private final List<String> sewwJobOptionList = Arrays.asList("咨询","个体经营","美容美发","旅游","酒店餐饮","休闲娱乐","贸易","汽车","房地产","物业管理","装修/装潢");
    private final List<String> TTJobOptionList = Arrays.asList("影视","运动体育","音乐","模特");
    private final List<String> xyjsJobOptionList = Arrays.asList("学生","老师");
    private final List<String> gczzJobOptionList = Arrays.asList("建筑","土木工程","机械制造","电子","生物医药","食品","服装","能源");
    private final List<String> whchJobOptionList = Arrays.asList("媒体出版","设计","广告创意","公关/会展","摄影","传媒销售","品牌","公关","策划");
    private final List<String> jrbxJobOptionList = Arrays.asList("投资","股票/基金","保险","银行","信投/担保","财税/审计","证券","高管","市场商务","人力资源","行政后勤","客户服务","融资租赁","咨询服务","拍卖典当");
    private final List<String> zyzyJobOptionList = Collections.singletonList("自由职业者");
    /**
     * Second-column lists in the same order as jobOptionList; index i holds the jobs under
     * category i.
     */
    private final List<List<String>> jobOptionLists = Arrays.asList(
            shexJobOptionList,
            jtysJobOptionList,
            xxcnJobOptionList,
            ggsyJobOptionList,
            sewwJobOptionList,
            TTJobOptionList,
            xyjsJobOptionList,
            gczzJobOptionList,
            whchJobOptionList,
            jrbxJobOptionList,
            zyzyJobOptionList
            );


    /**
     * Lets code outside this instance pass in the chosen resident city, which is applied the next
     * time this activity resumes.
     */
    public static void setResidentCity(String residentCity) {
        CompleteMaterialActivity.residentCity = residentCity;
    }

    /**
     * Offers 150 to 210 inclusive, 61 entries from "150cm" to "210cm". The chosen string, unit
     * included, is what gets stored and submitted.
     */
    private void showHeightPicker(final View v, int position) {
        int min = 150;  // 最小身高
        int max = 210;  // 最大身高
        optionsItems = new ArrayList<Object>();
        for (int i = min; i <= max; i++) {
            String option = i + "cm";  // 根据需要可以添加单位
            optionsItems.add(option);
        }
        final TextView text = v.findViewById(R.id.text);
        // The dialog hands back the selected string itself, not an index.
        SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog(mContext, new SingleChoiceDialog.Select() {
            @Override
            public void select(String selectedText) {
                onHeightSelected(text, position, selectedText);
            }
        });
        singleChoiceDialog.setOptions(optionsItems);
        singleChoiceDialog.setSelected("身高");
        singleChoiceDialog.show();
    }
    /**
     * Same flow as the height dialog, but from 30 to 90 inclusive: 61 entries such as "30kg".
     */
    private void showWeightPicker(final View v, int position) {
        int min = 30;  // 最小体重
        int max = 90;  // 最大体重
        optionsItems = new ArrayList<Object>();
        for (int i = min; i <= max; i++) {
            String option = i + "kg";  // 根据需要可以添加单位
            optionsItems.add(option);
        }
        final TextView text = v.findViewById(R.id.text);
        SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog(mContext, new SingleChoiceDialog.Select() {
            @Override
            public void select(String selectedText) {
                onWeightSelected(text, position, selectedText);
            }
        });
        singleChoiceDialog.setOptions(optionsItems);
        singleChoiceDialog.setSelected("体重");
        singleChoiceDialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void showOccupationPicker(final View v, final int position) {
        final TextView text = v.findViewById(R.id.text);
        pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
            onOccupationSelected(text, position, options1, options2, options3, v1);
        })
                .setItemVisibleCount(7)
                .setLayoutRes(R.layout.pickerview_options, view -> {
                    bindOccupationButtons(view);
                })
                .build();
        pvOptions.setPicker(jobOptionList, jobOptionLists);
        pvOptions.show();
    }

    @SuppressLint("CheckResult")
    private void openCamera() {
        PictureSelector.create(CompleteMaterialActivity.this)
                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .forResult(909);
    }
    @SuppressLint("CheckResult")
    private void openAlbum() {
        PictureSelector.create(mContext)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(1)
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        avatarPath = result.get(0).getCutPath();
                        AppUtil.loadRoundedImageWithError(result.get(0).getCutPath(), 51, viewBinding.Avatar);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Must run before initView, which attaches the click listener to this adapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        adapter = new CompleteInfoAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        items = new ArrayList<>();
        items.add(new CompleteBean("生日",true));
        items.add(new CompleteBean("身高",false));
        items.add(new CompleteBean("体重",false));
        items.add(new CompleteBean("职业",false));
        items.add(new CompleteBean("常驻地",false));
        items.add(new CompleteBean("家乡",false));
        adapter.setList(items);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initRecyclerView();
        readSexExtra();
        initView();
        // 获取安装数据
        fetchInstallTrace();
        KeyboardUtils.showSoftInput();
        // On Android 10 and later it logs the OAID when the device supports it. Below that it logs
        // the IMEI only if READ_PHONE_STATE is granted. The early return only skips that log,
        // because nothing follows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Q-OAID
            if (com.github.gzuliyujiang.oaid.DeviceID.supportedOAID(this)) {
                LogUtils.i("OAID/" + com.github.gzuliyujiang.oaid.DeviceIdentifier.getOAID(this));
            }
        } else {
            // 检查是否授予READ_PHONE_STATE权限
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return ;
            }
            LogUtils.i("IMEI/" + PhoneUtils.getIMEI());
        }
    }

    /**
     * Every edit sends the trimmed text for nickname verification, and the result arrives in
     * requestSuccess or requestFail. getNickname asks for a suggested name, which is shown as the
     * hint.
     */
    private void initView() {
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.verifyNickname(UserDataModer.getToken(),s.toString().trim());
            }
        });
        adapter.setOnItemClickListener((adapter, v, position) -> onItemClick(adapter, v, position));
        // The submit button and the avatar share one listener class, which tells them apart by
        // view id.
        viewBinding.main.setOnClickListener(new ActionClickListener());
        viewBinding.Avatar.setOnClickListener(new ActionClickListener());
        mPresenter.getNickname(sex);
    }

    @Override
    protected void initImmersionBar(int backgroundColor) {
        // Ignores the passed color and always uses white.
        super.initImmersionBar(com.just.agentweb.R.color.white);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the camera result (request 909), taking the first item's cropped path the
        // same way openAlbum's callback does.
        if (resultCode == RESULT_OK && requestCode == 909) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            avatarPath = selectList.get(0).getCutPath();

            AppUtil.loadRoundedImageWithError(selectList.get(0).getCutPath(), 51, viewBinding.Avatar);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onResume() {
        super.onResume();
        if (residentCity !=null)
            items.set(4,new CompleteBean("常驻地",false, residentCity));
        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestFail(BaseBean baseBean, Object tag) {
        super.requestFail(baseBean, tag);
        if (baseBean.code == 5009) {
            isCheck = false;
            ToastUtil.showShortToast("您输入的名字已存在，请重新输入");
        }
        AppUtil.showLoginErrorDialog(baseBean.code,mContext);
    }

    @Override
    public void requestSuccess(BaseBean data, Object tag, int cmd, int requestID) {
        if (tag.toString().equals("verifyNickname")) {
            isCheck = true;
        }else if (tag.toString().equals("CODE")) {
            // Reports a registration event only when the app's channel name matches the one
            // checked here.
            if (AppUtil.getChannelName(mContext).equals("TikTok")){
                com.bytedance.applog.GameReportHelper.onEventRegister("TikTok",true);
            }
            UserDataModer.setStatus("100");
            UserDataModer.setSex(sex);
            // Sex "1" goes straight to MainActivity; any other value goes to label selection
            // first.
            if (sex.equals("1")) {
                startActivity(new Intent(mContext, MainActivity.class));
            }else {
                SelectLabelActivity.start(mContext,1);
            }
            // Finishes this screen and the launching one, then clears the static reference so it
            // is not finished again later.
            finish();
            ((Activity) launchContext).finish();
            launchContext = null;
        }else if (tag.toString().equals("getNickname")) {
            // The cast relies on the presenter returning a StringBean for this tag.
            StringBean stringBean = (StringBean) data;
            viewBinding.editText.setHint(""+stringBean.data);
        }
    }

    @Override
    protected CompleteMaterialPresenter setPresenter() {
        return new CompleteMaterialPresenter(this);
    }

    @Override
    protected void reRequest() {

    }

    /**
     * Set true when nickname verification succeeds and false on code 5009.
     */
    private boolean isCheck = false;
    private class ActionClickListener extends CustomClickListener {

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            // Avatar opens a camera-or-album choice; main validates and submits.
            switch (v.getId()) {
                case R.id.Avatar:
                    NewAvatarDialog newAvatarDialog = new NewAvatarDialog(mContext);
                    newAvatarDialog.setSelectListener(new NewAvatarDialog.Select() {
                        @Override
                        public void Photograph() {
                            openCamera();
                        }

                        @Override
                        public void photoAlbum() {
                            openAlbum();
                        }
                    });
                    newAvatarDialog.show();

                    break;
                case R.id.main:
                    // Captured before validation and used by the no-avatar path; the upload path
                    // reads the field again when the upload finishes.
                    String invitationCode = viewBinding.InvitationCode.getText().toString();

                    // The nickname counts as present if either the typed text or the suggested
                    // hint is non-blank. The birthday must be set; the other rows may still be
                    // null and are sent that way.
                    if (viewBinding.editText.getText().toString().trim().length() == 0 && viewBinding.editText.getHint().toString().trim().length() == 0) {
                        ToastUtil.showShortToast("昵称不为空");
                    }else if (items.get(0).sb == null) {
                        ToastUtil.showShortToast("生日日期不为空");
                    }else {
                        if (avatarPath == null) {
                            // Typed text wins over the hint; the hint is used only when the field
                            // is blank.
                            String nickName = viewBinding.editText.getText().toString().trim().length() > 0 ? viewBinding.editText.getText().toString() : viewBinding.editText.getHint().toString();
                            nickName = nickName.trim();
                            // Argument order maps rows to fields: 0 birthday, then the image
                            // (empty here), 3 occupation, 1 height, 4 resident city, 5 hometown, 2
                            // weight, and finally the invitation code.
                            mPresenter.saveMaterial(UserDataModer.getToken(),
                                    nickName,
                                    sex,
                                    items.get(0).sb,
                                    "",
                                    items.get(3).sb,
                                    items.get(1).sb,
                                    items.get(4).sb,
                                    items.get(5).sb,
                                    items.get(2).sb,invitationCode);

                            // Builds the image URL from an empty path, because no avatar was
                            // uploaded.
                            String imgUrl = ALiYunOss.getImageUrl("",mContext);
                            AppUtil.onNoopTwo(viewBinding.editText.getText().toString().trim(),imgUrl);

                        }else {
                            // Shown before the asynchronous upload; onFailure dismisses it, and
                            // the success branch does not dismiss it here.
                            showLoadingDialog("正在加载...", false);
                            // 异步上传
                            ALiYunOss.asyncUploadImage(ALiYunOss.createOssClient(mContext),"img_avatar/"+ UserDataModer.getMemID(),avatarPath, new ALiYunOss.UploadCallback() {
                                @Override
                                public void onSuccess(String imagePath) {
                                    // The save reads and updates views, so it is posted to the UI
                                    // thread instead of running inside the upload callback.
                                    mContext.runOnUiThread(new Runnable() {//安卓的ui主线程刷新
                                        @Override
                                        public void run() {
                                            String nickName = viewBinding.editText.getText().toString().trim().length() > 0 ? viewBinding.editText.getText().toString() : viewBinding.editText.getHint().toString();
                                            nickName = nickName.trim();
                                            // Same argument mapping as the no-avatar path, but
                                            // with the uploaded image path in place of the empty
                                            // string.
                                            mPresenter.saveMaterial(UserDataModer.getToken(),
                                                    nickName,
                                                    sex,
                                                    items.get(0).sb,
                                                    imagePath,
                                                    items.get(3).sb,
                                                    items.get(1).sb,
                                                    items.get(4).sb,
                                                    items.get(5).sb,
                                                    items.get(2).sb,viewBinding.InvitationCode.getText().toString());

                                            String imgUrl = ALiYunOss.getImageUrl(imagePath,mContext);
                                            AppUtil.onNoopTwo(viewBinding.editText.getText().toString().trim(),imgUrl);
                                        }
                                    });
                                }

                                @Override
                                public void onFailure() {
                                    // Only the dialog is closed; nothing is saved, and the user
                                    // can tap submit again.
                                    dismissLoadingDialog();
                                }
                            });

                        }
                    }

                    break;
                default:
                    break;
            }

        }

    }
}
