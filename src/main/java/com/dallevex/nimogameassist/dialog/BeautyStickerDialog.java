/*
 * Shows a bottom-anchored dialog with three swipeable pages of stickers and props, fills them from
 * the live resource service, and applies the chosen item to the beauty pipeline through
 * IBeautyControl. onCreate2 sets up the window and builds the three page views and their tabs. It
 * then registers a download listener and starts two resource requests, whose sorted results fill
 * the pages. Checking an item either starts a leaf processing task or selects a plain filter and
 * points it at the item's file. Tapping an icon queues a download, and the download callback
 * reports the item to all three pages. currentStickerMd5 is shared by every handler and drives the
 * favourite button, whose collection is saved on dismiss.
 */
package com.dallevex.nimogameassist.dialog;

import dimens.DensityUtil2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.adapter.openlive.BeautyStickerAdapter;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.leaf.leafprocessor.LeafProcessorManager;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.showicon.IconDownLoadListener;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.dallevex.nimogameassist.openlive.beauty.PropsCollectionManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.beauty.BeautyRecyclerViewLayout;
import com.dallevex.nimogameassist.view.beauty.BeautyRecyclerViewLayoutLandscape;
import com.dallevex.nimogameassist.view.beauty.StickerRecyclerViewLayout;
import com.calnorel.wup.nimobase.CommLiveRscItem;
import com.calnorel.wup.nimobase.CommLiveRscLabel;
import com.calnorel.wup.nimobase.GetCommLiveRscRsp;
import com.calnorel.wup.nimobase.LiveStickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.analytics.EventTracker;
import app.log2.Logger2;
import app.push2.OpenLiveApi;
import app.rx.RxUtils;
import icon.IconDownloadManager;
import model.StringPair;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnCheckListener so that all three page layouts report checked items to onItemChecked.
 */
public class BeautyStickerDialog extends BaseDialog implements BeautyStickerAdapter.OnCheckListener {
    private PagerAdapter pagerAdapter;
    protected String[] tabTitles;
    private TabLayout tabLayout;
    /**
     * Page shown first. setupViewPager passes it to setCurrentItem, and createTabView styles tab 1
     * as selected to match. It is updated on each page change and read by the favourite click
     * handler.
     */
    private int currentTab = 1;
    private ViewPager viewPager;
    private IconDownLoadListener iconListener;
    /**
     * Directory for downloaded sticker files; each item is expected at stickerDir/<sMD5>.
     */
    protected String stickerDir;
    private BeautyRecyclerViewLayout propsLayout;
    private StickerRecyclerViewLayout stickerLayout;
    private BeautyRecyclerViewLayout privilegeLayout;
    protected IBeautyControl beautyControl;
    protected Handler handler;

    private List<View> pageViews = new ArrayList<>();
    private ImageView favoriteButton;
    /**
     * Key of the item in focus, also used as the favourite collection key. It starts empty, which
     * makes a favourite button click do nothing until an item is chosen.
     */
    private String currentStickerMd5 = "";
    /**
     * Path preselected in every page. resolveInitialSticker fills it before the page views are
     * built, and it may be null.
     */
    private String selectedSticker = "";

    /**
     * Field initializers run after the Dialog super constructor returns, so getContext() is
     * already usable here. The value serves both as the third tab title and as the text
     * createTabView matches to find that tab.
     */
    private String collectTabTitle = getContext().getString(R.string.br_dialog_stickerdialog_my_back);

    /**
     * Index of the tab whose text equals collectTabTitle. createTabView recomputes it, which gives
     * 2 for the three titles set in initContent. The favourite button is hidden while that page is
     * selected.
     */
    private int collectTabIndex = 2;

    /**
     * Last page reported by onPageSelected; onItemChecked reads it to decide whether to hide the
     * favourite button.
     */
    private int selectedPage = 0;
    /**
     * Caller-supplied origin code. It is passed to every page layout, and the value 2 keeps the
     * current style even when a leaf filter is active.
     */
    private int fromType = 0;

