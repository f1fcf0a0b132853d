package screenshot;

import android.app.Activity;
import android.net.Uri;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.utils.ScreenShotManager;

import app.permission3.PermissionChecker2;

import java.lang.ref.WeakReference;

/**
 * Offers the screenshot share dialog while a live room is open: listens for new screenshots through
 * ScreenShotManager, as the game live room does, and shows the share choice over the room when the app may
 * draw over other apps (the dialog is a system alert; without that permission the screenshot is ignored).
 */
public class ShareHelperUtil {

    private static final ShareHelperUtil INSTANCE = new ShareHelperUtil();

    public static ShareHelperUtil getInstance() {
        return INSTANCE;
    }

    public void attach(final Activity activity) {
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        ScreenShotManager.getInstance().startListen();
        ScreenShotManager.getInstance().setListener(new ScreenShotManager.OnScreenShotListener() {
            @Override
            public void onScreenShot(String path, Uri uri) {
                Activity activity = activityRef.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (PermissionChecker2.canDrawOverlays(App.get())) {
                    try {
                        DialogBuilder.with(activity.getApplicationContext()).setApplicationContext()
                                .setDialogClass(ShareChoiseDialog.class, path, uri, activity, "room")
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
