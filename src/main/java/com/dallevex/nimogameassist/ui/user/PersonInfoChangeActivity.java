/*
 * Lets the signed-in user view and edit their avatar, nickname, gender and phone binding, with the
 * screen filled from NLoginApi when it is created. Tapping a row opens a bottom dialog, another
 * activity or the bind-phone flow. The avatar path runs in this order: permission request, then
 * gallery (request code 1) or camera (code 2), then a square UCrop crop (code 3), then an upload.
 * The upload fetches a presigned S3 URL, uploads the cropped file, and sends the object key as the
 * new avatar. EventBus nickname and user-info events refresh the views. A successful bind or
 * rebind result (codes 100/101) logs the user out.
 */
package com.dallevex.nimogameassist.ui.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.anchor.personinfo.NickNameChange;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.dallevex.nimogameassist.core.udb.event.UserInfoChangedEvent;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.CommonDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.MicPermissionDialog;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ApiErrorToast;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.view.CommonBottomDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import errorhandling.ErrorHandler;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import app.userinfo.AvatarUpdateRequest;
import app.userinfo.SexUpdateRequest;
import app.userinfo.UserInfoApi;

public class PersonInfoChangeActivity extends BaseAppCompatActivity {

    private ImageView backView;
    private ImageView avatarImage;
    private RelativeLayout avatarLayout;
    private RelativeLayout nicknameLayout;
    private RelativeLayout sexLayout;
    private RelativeLayout mobileLayout;
    private TextView nicknameText;
    private TextView sexText;
    private TextView mobileText;
    /**
     * Photo target for the camera. It is created lazily on the first capture and reused
     * afterwards. The code-2 result only continues when both this and cameraUri are set.
     */
    private File cameraFile;
    /**
     * Records the request code of the last gallery (1) or camera (2) launch.
     */
    private int pendingRequestCode;
    /**
     * Output file of the latest crop, replaced on every cropImage call. Its path, read back
     * through cropUri, is what gets uploaded on the code-3 result.
     */
    private File cropFile;
    /**
     * On Android N and above this is a FileProvider content URI, otherwise a plain file URI. It is
     * handed to the camera app as EXTRA_OUTPUT.
     */
    private Uri cameraUri;
    private Uri cropUri;
    /**
     * Path of the app-directory copy of a gallery pick. It is set only on the code-1 result, then
     * deleted and reset to null when the code-3 crop result arrives.
     */
    private String coverTmpPath;

