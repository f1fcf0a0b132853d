/*
 * Presents a landscape dialog for picking a virtual avatar: a ViewPager holds the pages for the
 * user's own image, 2D models, 3D models and backgrounds, with emotion, camera and game helpers
 * drawn around it. onCreate fixes the page indices for the current business type and reads the
 * orientation, then onCreateView and initViews build the pager, tabs and buttons, restore the
 * cached page and start loading the model list. Event-bus slots and a live-bus callback keep the
 * edit icon, camera and emotion controls in step with whether a 3D model is live. show and dismiss
 * guard each other through mShown, and dismiss sends usage reports and caches the current page for
 * the next opening.
 */
package com.duowan.live.virtual.fragment.land;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.common.widget.SlidingTabLayout;
import com.duowan.live.zentelix.iinterface.ITalmeViaBusCallBack;
import com.duowan.live.virtual.VirtualAppInterface;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.constant.VirtualBusTypeLiveUtil;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.OnVirtualFragmentVisibleEvent;
import com.duowan.live.virtual.event.VirtualClickSelectModelEvent;
import com.duowan.live.virtual.event.VirtualDialogEvent;
import com.duowan.live.virtual.event.VirtualEditEvent;
import com.duowan.live.virtual.event.TalmeViaTypeChangeEvent;
import com.duowan.live.virtual.event.SellaTiaEvent;
import com.duowan.live.virtual.event.SellaTiaItemRequestEvent;
import com.duowan.live.virtual.event.SellaTiaReportEvent;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.event.VirtualShowEmotionEvent;
import com.duowan.live.virtual.fragment.Virtual3DNewImageUtils;
import com.duowan.live.virtual.fragment.VirtualDialogCache;
import com.duowan.live.virtual.fragment.VirtualImageHairInterface;
import com.duowan.live.virtual.fragment.SellaTiaBaseDialogFragment;
import com.duowan.live.virtual.fragment.SellaTiaDialogController;
import com.duowan.live.virtual.fragment.present.Virtual3DlListener;
import com.duowan.live.virtual.fragment.toblive.VirtualToBLiveViewAdapter;
import com.duowan.live.virtual.helper.VirtualCameraHelper;
import com.duowan.live.virtual.helper.VirtualReportManager;
import com.duowan.live.virtual.listener.VirtualListenerUtil;
import com.duowan.live.virtual.listener.TalmeViaBaseListenerWeakWrapper;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.view.VirtualNewModelPresenter;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.ui.utils.ThemeUtil;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualConfigDataManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;

import virtualloader.SellaTiaLoader;

import java.util.ArrayList;
import java.util.List;

import app.sellatia.VirtualProviders;
import app.sellatia.LiveBusCallbacks;
import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualReporter;

public class SellaTiaDialogLandFragment extends SellaTiaBaseDialogFragment implements View.OnClickListener {

    /**
     * Serves both as the log tag and as the fragment tag passed to show, so getInstance can find a
     * fragment that is already added.
     */
    private static final String TAG = "SellaTiaDialogLandF";

    /**
     * Page indices for the four tabs. They are static and rewritten in onCreate for some business
     * types, so every instance sees the last values, and nothing in this class restores the
     * defaults. An index of -1 marks a page that does not exist for that business type.
     */
    public static int IMAGE = 0;
    public static int MODEL = 1;
    public static int THREE = 2;
    public static int BKG   = 3;

    /**
     * Helpers for the emotion, camera and game controls. Each is created with the fragment and
     * receives the same ClickSellaTia event, so all of them agree on whether the 2D or 3D controls
     * are shown.
     */
    VirtualEmotionLandHelper mEmotionLandHelper = new VirtualEmotionLandHelper();
    VirtualCameraHelper mCameraHelper = new VirtualCameraHelper();
    Virtual3DPKLandHelper       mGameHelper    = new Virtual3DPKLandHelper();

