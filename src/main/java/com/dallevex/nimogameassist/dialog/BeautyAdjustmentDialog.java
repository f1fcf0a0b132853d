/*
 * Shows a full-width dialog pinned to the bottom of the screen. It has three swipeable pages of
 * selectable items: beauty, filter and makeup. A single seek bar is shared by all pages, and its
 * meaning follows mType (2 beauty, 1 filter, 3 makeup). Clicking an item applies the style through
 * IBeautyControl, posts EventBus events and reports statistics, and dragging the seek bar applies
 * its value at most once per 100 ms. A sticker list is filled from a remote live config and
 * downloads stickers through ShowIconManager, whose listener is registered in initData and removed
 * in dismiss. Holding the compare button for 800 ms zeroes the effects, and the reset button asks
 * for confirmation before recovering the saved parameters.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.apkfuns.logutils.LogUtils;
import com.duowan.taf.jce.JceInputStream;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.DensityUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.adapter.openlive.BeautyAdjustementFilterAdapter;
import com.dallevex.nimogameassist.adapter.openlive.BeautyStickerAdapter;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.IBeautyHelper;
import com.dallevex.nimogameassist.beauty.model.BeautyParam;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.event.BeautyParamEvent;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.showicon.IconDownLoadListener;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.dallevex.nimogameassist.live.showicon.ShowIconManager;
import com.dallevex.nimogameassist.multi_sytato.widget.CustomTabIndicatorDrawable;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.beauty.BeautyRecyclerViewLayout;
import com.dallevex.nimogameassist.view.beauty.BeautyRecyclerViewLayoutLandscape;
import com.dallevex.nimogameassist.view.beauty.ChooiseFilterView;
import com.dallevex.nimogameassist.view.beauty.ChooiseFilterViewLandscape;
import com.dallevex.nimogameassist.view.openlive.NPointTextSeekBar;
import com.calnorel.wup.nimobase.GetLiveConfigRsp;
import com.calnorel.wup.nimobase.LiveStickerConfig;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the sticker list's check listener and as the item click listener for all three
 * ChooiseFilterView pages, so each page's clicks arrive here tagged with the type set by setType.
 */
public class BeautyAdjustmentDialog extends BaseDialog implements BeautyStickerAdapter.OnCheckListener, BeautyAdjustementFilterAdapter.IOnItemClickListener {
    /**
     * Built only by createStickerView, and stays null until then. The config response and the
     * download callbacks each check it before use.
     */
    private BeautyRecyclerViewLayout iconRecyclerViewLayout;
    protected static final int PAGE_COUNT = 3;
    /**
     * These page positions must match the order in which initTabViewPager adds views to viewList
     * and the order of tabNames.
     */
    protected static final int INDEX_BEAUTY = 0;
    protected static final int INDEX_FILTER = 1;
    protected static final int INDEX_MAKE_UP = 2;
    private ViewPager viewPager;
    protected ChooiseFilterView beautyView;
    protected ChooiseFilterView filterView;
    protected ChooiseFilterView makeupView;
    protected NPointTextSeekBar beautySeekBar;
    private TabLayout tabLayout;
    protected View fliterSeekbarLayout;
    protected String[] tabNames;
    private PagerAdapter pagerAdapter;
    /**
     * Holds the last selected pager position, written by onBeautyPageSelected. It is 0 when the
     * pager is first set up.
     */
    private int mCurIndex = 0;
    /**
     * Holds the page views in pager order. The adapter hands back these same instances, so each
     * page keeps its scroll position and selection.
     */
    private List<View> viewList = new ArrayList<>();
    protected ImageView mBeautyReset;
    private ImageView mOriginal;
    protected Handler mHandler;
    /**
     * Uses the same codes passed to setType and received as the type in item clicks (2 beauty, 1
     * filter, 3 makeup). It starts at 2 because the beauty page is shown first, and the page
     * change callback does not set it for that page.
     */
    protected int mType = 2;
    protected IBeautyControl mBeautyControl;
    private IconDownLoadListener iconDownLoadListener;
    /**
     * Set once the slider has moved while the smoothing or retouch item was selected, and never
     * cleared. dismiss reports each flag at most once per dialog.
     */
    private boolean isAdjustSmooth,isAdjustTouch;
    /**
     * Computed in a field initializer, which runs right after the super constructor, so
     * getContext() is already available. Sticker files are saved here under their MD5 as the file
     * name.
     */
    protected String saveFileDir = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(getContext(),
            "beauty_param/sticker");

    public BeautyAdjustmentDialog(Context context, int themeResId, DialogBuild.DialogInfo builder, IBeautyControl beautyControl) {
        super(context, themeResId, builder);
        mBeautyControl = beautyControl;
        // The Handler is bound to the looper of the thread that builds the dialog. The throttled
        // seek bar apply and the long-press runnable run on that thread.
        mHandler = new Handler();
    }

