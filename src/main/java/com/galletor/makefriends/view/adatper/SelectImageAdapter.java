/*
 * Shows a grid of picked media, with an "add picture" slot after the items while the count is
 * below maxSelectCount. Items are LocalMedia from the picture selector. For each item the adapter
 * picks the cut, compressed or original path and loads a rounded thumbnail, or shows a fixed icon
 * for audio. It also shows a duration label for video and audio. Item taps, long presses, deletion
 * and the add slot are reported through listener fields set from outside. removeItem keeps the
 * list, the add slot and the RecyclerView notifications in step.
 */
package com.galletor.makefriends.view.adatper;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galletor.makefriends.Interface.OnItemLongClickListener;
import com.just.agentweb.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.PhotoViewHolder> {

    /**
     * The list starts empty, so a new adapter shows only the add slot.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * This caps the list size at which the add slot disappears. The default of 9 means nine items
     * leave no add slot.
     */
    private int maxSelectCount = 9;
    private OnItemClickListener itemClickListener;
    /**
     * The add slot calls this listener without a null check, so the constructor needs a non-null
     * listener.
     */
    private final onAddPicClickListener addPicClickListener;
    private CallDelete deleteCallback;
    /**
     * This is read only when the list is empty, to choose which image the lone add slot shows.
     */
    private Boolean showAddIcon = true;

    private OnItemLongClickListener itemLongClickListener;

    public void setDeleteCallback(CallDelete deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public void setShowAddIcon(Boolean showAddIcon) {
        this.showAddIcon = showAddIcon;
    }

    public interface CallDelete {
        void Delete();
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public SelectImageAdapter(onAddPicClickListener addPicClickListener) {
        this.addPicClickListener = addPicClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private boolean isAddPosition(int position) {
        // The add slot sits right after the last item. With 3 items, position 3 is the add slot.
        return position == mediaList.size();
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        // The adapter keeps this exact list object, so removeItem also removes from the caller's
        // list, and the list must support remove. No change is announced here, so the caller has
        // to refresh the adapter itself.
        this.mediaList = mediaList;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        // This takes effect at the next count or bind. No notification is sent.
        this.maxSelectCount = maxSelectCount;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    // 1: the "add picture" slot after the last item, 2: a selected media item
    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // With max 9, three items give a count of 4, the last being the add slot. Nine items give
        // exactly 9 with no add slot.
        if (mediaList.size() < maxSelectCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @NonNull
    @Override
    public SelectImageAdapter.PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same layout. Only the binding differs.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493496, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            // The add slot can be at position 0 only when the list is empty. That case gets its
            // own image, chosen by showAddIcon. A later add slot gets a third image.
            if (position == 0) {
                if (showAddIcon) {
                    holder.imageView.setImageResource(2131624238);
                } else {
                    holder.imageView.setImageResource(2131624334);
                }
            } else {
                holder.imageView.setImageResource(2131624240);
            }
            holder.imageView.setOnClickListener(view -> onAddClicked(view));
            // The add slot never shows a delete button.
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            LocalMedia localMedia = mediaList.get(position);
            int mimeType = localMedia.getChooseModel();

            String path, pathOriginal;

            // A compressed file wins over a cut one. Cut-only uses the cut path, and untouched
            // media uses the original path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                path = pathOriginal = localMedia.getCutPath();
            } else if (!localMedia.isCut() && !localMedia.isCompressed()) {
                path = pathOriginal = localMedia.getPath();
            } else {
                path = pathOriginal = localMedia.getCompressPath();
            }

            // These lines only log the various paths and the compressed size in KB. They do not
            // affect what is shown.
            Log.i("SelectImageAdapter", "原图地址::" + localMedia.getPath());
            if (localMedia.isCut()) {
                Log.i("SelectImageAdapter", "裁剪地址::" + localMedia.getCutPath());
            }
            if (localMedia.isCompressed()) {
                Log.i("SelectImageAdapter", "压缩地址::" + localMedia.getCompressPath());
                Log.i("SelectImageAdapter", "压缩后文件大小::" + new File(localMedia.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                Log.i("SelectImageAdapter", "Android Q特有地址::" + localMedia.getAndroidQToPath());
            }
            if (localMedia.isOriginal()) {
                Log.i("SelectImageAdapter", "是否开启原图功能::" + true);
                Log.i("SelectImageAdapter", "开启原图功能后地址::" + localMedia.getOriginalPath());
            }

            long duration = localMedia.getDuration();
            // The label is shown for video and hidden otherwise. The audio branch below then
            // forces it visible with its own icon.
            holder.sizeText.setVisibility(PictureMimeType.isHasVideo(localMedia.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.sizeText.setVisibility(View.VISIBLE);
                holder.sizeText.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231332, 0, 0, 0);
            } else {
                holder.sizeText.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231360, 0, 0, 0);
            }
            // The label shows the duration formatted by the picture library's DateUtils.
            holder.sizeText.setText(DateUtils.formatDurationTime(duration));

            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(2131231311);
            } else {
                // An untouched item whose path is a content URI is loaded as a Uri. Cut or
                // compressed files, and plain file paths, are loaded by their path string.
                LogUtils.i((PictureMimeType.isContent(path) && !localMedia.isCut() && !localMedia.isCompressed()) ? Uri.parse(path) : pathOriginal);
                Glide.with(holder.itemView.getContext())
                        .load((PictureMimeType.isContent(path) && !localMedia.isCut() && !localMedia.isCompressed()) ? Uri.parse(path) : pathOriginal)
                        .centerCrop()
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners(SizeUtils.dp2px(4f))))
                        .into(holder.imageView);
            }

            // The click listener is attached only when one is set at bind time. Rows bound before
            // setItemClickListener get no tap handling until they are rebound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
            }

            // Delete is wired on every media row, whether or not a delete callback is set.
            holder.deleteButton.setOnClickListener(view -> onDeleteClicked(holder, view));

            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(view -> onItemLongClicked(holder, view));
            }
        }
    }

    private boolean onItemLongClicked(@NonNull PhotoViewHolder holder, View view) {
        int position = holder.getAbsoluteAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, position, view);
        // Returning true consumes the long press, so a normal click does not also fire.
        return true;
    }

    private void onDeleteClicked(@NonNull PhotoViewHolder holder, View view) {
        // The position is read when the tap happens, not captured at bind, so it reflects earlier
        // removals.
        removeItem(holder.getAbsoluteAdapterPosition());
        if (deleteCallback != null) {
            // The callback runs after the list has changed, so a caller reading getMediaList sees
            // the new size.
            deleteCallback.Delete();
        }
    }

    private void onItemClicked(@NonNull SelectImageAdapter.PhotoViewHolder holder, View view) {
        // This position may be RecyclerView.NO_POSITION if the row is being removed. It is passed
        // on unchecked.
        int position = holder.getAbsoluteAdapterPosition();
        itemClickListener.onItemClick(view, position);
    }

    private void onAddClicked(View view) {
        addPicClickListener.onAddPicClick();
    }

    public void removeItem(int adapterPosition) {

        try {
            // NO_POSITION and positions at or beyond the list size are ignored. That includes a
            // tap on the add slot's position.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (mediaList.size() > adapterPosition) {
                    mediaList.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // A full list had no add slot; it comes back at the end.
                    if (mediaList.size() == maxSelectCount - 1) notifyItemInserted(mediaList.size());
                    // The rows after the removed one shift down, so they are rebound to refresh
                    // their contents and click positions.
                    notifyItemRangeChanged(adapterPosition, mediaList.size());
                }
            }
        } catch (Exception e) {
            // Any exception from the list or the notifications is printed and swallowed, leaving
            // the list as it was at that point.
            e.printStackTrace();
        }
    }

    public List<LocalMedia> getMediaList() {
        // When the field is null, a new empty list is returned, and changes to it do not reach the
        // adapter.
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    /**
     * Both row types hold these views. The add slot uses only imageView and hides deleteButton.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView sizeText;
        ImageView deleteButton;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(2131297126);
            sizeText = itemView.findViewById(2131298264);
            deleteButton = itemView.findViewById(2131296776);
        }
    }
}