    private SlidingTabLayout mTabLayout;
    private ImageView        ivClose;
    private LinearLayout     mLlTab;
    private ImageView        mIvVirtualGame;
    private Button btnMyImage;
    private Button btn2D;
    private Button btn3D;
    private Button btnBg;

    private View mEmotionParentLayout;
    /**
     * Read once in initViews to set the close icon's visibility, so setShowCloseBtn has an effect
     * only when it is called before the view is created.
     */
    private boolean showCloseBtn = true;
    protected boolean mIsLand;
    /**
     * Index of the page whose selector button is currently shown; -1 means none yet, so the first
     * switchTitle call always goes through.
     */
    public int mCurrentItemId = -1;
    private VirtualToBLiveViewAdapter toBLiveViewAdapter;
    private VirtualNewModelPresenter virtualNewModelPresenter;
    /**
     * Set by show and cleared by hide and dismiss; it stops a second show while the first one is
     * still pending.
     */
    protected boolean mShown;
    private View llVirtualNewModelRootLand;
    private View mIvVirtualClose;
    private View mLlVirtualDialogRoot;

    /**
     * Reuses the fragment the manager already holds under TAG and creates a new one only when none
     * is found; the new fragment is not added until show is called.
     */
    public static SellaTiaDialogLandFragment getInstance(FragmentManager fm) {
        SellaTiaDialogLandFragment fragment = (SellaTiaDialogLandFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new SellaTiaDialogLandFragment();
        }
        return fragment;
    }

