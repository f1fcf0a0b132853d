/*
 * Hosts the announcement editor in full-screen mode with publish and back buttons. initView must
 * run before initListener, because the listeners attach to the buttons that initView finds. The
 * screen subscribes to EventBus in initListener and unsubscribes in onDestroy. It closes when an
 * AnnounceEditorFinishEvent arrives on the main thread, so publishing does not finish it directly.
 */
package com.dallevex.nimogameassist.ui.appsetting.announcement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.announcement.event.AnnounceEditorFinishEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class AnchorAnnouncementActivity extends BaseAppCompatActivity {
    private AnnouncementEditorView editorView;

    private ImageView saveBtn, backBtn;

    private void initListener() {
        EventBusUtil.registerIfAbsent(this);

        saveBtn.setOnClickListener(this::onPublishClick);
        backBtn.setOnClickListener(this::onCloseClick);

    }

    private void initView() {
        editorView = (AnnouncementEditorView) findViewById(R.id.editor_view);
        saveBtn = (ImageView) findViewById(R.id.save_btn);
        backBtn = (ImageView) findViewById(R.id.back_btn);
        editorView.set_full_screen(true);
    }

    private void onPublishClick(View view) {
        // When user info is absent, the click is only logged and the editor is not asked to save.
        if (!NLoginApi.hasUserInfo()) {
            NLog.info("AnchorAnnouncement", "no login");
        } else {
            editorView.saveAnnouncement();
        }

    }

    private void onCloseClick(View view) {
        // Routes the close button through onBackPressed, so it behaves like the system back key.
        onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_anchor_announcement);
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnnounceEditorFinishEvent event) {
        finish();
    }
}
