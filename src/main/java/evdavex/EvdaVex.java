/*
 * Shows a full-screen, bottom-anchored dialog for tuning face effects, with a tab pager and two
 * sliders, and sends every change to the IBeautyControl passed in. onCreate2 sets things up in
 * order: window, layout, views, compare button, slider state, throttled slider listeners, then the
 * pager. Changing page calls onTabPageChanged, which sets currentMode and redraws the sliders for
 * that tab. Slider moves reach applyBeautyValue or applyMakeupStyle through the listener and task
 * classes, and those route the value by currentMode. One shared Handler runs deferred view syncs,
 * the compare-button hold and throttled slider work, and dismiss drops all of it before saving.
 */
package evdavex;

import model.StringPair;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimo.commons.views.widget.NimoNoScrollViewPager;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.adapter.openlive.BeautyFilterItemAdapter;
import com.dallevex.nimogameassist.adapter.openlive.BeautyStickerAdapter;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.beauty.BeautyReporter;
import com.dallevex.nimogameassist.beauty.BeautyServerPresent;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.face.config.BeautyItemHelper;
import com.dallevex.nimogameassist.beauty.face.config.BeautyKeyParam;
import com.dallevex.nimogameassist.beauty.face.data.BeautyTabType;
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioInfo;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.beauty.ChooiseBeautyView;
import com.dallevex.nimogameassist.view.beauty.ChooiseFilterView;
import com.dallevex.nimogameassist.view.openlive.NPointTextSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.beauty5.BeautyConfigManager;

import app.beauty7.BeautyItemInfo;

import renvilio.RenviLioCatalog;

import renvilio.RenviLioHelper;

import app.log2.Logger2;

import app.analytics.EventTracker;

import ui.indicator.IndicatorDrawable;

public class EvdaVex extends BaseDialog implements BeautyStickerAdapter.OnCheckListener, BeautyFilterItemAdapter.IOnItemClickListener, ChooiseBeautyView.OnBeautyItemClickListener {

    private TabLayout tabLayout;

    private NimoNoScrollViewPager viewPager;

    private PagerAdapter pagerAdapter;

    /**
     * Both stay null until createFilterView or createMakeupFilterView runs, and setupPager calls
     * those only when the matching BeautyConfigManager flag is on.
     */
    protected ChooiseFilterView filterView,  makeupFilterView;

    /**
     * setupPager always creates this view as the first page. Several methods read its last picked
     * item to decide what a slider value applies to.
     */
    protected ChooiseBeautyView beautyView;

    /**
     * This is the main slider. On the filter and face-setting tabs it shows a stored strength, and
     * on the style tab it shows the style's face value or the picked item's value.
     */
    protected NPointTextSeekBar faceSeekBar;

    /**
     * This second slider appears only through showSeekBars, which needs both the filter and makeup
     * flags. Its moves reach applyMakeupStyle through MakeupSeekListener.
     */
    protected NPointTextSeekBar makeupSeekBar;

    private View closeButton;

    /**
     * Holds both sliders and is hidden as a whole. setSeekBarVisible accepts it being null.
     */
    protected View seekBarLayout;

    protected TextView leftLabel;

    protected TextView rightLabel;

    private ImageView compareButton;

    /**
     * initContent always sets three titles, however many pages exist. setupPager uses their count
     * for the offscreen limit and the tab loop, and getPageTitle returns an empty string past the
     * end.
     */
    protected String[] tabTitles;

    /**
     * setupPager seeds this from beautyControl.getStyleCount(), and each page change overwrites
     * it.
     */
    private int currentTab = 0;

    /**
     * Page views in pager order. The adapter hands each view back as its own key.
     */
    private List<View> pages = new ArrayList<>();

    // 1 = filter, 2 = beauty, 3 = makeup
    protected int currentMode = 2;

    /**
     * Receives every effect change. Some methods return early when it is null.
     */
    protected IBeautyControl beautyControl;

    /**
     * The constructor creates it, so it is bound to the looper of the thread that builds the
     * dialog. It must exist before createBeautyView posts to it.
     */
    protected Handler handler;

