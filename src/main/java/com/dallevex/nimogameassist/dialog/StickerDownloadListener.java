/*
 * Receives IconDownloadManager events for the sticker dialogs and turns them into toasts, reports,
 * database work and UI refreshes. For GameStickerDialog, a failure queues a DownloadErrorTask and
 * a success queues a DownloadSuccessTask on the main thread. A ready file is checked for repeats
 * and per-type limits, then saved and dispatched as a new text-stream sticker, after which the
 * panel slides out. ForShowIcon does the same job for ShowIconDialog, with its own duplicate rules
 * and plugin sticker info.
 */
package com.dallevex.nimogameassist.dialog;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.bean.giftcountstiker.PluginStickerInfo;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.live.showicon.IconDownLoadListener;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.openlive.view.MicState;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;

import java.util.ArrayList;
import java.util.List;

import app.database2.DatabaseManager;
import app.rx.RxUtils;

import icon.IconResourceUtils;

import org.greenrobot.greendao.query.QueryBuilder;

class StickerDownloadListener implements IconDownLoadListener {
    /**
     * The task classes also reach the dialog through this field.
     */
    final GameStickerDialog dialog;

    StickerDownloadListener(GameStickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(LiveStickerItem liveStickerItem) {
    }

    @Override
    public void onFailed(LiveStickerItem liveStickerItem) {

        // The network-error toast shows even for a null item; only the report and the page refresh
        // need the item.
        ToastUtil2.showMediumText(App.get().getResources().getString(R.string.common_text_network_error));
        if (liveStickerItem == null)
            return;

        dialog.reportDownloadResult(false,liveStickerItem.getIItemID());
        RxUtils.runOnMainThread(new DownloadErrorTask(this, liveStickerItem));
    }

    @Override
    public void onSuccess(String url, String filePath, LiveStickerItem liveStickerItem, int position, int groupId) {

        // No null check is needed here because DownloadSuccessTask skips a null item itself.
        RxUtils.runOnMainThread(new DownloadSuccessTask(this, filePath, liveStickerItem, position, groupId));
    }

    @Override
    public void onFileReady(IconFile iconFile, String filePath, int groupId) {
        // Without a callback or an item nothing is added, but the finish event and the panel
        // slide-out below still run.
        if (iconFile != null && dialog.switchCallback != null) {
            LiveStickerItem itemFile = iconFile.liveStickerItem;
            if (itemFile != null) {
                // Status 1 is reported before the checks, so a rejected sticker also gets a second
                // report of 3 or 2.
                dialog.reportAddResult(1, itemFile.getIItemID());
                // Any saved scene-0 row of this user and game with the same MD5 counts as a
                // repeat.
                List<TextStreamModel> models = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder().where(TextStreamModelDao.Properties.SceneType.eq(0), TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUdbId()), TextStreamModelDao.Properties.SticketMd5.eq(iconFile.liveStickerItem.sMD5), TextStreamModelDao.Properties.GameCtegory.eq(dialog.gameCategory)).list();
                if (models != null && models.size() > 0) {
                    ToastUtil2.showMediumText(App.get().getResources().getString(R.string.live_game_sticker_repeat));
                    dialog.reportAddResult(3, iconFile.liveStickerItem.getIItemID());
                    return;
                }


                LiveStickerGroup group = null;
                if (dialog.groupsById != null && dialog.groupsById.containsKey(groupId)) {
                    group = dialog.groupsById.get(groupId);
                }
                // An unknown group id ends the add with no toast or report.
                if (group == null) {
                    return;
                }

                // Category 1 maps to STATE_NONE and 2 to STATE_ON; any other category keeps 0.
                int currentType = 0;
                switch (group.iCategory) {
                    case 1:
                        currentType = MicState.STATE_NONE;
                        break;
                    case 2:
                        currentType = MicState.STATE_ON;
                        break;
                    default:
                        break;
                }
                // The limit is two saved stickers of that type, counted by isStickerLimitReached.
                if ( dialog.isStickerLimitReached(currentType) ) {
                    ToastUtil2.showShortResource(R.string.live_textstream_max_size);

                    dialog.reportAddResult(2, iconFile.liveStickerItem.getIItemID());
                    return;
                }

                // createStickerModel writes the row before the packet is dispatched.
                dialog.postAddStickerEvent(dialog.createStickerModel(filePath, groupId, iconFile.liveStickerItem.sMD5, currentType), groupId, iconFile.liveStickerItem.getIItemID(), currentType);
            }
        }

        // Posted whether or not a sticker was added.
        EventBusUtil.post( new EBMessage.TextStreamFinishEvent(null) );
        dialog.slideOutPanel(dialog.stickerPanel);
    }

