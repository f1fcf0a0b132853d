/*
 * Binds sticker items to clickable tiles, marks the selected one by MD5 with a bordered
 * background, and decides on each click whether a sticker must first be downloaded or can be
 * applied right away. A tile whose file is not yet on disk calls IIconListener and shows a loading
 * icon. updateDownloadState later copies the new loading flag and save path in and rebinds that
 * tile. Stickers that are ready go to OnCheckListener. Leaf stickers face extra gates: the from
 * mode, running link sessions and a longer click interval.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.adapter.movescale.IconItemTypeView;
import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.beauty.view.CameraLiveView;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.LiveStickerItem;

import app.rx.ViewClicks;
import icon.IconDownloadManager;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BeautyStickerAdapter extends RecyclerView.Adapter<BeautyStickerAdapter.StickerViewHolder> {
    /**
     * setItemList copies into this list, while getItemList hands out the live list itself.
     */
    private List<LiveStickerItemData> items = new ArrayList<>();
    private OnCheckListener checkListener;
    /**
     * MD5 of the selected item; empty or null means nothing is selected.
     */
    private String selectedMd5 = "";
    /**
     * Only the value 2 lets leaf stickers pass rejectIfNotSupported.
     */
    private int from = 0;
    private boolean initialFlag;

    private IIconListener iconListener;
    private int sourceTag;
    /**
     * Elapsed-realtime time of the last accepted leaf click; the starting value of -1 lets the
     * first click through.
     */
    private long lastClickTime = -1L;
    /**
     * When true, clicks copy the sticker's id and permission into CameraLiveView and stop premium
     * stickers with a toast.
     */
    private boolean shouldCheckPermission = false;
    private boolean useCompactLayout;

    public BeautyStickerAdapter(boolean flag) {
        this.initialFlag = flag;
        // Orientation is read only once here, so the layout and the "none" image stay those of
        // construction time even after a rotation.
        useCompactLayout = DisplayUtil.isPortrait(App.get());
    }

    class StickerViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private IconItemTypeView typeView;
        private FrameLayout containerView;

        public StickerViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(com.dallevex.nimo.im.R.id.icon_bg);
            typeView = itemView.findViewById(R.id.type_icon);
            containerView = itemView.findViewById(R.id.container_layout);
            // Outline clipping exists only from API 21; on older devices the tiles are not
            // clipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                containerView.setClipToOutline(true);
                iconView.setClipToOutline(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public List<LiveStickerItemData> getItemList() {
        return items;
    }

    public String getSelectedMd5() {
        return selectedMd5;
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        // Becomes true only for a sticker that is not the marker entry, not on disk, not a leaf
        // and not already loading; the click handler then requests a download instead of applying
        // it.
        boolean shouldDownload = false;
        LiveStickerItemData item = items.get(position);
        if (item != null && item.getLiveStickerItem() != null) {
            LiveStickerItem stickerItem = item.getLiveStickerItem();

            holder.typeView.showIdleIcon();

            // An item whose icon equals this marker string is the "no sticker" entry and gets a
            // local image and no download state.
            if ("12345678987654321".equals(stickerItem.sIcon)) {
                holder.iconView.setImageResource(useCompactLayout ? R.mipmap.beauty_sticker_none : R.mipmap.beauty_sticker_none_land);
                holder.typeView.hide();
            } else {
                GlideImageUtils.loadDefaultAvatar(stickerItem.sIcon, holder.iconView);
                // The file check compares the saved file with the sticker's MD5; leaf stickers
                // never show the download icon.
                boolean isDownloaded = IconDownloadManager.getInstance().isFileMatch(item.getSavePath(), stickerItem.sMD5);
                if (isDownloaded || isLeafItem(item)) {
                    holder.typeView.hide();
                } else if (!item.isLoading()) {
                    holder.typeView.showIdleIcon();
                    shouldDownload = true;
                } else {
                    holder.typeView.showLoadingIcon();
                }
            }

            int padding = 0;
            // Selected tiles get the border drawable plus 4dp padding so the border shows around
            // the content. Otherwise resource 0 clears the background and the padding goes back to
            // 0, which removes a recycled tile's border.
            if (selectedMd5 != null && selectedMd5.equals(item.getMd5())) {
                holder.containerView.setBackgroundResource(R.drawable.open_live_item_border);
                padding = ResourceUtils.getDimenInt(holder.containerView.getContext(), R.dimen.br_dp4);
            } else {
                holder.containerView.setBackgroundResource(padding);
            }
            holder.containerView.setPadding(padding, padding, padding, padding);

            // Each bind subscribes a fresh click stream that holds the current position and
            // download flag.
            bindClickListener(holder, stickerItem, position, shouldDownload);
        }
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setItemList(List<LiveStickerItemData> itemList) {
        // A null argument leaves the list unchanged; otherwise the contents are replaced and every
        // row is rebound.
        if (items != null && itemList != null) {
            items.clear();
            items.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    /**
     * The checks run in order and any failure ends the click: from mode, link sessions, leaf
     * interval, then premium permission. Clicks are throttled to one per second, and leaf stickers
     * also need 1100 ms since lastClickTime. For example, if a leaf click is accepted at 5000 ms,
     * a click at 5800 is dropped (800 < 1100) and one at 6200 passes.
     */
    private void bindClickListener(StickerViewHolder holder, LiveStickerItem itemData, int position, boolean shouldDownLoad) {
        ViewClicks.clicks(holder.iconView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                LiveStickerItemData item = items.get(position);
                if (rejectIfNotSupported(view.getContext(), item)) {
                    return; //not supported
                }
                if (blockedByLinking(view.getContext(), item)) {
                    return; //not supported when multilinkmic
                }
                if (isLeafItem(item) && SystemClock.elapsedRealtime() - lastClickTime < 1100L) {
                    return;
                }
                if (isLeafItem(item)) {
                    lastClickTime = SystemClock.elapsedRealtime();
                }
                if (shouldCheckPermission && itemData != null) {
                    // This runs before the premium check, so even a refused click leaves these
                    // static fields holding this sticker's id and permission.
                    CameraLiveView.stickerItemId = String.valueOf(itemData.iItemID);
                    CameraLiveView.stickerPermission = String.valueOf(itemData.iPermission);
                }
                // Permission 0 marks a premium sticker, except for id -1 and the "no sticker"
                // marker, which stay free.
                if (shouldCheckPermission && itemData != null && (itemData.iPermission == 0 && itemData.iItemID != -1 && !"12345678987654321".equals(itemData.sMD5))) {
                    ToastUtil2.showShortText(App.get().getString(R.string.toast_premium_sticker));
                    return;
                }
                // The sticker is marked loading at once so that a rebind shows the loading icon
                // until updateDownloadState reports back.
                if (shouldDownLoad) {
                    items.get(position).setLoading(true);
                    holder.typeView.showLoadingIcon();
                    if (iconListener != null) {
                        iconListener.onIconClick(position, itemData, itemData.groupId, sourceTag);
                    }
                } else {
                    if (position < 0) {
                        return;
                    }
                    if (checkListener != null) {
                        checkListener.onItemChecked(position, items.get(position));
                    }
                }
                // Runs on both paths, so the tapped tile becomes the selected one even while it is
                // still downloading.
                setSelectedMd5(items.get(position).getMd5());
            }
        });
    }

    /**
     * False for a null item or an item without sticker data.
     */
    private boolean isLeafItem(@Nullable LiveStickerItemData itemData) {
        return itemData != null &&
                itemData.getLiveStickerItem() != null &&
                itemData.getLiveStickerItem().isLeaf;
    }

    private boolean rejectIfNotSupported(Context context, @Nullable LiveStickerItemData itemData) {
        // Non-leaf stickers are always allowed; leaf stickers only when from is 2. Otherwise a tip
        // toast is shown and the click is refused.
        if (from == 2 || !isLeafItem(itemData)) {
            return false;
        }
        ToastUtil2.showShortText(context.getResources().getString(R.string.open_lamdmark_sticker_tip));
        return true;
    }

    /**
     * Return whether a leaf sticker was picked while linking mic, pk or multi-sytato is running.
     * If so, show the warning dialog.
     */
    private boolean blockedByLinking(Context context, @Nullable LiveStickerItemData itemData) {
        IAudienceLinkModel sytaToModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);
        // Thanks to short-circuit evaluation, sytaToModel is used only for leaf items when
        // multi-link is not active.
        if (isLeafItem(itemData) && (MultiLinkManager.getInstance().isInLinkSession() ||
                sytaToModel.isLinking() ||
                TeamLinkManager.INSTANCE.isLinking())) {
            // A two-button message dialog whose negative button only dismisses it; the click is
            // refused however the dialog is closed.
            DialogBuilder.create(context).
                    setDialogClass(TwoButtonMsgDialog.class).
                    setSubtitleRes(R.string.open_lamdmark_sticker_title).
                    setTitleRes(R.string.label_OK).
                    setMessageRes(R.string.open_lamdmark_sticker_info).
                    setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }).
                    show();
            return true;
        }
        return false;
    }

    public void setSelectedMd5(String md5) {
        // The old row is found before selectedMd5 is overwritten, so both the old and the new row
        // can be rebound; only the first row matching each MD5 is refreshed.
        int lastSelectedIndex = -1;
        if (!TextUtils.isEmpty(selectedMd5)) {
            for (int i = 0; i < items.size(); ++i) {
                if (selectedMd5.equals(items.get(i).getMd5())) {
                    lastSelectedIndex = i;
                    break;
                }
            }
        }

        selectedMd5 = md5;
        // An empty or null MD5 clears the selection, and then only the old row is rebound.
        if (!TextUtils.isEmpty(selectedMd5)) {
            for (int i = 0; i < items.size(); ++i) {
                if (selectedMd5.equals(items.get(i).getMd5())) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }

        if (lastSelectedIndex > -1) {
            notifyItemChanged(lastSelectedIndex);
        }
    }

    @Override
    @NonNull
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = useCompactLayout ? R.layout.beauty_adjust_bottom_sticker_item : R.layout.beauty_adjust_bottom_sticker_item_land;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new StickerViewHolder(view);
    }

    /**
     * Read when each click arrives, so the new value applies to clicks from then on.
     */
    public void setPermissionCheck(boolean checkPermission) {
        shouldCheckPermission = checkPermission;
    }

    public void setIconListener(IIconListener iconListener) {
        this.iconListener = iconListener;
    }

    /**
     * currentResId receives the sticker's groupId.
     */
    public interface IIconListener {
        void onIconClick(int position, LiveStickerItem item, int currentResId, int sourceTag);
    }

    public interface OnCheckListener {
        void onItemChecked(int position, LiveStickerItemData itemData);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.checkListener = listener;
    }

    /**
     * Finds the adapter's own item by MD5, copies the loading flag and save path from the given
     * item, and rebinds that tile so onBindViewHolder runs the file check again. An MD5 that
     * matches no item changes nothing. Exceptions inside, such as a null MD5 on an item, are
     * printed and swallowed.
     */
    public void updateDownloadState(LiveStickerItemData itemData) {
        if (itemData != null && items != null) {
            int index = -1;
            try {
                for (int i = 0; i < items.size(); i++) {
                    LiveStickerItemData item = items.get(i);
                    if (item.getMd5().equals(itemData.getMd5())) {
                        index = i;
                        break;
                    }
                }
                // index stays -1 when no item matched.
                if (index < 0
                        || index > items.size() - 1) {
                    new StringBuilder().append("tester updateDownLoadType position 1 : ").append(index);
                    return;
                }
                new StringBuilder().append("tester updateDownLoadType position 2 : ").append(index);
                LiveStickerItemData item = items.get(index);
                item.setLoading(itemData.isLoading());
                item.setSavePath(itemData.getSavePath());
                notifyItemChanged(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
