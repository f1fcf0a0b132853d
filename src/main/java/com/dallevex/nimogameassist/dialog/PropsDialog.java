/*
 * Shows a bottom-sheet dialog with two pages, favourites and all effects, for picking a sticker
 * effect and marking it as a favourite. initView sets up the window and content, builds both
 * lists, then fetches the sticker catalogue and fills both lists with it. A pick records the
 * item's md5 in mCurMd5, which drives the favourite icon, passes the name and path to the beauty
 * control, and either starts a download or applies the effect with a StickerEvent. Download
 * callbacks refresh both lists. dismiss undoes the listener, EventBus and PropsManager setup.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Color;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.apkfuns.logutils.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.adapter.openlive.BeautyStickerAdapter;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.event.BeautyParamEvent;
import com.dallevex.nimogameassist.live.leaf.leafprocessor.LeafProcessorManager;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.showicon.IconDownLoadListener;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.dallevex.nimogameassist.live.showicon.ShowIconManager;
import com.dallevex.nimogameassist.multi_sytato.widget.CustomTabIndicatorDrawable;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.openlive.beauty.PropsManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.beauty.BeautyRecyclerViewLayout;
import com.dallevex.nimogameassist.view.beauty.BeautyRecyclerViewLayoutLandscape;
import com.dallevex.nimogameassist.view.beauty.StickerRecyclerViewLayout;
import com.calnorel.wup.nimobase.CommLiveRscItem;
import com.calnorel.wup.nimobase.CommLiveRscLabel;
import com.calnorel.wup.nimobase.GetCommLiveRscRsp;
import com.calnorel.wup.nimobase.LiveStickerItem;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PropsDialog extends BaseDialog implements BeautyStickerAdapter.OnCheckListener {
    private static final String TAG = "PropsDialog";
    /**
     * Page titles, index-aligned with viewList: 0 is the favourites page and 1 is the effects
     * page; its length also sets the pager's offscreen limit and the number of custom tabs.
     */
    protected String[] tabNames;
    protected IBeautyControl mBeautyControl;
    protected Handler mHandler;
    /**
     * Folder that downloaded stickers go into; each sticker's file path is this folder plus
     * File.separator plus the item's sMD5.
     */
    protected String saveFileDir = NIMOBaseApi.getNimoStreamerApi()
            .getNimogameassistDirPath(getContext(), "beauty_param" + "/" + "sticker");
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Favourite toggle for the sticker in mCurMd5; its selected state mirrors
     * PropsManager.isCollected, and it is hidden when no real sticker is current.
     */
    private ImageView mIvCollection;
    private PagerAdapter pagerAdapter;
    private List<View> viewList;
    private BeautyRecyclerViewLayout iconRecyclerViewLayout;
    private StickerRecyclerViewLayout mStickerRecyclerViewLayout;
    private IconDownLoadListener iconDownLoadListener;
    /**
     * Page indices, matching the order createCollectionView and createStickerView are added to
     * viewList.
     */
    private static final int INDEX_COLLECTION = 0;
    private static final int INDEX_STICKER = 1;
    /**
     * Starts at 1, so the dialog opens on the effects page; createTab styles position 1 as
     * selected to match.
     */
    private int mCurIndex = 1;
    /**
     * md5 of the current sticker; an empty value or the placeholder from getStickerMd5 makes the
     * favourite toggle inert or hidden.
     */
    private String mCurMd5 = "";
    /**
     * Starting selection passed to both lists; getStickerPath may clear it for some mFrom values.
     */
    private String mStickerPath = "";
    /**
     * Caller-supplied mode, passed on to both lists and checked against 2 in getStickerPath.
     */
    private int mFrom = 0;

    public PropsDialog(@NonNull Context context, int theme, DialogBuild.DialogInfo dialogInfo, IBeautyControl beautyControl, int from) {
        super(context, theme, dialogInfo);
        viewList = new ArrayList<>();
        this.mBeautyControl = beautyControl;
        this.mHandler = new Handler();
        this.mFrom = from;
    }

    public PropsDialog(@NonNull Context context, DialogBuild.DialogInfo dialogInfo, IBeautyControl beautyControl, int from) {
        this(context, R.style.br_rankingDialog, dialogInfo, beautyControl, from);
    }

    /**
     * Also calls setContentView, so it must run before any findViewById in initView.
     */
    protected void initTabNames() {
        tabNames = new String[]{
                getContext().getString(R.string.br_liveshow_effect_favorite),
                getContext().getString(R.string.br_liveshow_effect_effect)};

        // Layout comes from getLayoutId, so a subclass can swap the layout without touching this
        // method.
        setContentView(getLayoutId());
        PropsManager.getInstance().init();
    }

    @Override
    protected void initView() {
        // Window features must be requested before setContentView, which is why this block runs
        // before initTabNames.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Full-width window anchored to the bottom, with a transparent background so no
            // default frame shows around the sheet.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setAttributes(lp);
        }
        initTabNames();

        tabLayout = findViewById(R.id.show_icon_tab_layout);
        viewPager = findViewById(R.id.show_icon_viewpager);
        mIvCollection = findViewById(R.id.iv_collection);
        mIvCollection.setSelected(false);
        mIvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is current, so there is nothing to add to or remove from favourites.
                if (TextUtils.isEmpty(mCurMd5)) {
                    return;
                }
                if (PropsManager.getInstance().isCollected(mCurMd5)) {
                    PropsManager.getInstance().delCollection(mCurMd5);
                    // Removing a favourite while on the favourites page hides the toggle; on the
                    // effects page it stays visible.
                    mIvCollection.setVisibility(mCurIndex == 0 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    PropsManager.getInstance().addToCollection(mCurMd5);
                    mIvCollection.setVisibility(View.VISIBLE);
                }
                // Flips the highlight rather than re-reading PropsManager, so it assumes the
                // highlight matched isCollected before the click.
                mIvCollection.setSelected(!mIvCollection.isSelected());
            }
        });
        // Must be read before initTabViewPager, because both list builders use mStickerPath for
        // their starting selection.
        mStickerPath = getStickerPath();
        initTabViewPager();
        // Runs after the pager is built, because the download listener and the fetch result write
        // into both list layouts.
        initData();
        // Registers for onEventMainThread; dismiss unregisters it.
        EventBusUtil.register(this);
    }

    protected void initData() {
        // Listener for sticker downloads that were started from either list's onClick; its
        // callbacks can arrive off the UI thread, so view updates are posted to it.
        iconDownLoadListener = new IconDownLoadListener() {
            @Override
            public void onSuccess(final String path, final String fileName, final LiveStickerItem liveStickerItem, final int position, final int groudId) {
                RxJavaUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("huehn downLoadSuccess : " + fileName);
                        if (liveStickerItem == null) {
                            return;
                        }
                        // Rebuilds the item with its new save path and pushes it into both lists,
                        // so the same sticker shows as downloaded on either page.
                        LiveStickerItemData itemData = new LiveStickerItemData(liveStickerItem.getSMD5(), liveStickerItem, false);
                        itemData.setSavePath(path);
                        iconRecyclerViewLayout.updateDownLoadTypeItem(itemData);
                        mStickerRecyclerViewLayout.updateDownLoadTypeItem(itemData);

                        // If the finished file is the sticker the control already has selected,
                        // the path is set again and a StickerEvent is posted, so the effect is
                        // applied now that the file exists.
                        if (liveStickerItem.sName != null && liveStickerItem.sName.equals(mBeautyControl.getStickerName())) {
                            mBeautyControl.setStickerName(liveStickerItem.sName);
                            mBeautyControl.setStickerPath(itemData.getSavePath());
                            EventBusUtil.post(new BeautyParamEvent.StickerEvent(itemData.getSavePath(), liveStickerItem.sName));
                        }
                    }
                });
            }

            @Override
            public void hasNotDownLoad(LiveStickerItem liveStickerItem) {

            }

            @Override
            public void onFileReady(IconFile iconFile, String filePath, int groupId) {
                LogUtils.d("huehn isExit filePath : " + filePath);
            }

            @Override
            public void onFailed(final LiveStickerItem liveStickerItem) {
                // The toast is shown even when the item is null; only the list refresh needs an
                // item.
                ToastHelper.showMedium(App.get().getResources().getString(R.string.br_streamer_sticker_downloadfail));
                if (liveStickerItem == null) {
                    return;
                }
                RxJavaUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("huehn downLoadError : " + liveStickerItem.iItemID + "      url : " + liveStickerItem.sResource + "      md5 : " + liveStickerItem.sMD5);
                        if (liveStickerItem == null) {
                            return;
                        }
                        // No save path is set here, so both lists receive the item without a
                        // downloaded file.
                        LiveStickerItemData itemData = new LiveStickerItemData(liveStickerItem.getSMD5(), liveStickerItem, false);
                        iconRecyclerViewLayout.updateDownLoadTypeItem(itemData);
                        mStickerRecyclerViewLayout.updateDownLoadTypeItem(itemData);
                    }
                });
            }

            @Override
            public void onStart(LiveStickerItem liveStickerItem) {

            }
        };

        // Paired with removeDownLoadListener in dismiss.
        ShowIconManager.getInstance().addDownLoadListener(iconDownLoadListener);

        getCommLiveRscData();
    }

    /**
     * Sorts by iWeight, highest first: with weights 3 and 7, compare(3, 7) returns 7 - 3 = 4, so
     * the weight-7 item comes first.
     */
    public static class WeightComparator implements Comparator<LiveStickerItem> {
        @Override
        public int compare(LiveStickerItem o1, LiveStickerItem o2) {
            return o2.iWeight - o1.iWeight;
        }
    }

    /**
     * Requests resource group 10, takes the first label in the reply whose iCommRscFuncID is 10,
     * turns its non-null items into LiveStickerItem, sorts a copy by weight, and hands the same
     * list to both pages.
     */
    private void getCommLiveRscData() {
        addDisposable(OpenLiveApi.getCommLiveRsc(10)
                .map(new Function<GetCommLiveRscRsp, List<LiveStickerItem>>() {
                    @Override
                    public List<LiveStickerItem> apply(GetCommLiveRscRsp aiRsp) throws Exception {
                        CommLiveRscLabel temp = null;
                        // A null reply, a null vRsc or no matching label all lead to an empty list
                        // rather than an error.
                        if (aiRsp != null && aiRsp.vRsc != null) {
                            for (CommLiveRscLabel item : aiRsp.vRsc) {
                                if (item.iCommRscFuncID == 10) {
                                    temp = item;
                                    break;
                                }
                            }
                        }
                        List<LiveStickerItem> liveStickerItems = new ArrayList<>();
                        if (temp != null && temp.vItems != null) {
                            List<CommLiveRscItem> items = temp.vItems;
                            for (int i = 0; i < items.size(); i++) {
                                CommLiveRscItem item = items.get(i);
                                if (item != null) {
                                    LiveStickerItem liveStickerItem = item.toLiveStickerItem(temp.getICommRscFuncID());
                                    liveStickerItems.add(liveStickerItem);
                                }
                            }
                        }
                        return liveStickerItems;
                    }
                })
                .map((list) -> {
                    // Sorts a copy so the list from the first map step is left as it was.
                    List<LiveStickerItem> tmp = new ArrayList<>(list);
                    Collections.sort(tmp, new WeightComparator());
                    return tmp;
                })
                .subscribe(new Consumer<List<LiveStickerItem>>() {
                    @Override
                    public void accept(List<LiveStickerItem> liveStickerItems) throws Exception {
                        // Both layouts are built in initView before this request is made; the null
                        // checks only guard the callbacks.
                        if (iconRecyclerViewLayout != null) {
                            iconRecyclerViewLayout.setInitData(liveStickerItems, saveFileDir);
                        }

                        if (mStickerRecyclerViewLayout != null) {
                            mStickerRecyclerViewLayout.setInitData(liveStickerItems, saveFileDir);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Second argument is concatenated into the message with TAG as the first
                        // argument.
                        LogUtils.d(TAG, "getCommLiveRsc accept() called with: throwable = [" + throwable + "]");
                    }
                }));
    }

    private void initTabViewPager() {
        // Order matters: index 0 must be the favourites page and index 1 the effects page, to
        // match tabNames and the INDEX constants.
        viewList.add(createCollectionView());
        viewList.add(createStickerView());
        // The first child of the tab layout gets a custom indicator drawable in place of the
        // default underline.
        View view = tabLayout.getChildAt(0);
        CustomTabIndicatorDrawable drawable = new CustomTabIndicatorDrawable(view, Color.parseColor("#622df7"),
                getContext().getResources().getDimensionPixelSize(R.dimen.br_dp2),
                getContext().getResources().getDimensionPixelSize(R.dimen.br_dp12),
                getContext().getResources().getDimensionPixelSize(R.dimen.br_dp4));
        view.setBackground(drawable);
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Always 2 here, since both pages are added just above.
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
                // An empty Object never equals a view in isViewFromObject, so such a page would
                // show nothing.
                if (viewList == null || viewList.get(position) == null) {
                    return new Object();
                }
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabNames != null && tabNames.length > position ? tabNames[position] : "";
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity check works because instantiateItem returns the page view itself.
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
                // The list being entered receives the current md5 so it can highlight the sticker
                // picked on the other page.
                if (position == INDEX_COLLECTION) {
                    mStickerRecyclerViewLayout.setCurStickerMd5(mCurMd5);
                    // On favourites the toggle is also hidden when that list is empty; the
                    // placeholder md5 from getStickerMd5 is hidden on both pages.
                    if (FP.empty(mStickerRecyclerViewLayout.getItemList()) || TextUtils.isEmpty(mCurMd5) || mCurMd5.equals("12345678987654321")) {
                        mIvCollection.setVisibility(View.INVISIBLE);
                    } else {
                        mIvCollection.setVisibility(View.VISIBLE);
                        mIvCollection.setSelected(PropsManager.getInstance().isCollected(mCurMd5));
                    }
                } else if (position == INDEX_STICKER) {
                    iconRecyclerViewLayout.setCurStickerMd5(mCurMd5);
                    if (TextUtils.isEmpty(mCurMd5) || mCurMd5.equals("12345678987654321")) {
                        mIvCollection.setVisibility(View.INVISIBLE);
                    } else {
                        mIvCollection.setVisibility(View.VISIBLE);
                        mIvCollection.setSelected(PropsManager.getInstance().isCollected(mCurMd5));
                    }
                }
                // Stored last, so the collection-toggle click handler sees the page that is now
                // showing.
                mCurIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With a limit equal to the page count (2), neither page is destroyed while swiping, so
        // both list layouts keep their state.
        viewPager.setOffscreenPageLimit(tabNames.length);
        viewPager.setCurrentItem(mCurIndex);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager builds tabs from getPageTitle; each gets a custom TextView so the
        // selection listener can restyle it.
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() == null) {
                TextView textView = createTab(tab, i);
                textView.setText(tabNames[i]);
            }
        }
        // Both callbacks cast getCustomView to TextView, which relies on the loop above having
        // given every tab one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                /* tab选中*/
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getContext().getResources().getColor(R.color.br_color_ffffff));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                /* tab未被选择*/
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(getContext().getResources().getColor(R.color.br_color_999999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                /* tab重复选择*/
            }
        });
    }

    protected View createStickerView() {
        // Orientation chooses between the portrait and landscape list classes; both are stored in
        // the same BeautyRecyclerViewLayout field.
        if (isPortrait()) {
            iconRecyclerViewLayout = new BeautyRecyclerViewLayout(getContext());
        } else {
            iconRecyclerViewLayout = new BeautyRecyclerViewLayoutLandscape(getContext());
        }
        iconRecyclerViewLayout.setFrom(mFrom);
        iconRecyclerViewLayout.setStickerPath(mStickerPath);
        // Check events from this list go to this dialog's onClick(int, LiveStickerItemData).
        iconRecyclerViewLayout.setOnCheckListener(this);
        iconRecyclerViewLayout.setIconListener(new BeautyStickerAdapter.IIconListener() {
            @Override
            public void onClick(int position, LiveStickerItem liveStickerItem, int groudId, int fileType) {
                // While the flag is set, picks are ignored and the current selection stays as it
                // was.
                if (Properties.isShowPKEffect.get()) {
                    KLog.info("showing pk effect");
                    return;
                }
                // Items with no resource URL have nothing to download, so they are ignored.
                if (liveStickerItem == null || TextUtils.isEmpty(liveStickerItem.sResource)) {
                    return;
                }
                mCurMd5 = liveStickerItem.sMD5;
                mIvCollection.setSelected(PropsManager.getInstance().isCollected(mCurMd5));
                mBeautyControl.setStickerName(liveStickerItem.sName);
                // The control gets the final path (folder plus md5) before the file exists;
                // onSuccess re-applies it once the download completes.
                mBeautyControl.setStickerPath(saveFileDir + File.separator + liveStickerItem.sMD5);

                IconFile iconFile = new IconFile(liveStickerItem.sResource, saveFileDir + File.separator + liveStickerItem.sMD5,
                        liveStickerItem, 1, 1);
                iconFile.setGroupId(groudId);
                iconFile.setPosition(position);
                // Completion or failure comes back through iconDownLoadListener.
                ShowIconManager.getInstance().downLoadFileByItem(iconFile);
            }
        });
        // Sets mCurMd5 and the toggle from the starting path; the call in createCollectionView has
        // already done the same with the same path.
        checkCollectionSate(mStickerPath);
        return iconRecyclerViewLayout;
    }

    private String getStickerPath() {
        String stickerPath = mBeautyControl.getStickerPath();
        String sticker = mBeautyControl.getStickerName();
        // A starting name containing leaf_ is cleared unless mFrom is 2, so the lists open with no
        // sticker selected instead of the leaf one.
        if (!TextUtils.isEmpty(sticker) && sticker.contains("leaf_") && mFrom != 2) {
            stickerPath = null;
            LogUtils.d("leaf_log createCollectionView 预览页选中leaf 默认替换为 初始未选中" + stickerPath);
        }
        return stickerPath;
    }

    protected View createCollectionView() {
        mStickerRecyclerViewLayout = new StickerRecyclerViewLayout(getContext());
        mStickerRecyclerViewLayout.setStickerPath(mStickerPath);
        mStickerRecyclerViewLayout.setOnCheckListener(this);
        mStickerRecyclerViewLayout.setFrom(mFrom);
        mStickerRecyclerViewLayout.setIconListener(new BeautyStickerAdapter.IIconListener() {
            @Override
            public void onClick(int position, LiveStickerItem liveStickerItem, int groudId, int fileType) {
                if (Properties.isShowPKEffect.get()) {
                    KLog.info("showing pk effect");
                    return;
                }
                if (liveStickerItem == null || TextUtils.isEmpty(liveStickerItem.sResource)) {
                    return;
                }
                mCurMd5 = liveStickerItem.sMD5;
                mIvCollection.setSelected(PropsManager.getInstance().isCollected(mCurMd5));
                //aicloud
                if (!isAiCloudeLeafRes(liveStickerItem)) {
                    mBeautyControl.setStickerName(liveStickerItem.sName);
                    mBeautyControl.setStickerPath(saveFileDir + File.separator + liveStickerItem.sMD5);

                    IconFile iconFile = new IconFile(liveStickerItem.sResource, saveFileDir + File.separator + liveStickerItem.sMD5,
                            liveStickerItem, 1, 1);
                    iconFile.setGroupId(groudId);
                    iconFile.setPosition(position);
                    ShowIconManager.getInstance().downLoadFileByItem(iconFile);
                }
            }
        });
        checkCollectionSate(mStickerPath);
        return mStickerRecyclerViewLayout;
    }

    private TextView createTab(TabLayout.Tab tab, int position) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        if (position == 1) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getContext().getResources().getColor(R.color.br_color_ffffff));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(getContext().getResources().getColor(R.color.br_color_999999));
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setCustomView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page index comes from the tag set just below; clicks only happen after this
                // method returns, so the tag is already there.
                int index = (int) v.getTag();
                viewPager.setCurrentItem(index);
            }
        });
        textView.setTag(position);
        return textView;
    }

    /**
     * Undoes what initView and initData set up: the download listener, pending Handler work,
     * PropsManager state and the EventBus registration.
     */
    @Override
    public void dismiss() {
        ShowIconManager.getInstance().removeDownLoadListener(iconDownLoadListener);
        mHandler.removeCallbacksAndMessages(null);
        PropsManager.getInstance().destroy();
        EventBusUtil.unregister(this);
        super.dismiss();
    }

    @Override
    public void onClick(int position, LiveStickerItemData liveStickerItemData) {
        if (Properties.isShowPKEffect.get()) {
            KLog.info("showing pk effect");
            return;
        }
        String stickerMd5 = liveStickerItemData.getLiveStickerItem().sMD5;
        mCurMd5 = stickerMd5;
        // The placeholder md5 hides the favourite toggle, since it cannot be collected.
        if ("12345678987654321".equals(stickerMd5)) {
            mIvCollection.setVisibility(View.INVISIBLE);
        } else {
            mIvCollection.setVisibility(View.VISIBLE);
            mIvCollection.setSelected(PropsManager.getInstance().isCollected(mCurMd5));
        }
        // Leaf items start a leaf task named after the item's sName; any other item stops a
        // running leaf task before its name and path are set.
        if (liveStickerItemData != null
                && liveStickerItemData.getLiveStickerItem() != null
                && liveStickerItemData.getLiveStickerItem().isLeaf) {
            mBeautyControl.setStickerName(liveStickerItemData.getLiveStickerItem().sName);
            mBeautyControl.setStickerPath(liveStickerItemData.getSavePath());
            setAiCloudEffect(liveStickerItemData.getLiveStickerItem().sName);
        } else if (mBeautyControl != null && liveStickerItemData != null) {
            setAiCloudEffect(null);
            mBeautyControl.setStickerName(liveStickerItemData.getLiveStickerItem().getSName());
            mBeautyControl.setStickerPath(liveStickerItemData.getSavePath());
        }
        // Posted for both kinds of item, using the item's save path and name.
        EventBusUtil.post(new BeautyParamEvent.StickerEvent(liveStickerItemData.getSavePath(), liveStickerItemData.getLiveStickerItem().getSName()));
        HashMap<String, String> params = new HashMap<>();
        params.put("effectname",liveStickerItemData.getLiveStickerItem().getSName());
        StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "usr/click/specialeffects", params);
    }

    /**
     * 判断是否是ai cloud leaf
     */
    private boolean isAiCloudeLeafRes(LiveStickerItem liveStickerItem) {
        if (liveStickerItem != null && liveStickerItem.isLeaf) {
            return true;
        }
        return false;
    }

    /**
     * Takes the last path segment as the md5: "/dir/sticker/abc123" gives "abc123", and a path
     * with no slash is returned whole. A null or empty path gives the placeholder value instead.
     */
    private String getStickerMd5(String stickerPath) {
        if (stickerPath == null || stickerPath.length() == 0) {
            stickerPath = "12345678987654321";
        }
        int idx = stickerPath.lastIndexOf("/");
        if (idx >= 0) {
            stickerPath = stickerPath.substring(idx + 1, stickerPath.length());
        }
        return stickerPath;
    }

    /**
     * Sets up mCurMd5 and the favourite toggle from a starting path; the placeholder md5 hides the
     * toggle.
     */
    private void checkCollectionSate(String curStickerPath) {
        String stickerMd5 = getStickerMd5(curStickerPath);
        if (stickerMd5.equals("12345678987654321")) {
            mIvCollection.setVisibility(View.INVISIBLE);
        } else {
            mIvCollection.setVisibility(View.VISIBLE);
            mIvCollection.setSelected(PropsManager.getInstance().isCollected(stickerMd5));
        }
        mCurMd5 = stickerMd5;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CollectionDataChanged event) {
        if (FP.empty(PropsManager.getInstance().getStickerMd5List())) {
            mIvCollection.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty or null name stops any leaf processing with onStop(false). Otherwise the processor is
     * set up from the media client's encode width, height and hardware flag, then the named task
     * is started.
     */
    private void setAiCloudEffect(String leafTaskName) {
        if (TextUtils.isEmpty(leafTaskName)) {
            LeafProcessorManager.getInstance().onStop(false);
        } else {
            //init AICloud
            VideoConfig videoConfig = mBeautyControl.getMediaClient().getVideoConfig();
            int videoWidth = videoConfig.encodeWidth;
            int videoHeight = videoConfig.encodeHeight;
            boolean hardwareEnable = videoConfig.mHardDecode;
            LeafProcessorManager.getInstance().init(videoWidth, videoHeight, hardwareEnable, mBeautyControl.getMediaClient());
            //start
            LeafProcessorManager.getInstance().start(leafTaskName);
        }
    }

    /**
     * Override point for a different dialog layout; the returned layout must still provide the tab
     * layout, pager and iv_collection ids that initView looks up.
     */
    protected int getLayoutId() {
        return R.layout.br_dialog_props_view;
    }
}
