package com.dallevex.nimo.mine.ui;

import android.Manifest;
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.PersonalSdk;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager;
import com.dallevex.nimo.common.utils.ImageUtil;
import com.dallevex.nimo.common.utils.PersonalUpdateUtil;
import com.dallevex.nimo.common.widget.CommonBottomDialog;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.ui.dialog.DatePickerDialogFragment;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.event.LivingSequence;
import com.dallevex.nimo.event.PersonalAlbumUpdateEvent;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.mine.ui.adapter.PersonalEditInfoAdapter;
import com.dallevex.nimo.mine.ui.personal.event.AnchorDescChangeEvent;
import com.dallevex.nimo.mine.ui.presenter.PersonalInfoPresenterImpl;
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView;
import com.dallevex.nimo.mine.ui.widget.PersonalItemDecoration;
import com.dallevex.nimo.personal.util.NickEditReport;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.api.PersonalHostUrl;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateSexRequest;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.TimeUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimo.view.IPersonal;
import com.calnorel.wup.nimo_buss.PhotoInfo;
import com.calnorel.wup.personalplatformservant.CheckUserAuthReq;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import common.StorageUtil;

import org.greenrobot.eventbus.Subscribe;

import huya.com.network.manager.NetworkCoreManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nightshift.NightShiftViewInflater;

