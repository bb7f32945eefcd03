/*
 * A bottom sheet, as wide as the screen, that tunes the beauty filter of the call engine's TRTC
 * video through its TXBeautyManager. Five effects, listed in a horizontal RecyclerView, share one
 * SeekBar; selectedItem names the effect the bar drives. Each effect's level is kept in
 * preferences under its own key (meibai, mopi, honrun, dayang, shoulian). Picking an item moves
 * the bar to that item's saved level, dragging applies and saves the new level, and the clear
 * button zeroes all five. A scroll listener swaps the highlight between two tab labels depending
 * on where the list stops.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Bean.BeautyBean;
import com.galletor.makefriends.view.adatper.BeautyAdapter;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import java.util.ArrayList;
import java.util.List;

public class BeautyDialog extends BaseDialog {
    private SeekBar levelBar;
    /**
     * Must equal one of the five labels used in the switches and the bean list. The default
     * matches the first bean, which starts selected, and the meibai level loaded into the bar in
     * initView.
     */
    private String selectedItem="美白";
    public BeautyDialog(Context context) {
        super(context, R.style.NOActionSheetDialogStyle);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_beauty;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }
    @Override
    protected void initView(Context context) {
        super.initView(context);
        // The beauty manager is fetched once from the engine's TRTC cloud, and every change in
        // this dialog goes through it.
        TUICallEngine trtcEngine = TUICallEngine.createInstance(mContext);
        TXBeautyManager beautyManager = trtcEngine.getTRTCCloudInstance().getBeautyManager();
        TextView slimTab = findViewById(R.id.tv_slim);
        TextView whiteTab = findViewById(R.id.tv_white);
        levelBar = findViewById(R.id.levelBar);
        ImageView clearBtn = findViewById(R.id.iv_clear);
        clearBtn.setOnClickListener(view -> resetBeauty(beautyManager,view));
        // getParam falls back to 0 when no level has been saved yet; the result is cast to int.
        int level = (int) PreferencesUtil.preferencesUtil.getParam("meibai",0);
        levelBar.setProgress(level);
        levelBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (selectedItem){
                    case  "美白":
                        beautyManager.setWhitenessLevel(progress);
                        PreferencesUtil.preferencesUtil.saveParam("meibai",progress);
                        break;
                    case  "磨皮":
                        beautyManager.setBeautyLevel(progress);
                        PreferencesUtil.preferencesUtil.saveParam("mopi",progress);
                        break;
                    case  "红润":
                        beautyManager.setRuddyLevel(progress);
                        PreferencesUtil.preferencesUtil.saveParam("honrun",progress);
                        break;
                    case  "大眼":
                        beautyManager.setEyeScaleLevel(progress);
                        PreferencesUtil.preferencesUtil.saveParam("dayang",progress);
                        break;
                    case  "瘦脸":
                        beautyManager.setFaceSlimLevel(progress);
                        PreferencesUtil.preferencesUtil.saveParam("shoulian",progress);
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        RecyclerView recyclerView = findViewById(R.id.beautyRecyclerView);
        BeautyAdapter adapter = new BeautyAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        List<BeautyBean> beautyBeans = new ArrayList<>();
        beautyBeans.add(new BeautyBean("美白",R.mipmap.beauty_meibai_selected,R.mipmap.beauty_meibai_normal,true));
        beautyBeans.add(new BeautyBean("磨皮",R.mipmap.beauty_mopi_selected,R.mipmap.beauty_mopi_normal,false));
        beautyBeans.add(new BeautyBean("红润",R.mipmap.beauty_honrun_selected,R.mipmap.beauty_honrun_normal,false));
        beautyBeans.add(new BeautyBean("大眼",R.mipmap.beauty_dayan_selected,R.mipmap.beauty_dayan_normal,false));
        beautyBeans.add(new BeautyBean("瘦脸",R.mipmap.beauty_shoulian_selected,R.mipmap.beauty_shoulian_normal,false));
        adapter.setList(beautyBeans);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onBeautyItemClick(adapter, baseQuickAdapter, view, i));
        // scrolledDown holds only the direction of the last scroll step. On stopping, whiteTab is
        // highlighted only when the last item is fully visible and that step moved toward the end,
        // e.g. scrolling until 瘦脸 is fully shown; any other stop highlights slimTab.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolledDown=false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    // highlight the tab matching the visible end of the list
                    if(layoutManager.findLastCompletelyVisibleItemPosition()==layoutManager.getItemCount()-1&&scrolledDown){
                        whiteTab.setTextColor(Color.parseColor("#ffffffff"));
                        slimTab.setTextColor(Color.parseColor("#ff999999"));
                    }else {
                        slimTab.setTextColor(Color.parseColor("#ffffffff"));
                        whiteTab.setTextColor(Color.parseColor("#ff999999"));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx > 0 means the list moved toward later items; a step of 0 or less clears the
                // flag.
                if(dx>0){
                    scrolledDown=true;
                }else {
                    scrolledDown=false;
                }
            }

        });
    }

    /**
     * setProgress(0) comes first and may fire onProgressChanged for the current effect. All five
     * effects are then set to 0 on the engine and in preferences, so the bar and stored levels
     * agree whichever item is selected.
     */
    private void resetBeauty(TXBeautyManager beautyManager,View view) {
        levelBar.setProgress(0);

        beautyManager.setWhitenessLevel(0);
        PreferencesUtil.preferencesUtil.saveParam("meibai",0);

        beautyManager.setBeautyLevel(0);
        PreferencesUtil.preferencesUtil.saveParam("mopi",0);

        beautyManager.setRuddyLevel(0);
        PreferencesUtil.preferencesUtil.saveParam("honrun",0);

        beautyManager.setEyeScaleLevel(0);
        PreferencesUtil.preferencesUtil.saveParam("dayang",0);

        beautyManager.setFaceSlimLevel(0);
        PreferencesUtil.preferencesUtil.saveParam("shoulian",0);
    }

    /**
     * Clears every is_select flag before marking position i, so exactly one item is highlighted
     * after notifyDataSetChanged. selectedItem is updated before setProgress, so the progress
     * callback that follows drives the new effect. E.g. moving from 美白 at 40 to 磨皮 saved at 10
     * sets the bar to 10 and applies it through setBeautyLevel, not setWhitenessLevel.
     */
    private void onBeautyItemClick(BeautyAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List<BeautyBean> beautyBeans = adapter.getData();
        for(BeautyBean item : beautyBeans){
            item.is_select=false;
        }
        beautyBeans.get(i).is_select=true;
        selectedItem=beautyBeans.get(i).text;
        adapter.notifyDataSetChanged();

        switch (beautyBeans.get(i).text) {
            case "美白":
                int level = (int) PreferencesUtil.preferencesUtil.getParam("meibai",0);
                levelBar.setProgress(level);
                break;
            case "磨皮":
                int level1 = (int) PreferencesUtil.preferencesUtil.getParam("mopi",0);
                levelBar.setProgress(level1);
                break;
            case "红润":
                int level2 = (int) PreferencesUtil.preferencesUtil.getParam("honrun",0);
                levelBar.setProgress(level2);
                break;
            case "大眼":
                int level3 = (int) PreferencesUtil.preferencesUtil.getParam("dayang",0);
                levelBar.setProgress(level3);
                break;
            case "瘦脸":
                int level4 = (int) PreferencesUtil.preferencesUtil.getParam("shoulian",0);
                levelBar.setProgress(level4);
                break;
        }
    }

}