    /**
     * The Handler is bound to the Looper of the constructing thread; dismiss clears all of its
     * pending work.
     */
    public BeautyStickerDialog(@NonNull Context context, int themeResId, DialogManager.DialogParams options,
                               IBeautyControl beautyControl, int from) {
        super(context, themeResId, options);
        this.stickerDir = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(getContext(), "beauty_param/sticker");
        this.beautyControl = beautyControl;
        this.handler = new Handler();
        this.fromType = from;
    }

    /**
     * Same as the full constructor but with the shared common dialog style.
     */
    public BeautyStickerDialog(@NonNull Context context, DialogManager.DialogParams options,
                               IBeautyControl beautyControl, int from) {
        this(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, options, beautyControl, from);
    }

    /**
     * Derives the collection key from a sticker path through getFileName and makes it current. A
     * null or empty path becomes the fixed sentinel key, which hides the button. Any other key
     * shows the button, selected if the key is already collected. Example: 'x/abc' gives the key
     * 'abc'.
     */
    private void updateFavoriteState(String stickerPath) {
        String newPrefix = getFileName(stickerPath);
        if (newPrefix.equals("12345678987654321")) {
            favoriteButton.setVisibility(View.INVISIBLE);
        } else {
            favoriteButton.setVisibility(View.VISIBLE);
            favoriteButton.setSelected(PropsCollectionManager.getInstance().containsProp(newPrefix));
        }
        currentStickerMd5 = newPrefix;
    }

