/*
 * Lets a streamer view and replace a level-gated room cover image. At start it loads the current
 * cover and its review status. It also checks whether the user's level reaches the enable level of
 * the type-1 privilege entry, which unlocks editing, and loads a type-0 entry that shows a link to
 * LevelActivity. Once unlocked, a tap offers album or camera; either source goes through uCrop at
 * 640:360, the result is re-saved as JPEG, and uploadCover gets a presigned S3 URL, uploads,
 * registers the URL as the room cover and shows it. Fields such as cameraFile, the crop fields,
 * smallCoverPath and uploadPending carry state between these asynchronous steps and the activity
 * result callbacks.
 */
package com.dallevex.nimogameassist.ui.level;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.request.user.RoomCoverUpLoadRequest;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimo.repository.living_room.bean.RoomCoverUpLoadResponse;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.view.AutoLinkTextView;
import com.dallevex.nimogameassist.view.CommonBottomDialog;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfig;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import log.core.LogManager;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import app.level.LevelApi;
import app.level.LevelManager;

/**
 * Uses addDisposable and permissionRequester inherited from BaseAppCompatActivity for its Rx
 * subscriptions and runtime permission prompts.
 */
public class LevelCoverActivity extends BaseAppCompatActivity {
    private static final String TAG = "LevelCoverActivity";
    public static final String s3BaseUrl = BaseConstant.S3_BASE_URL;
    /**
     * Distinct request codes let onActivityResult tell camera, album and crop results apart; the
     * crop code is matched for any result code so a cancelled crop is also reported.
     */
    private static final int REQUEST_CODE_OPEN_CAMERA = 2200;
    private static final int REQUEST_CODE_ALBUM = 2201;
    private static final int REQUEST_CODE_CROP_IMAGE = 2202;
    private ImageView backButton;
    /**
     * Created on the first camera use and reused afterwards, because openCamera only creates it
     * while it is null.
     */
    private File cameraFile;
    private Uri cameraUri;
    private RelativeLayout coverContainer;
    private ImageView coverImage;
    private TextView statusText;
    private ImageView editIcon;
    private TextView editText;
    /**
     * Set together by cropImage before uCrop is launched; the crop result callback reads
     * cropFileName and cropFilePath back to build the small cover.
     */
    private File cropFile;
    private Uri cropUri;
    private String cropFileName;
    private String cropFilePath;
    /**
     * Absolute path recorded by saveBitmap; it stays empty until the first save, and
     * isValidBitmapFile rejects an empty path.
     */
    private String smallCoverPath = "";
    /**
     * Path of the local copy of an album pick; it is deleted and reset to null after every crop
     * result.
     */
    private String albumTmpPath;
    /**
     * Enable level of the last type-1 privilege entry seen; while it stays 0, showNoPermission
     * sets no level text.
     */
    private int requiredLevel = 0;
    /**
     * Stops a second upload from starting while one is in flight; both the success and the error
     * handler of uploadCover clear it.
     */
    private boolean uploadPending = false;
    /**
     * URL produced by the S3 upload step, sent in the room cover request and shown once that
     * request succeeds.
     */
    private String coverUrl = "";
    /**
     * Records which request the album or camera path launched last.
     */
    private int pendingRequestCode = 0;
    private AutoLinkTextView linkText;
    /**
     * Starts false, so taps on the cover do nothing until checkCoverPermission finds a high enough
     * level.
     */
    private boolean canChangeCover = false;
    /**
     * After loadCoverConfig's loop this holds the matched entry or, with no match, the last entry
     * scanned.
     */
    private AnchorPrivilegeConfig privilegeConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_layout_level_cover);
        // Must run first, because the permission check, the data load and the listeners all use
        // the views found here.
        initView();
        checkCoverPermission();
        initData();
        setListener();
    }

    private void initView() {
        backButton = findViewById(R.id.back_button);
        coverContainer = findViewById(R.id.cover_container);
        coverImage = findViewById(R.id.cover_image);

        statusText = findViewById(R.id.tv_status);
        editIcon = findViewById(R.id.edit_icon);
        editText = findViewById(R.id.edit_text);

        linkText = findViewById(R.id.auto_link_text_view);
    }

    private void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Taps are ignored until allowCoverChange has set canChangeCover.
        coverContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canChangeCover) {
                    showCoverOptions();
                }
            }
        });
    }

    private void initData() {
        // A non-null result means a cover exists, so the image and its status are shown; a null
        // result shows the edit prompt instead. A null response or data, or an error, leaves the
        // view as it was.
        addDisposable(LevelManager.getInstance().fetchLevelCover(new Consumer<GetLevelCoverResponse>() {
            @Override
            public void accept(GetLevelCoverResponse response) throws Exception {
                if (response != null && response.getData() != null) {
                    if (response.getData().getResult() != null) {
                        showCoverFromResponse(response);
                    }else {
                        showEditViews();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
        // Loads the link configuration separately from the cover itself; neither request waits for
        // the other.
        loadCoverConfig();
    }

    private void checkCoverPermission() {
        // Scans for iType 1 entries, keeps each one's enable level, and unlocks editing once the
        // user's level is at least that value. Example: enable level 5 with user level 4 leaves
        // hasPermission false and shows the no-permission text with 5, while level 5 or above
        // unlocks. A null response or list does nothing; an error shows the no-permission state.
        addDisposable(LevelApi.getAnchorPrivilegeConfig().subscribe(new Consumer<AnchorPrivilegeConfigRsp>() {
            @Override
            public void accept(AnchorPrivilegeConfigRsp response) throws Exception {
                if (response != null && response.vPrivileges != null) {
                    boolean hasPermission = false;
                    for (int i = 0; i < response.vPrivileges.size(); i++) {
                        AnchorPrivilegeConfig privilegeConfig = response.vPrivileges.get(i);
                        if (privilegeConfig != null && privilegeConfig.iType == 1) {
                            requiredLevel = privilegeConfig.getIEnableLevel();
                            if (LevelManager.getInstance().getLevelData().level >= privilegeConfig.getIEnableLevel()) {
                                allowCoverChange();
                                hasPermission = true;
                                break;
                            }
                        }
                    }
                    // Also reached when no type-1 entry exists; requiredLevel is then still 0 and
                    // no level text is set.
                    if(!hasPermission){
                        showNoPermission();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // On an error the status shows whatever requiredLevel holds at that moment, which
                // is 0 if no response has set it.
                showNoPermission();
            }
        }));
    }

    public void requestGalleryPermissions() {
        // CAMERA is always requested; WRITE_EXTERNAL_STORAGE is added only below Android 10 (Q).
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // requestEach emits one Permission per name; filter and take(1) open the album on the
        // first granted one, so granting CAMERA alone is enough, and if nothing is granted the
        // album never opens.
        permissionRequester.requestEach(permissions.toArray(new String[0])).filter(new Predicate<Permission>() {
            @Override
            public boolean test(Permission permission) throws Exception {
                return permission.granted;
            }
        }).take(1).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                openAlbum(permission);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogManager.log(6, TAG, "getAlbum failed");
                LogManager.log(6, TAG, throwable);
            }
        });
    }

    private void openAlbum(Permission permission) {
        if (permission.granted) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CODE_ALBUM);
                pendingRequestCode = REQUEST_CODE_ALBUM;
            } catch (Exception e) {
                LogManager.log(6, TAG, "getAlbum has not permission");
                LogManager.log(6, TAG, e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Item 0 starts the album flow and item 1 the camera; every item click and cancel also sends a
     * report event, with user id 0 when no user info is available.
     */
    public void showCoverOptions() {
        CommonBottomDialog dialog = new CommonBottomDialog(this);
        List<String> items = Arrays.asList(App.get().getResources().getString(R.string.br_personal_avatar_channel_array1), App.get().getResources().getString(R.string.br_personal_avatar_channel_array2));
        dialog.setItems(items);
        dialog.setClickListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                if (position == 0) {
                    // 从相册选择
                    requestGalleryPermissions();
                    NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "liveroom_cover_add_click", "", "type", "0");
                } else if (position == 1) {
                    // 拍照
                    openCamera();
                    NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "liveroom_cover_add_click", "", "type", "1");
                }
                NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "liveroom_cover_change_click", "", "result", "0");
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
                NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "liveroom_cover_change_click", "", "result", "0");
            }
        });
        dialog.show();
    }

    private void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Goes on only when some app can handle ACTION_IMAGE_CAPTURE.
            if (intent.resolveActivity(this.getPackageManager()) != null) {
                if (cameraFile == null) {
                    cameraFile = createImageFile();
                }
                if (cameraFile != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        cameraUri = FileProvider.getUriForFile(App.get(), this.getPackageName() + ".fileProvider", cameraFile);
                    } else {
                        cameraUri = Uri.fromFile(cameraFile);
                    }
                    // With EXTRA_OUTPUT the camera writes the full photo to cameraUri, which is
                    // why the result handler reads cameraFile rather than the returned intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(intent, REQUEST_CODE_OPEN_CAMERA);
                }
                pendingRequestCode = REQUEST_CODE_OPEN_CAMERA;
            }
        } catch (Exception e) {
            LogManager.log(6, TAG, "tuneUpCamera failed");
            LogManager.log(6, TAG, e);
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on RESULT_OK with both camera fields set; prepareCameraImage works on the
        // captured file at its path before the same Uri is handed to the cropper.
        if (requestCode == REQUEST_CODE_OPEN_CAMERA && resultCode == Activity.RESULT_OK) {
            try {
                if (cameraUri != null && cameraFile != null) {
                    BitmapUtils2.prepareCameraImage(App.get(), cameraFile.getPath());
                    cropImage(cameraUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogManager.log(6, TAG, "onActivityResult failed REQUEST_CODE_OPEN_CAMERA");
                LogManager.log(6, TAG, e);
            }
        } else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
            // 裁剪图片结果
            if (resultCode == Activity.RESULT_OK) {
                // A confirmed crop rebuilds the small cover from the file uCrop wrote and may
                // start its upload; confirm and cancel each send their own report event.
                cropSmallImage(cropFileName, cropFilePath);
                NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "live_ready_cover_cut", "", "result", "confirm");
            } else {
                NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "live_ready_cover_cut", "", "result", "cancel");
            }

            // 清除临时文件
            if (albumTmpPath != null) {
                // Runs for every crop result, so the album copy never outlives its crop; camera
                // captures leave albumTmpPath null and skip this.
                FileUtil2.deleteFile(albumTmpPath);
                albumTmpPath = null;
            }

        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getData();
                // 将相册的图片拷贝为临时图片
                if (uri != null) {
                    // The pick is copied to a millisecond-stamped png under coverTmpFile so uCrop
                    // reads a local file; if the copy fails, the original Uri is cropped instead.
                    albumTmpPath = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(this, "coverTmpFile") + "/" + System.currentTimeMillis() + ".png";
                    Uri albumTmpUri = Uri.fromFile(new File(albumTmpPath));
                    // 拷贝为临时图片，将新的uri给到裁剪页面使用
                    if (FileUtil2.copyUri(this, uri, albumTmpUri))
                        uri = albumTmpUri;
                }
                cropImage(uri);

            } catch (Exception e) {
                e.printStackTrace();
                LogManager.log(6, TAG, "onActivityResult failed REQUEST_CODE_ALBUM");
                LogManager.log(6, TAG, e);
            }
        }

    }

    // 创建文件用于存储照片
    private File createImageFile() {
        // Builds only a path in the app's external files directory, named JPEG_ plus a
        // yyyyMMdd_HHmmss stamp and an underscore, with a .png suffix; the camera app creates the
        // file. deleteOnExit marks it for removal when the VM ends normally, and the method
        // returns null if anything throws.
        File image = null;
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            image = new File(FileUtil2.getExternalFilesDirectory(App.get()), imageFileName + ".png");
            image.deleteOnExit();
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.log(6, TAG, "createImageFile failed");
            LogManager.log(6, TAG, e);
        }
        return image;
    }

    private void cropImage(Uri uri) {
        // Each call picks a new output name, cover plus a second-resolution stamp with .jpg, in
        // roomCover. The crop fields are set before launch, because the crop result callback gets
        // only a result code.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        File cropFiles = new File(NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(App.get(), "roomCover"), "cover" + fileName + ".jpg");
        cropFile = cropFiles;
        cropFilePath = cropFiles.getAbsolutePath();
        cropFileName = cropFiles.getName();
        //裁切后的小图
        cropUri = Uri.fromFile(cropFiles);

        UCrop uCrop = UCrop.of(uri, cropUri);
        // Aspect ratio 640:360 with a maximum result of 640x360 gives a 16:9 image no larger than
        // 640 by 360.
        uCrop.withAspectRatio(640, 360);
        uCrop.withMaxResultSize(640, 360);
        UCrop.Options options = new UCrop.Options();
        //设置裁剪后的图片存储格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Gestures are limited to scaling in the first slot and none in the other two; with the
        // bottom controls hidden the user frames the image by pinching.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);

        Intent uCropIntent = uCrop.getIntent(this);
        uCropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(uCropIntent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * 将裁剪后的图片限制在640*360以内，保存后上传S3并刷新
     */
    private void cropSmallImage(String fileName, String path) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            if (bitmap != null) {
                int limitWidth = 640;
                int limitHeight = 360;
                int widthOrg = bitmap.getWidth();
                int heightOrg = bitmap.getHeight();
                // The image is resampled only when both sides are over the limits; a 700x300 image
                // keeps its size.
                if (widthOrg > limitWidth && heightOrg > limitHeight) {
                    bitmap = BitmapUtils2.decodeSampledBitmap(App.get(), path, limitWidth, limitHeight);
                    widthOrg = bitmap.getWidth();
                    heightOrg = bitmap.getHeight();
                }
                // Example: a 640x360 bitmap gives top = (640 - 360) / 2 = 140. An image narrower
                // than it is tall gives a negative value, and the method returns without saving or
                // uploading.
                int top = (widthOrg - heightOrg) / 2;
                if (top < 0) {
                    return;
                }
                // For 640x360 this is the 360x360 region from x = 140 to x = 500.
                Bitmap newbmp = Bitmap.createBitmap(bitmap, top, 0, heightOrg, heightOrg);

                // saveBitmap writes bitmap under fileName, the same name and roomCover directory
                // cropImage used, and sets smallCoverPath. The upload with poster index 2 starts
                // only if that file is over 100 bytes and no upload is pending.
                if (saveBitmap(fileName, bitmap, 80) && isValidBitmapFile(smallCoverPath)) {
                    if (!uploadPending) {
                        uploadPending = true;
                        uploadCover(smallCoverPath, 2);
                    }
                }

                // Compression has already written the data, so both bitmaps can be released here.
                bitmap.recycle();
                newbmp.recycle();
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogManager.log(6, TAG, "cropSmallImage failed");
            LogManager.log(6, TAG, e);
        } finally {
            // Closes the input stream on every path, including the early return and any exception.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isValidBitmapFile(String smallCoverPath) {
        // An empty path, a missing file or a file of 100 bytes or less counts as invalid; exactly
        // 100 bytes fails.
        if (TextUtils.isEmpty(smallCoverPath)) {
            return false;
        }
        try {
            File coverFile = new File(smallCoverPath);
            return coverFile.exists() && coverFile.length() > 100;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    private void uploadCover(String path, int posterIndex) {
        showCoverStatus2(true);
        long timeStamp = System.currentTimeMillis();
        String stamp = TimeUtils2.formatCompactWithMillis(timeStamp);
        // The object key is the compact millisecond timestamp, an underscore, the user id and
        // _cover.png, so repeat uploads get distinct keys.
        String objectKey = stamp + "_" + NLoginApi.getUserId() + "_cover.png";

        S3PreSignedRequest preSignedRequest = new S3PreSignedRequest();
        preSignedRequest.setObjectKey(objectKey);
        // Three chained steps: get a presigned URL for the key, upload the file to it, then send
        // the returned URL with posterIndex as the room cover. Any failure skips the later steps
        // and goes to the error handler.
        addDisposable(LevelApi.getShowS3Presigned(preSignedRequest)
                .flatMap(new Function<S3PresignedResponse, Observable<String>>() {
                    @Override
                    public Observable<String> apply(S3PresignedResponse response) throws Exception {
                        if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getUrl())) {
                            return LevelApi.uploadImageToS3(response.getData().getUrl(), path);
                        } else {
                            // When the presign response has no URL, an empty URL goes to
                            // uploadImageToS3, and the result of that call decides the rest of the
                            // chain.
                            return LevelApi.uploadImageToS3("", path);
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<RoomCoverUpLoadResponse>>() {
                    @Override
                    public ObservableSource<RoomCoverUpLoadResponse> apply(String url) throws Exception {
                        // Kept in a field because the final subscriber receives only the room
                        // cover response, not this URL.
                        coverUrl = url;
                        RoomCoverUpLoadRequest request = new RoomCoverUpLoadRequest(posterIndex, coverUrl);
                        return LevelApi.uploadRoomCover(request);
                    }
                })
                .subscribe(new Consumer<RoomCoverUpLoadResponse>() {
                    @Override
                    public void accept(RoomCoverUpLoadResponse response) throws Exception {
                        // Both handlers clear the flag, so a later crop can upload again after
                        // either outcome.
                        uploadPending = false;
                        showCoverStatus2(false);
                        loadCoverImage(coverUrl);
                        // After success the status line shows code 0 locally, without fetching the
                        // status again from the server.
                        showCoverStatus(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uploadPending = false;
                        // On failure a toast appears and the previously shown cover stays in
                        // place.
                        ToastUtil2.showText(App.get().getString(R.string.br_add_fail_liveroom_cover), Toast.LENGTH_SHORT);
                        throwable.printStackTrace();
                        showCoverStatus2(false);
                        LogManager.log(6, TAG, "pullNormalBitmap failed");
                        LogManager.log(6, TAG, throwable);
                    }
                }));
    }

    /**
     * 保存图片并记录保存路径
     */
    private boolean saveBitmap(String fileName, Bitmap image, int quality) {
        // Compresses the image as JPEG at the given quality, 80 from cropSmallImage, into
        // roomCover/fileName; true means the write, flush and close all finished without an
        // exception.
        FileOutputStream out = null;
        try {
            File dir = new File(NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(App.get(), "roomCover"));
            File newFile = new File(dir, fileName);
            out = new FileOutputStream(newFile);
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);

            // The path is recorded before the flush, so callers check the file size through
            // isValidBitmapFile rather than relying on it alone.
            smallCoverPath = newFile.getAbsolutePath();

            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            LogManager.log(6, TAG, "saveBitmap failed");
            LogManager.log(6, TAG, e);
            return false;
        }

        return true;
    }

    /**
     * Shown when there is no cover yet or the level is too low; a loaded image hides them again.
     */
    private void showEditViews() {
        editText.setVisibility(View.VISIBLE);
        editIcon.setVisibility(View.VISIBLE);
    }

    private void hideEditViews() {
        editText.setVisibility(View.GONE);
        editIcon.setVisibility(View.GONE);
    }

    private void allowCoverChange() {
        canChangeCover = true;
    }

    private void showCoverFromResponse(GetLevelCoverResponse response) {
        // If the screenshot list is null, nothing is shown at all, not even the status.
        if (response.getData() == null || response.getData().getResult() == null || response.getData().getResult().getScreenshotsViewList() == null) {
            return;
        }
        statusText.setVisibility(View.VISIBLE);
        //0是审核中、1是审核通过、2是审核不通过
        int coverStatus = response.getData().getResult().getStatus();
        showCoverStatus(coverStatus);
        List<GetLevelCoverResponse.DataBean.ResultBean.ScreenshotsViewListBean> screenshotsViewList = response.getData().getResult().getScreenshotsViewList();
        // Loads the first entry whose key is 2, the same index uploadCover is called with; if that
        // entry's URL is empty the method stops and no image is loaded.
        for (int i = 0; i < screenshotsViewList.size(); i++) {
            if (screenshotsViewList.get(i).getKey() == 2) {
                if (TextUtils.isEmpty(screenshotsViewList.get(i).getUrl())) {
                    return;
                }
                loadCoverImage(screenshotsViewList.get(i).getUrl());
                break;
            }
        }
    }

    private void loadCoverImage(final String coverUrl) {
        // Rounds the corners by 5dp converted to pixels for this screen, then hides the edit
        // prompt because a cover is now shown.
        ImageLoader.loadRounded(coverUrl, coverImage, DisplayUtil.dpToPx(App.get(), 5.0F), 4, R.drawable.br_default_avatar);
        hideEditViews();
    }

    private void showCoverStatus2(boolean isLoading) {

    }

    /**
     * Each known code makes the status line visible in the same colour with its own text; any
     * other code leaves the line unchanged.
     */
    private void showCoverStatus(int coverStatus) {
        if (coverStatus == 0) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setTextColor(getResources().getColor(R.color.br_11B482));
            statusText.setText(App.get().getResources().getString(R.string.br_commission_convert_details_verfying));
        } else if (coverStatus == 1) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setTextColor(getResources().getColor(R.color.br_11B482));
            statusText.setText(App.get().getResources().getString(R.string.br_commission_convert_details_verfied));
        } else if (coverStatus == 2) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setTextColor(getResources().getColor(R.color.br_11B482));
            statusText.setText(App.get().getResources().getString(R.string.br_commission_convert_details_unverfied));
        }
    }

    private void showNoPermission() {
        // Also turns cover taps off again, so this state wins over an earlier unlock.
        canChangeCover = false;
        statusText.setVisibility(View.VISIBLE);
        statusText.setTextColor(getResources().getColor(R.color.br_11B482));
        // The level text is built only when a positive enable level is known: the level is
        // formatted into br_noble_change_level_cover, then a space and
        // br_streamer_center_live_thumnail are appended.
        if (requiredLevel > 0) {
            statusText.setText(StringFormatUtil.format(App.get().getResources().getString(R.string.br_noble_change_level_cover), "" + requiredLevel) + " " + App.get().getResources().getString(R.string.br_streamer_center_live_thumnail));
        }
        showEditViews();
    }

    private void loadCoverConfig() {
        // Asks for the privilege config of the user's current level and treats level 0 as level 1.
        int level = LevelManager.getInstance().getLevelData().level;
        if (level == 0) {
            level = 1;
        }
        addDisposable(LevelApi.getAnchorPrivilegeConfigByLevel(level).subscribe(new Consumer<AnchorPrivilegeConfigRsp>() {
            @Override
            public void accept(AnchorPrivilegeConfigRsp response) throws Exception {
                if (response != null && response.vPrivileges != null) {
                    for (int i = 0; i < response.vPrivileges.size(); i++) {
                        privilegeConfig = response.vPrivileges.get(i);
                        // The first iType 0 entry whose mExt holds a count key shows the link text
                        // and ends the scan; entries without that key are passed over.
                        if (privilegeConfig != null && privilegeConfig.iType == 0) {
                            if (privilegeConfig.mExt != null && privilegeConfig.mExt.containsKey("count")) {
                                String count = privilegeConfig.mExt.get("count");
                                showLinkText(count);
                                break;
                            }
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are only printed, so the link text stays hidden.
                throwable.printStackTrace();
            }
        }));
    }

    private void showLinkText(String count) {
        // The text is the platform description followed by localName; updateLink gets the full
        // text and localName.
        String localName = getResources().getString(R.string.br_level_cover_link_local_name);
        String s = getResources().getString(R.string.br_level_cover_link_des_platform);
        s = s + localName;

        if (linkText != null) {
            linkText.setVisibility(View.VISIBLE);
            linkText.updateLink(true, s, localName);
            // Any tap on the link, whatever clickUrl is, opens LevelActivity and reports a click
            // event with the user id.
            linkText.setiClickAutoLink(new AutoLinkTextView.IClickAutoLink() {
                @Override
                public void onAutoLinkClick(boolean clickUrl) {
                    final Intent intent = new Intent(LevelCoverActivity.this, LevelActivity.class);
                    startActivity(intent);
                    NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserId(), "game_cover_details_click", "");
                }
            });
        }
    }

}
