/*
 * Lets the user compose a post from text plus images or videos picked into a three-column grid,
 * with an optional city name from a location switch. PictureSelector fills SelectImageAdapter, and
 * an ItemTouchHelper on the grid reorders items by long-press drag and deletes one that is let go
 * over tvDeleteText. The long-click handler and the touch callback share the dragging,
 * animateScale and scalePending flags. The post button is enabled whenever the trimmed text or the
 * media list is non-empty. Publishing uploads the media through ALiYunOss, hands the URLs to
 * PostNewsPresenter, and requestSuccess flags DynamicFragment2 for refresh and closes the screen.
 */
package com.galletor.makefriends.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Interface.DragListener;
import com.galletor.makefriends.presenter.PostNewsPresenter;
import com.galletor.makefriends.databinding.ActivityPostNewsBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.utilData.FullyGridLayoutManager;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.LocationUtil;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.fragment.DynamicFragment2;
import com.galletor.makefriends.view.adatper.SelectImageAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.Collections;
import java.util.List;

/**
 * Uses BaseRequestActivity for view binding, the presenter, loading dialogs and the requestSuccess
 * callback.
 */
public class PostNewsActivity extends BaseRequestActivity<ActivityPostNewsBinding, PostNewsPresenter, BaseBean> {

    private SelectImageAdapter imageAdapter;
    private ItemTouchHelper itemTouchHelper;
    private DragListener dragListener;
    /**
     * dragging is set only when the touch helper animates a released item and cleared by
     * resetDragState. animateScale is reset at each long-click and each release, and cleared after
     * the first scale-up.
     */
    private boolean dragging, animateScale = true;
    /**
     * Set on long-click and consumed by the first onChildDraw, so the grow animation runs once per
     * drag.
     */
    private boolean scalePending = true;


    /**
     * When the list holds exactly this many items, the item at the last position cannot be
     * long-press dragged.
     */
    private final int maxImageCount = 9;



