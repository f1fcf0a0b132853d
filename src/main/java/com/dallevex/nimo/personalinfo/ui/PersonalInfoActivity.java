/*
 * Lets the signed-in user edit profile fields shown as a RecyclerView list (avatar, sex, birthday,
 * nickname and phone binding) and opens the album, streamer description and connected-account
 * screens. A tapped item is dispatched on its content key to a bottom dialog, a date picker or
 * another activity. Edits go to the presenter, and its success callbacks write the new value into
 * the UserMgr user info and refresh the adapter. Changing the avatar runs a chain: permission
 * check, gallery (2024) or camera (2025), UCrop (2026), then upload of the cropped file.
 * permissionRequestCode and the camera and crop File/Uri fields carry state between these steps.
 */
package com.dallevex.nimo.personalinfo.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nightshift.NightShiftManager;
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.widget.CommonBottomDialog;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.ui.dialog.DatePickerDialogFragment;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.minebase.bean.PersonalAlbumUpdateEvent;
import com.dallevex.nimo.minebase.bean.PhotoInfo;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.minebase.bean.UpdateSexRequest;
import com.dallevex.nimo.minebase.common.PersonalInfoServerHost;
import com.dallevex.nimo.common.utils.ImageUtil;
import com.dallevex.nimo.personal.info.impl.R;
import com.dallevex.nimo.personalinfo.adapter.PersonalEditInfoAdapter;
import com.dallevex.nimo.personalinfo.bean.CancelAccountCountryRequest;
import com.dallevex.nimo.personalinfo.impl.PersonalInfoPresenterImpl;
import com.dallevex.nimo.personalinfo.jce.UserPageUserInfoRsp;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimo.personalinfo.util.UpdateUtil;
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView;
import com.dallevex.nimo.mine.ui.widget.PersonalItemDecoration;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.TimeUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import huya.com.network.manager.NetworkCoreManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * @descripation 个人信息修改
 */
public class PersonalInfoActivity extends BaseActivity<IPersonalInfoView, PersonalInfoPresenterImpl> implements IPersonalInfoView, View.OnClickListener, BaseRcvAdapter.OnItemClickListener<ItemDataBean> {
    public static final String TAG = "PersonalInfoActivity";
    /**
     * These two codes are both passed to requestPermissions and stored in permissionRequestCode,
     * and granted, onDenied and the permission callback branch on them.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 1;
    public static final int REQUEST_PERMISSION_ALBUM = 2;
    public static final int UPDATE_INFO = 1000;

    private TextView titleView;
    private ImageView backView;
    private RecyclerView recyclerView;
    private PersonalEditInfoAdapter adapter;

    private List<ItemDataBean> itemDataBeanList;
    private CommonBottomDialog mBottomDialog;

    /**
     * Created on the first camera launch and reused on later ones; after capture its Uri is handed
     * to cropImage.
     */
    private File cameraOutputFile;
    /**
     * A new file is made for each crop; the 2026 result uploads it only if it exists and is
     * non-empty.
     */
    private File cropOutputFile;
    private Uri cameraOutputUri;
    private Uri cropOutputUri;

    /**
     * The permission callback branches on this field, not on the requestCode it receives, so
     * openPhoto and openCamera set it before any check or request.
     */
    private int permissionRequestCode;//权限申请回调的requestCode
    /**
     * Hold the picker date; onDateChoose sets them before sending, and onUpdateBirthdaySuccess
     * rebuilds the stored birthday from them, so they must not change while a request is pending.
     */
    private int mYear, mMonth, mDay;
    /**
     * Set only when a sex request is sent, and copied into the user info only by
     * onUpdateSexSuccess.
     */
    private int mSex;

    /**
     * Starts empty so setAlumData gets a list even when the launching intent carried no photos.
     */
    private ArrayList<PhotoInfo> photoList = new ArrayList<PhotoInfo>();
    public static final String PHOTO_LIST = "photoList";