    /**
     * Builds the custom tab label. setupViewPager calls it after setupWithViewPager, so
     * tab.getText() already holds the pager title. Position 1 starts bold and highlighted because
     * the pager opens on page 1. The tab selection listener keeps the styles in step after that.
     */
    private TextView createTabView(TabLayout.Tab tab, int position) {
        TextView tagTilte = new TextView(getContext());
        tagTilte.setGravity(Gravity.CENTER);
        if (position == 1) {
            tagTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tagTilte.setTextColor(getContext().getResources().getColor(R.color.br_color_4AE2C5));
        } else {
            tagTilte.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tagTilte.setTextColor(getContext().getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_color_999999));
        }
        // Matching by text rather than position finds the collect tab, records its index and adds
        // the red tag drawable.
        if(!TextUtils.isEmpty(tab.getText()) && collectTabTitle != null && collectTabTitle.contentEquals(tab.getText())){
            collectTabIndex = position;
            tagTilte.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.br_dialog_stickerdialog_red_tag, 0);
            tagTilte.setCompoundDrawablePadding(DensityUtil2.dip2px(getContext(), 2f));
        }
        tagTilte.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setCustomView(tagTilte);
        tagTilte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the tab index. It is set below, before any click can happen.
                int currentPosition = (int) v.getTag();
                viewPager.setCurrentItem(currentPosition);
            }
        });
        tagTilte.setTag(position);
        return tagTilte;
    }

    /**
     * Issues two resource requests for function ID 10, one with an empty label and one with
     * 'privilege'. Each request maps its response to the first label whose iCommRscFuncID is 10,
     * converts that label's non-null items, sorts them by weight and hands them to the pages.
     * Failures are only logged, so the pages keep whatever they already show.
     */
    private void loadStickerLists() {
        addDisposable(OpenLiveApi.getCommLiveResource(10, "")
                .map(new Function<GetCommLiveRscRsp, List<LiveStickerItem>>() {
                    @Override
                    public List<LiveStickerItem> apply(GetCommLiveRscRsp getCommLiveRscRsp) throws Exception {
                        CommLiveRscLabel commLive = null;
                        // A null response or null label list leaves commLive null, which yields an
                        // empty list.
                        if (getCommLiveRscRsp != null && getCommLiveRscRsp.vRsc != null) {
                            for (CommLiveRscLabel cmm : getCommLiveRscRsp.vRsc) {
                                if (cmm.iCommRscFuncID == 10) {
                                    commLive = cmm;
                                    break;
                                }
                            }
                        }
                        List<LiveStickerItem> l = new ArrayList<>();
                        if (commLive != null && commLive.vItems != null) {
                            for (int i = 0; i < commLive.vItems.size(); i++) {
                                CommLiveRscItem temp = commLive.vItems.get(i);
                                if (temp != null) {
                                    // Null entries are skipped, so the result can be shorter than
                                    // vItems.
                                    l.add(temp.toLiveStickerItem(commLive.getICommRscFuncID()));
                                }
                            }
                        }
                        return l;
                    }
                })
                .map(list -> sortPropItems(list))
                .subscribe(new Consumer<List<LiveStickerItem>>() {
                    @Override
                    public void accept(List<LiveStickerItem> list) throws Exception {
                        // The general list goes to both the props page (addStickerItems) and the
                        // sticker page (setStickerItems). The null checks cover a page that was
                        // never created.
                        if (propsLayout != null) {
                            propsLayout.addStickerItems(list, stickerDir);
                        }

                        if (stickerLayout != null) {
                            stickerLayout.setStickerItems(list, stickerDir);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.info(new StringBuilder().append("getCommLiveRsc accept() called with: throwable = [").append(throwable).append("]").toString());
                    }
                }));

        // The privilege request repeats the same mapping; only its sort step and target page
        // differ.
        addDisposable(OpenLiveApi.getCommLiveResource(10, "privilege")
                .map(new Function<GetCommLiveRscRsp, List<LiveStickerItem>>() {
                    @Override
                    public List<LiveStickerItem> apply(GetCommLiveRscRsp getCommLiveRscRsp) throws Exception {
                        CommLiveRscLabel commLive = null;
                        if (getCommLiveRscRsp != null && getCommLiveRscRsp.vRsc != null) {
                            for (CommLiveRscLabel cmm : getCommLiveRscRsp.vRsc) {
                                if (cmm.iCommRscFuncID == 10) {
                                    commLive = cmm;
                                    break;
                                }
                            }
                        }
                        List<LiveStickerItem> l = new ArrayList<>();
                        if (commLive != null && commLive.vItems != null) {
                            for (int i = 0; i < commLive.vItems.size(); i++) {
                                CommLiveRscItem temp = commLive.vItems.get(i);
                                if (temp != null) {
                                    l.add(temp.toLiveStickerItem(commLive.getICommRscFuncID()));
                                }
                            }
                        }
                        return l;
                    }
                })
                .map(list -> sortPrivilegeItems(list))
                .subscribe(new Consumer<List<LiveStickerItem>>() {
                    @Override
                    public void accept(List<LiveStickerItem> list) throws Exception {
                        // Only the privilege page receives this list.
                        if (privilegeLayout != null) {
                            privilegeLayout.addStickerItems(list, stickerDir);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.info(new StringBuilder().append("getCommLiveRsc accept() called with: throwable = [").append(throwable).append("]").toString());
                    }
                }));
    }

    /**
     * Returns the part after the last '/', or the whole string when there is no slash. Null or
     * empty input is first replaced by the sentinel, so callers always get a non-null key.
     * Example: 'dir/sub/abc' gives 'abc'.
     */
    private String getFileName(String stickerPath) {
        if(stickerPath == null || stickerPath.length() == 0){
            stickerPath = "12345678987654321";
        }
        String newPrefix = stickerPath;
        int index = stickerPath.lastIndexOf("/");
        if (index >= 0) {
            newPrefix = newPrefix.substring(index + 1, newPrefix.length());
        }
        return newPrefix;
    }

    /**
     * Picks the sticker to preselect, which is the control's current style name. When the current
     * filter name contains 'leaf_' and fromType is not 2, it returns null instead. In that case no
     * page starts with a selection and updateFavoriteState hides the button.
     */
    private String resolveInitialSticker() {
        String currentStyle = beautyControl.getCurrentStyleName();
        String currentFilter = beautyControl.getCurrentFilterName();
        if (!TextUtils.isEmpty(currentFilter) && currentFilter.contains("leaf_") && fromType != 2) {
            currentStyle = null;
            new StringBuilder().append("leaf_log createCollectionView \u9884\u89c8\u9875\u9009\u4e2dleaf \u9ed8\u8ba4\u66ff\u6362\u4e3a \u521d\u59cb\u672a\u9009\u4e2d").append(currentStyle);
        }
        return currentStyle;
    }

    /**
     * Order matters here. The page views are built first because they read selectedSticker and
     * favoriteButton. The adapter and page listener are attached before setCurrentItem. Custom tab
     * views are made only after setupWithViewPager has created the tabs.
     */
    private void setupViewPager() {
        // This order fixes what each position means in onPageSelected: 0 is the sticker page, 1
        // the props page and 2 the privilege page.
        pageViews.add(createStickerView());
        pageViews.add(createPropsView());
        pageViews.add(createPrivilegeView());

        // Serves the prebuilt views from pageViews instead of inflating per position, so each page
        // is a single View instance for the life of the dialog.
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                int count = 0;
                if (BeautyStickerDialog.this.pageViews != null) {
                    count = BeautyStickerDialog.this.pageViews.size();
                }
                return count;
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                if (BeautyStickerDialog.this.pageViews != null
                        && BeautyStickerDialog.this.pageViews.get(position) != null) {
                    container.addView(BeautyStickerDialog.this.pageViews.get(position));
                    return BeautyStickerDialog.this.pageViews.get(position);
                } else {
                    // A plain Object never matches isViewFromObject, so such a page would show
                    // nothing.
                    return new Object();
                }
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                if (BeautyStickerDialog.this.pageViews != null
                        && BeautyStickerDialog.this.pageViews.size() > position) {
                    container.removeView(BeautyStickerDialog.this.pageViews.get(position));
                }
            }


            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                // Titles come from tabTitles by index; an index out of range gives an empty title.
                return tabTitles != null && tabTitles.length > position ? tabTitles[position] : "";
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The identity check works because instantiateItem returns the page view itself as
                // the key.
                return view == object;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Re-syncs the newly shown page with currentStickerMd5, recomputes the favourite
                // button, and reports the tab as an analytics event with tab_name.
                selectedPage = position;
                HashMap<String, String> map = new HashMap<>();
                if (position == 0) {
                    stickerLayout.setCurStickerMd5(currentStickerMd5);
                    // On page 0 the button hides when the sticker list is empty, no key is
                    // current, or the key is the sentinel.
                    if (FP.empty(stickerLayout.getItemList()) || TextUtils.isEmpty(currentStickerMd5) || currentStickerMd5.equals("12345678987654321")) {
                        favoriteButton.setVisibility(View.INVISIBLE);
                    } else {
                        favoriteButton.setVisibility(View.VISIBLE);
                        favoriteButton.setSelected(PropsCollectionManager.getInstance().containsProp(currentStickerMd5));
                    }
                    map.put("tab_name", "collect");
                } else if (position == 1 || position == 2) {
                    if (position == 1) {
                        propsLayout.setCurStickerMd5(currentStickerMd5);
                        map.put("tab_name", "props");
                    } else {
                        privilegeLayout.setCurStickerMd5(currentStickerMd5);
                        map.put("tab_name", "privilege");
                    }

                    // Pages 1 and 2 hide the button on the collect tab (index 2 with the default
                    // titles). Otherwise they apply the same empty-or-sentinel test as page 0.
                    if(position == collectTabIndex) {
                        favoriteButton.setVisibility(View.INVISIBLE);
                    }else {
                        if (TextUtils.isEmpty(currentStickerMd5) || currentStickerMd5.equals("12345678987654321")) {
                            favoriteButton.setVisibility(View.INVISIBLE);
                        } else {
                            favoriteButton.setVisibility(View.VISIBLE);
                            favoriteButton.setSelected(PropsCollectionManager.getInstance().containsProp(currentStickerMd5));
                        }
                    }
                }
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "click/beautify_effect_tab", map);
                // currentTab mirrors the page so the favourite click handler knows whether page 0
                // is showing.
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The limit equals the page count of 3. No page is ever destroyed, so the shared View
        // instances are never re-added while still attached.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(currentTab);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Only tabs without a custom view get one. The returned TextView then receives the
        // matching title.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() == null) {
                createTabView(tab, i).setText(tabTitles[i]);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast holds because the loop above gave every tab a TextView as its custom
                // view.
                TextView tagTilte = (TextView) tab.getCustomView();
                tagTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tagTilte.setTextColor(getContext().getResources().getColor(R.color.br_color_4AE2C5));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tagTilte = (TextView) tab.getCustomView();
                tagTilte.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tagTilte.setTextColor(getContext().getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_color_999999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private boolean isLeafItem(LiveStickerItem item) {
        return item != null && item.isLeaf;
    }

    /**
     * Copies the input before sorting, so the caller's list is left unchanged, then orders it by
     * iWeight descending. Collections.sort is stable, so items with equal weights keep the server
     * order.
     */
    private static List<LiveStickerItem> sortPropItems(List<LiveStickerItem> list) throws Exception {
        List<LiveStickerItem> result = new ArrayList<>(list);
        Collections.sort(result, new StickerWeightComparator());
        return result;
    }

    /**
     * Same ordering as sortPropItems, kept as its own step for the privilege list.
     */
    private static List<LiveStickerItem> sortPrivilegeItems(List<LiveStickerItem> list) throws Exception {
        List<LiveStickerItem> result = new ArrayList<>(list);
        Collections.sort(result, new StickerWeightComparator());
        return result;
    }

    /**
     * A null or empty prefix stops the leaf processor with onStop2(false). Otherwise the processor
     * is initialized with the engine's encode width, height and mHardDecode flag before
     * switchOrStartLeafTask, so each start uses the current video config.
     */
    private void applyLeafEffect(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            LeafProcessorManager.getInstance().onStop2(false);
        } else {
            VideoConfig videoProfile = beautyControl.getBeautyEngine().getVideoConfig();
            int encodeWidth = videoProfile.encodeWidth;
            int encodeHeight = videoProfile.encodeHeight;
            boolean hardwareMode = videoProfile.mHardDecode;
            LeafProcessorManager.getInstance().initialize(encodeWidth, encodeHeight, hardwareMode, beautyControl.getBeautyEngine());
            LeafProcessorManager.getInstance().switchOrStartLeafTask(prefix);
        }
    }

    /**
     * Orders by iWeight descending. Example: comparing an item of weight 9 with one of weight 5
     * returns 5 - 9 = -4, so the weight-9 item comes first.
     */
    public static class StickerWeightComparator implements Comparator<LiveStickerItem> {
        @Override
        public int compare(LiveStickerItem o1, LiveStickerItem o2) {
            return o2.iWeight - o1.iWeight;
        }
    }

    /**
     * Window features are requested before initContent because requestFeature must precede
     * setContentView. After that the views are looked up and the favourite button is wired. Then
     * the initial sticker is resolved and the pages and tabs are built. Finally the download
     * listener is registered with the list loading, and the dialog subscribes to the event bus.
     */
    @Override
    protected void onCreate2() {
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Makes the dialog full width, with a transparent background and no decor padding.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setAttributes(lp);
        }
        initContent();
        this.tabLayout = (TabLayout) findViewById(R.id.br_dialog_stickerdialog_tablayout);
        this.viewPager = (ViewPager) findViewById(R.id.br_dialog_stickerdialog_viewpager);
        favoriteButton = findViewById(R.id.beauty_collect);
        favoriteButton.setSelected(false);
        // Toggles the current key in the collection and does nothing when no key is set. Removing
        // hides the button on page 0, and adding always shows it. The selected state is flipped
        // rather than re-read from the collection.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(currentStickerMd5)) {
                    return;
                }
                if (PropsCollectionManager.getInstance().containsProp(currentStickerMd5)) {
                    PropsCollectionManager.getInstance().removeProp(currentStickerMd5);
                    favoriteButton.setVisibility((currentTab == 0) ? View.INVISIBLE : View.VISIBLE);
                } else {
                    PropsCollectionManager.getInstance().addProp(currentStickerMd5);
                    favoriteButton.setVisibility(View.VISIBLE);
                }
                favoriteButton.setSelected(!favoriteButton.isSelected());
            }
        });

        // Must run before setupViewPager, because the page factories read selectedSticker.
        selectedSticker = resolveInitialSticker();

        setupViewPager();
        // Registers the download listener before the resource requests start.
        setupDownloadCallback();
        EventBusUtil.registerIfAbsent(this);
    }

    /**
     * Builds page 0. Icon clicks are ignored while the PK effect flag is set or when the item has
     * no resource. Leaf items only update the key and favourite state. Other items select the
     * filter, point it at stickerDir/sMD5 and queue a download whose result reaches iconListener.
     */
    protected View createStickerView() {
        stickerLayout = new StickerRecyclerViewLayout(getContext());
        stickerLayout.setStickerPath(selectedSticker);
        stickerLayout.setOnCheckListener(this);
        stickerLayout.setFrom(fromType);
        stickerLayout.setIconListener(new BeautyStickerAdapter.IIconListener() {
            @Override
            public void onIconClick(int position, LiveStickerItem item, int sectionId, int innerId) {
                if (GalneNexPrefs.pkEffectShowing.getValue()) {
                    Logger2.info("showing pk effect");
                    return;
                }
                if (item != null && !TextUtils.isEmpty(item.sResource)) {

                    currentStickerMd5 = item.sMD5;
                    favoriteButton.setSelected(PropsCollectionManager.getInstance().containsProp(currentStickerMd5));
                    // Leaf items get no filter change or download here; onItemChecked is where
                    // leaf items are applied.
                    if (!isLeafItem(item)) {
                        beautyControl.selectFilter(item.sName);
                        // The filter path is set to the expected download location before the file
                        // exists. onSuccess later re-applies it using the saved path.
                        beautyControl.setRenviLioId(stickerDir + File.separator + item.sMD5);
                        IconFile iconFile = new IconFile(item.sResource, stickerDir + File.separator + item.sMD5,
                                item, 1, 1);
                        iconFile.setGroupId(sectionId);
                        iconFile.setPosition(position);
                        IconDownloadManager.getInstance().download(iconFile);
                    }
                }
            }
        });
        // Relies on favoriteButton having been found in onCreate2; sets the key and button state
        // for the preselected sticker.
        updateFavoriteState(selectedSticker);
        return stickerLayout;
    }

    /**
     * Builds page 2, using the portrait or landscape layout according to isPortraitMode. Unlike
     * the sticker page, its icon click handler also selects and downloads leaf items.
     */
    protected View createPrivilegeView() {
        if(isPortraitMode()){
            privilegeLayout = new BeautyRecyclerViewLayout(getContext());
            privilegeLayout.setFromProps(true);
        }else {
            privilegeLayout = new BeautyRecyclerViewLayoutLandscape(getContext());
            privilegeLayout.setFromProps(true);
        }
        privilegeLayout.setFrom(fromType);
        privilegeLayout.setStickerPath(selectedSticker);
        privilegeLayout.setOnCheckListener(this);
        privilegeLayout.setIconListener(new BeautyStickerAdapter.IIconListener() {
            @Override
            public void onIconClick(int position, LiveStickerItem item, int sectionId, int innerId) {
                if (GalneNexPrefs.pkEffectShowing.getValue()) {
                    Logger2.info("showing pk effect");
                    return;
                }
                if (item != null && !TextUtils.isEmpty(item.sResource)) {
                    currentStickerMd5 = item.sMD5;
                    favoriteButton.setSelected(PropsCollectionManager.getInstance().containsProp(currentStickerMd5));
                    {
                        beautyControl.selectFilter(item.sName);
                        beautyControl.setRenviLioId(stickerDir + File.separator + item.sMD5);
                        IconFile iconFile = new IconFile(item.sResource, stickerDir + File.separator + item.sMD5,
                                item, 1, 1);
                        iconFile.setGroupId(sectionId);
                        iconFile.setPosition(position);
                        IconDownloadManager.getInstance().download(iconFile);
                    }
                }
            }
        });
        // Sets the key and favourite state for the preselected sticker again. Each page factory
        // does this, so the last page built decides the starting state.
        updateFavoriteState(selectedSticker);
        return privilegeLayout;
    }

    /**
     * Drops the download listener, clears pending handler work, saves the favourite collection and
     * unsubscribes from the event bus, all before the dialog closes.
     */
    @Override
    public void dismiss() {
        IconDownloadManager.getInstance().removeDownLoadListener(iconListener);
        handler.removeCallbacksAndMessages(null);
        PropsCollectionManager.getInstance().save();
        EventBusUtil.unregisterIfPresent(this);

        super.dismiss();
    }

    /**
     * Builds page 1 the same way as the privilege page, with the same icon click handling.
     */
    protected View createPropsView() {
        if(isPortraitMode()){
            propsLayout = new BeautyRecyclerViewLayout(getContext());
            propsLayout.setFromProps(true);
        }else {
            propsLayout = new BeautyRecyclerViewLayoutLandscape(getContext());
            propsLayout.setFromProps(true);
        }

        propsLayout.setFrom(fromType);
        propsLayout.setStickerPath(selectedSticker);
        propsLayout.setOnCheckListener(this);
        propsLayout.setIconListener(new BeautyStickerAdapter.IIconListener() {
            @Override
            public void onIconClick(int position, LiveStickerItem item, int sectionId, int innerId) {
                if (GalneNexPrefs.pkEffectShowing.getValue()) {
                    Logger2.info("showing pk effect");
                    return;
                }
                if (item != null && !TextUtils.isEmpty(item.sResource)) {
                    currentStickerMd5 = item.sMD5;
                    favoriteButton.setSelected(PropsCollectionManager.getInstance().containsProp(currentStickerMd5));
                    {
                        beautyControl.selectFilter(item.sName);
                        beautyControl.setRenviLioId(stickerDir + File.separator + item.sMD5);
                        IconFile iconFile = new IconFile(item.sResource, stickerDir + File.separator + item.sMD5,
                                item, 1, 1);
                        iconFile.setGroupId(sectionId);
                        iconFile.setPosition(position);
                        IconDownloadManager.getInstance().download(iconFile);
                    }
                }
            }
        });
        updateFavoriteState(selectedSticker);
        return propsLayout;
    }

    /**
     * Creates the shared download listener, registers it with IconDownloadManager, and only then
     * starts loading the lists. Callbacks that touch the pages are posted to the main thread,
     * because the pages are views.
     */
    protected void setupDownloadCallback() {
        iconListener = new IconDownLoadListener() {
            @Override
            public void onStart(LiveStickerItem item) {

            }

            @Override
            public void onFailed(LiveStickerItem item) {
                // The toast is shown even when no item is given.
                ToastUtil2.showMediumText(App.get().getResources().getString(R.string.br_permission_downLoad_failed));
                LiveStickerItem finalItem = item;
                if (item == null) {
                    return;
                }
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        new StringBuilder().append("huehn downLoadError : ").append(finalItem.iItemID).append("      url : ").append(finalItem.sResource).append("      md5 : ").append(finalItem.sMD5);
                        if (finalItem == null) {
                            return;
                        }
                        // Passes the failed item to all three pages, wrapped in a
                        // LiveStickerItemData built with false.
                        LiveStickerItemData data = new LiveStickerItemData(finalItem.getSMD5(), finalItem, false);
                        propsLayout.selectSticker(data);
                        stickerLayout.selectItem(data);
                        privilegeLayout.selectSticker(data);
                    }
                });
            }

            @Override
            public void onSuccess(String path, String url, LiveStickerItem item, int iconId, int animId) {
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        new StringBuilder().append("huehn downLoadSuccess : ").append(url);
                        if (item == null) {
                            return;
                        }
                        // Attaches the saved path and passes the item to all three pages.
                        LiveStickerItemData data = new LiveStickerItemData(item.getSMD5(), item, false);
                        data.setSavePath(path);
                        propsLayout.selectSticker(data);
                        stickerLayout.selectItem(data);
                        privilegeLayout.selectSticker(data);
                        // Re-applies only when the downloaded item is still the current filter. If
                        // another item was chosen while the download ran, the finished file is not
                        // applied. The posted StringPair carries the saved path and name to event
                        // bus subscribers.
                        if (item.sName != null && item.sName.equals(beautyControl.getCurrentFilterName())) {
                            beautyControl.selectFilter(item.sName);
                            beautyControl.setRenviLioId(data.getSavePath());
                            EventBusUtil.post(new StringPair(data.getSavePath(), item.sName));
                        }
                    }
                });
            }

            @Override
            public void onFileReady(IconFile iconFile, String savePath, int groupId) {
                new StringBuilder().append("huehn isExit filePath : ").append(savePath);
            }
        };
        IconDownloadManager.getInstance().addDownLoadListener(iconListener);

        loadStickerLists();
    }

    /**
     * Sets three tab titles, which puts collectTabTitle at index 2, then sets the layout and
     * initializes the favourite collection. It must run before any findViewById.
     */
    protected void initContent() {
        tabTitles = new String[]{getContext().getString(R.string.br_dialog_stickerdialog_sticker), getContext().getString(R.string.br_dialog_stickerdialog_prop),collectTabTitle};
        setContentView(getLayoutId());
        PropsCollectionManager.getInstance().init();
    }

    /**
     * Layout resource for the content view; subclasses can override it.
     */
    protected int getLayoutId() {
        return R.layout.br_dialog_sticker;
    }

    /**
     * Hides the favourite button whenever the collection becomes empty. A non-empty collection
     * leaves the button as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CollectionDataChanged message) {
        if (FP.empty(PropsCollectionManager.getInstance().getCollection())) {
            favoriteButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called by any page when an item is checked, and ignored while the PK effect flag is set. It
     * updates the key and the favourite button, then applies the item. Leaf items select the
     * filter and start the leaf task named by sName. Other items stop any leaf task first and then
     * select the filter. In both cases the save path and name are posted, and a click event is
     * reported with the name, item ID and iPermission.
     */
    @Override
    public void onItemChecked(int section, LiveStickerItemData data) {
        if (GalneNexPrefs.pkEffectShowing.getValue()) {
            Logger2.info("showing pk effect");
            return;
        }
        currentStickerMd5 = data.getLiveStickerItem().sMD5;
        // The sentinel key always hides the button, and so does the collect tab.
        if ("12345678987654321".equals(currentStickerMd5)) {
            favoriteButton.setVisibility(View.INVISIBLE);
        } else {
            if(selectedPage == collectTabIndex){
                favoriteButton.setVisibility(View.INVISIBLE);
            }else {
                favoriteButton.setVisibility(View.VISIBLE);
                favoriteButton.setSelected(PropsCollectionManager.getInstance().containsProp(currentStickerMd5));
            }
        }
        if (data.getLiveStickerItem() != null && data.getLiveStickerItem().isLeaf) {
            beautyControl.selectFilter(data.getLiveStickerItem().sName);
            beautyControl.setRenviLioId(data.getSavePath());
            applyLeafEffect(data.getLiveStickerItem().sName);
        } else if (beautyControl != null) {
            // Stops any running leaf task before the plain filter is selected.
            applyLeafEffect(null);
            beautyControl.selectFilter(data.getLiveStickerItem().getSName());
            beautyControl.setRenviLioId(data.getSavePath());
        }
        EventBusUtil.post(new StringPair(data.getSavePath(), data.getLiveStickerItem().getSName()));

        HashMap<String, String> map = new HashMap<>();
        map.put("effectname", data.getLiveStickerItem().getSName());
        map.put("effect_id", String.valueOf(data.getLiveStickerItem().iItemID));
        map.put("is_privilege", String.valueOf(data.getLiveStickerItem().iPermission));
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/click/specialeffects", map);


    }


}
