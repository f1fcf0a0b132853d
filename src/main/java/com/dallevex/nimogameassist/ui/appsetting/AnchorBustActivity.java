/*
 * Lets a streamer view, replace or remove their bust image. onCreate shows the state passed in the
 * intent, then asks BustPresenter for the current state, which comes back through showBust; both
 * paths end in updateBustView. Adding an image goes through UploadImageHelper's source dialog.
 * onActivityResult then passes the gallery or camera image to cropImage, which starts UCrop
 * writing into a new local file, and a successful crop makes the presenter upload that file.
 * filePath and cameraImageUri carry state between these steps, so a crop result relies on an
 * earlier cropImage call in the same instance.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bust.presenter.BustPresenter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.live.web.UploadImageHelper;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.log2.Logger2;

public class AnchorBustActivity extends BaseAppCompatActivity implements UploadImageHelper.OnUploadImageListener, BustPresenter.IBustView {
    private static final String TAG = "AnchorBustActivity";
    /**
     * These are the intent extra keys for the initial bust URL and for whether upload is allowed;
     * a missing flag counts as not allowed.
     */
    private static final String PARAM_BUST_URL = "PARAM_BUST_URL";
    private static final String PARAM_CAN_UPLOAD = "PARAM_CAN_UPLOAD";

    /**
     * onActivityResult treats 8001 as a picked file, 8002 as a camera shot and 2202 as a finished
     * crop.
     */
    private static final int PICK_FROM_FILE = 8001;
    private static final int PICK_FROM_CAMERA = 8002;
    private static final int REQUEST_CROP = 2202;

    private UploadImageHelper imageHelper;
    private BustPresenter bustPresenter;

    /**
     * Set by onPhotoUri and read only when a PICK_FROM_CAMERA result arrives.
     */
    private Uri cameraImageUri;
    private Uri cropOutputUri;
    //裁剪结束生成的缩略图文件、路径、名称
    private File tempImageFile;
    /**
     * Set in cropImage and uploaded once the crop returns RESULT_OK.
     */
    private String filePath;
    private String fileName;

    private String bustUrl;
    private boolean canUpload;

    private ImageView bustImageView;
    private TextView uploadTipView;
    private View uploadBustView;
    private ImageView addBustButton;
    private ImageView deleteBustButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling errors are printed and ignored, so the screen still loads.
        try{
            StatusBarUtil2.setTranslucentStatus(this);
            StatusBarUtil2.setStatusBarLightMode(this, true);
        }catch(Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.br_activity_anchor_bust);

        if (getIntent() != null) {
            bustUrl = getIntent().getStringExtra(PARAM_BUST_URL);
            canUpload = getIntent().getBooleanExtra(PARAM_CAN_UPLOAD, false);
        }
        // initView must run before updateBustView, which touches the buttons and tip views it
        // finds.
        initView();
        updateBustView(bustUrl, canUpload);
        imageHelper = new UploadImageHelper(this, this);
        bustPresenter = new BustPresenter(this);
        // The presenter's answer replaces the intent-provided state when it arrives through
        // showBust.
        bustPresenter.getBustInfo();
    }

    private void initView() {
        uploadBustView = findViewById(R.id.iv_upload_bust);
        bustImageView = (ImageView) findViewById(R.id.iv_bust);
        uploadTipView = (TextView) findViewById(R.id.tv_upload_bust_tip);
        addBustButton = (ImageView) findViewById(R.id.iv_add_bust);
        deleteBustButton = (ImageView) findViewById(R.id.iv_delete_bust);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the image source chooser for any image MIME type.
        addBustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageHelper.showAvatarSourceDialog("image/*");
            }
        });

        // Deletion is left to the presenter's updatePortraitCollect call.
        deleteBustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bustPresenter.updatePortraitCollect();
            }
        });
    }

    /**
     * Three states: with no image and upload allowed, only add is enabled; with no image and
     * upload not allowed, both buttons are disabled; with an existing image, the tip is hidden,
     * the image is loaded and only delete is enabled. Both empty states clear the image view and
     * show a tip matching the case.
     */
    private void updateBustView(String url, boolean canUpload) {
        String tips;
        if (TextUtils.isEmpty(url)) {
            if (canUpload) {
                tips = App.getString(R.string.br_image_streamer01);
                addBustButton.setImageResource(R.drawable.br_author_bust_add);
                addBustButton.setEnabled(true);
                deleteBustButton.setImageResource(R.drawable.br_author_bust_no_delete);
                deleteBustButton.setEnabled(false);
            } else {
                tips = App.getString(R.string.br_image_streamer02);
                addBustButton.setImageResource(R.drawable.br_author_bust_no_add);
                addBustButton.setEnabled(false);
                deleteBustButton.setImageResource(R.drawable.br_author_bust_no_delete);
                deleteBustButton.setEnabled(false);
            }

            bustImageView.setImageBitmap(null);
            uploadTipView.setVisibility(View.VISIBLE);
            uploadTipView.setText(tips);
            uploadBustView.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.loadDefaultAvatar(url, bustImageView);
            uploadTipView.setVisibility(View.INVISIBLE);
            uploadBustView.setVisibility(View.INVISIBLE);
            addBustButton.setImageResource(R.drawable.br_author_bust_no_add);
            addBustButton.setEnabled(false);
            deleteBustButton.setImageResource(R.drawable.br_author_bust_delete);
            deleteBustButton.setEnabled(true);
        }
    }

    //PresenterCallback
    @Override
    public void showBust(String bustUrl, boolean canUpload) {
        updateBustView(bustUrl, canUpload);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_FROM_FILE:
            case PICK_FROM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery picks carry their URI in the returned intent, while camera shots use
                    // the URI stored earlier by onPhotoUri. A null URI, for example when the
                    // intent is missing, skips cropping.
                    Uri cameraUri = null;
                    if (requestCode == PICK_FROM_FILE) {
                        if (data != null) {
                            cameraUri = data.getData();
                        }
                    } else if (requestCode == PICK_FROM_CAMERA) {
                        cameraUri = cameraImageUri;
                    }
                    if (cameraUri != null) {
                        cropImage(cameraUri);
                    }
                }
                break;
            case REQUEST_CROP:
                // Uploads the path set by the cropImage call that started this crop; a cancelled
                // crop uploads nothing.
                if (resultCode == Activity.RESULT_OK) {
                    //上传图片
                    bustPresenter.uploadBust(filePath);
                }
                break;
        }
    }

    /**
     * Names the output file from the UDB id plus a yyyyMMdd_HHmmss timestamp in the app's bust
     * directory, records its path and name, then starts UCrop writing to it.
     */
    private void cropImage(Uri uri) {
        //裁剪结果的存放文件
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = dateFormat.format(new Date());

        tempImageFile = new File(NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(App.get(),"bust"), NLoginApi.getUserUdbId() + timeStamp + ".png");
        filePath = tempImageFile.getAbsolutePath();
        fileName = tempImageFile.getName();
        Logger2.i(TAG, "JINO#cropImage fileName : " + fileName);

        cropOutputUri = Uri.fromFile(tempImageFile);

        UCrop uCrop = UCrop.of(uri, cropOutputUri);
        // A 1:1 ratio capped at 558 by 558 pixels gives a square result.
        uCrop.withAspectRatio(558, 558);
        uCrop.withMaxResultSize(558, 558);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Only scaling is allowed as a gesture, the frame shows without its grid, and the bottom
        // controls are hidden.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);


        Intent uCropIntent = uCrop.getIntent(this);
        // Grants the crop screen read and write access to the URIs it handles.
        uCropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(uCropIntent, REQUEST_CROP);
    }

    @Override
    public void onPermissionDenied() {
        // A denied permission is only logged, and the view stays as it was.
        Logger2.i(TAG, "JINO#onPermissionDenied");
    }

    @Override
    public void onPhotoUri(Uri uri) {
        // Kept for the PICK_FROM_CAMERA result.
        this.cameraImageUri = uri;
    }


}