    /**
     * The photo list travels under PHOTO_LIST and is read back in getBundleExtras; a bundle is
     * attached even when the list is null.
     */
    public static void launch(Context context, ArrayList<PhotoInfo> photoList) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        Bundle bundle = new Bundle();
        if (photoList != null) {
            bundle.putParcelableArrayList(PHOTO_LIST, photoList);
        }
        intent.putExtras(bundle);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Does nothing for a null or invalid activity; the caller receives RESULT_OK once this screen
     * records a successful edit.
     */
    public static void launchForResult(Activity activity, ArrayList<PhotoInfo> photoList, int requestCode) {
        if (activity == null || CommonViewUtil.isInvalidActivity(activity)) {
            return;
        }
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        Bundle bundle = new Bundle();
        if (photoList != null) {
            bundle.putParcelableArrayList(PHOTO_LIST, photoList);
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void findView() {
        recyclerView = findViewById(R.id.rcv_personal);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void getBundleExtras(Bundle mBundleExtra) {
        super.getBundleExtras(mBundleExtra);
        if (mBundleExtra == null) {
        } else {
            try {
                if (mBundleExtra.containsKey(PHOTO_LIST)) {
                    photoList = mBundleExtra.getParcelableArrayList(PHOTO_LIST);
                    if (photoList == null) {
                        photoList = new ArrayList<PhotoInfo>();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public void personalAlbumEvent(PersonalAlbumUpdateEvent event) {
        if (event != null && event.getDataList() != null) {
            if (adapter != null) {
                if (CommonViewUtil.isInvalidActivity(this)) {
                    return;
                }
                ArrayList<PhotoInfo> photoList = new ArrayList<PhotoInfo>(event.getDataList());
                adapter.setAlumData(photoList);
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        titleView = mToolbar.findViewById(R.id.tv_toolbar_title);
        backView = mToolbar.findViewById(R.id.iv_toolbar_back);
        titleView.setText(ResourceUtils.getString(this, R.string.personal_info));
        backView.setOnClickListener(this);
        adapter = new PersonalEditInfoAdapter(this);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PersonalItemDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(ComponentFeatureManager.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.notifyDataSetChanged();
        adapter.setAlumData(photoList);

    }

    @Override
    protected void loadData() {
        presenter.getItemList();
        presenter.getGdprWhiteListAccount(new CancelAccountCountryRequest());
        presenter.getWhiteListAccount(NetworkCoreManager.getInstance().getBaseParam());
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.mine_toolbar_personal;
    }

    @Override
    public PersonalInfoPresenterImpl createPresenter() {
        return new PersonalInfoPresenterImpl();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(int type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.iv_toolbar_back) {
            finish();
        } else if (viewID == R.id.item_avatar) {
            DataReportManager.getInstance().reportEvent("change_avatar_click", null);
            showChooseImage();
        }
    }

    @Override
    public void onSocialLinksResult(boolean isError, boolean socialLinksLocked, int socialLinksTotal) {
    }

    /**
     * Runs only for a logged-in user; with no stored birthday the picker starts at 1 January 2000.
     */
    private void showBirthDayChoose() {
        if (UserMgr.getInstance().isLogged()) {
            String dateStr = TimeUtils.millis2StringDay(UserMgr.getInstance().getUserInfo().birthday);
            if (CommonUtil.isEmpty(dateStr)) {
                mYear = 2000;
                mMonth = 1;
                mDay = 1;
            } else {
                // stored as day-month-year
                String[] birthdays = dateStr.split("-");
                mYear = Integer.parseInt(birthdays[2]);
                mMonth = Integer.parseInt(birthdays[1]);
                mDay = Integer.parseInt(birthdays[0]);
            }
            // If a picker with this tag is already attached, no second one is stacked, although
            // the fields above have already been overwritten.
            DatePickerDialogFragment fragment = (DatePickerDialogFragment) getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.class.getName());
            if (fragment != null) {
                return;
            }
            fragment = new DatePickerDialogFragment();
            // The chosen date is kept in the fields, then sent as millis parsed from a
            // day-month-year string; for example 15, 6, 1995 becomes "15-6-1995".
            fragment.setOnDateChooseListener(new DatePickerDialogFragment.OnDateChooseListener() {
                @Override
                public void onDateChoose(int year, int month, int day) {
                    mYear = year;
                    mMonth = month;
                    mDay = day;
                    if (presenter != null) {
                        UpdateBirthdayRequest request = new UpdateBirthdayRequest();
                        request.setUserId(UserMgr.getInstance().getUserInfo().userId);
                        String dateStr = mDay + "-" + mMonth + "-" + mYear;
                        request.setBirthday(TimeUtils.stringDay2Millis(dateStr));
                        presenter.updateBirthday(request);
                    }
                }
            });
            fragment.setSelectedDate(mYear, mMonth, mDay);
            // commitAllowingStateLoss lets the dialog be added even after the activity state is
            // saved, without throwing.
            getSupportFragmentManager().beginTransaction().add(fragment, DatePickerDialogFragment.class.getName()).commitAllowingStateLoss();
        }
    }

    /**
     * Position 0 opens the gallery and any other position opens the camera; the dialog is
     * dismissed first.
     */
    private void showChooseImage() {
        List<String> dataList = new ArrayList<>();
        dataList.add(ResourceUtils.getString(this, R.string.photos));
        dataList.add(ResourceUtils.getString(this, R.string.camera));
        mBottomDialog = new CommonBottomDialog(this)
                .setTitle(ResourceUtils.getString(this, R.string.select_avatar))
                .setItemList(dataList)
                .setListener(new CommonBottomDialog.BottomDialogClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mBottomDialog.dismiss();
                        if (position == 0) {
                            openPhoto();
                        } else {
                            openCamera();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        mBottomDialog.dismiss();
                    }
                });
        mBottomDialog.show();
    }

    /**
     * List positions 0, 1 and 2 become sex values 1, 2 and 3 through the +1 below; mBottomDialog
     * is overwritten, so it references only the latest dialog.
     */
    private void showChooseSex() {
        List<String> dataList = new ArrayList<>();
        dataList.add(ResourceUtils.getString(this, R.string.male));
        dataList.add(ResourceUtils.getString(this, R.string.female));
        dataList.add(ResourceUtils.getString(this, R.string.third_gender));
        mBottomDialog = new CommonBottomDialog(this)
                .setItemList(dataList)
                .setListener(new CommonBottomDialog.BottomDialogClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        updateSex(position + 1);
                        mBottomDialog.dismiss();
                    }

                    @Override
                    public void onCancelClick() {
                        mBottomDialog.dismiss();
                    }
                });
        mBottomDialog.show();
    }

    /**
     * No request is sent when the value equals the stored sex, so re-picking the current option is
     * a no-op.
     */
    private void updateSex(int value) {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (userInfo.sex != value) {
            mSex = value;
            UpdateSexRequest request = new UpdateSexRequest();
            request.setUserId(UserMgr.getInstance().getUserInfo().userId);
            request.setSex(value);
            presenter.updateSex(request);
        }

    }

    private void enableAccountWhiteList() {
    }

    /**
     * The result comes back as 2027, and onActivityResult refreshes the list on success.
     */
    private void navToNickname() {
        if (UserMgr.getInstance().isLogged()) {
            Bundle bundle = new Bundle();
            bundle.putString("name", UserMgr.getInstance().getUserInfo().nickName);
            readyGoForResult(NickNameEditActivity.class, 2027, bundle);
        }
    }

    /**
     * With no masked mobile stored, show_type is 4 with from "me_info"; otherwise show_type is 5
     * and the masked number is passed. Both rebind and bind return under 3002, which logs out and
     * relaunches login on success.
     */
    private void navToPhone() {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask)) {
            bundle.putInt("show_type", 4);
            if (!bundle.containsKey("from")) {
                bundle.putString("from", "me_info");
            }
        } else {
            bundle.putString("number", UserMgr.getInstance().getUserInfo().mobileMask);
            bundle.putInt("show_type", 5);
        }
        if (UserMgr.getInstance().isLogged()) {
            if (!CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask)){
                LoginSdk.INSTANCE.flyToForResult(this, LoginSdk.INSTANCE.getPages("REBIND_PHONE"), bundle, 3002);
            } else { // 绑定手机入口
                LoginSdk.INSTANCE.flyToForResult(this, LoginSdk.INSTANCE.getPages("BIND_PHONE"), bundle, 3002);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (permissionRequestCode == REQUEST_PERMISSION_ALBUM) {
                if (PermissionUtils.hasSelfPermissions(PersonalInfoActivity.this, getReadImagePermission()))
                    granted();
                else onDenied();
            } else if (permissionRequestCode == REQUEST_PERMISSION_CAMERA) {
                if (PermissionUtils.hasSelfPermissions(PersonalInfoActivity.this, Manifest.permission.CAMERA, getReadImagePermission()))
                    granted();
                else onDenied();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void granted() {
        if (permissionRequestCode == REQUEST_PERMISSION_CAMERA) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (cameraOutputFile == null)
                    cameraOutputFile = createImageFile();
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FileProvider turns the File into a Uri the camera app can write to
                cameraOutputUri = FileProvider.getUriForFile(PersonalInfoActivity.this, this.getPackageName() + ".personalfileProvider", cameraOutputFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
                if (UpdateUtil.isIntentUsable(intent))
                    startActivityForResult(intent, 2025);
            }
        } else {//相册
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 2024);
        }
    }

    /**
     * Names the file in a personalcache/image folder of the cache dir with a stamp precise to the
     * second, so two calls in the same second get the same name; deleteOnExit removes it when the
     * VM exits normally.
     */
    private File createImageFile() {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        String targetDir = this.getCacheDir() + "/personalcache/image";
        File fileStorage = new File(targetDir);
        if (!fileStorage.exists()) {
            fileStorage.mkdirs();
        }
        File imageFile = new File(targetDir, imageFileName + ".png");
        imageFile.deleteOnExit();
        return imageFile;
    }

    /**
     * The camera message is the default and the album message replaces it. The positive button
     * re-requests the same permissions under the same code, so the answer returns through
     * onRequestPermissionsResult. The negative button only shows a toast. Touching outside cannot
     * dismiss the dialog.
     */
    void onDenied() {
        String tipsMessage = ResourceUtils.getString(this, R.string.userhead_authority_tips1);
        if (permissionRequestCode == REQUEST_PERMISSION_ALBUM) {
            tipsMessage = ResourceUtils.getString(this, R.string.userhead_authority_tips2);
        }
        new CommonTextDialog(this)
                .setMessage(tipsMessage)
                .setPositiveButtonText(ResourceUtils.getString(this, R.string.power_popup_use))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog baseCommonDialog, View view) {
                        String[] permissions = new String[]{Manifest.permission.CAMERA, PersonalInfoActivity.this.getReadImagePermission()};
                        if (permissionRequestCode == REQUEST_PERMISSION_ALBUM)
                            permissions = new String[]{getReadImagePermission()};
                        ActivityCompat.requestPermissions(PersonalInfoActivity.this, permissions, permissionRequestCode);
                        baseCommonDialog.dismissDialog();
                    }

                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog baseCommonDialog, View view) {
                        ToastUtil.showShort(R.string.avatar_authority_toast);
                        baseCommonDialog.dismissDialog();
                    }
                })
                .setOutsideCancelable(false)
                .show();
    }

    /**
     * Needs only the image-read permission; the code is set first so granted and the permission
     * callback take the gallery branch.
     */
    private void openPhoto() {
        permissionRequestCode = REQUEST_PERMISSION_ALBUM;
        if (PermissionUtils.hasSelfPermissions(PersonalInfoActivity.this, getReadImagePermission()))
            granted();
        else
            ActivityCompat.requestPermissions(PersonalInfoActivity.this, new String[]{getReadImagePermission()}, permissionRequestCode);
    }

    /**
     * Needs both the camera and the image-read permission, and must request exactly the set that
     * onRequestPermissionsResult rechecks.
     */
    private void openCamera() {
        permissionRequestCode = REQUEST_PERMISSION_CAMERA;
        if (PermissionUtils.hasSelfPermissions(PersonalInfoActivity.this, Manifest.permission.CAMERA, getReadImagePermission()))
            granted();
        else {
            ActivityCompat.requestPermissions(PersonalInfoActivity.this, new String[]{Manifest.permission.CAMERA, getReadImagePermission()}, permissionRequestCode);
        }
    }

    /**
     * The crop output goes to the app's external Pictures dir as "avatar" plus the current millis
     * plus ".jpg", exposed through the same FileProvider authority as the camera file. The crop
     * starts only if a Uri is available, and exceptions are logged rather than thrown.
     */
    private void cropImage(Uri sourceUri) {
        LogUtil.i(TAG,"cropImage");
        try {
            String targetDir = this.getCacheDir() + "/personalcache/image";
            File fileStorage = new File(targetDir);
            if (!fileStorage.exists()) {
                fileStorage.mkdirs();
            }
            try {
                String filename = "avatar" + System.currentTimeMillis() + ".jpg";
                cropOutputFile = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename);
                String authority = getPackageName() + ".personalfileProvider";
                cropOutputUri = FileProvider.getUriForFile(ComponentFeatureManager.getContext(), authority, cropOutputFile);
            } catch (Exception e) {
                LogUtil.i(TAG,"star crop image fail :"+e.getMessage());
                e.printStackTrace();
            }
            if (cropOutputUri == null) {
                return;
            }
            // Forces a 1:1 frame, caps the output at 300x300 pixels, saves JPEG, allows only
            // scaling in the first gesture slot, and hides the bottom controls.
            UCrop uCrop = UCrop.of(sourceUri, cropOutputUri);
            uCrop.withAspectRatio(300, 300);
            uCrop.withMaxResultSize(300, 300);
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
            options.setShowCropFrame(true);
            options.setShowCropGrid(false);
            options.setHideBottomControls(true);
            uCrop.withOptions(options);
            Intent intent = uCrop.getIntent(PersonalInfoActivity.this);
            // Read and write grants let the crop screen read the source Uri and write to the
            // FileProvider output Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 2026);
        } catch (Exception e) {
            LogUtil.i(TAG,"star crop image fail :"+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            if (requestCode == 2027) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            } else if (requestCode == 2024 && data != null && data.getData() != null) {
                LogUtil.i(TAG,"REQUEST_CODE_OPEN_PHOTO");
                cropImage(data.getData());
            } else if (requestCode == 2025) {
                LogUtil.i(TAG,"REQUEST_CODE_OPEN_CAMERA");
                if (cameraOutputUri != null && cameraOutputFile != null) {
                    LogUtil.i(TAG,"REQUEST_CODE_OPEN_CAMERA not null");
                    ImageUtil.correctImage(ComponentFeatureManager.getContext(), cameraOutputFile.getPath());
                    cropImage(cameraOutputUri);
                }
            } else if (requestCode == 2026 && cropOutputUri != null) {
                // A missing or zero-length output shows the fail toast instead of uploading an
                // empty avatar.
                File saveFile = cropOutputFile;
                if (saveFile != null && saveFile.exists() && saveFile.isFile() && saveFile.length() > 0) {
                    LogUtil.i(TAG,"presenter.updateAvatar");
                    presenter.updateAvatar(saveFile.getAbsolutePath());
                } else {
                    LogUtil.i(TAG,"cropResult fail");
                    ToastUtil.showShort(R.string.avatar_update_fail);
                }
            } else if (requestCode == 3002) {
                // Logs out only if still logged in, finishes this screen, then opens login with a
                // fresh bundle, so the user signs in again after a phone bind or rebind.
                ILoginSdkApi loginSdkApi = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
                if (UserMgr.getInstance().isLogged() && loginSdkApi != null)
                    loginSdkApi.logout();
                finish();
                if (loginSdkApi != null)
                    loginSdkApi.launchLogin(this, new Bundle());
            } else if (requestCode == 3000) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Creates a MediaStore image row named after the last path segment, then copies the source
     * bytes into it through an 8192-byte buffer; a null source or a failed insert writes nothing,
     * and copy errors are printed.
     */
    private void insertFileToMediaStore(Uri fileUri) {
        if (fileUri == null) {
            return;
        }
        ContentValues imageContentValues = new ContentValues();
        imageContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileUri.getLastPathSegment());
        imageContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageContentValues);
        if (uri != null) {
            try {
                OutputStream outputStream = new BufferedOutputStream(getContentResolver().openOutputStream(uri, "w"));
                InputStream inputStream = getContentResolver().openInputStream(fileUri);
                if (inputStream != null) {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                    byte[] buffer = new byte[0x2000];
                    int hasRead;
                    while ((hasRead = bufferedInputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, hasRead);
                    }
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only inserts the row and returns its Uri, or null from the resolver; no image bytes are
     * written.
     */
    private Uri insertFileToMediaStore(String filename) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns a File for the DATA path of the first row, or null when there are no rows or any
     * exception occurs, a null cursor included; try-with-resources closes the cursor.
     */
    private File queryFileFromContentUri(Uri contentUri) {
        try {
            String[] proj = {MediaStore.MediaColumns.DATA};
            try (Cursor actualimagecursor = getContentResolver().query(contentUri, proj, null, null, null)) {
                if (actualimagecursor.moveToFirst()) {
                    String actualImagePath = actualimagecursor.getString(actualimagecursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    LogUtil.i(TAG,"queryFileFromContentUri :"+contentUri.getPath());
                    return new File(actualImagePath);
                }
            }
        } catch (Exception e) {
            LogUtil.i(TAG,"queryFileFromContentUri fail");
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onItemClick(View view, ItemDataBean data, int position) {
        String content = data.getContent();
        switch (content) {
            case "avatar":
                DataReportManager.getInstance().reportEvent("change_avatar_click", null);
                showChooseImage();
                break;
            case "sex":
                DataReportManager.getInstance().reportEvent("change_sex_click", null);
                showChooseSex();
                break;
            case "birthday":
                DataReportManager.getInstance().reportEvent("change_birthday_click", null);
                showBirthDayChoose();
                break;
            case "nickname":
                DataReportManager.getInstance().reportEvent("change_nickname_click", null);
                navToNickname();
                break;
            case "phone":
                DataReportManager.getInstance().reportEvent("phone_bind_click", null);
                navToPhone();
                break;
            case "alum":
                navToPersonalAlbum();
                break;
            case "anchor_page":
                navToAnchorPage();
                break;
            case "streamer_desc":
                navToStreamerDesc();
                break;
            case "connected_account":
                navToConnectAccount();
                break;
        }

    }

    @Override
    public void onUpdateNicknameSuccess() {

    }

    @Override
    public void onUpdateNicknameFail(int rCode, String rMsg) {
        if (rCode == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(R.string.avatar_update_fail);
        }
    }

    @Override
    public void onUpdateSexSuccess() {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.sex = mSex;
            LogUtil.e("Tov.onUpdateSexSuccess", mSex + "");
            UserMgr.getInstance().updateUserInfo(userInfo);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setResult(RESULT_OK);
    }

    @Override
    public void onUpdateSexFail(int rCode) {
        if (rCode == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(R.string.edit_fail);
        }
    }

    @Override
    public void onUpdateBirthdaySuccess() {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.birthday = TimeUtils.stringDay2Millis(mDay + "-" + mMonth + "-" + mYear);
            UserMgr.getInstance().updateUserInfo(userInfo);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateBirthdayFail(int rCode) {
        if (rCode == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(R.string.edit_fail);
        }
    }

    @Override
    public void onUpdateAvatarSuccess(String avatar) {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.avatarUrl = avatar;
            UserMgr.getInstance().updateUserInfo(userInfo);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setResult(RESULT_OK);
        ToastUtil.showShort(R.string.avatar_update_success);
    }

    @Override
    public void onUpdateAvatarFail(int rCode, String rMsgg) {
        if (rCode == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else if (rCode == 10412) {
            new CommonTextDialog(this)
                    .setMessage(String.format(ResourceUtils.getString(this, R.string.nomodify_avatar_popup), rMsgg))
                    .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(BaseCommonDialog baseCommonDialog, View view) {
                            baseCommonDialog.dismissDialog();
                        }

                        @Override
                        public void onNegativeButtonClick(BaseCommonDialog baseCommonDialog, View view) {

                        }
                    })
                    .setNegativeButtonVisibility(false)
                    .show();
        } else {
            ToastUtil.showShort(R.string.avatar_update_fail);
        }
    }

    @Override
    public void onGetItemListSuccess(List<ItemDataBean> list) {
        if (list != null && adapter != null) {
            itemDataBeanList = list;
            adapter.setData(list);
        }
    }

    /**
     * Theme is "2" in night mode and "1" otherwise; for example, night mode with language "en"
     * gives "?_theme=2&_lang=en". The click is reported with value "1" even when no H5 jump is
     * available.
     */
    private void navToCancelAccount() {
        boolean nightModel = NightShiftManager.getInstance().isCurrentNightModel();
        String lang = LanguageUtil.getAppLanguageId();
        String params = "?_theme=" + (nightModel ? "2" : "1") + "&_lang=" + lang;
        CommonFeatureApi commonFeatureApi = (CommonFeatureApi) FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null && commonFeatureApi.getJumpH5() != null) {
            commonFeatureApi.getJumpH5().jumpH5(PersonalInfoServerHost.GDPR_ACCOUNT_URL + params, "");
        }
        dataReport("1");
    }

    private void dataReport(String value) {
        Map<String, String> map = new HashMap<>();
        map.put("zhuxiao1", value);
        DataReportManager.getInstance().reportEvent("usr/click/gdpr/zhuxiao1", map);
    }

    @Override
    public void GetUserInfoSuc(UserPageUserInfoRsp.DataBean.UserViewListBean userViewListBean) {
        CommonFeatureApi commonFeatureApi = (CommonFeatureApi) FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null && commonFeatureApi.getJumpH5() != null) {
            commonFeatureApi.getJumpH5().jumpH5(PersonalInfoServerHost.USER_PAGER_ANCHOR_URL + UserMgr.getInstance().getUserId(), "");
        }
    }

    @Override
    public void GetUserInfoSuc(String mAnchorId, String mCountryCode) {
        CommonFeatureApi commonFeatureApi = (CommonFeatureApi) FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null && commonFeatureApi.getJumpH5() != null) {
            commonFeatureApi.getJumpH5().jumpH5(PersonalInfoServerHost.USER_PAGER_ANCHOR_URL + UserMgr.getInstance().getUserId(), "");
        }
    }

    @Override
    public void onGetWhiteListCountry(List<String> list) {
        if (list != null && list.size() > 0) {
            String userCountryCode = UserMgr.getInstance().getNationality();
            if (!CommonUtil.isEmpty(userCountryCode) && list.contains(userCountryCode)) {
                enableAccountWhiteList();
            }
        }
    }

    private void navToAnchorPage() {
    }

    /**
     * Its 3000 result refreshes the list in onActivityResult.
     */
    private void navToStreamerDesc() {
        DataReportManager.getInstance().reportEvent("PersonalInformation_StreamerDescription_click", null);
        if (UserMgr.getInstance().isLogged()) {
            Intent intent = new Intent(this, AnchorStreamerDescEditActivity.class);
            startActivityForResult(intent, 3000);
        }
    }

    /**
     * Starts with an empty bundle under 3001.
     */
    private void navToConnectAccount() {
        DataReportManager.getInstance().reportEvent("PersonalInformation_ConnectedAccount_click", null);
        if (UserMgr.getInstance().isLogged()) {
            Intent intent = new Intent(this, AnchorThirdAccountListActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivityForResult(intent, 3001);
        }
    }

    /**
     * Needs a logged-in user and the registered feature; the album screen receives the user's udb
     * id.
     */
    private void navToPersonalAlbum() {
        if (UserMgr.getInstance().isLogged()) {
            PersonalFeatrueApi personalFeatrueApi = (PersonalFeatrueApi) FeatureManager.getFeature(PersonalFeatrueApi.class);
            if (personalFeatrueApi != null) {
                personalFeatrueApi.launchPersonalClipActivity(this, UserMgr.getInstance().getUserUdbId());
            }
        }
    }

    /**
     * Every permission check and request uses this value, so the check after a request tests the
     * same permission that was asked for.
     */
    private String getReadImagePermission() {
        if (isAndroid13VerOrAbove(this)) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * True only when both the device SDK and the app's target SDK are at least TIRAMISU; for
     * example a device on 34 with target 32 returns false. A null context looks up the target
     * through the application context.
     */
    public boolean isAndroid13VerOrAbove(@Nullable Context context) {
        if (context == null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || com.dallevex.nimo.utils.PermissionUtils.getTargetSdkVersion(ComponentFeatureManager.getApplicationContext()) < Build.VERSION_CODES.TIRAMISU) {
                return false;
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || com.dallevex.nimo.utils.PermissionUtils.getTargetSdkVersion(context) < Build.VERSION_CODES.TIRAMISU) {
                return false;
            }
        }
        return true;
    }

}
