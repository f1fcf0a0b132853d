/*
 * Opens the chat emotion dialog from anywhere through one shared instance that holds a soft
 * reference to the voice-room activity's FragmentManager. init must run before
 * showChatEmotionDialog, and destroy resets the instance for the next activity.
 */
package com.dallevex.nimogameassist.voice_room.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.dallevex.nimogameassist.voice_room.dialog.ChatEmotionDialog;

import java.lang.ref.SoftReference;

public class LantaRenDialogMgr {
    private static final LantaRenDialogMgr sInstance = new LantaRenDialogMgr();

    private SoftReference<FragmentManager> mFragmentManager;

    private ChatEmotionDialog mChatEmotionDialog;

    private LantaRenDialogMgr() {
    }

    public static LantaRenDialogMgr getInstance() {
        return sInstance;
    }

    /**
     * Only the first call takes effect, so a later activity's manager is stored only after
     * destroy.
     */
    public void init(LantaRenActivity activity) {
        if (mFragmentManager != null) return;
        mFragmentManager = new SoftReference<>(activity.getSupportFragmentManager());
    }

    public void destroy() {
        if (mFragmentManager != null) {
            mFragmentManager.clear();
            mFragmentManager = null;
        }
        mChatEmotionDialog = null;
    }

    /**
     * Throws if init hasn't run, after destroy, or once the soft reference has been cleared.
     */
    private void checkFragmentManager() {
        if (mFragmentManager == null || mFragmentManager.get() == null) {
            throw new RuntimeException("The activity is null ");
        }
    }

    public void showChatEmotionDialog() {
        checkFragmentManager();
        String name = ChatEmotionDialog.class.getName();
        Fragment fragment = mFragmentManager.get().findFragmentByTag(name);
        // A fragment already tagged with the dialog's class name means the dialog is showing, so
        // no second copy is made.
        if (fragment != null) return;

        mChatEmotionDialog = new ChatEmotionDialog();
        mChatEmotionDialog.show(mFragmentManager.get());

    }
}
