/*
 * Shows sticker icons, each with an IconItemTypeView overlay for its download state. Binding picks
 * the state: downloaded hides the overlay, an item flagged as loading shows the spinner, and any
 * other item shows the idle icon. A throttled tap marks an idle item as loading and shows the
 * spinner, then reports the position, the sticker and the primary and secondary ids to
 * IIconListener. updateItemState then copies the loading flag and save path from an entry with the
 * same md5 and rebinds that row. The viewType given to the constructor fixes one layout for every
 * position.
 */
package com.dallevex.nimogameassist.adapter.movescale;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.LiveStickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.ViewClicks;

import icon.IconDownloadManager;

import io.reactivex.functions.Consumer;

public class IconRecyclerAdapter extends RecyclerView.Adapter {

    private int secondaryId;
    /**
     * Set through setPrimaryId and passed with each click.
     */
    private int primaryId;
    private IIconListener iconListener;//item点击监听
    private List<LiveStickerItemData> items = new ArrayList<>();
    /**
     * Fixed at construction. A value of 1 selects the icon-and-text layout; 2 and any other value
     * select the plain icon layout.
     */
    private int viewType;


    public IconRecyclerAdapter(int viewType) {
        this.viewType = viewType;
    }

    public interface IIconListener {
        void onIconClick(int itemPosition, LiveStickerItem liveStickerItem, int primaryId, int secondaryId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 and the default case inflate the same layout and holder, so an unknown type still
        // produces a usable row.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131493271, parent, false);
            return new IconDataViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131493276, parent, false);
            return new IconTextDataViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131493271, parent, false);
            return new IconDataViewHolder(view);
        }
    }

    /**
     * A shared base holder that lets bindClickListener work with either row layout through
     * iconView and itemTypeView.
     */
    public class IconNormData extends RecyclerView.ViewHolder {
        protected ImageView iconView;
        protected IconItemTypeView itemTypeView;

        public IconNormData(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class IconDataViewHolder extends IconNormData {

        public IconDataViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(com.dallevex.nimo.im.R.id.icon_bg);
            itemTypeView = itemView.findViewById(R.id.itemTypeView);
        }
    }

    public class IconTextDataViewHolder extends IconNormData {

        public IconTextDataViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(com.dallevex.nimo.im.R.id.icon_bg);
            itemTypeView = itemView.findViewById(R.id.itemTypeView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveStickerItemData itemData = this.items.get(position);
        if (itemData == null) {
            return;
        }
        LiveStickerItem item = itemData.getLiveStickerItem();
        if (item == null) {
            return;
        }
        // Stays true only for an item that is neither downloaded nor already loading, so a tap
        // starts a download at most once.
        boolean canStartLoading = true;
        if (holder instanceof IconDataViewHolder) {
            IconDataViewHolder typeHolder = (IconDataViewHolder) holder;
            // The overlay is reset first, so a recycled row does not keep the previous item's
            // spinner or hidden state.
            typeHolder.itemTypeView.showIdleIcon();
            // Unlike the text layout, this row passes the URL to the loader even when it is empty.
            ImageLoader.loadWithResPlaceholder(item.sIcon, typeHolder.iconView, com.dallevex.nimogameassist.anchor.api.R.drawable.br_nimo_notification);
            // This layout treats the sticker as downloaded by its md5 alone. The text layout below
            // instead checks the saved file path against the md5.
            if (IconDownloadManager.getInstance().isDownloaded(item.sMD5)) {
                canStartLoading = false;
                typeHolder.itemTypeView.hide();
            } else {
                if (!itemData.isLoading()) {
                    typeHolder.itemTypeView.showIdleIcon();
                } else {
                    canStartLoading = false;
                    typeHolder.itemTypeView.showLoadingIcon();
                }
            }
            bindClickListener(typeHolder, item, position, canStartLoading);
        } else if (holder instanceof IconTextDataViewHolder) {
            IconTextDataViewHolder typeHolder = (IconTextDataViewHolder) holder;
            typeHolder.itemTypeView.showIdleIcon();
            loadIcon(item.sIcon, typeHolder.iconView);
            if (IconDownloadManager.getInstance().isFileMatch(itemData.getSavePath(), item.sMD5)) {
                canStartLoading = false;
                typeHolder.itemTypeView.hide();
            } else {
                if (!itemData.isLoading()) {
                    typeHolder.itemTypeView.showIdleIcon();
                } else {
                    canStartLoading = false;
                    typeHolder.itemTypeView.showLoadingIcon();
                }
            }
            bindClickListener(typeHolder, item, position, canStartLoading);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. Any viewType other than 1 or 2 falls back to the
        // default type, which onCreateViewHolder maps to the plain icon layout.
        if(viewType == 1){
            return 1;
        }
        if(viewType == 2){
            return 2;
        }
        return super.getItemViewType(position);
    }

    private void bindClickListener(IconNormData holder, LiveStickerItem item, int position, boolean canStartLoading) {
        // Only the first tap in each 1000 ms window gets through, so a quick double tap gives one
        // callback.
        ViewClicks.clicks(holder.iconView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if(canStartLoading){
                            // Setting the flag on the data, not only on the view, keeps the
                            // spinner when the row is rebound, because onBindViewHolder then takes
                            // the isLoading branch.
                            items.get(position).setLoading(true);
                            holder.itemTypeView.showLoadingIcon();
                        }
                        if (iconListener != null) {
                            iconListener.onIconClick(position, item, primaryId, secondaryId);
                        }
                    }
                });

    }

    private void loadIcon(String url, ImageView imageView) {
        // An empty URL or a missing view returns without loading anything.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        ImageLoader.loadWithResPlaceholder(url, imageView, R.drawable.br_default_avatar);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public void setIconListener(IIconListener iconListener) {
        this.iconListener = iconListener;
    }

    /**
     * Finds the first entry whose md5 equals the update's md5 and refreshes only that row. For
     * example, with md5s [a, b, c], an update for b gives position 1; its loading flag and save
     * path are copied and row 1 is rebound, which checks the file again. An entry with a null md5
     * throws inside the loop, and the catch prints it and leaves every row unchanged.
     */
    public void updateItemState(LiveStickerItemData mLiveStickerItemData) {
        if (mLiveStickerItemData == null || items == null) {
            return;
        }
        int position = -1;
        try {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getMd5().equals(mLiveStickerItemData.getMd5())) {
                    position = i;
                    break;
                }
            }
            // position stays -1 when no md5 matches, so this check skips the update.
            if (position >= 0 && position <= items.size() - 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("huehn updateDownLoadType position 2 : ");
                sb.append(position);
                LiveStickerItemData liveStickerItemData = items.get(position);
                // Only the loading flag and save path are copied. The entry's sticker and md5 stay
                // as they were.
                liveStickerItemData.setLoading(mLiveStickerItemData.isLoading());
                liveStickerItemData.setSavePath(mLiveStickerItemData.getSavePath());
                notifyItemChanged(position);
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("huehn updateDownLoadType position 1 : ");
                sb2.append(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list is ignored. Otherwise the adapter's own list is cleared and refilled, then every
     * row is rebound.
     */
    public void setItemList(List<LiveStickerItemData> items) {
        if (this.items == null || items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