    private int getLayoutResourceId() {
        return R.layout.virtual_fragment_virtual_model_land;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Remaps the page indices before the base onCreate runs. ToB live has only two pages
        // (model at 0, background at 1), so IMAGE and THREE become -1. Nimo live has three pages
        // (image 0, model 1, background 2) and no 3D page. These values must match the titles
        // built in initViews and the pages the pager adapter supplies.
        if (VirtualBusTypeLiveUtil.isToBLive()) {
            MODEL = 0; BKG = 1;IMAGE = -1;THREE = -1;
        } else if (VirtualBusTypeLiveUtil.isToNimoLive()) {
            MODEL = 1;BKG = 2;IMAGE = 0;THREE = -1;
        }
        super.onCreate(savedInstanceState);
        // If the orientation is undefined (neither landscape nor portrait), mIsLand keeps its
        // current value. That value gates the full-screen window setup in onStart.
        int orientation = getActivity().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsLand = true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIsLand = false;
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.VIRTUAL_Pub_Widget_Land_Dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // The visibility event carries the inverse of shouldShowUiWhenDiss. show sets the flag to
        // true, so a normal dismissal reports false.
        L.info(TAG, "shouldShowUiWhenDiss=" + shouldShowUiWhenDiss);
        ArkUtils.send(new OnVirtualFragmentVisibleEvent(!shouldShowUiWhenDiss, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        initViews(view);
        // The presenter is rebuilt on every view creation. The ToB adapter, by contrast, is built
        // only while the field is still null, so it stays bound to the first inflated view.
        virtualNewModelPresenter = new VirtualNewModelPresenter(this);
        virtualNewModelPresenter.onCreateView(view);
        if (toBLiveViewAdapter == null) {
            toBLiveViewAdapter = new VirtualToBLiveViewAdapter(view);
            toBLiveViewAdapter.initView();
        }

        // Requests the model list for the current game id. The result goes to the listener from
        // getInitDataListener through the wrapper.
        int gameId = TalmeViaConfig.getInstance().getGameId();
        VirtualUtil.loadModelList(new SellaTiaItemRequestEvent(gameId), new TalmeViaBaseListenerWeakWrapper(getInitDataListener()));

        return view;
    }

    @Override
    protected boolean isPortView() {
        return false;
    }


    /**
     * Wires every view of the layout. The pager and its adapter must exist before the tab layout
     * is bound to it, and switchPage runs last, once all listeners and helpers are ready.
     */
    private void initViews(View view) {
        mEmotionParentLayout = view.findViewById(R.id.llEditContent);
        mIvVirtualEmotion = (ImageView) view.findViewById(R.id.iv_virtual_emotion);
        mIvVirtualGame = (ImageView) view.findViewById(R.id.iv_virtual_Game);
        // The game entry shows only when the game-button property is on.
        boolean isOpenGame = VirtualProperties.VirtualGameOpenBtn.get();
        if (isOpenGame){
            mIvVirtualGame.setVisibility(View.VISIBLE);
        } else {
            mIvVirtualGame.setVisibility(View.GONE);
        }

        btnMyImage = (Button) view.findViewById(R.id.btn_my_image);
        btn2D = (Button) view.findViewById(R.id.btn_2d_virtual_land);
        btn3D = (Button) view.findViewById(R.id.btn_3d_virtual_land);
        btnBg = (Button) view.findViewById(R.id.btn_bg_virtual_land);

        llVirtualNewModelRootLand = view.findViewById(R.id.llVirtualNewModelRootLand);
        mIvVirtualClose = view.findViewById(R.id.iv_virtual_close);
        // Hidden when setShowCloseBtn(false) was called before the view was created.
        mIvVirtualClose.setVisibility(showCloseBtn ? View.VISIBLE : View.GONE);

        btnMyImage.setOnClickListener(this);
        btn2D.setOnClickListener(this);
        btn3D.setOnClickListener(this);
        btnBg.setOnClickListener(this);

        mLlVirtualDialogRoot = view.findViewById(R.id.ll_virtual_dialog_root);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);

        // iOpenVirtual3D always returns true here, so up to three pages stay alive on each side of
        // the current one. With at most four pages, every page stays attached once it is built.
        mViewPager.setOffscreenPageLimit(iOpenVirtual3D() ? 3 : 2);
        mViewPager.addOnPageChangeListener(new ViewPagerListener());
        mViewPager.setAdapter(new ViewPagerAdapter(getActivity()));

        // An empty handler that consumes taps on the dialog body, so they do not fall through to
        // the empty area or the edit layout, whose clicks hide the dialog.
        mLlVirtualDialogRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击，避免穿透到外层
            }
        });

        view.findViewById(R.id.flEmpty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        mEmotionParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        mIvVirtualEmotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmotionLandHelper != null) {
                    mEmotionLandHelper.showEmotionLayout();
                }
            }
        });
        ivClose = (ImageView) view.findViewById(R.id.iv_virtual_close);
        mLlTab = (LinearLayout) view.findViewById(R.id.ll_tab);
        mTabLayout = (SlidingTabLayout) view.findViewById(R.id.tab_layout);
        // Titles are chosen by business type and must line up with the indices set in onCreate:
        // two for ToB, three for Nimo, four otherwise.
        if (VirtualBusTypeLiveUtil.isToBLive()) {
            String[] mTitle = {getString(R.string.br_virtual_image_comm), getString(R.string.br_virtual_bg)};
            mTabLayout.setViewPager(mViewPager, mTitle);
        } else if (VirtualBusTypeLiveUtil.isToNimoLive()) {
            String[] mTitle = {getString(R.string.br_virtual_mine), getString(R.string.virtual_2d),  getString(R.string.br_virtual_bg)};
            mTabLayout.setViewPager(mViewPager, mTitle);
        } else {
            String[] mTitle = {getString(R.string.br_virtual_mine), getString(R.string.virtual_2d), getString(R.string.virtual_3d), getString(R.string.br_virtual_bg)};
            mTabLayout.setViewPager(mViewPager, mTitle);
        }

        mTabLayout.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTitle(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // On the image tab, when no background model is live, the image container handles the
        // close. Otherwise the 3D model is closed, if a listener exists, and the shared close
        // handler runs. In both cases interaction is then turned off when a provider is present.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTabLayout.getCurrentTab() == IMAGE && !SellaTiaManager.getInstance().isBkSellaTiaLiving()) {
                    imageContainer.onCLickCLoseOut();
                } else {
                    Virtual3DlListener modelListener3D = getPresenter().getModelListener3D();
                    if (modelListener3D != null) {
                        modelListener3D.closeVirtual();
                    }
                    VirtualListenerUtil.onCLickVirtualClose(ivClose);
                }
                if (VirtualProviders.getInteractProvider() != null) {
                    VirtualProviders.getInteractProvider().setInteractEnabled(false);
                }
            }
        });
        // Sets the edit icon from the cached editing image before the helpers are set up, so it is
        // correct on first display.
        checkShowEditByCanModify();
        mEmotionLandHelper.initView(view);
        mGameHelper.initView(view);
        mCameraHelper.setPortScreen(false);
        mCameraHelper.initView((ImageView) view.findViewById(R.id.iv_virtual_camera));
        checkShowEmotionAndCamera();

        // Restores the page saved by dismiss. ToB and Nimo always open on the model page instead.
        int page = VirtualDialogCache.getCachePageLand();
        int pageIndex = page;
        if (VirtualBusTypeLiveUtil.isToBLive() || VirtualBusTypeLiveUtil.isToNimoLive()) {
            pageIndex = MODEL;
        }
        switchPage(pageIndex);
    }

    private boolean iOpenVirtual3D() {
        return true;
    }

    /**
     * Updates the selector buttons first, then moves the pager. The page-change listener then
     * moves the tab; if that leads back into switchTitle, the mCurrentItemId check returns early.
     */
    private void switchPage(int page) {
        switchTitle(page);
        mViewPager.setCurrentItem(page);
    }

    private void switchTitle(int position) {
        // Deduplicates repeated selections. A call with -1 while nothing is selected also returns
        // here, so a missing page never reaches the IMAGE branch.
        if (mCurrentItemId == position) {
            L.info(TAG, "switchTitle same id return");
            return;
        }
        mCurrentItemId = position;
        // Clears and hides all four selector buttons; the branch below then shows only the one for
        // the chosen page. The button on screen therefore always marks the current page.
        btnMyImage.setSelected(false);
        btnMyImage.setVisibility(View.GONE);
        btn2D.setSelected(false);
        btn2D.setVisibility(View.GONE);
        btn3D.setSelected(false);
        btn3D.setVisibility(View.GONE);
        btnBg.setSelected(false);
        btnBg.setVisibility(View.GONE);

        // The checks run in order IMAGE, BKG, MODEL, THREE. Under ToB, where IMAGE and THREE are
        // both -1, only BKG and MODEL can match a real page index.
        if (position == IMAGE) {
            btnMyImage.setSelected(true);
            btnMyImage.setVisibility(View.VISIBLE);
        } else if (position == BKG) {
            btnBg.setSelected(true);
            btnBg.setVisibility(View.VISIBLE);
            if (backgroundContainer != null) {
                backgroundContainer.onSelectTab();
            }
        } else if (position == MODEL) {
            btn2D.setSelected(true);
            btn2D.setVisibility(View.VISIBLE);
        } else if (position == THREE) {
            btn3D.setSelected(true);
            btn3D.setVisibility(View.VISIBLE);
            checkShowEditByCanModify();
            if (null != virtual3DModelContainer) {
                virtual3DModelContainer.onSelectTab();
            }
        }
        checkEmotionShouldShow();
        checkShowEditByCanModify();
    }

    private void checkEmotionShouldShow() {

    }


    /**
     * Builds a ClickSellaTia whose is3D reflects whether a 3D model is live now, then feeds it
     * to the camera, emotion and game helpers so they match the current model type.
     */
    public void checkShowEmotionAndCamera() {
        // Returns early while either helper is missing. The game helper is not checked because it
        // is created with the field.
        if (mCameraHelper == null || mEmotionLandHelper == null) return;
        ClickSellaTia event = new ClickSellaTia(false);
        boolean is3DModel = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        L.info(TAG,"checkShowEmotionAndCamera is3DLiving="+is3DModel);
        if (is3DModel) {
            event.is3D = true;
        } else {
            event.is3D = false;
        }
        mCameraHelper.onClickSellaTia(event);
        mEmotionLandHelper.onClickSellaTia(event);
        mGameHelper.onClickSellaTia(event);
    }

    public boolean isShow() {
        return mShown;
    }

    public void show(FragmentManager manager) {
        // Both the added check and mShown are needed: mShown is set before super.show, so a second
        // call made before the fragment is added is ignored.
        if (!isAdded() && !mShown) {
            mShown = true;
            super.show(manager, TAG);
            ArkUtils.send(new OnVirtualFragmentVisibleEvent(true, true));
            SellaTiaDialogController.getInstance().setShowing(true);
            // Marks that the UI should come back when the dialog closes; onDismiss sends the
            // inverse of this flag.
            shouldShowUiWhenDiss = true;
        }
    }

    @Override
    public void hide() {
        // Does nothing unless the dialog is added and shown, so repeated hide calls are harmless.
        if (isAdded() && mShown) {
            mShown = false;
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Uses dismissAllowingStateLoss, so this also works after the state has been saved, as
        // when it is called from onPause. Unlike hide, it runs its reports on every call.
        super.dismissAllowingStateLoss();

        mShown = false;
		SellaTiaDialogController.getInstance().setShowing(false);
        VirtualReportManager.reportUseHairColor();
        VirtualReportManager.reportUseCustomBkg();

        // Reports only while a model is live. The 2D or 3D report is picked by the live model
        // type, and each key and value is the report constant followed by the item's event and
        // des.
        if (SellaTiaManager.getInstance().isSellaTiaLiving()) {
            boolean is3DModel = SellaTiaManager.getInstance().is3DSellaTiaLiving();
            ModelItem item = VirtualConfig.getLastSelectedSellaTia();
            if (null != item) {
                if (!is3DModel) {
                    VirtualReporter.reportEventWithValue(SellaTiaReportEvent.UseLive2AvatarImage.key + item.event,
                            SellaTiaReportEvent.UseLive2AvatarImage.value + item.des);
                } else {
                    VirtualReporter.reportEventWithValue(SellaTiaReportEvent.UseLive3DAvatarImage.key + item.event,
                            SellaTiaReportEvent.UseLive3DAvatarImage.value + item.des);
                }
            }
            ModelItem bkg = VirtualConfig.getLastSelectedSellaTiaBkg();
            if (null != bkg) {
                VirtualReporter.reportEventWithValue(SellaTiaReportEvent.UseLive2AvatarBackground.key + bkg.event,
                        SellaTiaReportEvent.UseLive2AvatarBackground.value + bkg.des);
            }
        }
        // Saves the current page so the next initViews opens on it, except under ToB and Nimo,
        // which force the model page.
        if (mViewPager != null) {
            VirtualDialogCache.setCachePageLand(mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_2d_virtual_land) {
            switchPage(MODEL);
            checkShowEditByCanModify();
        } else if (id == R.id.btn_bg_virtual_land) {
            switchPage(BKG);
            checkShowEditByCanModify();
        } else if (id == R.id.btn_3d_virtual_land) {
            // 对方版本不支持3D PK时不能切到3D
            if (!TalmeViaConfig.getInstance().isSupport3DPk() && TalmeViaConfig.getInstance().isInPk()) {
                ArkToast.show(R.string.virtual_3d_no_pk_with_old_version);
            } else {
                switchPage(THREE);
                checkShowEditByCanModify();
            }
        } else if (id == R.id.btn_my_image) {
            switchPage(IMAGE);
            if (imageContainer != null) {
                // Can turn the edit icon on but never off. It shows the icon only when an image
                // item is already selected, before the container selects the user's image.
                if (imageContainer.checkIsSelectImageItem()) {
                    showEditIcon(true);
                }
                imageContainer.selectMyImage();
                imageContainer.hideDeleteIcon();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so live-bus callbacks arrive only while the
        // fragment is resumed.
        LiveBusCallbacks.addCallback(iTalmeViaBusCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog whenever the fragment pauses while not hidden, so it does not stay
        // open after the screen goes to the background.
        if (!isHidden()) {
            dismiss();
        }
        LiveBusCallbacks.removeCallback(iTalmeViaBusCallBack);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // In landscape only, the window fills the screen, sits on the right, slides in from
            // the right, has a transparent background and hides the status bar. In portrait the
            // dialog style's defaults apply.
            if (mIsLand) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.RIGHT);
                getDialog().getWindow().getAttributes().windowAnimations = R.style.virtual_anim_right_slide_inout;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
                ThemeUtil.setStatusBarVisibility(getDialog().getWindow(), false);
            }
        }
    }

    @Override
    protected void onClickAddNewImage() {
        L.info(TAG, "onClickAddNewImage");
        if (llVirtualNewModelRootLand != null) {
            llVirtualNewModelRootLand.setVisibility(View.VISIBLE);
            if (VirtualBusTypeLiveUtil.isToNimoLive()){
                llVirtualNewModelRootLand.findViewById(R.id.llVirtualNewTwo).setVisibility(View.GONE);
            }
            VirtualDressStaticsUtils.reportClickMaterialNew();
        }
    }

    /**
     * The value is stored as showCloseBtn as given: true shows the close icon and false hides it.
     */
    public void setShowCloseBtn(boolean hideCloseBtn) {
        this.showCloseBtn = hideCloseBtn;
    }

    /**
     * Runs when a ClickVirtualEvent reaches this slot. It re-syncs the emotion and camera
     * controls, then restores the camera view.
     */
    @IASlot(executorID = 1)
    public void onClickCloseBtn(VirtualAppInterface.ClickVirtualEvent event) {
        checkEmotionShouldShow();
        checkShowEmotionAndCamera();
        if (null != mCameraHelper) {
            mCameraHelper.restoreViewStatus();
        }
    }

    @IASlot(executorID = 1)
    public void onReceVirtualOpenEvent(SellaTiaSelectedNotice event) {
        ModelItem item = VirtualConfig.getLastSelected3DSellaTia();
        if (SellaTiaManager.getInstance().is3DSellaTiaLiving() || (item != null && item.is3D())) {
            mCameraHelper.restoreViewStatus();
        } else {
            VirtualCameraHelper.changeHalfCameraStatus();
        }
    }

    /**
     * Closes the dialog only when the event asks for a dismissal; other dialog events are ignored.
     */
    @IASlot(executorID = 1)
    public void onReceVirtualEvent(VirtualDialogEvent event) {
        if (event.isDismiss()) {
            dismiss();
        }
    }

    @IASlot(executorID = 1)
    public void onClickCloseBtn(VirtualEditEvent event) {
        showEditIcon(event.show);
    }



    /**
     * Acts only in edit mode: it opens the 3D editor, reports the click and hides this dialog so
     * the editor is not covered.
     */
    @IASlot(executorID = 1)
    public void onHandleOnClickSelect3DModel(VirtualClickSelectModelEvent event) {
        if (isShowEditMode) {
            Virtual3DNewImageUtils.showSellaTiaEditorFragment(true, true, getActivity());
            VirtualStatisticsManager.reportClickEditImage3D();
            hide();
        }
    }

    @Override
    public void onHandleSelect3DBKUi() {
        super.onHandleSelect3DBKUi();
        if (mCameraHelper != null) {
            mCameraHelper.changeCameraShow(false);
        }
    }

    /**
     * Keeps at most three of the first four models, and only when at least four are given.
     * Example: for [a, b, c, d] with d selected the result is [d, a, b]; with d not selected it is
     * [a, b, c]. A null list or fewer than four models passes an empty list to the container.
     */
    @Override
    public void setModelRandomData(List<ModelItem> models) {
        ArrayList<ModelItem> list_data = new ArrayList<ModelItem>(3);
        if (models != null && models.size() >= 4) {
            if (models.get(3).isSelected()) {
                list_data.addAll(models.subList(0, 2));
                list_data.add(0, models.get(3));

            } else {
                list_data.addAll(models.subList(0, 3));
            }
        }
        sellaTiaContainer.setModelRandomData(list_data);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the pending request left by showLandLayoutDef when it was called before the view
        // existed.
        if (null != runnable) {
            view.post(runnable);
        }
        // Keeps the loader active unless the config reports a pause.
        SellaTiaLoader.setActive(!TalmeViaConfig.getInstance().isPaused());
    }


    @IASlot(executorID = 1)
    public void onTalmeViaTypeChange(TalmeViaTypeChangeEvent event) {
        L.info(TAG, "onTalmeViaTypeChange");
        checkShowEmotionAndCamera();
    }

    @IASlot(executorID = 1)
    public void onShow2DEmotion(VirtualShowEmotionEvent event) {
        mEmotionLandHelper.setNewEmotionData();
    }


    /**
     * Refreshes the background data, then hands the event to the three helpers. The edit icon is
     * set after a post to the pager, so it follows the helpers' changes: for 2D the icon is
     * hidden, for 3D it is worked out again from the editing image.
     */
    @IASlot(executorID = 1)
    public void getAllImageData(ClickSellaTia event) {
        changeBg3D(event.is3D);
        if (mEmotionLandHelper != null && mCameraHelper != null) {
            mEmotionLandHelper.onClickSellaTia(event);
            mCameraHelper.onClickSellaTia(event);
            mGameHelper.onClickSellaTia(event);
        }
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                checkEmotionShouldShow(event.is3D);
                if (!event.is3D) {
                    showEditIcon(false);
                } else {
                    checkShowEditByCanModify();
                }
            }
        });
    }


    private void checkEmotionShouldShow(boolean is3D) {
    }

    /**
     * Any configuration change closes the dialog, because the window layout is only set up in
     * onStart for the orientation seen at creation.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        hide();
    }

    @IASlot(executorID = 1)
    public void onClick2DModel(VirtualImageHairInterface.OnClick2DModel event) {

    }


    /**
     * Hides the status bar again once the loading notice is gone. The call is posted to the edit
     * layout when it exists, so it runs after the current view work; otherwise it runs at once.
     */
    @IASlot(executorID = 1)
    public void onDismissLoadingNotice(SellaTiaEvent.DismissLoadingNotice event){
        L.info(TAG, "jdoe onDismissLoadingNotice: ");
        if (null != mEmotionParentLayout){
            mEmotionParentLayout.post(new Runnable() {
                @Override
                public void run() {
                    setStatusBarVisible();
                }
            });
        } else {
            setStatusBarVisible();
        }
    }

    private void setStatusBarVisible() {
        if (null != getDialog() && null != getDialog().getWindow()) {
            ThemeUtil.setStatusBarVisibility(getDialog().getWindow(), false);
        }
    }

    /**
     * Always posts to the main thread. When the view does not exist yet, it stores a runnable that
     * calls this method again, and onViewCreated posts that runnable. Once the view exists, it
     * hides the back icons and opens the emotion layout.
     */
    public void showLandLayoutDef() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    initRunnable();
                    return;
                }
                hideAllBackIcon();
                showEmotionLayout();
            }
        });
    }

    private Runnable runnable = null;
    private void initRunnable() {
        runnable = new Runnable() {
            @Override
            public void run() {
                showLandLayoutDef();
            }
        };
    }

    public void showEmotionLayout() {
        if (mEmotionLandHelper != null) {
            mEmotionLandHelper.showEmotionLayout();
        }
    }

    public void hideAllBackIcon() {
        if (mGameHelper != null) {
            mGameHelper.hideBack();
        }
        if (mEmotionLandHelper != null) {
            mEmotionLandHelper.hideBack();
        }
    }

    /**
     * Hides the edit icon when a show starts. When the show stops, it turns the icon back on only
     * if an image item is selected, and otherwise leaves it as it is.
     */
    private ITalmeViaBusCallBack iTalmeViaBusCallBack = new ITalmeViaBusCallBack() {
        @Override
        public void StarShowEvent(boolean isStartShow) {
            if (isStartShow){
                showEditIcon(false);
            }else {
                if (imageContainer != null && imageContainer.checkIsSelectImageItem()) {
                    showEditIcon(imageContainer.checkIsSelectImageItem());
                }
            }
        }
    };

    /**
     * The is3D flag is only logged; the background container reloads its data in either case.
     */
    private void changeBg3D(boolean is3D) {
        L.info(TAG, "changeBg3D is3D = " + is3D);
        if (backgroundContainer != null) {
            backgroundContainer.updateData();
        }
    }

    private boolean hasUserImage() {
        ArrayList<VirtualImageServerBean> data = VirtualCloudDataCacheManager.getInstance().getAllImageData();
        return data != null && data.size() > 0;
    }

    /**
     * Decision table: with no editing image the icon is hidden; a non-official image shows it. For
     * an official image, a matching info entry shows the icon only if its material list is
     * non-empty. Without an info entry the icon is hidden, unless the item is the "none" model.
     * When the item is null or is the "none" model, the icon is left unchanged.
     */
    private void checkShowEditByCanModify() {
        ModelItem item = VirtualConfig.getLastSelected3DSellaTia();
        if (item!=null) {
            L.info(TAG, "checkShowEditByCanModify item.name =" + item.name);
        }
        if (VirtualCloudDataCacheManager.getInstance().getEditingServerBean() != null) {
            if (!VirtualCloudDataCacheManager.getInstance().getEditingServerBean().isOfficialImage()) {
                showEditIcon(true);
            } else {
                if (item != null) {
                    HuyaMyVirtualActorIdolInfo info = VirtualConfigDataManager.getImageInfoByName(item.name);
                    if (info != null) {
                        if (info.getVecMaterial() != null && info.getVecMaterial().size() > 0) {
                            showEditIcon(true);
                        } else {
                            showEditIcon(false);
                        }
                    } else if ((!ModelItem.sNoneModelItem.isSame(item.getModelItemId()))) {
                        showEditIcon(false);
                    }
                }
            }
        }else {
            showEditIcon(false);
        }
    }

    /**
     * Builds its page views once, from getViewList at construction. destroyItem only detaches a
     * view, so the same view object is attached again when its page comes back.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        private List<View> mViewList;

        public ViewPagerAdapter(Context context) {
            mViewList = getViewList(context);
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container == null) {
                return;
            }
            if (mViewList.get(position) != null) {
                container.removeView(mViewList.get(position));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            try {
                // A view that still has a parent is detached first, because Android throws when a
                // child with a parent is added again. Any exception is printed, and the view is
                // still returned as the page key.
                if (mViewList.get(position).getParent() == null) {
                    container.addView(mViewList.get(position), 0);
                } else {
                    ((ViewGroup)(mViewList.get(position).getParent())).removeView(mViewList.get(position));
                    container.addView(mViewList.get(position), 0);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            return mViewList.get(position);
        }
    }

    private class ViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab strip in step with swipes; tab selection then moves the selector
            // buttons through switchTitle.
            mTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
