/*
 * Launches the system content picker for audio or images after asking for storage read permission
 * through AndPermissions, and finds the Activity behind a Context. On grant, each pick method
 * opens an openable GET_CONTENT chooser for its MIME family. On denial, it shows the
 * storage-denied toast. Results reach the passed Activity's onActivityResult under request code 3
 * for audio and 4 for images.
 */
package app.sticker;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.permissions.Action;

import com.dallevex.permissions.AndPermissions;

/**
 * 文件选择工具
 */

public class FilePicker {

    /**
     * 从系统音乐库选择音频
     * @param activity activity
     */
    public static void pickAudio(final Activity activity){

        AndPermissions.get().getRationale()
                .createRequest(permission.READ_EXTERNAL_STORAGE)
                .setGrantedAction(new Action<Void>() {
                    @Override
                    public void apply(@Nullable Void aVoid) {
                        try{
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("audio/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            // Request code 3 marks an audio result for the caller; a launch
                            // failure, such as no app handling the intent, shows the same denied
                            // toast.
                            activity.startActivityForResult(intent, 3);
                        }catch (Exception e){
                            ToastUtil2.showToast(R.string.ve_storage_permissions_denied);
                            e.printStackTrace();
                        }
                    }
                })
                .setDeniedAction(new Action<Void>() {
                    @Override
                    public void apply(@Nullable Void aVoid) {
                        ToastUtil2.showToast(R.string.ve_storage_permissions_denied);
                    }
                })
                .start();

    }



    /**
     * 从Gallery选择图片
     *
     * @param activity activity
     */
    public static void pickImage(final Activity activity) {
        AndPermissions.get().getRationale()
                .createRequest(permission.READ_EXTERNAL_STORAGE)
                .setGrantedAction(new Action<Void>() {
                    @Override
                    public void apply(@Nullable Void aVoid) {
                        try{
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            // Request code 4 marks an image result; launch failures are reported
                            // like a denial.
                            activity.startActivityForResult(intent, 4);
                        }catch (Exception e){
                            ToastUtil2.showToast(R.string.ve_storage_permissions_denied);
                            e.printStackTrace();
                        }
                    }
                })
                .setDeniedAction(new Action<Void>() {
                    @Override
                    public void apply(@Nullable Void aVoid) {
                        ToastUtil2.showToast(R.string.ve_storage_permissions_denied);
                    }
                })
                .start();

    }

    /**
     * Follows ContextWrapper base contexts until it reaches an Activity. It returns null for a
     * null context, or for a chain that ends in a non-wrapper that is not an Activity, e.g. an
     * application context.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context)
                    .getBaseContext();
            if (baseContext != null && baseContext instanceof Activity) {
                return (Activity) baseContext;
            } else {
                return FilePicker.findActivity(baseContext);
            }
        }
        return null;
    }
}
