/*
 * Keeps one process-wide soft reference to an activity's FragmentManager and shows a
 * ChatEmotionDialog through it. attach must run before showEmotionDialog, or checkActivityAttached
 * throws; release drops the reference so that a later attach can bind another activity.
 */
package app.chat.emotion;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.dallevex.nimogameassist.voice_room.dialog.ChatEmotionDialog;

import java.lang.ref.SoftReference;

public class EmotionDialogManager {
    private static final EmotionDialogManager instance = new EmotionDialogManager();
    /**
     * A soft reference, so the garbage collector may clear it. A cleared reference counts as not
     * attached.
     */
    private SoftReference<FragmentManager> fragmentManagerRef;
    private ChatEmotionDialog emotionDialog;

    private EmotionDialogManager() {

    }


    /**
     * Throws when attach was never called, when release has run, or when the soft reference has
     * been cleared.
     */
    private void checkActivityAttached() {
        if (fragmentManagerRef == null || fragmentManagerRef.get() == null)
            throw new RuntimeException("The activity is null ");
    }


    public static EmotionDialogManager getInstance() {
        return instance;
    }


    public void release() {
        if (fragmentManagerRef != null) {
            fragmentManagerRef.clear();
            fragmentManagerRef = null;
        }
    }

    /**
     * The first attach wins: while a reference is held, later calls are ignored, so release must
     * run before a new activity can attach.
     */
    public void attach(LantaRenActivity activity) {
        if (fragmentManagerRef != null)
            return;
        fragmentManagerRef = new SoftReference<>(activity.getSupportFragmentManager());
    }

    public void showEmotionDialog() {
        checkActivityAttached();
        String tag = ChatEmotionDialog.class.getName();
        // The tag is the dialog's class name. If a fragment with that tag is already present, no
        // second dialog is created.
        Fragment existingFragment = fragmentManagerRef.get().findFragmentByTag(tag);
        if (existingFragment != null)
            return;
        // Each successful show replaces the previously stored dialog instance.
        emotionDialog = new ChatEmotionDialog();
        this.emotionDialog.show(fragmentManagerRef.get());
    }


}
