/*
 * Shows the portrait bottom-sheet dialog for picking a virtual avatar: a ViewPager of tab pages
 * (my image, model, background, 3D) whose positions live in the static index fields, which
 * onCreate remaps for ToB and Nimo live types. Tab button clicks and page swipes both go through
 * switchPage/switchTitle, which move the tab highlight, notify the page containers, and recompute
 * the emotion, game and edit icons. IASlot event handlers refresh those icons from outside events.
 * show() guards against double showing and broadcasts visibility. dismiss() sends usage reports
 * and caches the current page for the next open. The bus callback is registered in onResume and
 * removed in onPause.
 */
package com.duowan.live.virtual.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.zentelix.iinterface.ITalmeViaBusCallBack;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.VirtualAppInterface;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.constant.VirtualBusTypeLiveUtil;
import com.duowan.live.virtual.dress.event.VirtualDressSaveEvent;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.OnVirtualFragmentVisibleEvent;
import com.duowan.live.virtual.event.VirtualClickSelectModelEvent;
import com.duowan.live.virtual.event.VirtualEditEvent;
import com.duowan.live.virtual.event.SellaTiaItemRequestEvent;
import com.duowan.live.virtual.event.SellaTiaReportEvent;
import com.duowan.live.virtual.event.VirtualShowEmotionEvent;
import com.duowan.live.virtual.fragment.land.Virtual3DPKLandHelper;
import com.duowan.live.virtual.fragment.present.Virtual3DlListener;
import com.duowan.live.virtual.fragment.toblive.VirtualToBLiveViewAdapter;
import com.duowan.live.virtual.fragment.utils.VirtualEmotionsUtils;
import com.duowan.live.virtual.helper.VirtualCameraHelper;
import com.duowan.live.virtual.helper.VirtualImage2DBkgCache;
import com.duowan.live.virtual.helper.VirtualReportManager;
import com.duowan.live.virtual.listener.VirtualListenerUtil;
import com.duowan.live.virtual.listener.TalmeViaBaseListenerWeakWrapper;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.view.VirtualNewModelDialogFragment;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.ui.utils.ThemeUtil;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualConfigDataManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;

import virtualloader.SellaTiaLoader;

import java.util.List;

import app.sellatia.VirtualProviders;
import app.sellatia.LiveBusCallbacks;
import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualReporter;

/**
 * Portrait flavour of the avatar dialog: isLand returns false, and the game icon only asks the
 * user to switch to landscape.
 */
public class SellaTiaDialogFragment extends SellaTiaBaseDialogFragment implements View.OnClickListener {

    /**
     * Also used as the fragment tag in show(), so getInstance can find an already added dialog by
     * it.
     */
    private static final String TAG = SellaTiaDialogFragment.class.getSimpleName();

    //切换后动态配置
    public static int IMAGE = 0;
    /**
     * Static, so the values are shared by every instance. onCreate overwrites them only for ToB
     * (MODEL 0, BKG 1) and Nimo (IMAGE 0, MODEL 1, BKG 2). A value of -1 marks a tab the layout
     * has no page for. ViewPager positions are never negative, so no page selection reaches that
     * tab's branch.
     */
    public static int MODEL = 1;
    public static int THREE = 2;
    public static int BKG = 3;

    /**
     * Set only by show() and cleared only by hide(); together with isAdded it keeps show() from
     * adding the dialog twice, and isShow() reports it.
     */
    private boolean mShown;

    private ImageView mIvVirtualCamera;
    private View llEditContent;
    private ImageView mIvVirtualGame;
    private Button mBtnMyImage;
    private View mTabMyImage;
    private View Virtual3DBtn;
    private Button mBtnFilters;
    private View mTabFilters;
    private Button mBtnBeauty;
    private View mTabBeauty;
    private Button mBtn3D;
    private View mTab3D;
    private View mIvVirtualClose;
    private View mLlVirtualDialogRoot;
    /**
     * Index last applied by switchTitle. Starting at -1 means the first switchPage from initView
     * runs the full tab update. The close button also reads it to tell whether the IMAGE tab is
     * open.
     */
    public int mCurrentItemId = -1;
    /**
     * Put into portrait mode in onCreate, bound to the camera icon in initView, and restored when
     * a ClickVirtualEvent arrives.
     */
    private VirtualCameraHelper mCameraHelper = new VirtualCameraHelper();