import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity<IPersonalInfoView, PersonalInfoPresenterImpl> implements IPersonalInfoView, View.OnClickListener, BaseRcvAdapter.OnItemClickListener<ItemDataBean> {

    public static final String TAG = "PersonalInfoActivity";
    /**
     * Extras key under which launch and launchForResult put the album photos and getBundleExtras
     * reads them back.
     */
    public static final String PHOTO_LIST = "photoList";

    // request code
    public static final int REQUEST_PERMISSION_CAMERA = 1;
    /**
     * Both values are stored in permissionRequestCode and also passed as the request code to
     * ActivityCompat.requestPermissions; the permission result handler branches on the field, not
     * on the code it receives.
     */
    public static final int REQUEST_PERMISSION_ALBUM = 2;
    /**
     * A result code, not a request code: setResult(UPDATE_INFO) makes a caller of launchForResult
     * receive 1000 as resultCode after an avatar, sex or nickname-page change.
     */
    public static final int UPDATE_INFO = 1000;

    // view
    private TextView titleView;
    private ImageView backView;
    /**
     * Bound in findView and also handed to the base class as the loading target view.
     */
    RecyclerView recyclerView;

    /**
     * Rows last delivered by onGetItemListSuccess; stays null until then, and onSocialLinksResult
     * does nothing while it is null.
     */
    private List<ItemDataBean> itemDataBeanList;
    private PersonalEditInfoAdapter adapter;
    /**
     * Shared by the avatar-source dialog and the sex dialog; each show replaces it, and both
     * listeners dismiss through this field, so it refers to the dialog opened last.
     */
    private CommonBottomDialog mBottomDialog;

    // 选择生日
    private int mYear, mMonth, mDay;
    // 选择性别
    private int mSex;

    /**
     * Which flow, gallery or camera, is waiting on permissions; set first by openPhoto or
     * openCamera and read by granted, onDenied and onRequestPermissionsResult.
     */
    private int permissionRequestCode;
    /**
     * Camera target: createImageFile makes the file only once, later captures reuse the same path,
     * and its FileProvider Uri is handed to the camera app as EXTRA_OUTPUT.
     */
    private Uri cameraOutputUri;
    private File cameraOutputFile;
    /**
     * Crop target: cropImage builds a new file and Uri for every crop, and the crop result branch
     * uploads that file only if it is a non-empty regular file.
     */
    private Uri cropOutputUri;
    private File cropOutputFile;

    /**
     * Feature interface looked up in onCreate; used here to open web pages, log out and open the
     * login page.
     */
    private IPersonal personalApi;
    /**
     * Both are set by onSocialLinksResult; until that answer arrives the social link row is not
     * editable and the disabled tip shows level 0.
     */
    private int socialLinkLevel = 0;
    private boolean canEditSocialLink = false;

    /**
     * Starts the page without waiting for a result. The Bundle is attached even when photoList is
     * null, so the receiver finds no PHOTO_LIST key and keeps its empty default; a null context
     * builds the intent but starts nothing.
     */
    public static void launch(Context context, @Nullable ArrayList<PhotoInfo> photoList) {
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
     * Same extras as launch, but started for a result so the caller can receive UPDATE_INFO after
     * an edit; a null or invalid activity returns before any intent is built.
     */
    public static void launchForResult(Activity activity, @Nullable ArrayList<PhotoInfo> photoList, int requestCode) {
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

    /**
     * Album photos for the album row; starts as an empty list so the adapter receives a list even
     * when the page was opened without extras.
     */
    private ArrayList<PhotoInfo> photoList = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        try {
            if (extras != null) {
                if (extras.containsKey(PHOTO_LIST)) {
                    photoList = extras.getParcelableArrayList(PHOTO_LIST);
                    if (photoList == null) {
                        photoList = new ArrayList<>();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Makes the base class register this activity with EventBus, which the @Subscribe methods
        // below need in order to receive events.
        return true;
    }

    @Override
    protected void findView() {
        // Only the list is found here; the toolbar title and back views are taken from mToolbar in
        // initViewsAndEvents.
        super.findView();
        recyclerView = findViewById(R.id.rcv_personal);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.mine_toolbar_personal;
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    public PersonalInfoPresenterImpl createPresenter() {
        return new PersonalInfoPresenterImpl();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up once after the base setup and kept for the web, logout and login calls made
        // from click and result handlers.
        personalApi = FeatureManager.getFeature(IPersonal.class);
    }

    @Override
    protected void initViewsAndEvents() {
        titleView = mToolbar.findViewById(R.id.tv_toolbar_title);
        backView = mToolbar.findViewById(R.id.iv_toolbar_back);
        titleView.setText(ResourceUtils.getString(R.string.personal_info));
        backView.setOnClickListener(this);
        adapter = new PersonalEditInfoAdapter(this);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PersonalItemDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(NiMoAppApi.application, LinearLayoutManager.VERTICAL, false));
        adapter.notifyDataSetChanged();
        adapter.setAlumData(photoList);
    }

    @Override
    protected void loadData() {
        // Fires the initial requests: the row list, two white-list lookups and the social link
        // check; each one reports back through a view callback of this activity.
        presenter.getItemList();
        presenter.getGdprWhiteListAccount(new CancelAccountCountryRequest());
        presenter.getWhiteListAccount(NetworkCoreManager.getInstance().getBaseParam());
        checkSocialLink();
    }

    private void checkSocialLink() {
        // Sends nothing when no user is cached or the user is not logged in, which leaves the
        // social link defaults in place; the request carries the user id held by the network
        // layer.
        if (UserMgr.getInstance().getUserInfo() == null || !UserMgr.getInstance().isLogged()) {
            return;
        }
        CheckUserAuthReq req = new CheckUserAuthReq();
        req.tUser = NetworkCoreManager.getInstance().getUserId();
        presenter.checkSocialLink(req);
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    /**
     * Base-class events and network changes need no handling on this page.
     */
    @Override
    protected void onEventComing(EventCenter center) {

    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 2027 is the nickname page started by navToNickname; the rows are redrawn and
            // UPDATE_INFO is passed on to this page's own caller.
            if (requestCode == 2027) {//昵称页更新返回 点击返回上一个页面（更新昵称头像的页面）
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                setResult(UPDATE_INFO);
            } else if (requestCode == 2024) {
                // 2024 is the gallery picker started in granted(); the returned content Uri goes
                // straight to cropping, and a result without data is ignored.
                if (data != null && data.getData() != null) {
                    LogUtil.i(TAG, "REQUEST_CODE_OPEN_PHOTO");
                    cropImage(data.getData());
                }
            } else if (requestCode == 2025) {
                // 2025 is the camera; the photo was written to cameraOutputFile, so the file and
                // Uri set in granted() must still be present, and the image is corrected in place
                // before its Uri is cropped.
                LogUtil.i(TAG, "REQUEST_CODE_OPEN_CAMERA");
                if (cameraOutputUri != null && cameraOutputFile != null) {
                    LogUtil.i(TAG, "REQUEST_CODE_OPEN_CAMERA not null");
                    // 修正图片方向
                    ImageUtil.correctImage(NiMoAppApi.application, cameraOutputFile.getPath());
                    cropImage(cameraOutputUri);
                }
            } else if (requestCode == 2026) {
                // 2026 is the UCrop screen; the upload runs only for an existing, non-empty
                // regular file, otherwise a failure toast is shown and nothing is sent.
                if (cropOutputFile != null) {
                    if (cropOutputFile != null && cropOutputFile.exists() && cropOutputFile.isFile() && cropOutputFile.length() > 0) {
                        LogUtil.i(TAG, "presenter.updateAvatar");
                        presenter.updateAvatar(cropOutputFile.getAbsolutePath());
                    } else {
                        LogUtil.i(TAG, "cropResult fail");
                        ToastUtil.showShort(R.string.avatar_update_fail);
                    }
                }
            } else if (requestCode == 3002) {
                // 手机号绑定
                if (UserMgr.getInstance().isLogged()) {
                    // 3002 is the bind or rebind phone page from navToPhone. Afterwards a
                    // logged-in user is logged out, this page finishes and the login page opens,
                    // in that order.
                    personalApi.logout("info, onActivityResult");
                }
                finish();
                personalApi.launchLogin(this, new Bundle());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_toolbar_back) {
            finish();
        } else if (i == R.id.item_avatar) {

            HashMap<String, String> kvMap = new HashMap<>();
            kvMap.put("from", "mepage");
            DataReportManager.getInstance().reportEvent("change_avatar_click", kvMap);

            showChooseImage();
        }
    }


    /**
     * 更新头像失败
     */
    @Override
    public void onUpdateAvatarFail(int code, String msg) {
        if (code == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else if (code == 10412) {
            // 禁止修改头像
            CommonTextDialog commonTextDialog = new CommonTextDialog(this);
            commonTextDialog.setMessage(String.format(ResourceUtils.getString(R.string.nomodify_avatar_popup), msg)).setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                @Override
                public void onPositiveButtonClick(BaseCommonDialog baseCommonDialog, View view) {
                    baseCommonDialog.dismissDialog();
                }

                @Override
                public void onNegativeButtonClick(BaseCommonDialog baseCommonDialog, View view) {

                }
            }).setNegativeButtonVisibility(false).show();
        } else {
            ToastUtil.showShort(R.string.avatar_update_fail);
        }
    }

    /**
     * 更新头像成功
     */
    @Override
    public void onUpdateAvatarSuccess(String url) {
        // 更新成功
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.avatarUrl = url;
            UserMgr.getInstance().updateUserInfo(userInfo);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        setResult(UPDATE_INFO);
        ToastUtil.showShort(R.string.avatar_update_success);
    }

    /**
     * 更新生日失败
     */
    @Override
    public void onUpdateBirthdayFail(int code) {
        if (code == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(R.string.edit_fail);
        }
    }

    /**
     * 更新生日成功
     */
    @Override
    public void onUpdateBirthdaySuccess() {
        // 更新成功
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo != null) {
            // Rebuilds the value from the picked fields in day-month-year order without zero
            // padding, for example day 5, month 3, year 1998 gives "5-3-1998", the same string
            // showBirthDayChoose sent in the request, so the cache matches what the server
            // received.
            userInfo.birthday = TimeUtils.stringDay2Millis(mDay + "-" + mMonth + "-" + mYear);
            UserMgr.getInstance().updateUserInfo(userInfo);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新昵称成功
     */
    @Override
    public void onUpdateNicknameSuccess() {
        // Only clears the default-nickname flag on the cached user; this handler does not redraw
        // the list, the nickname page result branch does.
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.setIsDefaultNick(false);
            UserMgr.getInstance().updateUserInfo(userInfo);
        }
    }

    /**
     * 更新昵称失败
     */
    @Override
    public void onUpdateNicknameFail(int code, String message) {
        if (code == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(R.string.avatar_update_fail);
        }
    }

    /**
     * 更新性别成功
     */
    @Override
    public void onUpdateSexSuccess() {
        // mSex holds the code sent by updateSex, so it is what gets cached here; a second choice
        // made before this response would change the stored value.
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.sex = mSex;
            LogUtil.e("Dev.onUpdateSexSuccess", mSex + "");
            UserMgr.getInstance().updateUserInfo(userInfo);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setResult(UPDATE_INFO);
    }

    /**
     * 更新性别失败
     */
    @Override
    public void onUpdateSexFail(int code) {
        if (code == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(R.string.edit_fail);
        }
    }

    @Override
    public void onGetItemListSuccess(List<ItemDataBean> itemList) {
        // A null list, or a call before the adapter exists, keeps the previous rows; otherwise
        // this list becomes the one onSocialLinksResult searches.
        if (itemList != null && adapter != null) {
            itemDataBeanList = itemList;
            adapter.setData(itemDataBeanList);
        }
    }

    @Override
    public void onSocialLinksResult(boolean isBlockRegion, boolean isBlacklist, int socialLinkLevel) {
        // Dropped while no rows have arrived, so a social link answer that comes before the item
        // list leaves canEditSocialLink false and the level at 0.
        if (adapter == null || itemDataBeanList == null) {
            return;
        }
        this.socialLinkLevel = socialLinkLevel;
        canEditSocialLink = !isBlockRegion && isBlacklist;
        // The adapter gets both values so the row can show its state, and then only that row is
        // redrawn instead of the whole list.
        adapter.setCanEditSocialLink(canEditSocialLink, socialLinkLevel);

        // Searches for the row whose content key is social_link and stops at the first match.
        int position = 0;
        for (int i = 0; i < itemDataBeanList.size(); i++) {
            ItemDataBean item = itemDataBeanList.get(i);
            if (item != null && "social_link".equals(item.getContent())) {
                position = i;
                break;
            }
        }
        // The index comes from itemDataBeanList, which the adapter received through setData, and
        // is checked against the adapter's count before notifying.
        if (position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void GetUserInfoSuc(String s, String s1) {
        personalApi.gotoWebActivity(this, PersonalHostUrl.USER_PAGER_ANCHOR_URL.getServerUrl() + UserMgr.getInstance().getUserId(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorDesEvent(final AnchorDescChangeEvent event) {
        if (CommonViewUtil.isInvalidActivity(this)) {
            return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 个人相册
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void personalAlbumEvent(PersonalAlbumUpdateEvent event) {
        if (event == null) return;
        if (event.getUdbUserId() != null && event.getUdbUserId() != UserMgr.getInstance().getUserUdbId()) return;
        if (event.getDataList() == null || adapter == null) return;
        if (CommonViewUtil.isInvalidActivity(this)) return;

        ArrayList<PhotoInfo> photoList = new ArrayList<>(event.getDataList());
        adapter.setAlumData(photoList);
    }

    @Override
    public void onItemClick(View view, ItemDataBean data, int position) {
        switch (data.getContent()) {
            case "alum":
                navToPersonalAlbum();
                break;
            case "avatar":
                HashMap<String, String> kvMap = new HashMap<>();
                kvMap.put("from", "mepage");
                DataReportManager.getInstance().reportEvent("change_avatar_click", kvMap);
                showChooseImage();
                break;
            case "nickname":
                NickEditReport.INSTANCE.clickNickNameEditEntrance(1);
                navToNickname();
                break;
            case "birthday":
                HashMap<String, String> kvMap2 = new HashMap<>();
                kvMap2.put("from", "mepage");
                DataReportManager.getInstance().reportEvent("change_birthday_click", kvMap2);
                showBirthDayChoose();
                break;
            case "sex":
                showChooseSex();
                break;
            case "phone":
                DataReportManager.getInstance().reportEvent("phone_bind_click", null);
                navToPhone();
                break;
            case "streamer_desc":
                navToStreamerDesc();
                break;
            case "social_link":
                navToSocialLink();
                break;
            case "anchor_page":
                navToAnchorPage();
                break;

            case "connected_account":
                navToConnectAccount();
                break;

        }
    }

    private void navToAnchorPage() {
        // Reports the click first, then asks the presenter for the room info of the current user;
        // when logged out nothing more happens.
        DataReportManager.getInstance().reportEvent("PersonalInformation_check_click", null);
        if (UserMgr.getInstance().isLogged()) {
            presenter.getRoomInfo(UserMgr.getInstance().getUserId(), UserMgr.getInstance().getUserUdbId());
        }
    }

    private void navToConnectAccount() {
        // The click is reported either way, but the connected-account list page opens only for a
        // logged-in user.
        DataReportManager.getInstance().reportEvent("PersonalInformation_ConnectedAccount_click", null);
        if (UserMgr.getInstance().isLogged()) {

            PageFly.flyTo(this, PersonalSdk.INSTANCE.getPages("ANCHOR_THIRD_LIST"));
        }
    }

    private void navToSocialLink() {
        // Only a logged-in anchor gets any response. An editable link opens the web page with
        // _theme=2 in night mode or _theme=1 otherwise, followed by _lang and the app language id;
        // otherwise a toast fills socialLinkLevel into the user_profile_link_disable text, and a
        // formatting error is caught so no toast appears.
        if (UserMgr.getInstance().isLogged() && UserMgr.getInstance().isAnchor()) {
            if (canEditSocialLink) {
                boolean isDarkMode = NightShiftViewInflater.getInstance().isNightModeOn();
                String lang = LanguageUtil.getAppLanguageId();
                String suffix = "?_theme=" + (isDarkMode ? "2" : "1") + "&_lang=" + lang;
                personalApi.gotoWebActivity(this, PersonalHostUrl.SOCIAL_LINK.getServerUrl() + suffix, "");
            } else {
                try {
                    String tips = ResourceUtils.getString(R.string.user_profile_link_disable);
                    tips = String.format(tips, socialLinkLevel);
                    ToastUtil.showShort(tips);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void navToNickname() {
        // Passes the cached nickname under "name" and waits for request code 2027, which
        // onActivityResult handles.
        if (UserMgr.getInstance().isLogged()) {
            Bundle bundle = new Bundle();
            bundle.putString("name", UserMgr.getInstance().getUserInfo().nickName);
            readyGoForResult(NickNameEditActivity.class, 2027, bundle);
        }
    }

    private void navToPersonalAlbum() {
        // Both A/B values default to 1 when unset; the album opens only when each one equals 1,
        // for the current udb user starting at position 0.
        boolean open = PersonalABTestManager.getIntValue("personal_album", 1) == 1;
        boolean canSee = PersonalABTestManager.getIntValue("album_can_see", 1) == 1;
        if (!canSee || !open)
            return;
        Bundle bundle = new Bundle();
        bundle.putLong("udbUserId", UserMgr.getInstance().getUserUdbId());
        bundle.putInt("position", 0);
        PageFly.flyTo(this, PersonalSdk.INSTANCE.getPages("PERSONAL_ALBUM_ACTIVITY"), bundle);
    }

    private void navToStreamerDesc() {
        // Reports the click first, then opens the streamer description page only for a logged-in
        // user.
        DataReportManager.getInstance().reportEvent("PersonalInformation_StreamerDescription_click", null);
        if (UserMgr.getInstance().isLogged()) {
            PageFly.flyTo(this, PersonalSdk.INSTANCE.getPages("STREAMER_DESC"));
        }
    }



    private void navToPhone() {
        // An empty masked number means no phone is bound, so the bind page opens with show_type 4
        // and from=me_info; otherwise the rebind page gets the mask as "number" with show_type 5.
        // Both come back with request code 3002.
        if (UserMgr.getInstance().isLogged()) {
            Bundle bundle = new Bundle();
            if (CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().mobileMask)) {
                bundle.putInt("show_type", 4);
                bundle.putString("from", "me_info");
                PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("BIND_PHONE"), bundle, 3002);
            } else {
                bundle.putString("number", UserMgr.getInstance().getUserInfo().mobileMask);
                bundle.putInt("show_type", 5);
                PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("REBIND_PHONE"), bundle, 3002);
            }
        }
    }

    // 账号设置-注销账号
    private void navToCancelAccount() {
        // Builds the same theme and language suffix as navToSocialLink, opens the account page
        // with it, then reports the click with type 1.
        boolean isNightMode = NightShiftViewInflater.getInstance().isNightModeOn();
        String lang = LanguageUtil.getAppLanguageId();
        String suffix = "?_theme=" + (isNightMode ? "2" : "1") + "&_lang=" + lang;

        personalApi.gotoWebActivity(this, PersonalHostUrl.GDPR_ACCOUNT_URL.getServerUrl() + suffix, "");
        dataReport("1");
    }

    private void dataReport(String type) {
        // Sends the given type under the key zhuxiao1 with the event name below.
        Map<String, String> map = new HashMap<>();
        map.put("zhuxiao1", type);
        DataReportManager.getInstance().reportEvent("usr/click/gdpr/zhuxiao1", map);
    }

    @Override
    public void GetUserInfoSuc(UserPageUserInfoRsp.DataBean.UserViewListBean dataBean) {
        personalApi.gotoWebActivity(this, PersonalHostUrl.USER_PAGER_ANCHOR_URL.getServerUrl() + UserMgr.getInstance().getUserId(), "");
    }


    private void showChooseImage() {
        // Item 0 is the gallery and any other index the camera; the dialog is dismissed before
        // either flow asks for permissions.
        List<String> itemList = new ArrayList<>();
        itemList.add(ResourceUtils.getString(R.string.photos));
        itemList.add(ResourceUtils.getString(R.string.camera));

        mBottomDialog = new CommonBottomDialog(this)
                .setTitle(ResourceUtils.getString(R.string.select_avatar))
                .setItemList(itemList)
                .setListener(new CommonBottomDialog.BottomDialogClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mBottomDialog.dismiss();

                        // 选择图库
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

    private void openPhoto() {
        // Records the album flow before anything else, so a permission answer arriving later knows
        // what to resume. Android 13 targets need only READ_MEDIA_IMAGES; otherwise both external
        // storage permissions must be held, and missing ones are requested.
        permissionRequestCode = REQUEST_PERMISSION_ALBUM;
        if (isAndroid13Ver()) {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                granted();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                        },
                        permissionRequestCode);
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                granted();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        },
                        permissionRequestCode);
            }
        }


    }

    private boolean isAndroid13Ver() {
        // True only when the device runs API 33 or later and the app also targets 33 or later; the
        // permission checks and requests in openPhoto, openCamera, onDenied and
        // onRequestPermissionsResult all branch on it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.TIRAMISU;
    }

    private void openCamera() {
        // Same pattern as openPhoto, with CAMERA added to each permission set; granted() runs at
        // once when every permission is already held.
        permissionRequestCode = REQUEST_PERMISSION_CAMERA;

        if (isAndroid13Ver()) {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                granted();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES
                        },
                        permissionRequestCode);
            }

        } else {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                granted();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        permissionRequestCode);
            }
        }
    }

    void granted() {
        if (permissionRequestCode == REQUEST_PERMISSION_ALBUM) {// 打开相册
            Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
            intentFromGallery.setType("image/*"); // 设置文件类型
            if (PersonalUpdateUtil.isIntentUsable(intentFromGallery)) {
                startActivityForResult(intentFromGallery, 2024);
            }

        } else if (permissionRequestCode == REQUEST_PERMISSION_CAMERA) {// 打开相机
            // Needs an app that can handle the capture. The photo goes to a FileProvider Uri whose
            // authority is the package name plus .fileProvider, which must match the provider
            // declared by the app, and the result returns as 2025.
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intentFromCapture.resolveActivity(getPackageManager()) != null) {
                if (cameraOutputFile == null) {
                    cameraOutputFile = createImageFile();
                }
                intentFromCapture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraOutputUri = FileProvider.getUriForFile(this, NiMoAppApi.application.getPackageName() + ".fileProvider", cameraOutputFile);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
                if (PersonalUpdateUtil.isIntentUsable(intentFromCapture)) {
                    startActivityForResult(intentFromCapture, 2025);
                }
            }
        }
    }

    void onDenied() {
        // The album flow shows tips2 and the camera flow tips1. Tapping outside does not close the
        // dialog, so the user must pick one of the two buttons.
        String title = ResourceUtils.getString(R.string.userhead_authority_tips1);
        if (permissionRequestCode == REQUEST_PERMISSION_ALBUM) {
            title = ResourceUtils.getString(R.string.userhead_authority_tips2);
        }

        new CommonTextDialog(this)
                .setMessage(title)
                .setPositiveButtonText(ResourceUtils.getString(R.string.power_popup_use))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog baseCommonDialog, View view) {
                        // Asks again for the same set the flow needs; the answer returns through
                        // onRequestPermissionsResult, which shows this dialog again if a
                        // permission is still missing.
                        if (isAndroid13Ver()) {
                            String[] permissions = new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_IMAGES
                            };
                            if (permissionRequestCode == REQUEST_PERMISSION_ALBUM) {
                                permissions = new String[]{
                                        Manifest.permission.READ_MEDIA_IMAGES
                                };
                            }

                            ActivityCompat.requestPermissions(PersonalInfoActivity.this, permissions, permissionRequestCode);

                        } else {
                            String[] permissions = new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            };
                            if (permissionRequestCode == REQUEST_PERMISSION_ALBUM) {
                                permissions = new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                };
                            }
                            ActivityCompat.requestPermissions(PersonalInfoActivity.this, permissions, permissionRequestCode);
                        }
                        baseCommonDialog.dismissDialog();
                    }

                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog baseCommonDialog, View view) {
                        // Declining only shows a toast; the avatar flow ends without opening any
                        // picker.
                        ToastUtil.showShort(R.string.avatar_authority_toast);
                        baseCommonDialog.dismissDialog();
                    }
                }).setOutsideCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (permissionRequestCode == REQUEST_PERMISSION_ALBUM) {
                if (isAndroid13Ver()) {
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                        granted();
                    } else {
                        onDenied();
                    }
                } else {
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        granted();
                    } else {
                        onDenied();
                    }
                }


            } else if (permissionRequestCode == REQUEST_PERMISSION_CAMERA) {
                if (isAndroid13Ver()) {
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                        granted();
                    } else {
                        onDenied();
                    }
                } else {
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        granted();
                    } else {
                        onDenied();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private File createImageFile() {
        // The name is "JPEG_", a timestamp to the second and "_", with a .png extension, placed in
        // StorageUtil's cache dir. No file is created here; the camera app writes it through the
        // Uri.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = StorageUtil.getCacheDir();
        File imageFile = new File(storageDir, imageFileName + ".png");
        imageFile.deleteOnExit();
        return imageFile;
    }

    private void cropImage(Uri imageUri) {
        // Starts UCrop on the picked or captured image and writes the result to a new avatar file,
        // named with the current millis, in the app's external Pictures directory; the crop
        // returns as 2026.
        LogUtil.i(TAG, "cropImage");
        try {
            // 创建输出文件用于剪切后保存图片
            String outputFileName = "avatar" + System.currentTimeMillis() + ".jpg";
            cropOutputFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), outputFileName);
            String authorities = getPackageName() + ".fileProvider";
            cropOutputUri = FileProvider.getUriForFile(ComponentFeatureManager.getContext(), authorities, cropOutputFile);
        } catch (Exception e) {
            LogUtil.i(TAG, "star crop image fail :" + e.getMessage());
            e.printStackTrace();
        }
        try {
            // Without a target Uri the crop cannot start, so the avatar flow stops here.
            if (cropOutputUri == null) {
                return;
            }
            // 设置图片剪切工具
            UCrop uCrop = UCrop.of(imageUri, cropOutputUri);
            // 设置裁剪后最终的图片宽高比
            uCrop.withAspectRatio(300f, 300f);
            // 设置裁剪后图片的大小限制
            uCrop.withMaxResultSize(300, 300);
            UCrop.Options options = new UCrop.Options();
            // 设置图片输出格式
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            // Gesture sets per tab: scaling for the first tab, none for the other two.
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
            // 设置是否显示裁剪图层的边框
            options.setShowCropFrame(true);
            // 关闭裁剪网格显示
            options.setShowCropGrid(false);
            options.setHideBottomControls(true);
            uCrop.withOptions(options);
            // 将图片裁剪并保存到目标Uri
            Intent chooseIntent = uCrop.getIntent(this);

            // Grants UCrop read access to the source Uri and write access to the target Uri.
            chooseIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(chooseIntent, 2026, null);

        } catch (Exception e) {
            LogUtil.i(TAG, "star crop image fail :" + e.getMessage());
            e.printStackTrace();
        }
    }

    private File queryFileFromContentUri(Uri contentUri) {
        // Reads the DATA column of the first row for a content Uri and returns it as a File;
        // returns null when there is no row or the query throws.
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null)) {
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    LogUtil.i(TAG, "queryFileFromContentUri :" + contentUri.getPath());
                    return new File(path);
                }
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "queryFileFromContentUri fail");
            e.printStackTrace();
        }
        return null;
    }

    private Uri insertFileToMediaStore(String file) {
        // Inserts an image/jpeg row with the given display name into the external images table and
        // returns the Uri that insert gives back.
        Uri uri = null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return uri;
    }

    private void showBirthDayChoose() {
        // Seeds the picker from the cached birthday, which TimeUtils gives as day-month-year:
        // "15-03-1998" splits into mDay 15, mMonth 3 and mYear 1998. An empty string falls back to
        // year 2000, month 1, day 1.
        if (UserMgr.getInstance().isLogged()) {

            String birthday = TimeUtils.millis2StringDay(UserMgr.getInstance().getUserInfo().birthday);
            if (CommonUtil.isEmpty(birthday)) {
                mYear = 2000;
                mMonth = 1;
                mDay = 1;
            } else {
                String[] birthdays = birthday.split("-");
                mYear = Integer.parseInt(birthdays[2]);
                mMonth = Integer.parseInt(birthdays[1]);
                mDay = Integer.parseInt(birthdays[0]);
            }

            // Looks up a picker already attached under its class-name tag; when one is found
            // nothing new is added and the seeded date is not applied to it.
            DatePickerDialogFragment birthdayDialog = (DatePickerDialogFragment) getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.class.getName());
            if (birthdayDialog == null) {
                birthdayDialog = new DatePickerDialogFragment();
                birthdayDialog.setOnDateChooseListener(new DatePickerDialogFragment.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(int year, int month, int dayOfMonth) {
                        // Stores the choice before sending, because onUpdateBirthdaySuccess
                        // rebuilds the cached value from these fields.
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        if (presenter != null) {
                            UpdateBirthdayRequest updateBirthdayRequest = new UpdateBirthdayRequest();
                            updateBirthdayRequest.setUserId(UserMgr.getInstance().getUserInfo().userId);
                            updateBirthdayRequest.setBirthday(TimeUtils.stringDay2Millis(mDay + "-" + mMonth + "-" + mYear));
                            presenter.updateBirthday(updateBirthdayRequest);
                        }
                    }
                });
                birthdayDialog.setSelectedDate(mYear, mMonth, mDay);
                // commitAllowingStateLoss lets the add go through even when it happens after the
                // activity has saved its state.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(birthdayDialog, DatePickerDialogFragment.class.getName())
                        .commitAllowingStateLoss();
            }


        }
    }

    private void showChooseSex() {
        // Rows map to codes by position plus one: male 1, female 2, third gender 3. The code is
        // sent and reported with from=mepage, then the dialog closes.
        List<String> itemList = new ArrayList<>();
        itemList.add(ResourceUtils.getString(R.string.male));
        itemList.add(ResourceUtils.getString(R.string.female));
        itemList.add(ResourceUtils.getString(R.string.third_gender));

        mBottomDialog = new CommonBottomDialog(this)
                .setItemList(itemList)
                .setListener(new CommonBottomDialog.BottomDialogClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        updateSex(position + 1);

                        HashMap<String, String> kvMap = new HashMap<>();
                        kvMap.put("from", "mepage");
                        kvMap.put("gender", String.valueOf(position + 1));
                        DataReportManager.getInstance().reportEvent("change_sex_click", kvMap);
                        mBottomDialog.dismiss();

                    }

                    @Override
                    public void onCancelClick() {
                        mBottomDialog.dismiss();
                    }
                });
        mBottomDialog.show();
    }

    private void updateSex(int position) {
        // Sends nothing when no user is cached or the chosen code equals the cached sex; otherwise
        // the code is kept in mSex for onUpdateSexSuccess.
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }

        if (userInfo.sex != position) {
            this.mSex = position;
            UpdateSexRequest updateSexRequest = new UpdateSexRequest();
            updateSexRequest.setUserId(UserMgr.getInstance().getUserInfo().userId);
            updateSexRequest.setSex(mSex);
            presenter.updateSex(updateSexRequest);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSequenceChanged(LivingSequence event) {
        // Only event codes 5 and 6 redraw the rows; other codes are ignored.
        int code = event.getEventCode();
        if (code == 5 || code == 6) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetWhiteListCountry(List<String> whiteList) {
        // Reads the nationality only when the list is non-empty, and checks it against the list
        // only when it is set.
        if (whiteList != null && whiteList.size() > 0) {
            String userCountry = UserMgr.getInstance().getNationality();
            if (!CommonUtil.isEmpty(userCountry)) {
                whiteList.contains(userCountry);
            }
        }
    }

}
