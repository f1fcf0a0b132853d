/*
 * Probes whether the app may use the camera, draw overlays, pass an app-op check, hold a runtime
 * permission or record audio. It also stores an "ignore overlay" flag in the default PrefStore.
 * Most checks branch on the API level. Newer systems are asked through the permission or settings
 * API. Older ones either try the real operation, as with camera and audio, or call
 * AppOpsManager.checkOp by reflection. Apart from that preference, the class keeps no state.
 */
package app.permission3;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;

import java.lang.reflect.Method;

import app.prefs.PrefStore;

public class PermissionChecker2 {

    /**
     * 尝试打开相机以判断相机是否可用
     * @return
     */
    public static boolean canOpenCamera(){
        // Opening the camera and writing back its own parameters is the test. Any exception,
        // including the camera being held by another user, yields false.
        boolean result = false;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters parameters = mCamera.getParameters();
            mCamera.setParameters(parameters);
            result = true;
        } catch (Exception e) {
            result = false;
        }
        // Release runs whenever open succeeded, even if the parameter round-trip failed, so the
        // probe never keeps the camera.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    public static boolean checkCameraHardware() {
         boolean result = false;
         // On Android 6.0 and later this only checks that the CAMERA permission is granted; it
         // does not touch the device. Below 6.0 it actually opens the camera through
         // canOpenCamera.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             PackageManager pm = App.get().getPackageManager();
             int permission = pm.checkPermission(
                     Manifest.permission.CAMERA,
                     App.get().getPackageName());
             if (permission == PackageManager.PERMISSION_GRANTED) {
                 result = true;
             } else {
                 result = false;
             }
             System.out.println("---xyz---checkCamera > 6.0 " + result);
         } else {
             result = canOpenCamera();
             System.out.println("---xyz---checkCamera " + result);
         }
         LogUtils.d("mlee checkPermission : result " + result);
         return result;
     }

    /**
     * 检测悬浮窗权限
     *
     * @param context context
     * @return true--开放了权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            // Before Android 6.0 the answer comes from app op code 24 through checkAppOp.
            boolean result = checkAppOp(context, 24);
            // Models whose name starts with "VIVO", in any case, are reported as lacking overlay
            // permission whatever the app-op check said.
            if (Build.MODEL.toUpperCase().startsWith("VIVO")) {// vivo 机型视为无权限
                result = false;
            }
            return result;
        }
    }


    /**
     * 通过 AppOpsManager 检测指定操作是否被允许
     *
     * @param context context
     * @param op      AppOpsManager_OP_CODE
     * @return true---开放了权限
     */
    public static boolean checkAppOp(Context context, int op) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                // checkOp is found by reflection on the manager's runtime class and called with
                // (op, uid, package). Binder.getCallingUid returns this process's own uid when not
                // inside a binder call.
                Class<?> localClass = Class.forName(manager.getClass().getName());
                Method method = localClass.getDeclaredMethod("checkOp",
                        new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                int property = (Integer) method.invoke(manager, new Object[]{op, Binder.getCallingUid(), context.getPackageName()});
                // Only MODE_ALLOWED counts as granted; every other mode gives false.
                if (AppOpsManager.MODE_ALLOWED == property) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                // A failure to reflect or invoke is treated as allowed, as is any system older
                // than KitKat.
                result = true;
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * 测试系统调用是否被允许使用
     *
     * @param context    context
     * @param permission 权限名称
     * @return true---被允许
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Class<?> contextCompat = Class.forName("android.content.Context");
                Method method = contextCompat.getMethod("checkSelfPermission", new Class[]{String.class});
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any non-zero
                // result gives false.
                int result = ((Integer) method.invoke(context, new Object[]{permission})).intValue();
                return !(result != 0);
            } else {
                PackageManager pm = context.getPackageManager();
                return !(pm.checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED);
            }
        } catch (Exception e) {
            // Any exception is logged and falls through to false.
            LogUtils.i("checkPermissions Exception: %s", e);
        }

        return false;
    }

     public static PrefStore getPreferences() {
         return PrefStore.getDefault(App.get());
     }

     public static boolean canRecordAudio() {
         int minBuffer = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

         // getMinBufferSize returns a negative error code when this rate, channel and format
         // combination is unsupported, so recording is not attempted.
         if (minBuffer < 0) {
             return false;
         }

         short audioData[] = new short[minBuffer];

         AudioRecord audioRecord = null;
         try {
             // The recorder buffer is 100 times the reported minimum. If the constructor itself
             // throws, audioRecord is still null and there is nothing to release.
             audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                     44100,
                     AudioFormat.CHANNEL_IN_MONO,
                     AudioFormat.ENCODING_PCM_16BIT,
                     minBuffer * 100);
             audioRecord.startRecording();

         } catch (Exception e) {
             if (audioRecord != null) {
                 try {
                     audioRecord.stop();

                 } catch (Exception ex) {
                     //ignore
                 } finally {
                     audioRecord.release();
                 }
             }
             return false;
         }

         // A recorder can start without throwing yet not be recording, which is how a blocked
         // microphone can surface, so the state is checked explicitly.
         if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
             try {
                 audioRecord.stop();
                 audioRecord.release();

             } catch (Exception e) {
                 //ignore
             }
             return false;
         }

         // The probe passes only if a real read returns at least one sample. Every exit after
         // construction stops and releases the recorder.
         int result = audioRecord.read(audioData, 0, minBuffer);
         if (result <= 0) {
             try {
                 audioRecord.stop();
                 audioRecord.release();

             } catch (Exception e) {
                 //ignore
             }
             return false;
         }

         try {
             audioRecord.stop();
             audioRecord.release();

         } catch (Exception exx) {
             //ignore
         }
         return true;
     }


    public static boolean isOverlayIgnored(){
        // Returns false when the flag has never been stored.
        return getPreferences().getBoolean("ignoreDrawOverlays", false);
    }

    public static void setOverlayIgnored(boolean ignore){
        getPreferences().putBoolean2("ignoreDrawOverlays",ignore);
    }
}