    /**
     * The add-new-2D-background entry is offered only for 2D, and never in ToB or Nimo live. For
     * example, is3D=false in a normal live gives true, while the same call in ToB live gives
     * false. The list is then refreshed so the change shows.
     */
    private void changeBg3D(boolean is3D) {
        boolean show2DStatus = !is3D;

        if (VirtualBusTypeLiveUtil.isToBLive() || VirtualBusTypeLiveUtil.isToNimoLive()) {
            show2DStatus = false;
        }

        L.info(TAG, "changeBg3D is3D = " + is3D);
        if (backgroundContainer != null) {
            backgroundContainer.showAddNew2DBkg(show2DStatus);
            backgroundContainer.updateData();
        }
    }

    /**
     * Narrows the emotion icon to the 2D case: it is visible only when the last selected avatar
     * has emotions and a 2D avatar is live. The emotions2D array is only logged.
     */
    private void checkEmotionBtn(){
        boolean is2DSellaTiaLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        ModelItem modelItem = VirtualConfig.getLastSelectedSellaTia();
        boolean hasEmotion = VirtualEmotionsUtils.hasEmotion(modelItem);
        if(modelItem != null){
            String[] item = modelItem.emotions2D;
            L.info(TAG,"emotions2D =" + VirtualStringUtils.toJson(item));
        }
        L.info(TAG,"hasEmotion =" + hasEmotion + "-is2DLiving=" + is2DSellaTiaLiving);
        mIvVirtualEmotion.setVisibility(hasEmotion &&is2DSellaTiaLiving ? View.VISIBLE : View.GONE);
    }

