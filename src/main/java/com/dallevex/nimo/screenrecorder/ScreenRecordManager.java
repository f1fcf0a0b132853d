/*
 * Keeps one process-wide recorder controller that asks the user for screen-capture consent,
 * records the screen to a file and relays progress to registered listeners. requestRecord stores
 * the display size, refresh rate and output path, then opens the system consent screen. The host
 * must forward the result to onActivityResult. From Android 10 that method hands the consent
 * Intent to a foreground service; below that it creates the projection and starts recording
 * itself. startRecord needs a projection from initMediaProjection, and stopRecorder is the single
 * teardown path. stopRecorder is reached from release, from the projection's stop callback and
 * from the recorder's own stop callback.
 */
package com.dallevex.nimo.screenrecorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 录屏业务，一定要startActivityForResult开启， 录屏的文件路径由requestRecord传入， 录屏的结果由onActivityResult监听，并添加ScreenRecordListener监听。
 *
 */
public class ScreenRecordManager {
    private static final String TAG = "ScreenRecord";
    //录屏结束后文件路径
    private String mVideoFilePath;

    private int screenWidth;
    private int screenHeight;
    private int screenFrameRate;
    @SuppressLint("StaticFieldLeak")
    private static volatile ScreenRecordManager instance;
    private ScreenRecorder mRecorder;
    private MediaProjection mMediaProjection;
    private MediaProjectionManager mMediaProjectionManager;
    /**
     * Replaced by each requestRecord call; the recorder callbacks and onActivityResult read it,
     * and do nothing for listeners once it is empty.
     */
    private WeakReference<Activity> mActivity;
    //录屏请求code
    public static final int CODE_REQUEST_SCREEN_MEDIA_PROJECTION = 1101;
    public static final String VIDEO_FILE_PATH = "videoFilePath";
    public static final String ACTIVITY_RESULT_INTENT = "activityResultIntent";
    /**
     * registerListener skips entries already present by equals, the notify methods skip null
     * entries, and calls go out in registration order.
     */
    private List<ScreenRecordListener> mScreenRecordListeners = new ArrayList<>();
    //录屏的语音和视频默认配置，如果想自定义配置，可以使用setVideoEncodeConfig和setAudioEncodeConfig方法。
    private VideoEncodeConfig mVideoEncodeConfig;
    private AudioEncodeConfig mAudioEncodeConfig;
    /**
     * Picks the foreground service class from Android 10 and the argument passed to the default
     * audio config.
     */
    private Role role = Role.STREAMER;
    //是否录音
    private boolean mAudioRecordEnable = true;

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * instance, and the locked re-check stops two racing threads from each creating one.
     */
    public static ScreenRecordManager getInstance() {
        if (instance == null) {
            synchronized (ScreenRecordManager.class) {
                if (instance == null) {
                    instance = new ScreenRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Cached on first use, so initMediaProjection only works after a request method has called
     * this and filled the field.
     */
    private MediaProjectionManager getMediaProjectionManager(Context context) {
        if (mMediaProjectionManager == null) {
            mMediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        return mMediaProjectionManager;
    }

    /**
     * Builds a recorder whose callbacks hop onto the UI thread of the weakly held Activity. If
     * that Activity has been collected, listeners are not notified, but onStop still tears down.
     */
    private ScreenRecorder newRecorder(MediaProjection mediaProjection, VideoEncodeConfig video,
                                       AudioEncodeConfig audio, final File output) {
        final ScreenRecorder r = new ScreenRecorder(mediaProjection, video, audio, output.getAbsolutePath());
        r.setCallback(new ScreenRecorder.Callback() {
            // Presentation time of the first frame; it stays zero until onRecording runs, and a
            // non-positive first value is replaced by the next call's value.
            long startTime = 0;

            @Override
            public void onStop(Throwable error) {
                final Activity activity = mActivity.get();
                if (activity == null) {
                    // With no Activity to run on, teardown is posted straight to the main thread
                    // and listeners are not told.
                    new Handler(Looper.getMainLooper()).post(ScreenRecordManager.this::stopRecorder);
                    if (error != null) {
                        output.delete();
                    }
                    return;
                }
                // Teardown is queued before the listener call, so onEnd or onError run after the
                // recorder and projection are cleared and isRecording already returns false.
                activity.runOnUiThread(() -> {
                    ScreenRecordManager.this.stopRecorder();
                });
                if (error != null) {
                    error.printStackTrace();
                    output.delete();
                    activity.runOnUiThread(() -> {
                        ScreenRecordManager.this.notifyError(error);
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        // Asks the media scanner to index the finished file so that media apps can
                        // list it.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                .addCategory(Intent.CATEGORY_DEFAULT)
                                .setData(Uri.fromFile(output));
                        activity.sendBroadcast(intent);
                        ScreenRecordManager.this.notifyEnd(output);
                    });
                }
            }

            @Override
            public void onStart() {
                final Activity activity = mActivity.get();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    ScreenRecordManager.this.notifyStart();
                });
            }

            @Override
            public void onRecording(long presentationTimeUs) {
                if (startTime <= 0) {
                    startTime = presentationTimeUs;
                }
                // Converts microseconds since the first frame into milliseconds: a first time of
                // 5,000,000 and a current time of 7,500,000 give 2500.
                long time = (presentationTimeUs - startTime) / 1000;

                final Activity activity = mActivity.get();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    ScreenRecordManager.this.notifyRecording(time);
                });
            }
        });
        return r;
    }

    private void notifyError(Throwable error) {
        for (ScreenRecordListener listener : mScreenRecordListeners) {
            if (listener != null) {
                listener.onError(error);
            }
        }
    }


    /**
     * Runs when the projection is stopped from outside this class; it tears down only while a
     * recorder exists.
     */
    private MediaProjection.Callback mMediaCallback = new MediaProjection.Callback() {

        @Override
        public void onStop() {
            if (mRecorder != null) {
                stopRecorder();
            }
        }
    };

    /**
     * 请求屏幕截屏
     *
     * @param context
     */
    private void requestMediaProjectionForResult(Activity context) {
        try {
            MediaProjectionManager manager = getMediaProjectionManager(context);
            // The consent result returns to the Activity under
            // CODE_REQUEST_SCREEN_MEDIA_PROJECTION and has to be passed on to onActivityResult;
            // failures here are only printed.
            context.startActivityForResult(manager.createScreenCaptureIntent(), CODE_REQUEST_SCREEN_MEDIA_PROJECTION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getVideoFilePath() {
        return mVideoFilePath;
    }


    public boolean hasPermissions(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int audio = PackageManager.PERMISSION_GRANTED;
        int writeStorage = PackageManager.PERMISSION_GRANTED;
        // Audio permission is required only while sound recording is enabled.
        if (mAudioRecordEnable) {
            audio = pm.checkPermission(Manifest.permission.RECORD_AUDIO, packageName);
        }
        // Storage write permission is checked only below Android 10; from that version on it
        // counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            writeStorage = pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, packageName);
        }
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the OR is 0 only when both
        // checks are granted: -1 | 0 gives -1 and the method returns false.
        return (audio | writeStorage) == PackageManager.PERMISSION_GRANTED;
    }

    public void init(Role role, ILog logCall) {
        this.role = role;
        ScreenRecordLogUtil.setLog(logCall);
    }

    public void initMediaProjection(int resultCode, Intent data) {
        // Uses the manager that a request method cached earlier; the callback is registered on the
        // Looper of the calling thread through new Handler().
        MediaProjection mp = mMediaProjectionManager.getMediaProjection(resultCode, data);
        if (mp == null) {
            ScreenRecordLogUtil.e(TAG, "media projection is null");
        } else {
            mMediaProjection = mp;
            mMediaProjection.registerCallback(mMediaCallback, new Handler());
        }

    }

    public boolean isRecording() {
        // Only a live ScreenRecorder counts as recording, and stopRecorder clears it.
        return mRecorder != null;
    }

    public void notifyEnd(File videoFile) {
        for (ScreenRecordListener listener : mScreenRecordListeners) {
            if (listener != null) {
                listener.onEnd(videoFile);
            }
        }
    }

    public void notifyRecording(long time) {
        for (ScreenRecordListener listener : mScreenRecordListeners) {
            if (listener != null) {
                listener.onRecording(time);
            }
        }
    }

    public void notifyStart() {
        for (ScreenRecordListener listener : mScreenRecordListeners) {
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    public void onActivityResult(int resultCode, Intent data) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        // Any other result, such as the user declining, is ignored and no listener is called.
        if (resultCode == Activity.RESULT_OK) {
            // From Android 10 the consent Intent goes to a foreground service, which creates the
            // projection and starts recording; below that both steps happen here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent intent = null;
                if (role == Role.AUDIENCE) {
                    intent = new Intent(activity, ScreenRecordServiceForAudience.class);
                } else {
                    intent = new Intent(activity, ScreenRecordService.class);
                }
                intent.putExtra(ACTIVITY_RESULT_INTENT, data);
                activity.startForegroundService(intent);
            } else {
                initMediaProjection(resultCode, data);
                startRecord();
            }
        }
    }

    public void registerListener(ScreenRecordListener listener) {
        if (!mScreenRecordListeners.contains(listener)) {
            mScreenRecordListeners.add(listener);
        }
    }

    public void release() {
        stopRecorder();
    }

    public interface ScreenRecordListener {
        void onRecording(long time);

        void onStart();

        void onEnd(File videoFile);

        void onError(Throwable error);
    }

    public void requestRecord(Activity context, String path) {
        if (context == null) {
            return;
        }
        if (!hasPermissions(context)) {
            Toast.makeText(context, "no permission", Toast.LENGTH_SHORT).show();
            return;
        }
        // Held weakly so the singleton does not keep the Activity alive after it is destroyed.
        mActivity = new WeakReference<>(context);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Real metrics include the system bars, so this is the full display size; the refresh rate
        // is truncated, so 59.94 becomes 59.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenFrameRate = (int) wm.getDefaultDisplay().getRefreshRate();
        mVideoFilePath = path;
        requestMediaProjectionForResult(context);
    }

    /**
     * 如果需要，自定义视频编码参数，请使用该方法。
     *
     * @param videoEncodeConfig
     */
    public void setVideoEncodeConfig(VideoEncodeConfig videoEncodeConfig) {
        this.mVideoEncodeConfig = videoEncodeConfig;
    }

    /**
     * 自定义音频编码
     *
     * @param audioEncodeConfig
     */
    public void setAudioEncodeConfig(AudioEncodeConfig audioEncodeConfig) {
        this.mAudioEncodeConfig = audioEncodeConfig;
    }

    /**
     * 如果不需要音频，用该方法
     *
     * @param audioRecordEnable
     */
    public void setAudioRecordEnable(boolean audioRecordEnable) {
        this.mAudioRecordEnable = audioRecordEnable;
    }

    /**
     * 开启录制，在ScreenRecordService或onActivityResult中调用。
     */
    public void startRecord() {
        if (mMediaProjection == null) {
            return;
        }
        VideoEncodeConfig video = mVideoEncodeConfig;
        AudioEncodeConfig audio = mAudioEncodeConfig;
        // The size stays zero until a request method has run; with no custom video config, the
        // method then logs and returns without recording.
        if (video == null && screenWidth > 0 && screenHeight > 0) {
            video = VideoEncodeConfigHelper.createDefaultVideoConfig(screenWidth, screenHeight, screenFrameRate);
        }
        if (audio == null) {
            // The audience role passes 0 and every other role passes 1.
            audio = VideoEncodeConfigHelper.createDefaultAudioConfig(role == Role.AUDIENCE ? 0 : 1);
        }

        if (video == null) {
            ScreenRecordLogUtil.e(TAG, "startRecord device not supported");
            return;
        }
        // mVideoFilePath comes from the last request method; mRecorder is assigned before start so
        // isRecording is already true while recording runs.
        final File file = new File(mVideoFilePath);
        mRecorder = newRecorder(mMediaProjection, video, audio, file);
        mRecorder.start();
    }

    public void stopRecorder() {
        if (mRecorder != null) {
            mRecorder.quit();
        }
        // Cleared even when no recorder existed, so isRecording turns false at once.
        mRecorder = null;
        if (mMediaProjection != null) {
            // Unregistering before stop keeps the projection's own stop callback from calling back
            // into this method.
            mMediaProjection.unregisterCallback(mMediaCallback);
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

    /**
     * 角色，表示录屏的是观众或者主播
     */
    public enum Role {
        AUDIENCE,
        STREAMER
    }


    /**
     * 使用androidx，如果使用support，要修改类型
     *
     * @param fragment
     * @param path
     */
    public void requestRecord(Fragment fragment, String path) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        if (!hasPermissions(fragment.getContext())) {
            Toast.makeText(fragment.getContext(), "no permission", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same flow as the Activity overload, except the Fragment's host Activity is held and the
        // consent result is delivered to the Fragment.
        mActivity = new WeakReference<>(fragment.getActivity());
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenFrameRate = (int) wm.getDefaultDisplay().getRefreshRate();
        mVideoFilePath = path;
        requestMediaProjectionForResult(fragment);
    }

    public void unregisterListener(ScreenRecordListener listener) {
        mScreenRecordListeners.remove(listener);
    }

    /**
     * 使用androidx，如果使用support，要修改类型
     *
     * @param fragment
     */
    private void requestMediaProjectionForResult(Fragment fragment) {
        try {
            MediaProjectionManager manager = getMediaProjectionManager(fragment.getActivity());
            // Started from the Fragment, so the Fragment's onActivityResult receives the code and
            // must forward it to the manager.
            fragment.startActivityForResult(manager.createScreenCaptureIntent(), CODE_REQUEST_SCREEN_MEDIA_PROJECTION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
