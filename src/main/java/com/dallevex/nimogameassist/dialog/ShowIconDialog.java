/*
 * Full-width dialog docked at the bottom of the screen that fetches the live sticker
 * configuration, builds one tab and icon page per eligible sticker group, and starts a download
 * when an icon is tapped. onCreate2 sets up the window and views, initListeners builds the
 * listeners and pager adapter, and then the config request runs. Its response fills the pages
 * through setupTabs and then fills the groups map. The map supplies size limits on click and when
 * a model is created, while layouts is shared with the download runnables in this package.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duowan.taf.jce.JceInputStream;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.movescale.IconRecyclerAdapter;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.live.showicon.IconDownLoadListener;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.dallevex.nimogameassist.ui.openlive.view.MicState;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.movescale.IconRecyclerViewLayout;
import com.calnorel.wup.nimobase.GetLiveConfigRsp;
import com.calnorel.wup.nimobase.LiveStickerConfig;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;
import com.calnorel.wup.nimobase.LiveStickerLimit;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.analytics.EventTracker;
import app.push2.OpenLiveApi;
import io.reactivex.functions.Consumer;
import app.database2.DatabaseManager;
import icon.IconDownloadManager;
import app.log2.Logger2;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ShowIconDialog extends BaseDialog {
    private TabLayout tabLayout;
    ViewPager viewPager;
    private DataStatusManager statusManager;
    private PagerAdapter pagerAdapter;
    /**
     * One page per tab in page order, filled by setupTabs and read by the pager adapter and by
     * SuccessRunnable and ErrorRunnable, which update every non-null entry.
     */
    List<IconRecyclerViewLayout> layouts = new ArrayList<>();
    /**
     * Page titles in page order; its size sets the offscreen page limit.
     */
    private List<String> pageTitles;
    private int[] groupIds;
    private DataStatusManager.IDataStatusChangeListener statusListener;
    private IconRecyclerAdapter.IIconListener iconListener;
    /**
     * Sticker groups keyed by iGroupID, leaving out groups whose iType is 2; a later group with
     * the same ID replaces an earlier one.
     */
    HashMap<Integer, LiveStickerGroup> groups = new HashMap<>();
    /**
     * Registered with IconDownloadManager in initListeners and removed again in dismiss.
     */
    private IconDownLoadListener downloadListener;
    SwitchTextStreamCallback callback;

    public ShowIconDialog(@NonNull Context context, DialogManager.DialogParams params, SwitchTextStreamCallback callback) {
        super(context, R.style.br_commonDialog, params);
        this.callback = callback;
    }

    /**
     * The tab's tag is the title TextView, and that view's tag is the position argument, which
     * setupTabs passes as the index in the config list rather than the page index.
     */
    private TabLayout.Tab createTab(int position, String title) {
        TabLayout.Tab tab = this.tabLayout.newTab();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_tab_select, null);
        tab.setCustomView(view);
        TextView tabTitle = view.findViewById(R.id.tab_title);
        tabTitle.setText(title);
        tab.setTag(tabTitle);
        tabTitle.setTag(position);
        return tab;
    }

    private void loadStickerConfig() {
        statusManager.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // The status overlay shows layout 3 while the request is pending, 0 once a response
        // arrives, 1 when the response has no usable sticker data, and 2 when the request fails.
        statusManager.showLayout(3);
        // Requests live config entry 5 and keeps the subscription with the dialog's disposables.
        addDisposable(OpenLiveApi.getLiveConfig(5).subscribe(new Consumer<GetLiveConfigRsp>() {
            @Override
            public void accept(GetLiveConfigRsp getLiveConfigRsp) throws Exception {
                statusManager.showLayout(0);
                if (getLiveConfigRsp != null && getLiveConfigRsp.mNewConfig != null) {
                    // A missing body under key 5 is handled the same way as an empty sticker list.
                    byte[] body = getLiveConfigRsp.mNewConfig.get(5);
                    if (body == null) {
                        statusManager.setNoDataText("").showLayout(1);
                        return;
                    }
                    LiveStickerConfig liveStickerConfig = new LiveStickerConfig();
                    // The raw bytes decode through JceInputStream into a LiveStickerConfig whose
                    // vStickers holds the groups.
                    JceInputStream inputStream = new JceInputStream(body);
                    liveStickerConfig.readFrom(inputStream);
                    ArrayList<LiveStickerGroup> vStickers = liveStickerConfig.vStickers;
                    if (vStickers == null || vStickers.size() <= 0) {
                        statusManager.setNoDataText("").showLayout(1);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append("jdoe getStickerLiveConfig vStickers size : ");
                        builder.append(liveStickerConfig.vStickers.size());
                        // Pages only come from groups with iType 1, and those also pass the iType
                        // test below, so every page's group ends up in groups once this loop
                        // finishes.
                        setupTabs(liveStickerConfig);
                        for (int index = 0; index < liveStickerConfig.vStickers.size(); index++) {
                            LiveStickerGroup vSticker = liveStickerConfig.getVStickers().get(index);
                            if (vSticker != null && vSticker.iType != 2) {
                                groups.put(vSticker.iGroupID, vSticker);
                            }
                        }
                    }
                } else {
                    statusManager.setNoDataText("").showLayout(1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                statusManager.showLayout(2);
                throwable.printStackTrace();
            }
        }));
    }

    private void initListeners() {
        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View view) {
            }
        };
        // The overlay wraps the container view and must exist before loadStickerConfig, which uses
        // it immediately.
        statusManager = new DataStatusManager(findViewById(R.id.container), statusListener);
        // Taps go to onStickerClick with the page index, item and group ID; the adapter's pos
        // argument is dropped.
        iconListener = new IconRecyclerAdapter.IIconListener() {
            @Override
            public void onIconClick(int index, LiveStickerItem item, int groupId, int pos) {
                onStickerClick(index, item, groupId);
            }
        };
        // The listener holds this dialog, which is how the runnables reach layouts, viewPager and
        // the report methods.
        downloadListener = new StickerDownloadListener.ForShowIcon(this);
        IconDownloadManager.getInstance().addDownLoadListener(downloadListener);
        pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                new StringBuilder().append("jdoe showicon destroyItem position : ").append(position);
                // A view is removed only while position is still inside layouts.
                if (layouts != null && layouts.size() > position) {
                    container.removeView(layouts.get(position));
                }
            }

            @Override
            public int getCount() {
                return layouts != null ? layouts.size() : 0;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles != null && pageTitles.size() > position ? pageTitles.get(position) : "";
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A null page yields a plain Object that matches no view, so nothing is added to
                // the container for that position.
                if (layouts == null || layouts.get(position) == null) {
                    return new Object();
                }
                container.addView(layouts.get(position));
                return layouts.get(position);
            }
        };
    }

    /**
     * Only groups with iType 1 and category 1 or 2 get a tab and a page. groupIds is indexed by
     * page position and holds 0 past the last page.
     */
    private void setupTabs(LiveStickerConfig config) {
        pageTitles = new ArrayList<>();
        // Sized to all groups, not to pages, so writing at a page index cannot overflow; with four
        // groups where the second fails the filter, groupIds becomes [id0, id2, id3, 0] for three
        // pages.
        groupIds = new int[config.vStickers.size()];

        for (int i = 0; i < config.vStickers.size(); i++) {
            LiveStickerGroup group = config.vStickers.get(i);
            StringBuilder builder = new StringBuilder();
            builder.append("jdoe initTabViewPager iType : ");
            builder.append(group.iType);
            builder.append("      iCategory : ");
            builder.append(group.iCategory);
            builder.append("      sGroupName : ");
            builder.append(group.sGroupName);
            if (group.iType == 1 && (group.iCategory == 2 || group.iCategory == 1)) {
                pageTitles.add(group.sGroupName);
                // The page just added sits at pageTitles.size() - 1, which keeps groupIds aligned
                // with page positions rather than with i.
                groupIds[pageTitles.size() - 1] = group.iGroupID;
                // Only the tab built for the first config group is added as selected; if that
                // group is filtered out, this loop selects no tab.
                tabLayout.addTab(createTab(i, group.sGroupName), i == 0);
                IconRecyclerViewLayout layout = new IconRecyclerViewLayout(getContext(), group.iCategory);
                layout.setInitData(group);
                layout.setiIconListener(iconListener);
                layouts.add(layout);
            }
        }
        applyTabTextStyle(tabLayout);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    StringBuilder builder = new StringBuilder();
                    builder.append("jdoe viewPager i : ");
                    builder.append(position);
                    builder.append("      length");
                    builder.append(groupIds.length);
                    // Reports the tab-view event with the selected page's group ID; any exception
                    // is printed instead of leaving the pager callback.
                    if (groupIds != null && position < groupIds.length) {
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/more-sticker-tab/liveshow", "", "tag", String.format(Locale.US, "%d", groupIds[position]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A limit equal to the page count keeps every page alive off screen, so each page is
        // instantiated once and keeps its state while swiping.
        viewPager.setOffscreenPageLimit(pageTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first page's tab-view report is sent here directly; if no group passed the filter,
        // groupIds[0] is still 0 and 0 is reported.
        if (groupIds != null && groupIds.length >= 1) {
            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/more-sticker-tab/liveshow", "", "tag", String.format(Locale.US, "%d", groupIds[0]));
        }
    }

    /**
     * Counts the current user's saved stickers of scene type 1 whose stickerType equals the
     * argument and differs from MicState.STATE_OFF, and answers true at two or more; two saved
     * STATE_ON stickers make a STATE_ON call return true, while a STATE_OFF argument matches no
     * row and returns false.
     */
    final boolean isStickerLimitReached(int stickerType) {
        QueryBuilder<TextStreamModel> builder = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder();
        WhereCondition condition = TextStreamModelDao.Properties.SceneType.eq(1);
        WhereCondition[] conditionArr = new WhereCondition[3];
        conditionArr[0] = TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId());
        conditionArr[1] = TextStreamModelDao.Properties.StickerType.notEq(MicState.STATE_OFF);
        conditionArr[2] = TextStreamModelDao.Properties.StickerType.eq(stickerType);
        // where combines the first condition with the array, so a row must meet all four.
        List<TextStreamModel> stickers = builder.where(condition, conditionArr).list();
        for (int i = 0; i < stickers.size(); i++) {
            TextStreamModel model = stickers.get(i);
            StringBuilder builder2 = new StringBuilder();
            builder2.append("jdoe isMax textStreamModel : ");
            builder2.append(model.getPicPath());
            builder2.append("      pic_res_key : ");
            builder2.append(model.getPicResKey());
            builder2.append("      pic_res_id : ");
            builder2.append(model.getPicResId());
        }
        return stickers.size() >= 2;
    }

    /**
     * A null item or an empty sResource is ignored; a group missing from groups gets a fresh
     * LiveStickerLimit instead of its own.
     */
    final void onStickerClick(int position, LiveStickerItem item, int groupId) {
        if (item != null && !TextUtils.isEmpty(item.sResource)) {
            LiveStickerGroup group = groups.get(groupId);
            LiveStickerLimit limit = null;
            if (group != null) {
                limit = group.getTLimit();
            } else {
                limit = new LiveStickerLimit();
            }
            if (limit != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("jdoe onClickEvent maxHeight : ");
                builder.append(limit.iMaxHeight);
                builder.append("      minHeight : ");
                builder.append(limit.iMinHeight);
                builder.append("      maxWidth : ");
                builder.append(limit.iMaxWidth);
                builder.append("      minWidth : ");
                builder.append(limit.iMinWidth);
            }
            // The local target path comes from getIconPath with the item's md5, and groupId and
            // position travel with the file into the download request.
            IconFile iconFile = new IconFile(item.sResource, IconDownloadManager.getInstance().getIconPath(item.sMD5), item, 1);
            iconFile.setGroupId(groupId);
            iconFile.setPosition(position);
            IconDownloadManager.getInstance().download(iconFile);
        }
    }

    /**
     * Type 1 sends status success, 2 sends limit, 3 sends repeat, and any other type sends only
     * the ID; type 2 with item 57 sends status=limit and ID=57.
     */
    final void reportAddResult(int type, int itemId) {
        try {
            HashMap<String, String> data = new HashMap<>();
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        data.put("status", "repeat");
                    }
                } else {
                    data.put("status", "limit");
                }
            } else {
                data.put("status", "success");
            }
            data.put("ID", String.format(Locale.US, "%d", itemId));
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/click/sticker-add/liveshow", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends status success or fail with the item ID; like reportAddResult, it prints any exception
     * instead of throwing it.
     */
    final void reportDownloadResult(boolean success, int itemId) {
        try {
            HashMap<String, String> data = new HashMap<>();
            data.put("status", success ? "success" : "fail");
            data.put("ID", String.format(Locale.US, "%d", itemId));
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/click/sticker-download/liveshow", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // Window settings come before setContentView because requestFeature must be called before
        // content is added; a null window skips them.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // -1 is MATCH_PARENT, so together with bottom gravity and zero decor padding the
            // dialog spans the full width at the bottom.
            attributes.width = -1;
            getWindow().setAttributes(attributes);
        }
        setContentView(R.layout.layout_show_icon_dialog);
        IconDownloadManager.getInstance();
        // Views are found before initListeners and setupTabs use them, and listeners exist before
        // the config request starts.
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.view_pager);
        initListeners();
        loadStickerConfig();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        IconDownloadManager.getInstance().removeDownLoadListener(downloadListener);
    }

    /**
     * Saves a sticker model for the current user with scene type 1, the scene
     * isStickerLimitReached counts, and returns it carrying its database row id.
     */
    public TextStreamModel createTextStreamModel(String path, int groupId, String md5, int stickerType) {
        Logger2.log("saveItem stickType=" + stickerType);
        TextStreamModel model = new TextStreamModel();
        model.sceneType = 1;
        model.picPath = path;
        model.udbId = NLoginApi.getUserUdbId();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        CommonUtil2.isRtlConfig(App.get());
        // Integer division puts the sticker at one third of the screen on each axis; on a 1080 x
        // 1920 display rawX is 360 and rawY is 640.
        model.rawX = dm.widthPixels / 3;
        StringBuilder builder = new StringBuilder();
        builder.append("jdoe saveItem rawX : ");
        builder.append(model.rawX);
        model.rawY = dm.heightPixels / 3;
        // STATE_NONE, STATE_ON and STATE_OFF are kept as given and any other type becomes 100;
        // only STATE_NONE gets text, the user's nickname or an empty string when no user info
        // exists.
        if (stickerType == MicState.STATE_NONE) {
            model.stickerType = MicState.STATE_NONE;
            model.setTextContent(NLoginApi.getUserInfo2() == null ? "" : NLoginApi.getUserInfo2().nickName);
        } else if (stickerType == MicState.STATE_ON) {
            model.stickerType = MicState.STATE_ON;
        } else if (stickerType == MicState.STATE_OFF) {
            model.stickerType = MicState.STATE_OFF;
        } else {
            model.stickerType = 100;
        }
        model.scaleSize = 1.0F;
        model.setSticketMd5(md5);
        // insertOrReplace returns the row id, which becomes the model's id.
        model.setId(DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().insertOrReplace(model));
        // Size limits are copied only when the group is known and has a limit; otherwise they stay
        // unset.
        if (groups != null && groups.containsKey(groupId)) {
            LiveStickerGroup stickerGroup = null;
            LiveStickerLimit tLimit = null;
            stickerGroup = groups.get(groupId);

            if (stickerGroup != null) {
                tLimit = stickerGroup.getTLimit();
            }
            if (tLimit != null) {
                model.setMinWidth(tLimit.iMinWidth);
                model.setMinHeight(tLimit.iMinHeight);
                model.setMaxWidth(tLimit.iMaxWidth);
                model.setMaxHeight(tLimit.iMaxHeight);
            }
        }
        return model;
    }

    // Makes each tab's internal text view single-line with a trailing ellipsis via reflection.
    public void applyTabTextStyle(TabLayout tabLayout) {
        // Relies on the private fields slidingTabIndicator in TabLayout and textView in each tab
        // view; if either is absent, the exception is printed and styling stops at that tab.
        try {
            Field slidingTabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
            slidingTabStrip.setAccessible(true);
            LinearLayout mTabStrip = (LinearLayout) slidingTabStrip.get(tabLayout);
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                Field textViewField = tabView.getClass().getDeclaredField("textView");
                textViewField.setAccessible(true);
                TextView tabTextView = (TextView) textViewField.get(tabView);
                tabTextView.setSingleLine(true);
                tabTextView.setEllipsize(TextUtils.TruncateAt.END);
                tabView.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passed in through the constructor and kept in callback; an implementer receives a
     * TextStreamModel together with an IconFile.
     */
    public interface SwitchTextStreamCallback {
        void onTextStreamSelected(TextStreamModel model, IconFile file);
    }
}