    public static final String S3_BASE_URL = BaseConstant.S3_BASE_URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_persion_info);
        // Pairs with the unregister call in onDestroy. Without it, neither @Subscribe method below
        // receives events.
        EventBusUtil.registerIfAbsent(this);
        initView();
        initData();
    }

    private void initData() {
        loadData();
    }

    private void loadData() {
    }

    private void initView() {
        backView = findViewById(R.id.personal_back);
        avatarImage = findViewById(R.id.personal_avatar_img);
        avatarLayout = findViewById(R.id.personal_avatar_rl);
        nicknameLayout = findViewById(R.id.personal_nickname_rl);
        sexLayout = findViewById(R.id.personal_sex_rl);
        mobileLayout = findViewById(R.id.personal_mobile_rl);
        nicknameText = findViewById(R.id.personal_nickname_text);
        sexText = findViewById(R.id.personal_sex_text);
        mobileText = findViewById(R.id.personal_mobile_text);

        // Sets the nickname's text direction from the RTL configuration, so a name's own script
        // does not override the layout direction.
        if (CommonUtil2.isRtlConfig(App.get())) {
            nicknameText.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            nicknameText.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        nicknameText.setText(NLoginApi.getNickName());
        // Any user for whom isMale() is false is shown the female label.
        sexText.setText(NLoginApi.isMale() ? getResources().getString(R.string.br_personal_sex_male) : getResources().getString(R.string.br_personal_sex_female));
        // Shows the masked phone number only when user info exists and has a non-empty mask.
        // Otherwise the field is cleared.
        if (NLoginApi.getUserInfo2() != null && !TextUtils.isEmpty(NLoginApi.getUserInfo2().mobileMask)) {
            mobileText.setText(NLoginApi.getUserInfo2().mobileMask);
        } else {
            mobileText.setText("");
        }

        backView.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Mirrors onBackPressed, so the caller gets RESULT_OK whether the arrow or the
                // system back is used.
                setResult(RESULT_OK);

                finish();

            }

        });

        //修改头像
        ImageLoader.loadCircleAvatar(NLoginApi.getAvatarUrl(), avatarImage, false);

        avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserUdbId(), "edit_avatar_click", "");
                showAvatarChooser();
            }
        });

        //修改昵称
        nicknameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserUdbId(), "edit_nickname_click", "");
                openNicknameEditor();
            }
        });

        //修改性别
        sexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserUdbId(), "edit_gender_click", "");
                showSexChooser();
            }
        });

        //修改手机号
        mobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login service is absent or there is no user info, tapping the row does
                // nothing.
                LoginServiceApi loginServiceApi = ServiceCenter.instance().getService(LoginServiceApi.class);
                if (NLoginApi.hasUserInfo() && loginServiceApi != null) {
                    // With no masked number the bind flow starts with code 101, otherwise the
                    // rebind flow with code 100. A successful result from either logs the user out
                    // in onActivityResult.
                    if (TextUtils.isEmpty(NLoginApi.getUserInfo2().mobileMask)) {
                        loginServiceApi.startBindPhoneActivity(PersonInfoChangeActivity.this, 101);
                        reportBindPhoneEvent(NLoginApi.getUserUdbId(), "me_info", "already_bind");
                    } else {
                        loginServiceApi.startRebindBindPhoneActivity(PersonInfoChangeActivity.this, 100);
                        reportBindPhoneEvent(NLoginApi.getUserUdbId(), "me_info", "no_bind");
                    }
                }
            }
        });
    }

    private void showSexChooser() {
        // The local variable has the same name as its class. In expression positions such as
        // CommonBottomDialog.dismiss() the name resolves to this variable, while the listener type
        // below still resolves to the class.
        CommonBottomDialog CommonBottomDialog = new CommonBottomDialog(this);
        CommonBottomDialog.setTitle(getResources().getString(R.string.br_personal_sex_choose));
        CommonBottomDialog.setItems(Arrays.asList(getResources().getString(R.string.br_personal_sex_channel_array1), getResources().getString(R.string.br_personal_sex_channel_array2)));
        CommonBottomDialog.setClickListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onCancelClick() {
                CommonBottomDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                // Maps list position 0 to sex value 1 and position 1 to value 2. Any other
                // position closes the dialog without sending a request.
                int sex = 0;
                CommonBottomDialog.dismiss();
                new StringBuilder().append("dev sex position : ").append(position);
                if (position == 0) {
                    sex = 1;
                    updateSex(sex);
                } else if (position == 1) {
                    sex = 2;
                    updateSex(sex);
                }
            }
        });
        CommonBottomDialog.show();
    }

    private void showAvatarChooser() {
        CommonBottomDialog dialog = new CommonBottomDialog(this);
        dialog.setTitle(getResources().getString(R.string.br_personal_avatar_choose));
        dialog.setItems(Arrays.asList(getResources().getString(R.string.br_personal_avatar_channel_array1), getResources().getString(R.string.br_personal_avatar_channel_array2)));

        dialog.setClickListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                new StringBuilder().append("dev personInfo position : ").append(position);
                // Position 0 picks from the gallery and position 1 uses the camera. Each first
                // asks for its runtime permission.
                if (position == 0) {
                    pickImageFromGallery();
                } else if (position == 1) {
                    openCamera();
                }
            }
        });

        dialog.show();
    }


    private void uploadAvatar(String avatarPath) {
        LoadingDialogHelper.showDefaultLoading(this);
        // The object key is a compact millisecond timestamp, then "_", the UDB id and
        // "_avatar.png". The same key is used to presign and as the avatar value sent to the
        // server.
        String remoteName = TimeUtils2.formatCompactWithMillis(System.currentTimeMillis()) + "_" + NLoginApi.getUserUdbId() + "_avatar.png";
        final String fileName = remoteName;
        S3PreSignedRequest request = new S3PreSignedRequest();
        request.setObjectKey(remoteName);

        // Three chained calls run in order. The presigned URL from the first response is the
        // upload target, and updateAvatar2 runs only after the upload succeeds. Any failure skips
        // the later steps and goes to the error handler.
        UserInfoApi.getS3PresignedUrl(request)
                .flatMap(r -> UserInfoApi.uploadAvatarToS3(r.getData().getUrl(), avatarPath))
                .flatMap(v -> {
                    AvatarUpdateRequest avatarUpdateRequest = new AvatarUpdateRequest();
                    avatarUpdateRequest.setUserId(NLoginApi.getUserId());
                    avatarUpdateRequest.setAvatarUrl(fileName);
                    return UserInfoApi.updateAvatar2(avatarUpdateRequest);
                })
                .subscribe(avatarRsp -> {
                    // The loading dialog opened at the start of the method is closed on both the
                    // success and the error path.
                    LoadingDialogHelper.dismissLoading();
                    if (avatarRsp != null) {
                        avatarRsp.getData();
                    }
                }, throwable -> {
                    LoadingDialogHelper.dismissLoading();
                    // A UserException shows the server error with a fixed fallback text. Any other
                    // failure shows a generic avatar-update failure toast.
                    if (throwable instanceof UserException) {
                        ApiErrorToast.showError(getResources().getString(R.string.br_nomodify_avatar), throwable);
                    } else {
                        ToastUtil2.showText(getResources().getString(R.string.br_personal_avatar_update_fail), Toast.LENGTH_SHORT);

                    }
                    new StringBuilder().append("dev PersonInfoChangeActivity throwable : ").append(throwable);

                });

    }

    private void openNicknameEditor() {
        Intent intent = new Intent(this, PersonNickNameActivity.class);
        startActivity(intent);
    }

    private void openCamera() {
        // requestEach emits one Permission result for each requested permission, and here only
        // CAMERA is asked for.
        permissionRequester
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    boolean hasPermission = false;

                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            if (permission.name != null && permission.name.equals(Manifest.permission.CAMERA)) {
                                hasPermission = true;
                            }
                            // The flag starts false for each subscription and is set only when the
                            // granted permission is CAMERA.
                            if (!hasPermission) return;
                            try {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // When no app handles ACTION_IMAGE_CAPTURE, nothing is launched.
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    if (cameraFile == null) {
                                        cameraFile = createImageFile();
                                    }
                                    if (cameraFile != null) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                            cameraUri = FileProvider.getUriForFile(PersonInfoChangeActivity.this, getPackageName() + ".fileProvider", cameraFile);
                                        } else {
                                            cameraUri = Uri.fromFile(cameraFile);
                                        }
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                                        startActivityForResult(intent, 2);
                                    }
                                    pendingRequestCode = 2;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // If the denial still allows a rationale, an explaining dialog is
                            // shown whose button asks again. Otherwise a MicPermissionDialog with
                            // the camera image and a combined message is shown.
                            if (permission.shouldShowRequestPermissionRationale) {
                                showPermissionDialog(true);
                            } else {
                                String messgeInfo = StringFormatUtil.combine(getString(R.string.br_streamer_starshow_updatecover) ,getString(R.string.br_starshow_power_camera));
                                DialogManager.create(PersonInfoChangeActivity.this).
                                        setDialogClass(MicPermissionDialog.class, R.drawable.br_camera_dialog_img1, messgeInfo).show();
                            }
                        }
                    }
                });
    }

    private File createImageFile() {
        // Builds a name such as JPEG_<yyyyMMdd_HHmmss>_.png in the cache directory. The File
        // object is not created on disk here; the camera app writes to it through the URI.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File file = new File(FileUtil2.getCacheDirectory(App.get()), imageFileName + ".png");
        file.deleteOnExit();
        return file;
    }

    private void pickImageFromGallery() {
        String requestedPermission;
        // Android 13+ devices with a target SDK of 13+ need READ_MEDIA_IMAGES. All others use
        // READ_EXTERNAL_STORAGE.
        if (needsMediaImagesPermission(PersonInfoChangeActivity.this)) {
            requestedPermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            requestedPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        permissionRequester
                .requestEach(requestedPermission)
                .subscribe(new Consumer<Permission>() {
                    boolean hasPermission = false;

                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The result is matched against whichever permission was chosen above.
                            if (permission.name != null && permission.name.equals(requestedPermission)) {
                                hasPermission = true;
                            }
                            if (!hasPermission) return;
                            try {
                                Intent intent;
                                intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("image/*");
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                startActivityForResult(intent, 1);
                                pendingRequestCode = 1;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Denial handling matches openCamera. The false argument makes the
                            // rationale dialog's button call pickImageFromGallery again.
                            if (permission.shouldShowRequestPermissionRationale) {
                                showPermissionDialog(false);
                            } else {
                                String messageInfo = StringFormatUtil.combine(getString(R.string.br_streamer_starshow_updatecover) ,getString(R.string.br_streamer_starshwo_storage));
                                DialogManager.create(PersonInfoChangeActivity.this).setDialogClass(MicPermissionDialog.class,
                                        R.drawable.br_storage_dialog_img1, messageInfo).show();
                            }
                        }
                    }
                });
    }

    private void cropImage(Uri imageUri) {

        // Each crop gets a fresh cache file named avatar<millis>.jpg, so a new crop never
        // overwrites an upload that is still in progress.
        cropFile = new File(FileUtil2.getCacheDirectory(App.get()), "avatar" + System.currentTimeMillis() + ".jpg");
        cropUri = Uri.fromFile(cropFile);

        UCrop crop = UCrop.of(imageUri, cropUri);
        // Forces a square crop with output capped at 300×300 pixels.
        crop.withAspectRatio(1, 1);
        crop.withMaxResultSize(300, 300);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Gestures are set for UCrop's three tabs in order: scale, rotate and aspect ratio. Only
        // the scale tab gets gestures, and the bottom controls are hidden, so the user can only
        // zoom and pan.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setHideBottomControls(true);
        crop.withOptions(options);

        Intent intent = crop.getIntent(this);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the stored files and URIs as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The picked content URI is copied to an app-owned temporary file so that
                        // UCrop reads a plain file. If the copy fails, the original URI is cropped
                        // instead.
                        coverTmpPath = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(this, "coverTmpFile") + "/" + System.currentTimeMillis() + ".png";
                        Uri to = Uri.fromFile(new File(coverTmpPath));
                        if (FileUtil2.copyUri(PersonInfoChangeActivity.this, uri, to)) {
                            // 改用临时文件
                            uri = to;
                        }
                    }
                    cropImage(uri);
                } catch (Exception e) {
                    // A null data intent or a copy error ends up here, and no crop is started.
                    e.printStackTrace();
                }
            } else if (requestCode == 2) {
                try {
                    if (cameraUri != null && cameraFile != null) {
                        // The captured file's path is passed to BitmapUtils2.scanFile before the
                        // same camera URI is cropped.
                        BitmapUtils2.scanFile(this, cameraFile.getPath());

                        cropImage(cameraUri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 3) {
                try {
                    if (cropUri != null) {
                        // Uploads from the crop's output file path. The upload itself is
                        // asynchronous.
                        uploadAvatar(cropUri.getPath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even if starting the upload threw an exception. The gallery copy is no
                // longer needed once the crop has written its own output file.
                if (coverTmpPath != null) {
                    FileUtil2.deleteFile(coverTmpPath);
                    coverTmpPath = null;
                }
            } else if ((requestCode == 100 || requestCode == 101)) {
                if (resultCode == RESULT_OK) {
                    // A completed bind or rebind ends the session. The logout reason is the class
                    // name followed by the request code.
                    AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
                    if (appApi != null) {
                        appApi.logout(this.getClass().getName() + "  --> "  + requestCode);
                    }
                }
            }
        }
    }

    private void updateSex(int sex) {
        SexUpdateRequest sexUpdateRequest = new SexUpdateRequest();
        sexUpdateRequest.setUserId(NLoginApi.getUserId());
        sexUpdateRequest.setSex(sex);
        // The request is added through addDisposable. Failures show a toast through ErrorHandler.
        addDisposable(UserInfoApi.updateSex2(sexUpdateRequest)
                .subscribe(sr -> {
                    if (sr != null) {
                        sr.getData();
                    }
                }, throwable -> {
                    ErrorHandler.showErrorToast(throwable);
                    new StringBuilder().append("dev updateSex throwable : ").append(throwable);

                }));
    }

    /**
     * The true argument selects the camera message and retry; false selects the storage message
     * and the gallery retry. Touching outside the dialog does not close it, and the negative
     * button only shows a toast.
     */
    void showPermissionDialog(boolean shouldRequestCamera) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setType(1)
                .setMessage(ResourceUtil.getString(App.get(), shouldRequestCamera ? R.string.br_avatar_camera1_popup : R.string.br_avatar_authority1_popup))
                .setPositiveText(ResourceUtil.getString(App.get(), R.string.br_avatar_authority_popup_button1))
                .setCanceledOnTouchOutside(false)
                .setListener(new CommonDialog.NormalDialogListener() {
                    @Override
                    public void onNegativeButtonClick(View view) {
                        ToastUtil2.showShortResource(R.string.br_avatar_authority_toast);//user not conform authority requset
                    }

                    @Override
                    public void onPositiveButtonClick(View view) {
                        if (shouldRequestCamera) {
                            openCamera();
                        } else {
                            pickImageFromGallery();
                        }

                    }

                    @Override
                    public void onDismiss(int clickId) {

                    }
                })
                .show();
    }

    /**
     * Reports entering the phone binding flow.
     *
     * @param uid  user id
     * @param from entry point
     * @param type binding type
     */

    public void reportBindPhoneEvent(long uid, String from, String type) {
        // Sends a "bindingphone_enter" event with the entry point and binding type as string
        // properties.
        HashMap<String, String> map = new HashMap<>();
        map.put("from", from);
        map.put("type", type);
        NIMOBaseApi.getNReportApi().reportPropEvent(uid, "bindingphone_enter", map);
    }

    /**
     * Hands the current user info to the login service, if present. It is called after a nickname
     * change.
     */
    public void syncUserInfo() {
        LoginServiceApi loginAccountService = ServiceCenter.instance().getService(LoginServiceApi.class);
        if (loginAccountService != null) {
            loginAccountService.transtUserInfo(NLoginApi.getUserInfo2());
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to the caller so it can refresh after edits.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Returns true only when both the device API level and the app's target SDK are at least
     * TIRAMISU (33). For example, a device on API 34 with target 31 gets false, so storage
     * permission is used. A null context falls back to the application context.
     */
    public boolean needsMediaImagesPermission(Context ctx) {
        if (ctx == null) {
            return (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) || (PermissionUtils.getTargetSdkVersion(App.get().getApplicationContext()) < Build.VERSION_CODES.TIRAMISU) ? false : true;
        }
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) || (PermissionUtils.getTargetSdkVersion(ctx) < Build.VERSION_CODES.TIRAMISU) ? false : true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NickNameChange change) {
        // Re-reads the nickname from NLoginApi instead of from the event, then pushes the updated
        // user info to the login service.
        nicknameText.setText(NLoginApi.getNickName());
        syncUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoChangedEvent event) {
        // Reloads the avatar and nickname from NLoginApi. The gender and phone fields are not
        // refreshed here.
        ImageLoader.loadCircleAvatar(NLoginApi.getAvatarUrl(), avatarImage, false);
        nicknameText.setText(NLoginApi.getNickName());
    }
}
