/*
 * Bottom dialog offering two ways to pick media: recording a video with the camera, or choosing a
 * video or image through the system content picker. Each button first asks for its permission
 * through AndPermissions. On grant it starts the intent from the host activity, so the result
 * reaches that activity's onActivityResult with request code 1 for the camera and 0 for the
 * picker, and the dialog closes. A denial shows a toast and closes the dialog; a failure to start
 * the intent shows a toast and leaves it open. Tapping the rl_photo_selector layout only closes
 * the dialog.
 */
package com.duowan.live.anchor.uploadvideo.choosevideo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.live.common.framework.BaseDialogFragment;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.permissions.AndPermissions;
import com.dallevex.live.videoedit.core.R;

public class VideoSelector extends BaseDialogFragment implements View.OnClickListener {
    public static String TAG = "VideoSelector";

    protected TextView mTvCamera;
    protected TextView mTvGalaxy;
    protected RelativeLayout mRlPhotoSelector;

    /**
     * Recording limit for the camera in seconds; 0 or less puts no limit on the capture intent.
     */
    private int maxDuration;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The slide animation and blocking cancel on an outside touch apply only when the dialog
        // has a window; back press still cancels because onCreate called setCancelable(true).
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.ve_anim_bottom_slide_inout;
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.camera) {
            AndPermissions.get().getRationale()// 获取权限
                    .createRequest(Manifest.permission.CAMERA) // 请求相关权限
                    .setGrantedAction(t -> {
                        try {
                            Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            if (maxDuration > 0) {
                                // The limit gets two extra seconds, so a maxDuration of 60 asks
                                // the camera for at most 62 seconds.
                                captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,
                                        maxDuration + 2);
                            }
                            // Launched from the activity rather than the fragment, so the
                            // activity's onActivityResult receives request code 1; the dismiss
                            // allows state loss so it does not throw if the activity's state is
                            // already saved.
                            getActivity().startActivityForResult(captureIntent, 1);
                            this.dismissAllowingStateLoss();
                        } catch (Exception e) {
                            // A null activity or no app able to handle the capture intent lands
                            // here, and the dialog stays open.
                            ToastUtil2.showResource(R.string.ve_camera_permission_denied);
                            e.printStackTrace();
                        }
                    }) // 如果已经授权，则会走这个方法
                    .setDeniedAction(t -> {
                        ToastUtil2.showResource(R.string.ve_camera_permission_denied);
                        this.dismissAllowingStateLoss();
                    }) // 如果没有授权，则会走这个方法
                    .start();// 启动请求任务
        } else if (id == R.id.galaxy) {
            AndPermissions.get().getRationale()// 获取权限
                    .createRequest(Manifest.permission.READ_EXTERNAL_STORAGE) // 请求相关权限
                    .setGrantedAction(t -> {
                        try {
                            String[] mimeTypes = {"video/*", "image/*"};// 限制调用系统相册所显示的文件格式
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                            // Asks only for content that can be opened as a stream.
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            // Request code 0 tells the activity's onActivityResult that the result
                            // came from the picker, not the camera.
                            getActivity().startActivityForResult(intent, 0);
                            this.dismissAllowingStateLoss();
                        } catch (Exception e) {
                            ToastUtil2.showResource(R.string.ve_storage_permissions_denied);
                            e.printStackTrace();
                        }

                    }) // 如果已经授权，则会走这个方法
                    .setDeniedAction(t -> {
                        ToastUtil2.showResource(R.string.ve_storage_permissions_denied);
                        this.dismissAllowingStateLoss();
                    }) // 如果没有授权，则会走这个方法
                    .start();// 启动请求任务


        } else if (id == R.id.rl_photo_selector) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is built, for the VeAddAssetDialog theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.VeAddAssetDialog);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ve_video_selector, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvCamera = view.findViewById(R.id.camera);
        mTvGalaxy = view.findViewById(R.id.galaxy);
        mRlPhotoSelector = view.findViewById(R.id.rl_photo_selector);

        mTvCamera.setOnClickListener(this);
        mTvGalaxy.setOnClickListener(this);
        mRlPhotoSelector.setOnClickListener(this);
    }


    /**
     * Returns this for chaining; set it before the camera button is tapped, since the value is
     * read only when the permission grant runs.
     */
    public VideoSelector setMaxDuration(int duration) {
        this.maxDuration = duration;
        return this;
    }

}