    public BeautyAdjustmentDialog(Context context, DialogBuild.DialogInfo builder, IBeautyControl beautyControl) {
        this(context, R.style.NobackDialog, builder, beautyControl);
    }

    /**
     * Also calls setContentView, so it must run before any findViewById in initView. A subclass
     * that overrides it must still set the content view, or choose the layout through getLayoutId.
     */
    protected void initTabNames() {
        tabNames = new String[]{
                getContext().getString(R.string.br_liveshow_beauty_beautify),
                getContext().getString(R.string.br_liveshow_beauty_filter),
                getContext().getString(R.string.br_liveshow_beauty_makeup)
        };
        setContentView(getLayoutId());
    }

    @Override
    protected void initView() {
        if (getWindow() != null) {
            // Window features can only be requested before content is added. This is why the
            // window setup runs before initTabNames installs the layout.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setAttributes(layoutParams);
        }
        initTabNames();
        tabLayout = (TabLayout) findViewById(R.id.show_icon_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.show_icon_viewpager);
        fliterSeekbarLayout = findViewById(R.id.filter_layout);
        beautySeekBar = (NPointTextSeekBar) findViewById(R.id.adjustement_filter_bsb);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) beautySeekBar.getLayoutParams();
        // Below API 23 the bar wraps its content; from API 23 on it is fixed at 60 dp.
        lp.height = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? RelativeLayout.LayoutParams.WRAP_CONTENT : DensityUtil.dip2px(App.get(), 60);
        beautySeekBar.setLayoutParams(lp);
        // Order matters here. The seek bar is configured from the control's current beauty type
        // before the pages exist. initTabViewPager then creates beautyView, filterView and
        // makeupView, which later methods read. initData comes last and starts the sticker
        // download listener and the config request.
        initRestBtn();
        initBeautySeekBarProcess();
        initSeekBarProcessListener();
        initTabViewPager();
        initData();
    }

    protected void initRestBtn() {
        mBeautyReset = (ImageView) findViewById(R.id.iv_beauty_reset);
        mOriginal = (ImageView) findViewById(R.id.iv_beauty_compared);
        mBeautyReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBeautyResetDialog();
            }
        });

        // Returning true consumes the whole gesture, so ACTION_UP is delivered to this same
        // listener.
        mOriginal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {

                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // If the finger is still down after 800 ms, mLongPressed zeroes the nine
                    // beauty params, the filter strength and the makeup strength.
                    mHandler.postDelayed(mLongPressed, 800);
                }

                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // Cancels a long press that has not fired yet, then re-applies the current
                    // beauty params, filter strength and makeup strength with flag true.
                    mHandler.removeCallbacks(mLongPressed);

                    showBeautyEffect(true);
                    BeautyParam filterParam = mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.FILTER_STREATH);
                    BeautyParam makeUpParam = mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.MAKE_UP);
                    mBeautyControl.setFilterStrength(filterParam.beautyValue, true);
                    mBeautyControl.setMakeupStyle(mBeautyControl.getCurrentMakeup(), makeUpParam.beautyValue, true);
                }
                return true;
            }
        });
    }

    protected void initSeekBarProcessListener() {
        beautySeekBar.setProgressListener(new NPointTextSeekBar.SeekBarProgressListener() {
            // Holds the latest progress. Each scheduled run reads this field, so it applies the
            // newest value rather than the one that scheduled it.
            int mprogress;
            boolean isChanged;
            // This is the throttle delay in milliseconds, not a seek bar limit.
            long max = 100;

            @Override
            public void onProgress(NPointTextSeekBar seekBar, int progress, boolean done) {
                mprogress = progress;
                // Opens at most one pending apply at a time. For example, progress 10 at t=0
                // schedules a run for t=100, and values 20 and 30 at t=40 and t=80 only update
                // mprogress. At t=100 the value 30 is applied and the gate reopens.
                if (!isChanged) {
                    isChanged = true;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeBeautyEffect(mprogress);
                            // Applies only on the beauty page: the selected item's beautyType is
                            // mapped to an index, and the OR-assignment keeps each flag true once
                            // set.
                            if (mType == 2 && beautyView != null && beautyView.getLastMode() != null) {
                                IBeautyHelper.BeautyIndex index = ChooiseFilterView.sBeautyIndexKeyMap.get(beautyView.getLastMode().beautyType);
                                isAdjustSmooth |= index == IBeautyHelper.BeautyIndex.SMOOTH;
                                isAdjustTouch |= index == IBeautyHelper.BeautyIndex.RE_TOUCH;
                            }
                            isChanged = false;
                        }
                    }, max);
                }
            }
        });
    }

    protected void initBeautySeekBarProcess() {
        // The range is set first so that the progress set below falls inside the right min and
        // max.
        updateSeekBarRange();
        // These codes are the beautyType values given to the items in createBeautyView. 1000 is
        // the "original" item, which hides the seek bar. The other three read their value from
        // fixed indexes and the rest go through sBeautyIndexKeyMap.
        if (mBeautyControl.getCurBeautyType() == 1000) {
            fliterSeekbarLayout.setVisibility(View.INVISIBLE);
        } else if (mBeautyControl.getCurBeautyType() == 1100) {
            fliterSeekbarLayout.setVisibility(View.VISIBLE);
            beautySeekBar.setProgress(mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.RE_TOUCH).beautyValue);
        } else if (mBeautyControl.getCurBeautyType() == 3300) {
            fliterSeekbarLayout.setVisibility(View.VISIBLE);
            beautySeekBar.setProgress(mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.BIG_EYE).beautyValue);
        } else if (mBeautyControl.getCurBeautyType() == 2200) {
            fliterSeekbarLayout.setVisibility(View.VISIBLE);
            beautySeekBar.setProgress(mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.SMOOTH).beautyValue);
        } else {
            // An unknown type is logged and the method returns. The seek bar layout then keeps the
            // visibility it has in the layout file.
            if (!ChooiseFilterView.sBeautyIndexKeyMap.containsKey(mBeautyControl.getCurBeautyType())) {
                KLog.error("initBeautySeekBarProcess map do not contain containsKey: " + mBeautyControl.getCurBeautyType());
                return;
            }

            fliterSeekbarLayout.setVisibility(View.VISIBLE);
            beautySeekBar.setProgress(mBeautyControl.getBeautyParam(ChooiseFilterView.sBeautyIndexKeyMap.get(mBeautyControl.getCurBeautyType())).beautyValue);
        }
    }

    /**
     * On the beauty page the range comes from the current beauty param's mRange. When the lower
     * bound is negative, the point is placed at half the span, (y − x) / 2, instead of at
     * defaultValue. The filter and makeup pages always use 0 to 100 with the point at 50. If the
     * current type has no mapping, or the param is null, the bar keeps its previous range.
     */
    protected void updateSeekBarRange() {
        if (mType == 2) {
            int beautyType = mBeautyControl.getCurBeautyType();
            IBeautyHelper.BeautyIndex index = ChooiseFilterView.sBeautyIndexKeyMap.get(beautyType);
            if (null == index)
                return;
            BeautyParam param = mBeautyControl.getBeautyParam(index);
            if (null != param) {
                int defaultValue = param.defaultValue;
                if (param.mRange.x < 0) {
                    defaultValue = (param.mRange.y - param.mRange.x) / 2;
                }
                updateSeekBarRangeReal(param.mRange.x, param.mRange.y, defaultValue);
            }
        } else {
            updateSeekBarRangeReal(0, 100, 50);
        }
    }

    private void updateSeekBarRangeReal(int min, int max, int defaultValue) {
        // All three values are always set together, so the bar never mixes the range of one item
        // with the point of another.
        beautySeekBar.setMin(min);
        beautySeekBar.setMax(max);
        beautySeekBar.setPointProgress(defaultValue);
    }

    protected void initData() {
        // Download callbacks touch views and post events, so their work is moved to the UI thread
        // through RxJavaUtil.runOnUiThread.
        iconDownLoadListener = new IconDownLoadListener() {
            @Override
            public void onSuccess(final String savePathOriType, final String name, final LiveStickerItem liveStickerItem, final int position, final int groupId) {
                RxJavaUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("tester downLoadSuccess : " + name);
                        if (liveStickerItem == null) {
                            return;
                        }
                        // Wraps the item keyed by its MD5 and records the saved path, so the list
                        // can redraw the item as downloaded.
                        LiveStickerItemData itemData = new LiveStickerItemData(liveStickerItem.getSMD5(), liveStickerItem, false);
                        itemData.setSavePath(savePathOriType);
                        if (iconRecyclerViewLayout != null) {
                            iconRecyclerViewLayout.updateDownLoadTypeItem(itemData);
                        }
                        // Only the sticker the user last clicked is applied; that name is stored
                        // by the click handler in createStickerView. A download that finishes
                        // after another sticker was chosen only updates the list.
                        if (liveStickerItem.sName != null && liveStickerItem.sName.equals(mBeautyControl.getStickerName())) {
                            mBeautyControl.setStickerName(liveStickerItem.sName);
                            mBeautyControl.setStickerPath(itemData.getSavePath());
                            EventBusUtil.post(new BeautyParamEvent.StickerEvent(itemData.getSavePath(), liveStickerItem.sName));
                        }
                    }
                });


            }

            @Override
            public void onStart(LiveStickerItem liveStickerItem) {
            }

            @Override
            public void onFailed(final LiveStickerItem liveStickerItem) {
                // The toast is shown before the null check, so a failure with no item still shows
                // it.
                ToastHelper.showMedium(App.get().getResources().getString(R.string.br_streamer_sticker_downloadfail));
                if (liveStickerItem == null)
                    return;

                RxJavaUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("tester downLoadError : " + liveStickerItem.iItemID + "      url : " +
                                liveStickerItem.sResource + "      md5 : " + liveStickerItem.sMD5);
                        if (liveStickerItem == null) {
                            return;
                        }
                        // Built without a save path, so the list redraws the item in its
                        // not-downloaded state.
                        LiveStickerItemData itemData = new LiveStickerItemData(liveStickerItem.getSMD5(), liveStickerItem, false);
                        if (iconRecyclerViewLayout != null) {
                            iconRecyclerViewLayout.updateDownLoadTypeItem(itemData);
                        }
                    }
                });
            }

            @Override
            public void hasNotDownLoad(LiveStickerItem liveStickerItem) {
            }

            @Override
            public void onFileReady(IconFile iconFile, String filePath, int groupId) {
                LogUtils.d("tester isExit filePath : " + filePath);
            }
        };
        // Registered on the shared ShowIconManager here and removed in dismiss, so callbacks stop
        // reaching this dialog once it closes.
        ShowIconManager.getInstance().addDownLoadListener(iconDownLoadListener);

        // Requests the config with key 5 and reads the bytes stored under that same key. They are
        // decoded as a JCE LiveStickerConfig, and the first group whose iType is 2 is used. Errors
        // go to an empty consumer, so on failure the sticker list stays unfilled.
        addDisposable(OpenLiveApi.getStickerLiveConfig(5).subscribe(new Consumer<GetLiveConfigRsp>() {
            @Override
            public void accept(GetLiveConfigRsp getLiveConfigRsp) throws Exception {
                byte[] bytes = getLiveConfigRsp.mNewConfig.get(5);
                LiveStickerConfig stickerConfig = new LiveStickerConfig();
                JceInputStream is = new JceInputStream(bytes);
                stickerConfig.readFrom(is);
                LiveStickerGroup groupData = null;
                Iterator<LiveStickerGroup> iterator = stickerConfig.vStickers.iterator();
                while (iterator.hasNext()) {
                    LiveStickerGroup item = iterator.next();
                    if (item.iType == 2) {
                        groupData = item;
                        break;
                    }
                }

                // If no group matches, or the sticker view was never created, the decoded data is
                // dropped.
                if (groupData != null && iconRecyclerViewLayout != null) {
                    iconRecyclerViewLayout.setInitData(groupData, saveFileDir);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

    }

    protected View createFilterView() {
        // Portrait and landscape use different view classes, but both are held as
        // ChooiseFilterView, so later code does not depend on orientation.
        if (isPortrait()) {
            filterView = new ChooiseFilterView(getContext());
        } else {
            filterView = new ChooiseFilterViewLandscape(getContext());
        }
        filterView.setType(1);

        BaseBeautySettingConfig.Filter currentMode = mBeautyControl.getCurrentFilter();
        List<BaseBeautySettingConfig.Filter> data = mBeautyControl.getFilters();
        filterView.setChooiseFiler(currentMode);
        filterView.setFilterData(data);
        // The current filter is found by reference equality (==), so it must be the same instance
        // held in getFilters(). If nothing matches, the list scrolls to position 0.
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (currentMode == data.get(i)) {
                index = i;
                break;
            }
        }
        filterView.scrollToPosition(index);
        filterView.setIOnItemClickListener(this);
        return filterView;
    }

    /**
     * The beauty items are built here rather than taken from the control. Each carries a fixed
     * beautyType code, which the seek bar and getBeautyParam later look up.
     */
    protected View createBeautyView() {
        if (isPortrait()) {
            beautyView = new ChooiseFilterView(getContext());
        } else {
            beautyView = new ChooiseFilterViewLandscape(getContext());
        }
        beautyView.setType(2);

        List<BaseBeautySettingConfig.Filter> data = new ArrayList<>();
        //加入美颜滤镜
        BaseBeautySettingConfig.Filter original = new BaseBeautySettingConfig.Filter("original", "",
                R.drawable.br_sticker_none, 1000);
        // The name "original" is compared as a string in several places to hide the seek bar and,
        // on this page, to zero all beauty params.
        data.add(0, original);
        data.add(1, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_liveshow_beauty_slim), "", R.drawable.br_beauty_slim, 1100));
        data.add(2, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_liveshow_beauty_smooth),
                "", R.drawable.br_beauty_big_skin, 2200));
        data.add(3, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_liveshow_beauty_enlarge), "", R.drawable.br_beauty_big_eye, 3300));
        data.add(4, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_beauty_effect_narrow), "", R.drawable.br_beauty_thin_nose, 4400));
        data.add(5, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_beauty_effect_wrinkles), "", R.drawable.br_beauty_wrinkles, 5500));
        data.add(6, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_beauty_effect_mouth), "", R.drawable.br_beauty_mouth_type, 6600));
        data.add(7, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_beauty_effect_span), "", R.drawable.br_beauty_eye_distance, 7700));
        data.add(8, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_beauty_effect_clarity), "", R.drawable.br_beauty_bright_eye, 8800));
        data.add(9, new BaseBeautySettingConfig.Filter(
                App.get().getResources().getString(R.string.br_beauty_effect_circles), "", R.drawable.br_beauty_black_eye_circle, 9900));

        // Marks the item whose code equals the control's current beauty type. With no match, no
        // item is marked and the list scrolls to 0.
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (mBeautyControl.getCurBeautyType() == data.get(i).beautyType) {
                beautyView.setChooiseFiler(data.get(i));
                index = i;
                break;
            }
        }

        beautyView.setFilterData(data);
        beautyView.scrollToPosition(index);

        beautyView.setIOnItemClickListener(this);
        return beautyView;
    }


    /**
     * Unlike the beauty view, the selection is set before the data, and the list shown is a copy
     * of the control's makeups with a fresh "original" entry prepended.
     */
    protected View createMakeupView() {
        if (isPortrait()) {
            makeupView = new ChooiseFilterView(getContext());
        } else {
            makeupView = new ChooiseFilterViewLandscape(getContext());
        }
        makeupView.setType(3);

        BaseBeautySettingConfig.Filter currentMode = mBeautyControl.getCurrentMakeup();
        makeupView.setChooiseFiler(currentMode);

        List<BaseBeautySettingConfig.Filter> data = new ArrayList<>();
        // Copying into a new list means that inserting "original" at 0 changes only this list, not
        // the one returned by getMakeups.
        data.addAll(mBeautyControl.getMakeups());

        //加入美妆滤镜
        BaseBeautySettingConfig.Filter original = new BaseBeautySettingConfig.Filter("original",
                "", R.drawable.br_sticker_none);
        data.add(0, original);
        makeupView.setFilterData(data);

        // The current makeup is matched by reference after the insert, so its position counts the
        // extra "original" entry. The new "original" instance can never match, and a miss leaves
        // index 0, which is that "original" entry.
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (currentMode == data.get(i)) {
                index = i;
                break;
            }
        }
        makeupView.scrollToPosition(index);

        makeupView.setIOnItemClickListener(this);
        return makeupView;
    }

    private void initTabViewPager() {
        // The add order defines the pages: beauty, then filter, then makeup, matching
        // INDEX_BEAUTY, INDEX_FILTER and INDEX_MAKE_UP.
        viewList.add(createBeautyView());
        viewList.add(createFilterView());
        viewList.add(createMakeupView());

        // The tab layout's first child is replaced with a custom drawable that draws the
        // selected-tab indicator.
        View indicator = tabLayout.getChildAt(0);
        indicator.setBackground(new CustomTabIndicatorDrawable(indicator, Color.parseColor("#622df7"), getContext().getResources().getDimensionPixelSize(R.dimen.br_dp2)
                , getContext().getResources().getDimensionPixelSize(R.dimen.br_dp12), getContext().getResources().getDimensionPixelSize(R.dimen.br_dp4)));


        pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return viewList != null ? viewList.size() : 0;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (viewList != null && viewList.size() > position) {
                    container.removeView(viewList.get(position));
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object object;
                if (viewList != null && viewList.get(position) != null) {
                    container.addView(viewList.get(position));
                    object = viewList.get(position);
                } else {
                    object = new Object();
                }
                return object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return (tabNames != null && tabNames.length > position) ? tabNames[position] : "";
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // Switching pages changes mType and resets the seek bar through onBeautyPageSelected. The
        // first page's state comes from initBeautySeekBarProcess instead.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onBeautyPageSelected(position);
            }
        });
        // With a limit equal to the number of pages, all three pages stay attached, so switching
        // tabs keeps their selection and scroll.
        viewPager.setOffscreenPageLimit(tabNames.length);
        viewPager.setCurrentItem(mCurIndex);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Each tab gets a TextView as its custom view, tagged with its index, so a click moves the
        // pager. Tab 0 starts bold because it is selected first.
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() == null) {
                TextView tabView = createTab(tab, i);
                tabView.setText(tabNames[i]);
            }
        }

        // This listener only restyles the tabs. The page switch itself is wired by
        // setupWithViewPager and the tab click listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView selectView = (TextView) tab.getCustomView();
                selectView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                selectView.setTextColor(getContext().getResources().getColor(R.color.br_color_1a1a1a));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView selectView = (TextView) tab.getCustomView();
                selectView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                selectView.setTextColor(getContext().getResources().getColor(R.color.br_color_666666));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * mType is set before updateSeekBarRange, because the range depends on it. On the filter and
     * makeup pages, the bar is shown unless the page's last chosen item is named "original". The
     * reset button appears only on the beauty page.
     */
    protected void onBeautyPageSelected(int position) {
        if (position == INDEX_BEAUTY) {
            onSelectBeautyView();
        } else if (position == INDEX_FILTER) {
            mType = 1;
            updateSeekBarRange();
            beautySeekBar.setProgress(mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.FILTER_STREATH).beautyValue);
            showSeekLayout(filterView != null && !filterView.getLastMode().name.equals("original"));
        } else if (position == INDEX_MAKE_UP) {
            mType = 3;
            updateSeekBarRange();
            beautySeekBar.setProgress(mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.MAKE_UP).beautyValue);
            showSeekLayout(makeupView != null && !makeupView.getLastMode().name.equals("original"));
        }
        mBeautyReset.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mCurIndex = position;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the layout keeps its space and the dialog height stays
     * fixed.
     */
    protected void showSeekLayout(boolean visible) {
        if (fliterSeekbarLayout == null) {
            return;
        }

        fliterSeekbarLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The seek bar shows the value of the last chosen beauty item, in that item's own range. If no
     * item is chosen, or the last one is "original", the bar is hidden.
     */
    protected void onSelectBeautyView() {
        mType = 2;
        updateSeekBarRange();
        if (null != beautyView && beautyView.getLastMode() != null && !beautyView.getLastMode().name.equals("original")) {
            fliterSeekbarLayout.setVisibility(View.VISIBLE);
            BeautyParam param = getBeautyParam(beautyView.getLastMode().beautyType);
            if (param != null)
                beautySeekBar.setProgress(param.beautyValue);
        } else {
            fliterSeekbarLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A sticker click first records the name and the path, saveFileDir plus separator plus MD5, in
     * the control, then starts the download. The download listener applies the sticker only if its
     * name still matches the recorded one.
     */
    protected View createStickerView() {
        if (isPortrait()) {
            iconRecyclerViewLayout = new BeautyRecyclerViewLayout(getContext());
        } else {
            iconRecyclerViewLayout = new BeautyRecyclerViewLayoutLandscape(getContext());
        }

        iconRecyclerViewLayout.setStickerPath(mBeautyControl.getStickerPath());
        iconRecyclerViewLayout.setOnCheckListener(this);


        iconRecyclerViewLayout.setIconListener(new BeautyStickerAdapter.IIconListener() {
            @Override
            public void onClick(int postion, LiveStickerItem liveStickerItem, int groupId, int iconType) {
                // While the PK effect flag is set, sticker clicks are ignored.
                if(Properties.isShowPKEffect.get()){
                        KLog.info("showing pk effect");
                        return;
                }
                //点击下载事件
                if (liveStickerItem == null || TextUtils.isEmpty(liveStickerItem.sResource)) {
                    return;
                }
                mBeautyControl.setStickerName(liveStickerItem.sName);
                mBeautyControl.setStickerPath(saveFileDir + File.separator + liveStickerItem.sMD5);
                IconFile file = new IconFile(liveStickerItem.sResource, saveFileDir + File.separator + liveStickerItem.sMD5, liveStickerItem, 1, 1);
                file.setGroupId(groupId);
                file.setPosition(postion);
                ShowIconManager.getInstance().downLoadFileByItem(file);
            }
        });
        return iconRecyclerViewLayout;
    }


    /**
     * Maps an item's beautyType code to its BeautyParam. Codes not in sBeautyIndexKeyMap are
     * logged and return null, and callers treat null as having no adjustable value.
     */
    protected BeautyParam getBeautyParam(int beautyType) {
        if (!ChooiseFilterView.sBeautyIndexKeyMap.containsKey(beautyType)) {
            KLog.error("initBeautySeekBarProcess map do not contain containsKey: " + beautyType);
            return null;
        }

        IBeautyHelper.BeautyIndex index = ChooiseFilterView.sBeautyIndexKeyMap.get(beautyType);
        return index != null ? mBeautyControl.getBeautyParam(index) : null;
    }

    /**
     * The bold and dark style for index 0 matches the first tab being selected at start. The tab
     * listener restyles the tabs from then on.
     */
    private TextView createTab(TabLayout.Tab tab, int index) {
        TextView tabView = new TextView(getContext());
        tabView.setGravity(Gravity.CENTER);
        if (index == 0) {
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabView.setTextColor(getContext().getResources().getColor(R.color.br_color_1a1a1a));
        } else {
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabView.setTextColor(getContext().getResources().getColor(R.color.br_color_666666));
        }
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setCustomView(tabView);

        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the index stored by setTag below; the tag is set before the view can be
                // clicked.
                int position = (int) v.getTag();
                viewPager.setCurrentItem(position);
            }
        });

        tabView.setTag(index);
        return tabView;
    }

    @Override
    public void dismiss() {
        // Removing the listener and clearing every pending runnable keeps throttled applies and
        // the long press from running after the dialog is gone.
        ShowIconManager.getInstance().removeDownLoadListener(iconDownLoadListener);
        mHandler.removeCallbacksAndMessages(null);
        // Each flag produces one event, with projectname "smooth" or "retouch", under the same
        // beauty click path.
        if(isAdjustSmooth) {
            HashMap<String, String> fieldsValues = new HashMap<>();
            fieldsValues.put("projectname", "smooth");
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "usr/click/beauty", fieldsValues);
        }
        if(isAdjustTouch) {
            HashMap<String, String> fieldsValues = new HashMap<>();
            fieldsValues.put("projectname", "retouch");
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "usr/click/beauty", fieldsValues);
        }
        super.dismiss();
    }

    /**
     * Handles a tap on a sticker that is already downloaded. It stores the sticker in the control,
     * posts a StickerEvent with its saved path, and reports the effect name.
     */
    @Override
    public void onClick(int pos, LiveStickerItemData itemData) {
        // The same PK effect guard as the download click, so no sticker changes while it is set.
        if(Properties.isShowPKEffect.get()){
            KLog.info("showing pk effect");
            return;
        }
        if (mBeautyControl != null && itemData != null) {
            mBeautyControl.setStickerName(itemData.getLiveStickerItem().getSName());
            mBeautyControl.setStickerPath(itemData.getSavePath());
        }
        EventBusUtil.post(new BeautyParamEvent.StickerEvent(itemData.getSavePath(), itemData.getLiveStickerItem().getSName()));
        HashMap<String, String> fieldsValues = new HashMap<>();
        fieldsValues.put("effectname", itemData.getLiveStickerItem().getSName());
        StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "usr/click/specialeffects", fieldsValues);
    }



    /**
     * Clicks with a null item are dropped here, so onItemClick and doItemClick can assume a
     * non-null mode.
     */
    @Override
    public void onItemClickListener(View view, int postion, BaseBeautySettingConfig.Filter mode, int type) {
        if (mode != null) {
            onItemClick(view, postion, mode, type);
        }
    }

    /**
     * The param is fetched before the style is applied. On the beauty page, picking a real item
     * moves the bar to that item's range and value. Picking "original" on the beauty page sets all
     * nine beauty params to 0 through showBeautyEffect(false).
     */
    protected void onItemClick(View view, int postion, BaseBeautySettingConfig.Filter mode, int type) {
        BeautyParam param = getBeautyParam(mode.beautyType);
        fliterSeekbarLayout.setVisibility("original".equals(mode.name) ? View.INVISIBLE : View.VISIBLE);
        doItemClick(view, postion, mode, type);
        if (param != null && mType == 2 && beautySeekBar != null && !mode.name.equals("original")) {
            updateSeekBarRange();
            beautySeekBar.setProgress(param.beautyValue);
        }
        if (mType == 2 && mode.name.equals("original")) {
            showBeautyEffect(false);
        }
    }

    /**
     * Applies the chosen style, then re-applies the stored strength for it. changeBeautyEffect
     * routes by mType, not by the type argument, so the two line up when clicks come from the page
     * on screen. Finally it reports the item name under a key and path chosen by type.
     */
    protected void doItemClick(View view, int postion, BaseBeautySettingConfig.Filter mode, int type) {
        if (mBeautyControl == null || beautySeekBar == null) {
            return;
        }
        String subKey="";
        String projectName = "";
        //先设置效果
        if (type == 1) {
            subKey="filtername";
            mBeautyControl.setFilterStyle(mode.name);
            EventBusUtil.post(new BeautyParamEvent.FilterPathEvent(mode.name));
            projectName="usr/click/filter";
        } else if (type == 3) {
            subKey="makeupname";
            mBeautyControl.setMakeupStyle(mode);
            EventBusUtil.post(new BeautyParamEvent.MakeupPathEvent(mode));
            projectName="usr/click/makeup";
        } else if (type == 2) {
            subKey="beautypname";
            mBeautyControl.setBeautyEffect(mode);
            projectName="usr/click/beauty";
        }

        // A result of −1 means the selected beauty item has no param, so no strength is applied.
        if (getBeautyValue(type) >= 0)
            changeBeautyEffect(getBeautyValue(type));

        if(!TextUtils.isEmpty(subKey)) {
            HashMap<String, String> fieldsValues = new HashMap<>();
            fieldsValues.put(subKey, mode.name);
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), projectName, fieldsValues);
        }
    }

    /**
     * Filter and makeup read their fixed strength params. Beauty reads the param of beautyView's
     * last chosen item and returns −1 when that item has no mapping.
     */
    private int getBeautyValue(int type) {
        int value = 0;
        if (1 == type) {
            value = mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.FILTER_STREATH).beautyValue;
        } else if (3 == type) {
            value = mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.MAKE_UP).beautyValue;
        } else if (2 == type) {
            BeautyParam param = getBeautyParam(beautyView.getLastMode().beautyType);
            if (param != null) {
                value = param.beautyValue;
            } else {
                return -1;
            }

        }
        return value;
    }

    /**
     * On confirm, the saved params are recovered, and then both the confirmation and this dialog
     * are closed. Closing this dialog runs dismiss and its statistics.
     */
    private void showBeautyResetDialog() {
        DialogBuild.from(getContext())
                .setDialogClazz(TwoBtnMsgDialog.class)
                .setMsg(getContext().getResources().getString(R.string.br_liveshow_beauty_resetconfirm))
                .setConfirmText(getContext().getResources().getString(R.string.br_gdpr_24))
                .setCancleText(getContext().getResources().getString(R.string.br_submit_cancel_button))
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        resetBeautyEffect();
                        dialog.dismiss();
                        BeautyAdjustmentDialog.this.dismiss();
                    }
                })
                .setCancleClickListener(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .buildAndShow();
    }

    private void resetBeautyEffect() {
        if (mBeautyControl == null)
            return;

        mBeautyControl.recoverBeautyParam();
    }

    /**
     * Runs only after an 800 ms hold. It zeroes the beauty params, the filter strength and the
     * makeup strength, all with flag false, while keeping the current makeup style.
     */
    final Runnable mLongPressed = new Runnable() {
        @Override
        public void run() {
            showBeautyEffect(false);
            mBeautyControl.setFilterStrength(0, false);
            mBeautyControl.setMakeupStyle(mBeautyControl.getCurrentMakeup(), 0, false);
        }
    };

    /**
     * Holds the nine beauty indexes changed by the compare and "original" actions. Each is turned
     * back into a BeautyIndex through getBeautyIndex.
     */
    int[] mBeautyIndex = new int[]{IBeautyHelper.BeautyIndex.BIG_EYE.index,
            IBeautyHelper.BeautyIndex.RE_TOUCH.index,
            IBeautyHelper.BeautyIndex.SMOOTH.index,
            IBeautyHelper.BeautyIndex.THIN_NOSE.index,
            IBeautyHelper.BeautyIndex.NASAL_LINES.index,
            IBeautyHelper.BeautyIndex.MOUSE_TYPE.index,
            IBeautyHelper.BeautyIndex.EYE_DISTANCE.index,
            IBeautyHelper.BeautyIndex.BRIGHT_EYE.index,
            IBeautyHelper.BeautyIndex.BLACK_EYE_CIRCLE.index};

    /**
     * With visible false, each param's value is set to 0 on the object the control returns before
     * it is applied. With visible true, the value is passed back as it stands. Params the control
     * returns as null are skipped.
     */
    protected void showBeautyEffect(boolean visible) {
        if (mBeautyControl == null)
            return;

        for (int i = 0; i < mBeautyIndex.length; i++) {
            BeautyParam param = mBeautyControl.getBeautyParam(IBeautyHelper.BeautyIndex.getBeautyIndex(mBeautyIndex[i]));
            if (param != null) {
                param.beautyValue = visible ? param.beautyValue : 0;
                mBeautyControl.setBeautyParam(param, visible);
            }
        }
    }

    /**
     * The value's target follows mType. Filter and makeup update their strength and post a value
     * event. Beauty writes the value into the param of the last chosen item, and does nothing when
     * beautyView is missing or the item has no param.
     */
    private void changeBeautyEffect(int value) {
        if (mBeautyControl == null)
            return;

        if (mType == 1) {
            mBeautyControl.setFilterStrength(value, true);
            EventBusUtil.post(new BeautyParamEvent.FilterValueEvent(value));
        } else if (mType == 3) {
            mBeautyControl.setMakeupStyle(mBeautyControl.getCurrentMakeup(), value, true);
            EventBusUtil.post(new BeautyParamEvent.MakeupValueEvent(value, mBeautyControl.getCurrentMakeup()));
        } else if (mType == 2) {
            if (beautyView == null)
                return;
            BeautyParam param = getBeautyParam(beautyView.getLastMode().beautyType);
            if (param != null) {
                param.beautyValue = value;
                mBeautyControl.setBeautyParam(param);
            }
        }
    }

    /**
     * Subclasses can override this to supply another layout. It must contain the view ids looked
     * up in initView and initRestBtn.
     */
    protected int getLayoutId() {
        return R.layout.br_dialog_beauty_adjustement_view;
    }

}
