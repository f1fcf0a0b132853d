/*
 * A dialog that holds the music listener, the page list helper and a selectable flag for the music
 * list. Its onHide slot, delivered as a signal, may stop the shared AudioPlayer and then hides the
 * dialog.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.auk.signal.IASlot;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.PageTabNsHelper;

import dialog.BaseDialog;
import app.videoedit.model.ToggleFlag;

public class MusicListDialog extends BaseDialog {

    private VideoMusicLayout.IVideoMusic musicListener;
    private PageTabNsHelper<MusicInfo> pageList;
    private boolean selectable;

    public static MusicListDialog newInstance() {
        return new MusicListDialog();
    }

    public void setMusicListener(VideoMusicLayout.IVideoMusic musicListener) {
        this.musicListener = musicListener;
    }

    public void setPageList(PageTabNsHelper<MusicInfo> pageList) {
        this.pageList = pageList;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @IASlot(executorID = 1)
    public void onHide(ToggleFlag param) {
        // Playback stops only when the flag is enabled; the dialog is hidden either way.
        if (param.enabled) {
            AudioPlayer.getInstance().stop();
        }
        hideDialog();
    }

    @Override
    protected String getDialogTag() {
        return "MusicListDialog";
    }
}