    /**
     * First shows the emotion icon for any live avatar, then, if the live one is 2D, lets
     * checkEmotionBtn hide it when the model has no emotions. The game icon is touched only when
     * the game switch property is on, and is visible only for 3D. This overload takes the 3D flag
     * from the event rather than from the manager.
     */
    private void checkEmotionShouldShow(boolean is3D){
        boolean sellaTiaLiving = SellaTiaManager.getInstance().isSellaTiaLiving();
        boolean is2DSellaTiaLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        mIvVirtualEmotion.setVisibility(sellaTiaLiving ? View.VISIBLE : View.GONE);
        if(is2DSellaTiaLiving){
            checkEmotionBtn();
        }
        if(VirtualProperties.VirtualGameOpenBtn.get()){
            mIvVirtualGame.setVisibility(is3D ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same as the overload above, but the game icon's 3D state comes from SellaTiaManager's live
     * state instead of a passed flag.
     */
    private void checkEmotionShouldShow(){
        boolean sellaTiaLiving = SellaTiaManager.getInstance().isSellaTiaLiving();
        boolean is2DSellaTiaLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        mIvVirtualEmotion.setVisibility(sellaTiaLiving ? View.VISIBLE : View.GONE);
        if(is2DSellaTiaLiving){
            checkEmotionBtn();
        }
        if(VirtualProperties.VirtualGameOpenBtn.get()){
            mIvVirtualGame.setVisibility(SellaTiaManager.getInstance().is3DSellaTiaLiving() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Read only in initView, so setShowCloseBtn must be called before the view is created to
     * affect the close icon.
     */
    private boolean showCloseBtn = true;

    /**
     * Decides the edit icon from the editing cloud bean. With no bean it hides. A non-official
     * image shows. For an official image, the 3D item's info is looked up by name: a non-empty
     * material list shows, an empty one hides. Missing info hides unless the item is the none
     * item, which leaves the icon as it was. A null item also leaves the icon as it was.
     */
    private void checkShowEditByCanModify(){
        //我的形象下面我的创作，选中cloud形象并且是非官方形象的时候，显示编辑按钮
        ModelItem item = VirtualConfig.getLastSelected3DSellaTia();
        if(item != null) {
            L.info(TAG, "checkShowEditByCanModify item.name =" + item.name);
        }
        if (VirtualCloudDataCacheManager.getInstance().getEditingServerBean() != null){
            if(!VirtualCloudDataCacheManager.getInstance().getEditingServerBean().isOfficialImage()){
                showEditIcon(true);
            }else{
                if(item != null) {
                    HuyaMyVirtualActorIdolInfo infoByName = VirtualConfigDataManager.getImageInfoByName(item.name);
                    if(infoByName != null){
                        if (infoByName.getVecMaterial() != null && infoByName.getVecMaterial().size() > 0){
                            showEditIcon(true);
                        }else{
                            showEditIcon(false);
                        }
                    }else{
                        //没有形象信息时，除空形象外隐藏编辑按钮
                        if(!ModelItem.sNoneModelItem.isSame(item.getModelItemId())){
                            showEditIcon(false);
                        }
                    }
                }
            }
        }else{
            showEditIcon(false);
        }
    }

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * one must stay.
     */
    public SellaTiaDialogFragment() {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 事件监听
    ///////////////////////////////////////////////////////////////////////////

    @IASlot(executorID = 1)
    public void getAllImageData(ClickSellaTia clickSellaTiaEvent) {
        {
            // Updates the background list at once. The icon checks are posted to the pager's queue
            // so they run after the current event handling finishes. The view must already exist,
            // because mViewPager is dereferenced here.
            changeBg3D(clickSellaTiaEvent.is3D);

            mViewPager.post(() -> {
                checkEmotionShouldShow(clickSellaTiaEvent.is3D);

                // A 2D selection never offers editing; for 3D the selected item decides through
                // checkShowEditByCanModify.
                if (!clickSellaTiaEvent.is3D){
                    showEditIcon(false);
                }else{
                    //其他情况更具item的内容来做判定
                    checkShowEditByCanModify();
                }
            });
        }
    }

    /**
     * Reuses a dialog already added under TAG. Otherwise it returns a fresh, unattached instance
     * that is only registered once show() runs.
     */
    public static SellaTiaDialogFragment getInstance(FragmentManager fragmentManager) {
        SellaTiaDialogFragment modelListFragment = (SellaTiaDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (modelListFragment == null) {
            L.info(TAG,"getInstance");
            return new SellaTiaDialogFragment();
        }
        return modelListFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the slide-in/out window animation. getDialog() is non-null here because the dialog
        // exists by the time the activity is created.
        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.hyzs_anim_bottom_slide_inout;
        L.info(TAG, "onActivityCreated");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        L.info(TAG, "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        L.info(TAG, "onCreate");

        // The tab indices are remapped before initView and switchPage read them. ToB has no IMAGE
        // or 3D page, and Nimo has no 3D page.
        boolean isToBLive = VirtualBusTypeLiveUtil.isToBLive();
        boolean isToNimoLive = VirtualBusTypeLiveUtil.isToNimoLive();
        // ToB和Nimo直播的页签位置不同，需要重新赋值
        if (isToBLive){
            MODEL = 0;
            BKG = 1;
            IMAGE = -1;
            THREE = -1;
        }else if (isToNimoLive){
            IMAGE = 0;
            MODEL = 1;
            BKG = 2;
            THREE = -1;
        }
        L.info(TAG, "getVirtualIdolResource create");

        super.onCreate(savedInstanceState);
        // A DialogFragment style takes effect only if set before the dialog is built, so it
        // belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
        VirtualImage2DBkgCache.init(false);
        mCameraHelper.setPortScreen(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.virtual_fragment_virtual_model, container, false);

        // Created once per fragment instance and bound to the root view of the first onCreateView.
        if (toBLiveViewAdapter == null) {
            toBLiveViewAdapter = new VirtualToBLiveViewAdapter(rootView);
            toBLiveViewAdapter.initView();
        }

        initView(rootView);

        //加载model3d列表
        int gameId = TalmeViaConfig.getInstance().getGameId();
        // Requests the 3D model list for the configured game id. The results go to the base
        // class's init-data listener.
        VirtualUtil.loadModelList(new SellaTiaItemRequestEvent(gameId), new TalmeViaBaseListenerWeakWrapper(getInitDataListener()));

        L.info(TAG,"onCreateView");
        return rootView;
    }

    public void setShowCloseBtn(boolean showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The order is: mark as shown, add under TAG, broadcast visible=true, flag the controller, and
     * arm shouldShowUiWhenDiss. onDismiss later turns that flag into a visible=false broadcast.
     */
    public void show(FragmentManager manager) {
        if (!isAdded() && !mShown) {
            mShown = true;
            super.show(manager, TAG);
            ArkUtils.send(new OnVirtualFragmentVisibleEvent(true));
            SellaTiaDialogController.getInstance().setShowing(true);
            shouldShowUiWhenDiss = true;
        }
        L.info(TAG,"show isAdded()=" + isAdded() + "--mShown=" + mShown);
    }

    /**
     * Only a dialog that is added and was opened through show() is closed, and mShown is cleared
     * first so show() works again.
     */
    @Override
    public void hide() {
       if (isAdded() && mShown) {
            mShown = false;
            dismiss();
        }
    }

    /**
     * super.dismiss can throw, for example when it runs after state is saved. The exception is
     * logged so that the reporting and page caching below still run.
     */
    @Override
    public void dismiss() {
        try {
        super.dismiss();
        }catch (Exception e){
            L.error(TAG,e);
        }
        SellaTiaDialogController.getInstance().setShowing(false);
        VirtualReportManager.reportUseHairColor();
        VirtualReportManager.reportUseCustomBkg();
        //执行上报
        if(SellaTiaManager.getInstance().isSellaTiaLiving()){
            boolean threeDSellaTia = SellaTiaManager.getInstance().is3DSellaTiaLiving();
            ModelItem lastSelectedSellaTia = VirtualConfig.getLastSelectedSellaTia();
            if(lastSelectedSellaTia != null){
                if(!threeDSellaTia){
                    SellaTiaReportEvent event = SellaTiaReportEvent.UseLive2AvatarImage;
                    VirtualReporter.reportEventWithValue(event.key + lastSelectedSellaTia.event, event.value + lastSelectedSellaTia.des);
                }else{
                    SellaTiaReportEvent event = SellaTiaReportEvent.UseLive3DAvatarImage;
                    VirtualReporter.reportEventWithValue(event.key + lastSelectedSellaTia.event, event.value + lastSelectedSellaTia.des);
                }
            }
            ModelItem lastSelectedSellaTiaBkg = VirtualConfig.getLastSelectedSellaTiaBkg();
            if(lastSelectedSellaTiaBkg != null){
                SellaTiaReportEvent event = SellaTiaReportEvent.UseLive2AvatarBackground;
                VirtualReporter.reportEventWithValue(event.key + lastSelectedSellaTiaBkg.event, event.value + lastSelectedSellaTiaBkg.des);
            }
        }


        // Stores the open tab so initView reopens on it next time, except in ToB and Nimo, which
        // always start on MODEL.
        if (mViewPager != null) {
            int cachePageNum = mViewPager.getCurrentItem();
            VirtualDialogCache.setCachePage(cachePageNum);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        L.info(TAG,"shouldShowUiWhenDiss=" + shouldShowUiWhenDiss);
        // Broadcasts the inverse of shouldShowUiWhenDiss: a normal close sends false, while the
        // emotion button clears the flag first so the event carries true.
        ArkUtils.send(new OnVirtualFragmentVisibleEvent(!shouldShowUiWhenDiss));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog window exists by then. It is full screen,
            // bottom-aligned, with a transparent background and the status bar hidden.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ThemeUtil.setStatusBarVisibility(getDialog().getWindow(), false);
        }
        L.info(TAG,"onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        L.info(TAG,"onResume before Set");
        // Paired with removeCallback in onPause, so bus events only arrive while the dialog is
        // resumed.
        LiveBusCallbacks.addCallback(iTalmeViaBusCallBack);
        L.info(TAG,"onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        // isHidden is true only after a fragment hide transaction, so normally any pause closes
        // the dialog.
        if(!isHidden()) {
            dismiss();
        }
        LiveBusCallbacks.removeCallback(iTalmeViaBusCallBack);
    }

    /**
     * When the bus reports a show, the edit icon is hidden. When it reports a hide, the icon comes
     * back only if an image item is selected; that branch never hides it.
     */
    private ITalmeViaBusCallBack iTalmeViaBusCallBack = new ITalmeViaBusCallBack() {
        @Override
        public void StarShowEvent(boolean show) {
            if(show) {
                showEditIcon(false);
            }else{
                if(imageContainer != null){
                    if(imageContainer.checkIsSelectImageItem()){
                        showEditIcon(imageContainer.checkIsSelectImageItem());
                    }
                }
            }
        }
    };

    public boolean isShow() {
        return mShown;
    }

    @Override
    public void setModelRandomData(List<ModelItem> data) {
        // Forwards the random model data to the model page container.
        sellaTiaContainer.setModelRandomData(data);
    }

    @Override
    protected void onClickAddNewImage() {
        L.info(TAG, "onClickAddNewImage");
        // Opens the new-model dialog on the activity's fragment manager under this class's TAG,
        // then closes this dialog.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        VirtualNewModelDialogFragment.getInstance(supportFragmentManager).show(supportFragmentManager, TAG);
        dismiss();
    }

    /**
     * Every tab button and indicator must be bound before switchPage, because switchTitle changes
     * the state of all of them.
     */
    private void initView(View view) {
        mIvVirtualGame = view.findViewById(R.id.iv_virtual_Game);
        llEditContent = view.findViewById(R.id.llEditContent);
        mIvVirtualCamera = view.findViewById(R.id.iv_virtual_edit);
        mIvVirtualEmotion = view.findViewById(R.id.iv_virtual_emotion);
        mBtnMyImage = view.findViewById(R.id.btn_my_image);
        mTabMyImage = view.findViewById(R.id.tab_my_image);
        mBtnMyImage.setOnClickListener(this);

        mIvVirtualClose = view.findViewById(R.id.iv_virtual_close);
        mIvVirtualClose.setVisibility(showCloseBtn ? View.VISIBLE : View.GONE);

        Virtual3DBtn = view.findViewById(R.id.fl_3d);
        mBtnFilters = view.findViewById(R.id.btn_filters);
        mBtnFilters.setOnClickListener(this);
        mTabFilters = view.findViewById(R.id.tab_filters);

        mBtnBeauty = view.findViewById(R.id.btn_beauty);
        mBtnBeauty.setOnClickListener(this);
        mTabBeauty = view.findViewById(R.id.tab_beauty);

        mBtn3D = view.findViewById(R.id.btn_3d);
        mBtn3D.setOnClickListener(this);
        mTab3D = view.findViewById(R.id.tab_3d);

        mLlVirtualDialogRoot = view.findViewById(R.id.ll_virtual_dialog_root);

        mViewPager = view.findViewById(R.id.view_pager);
        // iOpenVirtual3D returns true, so the limit is 3, which keeps all four pages alive when
        // swiping.
        mViewPager.setOffscreenPageLimit(iOpenVirtual3D() ? 3 : 2);

        mViewPager.addOnPageChangeListener(new ViewPagerListener());
        mViewPager.setAdapter(new ViewPagerAdapter(getActivity()));

        // Tapping the root area outside the content closes the dialog.
        mLlVirtualDialogRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        //初始页面缓存
        int cachePageNum = VirtualDialogCache.getCachePage();
        boolean isToBLive = VirtualBusTypeLiveUtil.isToBLive();
        boolean isToNimoLive = VirtualBusTypeLiveUtil.isToNimoLive();

        // ToB and Nimo ignore the cached page and always open on the MODEL position.
        if (isToBLive || isToNimoLive){
            cachePageNum = MODEL;
        }
        // Because mCurrentItemId starts at -1, this first call always applies the tab state. For
        // example, a cached page of 2 in the default layout selects the 3D tab.
        switchPage(cachePageNum);
        // 相机初始化
        mCameraHelper.initView(mIvVirtualCamera);

        view.findViewById(R.id.iv_virtual_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the IMAGE tab, with no background avatar live, closing is left to the image
                // page. Otherwise the 3D listener, if any, is closed and the shared close handler
                // runs. In both cases interaction is then turned off when a provider exists.
                if(mCurrentItemId == IMAGE && !SellaTiaManager.getInstance().isBkSellaTiaLiving()){
                    imageContainer.onCLickCLoseOut();
                }else{
                    Virtual3DlListener modelListener3D = getPresenter().getModelListener3D();
                    if(modelListener3D != null) {
                        modelListener3D.closeVirtual();
                    }
                    VirtualListenerUtil.onCLickVirtualClose(v);
                }
                if (VirtualProviders.getInteractProvider() != null){
                    VirtualProviders.getInteractProvider().setInteractEnabled(false);
                }

            }
        });

        //点击最外层区域返回
        llEditContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        mIvVirtualEmotion.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The flag is cleared before hide() so that onDismiss broadcasts visible=true
                // while the emotion dialog replaces this one. The emotion config list is then
                // fetched and the click reported.
                shouldShowUiWhenDiss = false;
                hide();
                VirtualEmotionDialogFragment.getInstance(getFragmentManager()).show(getFragmentManager());
                VirtualConfigDataManager.tryGetConfigList();
                SellaTiaReportEvent event = SellaTiaReportEvent.ClickLive3Demotion;
                VirtualReporter.reportEventWithValue(event.key, event.value);
            }
        });
        // Sets the initial edit icon state from the current cloud editing data.
        checkShowEditByCanModify();

        mIvVirtualGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this portrait dialog the game button only asks the user to switch to
                // landscape and reports the attempt.
                ToastUtil2.showToast("请先切换为横屏开播，才可开启游戏");
                Virtual3DPKLandHelper.reportGame(false);
            }
        });

        //虚拟设置开关
        if (!VirtualProperties.VirtualGameOpenBtn.get()){
            // INVISIBLE keeps the icon's layout space. The checkEmotionShouldShow methods never
            // touch the icon while the switch is off, so it stays this way.
            mIvVirtualGame.setVisibility(View.INVISIBLE);
        }
    }

    private VirtualToBLiveViewAdapter toBLiveViewAdapter;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.info(TAG,"onViewCreated");

        // The loader is active unless the config reports a pause.
        SellaTiaLoader.setActive(!TalmeViaConfig.getInstance().isPaused());

        // Nimo live uses its own indicator drawable on all four tabs.
        if (VirtualBusTypeLiveUtil.isToNimoLive()){
            if (mTabMyImage != null) {
                mTabMyImage.setBackgroundResource(R.drawable.virtual_shape_indica_nimo);
            }

            if (mTabFilters != null) {
                mTabFilters.setBackgroundResource(R.drawable.virtual_shape_indica_nimo);
            }

            if (mTabBeauty != null) {
                mTabBeauty.setBackgroundResource(R.drawable.virtual_shape_indica_nimo);
            }

            if (mTab3D != null) {
                mTab3D.setBackgroundResource(R.drawable.virtual_shape_indica_nimo);
            }
        }

    }

    protected void switchPage(int pos) {
            // The title is switched first. setCurrentItem then fires onPageSelected, and that
            // second switchTitle returns early on the same id.
            switchTitle(pos);
            mViewPager.setCurrentItem(pos);
    }

    /**
     * Clears all four tabs, then selects the one matching itemId. The checks run in the order
     * IMAGE, BKG, MODEL, THREE. For example, in ToB, position 1 equals BKG and selects the filters
     * tab, while position 0 reaches the MODEL branch because IMAGE is -1.
     */
    private void switchTitle(int itemId) {
        if (mCurrentItemId == itemId) {
            L.info(TAG, "switchTitle same id return");
            return;
        }

        mCurrentItemId = itemId;
        mBtnFilters.setSelected(false);
        mTabFilters.setVisibility(View.GONE);
        mBtnBeauty.setSelected(false);
        mTabBeauty.setVisibility(View.GONE);
        mBtn3D.setSelected(false);
        mTab3D.setVisibility(View.GONE);
        mBtnMyImage.setSelected(false);
        mTabMyImage.setVisibility(View.GONE);
        if (itemId == IMAGE) {
            mBtnMyImage.setSelected(true);
            mTabMyImage.setVisibility(View.VISIBLE);
            if (imageContainer != null) {
                imageContainer.onSelectTab();
            }
        } else if (itemId == BKG) {
            mBtnFilters.setSelected(true);
            mTabFilters.setVisibility(View.VISIBLE);
            if (backgroundContainer != null) {
                backgroundContainer.onSelectTab();
            }
        } else if (itemId == MODEL) {
            mBtnBeauty.setSelected(true);
            mTabBeauty.setVisibility(View.VISIBLE);
        } else if (itemId == THREE) {//3d
            mBtn3D.setSelected(true);
            mTab3D.setVisibility(View.VISIBLE);
            checkShowEditByCanModify();
            if (virtual3DModelContainer != null) {
                virtual3DModelContainer.onSelectTab();
            }
        }

        // The emotion, game and edit icons are recomputed after every tab change.
        checkEmotionShouldShow();
        checkShowEditByCanModify();
    }

    private class ViewPagerListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Swipes land here, so they get the same tab update as button clicks.
         */
        public void onPageSelected(int position) {
            switchTitle(position);
        }
    }

    public boolean iOpenVirtual3D() {
        // Always true here; it sets the offscreen page limit in initView.
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_beauty) {
            switchPage(MODEL);
            checkShowEditByCanModify();
        } else if (id == R.id.btn_filters) {
            switchPage(BKG);
            checkShowEditByCanModify();
        } else if (id == R.id.btn_3d) {
            // The 3D tab opens only while recording or when this is not the first time; otherwise
            // a toast explains why it is unavailable.
            if (TalmeViaConfig.getInstance().isRecording() || !TalmeViaConfig.getInstance().isFirstTime()) {
                switchPage(THREE);
                checkShowEditByCanModify();
            } else {
                ArkToast.show(R.string.virtual_3d_no_pk_with_old_version);
            }
        } else if (id == R.id.btn_my_image) {
            switchPage(IMAGE);
            if(imageContainer != null) {
                // Shows the edit icon if an image item is selected, but never hides it. It then
                // selects my image and hides the delete icon.
                if (imageContainer.checkIsSelectImageItem()) {
                    showEditIcon(true);
                }
                imageContainer.selectMyImage();
                imageContainer.hideDeleteIcon();
            }
        }
    }

    @Override
    protected boolean isLand() {
        return false;
    }

    @IASlot(executorID = 1)
    public void onClickCloseBtn(VirtualAppInterface.ClickVirtualEvent clickVirtualEvent) {
        // After a close click, the emotion and game icons are recomputed and the camera icon is
        // restored.
        checkEmotionShouldShow();
        if (mCameraHelper != null) {
            mCameraHelper.restoreViewStatus();
        }
    }

    @IASlot(executorID = 1)
    public void onClickCloseBtn(VirtualEditEvent virtualEditEvent) {
        // Shows or hides the edit icon exactly as the event's show flag says.
        showEditIcon(virtualEditEvent.show);
    }

    @IASlot(executorID = 1)
    public void onClick2DModel(VirtualImageHairInterface.OnClick2DModel onClick2DModel) {
        L.info(TAG,"onClick2DModel");
    }

    @IASlot(executorID = 1)
    public void onSaveVirtual2DModel(VirtualDressSaveEvent event){
        // After a 2D dress is saved, the dialog jumps to the IMAGE tab.
        switchPage(SellaTiaDialogFragment.IMAGE);
    }

    @IASlot(executorID = 1)
    public void onShow2DEmotion(VirtualShowEmotionEvent event){
        checkEmotionBtn();
    }

    @IASlot(executorID = 1)
    public void onHandleOnClickSelect3DModel(VirtualClickSelectModelEvent virtualClickSelectModelEvent) {
        // Acts only when the base class is in edit mode: it opens the 3D editor, reports the
        // click, and closes this dialog.
        if(isShowEditMode) {
            Virtual3DNewImageUtils.showSellaTiaEditorFragment(true, false, getActivity());
            VirtualStatisticsManager.reportClickEditImage3D();
            hide();
        }
    }

    /**
     * Holds a fixed list of page views built once from getViewList. Each page is its own key
     * object, which is why isViewFromObject compares by identity.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        private List<View> mViewList;

        public ViewPagerAdapter(Context context) {
            this.mViewList = getViewList(context);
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
        public void destroyItem(ViewGroup container, int position,
                Object object) {
            // A null container is ignored; otherwise the page view is detached if it is present.
            if (container == null) {
                return;
            }
            if (null != mViewList.get(position)) {
                container.removeView(mViewList.get(position));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            try {
                // A page view still attached elsewhere is detached before being added, since a
                // view can have only one parent. Exceptions are printed, and the view is returned
                // regardless.
                if (mViewList.get(position).getParent() == null) {
                    container.addView(mViewList.get(position), 0);
                } else {
                    ((ViewGroup) mViewList.get(position).getParent())
                            .removeView(mViewList.get(position));
                    container.addView(mViewList.get(position), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return mViewList.get(position);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the dialog through hide().
        hide();
    }
}
