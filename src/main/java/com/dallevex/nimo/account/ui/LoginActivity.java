/*
 * Hosts LoginFragment as a bottom sheet or as a full-screen page, depending on the static
 * screenType and on whether the SDK reports a streamer app. onCreate reads the intent extras and
 * sets the theme before the base class runs. Those fields then pick the layout, the container and
 * the fragment arguments in initViewsAndEvents. Activity results and VK results are forwarded to
 * the fragment. Analytics events are reported on entry, back press and finish, and a logout-repent
 * event can open its description URL in a web page.
 */
package com.dallevex.nimo.account.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.account.ui.login.BaseAccountActivityKt;
import com.dallevex.nimo.account.ui.login.LoginFragment;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.utils.StatusBarUtil;
import com.dallevex.nimo.commons.views.widget.ViewTooltip;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.event.LogOutRepentEvent;
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil;
import com.dallevex.nimo.login.thirdlogin.bean.LoginVkResult;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.huyaudbunify.core.AuthEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseAccountActivityKt{

	public static final String PARAM_STATUS = "status";
	public static final String PARAM_LOGIN_VIEW_THIRD_LOGIN = "loginView_third";
	public static final String PARAM_LOGIN_VIEW_THIRD_FROM = "loginView_from";
	public static final String PARAM_DIALOG_MODE = "dialog_mode";
	public static final String PARAM_FROM = "from";
	public static final String PARAM_CHANGE_LAND = "change_land";
	public static final String PARAM_TARGET_ACTIVITY_CLASS_NAME = "targetActivityClassName";

	public static final int LOGIN_SCREEN_HALF = 0;//半屏 状态
	public static final int LOGIN_SCREEN_FORCE = 1;//全屏（强制全屏） 状态
	public static final int LOGIN_SCREEN_FULL = 2;//全屏（非强制全屏） 状态
	/**
	 * Static, so one value is shared by every LoginActivity instance and outlives a single launch.
	 * It selects the layout, the window height, back handling, behaviour after request 3005 and
	 * the reported shape.
	 */
	public static int screenType = LOGIN_SCREEN_HALF;

	ViewGroup rootLayout = null;
	ViewGroup loginView = null;
	ViewGroup loginLandView = null;
	ViewGroup emptyLayout = null;
	public static final String FROM_FOLLOW_DISCOVERY_ANCHOR = "follow_discovery";
	public static final String FROM_DEMAND_PLAYER = "demand_player";
	public static final String FROM_HOME_REWARDS = "homerewards";
	public static final String FROM_HOME_LIVE = "home_anchor_live";
	public static final String FROM_OTHER = "other";
	public static final String FROM_LOGIN_FINISH = "login_finish";

	private String mFrom;
	private boolean isLand = false;
	/**
	 * Reported as the result value in finish when isFromRegisterAccountExist is true.
	 */
	private String fromRegisterResult = "fail";
	private String fromRegisterMobile;
	private int mRoomType;
	private boolean isFromRegisterAccountExist;
	private AreaCodeUtil.OnGetCountryCodeListener mOnGetCountryCodeListener;
	private Intent intent;

	private String fromLoginViewType = "";
	// " 默认不存在该情况"、"跳转到profile页"、"关注页"、"第一次点击profile跳转到登录页"
	// 3种情况（也即3个点）所对应的统计参数： me_page_top_entrance/follow_page_top_entrance/first_click_mepage_to_login
	private int hasLoginViewType=0;
	LoginFragment loginFragment;
	private boolean isGotoGdpr = false;
	private List<PlatformInfo> mPlatformInfoList;
	private boolean isDialogMode = false;
	private ViewTooltip.TooltipView mTooltip = null;
	private boolean changeLand;
	private String mTargetActivityClassName;
	private String lastLogin = "";
	private boolean isReset = false;
    private int mActionType;
	/**
	 * Bound to the main looper; onDestroy drops all of its pending callbacks and messages.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onPermissionGranted() {
		// 权限获取成功的回调
	}

	@Override
	public void onPermissionShowRationale() { // 显示申请权限原因
	}

	@Override
	public void onPermissionDenied() {
		// 权限被拒绝回调
	}

	@Override
	public void onPermissionNeverAsk() {
		// 权限被永久拒绝回调
	}

	@Override
	protected boolean isBindEventBusHere() {
		return true;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Fetched first because the theme check below and most overrides dereference iLoginSdkApi.
		iLoginSdkApi = (ILoginSdkApi) FeatureManager.getFeature(ILoginSdkApi.class);
		initFrom(getIntent());
		// On a recreated activity the login-view fields keep their defaults: an empty
		// fromLoginViewType and a hasLoginViewType of 0.
		if (savedInstanceState == null) {
			initFromLoginView(getIntent());
		}
		// The theme is set before super.onCreate so that it applies before any views are inflated;
		// the same condition chooses the full layout in getContentViewLayoutID.
		if (iLoginSdkApi.isStreamerApp() || isFullScreen()) {
			setTheme(R.style.NoBackgroundTheme);
			StatusBarUtil.immersiveStatusBar(this, 0.0F);
		}
		super.onCreate(savedInstanceState);
		// The result intent carries from=login_finish. It is attached only when changeLand, taken
		// from the extras in getBundleExtras, is true, and then the result is RESULT_CANCELED with
		// change_land set.
		intent = new Intent();
		intent.putExtra(PARAM_FROM, FROM_LOGIN_FINISH);
		if (changeLand) {
			intent.putExtra(PARAM_CHANGE_LAND, changeLand);
			setResult(RESULT_CANCELED, intent);
		}
		isReset = false;
	}

	@Override
	protected int getContentViewLayoutID() {
		if (isFullScreen() || iLoginSdkApi.isStreamerApp()) {
			return R.layout.activity_new_login_full;
		}
		return R.layout.activity_new_login;
	}

	@Override
	protected void initViewsAndEvents() {
		super.initViewsAndEvents();
		String settingFileKey = "";
		String loginLastTypeKey = "";
		if(iLoginSdkApi != null){
			settingFileKey = iLoginSdkApi.getSettingFileKey();
			loginLastTypeKey = iLoginSdkApi.getLoginLastTypeKey();
		}

		// If iLoginSdkApi is null both keys stay empty; a missing preference yields an empty
		// lastLogin.
		lastLogin = SharedPreferenceManager.ReadStringPreferences(settingFileKey, loginLastTypeKey, "");

		rootLayout = findViewById(R.id.content_layout);
		loginView = findViewById(R.id.login_layout);
		loginLandView = findViewById(R.id.login_layout_land);
		emptyLayout = findViewById(R.id.login_empty_layout);
		// The launching extras pass to the fragment unchanged, or null when there is no intent.
		Bundle bundle = getIntent()!=null?getIntent().getExtras():null;

		loginFragment = LoginFragment.Companion.newInstance(isDialogMode, screenType, isLand,bundle);

		// The landscape container is used only for a half-screen, non-streamer login; full screen
		// or a streamer app always uses the portrait container.
		if (isLand && (!isFullScreen() && !iLoginSdkApi.isStreamerApp())) {
			loginView.setVisibility(View.GONE);
			loginLandView.setVisibility(View.VISIBLE);
			addFragment(R.id.login_layout_land, loginFragment,"LoginFragment");
		}else{
			loginView.setVisibility(View.VISIBLE);
			loginLandView.setVisibility(View.GONE);
			addFragment(R.id.login_layout, loginFragment,"LoginFragment");
		}
		setListener();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		View v = getWindow().getDecorView().getRootView();
		try {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			// WRAP_CONTENT lets the window size to its content at the bottom of the screen;
			// full-screen and streamer modes stretch it to MATCH_PARENT.
			int height = ViewGroup.LayoutParams.WRAP_CONTENT;
			if (iLoginSdkApi.isStreamerApp() || isFullScreen()) {
				height = ViewGroup.LayoutParams.MATCH_PARENT;
			}
			// Only WindowManager or FrameLayout params are adjusted, to full screen width and
			// bottom gravity. Any other params type leaves the window as it is, and exceptions are
			// logged rather than rethrown.
			if (lp instanceof WindowManager.LayoutParams) {
				WindowManager.LayoutParams wl = (WindowManager.LayoutParams) lp;
				wl.gravity = Gravity.BOTTOM;
				wl.width = CommonUtil.getScreenWidth(this);
				wl.height = height;
				getWindowManager().updateViewLayout(v, wl);
			} else if (lp instanceof FrameLayout.LayoutParams) {
				FrameLayout.LayoutParams wl = (FrameLayout.LayoutParams) lp;
				wl.gravity = Gravity.BOTTOM;
				wl.width = CommonUtil.getScreenWidth(this);
				wl.height = height;
				getWindowManager().updateViewLayout(v, wl);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.i("LoginActivity", e.getLocalizedMessage());
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onEventComing(EventCenter eventCenter) {
	}

	@Override
	protected void onDestroy() {
		ThirdLoginUtil.getInstance().deInit();
		AreaCodeUtil.unRegisterCountryCodeListener(mOnGetCountryCodeListener);
		// Event 12002 is posted only when a user who came from HomeLoginTipsLayout leaves without
		// being logged in.
		if (!UserMgr.getInstance().isLogged() && "HomeLoginTipsLayout".equals(mFrom)) {
			EventBusManager.post(new EventCenter<>(12002));
		}
		super.onDestroy();
		mOnGetCountryCodeListener = null;
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
	}

	private void initFrom(Intent intent) {
		if (intent != null && intent.getExtras() != null) {
			// Any extras set dialog mode, and a missing from extra becomes FROM_OTHER. With no
			// extras, mFrom stays null and isDialogMode keeps its earlier value.
			mFrom = intent.getExtras().getString(PARAM_FROM, FROM_OTHER);
			isDialogMode = true;
			isLand = intent.getExtras().getBoolean("isLand", false);
			intent.getExtras().putInt("force_full_screen", screenType);
		}
	}

	private void initFromLoginView(Intent intent) {
		if (intent != null && intent.getExtras() != null) {
			fromLoginViewType = intent.getExtras().getString(PARAM_LOGIN_VIEW_THIRD_LOGIN, "");
			// A value of 1, 2 or 3 replaces the reported source in getLoginViewFrom; 0 keeps the
			// caller's value.
			hasLoginViewType = intent.getExtras().getInt(PARAM_LOGIN_VIEW_THIRD_FROM, 0);
			LogUtil.d("LoginActivity", "jdoe LoginActivity : initFromLoginView fromLoginViewType : " + fromLoginViewType
					+ ", hasLoginViewType : " + hasLoginViewType);
		}
	}

	private void updateCountryCode() {
		AreaCodeUtil.getAreaCode(this);
	}

	public void setListener() {
		// Tapping the empty area outside the sheet closes the activity through finish, so its
		// target-activity and analytics steps still run.
		emptyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		initFrom(intent);
		// A new intent re-reads the source and runs getBundleExtras again, so login_enter_all is
		// reported once more.
		if (intent != null && intent.getExtras() != null) {
			getBundleExtras(intent.getExtras());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if(loginFragment!=null){
			loginFragment.onActivityResult(requestCode, resultCode, intent);
		}
		// setResult without data replaces any earlier result, including the RESULT_CANCELED
		// change_land intent from onCreate.
		setResult(resultCode);
		// After request 3005 the activity closes, except in a streamer app or forced full screen
		// while the user is still logged out.
		if (requestCode == 3005) {
			if ((iLoginSdkApi.isStreamerApp() || isForceFullScreen()) && !UserMgr.getInstance().isLogged()) {
				// 全屏登录强制界面登录成功返回 继续不能关闭
			} else {
				finish();
			}
		}
	}


	@Override
	public void onBackPressed() {
		Map<String, String> statisticParams = new HashMap<String, String>();
		statisticParams.put("from", "signin");
		DataReportManager.getInstance().reportEvent("back_click", statisticParams);

		// The back click is always reported, but in forced full screen the press is consumed and
		// the activity stays open.
		if (!isForceFullScreen()) {
			super.onBackPressed();
		}
	}

	@Override
	public void showLoading(String msg){
		// The tooltip is hidden first so it cannot sit above the loading view.
		if (mTooltip != null) {
			mTooltip.setVisibility(View.GONE);
		}
		super.showLoading(msg);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
	}

	@Override
	@SuppressLint("CheckResult")
	protected void loadData() {
		LogUtil.d("LoginActivity","jdoe LoginActivity : loadData 1");
		iLoginSdkApi.loginActivityLoadData(this);

		autoJumpActivity(getPageType());
	}
	private int getPageType(){
		return 0;
	}
	private void autoJumpActivity(final int pageType) {
		// A pageType of 0 or less, which is what getPageType returns, leaves without navigating.
		if (pageType <= 0) {
			return;
		}
		// Types 1 and 2 both open REGISTER_FIND_PASSWORD with request code 3002 and show_type
		// equal to the type; only type 1 adds the from tag. Any other positive value does nothing.
		switch (pageType) {
			case 1:
				Bundle params = new Bundle();
	            mActionType = 1;
				params.putInt("show_type", 1);
				String from = getLoginViewFrom(mFrom);
				if (from != null)
					params.putString(PARAM_FROM, from);
				PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("REGISTER_FIND_PASSWORD"), params, 3002);
				break;
			case 2:
				Bundle params2 = new Bundle();
	            mActionType = 2;
				params2.putInt("show_type", 2);
				PageFly.flyToForResult(this, LoginSdk.INSTANCE.getPages("REGISTER_FIND_PASSWORD"), params2, 3002);
				break;
		}
	}

	/**
	 * 统计参数：
	 * " 默认不存在该情况"、"跳转到profile页"、"关注页"、"第一次点击profile跳转到登录页"
	 * 3种情况（也即3个点）所对应的统计参数： me_page_top_entrance/follow_page_top_entrance/first_click_mepage_to_login
	 */
	private String getLoginViewFrom(String from){
		// Example: hasLoginViewType 2 turns any from into follow_page_top_entrance, while 0 or 4
		// returns the argument unchanged, which may be null.
		if(hasLoginViewType>0){
			if(hasLoginViewType == 1){
				from = "me_page_top_entrance";
			}else if(hasLoginViewType == 2){
				from = "follow_page_top_entrance";
			}else if(hasLoginViewType == 3){
				from = "first_click_mepage_to_login";
			}
		}

		return from;
	}

	@Override
	protected boolean addFragmentToBack() {
		return false;
	}

	@Override
	protected int getOverridePendingTransitionMode() {
		if (isDialogMode) {
			return 3;
		}
		return 1;
	}

	@Override
	protected boolean toggleOverridePendingTransition() {
		// Transitions are overridden only in dialog mode, which matches mode 3 above.
		return isDialogMode;
	}

	@Override
	protected void onNetworkConnected(int type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}

	@Override
	public void finish() {
		// Once logged in, a given class name is started by reflection before closing. A failed
		// lookup or start is printed and finishing continues.
		if (!TextUtils.isEmpty(mTargetActivityClassName)
				&& UserMgr.getInstance().isLogged()) {
			try {
				Class targetActivityClass = Class
						.forName(mTargetActivityClassName);
				Intent intent = new Intent(this, targetActivityClass);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (isFromRegisterAccountExist) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("result", fromRegisterResult);
			DataReportManager.getInstance().reportEvent("signup_phone_popup_signup_click", params);
		}
		super.finish();
	}

	@Override
	public boolean isShowToolBar() {
		// Non-streamer builds hide any common toolbar and report that none is shown.
		if(!iLoginSdkApi.isStreamerApp()) {
			View vb = findViewById(R.id.common_toolbar);
			if (vb != null) {
				vb.setVisibility(View.GONE);
			}
			return false;
		}
		return true;
	}

	@Override
	public boolean isApplyStatusBarTranslucency() {
		if(!iLoginSdkApi.isStreamerApp()) {
			return false;
		}
		return super.isApplyStatusBarTranslucency();
	}

	@Override
	public int getStatusColor() {
		if(!iLoginSdkApi.isStreamerApp()) {
			return Color.WHITE;
		}
		return super.getStatusColor();
	}

	@Override
	public int getCustomToolBar() {
		if(!iLoginSdkApi.isStreamerApp()) {
			// Non-streamer builds return -1, the same value getToolbarId uses when no toolbar is
			// shown.
			return -1;
		}
		return com.dallevex.nimo.component.commons.ui.R.layout.common_app_toolbar_normal;
	}

	@Override
	protected int getToolbarId() {
		// Returns the toolbar id and makes it visible only in a streamer app where the view
		// exists; otherwise it returns -1 and hides any toolbar it found.
		View vb = findViewById(R.id.common_toolbar);
		if(!iLoginSdkApi.isStreamerApp()) {
			if(vb!=null){
				vb.setVisibility(View.GONE);
			}
			return -1;
		}
		if(vb!=null){
			vb.setVisibility(View.VISIBLE);
			return vb.getId();
		}
		return -1;
	}

	@Override
	protected View getLoadingTargetView() {
		return findViewById(R.id.content_layout);
	}

	private boolean isForceFullScreen() {
		return screenType == LOGIN_SCREEN_FORCE;
	}

	/**
	 * Both FORCE and FULL count as full screen for theme, layout and window height, while only
	 * FORCE blocks back and the close after 3005.
	 */
	private boolean isFullScreen() {
		return screenType == LOGIN_SCREEN_FORCE || screenType == LOGIN_SCREEN_FULL ;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void logOutRepentEvent(LogOutRepentEvent event) {
		if (event == null || event.getLoginEvent() == null) {
			return;
		}
		AuthEvent.LoginEvent loginEvent = event.getLoginEvent();
		if (loginEvent != null && !TextUtils.isEmpty(loginEvent.description)) {
			String description = loginEvent.description;
			// Only a description beginning with http or https is opened, with the user id in the
			// bundle; any other text is ignored.
			if (description.startsWith("https") || description.startsWith("http")) {
				Bundle bundle = new Bundle();
				bundle.putString("logOutRepentEvent_udbUserId", loginEvent.userId);
				iLoginSdkApi.goToWebBrowerActivity(this, "", description,bundle);
			}
		}
	}

	/**
	 * finish runs first, including its target-activity and analytics steps, then the same intent
	 * is started; the new instance sets its own isReset to false in onCreate.
	 */
	protected void reStartActvity() {
		Intent intent = getIntent();
		finish();
		startActivity(intent);
		isReset = true;
	}

	@Override
	protected void getBundleExtras(Bundle bundle) {
		super.getBundleExtras(bundle);
		String way="";
		Map<String, String> params = new HashMap<String, String>();
		if (bundle != null) {
			mRoomType = iLoginSdkApi.getRoomType(bundle);
			changeLand = bundle.getBoolean(PARAM_CHANGE_LAND);
			mTargetActivityClassName = bundle.getString(PARAM_TARGET_ACTIVITY_CLASS_NAME);

			// Show and voice room types report starshow; otherwise home_anchor_live when mFrom
			// matches, else game.
			if ((mRoomType == iLoginSdkApi.getRoomShowType()) || (mRoomType == iLoginSdkApi.getRoomVoiceType())) {
				way = "starshow";
				params.put("way", way);
			} else {
				if (FROM_HOME_LIVE.equals(mFrom)) {
					params.put("way", FROM_HOME_LIVE);
				} else {
					way = "game";
					params.put("way", way);
				}
			}
			String from = getLoginViewFrom(mFrom);
			if (!TextUtils.isEmpty(from)) {
				params.put("from", String.valueOf(from));
			}
			// style is 1 only when cached logout data exists with a positive uid, otherwise 0.
			if (UserMgr.getInstance().getLocalCacheLogoutData() != null) {
				if (UserMgr.getInstance().getLocalCacheLogoutData().uid > 0) {
					params.put("style", "1");
				} else {
					params.put("style", "0");
				}
			} else {
				params.put("style", "0");
			}
			String commercialGameId = bundle.getString("commercialGameId","");
			if (!TextUtils.isEmpty(commercialGameId)) {
				params.put("game_baseid", String.valueOf(commercialGameId));
			}

			// Example: screenType FORCE reports full, FULL reports full_noforce and HALF keeps
			// half.
			String shape = "half";
			if (screenType == LoginActivity.LOGIN_SCREEN_FORCE) {
				//全屏（强制全屏）
				shape ="full";
			}else if(screenType == LoginActivity.LOGIN_SCREEN_FULL) {
				//全屏（非强制全屏）
				shape ="full_noforce";
			}
			params.put("shape", shape);
		}
		// The event is reported even for a null bundle, with an empty parameter map.
		DataReportManager.getInstance().reportEvent("login_enter_all", params);
	}
	
	@Override
	public void vkLoginResult(LoginVkResult result){
		// A VK result that arrives before the fragment is created is dropped.
		if(loginFragment!=null){
			loginFragment.loginVkResult(result);
		}
	}
}