    /**
     * The listener of ShowIconDialog: bridges IconDownloadManager events back to the dialog.
     * onFailed and onSuccess move their UI work to the main thread through RxUtils.
     */
    static class ForShowIcon implements IconDownLoadListener {
        final ShowIconDialog dialog;

        ForShowIcon(ShowIconDialog showIconDialog) {
            dialog = showIconDialog;
        }

        @Override
        public void onStart(LiveStickerItem item) {

        }

        @Override
        public void onFailed(LiveStickerItem item) {
            // The error toast shows before the null check, as it does in the outer onFailed.
            ToastUtil2.showMediumText(App.get().getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_sticker_error_hint));
            if (item == null) {
                return;
            }
            this.dialog.reportDownloadResult(false, item.getIItemID());
            RxUtils.runOnMainThread(new ErrorRunnable(this, item));
        }

        @Override
        public void onSuccess(String md5, String path, LiveStickerItem item, int pos, int id) {
            RxUtils.runOnMainThread(new SuccessRunnable(this, path, item, pos, id));
        }

        @Override
        public void onFileReady(IconFile iconFile, String filePath, int groupId) {
            StringBuilder builder = new StringBuilder();
            builder.append("jdoe isExit filePath : ");
            builder.append(filePath);
            LiveStickerItem item = iconFile.getLiveStickerItem();
            // Both dialog.callback and the item gate the add, and the dialog is dismissed at the
            // end in every case that reaches it.
            if (this.dialog.callback != null && item != null) {
                this.dialog.reportAddResult(1, item.getIItemID());
                QueryBuilder<TextStreamModel> builder2 = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder();
                // Queries scene-1 rows matched by MD5, excluding STATE_OFF, unlike the scene-0
                // query of the outer class.
                List<TextStreamModel> list = builder2.where(TextStreamModelDao.Properties.SceneType.eq(1), TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId()), TextStreamModelDao.Properties.StickerType.notEq(MicState.STATE_OFF), TextStreamModelDao.Properties.SticketMd5.eq(item.sMD5)).list();
                if (list != null && list.size() > 0) {
                    ToastUtil2.showMediumText(App.get().getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_sticker_cannot_add_two_same_sticker));
                    this.dialog.reportAddResult(3, item.getIItemID());
                    return;
                }
                LiveStickerGroup group = null;
                if (this.dialog.groups != null && this.dialog.groups.containsKey(groupId)) {
                    group = this.dialog.groups.get(groupId);
                }
                if (group == null) {
                    return;
                }
                int defauleStickerType = 0;
                int category = group.iCategory;
                // Category 1 gives STATE_NONE and 2 gives STATE_ON; any other category stays 0.
                if (category != 1) {
                    if (category == 2) {
                        defauleStickerType = MicState.STATE_ON;
                    }
                } else {
                    defauleStickerType = MicState.STATE_NONE;
                }

                iconFile.liveStickerGroup = group;
                // When plugin info loads, its type replaces the category default, the path
                // switches to the IconFile's save path, and one new GiftCountInfo is appended.
                PluginStickerInfo info = IconResourceUtils.loadStickerInfo(iconFile);
                iconFile.pluginStickerInfo = info;
                if (info == null) {
                    iconFile.stickerType = defauleStickerType;
                } else {
                    iconFile.stickerType = info.type;
                    filePath = iconFile.getSavePath();
                    if (iconFile.pluginStickerInfo.giftCountInfos == null) {
                        iconFile.pluginStickerInfo.giftCountInfos = new ArrayList<>();
                    }
                    iconFile.pluginStickerInfo.giftCountInfos.add(new GiftCountInfo());
                }
                // STATE_OFF stickers skip the count limit; the next check allows only one scene-1
                // STATE_OFF row per user instead.
                if (iconFile.stickerType != MicState.STATE_OFF && this.dialog.isStickerLimitReached(iconFile.stickerType)) {
                    ToastUtil2.showShortResource(2131823842);
                    this.dialog.reportAddResult(2, item.getIItemID());
                    return;
                }
                if (iconFile.stickerType == MicState.STATE_OFF && DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder().where(TextStreamModelDao.Properties.SceneType.eq(1), TextStreamModelDao.Properties.StickerType.eq(MicState.STATE_OFF), TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId())).unique() != null) {
                    ToastUtil2.showMediumText(App.get().getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_sticker_cannot_add_two_same_sticker));
                    this.dialog.reportAddResult(3, item.getIItemID());
                    return;
                }
                // Hands the model built by the dialog's createTextStreamModel to the callback
                // together with the IconFile.
                this.dialog.callback.onTextStreamSelected(this.dialog.createTextStreamModel(filePath, groupId, item.sMD5, iconFile.stickerType), iconFile);
            }
            this.dialog.dismiss();
        }
    }
}