    /**
     * Resolved once at construction for the beauty_param/sticker subdirectory.
     */
    protected String stickerDirPath;

    /**
     * The handler is created here, before onCreate2, because the pager setup already posts work to
     * it.
     */
    public EvdaVex(@NonNull Context context, int themeResId, DialogManager.DialogParams params, IBeautyControl control) {
        super(context, themeResId, params);
        this.stickerDirPath = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(getContext(), "beauty_param/sticker");
        beautyControl = control;
        handler = new Handler();
    }

    public EvdaVex(@NonNull Context context, DialogManager.DialogParams params, IBeautyControl control) {
        this(context, R.style.dialog, params, control);
    }

    /**
     * initContent passes this to setContentView. It is protected, so a subclass can inflate
     * another layout.
     */
    protected int getLayoutId() {
        return R.layout.dialog_beauty_layout;
    }

    /**
     * Hook called at the end of onCreate2, after the pager is set up and before the close button
     * gets its listener. It does nothing here.
     */
    protected void onPostInit() {
    }

    /**
     * The negative button, labelled Reset, runs resetBeauty. The positive button, labelled Cancel,
     * only closes the confirm dialog.
     */
    private void showResetConfirm() {
        //first show confirm window
        DialogManager.create(getContext())
                .setDialogClass(ConfirmDialog.class)
                .setMessage(getContext().getResources().getString(R.string.set_seat_message))
                .setTitle(getContext().getResources().getString(R.string.br_room_beauty_reset))
                .setPositiveText(getContext().getResources().getString(R.string.cancel))
                .setOnNegativeClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        // resetBeauty only posts the view resync, so this confirm dialog is
                        // dismissed before the sliders and selection refresh.
                        resetBeauty();
                        dialog.dismiss();
                    }
                })
                .setOnPositiveClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Runs 800 ms after a press on the compare button. It switches effects off and calls
     * setTabVisible and setTabEnabled with 0. Releasing the button restores those values from
     * filter_strength and makeup_strength.
     */
    final Runnable restoreTask = new Runnable() {
        @Override
        public void run() {
            setBeautyEnabled(false);

            beautyControl.setTabVisible(0, false);
            beautyControl.setTabEnabled(0, false);
        }
    };


    /**
     * Always shows the container. A caller that wants the sliders hidden must call
     * setSeekBarVisible(false) afterwards, as refreshSeekState's last branch does.
     */
    private void showFaceSeekOnly() {
        rightLabel.setVisibility(View.GONE);
        leftLabel.setVisibility(View.GONE);
        faceSeekBar.setVisibility(View.VISIBLE);
        makeupSeekBar.setVisibility(View.GONE);
        setSeekBarVisible(true);
    }

    /**
     * The labels and makeupSeekBar appear only when both the filter and makeup flags are on.
     * Otherwise only faceSeekBar is shown.
     */
    private void showSeekBars() {
        faceSeekBar.setVisibility(View.VISIBLE);
        if (BeautyConfigManager.getInstance().isFilter() && BeautyConfigManager.getInstance().isMakeUp()) {
            leftLabel.setVisibility(View.VISIBLE);
            rightLabel.setVisibility(View.VISIBLE);
            makeupSeekBar.setVisibility(View.VISIBLE);
        }
        setSeekBarVisible(true);
    }

    /**
     * 应用美颜值
     */
    final void applyBeautyValue(int beautyValue, boolean immediately) {
        if (beautyControl == null) {
            return;
        }

        // Mode 1 sends the value through setTabVisible, mode 3 through setTabEnabled, and mode 2
        // to the last picked style item. Any other mode does nothing.
        if (currentMode == 1) {
            beautyControl.setTabVisible(beautyValue, immediately);

        } else if (currentMode == 3) {
            beautyControl.setTabEnabled(beautyValue, immediately);

        } else if (currentMode == 2) {

            if (beautyView != null) {
                BeautyItemInfo beautyItemInfo = beautyView.getLastBeautyItemInfo();
                // If no item has been picked yet, the slider value is dropped.
                if (beautyItemInfo == null) {
                    return;
                }

                // Type 4 items carry a RenviLioInfo payload, so the value is applied as a style
                // level instead of an item value.
                if (beautyItemInfo.getItemType() == 4) {
                    beautyControl.setStyleLevel((RenviLioInfo) beautyItemInfo.getPayload(), beautyValue);
                    return;
                }

                beautyControl.setItemValueAndEnable(beautyView.getLastBeautyItemInfo().getId(), beautyValue, immediately);
            }
        }
    }

    /**
     * 应用美形风格
     */
    final void applyMakeupStyle(int beautyValue) {
        // Acts only in mode 2 on a type 4 item. For any other type or mode, the second slider's
        // value has no effect.
        if (currentMode == 2) {
            if (beautyView != null) {
                BeautyItemInfo beautyItemInfo = beautyView.getLastBeautyItemInfo();
                if (beautyItemInfo == null) {
                    return;
                }

                if (beautyItemInfo.getItemType() == 4) {
                    beautyControl.applyStyleWithLevel((RenviLioInfo) beautyItemInfo.getPayload(), beautyValue);
                }
            }
        }
    }

    /**
     * Called from dismiss. It saves the custom style only when isThinFaceOrCustom(currentId,
     * false) returns false.
     */
    private void persistCurrentStyle() {
        String renviLioId = beautyControl.getCurrentStyleId();
        if (!RenviLioCatalog.INSTANCE.isThinFaceOrCustom(renviLioId, false)) {
            RenviLioHelper.saveCustomStyle();
        }
    }

    /**
     * release runs at once. The style view and sliders resync later on the handler through
     * syncStyleView, and then the clear is reported.
     */
    private void clearBeautyParams() {
        if (beautyControl == null) {
            return;
        }

        beautyControl.release();
        handler.post(EvdaVex.this::syncStyleView);
        BeautyReporter.reportBeautyTabOnly(BeautyTabType.CLEAR);
    }

    /**
     * Tab 0 starts white and the others grey; after that, the selection listener in setupPager
     * recolours them. The tag holds the index so a click selects the matching page.
     */
    private TextView createTabView(TabLayout.Tab tab, int index) {
        TextView textView = new TextView(getContext());
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setGravity(Gravity.CENTER);


        if (0 == index) {
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.br_color_999999));
        }


        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setCustomView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) view.getTag();
                viewPager.setCurrentItem(index);
            }
        });
        textView.setTag(index);
        return textView;
    }

    /**
     * Reads the value of the last picked item's key param, not of the given key. It returns 0 when
     * nothing is picked and -1 when the control has no param, and callers skip the apply on -1.
     */
    private int getCurrentValue(String key) {
        int beautyValue = 0;
        if (beautyView.getLastBeautyItemInfo() != null) {
            BeautyKeyParam beautyKeyParam = beautyControl.getKeyParam(beautyView.getLastBeautyItemInfo().getId());
            if (beautyKeyParam == null) {
                return -1;
            }
            beautyValue = beautyKeyParam.value;
        }
        return beautyValue;
    }

    /**
     * Type 1 reads filter_strength and type 3 reads makeup_strength. Any other type gives 0, so
     * onFilterItemSelected then applies 0.
     */
    private int getStrengthForMode(int itemType) {
        int result = 0;
        if (1 == itemType) {
            BeautyKeyParam beautyKeyParam = beautyControl.getKeyParam("filter_strength");
            result = beautyKeyParam.value;
        } else if (3 == itemType) {
            BeautyKeyParam beautyKeyParam = beautyControl.getKeyParam("makeup_strength");
            result = beautyKeyParam.value;
        }
        return result;
    }

    /**
     * Needs the views found and tabTitles set. Pages are added in this order: the style view, then
     * the filter view, then the makeup-filter view, each of the last two only when its flag is on.
     */
    private void setupPager() {
        pages.add(createBeautyView());
        if (BeautyConfigManager.getInstance().isFilter()) {
            pages.add(createFilterView());
        }
        if (BeautyConfigManager.getInstance().isMakeUp()) {
            pages.add(createMakeupFilterView());
        }

        // The indicator drawable goes on the TabLayout's first child view, with white and the dp2,
        // dp12 and dp4 dimensions.
        View viewTab = tabLayout.getChildAt(0);
        viewTab.setBackground(new IndicatorDrawable(viewTab, Color.parseColor("#ffffff"), getContext().getResources().getDimensionPixelSize(R.dimen.br_dp2),
                getContext().getResources().getDimensionPixelSize(R.dimen.br_dp12), getContext().getResources().getDimensionPixelSize(R.dimen.br_dp4)));

        pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // A position past the list is ignored here. instantiateItem returns a bare
                // placeholder object for a null page, and isViewFromObject never matches it.
                if (pages == null || pages.size() <= position) {
                    return;
                }
                container.removeView(pages.get(position));
            }

            @Override
            public int getCount() {
                return pages != null ? pages.size() : 0;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (tabTitles == null || tabTitles.length <= position) {
                    return "";
                }
                return tabTitles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                if (pages == null || pages.get(position) == null) {
                    return new Object();
                }

                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };

        viewPager.setScanScroll(false);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onTabPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (beautyControl != null) {
            // The first selected page is the control's style count, not necessarily 0.
            currentTab = beautyControl.getStyleCount();
        }

        // A limit of three keeps every page attached, so switching tabs never destroys a page
        // view.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(currentTab);

        // setupWithViewPager builds the tabs from the adapter, so the custom text views are
        // attached after it. The null check keeps any custom view already set.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        for (int i = 0; i < tabTitles.length; i++) {
            // getTabAt returns null for an index with no tab, so titles beyond the page count are
            // skipped.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() == null) {
                TextView tabTextView = createTabView(tab, i);
                tabTextView.setText(tabTitles[i]);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getContext().getResources().getColor(R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getContext().getResources().getColor(R.color.br_color_999999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only when page 0 starts selected is the style view marked visible here. Later changes go
        // through onTabPageChanged.
        if (currentTab == 0) {
            beautyView.setUserVisible(true);
        }

    }

    /**
     * Posted after a clear. The sliders are rebuilt from the control first, then the current style
     * and makeup are marked in the style view.
     */
    private void syncStyleView() {
        refreshSeekState();

        String selectedStyleId = beautyControl.getCurrentStyleId();
        String selectedMakeup = beautyControl.getCurrentMakeupName();
        beautyView.applySelection(selectedStyleId, selectedMakeup);
    }

    /**
     * Posted from createBeautyView, so it runs after onCreate2 returns. It updates the selection
     * only and leaves the sliders to refreshSeekState.
     */
    private void refreshStyleView() {
        String selectedStyleId = beautyControl.getCurrentStyleId();
        String selectedMakeup = beautyControl.getCurrentMakeupName();
        beautyView.applySelection(selectedStyleId, selectedMakeup);
    }

    /**
     * Posted after a reset. It does the same work as syncStyleView: sliders first, then selection.
     */
    private void reloadStyleView() {
        refreshSeekState();

        String selectedStyleId = beautyControl.getCurrentStyleId();
        String selectedMakeup = beautyControl.getCurrentMakeupName();
        beautyView.applySelection(selectedStyleId, selectedMakeup);
    }

    /**
     * Works like clearBeautyParams, but calls resetBeauty on the control and reports RESET.
     */
    private void resetBeauty() {
        if (beautyControl == null) {
            return;
        }

        beautyControl.resetBeauty();
        handler.post(EvdaVex.this::reloadStyleView);
        BeautyReporter.reportBeautyTabOnly(BeautyTabType.RESET);
    }

    /**
     * The value goes to setPointProgress, the slider's marker. Callers set the live position
     * separately with setSeekProgress or setProgress.
     */
    private void setSeekRange(int min, int max, int value, boolean makeup) {

        if (makeup) {
            makeupSeekBar.setMin(min);
            makeupSeekBar.setMax(max);
            makeupSeekBar.setPointProgress(value);
        } else {
            faceSeekBar.setMin(min);
            faceSeekBar.setMax(max);
            faceSeekBar.setPointProgress(value);
        }
    }

    private void setSeekProgress(int progress, boolean makeup) {
        if (makeup) {
            makeupSeekBar.setProgress(progress);
        } else {
            faceSeekBar.setProgress(progress);
        }

    }

    /**
     * Same layout as the reset confirm: the negative button clears the parameters, and the
     * positive Cancel button only closes the dialog.
     */
    private void showClearConfirm() {
        //first show confirm window
        DialogManager.create(getContext())
                .setDialogClass(ConfirmDialog.class)
                .setMessage(getContext().getResources().getString(R.string.DLG_hint_clear_timeout_alert))
                .setTitle(getContext().getResources().getString(R.string.clear))
                .setPositiveText(getContext().getResources().getString(R.string.cancel))
                .setOnNegativeClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        clearBeautyParams();
                        dialog.dismiss();
                    }
                })
                .setOnPositiveClick(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Switches all effects on or off through switchBeauty. The compare button uses it on hold and
     * on release.
     */
    protected void setBeautyEnabled(boolean flag) {
        if (beautyControl == null) {
            return;
        }
        beautyControl.switchBeauty(flag);
    }

    @Override
    protected void onCreate2() {
        // Order matters here. The window feature must be requested before setContentView in
        // initContent, and the views must be found before refreshSeekState and the listeners touch
        // the sliders. setupPager also needs tabTitles.
        configureWindow();
        initContent();
        closeButton = findViewById(R.id.iv_close);
        tabLayout = findViewById(R.id.tab_beauty);
        viewPager = findViewById(R.id.vp_beauty);
        seekBarLayout = findViewById(com.duowan.live.virtual.R.id.rl_seek_bar);
        leftLabel = findViewById(R.id.left_label);
        rightLabel = findViewById(R.id.right_label);
        faceSeekBar = findViewById(R.id.seek_bar);
        makeupSeekBar = findViewById(R.id.seek_bar_makeup);

        setupCompareButton();
        refreshSeekState();
        setupSeekListeners();
        setupPager();
        onPostInit();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    protected void setSeekBarVisible(boolean flag) {
        if (seekBarLayout == null) {
            return;
        }
        seekBarLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置滑块
     */
    public void applyStyleInfo(@NonNull BeautyItemInfo itemInfo, boolean doChange) {
        // A payload that is not a RenviLioInfo is ignored.
        if (itemInfo == null) {
            return;
        }
        if (itemInfo.getPayload() instanceof RenviLioInfo) {
            RenviLioInfo styleInfo = (RenviLioInfo) itemInfo.getPayload();
            String styleId = styleInfo.getStyleId();

            // A stored value wins over the style's default when it is zero or more. For example,
            // default 60 with stored 30 gives 30, while stored -1 keeps 60.
            int beautyValue = styleInfo.getFaceValue();
            int currentBeautyValue = beautyControl.getItemValue(styleId);
            if (currentBeautyValue >= 0) {
                beautyValue = currentBeautyValue;
            }
            int makeupValue = styleInfo.getMakeupValue();
            int currentMakeupValue = beautyControl.getItemIndex(styleId);
            if (currentMakeupValue >= 0) {
                makeupValue = currentMakeupValue;
            }
            // The marker shows the style's default, while the live position shows the resolved
            // value.
            setSeekRange(0, 100, styleInfo.getFaceValue(), false);

            setSeekProgress(beautyValue, false);

            // A second slider appears only for styles that carry a makeup or filter part.
            if (styleInfo.getMakeup() != null || styleInfo.getFilter() != null) {
                showSeekBars();
                setSeekRange(0, 100, styleInfo.getMakeupValue(), true);
                setSeekProgress(makeupValue, true);
            } else {
                showFaceSeekOnly();
            }

            // With doChange false, as refreshSeekState passes, only the sliders are synced.
            // onItemPicked passes true to apply the style with both values.
            if (doChange && beautyControl != null) {
                beautyControl.applyRenviLio(styleInfo, true, beautyValue, makeupValue);
            }
        }
    }

    protected void resetSeekFromParam() {
        // In mode 2 the range and marker come from the current makeup name's key param. An empty
        // name gives 0–100 with marker 0 and returns before showFaceSeekOnly, and a missing param
        // keeps the old range. Other modes use 0–100 with marker 50.
        if (currentMode == 2) {
            String key = beautyControl.getCurrentMakeupName();
            if (TextUtils.isEmpty(key)) {
                setSeekRange(0, 100, 0, false);
                return;
            }

            BeautyKeyParam keyParam = beautyControl.getKeyParam(key);
            if (keyParam != null) {
                int progress = keyParam.defaultValue;
                setSeekRange(keyParam.minValue, keyParam.maxValue, progress, false);
            }

        } else {
            setSeekRange(0, 100, 50, false);
        }
        showFaceSeekOnly();
    }

    protected View createBeautyView() {
        beautyView = new ChooiseBeautyView(getContext());
        // The decor view is handed over before any item is clicked. The selection is posted so it
        // runs after setup finishes.
        beautyView.setDecorView((ViewGroup) getWindow().getDecorView());
        beautyView.setOnBeautyItemClickListener(this);
        handler.post(EvdaVex.this::refreshStyleView);
        return beautyView;
    }

    @Override
    public void onItemClick(View view, int position, BaseBeautySettingConfig.BeautyEffectItem item, int itemType) {

        // Both filter views report here, and a null item is ignored.
        if (item != null) {
            onFilterChanged(view, position, item, itemType);
        }
    }

    protected View createFilterView() {

        // Filled from beautyControl.getFilters(), with this dialog as the click listener.
        filterView = new ChooiseFilterView(getContext());
        filterView.setType(1);
        List<BaseBeautySettingConfig.BeautyEffectItem> filterDatas = beautyControl.getFilters();

        filterView.setFilterData(filterDatas);

        filterView.setIOnItemClickListener(this);
        return filterView;
    }

    protected View createMakeupFilterView() {

        makeupFilterView = new ChooiseFilterView(getContext());
        makeupFilterView.setType(3);
        List<BaseBeautySettingConfig.BeautyEffectItem> filterDatas = new ArrayList<>();

        // Copies getFaceSettings and puts an "original" entry at index 0, so every setting moves
        // down one position. Choosing that entry hides the slider through onFilterChanged.
        filterDatas.addAll(beautyControl.getFaceSettings());

        //add original style
        filterDatas.add(0, new BaseBeautySettingConfig.BeautyEffectItem("original", "", R.drawable.empty_beauty_icon));

        makeupFilterView.setFilterData(filterDatas);

        makeupFilterView.setIOnItemClickListener(this);
        return makeupFilterView;
    }

    protected void onFilterItemSelected(View view, int position, BaseBeautySettingConfig.BeautyEffectItem item, int itemType) {
        // Does nothing before onCreate2 has found faceSeekBar. Type 1 calls setStyleName and type
        // 3 calls setFilterName with the item key, and each is reported. The stored strength is
        // then re-applied, not immediately.
        if (beautyControl != null && faceSeekBar != null) {
            if (itemType == 1) {
                beautyControl.setStyleName(item.key);
                BeautyReporter.reportFilterUsed(item.key);
            } else if (itemType == 3) {
                beautyControl.setFilterName(item.key);
                BeautyReporter.reportMakeupUsed(item.key);
            }

            int beautyValue = getStrengthForMode(itemType);
            if (beautyValue >= 0) {
                applyBeautyValue(beautyValue, false);
            }
        }
    }

    @Override
    public void dismiss() {
        // Returns when shown is false, so repeated calls do nothing. All pending handler work
        // (compare restore, throttled slider updates, posted resyncs) is dropped before the style
        // is persisted and the anchor setting saved.
        if (!shown) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        persistCurrentStyle();
        BeautyServerPresent.INSTANCE.saveAnchorBeautySetting();
        super.dismiss();
    }


    @Override
    public void onCustomItemSelected(@NonNull BeautyItemInfo itemInfo) {
        showFaceSeekOnly();
        //直接设置美妆值
        beautyControl.selectMakeup(itemInfo.getId());
        BeautyKeyParam beautyKeyParam = beautyControl.getKeyParam(itemInfo.getId());
        if (beautyKeyParam != null && currentMode == 2 && faceSeekBar != null) {
            resetSeekFromParam();
            faceSeekBar.setProgress(beautyKeyParam.value);
        }

        // The value re-applied here comes from the last picked item, through getCurrentValue.
        int beautyValue = getCurrentValue(itemInfo.getId());
        if (beautyValue >= 0) {
            applyBeautyValue(beautyValue, false);
        }
        BeautyReporter.reportBeautyTabClick(BeautyItemHelper.INSTANCE.getTabTypeForKey(itemInfo.getId()), itemInfo.getId());
    }

    protected void refreshSeekState() {
        // Four cases. A none style with face_none hides the sliders. Any other makeup name drives
        // the face slider from its param. A thin-face or custom style loads that style's sliders
        // and shows them. Otherwise the custom_style_id item's sliders are loaded but hidden.
        String makeupName = beautyControl.getCurrentMakeupName();
        String styleId = beautyControl.getCurrentStyleId();

        if (RenviLioCatalog.INSTANCE.isNoneStyle(styleId) && "face_none".equals(makeupName)) {
            setSeekBarVisible(false);
            return;
        }

        if (!"face_none".equals(makeupName)) {
            resetSeekFromParam();
            setSeekBarVisible(true);
            BeautyKeyParam beautyKeyParam = beautyControl.getKeyParam(makeupName);
            if (beautyKeyParam != null) {
                faceSeekBar.setProgress(beautyKeyParam.value);
            }
        } else if (RenviLioCatalog.INSTANCE.isThinFaceOrCustom(styleId, false)) {
            BeautyItemInfo beautyItemInfo = BeautyItemHelper.INSTANCE.findStyleItem(styleId);
            if (beautyItemInfo != null) {
                applyStyleInfo(beautyItemInfo, false);
            }
            setSeekBarVisible(true);
        } else {
            BeautyItemInfo beautyItemInfo = BeautyItemHelper.INSTANCE.findStyleItem("custom_style_id");
            if (beautyItemInfo != null) {
                applyStyleInfo(beautyItemInfo, false);
            }
            setSeekBarVisible(false);
        }
    }

    private void setupCompareButton() {
        compareButton = findViewById(R.id.iv_compare);
        // Holding for 800 ms runs restoreTask. Releasing cancels it if it is still pending,
        // re-enables effects and restores both strengths, so a short tap only re-applies the
        // stored values. Returning true consumes the whole gesture.
        compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handler.postDelayed(restoreTask, 800);
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(restoreTask);
                    setBeautyEnabled(true);
                    BeautyKeyParam filterParam = beautyControl.getKeyParam("filter_strength");
                    BeautyKeyParam makeupParam = beautyControl.getKeyParam("makeup_strength");

                    beautyControl.setTabVisible(filterParam.value, false);
                    beautyControl.setTabEnabled(makeupParam.value, false);
                }

                return true;
            }
        });
    }

    @Override
    public void onClearClicked() {
        showClearConfirm();
    }

    protected void setupSeekListeners() {
        // Each slider gets its own throttling listener bound to this dialog.
        faceSeekBar.setProgressListener(new FaceSeekListener(this));

        makeupSeekBar.setProgressListener(new MakeupSeekListener(this));

    }

    protected void initContent() {
        // Sets three titles whatever the flags are. This must run before setupPager.
        tabTitles = new String[]{getContext().getString(R.string.havuz_meigvo), getContext().getString(R.string.meikui), getContext().getString(R.string.meizhuang)};
        setContentView(getLayoutId());
    }

    protected void configureWindow() {
        // The window is made full-size, transparent, untitled and bottom-centred, and the decor
        // view's padding is cleared.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setAttributes(wl);
        }
    }

    @Override
    public void onItemChecked(int pos, LiveStickerItemData data) {
        // Nothing happens while pkEffectShowing is set. Otherwise the sticker name is selected as
        // the filter, its save path is stored, a StringPair of path and name is posted on the
        // event bus, and the click is reported.
        if (GalneNexPrefs.pkEffectShowing.get().booleanValue()) {
            Logger2.info("showing pk effect");
            return;
        }
        if (beautyControl != null && data != null) {
            beautyControl.selectFilter(data.getLiveStickerItem().getSName());
            beautyControl.setRenviLioId(data.getSavePath());
        }
        EventBusUtil.post(new StringPair(data.getSavePath(), data.getLiveStickerItem().getSName()));

        //params which will report
        HashMap<String, String> params = new HashMap<>();
        params.put("effectname", data.getLiveStickerItem().getSName());

        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/click/specialeffects", params);
    }

    @Override
    public void onResetClicked() {
        showResetConfirm();
    }

    protected void onTabPageChanged(int page) {
        // Page 0 maps to mode 2, page 1 to mode 1 and page 2 to mode 3. The page index is then
        // stored, passed to setBeautyType, and decides whether the style view is marked visible.
        if (page == 0) {
            switchToBeautyMode();
        } else if (page == 1) {
            switchToFilterMode();
        } else if (page == 2) {
            switchToMakeupMode();
        }
        currentTab = page;

        beautyView.setUserVisible(page == 0);

        if (beautyControl != null) {
            beautyControl.setBeautyType(currentTab);
        }

    }

    @Override
    public void onItemConfirmed(@NonNull BeautyItemInfo itemInfo) {
        // Hides the sliders and applies the stored custom RenviLioInfo, marked as custom, with
        // both values at 100.
        setSeekBarVisible(false);
        RenviLioInfo styleInfo = RenviLioHelper.getCustomRenviLio();
        if (styleInfo != null) {
            styleInfo.setCustomStyle(true);
            if (beautyControl != null) {
                beautyControl.applyRenviLio(styleInfo, false, 100, 100);
            }
        }
        BeautyReporter.reportBeautyTabClick(BeautyTabType.STYLE, itemInfo.getId());
    }

    protected void onFilterChanged(View view, int position, BaseBeautySettingConfig.BeautyEffectItem item, int itemType) {
        // Picking the "original" entry hides the slider, and any other entry shows it.
        setSeekBarVisible(!"original".equals(item.key));

        onFilterItemSelected(view, position, item, itemType);
    }

    protected void switchToBeautyMode() {
        // The mode must be set before refreshSeekState, because resetSeekFromParam branches on it.
        currentMode = 2;
        refreshSeekState();
    }

    @Override
    public void onItemPicked(@NonNull BeautyItemInfo itemInfo) {
        applyStyleInfo(itemInfo, true);
        BeautyReporter.reportBeautyTabClick(BeautyTabType.STYLE, itemInfo.getId());
    }


    protected void switchToFilterMode() {
        // Setting the mode first makes resetSeekFromParam use 0–100 with marker 50. The slider
        // then takes filter_strength, and it stays hidden when the view's last mode is "original".
        currentMode = 1;
        resetSeekFromParam();
        BaseBeautySettingConfig.BeautyEffectItem filter = beautyControl.getCurrentSetting();

        if (filterView != null) {
            filterView.setChooiseFiler(filter);
            filterView.scrollToItem(filter);
        }
        faceSeekBar.setProgress(beautyControl.getKeyParam("filter_strength").value);

        setSeekBarVisible(filterView != null && !"original".equals(filterView.getLastMode()));
    }

    protected void switchToMakeupMode() {
        // Same steps as filter mode, but with the default setting, makeupFilterView and
        // makeup_strength.
        currentMode = 3;
        resetSeekFromParam();
        BaseBeautySettingConfig.BeautyEffectItem filter = beautyControl.getDefaultSetting();

        makeupFilterView.setChooiseFiler(filter);
        makeupFilterView.scrollToItem(filter);
        faceSeekBar.setProgress(beautyControl.getKeyParam("makeup_strength").value);

        setSeekBarVisible(makeupFilterView != null && !"original".equals(makeupFilterView.getLastMode()));
    }
}
