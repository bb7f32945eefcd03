/*
 * Lists the user's accost messages fetched through `AgentPresenter`, plays each item's voice clip,
 * deletes items and opens a dialog for adding a new one. Presenter results come back into
 * `requestSuccess` under a tip string, which either refills the adapter or triggers another fetch.
 * Playback state is shared between `onItemChildClick`, `playVoice`, `stopVoice` and the completion
 * callback: one `MediaPlayer` field, the `voicePlaying` flag, and `playingImage`, the icon of the
 * item started last. Adding needs microphone permission, which is requested through
 * `XXPermissions` when it is missing.
 */
package com.galletor.makefriends.view.activity;

import android.Manifest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.GirlAccostBean;
import com.galletor.makefriends.databinding.ActivityAddAccostBinding;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.GirlAccostAdapter;
import com.galletor.makefriends.view.dialog.AddAccostDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.R;

import java.io.IOException;
import java.util.List;

public class AddAccostActivity extends BaseRequestActivity<ActivityAddAccostBinding, AgentPresenter, BaseBean> {

    /**
     * True while a clip is meant to be playing. It is cleared on completion, on a prepare failure,
     * and when `onItemChildClick` stops a clip.
     */
    private boolean voicePlaying = false;
    /**
     * Icon of the item whose clip was started last. It is compared by reference to tell a repeated
     * tap on the same item from a tap on another item, and it is reset to the pause image when
     * playback stops.
     */
    private ImageView playingImage;
    private GirlAccostAdapter adapter;
    /**
     * Null before the first clip and after `stopVoice` or a failed prepare releases it. A finished
     * clip keeps its player until the next `stopVoice`.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void initImmersionBar(int color) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // View setup runs before `initData` so the adapter built in `setupRecycler` exists when
        // the list response arrives.
        initView();
        initData();
    }

    private void initData(){
        mPresenter.getAccostList();
    }

    private void initView(){
        viewBinding.title.titleText.setText("搭讪消息");
        viewBinding.title.leftImg.setOnClickListener(new AccostClickListener());
        viewBinding.add.setOnClickListener(new AccostClickListener());
        viewBinding.delete.setOnClickListener(new AccostClickListener());
        viewBinding.accostCon.setVisibility(View.GONE);
        viewBinding.centerText.setVisibility(View.VISIBLE);
        viewBinding.voiceCon.setOnClickListener(new AccostClickListener());
        setupRecycler();
    }

    private void playVoice(String voice,ImageView img){
        // The item icon switches to the playing image before loading. The pause image comes back
        // only on completion, on failure or through `stopVoice`.
        AppUtil.loadResImage(com.galletor.makefriends.R.drawable.yuyin,img);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//播放的流媒体格式、音乐格式
        mediaPlayer.setOnCompletionListener(mp -> onVoiceCompletion(img, mp));
        // The item's voice value is turned into a URL by `ALiYunOss.getImageUrl` and then parsed
        // into a Uri as the data source.
        String url = ALiYunOss.getImageUrl(voice,mContext);
        try {
            mediaPlayer.setDataSource(mContext, Uri.parse(url));
            // `prepare()` is synchronous, so the click handler waits here until the source is
            // loaded. On IOException the player is released and the flag and icon are reset, so a
            // later tap builds a fresh player.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i(e);
            mediaPlayer.release();
            mediaPlayer = null;
            voicePlaying = false;
            AppUtil.loadResImageWithError(com.galletor.makefriends.R.mipmap.pause,img);
            return;
        }
        mediaPlayer.start();
    }

    private class AccostClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case com.galletor.makefriends.R.id.left_img:
                    finish();
                    break;
                case com.frame.R.id.add:
                    // Recording needs the microphone. The dialog opens directly only when
                    // `RECORD_AUDIO` is already granted; otherwise it opens from the permission
                    // callback.
                    if (XXPermissions.isGranted(mContext,Manifest.permission.RECORD_AUDIO)){
                        showAccostDialog();
                    }else {
                        XXPermissions.with(mContext)
                                .permission(Manifest.permission.RECORD_AUDIO)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        // `allGranted` is false when only some requested
                                        // permissions were granted, and in that case the dialog
                                        // stays closed.
                                        if (allGranted){
                                            showAccostDialog();
                                        }else {
                                            ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // `never` is true after a permanent denial, so the app's
                                        // permission settings page is opened instead of asking
                                        // again.
                                        if (never) {
                                            ToastUtil.showShortToast("被永久拒绝授权，请手动授予麦克风权限");
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(mContext, permissions);
                                        } else {
                                            ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                                        }
                                    }
                                });
                    }
                    break;
                case com.galletor.makefriends.R.id.voice_con:
                    // Flips `voicePlaying` only; no player is started or stopped here.
                    if (!voicePlaying){
                        voicePlaying = true;
                    }else {
                        voicePlaying = false;
                    }
                    break;
            }
        }
    }

    private void setupRecycler(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycleView.setLayoutManager(manager);
        adapter = new GirlAccostAdapter();
        viewBinding.recycleView.setAdapter(adapter);
        // Only these two child views are routed to `onItemChildClick`; other taps on an item are
        // not handled here.
        adapter.addChildClickViewIds(com.galletor.makefriends.R.id.voice_con,com.galletor.makefriends.R.id.delete);
        // The lambda's adapter parameter shadows the field, which is why `onItemChildClick` reads
        // its data through `this.adapter`.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void showAccostDialog(){
        AddAccostDialog dialog = new AddAccostDialog(mContext);
        // The dialog's result string is not used; a successful add just fetches the whole list
        // again.
        dialog.setCallback(s -> onAccostAdded(s));
        dialog.show();
    }

    private void onAccostAdded(String s){
        initData();
    }

    private void onVoiceCompletion(ImageView img,MediaPlayer mp){
        LogUtils.i("11111");
        voicePlaying = false;
        // The icon reset is posted with `runOnUiThread`. The player is not released here, so the
        // next `stopVoice` releases it.
        runOnUiThread(() -> AppUtil.loadResImageWithError(com.galletor.makefriends.R.mipmap.pause,img));
    }

    private void onItemChildClick(BaseQuickAdapter adapter,View view,int postion){
        // The position indexes the adapter's current data, so it must match the list last passed
        // to `setList`.
        GirlAccostBean.GirlAccost data = this.adapter.getData().get(postion);
        switch (view.getId()){
            // Tapping the playing item again stops it. Otherwise any earlier item is stopped first
            // and the tapped item then starts. Example: item A is playing and B is tapped, so A's
            // player is released and its icon reset, `playingImage` becomes B's icon, and B's clip
            // starts.
            case com.galletor.makefriends.R.id.voice_con:
                // tapping the item that is already playing stops it
                if (playingImage != null && voicePlaying
                        && playingImage == ((ImageView) view.findViewById(com.galletor.makefriends.R.id.img))){
                    stopVoice(playingImage);
                    voicePlaying = false;
                    break;
                }
                // This branch is also reached when the same item is tapped after its clip has
                // finished. `stopVoice` then releases the finished player and the clip plays
                // again.
                if (playingImage != null){
                    stopVoice(playingImage);
                    voicePlaying = false;
                }
                playingImage = view.findViewById(com.galletor.makefriends.R.id.img);
                if (!voicePlaying){
                    voicePlaying = true;
                    playVoice(data.voice,playingImage);
                }
                break;
            case com.galletor.makefriends.R.id.delete:
                // Deletion is sent by the item id. The list is refreshed only when the success
                // response comes back.
                mPresenter.deleteAccost(data.id);
                break;
        }
    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tip, int page, int totalPage) {
        switch (tip.toString()){
            case "getAccostList":
                // The cast relies on the presenter delivering a `GirlAccostBean` for this tip.
                GirlAccostBean girlAccostBean = (GirlAccostBean) baseBean;
                List<GirlAccostBean.GirlAccost> list = girlAccostBean.data;
                LogUtils.i(list.size());
                adapter.setList(list);
                // An empty list removes the cached girl_accost_list entry and shows the
                // empty-state text. A non-empty list replaces the cached copy and hides that text.
                if (list.size() == 0){
                    PreferencesUtil.preferencesUtil.remove("girl_accost_list");
                    viewBinding.centerText.setVisibility(View.VISIBLE);
                }else {
                    PreferencesUtil.preferencesUtil.saveParam("girl_accost_list",list);
                    viewBinding.centerText.setVisibility(View.GONE);
                }

                break;
            case "delAccost":
                ToastUtil.showShortToast("删除成功");
                // After a delete, the list is fetched again and the adapter is rebuilt from the
                // server's list, instead of the row being removed locally.
                initData();
                break;
        }
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }

    /**
     * The player is released after stop(). The next playVoice builds a new one.
     */
    private void stopVoice(ImageView img){
        // The icon is reset even when the player field is already null.
        runOnUiThread(() -> AppUtil.loadResImageWithError(com.galletor.makefriends.R.mipmap.pause,img));
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // `playingImage` is non-null once any clip has been started, which is the only case where
        // a player may still be held. `stopVoice` releases it before the activity goes away.
        if (playingImage != null){
            stopVoice(playingImage);
        }
        super.onDestroy();
    }
}
