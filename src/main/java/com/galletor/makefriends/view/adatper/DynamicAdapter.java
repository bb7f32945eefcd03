/*
 * Binds feed posts into rows and supports load-more paging through LoadMoreModule. Each row shows
 * author info, text, city, like and comment counters, a contact button, and either images or an
 * inline video. All binding happens in onBindViewHolder. Media taps open PictureActivity or
 * VideoActivity. The contact button either sends an HTTP request whose result appears in
 * MyContactDialog on the UI thread, or opens UnlockContactDialog. setOwnProfile changes the footer
 * for rows bound after it is called.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.CustomView.SampleCoverVideo;
import com.galletor.makefriends.view.ExpandableTextView;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.PictureActivity;
import com.galletor.makefriends.view.activity.VideoActivity;
import com.galletor.makefriends.view.dialog.MyContactDialog;
import com.galletor.makefriends.view.dialog.UnlockContactDialog;
import com.just.agentweb.R;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

public class DynamicAdapter extends BaseQuickAdapter<DynamicBean.Dynamic, DynamicAdapter.DynamicHolder> implements LoadMoreModule {

    /**
     * Read on every bind. When true, the footer is always shown in the owner style; when false, it
     * is hidden for own posts and for posts by people of the viewer's gender.
     */
    private boolean ownProfile = false;

    public DynamicAdapter() {
        // Layout resource inflated for each post row.
        super(2131493141);

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull DynamicAdapter.DynamicHolder helper, final int i) {
        super.onBindViewHolder(helper, i);
        // Returns early for holders whose layout has no image list view, so the other fields are
        // never touched for those holders.
        if (helper.imageList ==null) return;
        DynamicBean.Dynamic item = getData().get(i);
        helper.nickname.setText(item.mem_nickname);
        // NUrl caches the resolved avatar URL on the item, so getImageUrl runs only on the first
        // bind of each post.
        if (item.NUrl==null) {
            item.NUrl= ALiYunOss.getImageUrl(item.mem_profile_photo, getContext());
            AppUtil.loadRoundedImage(item.NUrl, 19, helper.avatar);

        }else {
            AppUtil.loadRoundedImage(item.NUrl, 19, helper.avatar);
        }
        helper.time.setText(item.create_time+"发布");
        // Empty text hides the content view. A null dtext throws here, and so does a null city
        // below.
        if (item.dtext.length()==0){
            helper.content.setVisibility(View.GONE);

        }else {
            helper.content.setVisibility(View.VISIBLE);
            helper.content.setText(item.dtext);
        }
        if (item.city.length() == 0){
            helper.cityIcon.setVisibility(View.GONE);
            helper.city.setVisibility(View.GONE);
        }else {
            helper.city.setText(item.city);
            helper.city.setVisibility(View.VISIBLE);
            helper.cityIcon.setVisibility(View.VISIBLE);
        }
        // Only the value "1" hides the VIP icon; any other value shows it.
        if (item.mem_isimmortal.equals("1")) {
            helper.vipIcon.setVisibility(View.GONE);
        }else {
            helper.vipIcon.setVisibility(View.VISIBLE);
        }
        if (item.isGiveLike.equals("2")){
            helper. likeIcon.setImageResource(2131624016);
            helper.likeCount.setTextColor(getContext().getColor(2131099951));
        }else if (item.isGiveLike.equals("1")){
            helper.likeIcon.setImageResource(2131624017);
            helper.likeCount.setTextColor(getContext().getColor(2131099979));
        }
        helper.likeCount.setText(item.dy_give_like +"");
        // Only "1" gets the first colour and icon; every other value gets the second pair, so the
        // comment counter is always restyled.
        if (item.isComment.equals("1")){
            helper.commentCount.setTextColor(getContext().getColor(2131099979));
            helper.commentIcon.setImageResource(2131623974);
        }else {
            helper. commentCount.setTextColor(getContext().getColor(2131099951));
            helper. commentIcon.setImageResource(2131623973);
        }
        helper.commentCount.setText(item.dy_comments_number);


        helper.birthday.setText(item.mem_birthday);
        if (item.mem_gender.equals("1")){
            helper.genderIcon.setImageResource(2131623955);
            helper.genderBackground.setBackgroundResource(2131231450);
            helper.birthday.setTextColor(Color.parseColor("#FF7BB9FF"));
        }else if (item.mem_gender.equals("2")){
            helper.genderIcon.setImageResource(2131624011);
            helper.genderBackground.setBackgroundResource(2131231471);
            helper.birthday.setTextColor(Color.parseColor("#FFFFBCD7"));
        }
        // Values "100" and "200" pick a label and an icon. Other values leave what the recycled
        // holder showed before.
        if (item.accost.equals("100")){
            helper.accostText.setText("搭讪");
            helper.accostIcon.setImageResource(2131624025);
        }else if (item.accost.equals("200")){
            helper.accostText.setText("私信");
            helper.accostIcon.setImageResource(2131624290);
        }
        // The post belongs to the current user when user_name equals the HX id, compared in lower
        // case with ROOT locale. In that case the contact button is hidden and no click listener
        // is set.
        if (item.user_name.toLowerCase(Locale.ROOT).equals(UserDataModer.getHXID().toLowerCase(Locale.ROOT))){
            helper.authButton.setVisibility(View.GONE);
        }else {
            // c_auth "1" gets the "view contact" style; any other non-null value gets the "get
            // contact" style; null hides the button.
            if (item.c_auth!=null){
                helper.authButton.setVisibility(View.VISIBLE);
                helper.authButton.setBackgroundResource(item.c_auth.equals("1")?2131231045:2131231240);
                helper.authButton.setTextColor(getContext().getColor(item.c_auth.equals("1")?2131099979:R.color.white));
                helper.authButton.setText(item.c_auth.equals("1")?"查看联系方式":"获取联系方式");
            }else {
                helper.authButton.setVisibility(View.GONE);
            }
            // A non-null is_check overrides the visibility set above, and false hides the button.
            if (item.is_check!=null){
                helper.authButton.setVisibility(item.user_name.toLowerCase(Locale.ROOT).equals(UserDataModer.getHXID().toLowerCase(Locale.ROOT)) || !item.is_check?View.GONE:View.VISIBLE);
            }
            helper.authButton.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // c_auth is read when the tap happens, and "1".equals keeps a null value from
                    // throwing.
                    if ("1".equals(item.c_auth)){
                        requestContact(item.mem_id,item.mem_nickname);
                    }else {
                        UnlockContactDialog unlockContactDialog = new UnlockContactDialog(getContext());
                        unlockContactDialog.show();
                    }
                }
            });
        }
        // Splitting an empty dimage yields one empty entry, so an empty string never gives zero
        // entries. The one-entry branch below therefore checks dimage's length to tell a real
        // image from none.
        List<String> images = Arrays.asList(item.dimage.split(","));
        GSYVideoManager.instance().setNeedMute(true);
        // Any type other than "1" is shown as pictures. The player is paused as well as hidden, so
        // a recycled row that used to show a video stops playing.
        if (!item.type.equals("1")){
            helper.video.setVisibility(View.GONE);
            helper.video.onVideoPause();
            if (images.size() == 0){
                helper.imageList.setVisibility(View.GONE);
                helper.singleImage.setVisibility(View.GONE);
            }else if (images.size() == 1){
                if (item.dimage.length()>0){
                    helper.singleImage.setVisibility(View.VISIBLE);
                    helper.imageList.setVisibility(View.GONE);
                    // item.list caches the resolved URL of the single image on the post, like NUrl
                    // does for the avatar.
                    if (item.list==null){
                        item.list = new ArrayList<>();
                        item.list.add(ALiYunOss.getImageUrl(images.get(0), getContext()));
                        AppUtil.loadRoundedImage(ALiYunOss.getImageUrl(images.get(0), getContext()),8,helper.singleImage);
                    }else {
                        AppUtil.loadRoundedImage(item.list.get(0).toString(),8,helper.singleImage);
                    }
                }else {
                    helper.imageList.setVisibility(View.GONE);
                    helper.singleImage.setVisibility(View.GONE);
                }
            }else {
                helper.imageList.setVisibility(View.VISIBLE);
                helper.singleImage.setVisibility(View.GONE);
                // two columns for four images, otherwise up to three
                GridLayoutManager mLayoutManager= new GridLayoutManager(getContext(), images.size()<3?images.size():images.size()==4?2:3);
                helper.imageList.setLayoutManager(mLayoutManager);
                DynamicImageAdapter dynamicImageAdapter = new DynamicImageAdapter();
                helper.imageList.setAdapter(dynamicImageAdapter);
                ArrayList<MyImgBean.Dynamic> mList = new ArrayList<>();

                for (String s : images) {
                    // The raw path goes into the id field. onImageClick reads it back from there,
                    // so the viewer receives the unresolved paths.
                    MyImgBean.Dynamic dynamic = new MyImgBean.Dynamic(s, "");
                    mList.add(dynamic);
                }
                dynamicImageAdapter.setList(mList);
                // p is the tapped cell's index, used as the viewer's starting page.
                dynamicImageAdapter.setOnItemClickListener((baseQuickAdapter, view, p) -> onImageClick(dynamicImageAdapter, baseQuickAdapter, view,p));
            }
        }else {
            // Any post of type "1" is shown as a video. The first dimage entry, resolved through
            // getImageUrl, is used both as the cover image and as the lazily set-up video source.
            helper.imageList.setVisibility(View.GONE);
            helper.singleImage.setVisibility(View.GONE);
            helper.video.setVisibility(View.VISIBLE);
            helper. video.loadCoverImage(ALiYunOss.getImageUrl(images.get(0), getContext()),2131623998);
            helper.video.setUpLazy(ALiYunOss.getImageUrl(images.get(0), getContext()), true, null, null, "这是title");
            helper.video.getTitleTextView().setVisibility(View.GONE);
            helper.video.getBackButton().setVisibility(View.GONE);
            helper.video.setHideKey(false);
            //音频焦点冲突时是否释放
            helper.video.setReleaseWhenLossAudio(false);
            //全屏动画
            helper.video.setAutoFullWithSize(true);
            helper.video.setShowFullAnimation(true);
            //小屏时不触摸滑动
            helper.video.setIsTouchWiget(false);
            helper.video.initUIState();
            GSYVideoManager.instance().setNeedMute(false);
            helper.video.getFullscreenButton().setVisibility(View.GONE);
            helper.video.setLooping(true);
            GSYVideoManager.instance().setNeedMute(true);
            // Tapping the player opens VideoActivity with the whole post instead of going full
            // screen in the feed.
            helper.video.setConfirmInterface(() -> onVideoClick(item));
            // The callbacks switch mute back on at prepare, completion, and when entering or
            // leaving full screen, so playback inside the feed stays muted.
            helper.video.setVideoAllCallBack(new GSYSampleCallBack() {

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    GSYVideoManager.instance().setNeedMute(true);
                    GSYVideoType.setShowType(4);
                }

                @Override
                public void onClickStartIcon(String url, Object... objects) {
                    helper.video.setHideKey(true);
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    super.onEnterFullscreen(url, objects);
                    GSYVideoManager.instance().setNeedMute(true);
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    Debuger.printfLog("onPrepared");
                    GSYVideoManager.instance().setNeedMute(true);
                    GSYVideoType.setShowType(4);
                    boolean ifCurrentIsFullscreen = helper.video.getCurrentPlayer().isIfCurrentIsFullscreen();

                    // When the player is already full screen at prepare time, it is registered
                    // with the manager as its last listener.
                    if (helper.video.getCurrentPlayer().isIfCurrentIsFullscreen()) {
                        GSYVideoManager.instance().setLastListener(helper.video);
                    }
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    GSYVideoManager.instance().setNeedMute(true);
                }
            });
        }
        // Footer visibility starts from ownership: hidden for the user's own posts and shown for
        // everyone else's.
        helper.footer.setVisibility(item.user_name.toLowerCase(Locale.ROOT).equals(UserDataModer.getHXID().toLowerCase(Locale.ROOT)) ? View.GONE : View.VISIBLE);

        // The owner style overrides the line above: the footer is shown with the owner icon and
        // background, and the accost controls are hidden.
        if (this.ownProfile){
            helper.footer.setVisibility(View.VISIBLE);
            helper.accostText.setVisibility(View.GONE);
            helper. accostIcon.setVisibility(View.GONE);
            helper.ownerIcon.setVisibility(View.VISIBLE);
            helper.footer.setBackground(getContext().getDrawable(2131231465));
        }else {
            // Otherwise the footer is also hidden when the poster's gender equals the current
            // user's; in every other case the ownership result stands.
            if (UserDataModer.getGender().equals(item.mem_gender)){
                helper.footer.setVisibility(View.GONE);
            }
        }
        // Status "2" and "3" each show their own badge. A null status leaves the recycled holder's
        // badges as they were.
        if (item.status!=null){
            if (item.status.equals("2")){
                helper.statusTwo.setVisibility(View.VISIBLE);
            }else {
                helper.statusTwo.setVisibility(View.GONE);
            }
            if (item.status.equals("3")){
                helper.statusThree.setVisibility(View.VISIBLE);
            }else {
                helper.statusThree.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull DynamicAdapter.DynamicHolder helper, int i, @NonNull List<Object> list) {
        super.onBindViewHolder(helper, i, list);
    }

    /**
     * Rebuilds the list of raw paths from the grid's data and opens the picture viewer at the
     * tapped index.
     */
    private void onImageClick(DynamicImageAdapter dynamicImageAdapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int p) {

        List<MyImgBean.Dynamic> list = dynamicImageAdapter.getData();
        List<String> listString = new ArrayList<>();
        for (MyImgBean.Dynamic dynamic : list) {
            listString.add(dynamic.id);
        }
        PictureActivity.startWithPosition(getContext(), listString, p);
    }

    private void onVideoClick( DynamicBean.Dynamic item){
        VideoActivity.start(getContext(), item);
    }

    /**
     * Posts the user's token, a fixed contact type and the poster's mem_id to the contact
     * endpoint.
     */
    private void requestContact(String mem_id, String mem_nickname) {

        FormBody build = new FormBody.Builder().add("token", UserDataModer.getToken())
                .add("type","qq")
                .add("mem_id",mem_id).build();
        Call call = HttpCallFactory.createCall(ApiUrls.getContactUrl, build);
        call.enqueue(new Callback() {
            // Runs on the UI thread. Only code 200 shows the dialog, titled with the nickname, and
            // any other code does nothing. A parse failure or a null body lands in the catch and
            // shows an error toast.
            private void handleResponse(Response response, String mem_nickname) {
                try {
                    ContactBean equipmentBean = GsonUtil.getBean(response.body().string(), ContactBean.class);

                    // Assertions are normally off, so a null bean reaches the code check, throws
                    // there, and is caught below.
                    assert equipmentBean != null;
                    if (equipmentBean.code == 200) {

                        ContactBean.Contact contact = equipmentBean.data;
                        MyContactDialog myContactDialog = new MyContactDialog(getContext());
                        myContactDialog.setContact(contact);
                        myContactDialog.setTitleText(mem_nickname+"的信息");
                        myContactDialog.setEditable(false);
                        myContactDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // peekBody copies the whole body into memory with no size limit. That lets the
                // original response be closed on the network thread while the UI thread reads the
                // copy later.
                Response buffered = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build();
                response.close();
                PictureThreadUtils.runOnUiThread(() -> handleResponse(buffered,mem_nickname));

            }
        });
    }
    @Override
    protected void convert(DynamicHolder helper, DynamicBean.Dynamic dynamic) {

    }

    /**
     * Takes a Boolean that is unboxed into the field, so passing null throws. Rows already on
     * screen keep their old style until they are bound again.
     */
    public void setOwnProfile(Boolean ownProfile) {
        this.ownProfile = ownProfile;
    }

    /**
     * Views are looked up once per holder and come from ids in several R classes. Any of them may
     * be null if the layout lacks that id, and onBindViewHolder checks only imageList.
     */
    public static final class DynamicHolder extends BaseViewHolder {
        RecyclerView imageList= findView(2131297773);
        ImageView singleImage= findView(2131298240);
        ImageView avatar= findView(2131296258);
        TextView nickname = findView(com.tencent.liteav.trtcvoiceroom.R.id.name);
        TextView time = findView(com.frame.R.id.time);
        ExpandableTextView content = findView(2131296275);
        ImageView cityIcon = findView(2131296303);
        TextView city = findView(2131296302);
        ImageView vipIcon = findView(2131296270);
        ImageView likeIcon = findView(2131296998);
        TextView likeCount = findView(2131296999);
        TextView commentCount = findView(2131296664);
        ImageView commentIcon = findView(2131296663);
        ImageView genderIcon = findView(2131296450);
        TextView birthday = findView(2131296452);
        ConstraintLayout genderBackground = findView(2131296451);
        TextView accostText = findView(2131296764);
        ImageView accostIcon = findView(2131296763);
        ImageView ownerIcon = findView(2131296776);
        LinearLayout footer = findView(2131296977);
        SampleCoverVideo video = findView(2131296446);
        TextView statusTwo = findView(2131296483);
        ImageView statusThree = findView(2131296500);
        TextView authButton = findView(2131296704);

        public DynamicHolder(@NonNull View view) {
            super(view);
        }
    }
}
