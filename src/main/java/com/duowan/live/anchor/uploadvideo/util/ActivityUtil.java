/*
 * Resolves the Activity behind a Context, tests whether an Activity or Context is finishing or
 * destroyed, and opens system pickers for audio and images after a storage read permission
 * request. Wrapped contexts are unwrapped recursively through getBaseContext until an Activity or
 * a non-wrapper context is reached. The pickers use request codes 3 for audio and 4 for images, so
 * the calling Activity's onActivityResult must tell them apart by those values.
 */
package com.duowan.live.anchor.uploadvideo.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.duowan.live.one.util.ToastUtil;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.permissions.Action;
import com.dallevex.permissions.AndPermissions;

public class ActivityUtil {

    /**
     * Returns null for null input or when no Activity is found in the wrapper chain; an
     * Application context also ends as null, since its base context is not a wrapper.
     */
    public static Activity getRealActivity(Context context) {
        if (context == null) return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof FragmentActivity)
            return (FragmentActivity) context;
        else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext != null && baseContext instanceof Activity)
                return (Activity) baseContext;

            return getRealActivity(baseContext);
        }
        return null;
    }

    /**
     * Requires a non-null activity; returns true when it is finishing or already destroyed.
     */
    public static boolean isActivityDestroy(Activity activity) {
        if (activity.isFinishing()) {
            return true;
        }
        //api < 17版本没有这个方法，太老了，忽略了。
        if (activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Null counts as destroyed and an Application never does. Wrappers are unwrapped as in
     * getRealActivity, and a context that is neither an Activity nor a wrapper counts as alive.
     */
    public static boolean isDestroyContext(Context context) {
        if (context == null) {
            return true;
        }

        if (context instanceof Application) {
            return false;
        }

        if (context instanceof FragmentActivity) {
            return isDestroy((FragmentActivity) context);
        } else if (context instanceof Activity) {
            return isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext != null && baseContext instanceof Activity)
                return isDestroy((Activity) baseContext);

            return isDestroyContext(baseContext);
        }

        return false;
    }

    private static boolean isDestroy(Activity activity) {
        // isDestroyed is consulted only from API 17 (JELLY_BEAN_MR1) on, where that method exists.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    public static void chooseAudio(final Activity activity) {
        // The picker intent is sent only after READ_EXTERNAL_STORAGE is granted; a denial, or a
        // failure to start the picker such as no app handling the intent, shows the same
        // permission-denied toast.
        AndPermissions.get().getRationale()
                .createRequest(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setGrantedAction(new Action<Void>() {
                    @Override
                    public void apply(Void permissions) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("audio/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            // Request code 3 identifies the audio pick in onActivityResult.
                            activity.startActivityForResult(intent, 3);
                        }catch (Exception e){
                            ToastUtil.showToast(R.string.ve_storage_permissions_denied);
                            e.printStackTrace();
                        }

                    }
                })
                .setDeniedAction(new Action<Void>() {
                    @Override
                    public void apply(Void data) {
                        ToastUtil.showToast(R.string.ve_storage_permissions_denied);

                    }
                }).start();
    }




    /**
     * Same flow as chooseAudio, but for images with request code 4.
     */
    public static void choosePic(final Activity activity) {
        AndPermissions.get().getRationale()
                .createRequest(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setGrantedAction(new Action<Void>() {
                    @Override
                    public void apply(Void permissions) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            activity.startActivityForResult(intent, 4);
                        }catch (Exception e){
                            ToastUtil.showToast(R.string.ve_storage_permissions_denied);
                            e.printStackTrace();
                        }

                    }
                })
                .setDeniedAction(new Action<Void>() {
                    @Override
                    public void apply(Void data) {
                        ToastUtil.showToast(R.string.ve_storage_permissions_denied);

                    }
                }).start();
    }



}