    /**
     * Calling setChecked(false) fires onLocationSwitchChanged, which resets the label to "定位". The
     * "定位中..." placeholder stays until onLocationResult replaces it, and publish treats both
     * strings as no location.
     */
    private void startLocating() {
        if (!LocationUtil.isGpsEnabled(LocationUtil.getLocationManager(mContext))) {
            ToastUtil.showLongToast("您的定位服务没有开启，请开启您的而服务");
            viewBinding.switchButton.setChecked(false);
            return;
        }
        viewBinding.location.setText("定位中...");
        try {
            // Any exception here is only printed, so the label can remain at the placeholder.
            LocationUtil.startLocation(mContext, this::onLocationResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On grant, locating starts straight away. On denial, unchecking the switch resets the label
     * through the switch listener, and a permanent denial also opens the app's permission
     * settings.
     */
    private void requestLocationPermission() {
        XXPermissions.with(mContext)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.showShortToast("被永久拒绝授权，请手动授予定位权限");
                            XXPermissions.startPermissionActivity(mContext, permissions); // 前往设置页面
                        } else {
                            ToastUtil.showShortToast("获取定位权限失败，请手动前往设置");
                        }
                        viewBinding.switchButton.setChecked(false);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startLocating();
                    }
                });
    }

    /**
     * Error code 0 puts the city in the label. A null result or any other code unchecks the
     * switch, and the switch listener then overwrites the label with "定位".
     */
    private void onLocationResult(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                viewBinding.location.setText(aMapLocation.getCity());
            } else {
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                viewBinding.switchButton.setChecked(false);
                ToastUtil.showShortToast("定位失败，请重新定位");
            }
        } else {
            viewBinding.switchButton.setChecked(false);
            ToastUtil.showShortToast("定位失败，请重新定位");
        }
    }

    /**
     * The switch's only handler. Turning it on checks the permission first, and turning it off
     * restores the default label.
     */
    private void onLocationSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                startLocating();
            } else {
                requestLocationPermission();
            }
        } else {
            // 开关关闭，设置定位文字
            viewBinding.location.setText("定位");
        }
    }
    /**
     * The same rule is repeated in the picker's onResult and in the text watcher, so all three
     * must change together to stay consistent.
     */
    private void updatePostButton() {
        viewBinding.postNews.setEnabled(
                viewBinding.editText.getText().toString().trim().length() > 0
                        || imageAdapter.getMediaList().size() > 0
        );
    }
    /**
     * Passes the current list as preselected, so the result is the full new selection, not an
     * addition. Videos are capped at 31 s when picked and 30 s when recorded. Cancelling keeps the
     * list unchanged.
     */
    private SelectImageAdapter.onAddPicClickListener addPicListener = new SelectImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideImageEngine.getInstance())
                    .selectionData(imageAdapter.getMediaList())
                    .videoMaxSecond(31)
                    .recordVideoSecond(30)
                    .isPreviewVideo(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The whole list is replaced, so a full rebind is used instead of
                            // per-item notifications.
                            imageAdapter.setMediaList(result);
                            imageAdapter.notifyDataSetChanged();
                            viewBinding.postNews.setEnabled(
                                    viewBinding.editText.getText().toString().trim().length() > 0
                                            || imageAdapter.getMediaList().size() > 0
                            );
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    };

    /**
     * position indexes mediaList directly, and an empty list does nothing. A type of 2 from
     * getMimeType plays the file, using the Android Q path when it is non-empty and the plain path
     * otherwise. Any other type opens the swipeable preview over the whole list, starting at
     * position.
     */
    private void previewImage(View v, int position) {
        List<LocalMedia> mediaList = imageAdapter.getMediaList();
        if (mediaList.size() > 0) {
            LocalMedia media = mediaList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            if (mimeType != 2) {
                PictureSelector.create(mContext)
                        .themeStyle(2131952406)
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(position, mediaList);
            } else {
                PictureSelector.create(mContext)
                        .themeStyle(2131952406)
                        .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath())
                                ? media.getPath() : media.getAndroidQToPath());
            }
        }
    }

    /**
     * Rearms both scale flags so the next onChildDraw grows the item once. For example, with 9
     * items, positions 0 to 7 start a drag and position 8 does not. With 5 items, every position
     * does.
     */
    private void startItemDrag(RecyclerView.ViewHolder viewHolder, int position, View view) {
        scalePending = animateScale = true;
        // 画廊数量
        final int col = imageAdapter.getMediaList().size();
        // 数量不等于9时直接拖动
        if (col != maxImageCount) {
            itemTouchHelper.startDrag(viewHolder);
        } else {
            // 判断是否是最后一个
            if (viewHolder.getLayoutPosition() != col - 1) {
                itemTouchHelper.startDrag(viewHolder);
            }
        }
    }
    /**
     * Hides the delete zone, restores its normal label and clears dragging, so a new drag is not
     * deleted on its first pass over the zone.
     */
    private void resetDragState() {
        if (dragListener != null) {
            dragListener.deleteState(false);
            dragListener.dragState(false);
        }
        dragging = false;
    }
    /**
     * Works from the new text s, combined with the adapter's list size, to apply the post-button
     * rule.
     */
    private void bindEditTextWatcher() {
        viewBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.postNews.setEnabled(
                        s.toString().trim().length() > 0
                                || imageAdapter.getMediaList().size() > 0
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * dragListener drives tvDeleteText. deleteState switches between two label strings, and
     * dragState shows or hides the zone only when its visibility actually differs.
     */
    private void initItemTouchHelper() {
        dragListener = new DragListener() {
            @Override
            public void deleteState(boolean isDelete) {
                if (isDelete) {
                    viewBinding.tvDeleteText.setText(getString(2131886495));
                } else {
                    viewBinding.tvDeleteText.setText(getString(2131886492));
                }
                // The top drawable is set again on each call, whichever label is chosen.
                viewBinding.tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131231345, 0, 0);
            }

            @Override
            public void dragState(boolean isStart) {
                int visibility = viewBinding.tvDeleteText.getVisibility();
                if (isStart) {
                    if (visibility == View.GONE) {
                        viewBinding.tvDeleteText.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
                        viewBinding.tvDeleteText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (visibility == View.VISIBLE) {
                        viewBinding.tvDeleteText.animate().alpha(0).setDuration(300).setInterpolator(new AccelerateInterpolator());
                        viewBinding.tvDeleteText.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Long-press dragging is on, and swiping is off because no swipe flags are returned.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Items of view type 1 are never dimmed, and clearView restores alpha 1.0 for the
                // others.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                // Allows dragging in all four directions and returns 0 swipe flags.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // The touch helper calls this when a held item is let go. Setting dragging here
                // lets the next onChildDraw inside the zone delete the item, and setting
                // animateScale lets an outside frame run the scale animation.
                animateScale = true;
                dragging = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Items of view type 1 get no drawing from this method at all, not even the
                // superclass translation.
                if (viewHolder.getItemViewType() != 1) {
                    if (dragListener == null) return;
                    // On the first frame of a drag, the item grows by 0.1 on each axis and both
                    // scale flags are cleared.
                    if (scalePending) {
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        scalePending = false;
                        animateScale = false;
                    }
                    // RecyclerView 高度 + 删除View的高度
                    int d = recyclerView.getHeight() + viewBinding.tvDeleteText.getHeight();
                    // dY is the item's vertical offset from its slot. For example, with
                    // tvDeleteText bottom at 1000, a grid 600 high and a zone 120 high, d is 720,
                    // so an offset of 280 px or more counts as over the zone.
                    if (dY >= viewBinding.tvDeleteText.getBottom() - d) {
                        dragListener.deleteState(true);
                        // dragging only becomes true inside getAnimationDuration, when the item is
                        // let go. Until then, entering the zone just switches the label text. Once
                        // it is set, the item is hidden and removed from the list, and the method
                        // returns before the superclass call.
                        if (dragging) {
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            // The adapter position is read before anything else changes.
                            // updatePostButton follows because removing the last item may empty
                            // the list.
                            imageAdapter.removeItem(viewHolder.getAbsoluteAdapterPosition());
                            updatePostButton();
                            resetDragState();
                            return;
                        }
                    } else {
                        // Outside the zone, the label always returns to its non-delete text. The
                        // zone itself is hidden only if the row had been hidden earlier.
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility())
                            dragListener.dragState(false);
                        if (animateScale)
                            viewHolder.itemView.animate().scaleXBy(1f).scaleYBy(1f).setDuration(100);
                        dragListener.deleteState(false);
                    }
                    // The superclass applies the dX and dY translation that makes the item follow
                    // the finger.
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            // Runs once a drag ends. It restores the row and rebinds everything, so swaps and
            // removals show up, then resets the shared drag state.
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void clearView(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    // A row hidden in the delete zone is shown again for the item it holds next.
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    super.clearView(recyclerView, viewHolder);
                    imageAdapter.notifyDataSetChanged();
                    resetDragState();
                }
            }

            // A null viewHolder leaves type at 1, so neither the zone nor the superclass is
            // touched for that call.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int type = 1;
                if (viewHolder != null) {
                    type = viewHolder.getItemViewType();
                }
                if (type != 1) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        if (dragListener != null) {
                            dragListener.dragState(true);
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            // Moves the item by swapping neighbours so the others shift by one. For example, from
            // 1 to 4 on A B C D E, the swaps (1,2), (2,3) and (3,4) give A C D E B. A target of
            // view type 1 is never moved into. The method always returns true, and exceptions are
            // only printed.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                try {
                    final int fromPosition = viewHolder.getAdapterPosition();
                    LogUtils.i(viewHolder.getAdapterPosition(), viewHolder.getLayoutPosition());
                    final int toPosition = target.getAdapterPosition();
                    int targetType = target.getItemViewType();
                    SelectImageAdapter adapter = imageAdapter;

                    if (targetType != 1) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(imageAdapter.getMediaList(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(imageAdapter.getMediaList(), i, i - 1);
                            }
                        }
                        imageAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
        /*启动拖拽*/
        itemTouchHelper.attachToRecyclerView(viewBinding.recycleView);
    }
    /**
     * Builds the three-column grid with the add icon turned off.
     */
    private void initRecyclerView() {
        /**
         * 自定义GridLayoutManager 3格
         */
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        viewBinding.recycleView.setLayoutManager(layoutManager);
        imageAdapter = new SelectImageAdapter(addPicListener);
        imageAdapter.setShowAddIcon(false);
        viewBinding.recycleView.setAdapter(imageAdapter);
        // Deleting through the adapter rechecks the post-button rule, so an emptied list with no
        // text disables the button.
        imageAdapter.setDeleteCallback(() -> updatePostButton()); // 在回调中直接更新
        imageAdapter.setItemClickListener((view, position) -> previewImage(view, position));
        imageAdapter.setItemLongClickListener((viewHolder, layoutPosition, v) -> startItemDrag(viewHolder, layoutPosition, v));
    }
    /**
     * initRecyclerView must run before initItemTouchHelper, because the helper attaches to
     * recycleView and its callback reads imageAdapter.
     */
    private void initView() {
        bindEditTextWatcher();
        viewBinding.postNews.setOnClickListener(new SingleClickHandler());
        viewBinding.finish.setOnClickListener(new SingleClickHandler());
        viewBinding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> onLocationSwitchChanged(buttonView, isChecked));
        initRecyclerView();
        initItemTouchHelper();
    }
    /**
     * publish calls publishPost on this presenter.
     */
    @Override
    protected PostNewsPresenter setPresenter() {
        return new PostNewsPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();

    }
    /**
     * 1 when the post is a single video, 0 otherwise. publish sets it and passes it to
     * publishPost, and requestSuccess reads it to pick the toast.
     */
    private int mediaType = 0;
    /**
     * CustomClickListener routes clicks to onSingleClick. Each clickable view gets its own
     * instance.
     */
    private class SingleClickHandler extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == com.galletor.makefriends.R.id.finish) {
                finish();
            } else if (id == com.galletor.makefriends.R.id.post_news) {
                viewBinding.postNews.setEnabled(true);
                String editName = viewBinding.editText.getText().toString().trim();
                String locationName = viewBinding.location.getText().toString().trim();
                // At least one media item is required, so text-only posts end at the toast.
                if (imageAdapter.getMediaList().size() > 0) {
                    showLoadingDialog("", true);
                    // The text and location are read at click time, and the upload starts 500 ms
                    // later through a Handler on the current thread's looper.
                    new Handler().postDelayed(() -> publish(editName, locationName), 500);
                } else {
                    ToastUtil.showShortToast("请最少选择一张图片");
                }
                // The button stays disabled after every click until the text or list changes
                // again.
                viewBinding.postNews.setEnabled(false);
            }
        }

        /**
         * A list that is exactly one video goes to a resumable upload under "video/" from its real
         * path. Any other list, including a video mixed with images, uploads each compressed path
         * under "img_dynamic/" plus the member ID. Each of those uploads gets a new OSS client,
         * and the URLs are joined with commas, for example three images give "u1,u2,u3".
         */
        private void publish(String editName, String locationName) {
            String imgUrl = "";
            List<LocalMedia> mediaList = imageAdapter.getMediaList();
            if (mediaList.size() == 1 && PictureMimeType.isHasVideo(mediaList.get(0).getMimeType())) {
                mediaType = 1;
                /*上传本地视频*/
                LogUtils.i(mediaList.get(0).getRealPath() + "---------");
                // If either exception is thrown, the loading dialog closes with a toast and nothing
                // is published.
                try {
                    imgUrl = ALiYunOss.resumableUpload2(mContext, mediaList.get(0).getRealPath(), "video/");
                } catch (ServiceException e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    ToastUtil.showShortToast("服务端异常视频上传失败");
                    return;
                } catch (ClientException e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    ToastUtil.showShortToast("网络异常视频上传失败");
                    return;
                }
            } else {
                mediaType = 0;
                for (LocalMedia item : mediaList) {
                    if (imgUrl.length() > 0) {
                        imgUrl = imgUrl + "," + ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_dynamic/" + UserDataModer.getMemID(), item.getCompressPath());
                    } else {
                        imgUrl = ALiYunOss.uploadImage(ALiYunOss.createOssClient(mContext), "img_dynamic/" + UserDataModer.getMemID(), item.getCompressPath());
                    }
                }
            }

            // Either placeholder label is sent as an empty location, and any other label is sent
            // as the city. The loading dialog closes right after this call returns.
            mPresenter.publishPost(UserDataModer.getToken(), editName, imgUrl,
                    !locationName.equals("定位") && !locationName.equals("定位中...") ? locationName : ""
                    , mediaType);
            dismissLoadingDialog();
        }
    }

    /**
     * Ignores barColor and always uses white.
     */
    @Override
    protected void initImmersionBar(int barColor) {
        super.initImmersionBar(R.color.white);
    }

    /**
     * Left empty, so the base class's retry hook does nothing on this screen.
     */
    @Override
    protected void reRequest() {
    }

    /**
     * The review toast appears only for video posts. Any success sets DynamicFragment2's static
     * refreshPending flag and closes the screen.
     */
    @Override
    public void requestSuccess(BaseBean model, Object data, int requestCode, int type) {
        if (mediaType == 1) {
            ToastUtil.showShortToast("视频上传成功，正在审核中。");
        }
        DynamicFragment2.refreshPending = true;
        finish();
    }


}
