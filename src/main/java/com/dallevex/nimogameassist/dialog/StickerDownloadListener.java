package com.dallevex.nimogameassist.dialog;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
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

import java.util.List;

import app.database2.DatabaseManager;
import app.rx.RxUtils;

/**
 * Receives download callbacks for the dialog and holds a strong reference to it while registered.
 */
class StickerDownloadListener implements IconDownLoadListener {
    final GameStickerDialog dialog;

    StickerDownloadListener(GameStickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(LiveStickerItem liveStickerItem) {
    }

    @Override
    public void onFailed(LiveStickerItem liveStickerItem) {

        // The toast shows even when the item is null.
        ToastUtil2.showMediumText(App.get().getResources().getString(R.string.common_text_network_error));
        if (liveStickerItem == null)
            return;

        dialog.reportDownloadResult(false,liveStickerItem.getIItemID());
        // Page updates run on the main thread.
        RxUtils.runOnMainThread(new DownloadErrorTask(this, liveStickerItem));
    }

    @Override
    public void onSuccess(String url, String filePath, LiveStickerItem liveStickerItem, int position, int groupId) {

        RxUtils.runOnMainThread(new DownloadSuccessTask(this, filePath, liveStickerItem, position, groupId));
    }

    @Override
    public void onFileReady(IconFile iconFile, String filePath, int groupId) {
        // A sticker is added only while a switch callback is set. Success is reported first; a
        // duplicate MD5 then also reports 3, an unknown group stops silently, and a full type
        // reports 2.
        if (iconFile != null && dialog.switchCallback != null) {
            LiveStickerItem itemFile = iconFile.liveStickerItem;
            if (itemFile != null) {
                dialog.reportAddResult(1, itemFile.getIItemID());
                List<TextStreamModel> models = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder().r(TextStreamModelDao.Properties.SceneType.a(0), TextStreamModelDao.Properties.UdbId.a(NLoginApi.getUdbId()), TextStreamModelDao.Properties.SticketMd5.a(iconFile.liveStickerItem.sMD5), TextStreamModelDao.Properties.GameCtegory.a(dialog.gameCategory)).m();
                if (models != null && models.size() > 0) {
                    ToastUtil2.showMediumText(App.get().getResources().getString(R.string.live_game_sticker_repeat));
                    dialog.reportAddResult(3, iconFile.liveStickerItem.getIItemID());
                    return;
                }


                LiveStickerGroup group = null;
                if (dialog.groupsById != null && dialog.groupsById.containsKey(groupId)) {
                    group = dialog.groupsById.get(groupId);
                }
                if (group == null) {
                    return;
                }

                int currentType = 0;
                // Category 1 maps to STATE_NONE, 2 to STATE_ON, and anything else stays 0.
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
                if ( dialog.isStickerLimitReached(currentType) ) {
                    ToastUtil2.showShortResource(R.string.live_textstream_max_size);

                    dialog.reportAddResult(2, iconFile.liveStickerItem.getIItemID());
                    return;
                }

                dialog.postAddStickerEvent(dialog.createStickerModel(filePath, groupId, iconFile.liveStickerItem.sMD5, currentType), groupId, iconFile.liveStickerItem.getIItemID(), currentType);
            }
        }

        // The early returns above skip this, so the panel stays open after a duplicate, an unknown
        // group or a full type.
        EventBusUtil.recycle( new EBMessage.TextStreamFinishEvent(null) );
        dialog.slideOutPanel(dialog.stickerPanel);
    }
}
