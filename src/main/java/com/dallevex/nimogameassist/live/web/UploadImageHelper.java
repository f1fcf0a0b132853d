/*
 * Lets the user pick an image from the gallery or take a photo, asking for the needed runtime
 * permissions first. showAvatarSourceDialog is the entry point: the chosen item leads to
 * requestAlbumPermission or requestCameraPermission. Their combined RxPermissions result goes to
 * handleAlbumPermission or handleCameraPermission. When access is granted, a picker or camera
 * activity is started for result on the host activity with request code 8001 or 8002. When it is
 * refused, showPermissionRationale either offers a retry dialog or shows a toast. The optional
 * listener hears about refusals and gets the content URI the camera will write to.
 */
package com.dallevex.nimogameassist.live.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.dialog.CommonDialog;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.view.CommonBottomDialog;
import com.dallevex.nimogameassist.webview.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.tbruyelle.rxpermissions2.Permission;
import io.reactivex.functions.Consumer;

/**
 * 上传图片
 */
public class UploadImageHelper {
    private static final String TAG = "UploadImageHelper";

    /**
     * 相机启动状态码
     */
    private static final int CAMERA = 8002;

    /**
     * RES_SELECT 相册启动状态码
     */
    private static final int RES_SELECT = 8001;

    //相机拍摄的图片
    private File photoFile;

    /**
     * Content URI for photoFile that goes to both the camera app and the listener; it is rebuilt
     * on every camera launch.
     */
    private Uri photoUri;

    /**
     * Starts the picker and the camera for result and owns the permission requester. Results with
     * codes 8001 and 8002 arrive at this activity, not at this helper.
     */
    private BaseAppCompatActivity activity;

    /**
     * May be null; every callback checks it before use.
     */
    private OnUploadImageListener listener;

    public UploadImageHelper(BaseAppCompatActivity activity, OnUploadImageListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 创建拍照保存的图片文件
     */
    private File createImageFile() {
        // Name pattern is JPEG_yyyyMMdd_HHmmss_.jpg, so two files created in the same second would
        // share one name.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // Only a path is built here, under FileUtil2's image directory for the application
        // context; nothing is created on disk yet.
        File file = new File(FileUtil2.getImageDir(App.get()), imageFileName + ".jpg");
        // deleteOnExit only registers removal for a normal VM shutdown, so the photo stays on disk
        // while the process lives.
        file.deleteOnExit();
        return file;
    }

    private void handleAlbumPermission(Permission permission) {
        // granted is true only when every permission in the combined request was granted.
        if (permission.granted) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, RES_SELECT);
            } catch (Exception e) {
               NLog.warn(TAG, "getAlbum has not permission : " + e.getMessage());
            }
        } else {
            // The combined rationale flag decides between the retry dialog and the final toast.
            showPermissionRationale(permission.shouldShowRequestPermissionRationale);
        }
    }

    private void handleCameraPermission(Permission permission) {
        if (permission.granted) {
            openCamera();
        } else {
            showPermissionRationale(permission.shouldShowRequestPermissionRationale);
        }
    }

    /**
     * MATCH_DEFAULT_ONLY keeps only activities that accept implicit intents with CATEGORY_DEFAULT.
     * An empty list means no app can take the capture.
     */
    private boolean isIntentResolvable(Intent intent) {
        List<ResolveInfo> resolveInfo = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }

    private void requestCameraPermission() {
        List<String> necessaryPermissions = new ArrayList<>();
        necessaryPermissions.add(Manifest.permission.CAMERA);
        // Below Android 10 (API 29), WRITE_EXTERNAL_STORAGE is requested as well; from 10 on, only
        // CAMERA is asked for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            necessaryPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // requestEachCombined emits one Permission for the whole set, so a single
        // handleCameraPermission call covers all requested permissions. The subscription is passed
        // to activity.addDisposable.
        activity.addDisposable(activity.permissionRequester.requestEachCombined(necessaryPermissions.toArray(new String[0])).subscribe((Consumer<Permission>) this::handleCameraPermission
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                       NLog.warn(TAG, "getCamera failed :" + e.getMessage());
                        if (listener != null) {
                            listener.onPermissionDenied();
                        }
                    }
                }));
    }

    private void requestAlbumPermission() {
        List<String> necessaryPermissions = new ArrayList<>();
        // needMediaImagesPermission chooses between READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE,
        // so exactly one read permission is requested.
        necessaryPermissions.add(AppInfoUtils.needMediaImagesPermission(activity) ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            necessaryPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        activity.addDisposable(activity.permissionRequester.requestEachCombined(necessaryPermissions.toArray(new String[0])).subscribe((Consumer<Permission>) this::handleAlbumPermission
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                       NLog.warn(TAG, "getAlbum failed" + e.getMessage());
                        if (listener != null) {
                            listener.onPermissionDenied();
                        }
                    }
                }));
    }

    /**
     * show is the combined shouldShowRequestPermissionRationale flag. It is true when at least one
     * requested permission may still be asked for with an explanation.
     */
    private void showPermissionRationale(boolean show) {
        StringBuilder stringBuilder = new StringBuilder();
        if (show) {
            stringBuilder.append(App.getResources().getString(R.string.br_report_pic_permission_text1))
                    .append("\n")
                    .append(App.getResources().getString(R.string.br_report_pic_permission_text2))
                    .append(",").append(App.getResources().getString(R.string.br_report_pic_permission_text3));
            // Touching outside is disabled, so the dialog closes only through its buttons. The
            // positive button runs the camera permission request again.
            new CommonDialog(activity).setMessage(stringBuilder.toString()).setPositiveText(App.getResources().getString(R.string.br_report_pic_permission_text7))
                    .setListener(new CommonDialog.NormalDialogListener() {
                        @Override
                        public void onNegativeButtonClick(View view) {
                            if (listener != null) {
                                listener.onPermissionDenied();
                            }
                        }

                        @Override
                        public void onPositiveButtonClick(View view) {
                            requestCameraPermission();
                        }

                        // Dismissal alone reports nothing; only the negative button notifies the
                        // listener.
                        @Override
                        public void onDismiss(int dialogInterfaceId) {

                        }
                    }).setCanceledOnTouchOutside(false).show();
        } else {
            stringBuilder.append(App.getResources().getString(R.string.br_report_pic_permission_text4))
                    .append("\n")
                    .append(App.getResources().getString(R.string.br_report_pic_permission_text2))
                    .append(",")
                    .append(App.getResources().getString(R.string.br_report_pic_permission_text3));
            // No dialog is offered on this branch: a long toast explains the situation and the
            // listener is notified right away.
            BaseApi.getApi(IToastApi.class).show(stringBuilder.toString(), Toast.LENGTH_LONG);
            if (listener != null) {
                listener.onPermissionDenied();
            }
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checks that a camera app exists before any file or URI is made.
        if (intent.resolveActivity(App.getPackageManager()) != null) {
            // photoFile is made once per helper and then reused, so later captures target the same
            // path.
            if (photoFile == null) {
                photoFile = createImageFile();
            }
            if (photoFile != null) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws IllegalArgumentException.
                photoUri = FileProvider.getUriForFile(activity, App.getPackageName() + ".fileProvider", photoFile);
                if (listener != null) {
                    // The listener gets the URI before the camera is launched.
                    listener.onPhotoUri(photoUri);
                }

                // EXTRA_OUTPUT makes the camera write the full image to photoUri instead of
                // returning only a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Checked again with the extras set. If no activity matches, nothing is launched
                // and nothing further is reported.
                if (isIntentResolvable(intent)) {
                    activity.startActivityForResult(intent, CAMERA);
                }
            }
        }
    }

    /**
     * Position 0 is the album and 1 is the camera, matching the order of the two strings in items;
     * any other position does nothing. The dialog is dismissed before the permission request
     * starts.
     */
    public void showAvatarSourceDialog(String source) {
        CommonBottomDialog dialog = new CommonBottomDialog(activity);
        List<String> items = Arrays.asList(App.get().getResources().getString(R.string.br_personal_avatar_channel_array1),
                App.get().getResources().getString(R.string.br_personal_avatar_channel_array2));
        dialog.setItems(items);
        dialog.setClickListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                if (position == 0) {
                    requestAlbumPermission();
                } else if (position == 1) {
                    requestCameraPermission();
                }
            }
        });
        dialog.show();
    }

    /**
     * onPermissionDenied covers refused permissions, permission stream errors, the declined
     * rationale dialog and the toast branch.
     */
    public interface OnUploadImageListener {
        void onPermissionDenied();

        void onPhotoUri(Uri uri);
    }
}
