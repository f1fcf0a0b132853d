/*
 * Full-screen dialog where the user picks game stickers and adds them as text-stream overlays.
 * onCreate2 inflates the layout, wires the listeners and registers a StickerDownloadListener with
 * IconDownloadManager, then loadStickerConfig fetches the live config. The config builds one tab
 * and page per eligible sticker group and indexes the groups by id. Clicking a sticker starts a
 * download, and the listener calls back here to refresh pages, check repeats and limits in the
 * TextStreamModel table, save a model through createStickerModel and dispatch it with
 * postAddStickerEvent. dismiss unregisters the listener and notifies the callback.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duowan.taf.jce.JceInputStream;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.movescale.IconRecyclerAdapter;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.live.showicon.IconDownLoadListener;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.openlive.view.MicState;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.gamelive.GameLiveTextStreamView;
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
import app.database2.DatabaseManager;
import app.dispatch.Dispatcher;
import io.reactivex.functions.Consumer;
import icon.IconDownloadManager;
import app.push2.OpenLiveApi;
import com.dallevex.nimogameassist.dialog.DialogManager.DialogParams;

public class GameStickerDialog extends BaseDialog {

    /**
     * Button that opens the sticker panel; its background switches between the plain and the
     * selected drawable as the panel hides and shows.
     */
    private View toggleView;
    private TextView toggleText;

    /**
     * 贴纸面板
     */
    View stickerPanel;
    private GameLiveTextStreamView textStreamView;

    /**
     * 管理数据状态
     */
    private DataStatusManager dataStatusManager;

    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    /**
     * Shared by every page. It forwards a click to onStickerClicked with the primary id as the
     * group id and drops the secondary id.
     */
    private IconRecyclerAdapter.IIconListener iconListener;

    /**
     * Kept in a field because dismiss must remove the same instance that initListeners registered.
     */
    private IconDownLoadListener downloadListener;
    private PagerAdapter pagerAdapter;
    ViewPager viewPager;
    private TabLayout tabLayout;


    /**
     * One layout per shown group, in page order. The pager adapter reads it, and both download
     * tasks walk every entry.
     */
    List<IconRecyclerViewLayout> pageLayouts = new ArrayList<>();
    /**
     * Holds the page titles, parallel to pageLayouts.
     */
    private List<String> tabTitles;
    /**
     * Holds every group of iType 1 from the config, including categories that got no tab. The
     * download listener and createStickerModel look groups up here by id.
     */
    HashMap<Integer, LiveStickerGroup> groupsById= new HashMap<>();
    SwitchTextStreamCallback switchCallback;
    /**
     * Sized to the whole vStickers list and indexed by page position, so entries past the last
     * shown group stay 0.
     */
    private int[] groupIds;
    /**
     * Stored on each created model and used as a filter in every sticker database query of this
     * dialog.
     */
    long gameCategory;

    /**
     * When false, onCreate2 gives the root layout a translucent black background.
     */
    private boolean dimBackground;
    /**
     * Dims the background by default.
     */
    public GameStickerDialog(@NonNull Context context, DialogParams params, SwitchTextStreamCallback callback, long gameCategory) {

        this(context,params,callback,gameCategory,true);
    }

    public GameStickerDialog(@NonNull Context context, DialogParams params, SwitchTextStreamCallback callback, long gameCategory, boolean dimBackground) {
        super(context, params);
        this.switchCallback = callback;
        this.gameCategory = gameCategory;
        this.dimBackground = dimBackground;

    }
    /**
     * The tab's tag is its title TextView, and that TextView's tag is the config index.
     */
    private TabLayout.Tab createTab(int index, String text) {
        TabLayout.Tab tab = tabLayout.newTab();
        // Inflated with a null parent, so the tab layout is not attached to any container at this
        // point.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_sticker_tab, null);
        tab.setCustomView(view);
        TextView textView = view.findViewById(R.id.tab_layout_title);
        textView.setText(text);
        tab.setTag(textView);
        textView.setTag(index);
        return tab;
    }

    /**
     * 向上滑出并隐藏面板
     */
    final void slideOutPanel(View view) {
        // A hidden panel has nothing to animate, and the toggle keeps its current look.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int type = TranslateAnimation.RELATIVE_TO_SELF;
        // Moves from the view's own position to one full view height above it, so the panel slides
        // up out of sight over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(type, 0, type, 0, type, 0, type, -1);
        animation.setDuration(200);
        view.startAnimation(animation);
        // INVISIBLE, unlike GONE, keeps the panel's layout space while it is hidden.
        view.setVisibility(View.INVISIBLE);

        // Restores the unselected toggle look, the reverse of slideInPanel.
        toggleText.setTextColor(Color.WHITE);
        toggleView.setBackgroundResource(R.drawable.bg_panel_black);
    }

    /**
     * Shows status layout 3 before requesting live config 5. It then decodes entry 5 of mNewConfig
     * as a JCE LiveStickerConfig, switching to layout 0 on a response, layout 1 with empty text
     * when there is nothing to show, and layout 2 on error.
     */
    private void loadStickerConfig() {
        dataStatusManager.showLayout(3);

        addDisposable(OpenLiveApi.getLiveConfig(5).subscribe(new Consumer<GetLiveConfigRsp>() {
            @Override
            public void accept(GetLiveConfigRsp result) throws Exception {
                dataStatusManager.showLayout(0);
                if (result == null || result.mNewConfig == null) {
                    dataStatusManager.setNoDataText("").showLayout(1);
                    return;
                }

                byte[] axValue = result.mNewConfig.get(5);
                // A missing entry returns with layout 0 showing and no tabs built.
                if (axValue == null) {
                    return;
                }
                LiveStickerConfig liveConfig = new LiveStickerConfig();

                JceInputStream is = new JceInputStream(axValue);
                liveConfig.readFrom(is);
                ArrayList<LiveStickerGroup> stickers = liveConfig.vStickers;
                // A null or empty group list shows the no-data layout with empty text.
                if (stickers == null || stickers.size() <= 0) {
                    dataStatusManager.setNoDataText("").showLayout(1);
                    return;
                }
                // Tabs are built before groupsById is filled. Both loops walk vStickers, but the
                // map also keeps iType 1 groups whose category got no tab.
                setupTabs(liveConfig);
                for (int i = 0; i < liveConfig.vStickers.size(); i++) {
                    LiveStickerGroup liveStickerGroup = liveConfig.getVStickers().get(i);
                    if (liveStickerGroup == null || liveStickerGroup.iType != 1) {
                        continue;
                    }
                    // A later group with the same iGroupID replaces the earlier one in the map.
                    groupsById.put(liveStickerGroup.iGroupID, liveStickerGroup);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error only switches to layout 2; the retry listener does nothing.
                dataStatusManager.showLayout(2);
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Creates the status manager, the icon listener, the download listener and the pager adapter.
     * It must run after setContentView and before loadStickerConfig, because the status manager
     * needs the inflated view and setupTabs uses iconListener and pagerAdapter.
     */
    private void initListeners() {
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View view) {

            }
        };

        dataStatusManager = new DataStatusManager(findViewById(R.id.dialog_sticker_view_data_status), dataStatusListener);
        iconListener = new IconRecyclerAdapter.IIconListener() {
            @Override
            public void onIconClick(int itemPosition, LiveStickerItem liveStickerItem, int primaryId, int secondaryId) {
                onStickerClicked(itemPosition, liveStickerItem, primaryId);
            }
        };

        downloadListener = new StickerDownloadListener(this);
        IconDownloadManager.getInstance().addDownLoadListener(downloadListener);

        pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Positions past the end of pageLayouts are ignored instead of throwing.
                if (pageLayouts == null || pageLayouts.size() <= position) {
                    return;
                }
                container.removeView(pageLayouts.get(position));
            }

            @Override
            public int getCount() {
                return pageLayouts != null ? pageLayouts.size() : 0;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles != null && tabTitles.size() > position ? tabTitles.get(position) : "";
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A null page gives back a plain placeholder Object, which isViewFromObject
                // matches to no view.
                if (pageLayouts == null || pageLayouts.get(position) == null) {
                    return new Object();
                }

                container.addView(pageLayouts.get(position));

                return pageLayouts.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the layout itself, so an identity check is enough.
                return view == object;
            }
        };
    }

    /**
     * Builds one tab and one IconRecyclerViewLayout for each group with iType 1 and iCategory 1 or
     * 2, then attaches the adapter and the page listener. Example: for vStickers [type 1 cat 1 id
     * 7, type 2, type 1 cat 2 id 9] this gives titles and pages for 7 and 9 and groupIds [7, 9,
     * 0].
     */
    private void setupTabs(LiveStickerConfig liveConfig) {
        //设置Tab标题
        tabTitles = new ArrayList<>();

        groupIds = new int[liveConfig.vStickers.size()];
        for (int i = 0; i < liveConfig.vStickers.size(); i++) {
            LiveStickerGroup group = liveConfig.vStickers.get(i);
            if(group.iType!=1)
                continue;

            if (!(group.iCategory == 1 || group.iCategory == 2)) {
                continue;
            }
            tabTitles.add(group.sGroupName);
            // The slot is indexed by the count of shown pages, not by i, so that groupIds lines up
            // with pager positions.
            groupIds[tabTitles.size() - 1] = group.iGroupID;

            // The tab tag records the config index i, while groupIds uses the page index.
            // Selection is requested only for config index 0.
            tabLayout.addTab(createTab(i, group.sGroupName), i == 0);

            IconRecyclerViewLayout pageLayout = new IconRecyclerViewLayout(getContext(),group.iCategory);

            pageLayout.setInitData(group);
            pageLayout.setiIconListener(iconListener);

            pageLayouts.add(pageLayout);
        }
        // Runs once all tabs have been added; it reaches private TabLayout views by reflection.
        ellipsizeTabTitles(tabLayout);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // groupIds is at least as long as the page list, so each real page position
                    // maps to its group id.
                    if(groupIds  ==null ||position >= groupIds.length)
                        return;

                    EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "usr/click/more-sticker-tab/liveshow", "", "tag", String.format(Locale.US, "%d", groupIds[position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps every page alive offscreen so that none is torn down while swiping. ViewPager
        // raises values below 1 to its default.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Reports the first page here because onPageSelected does not fire for the initial page.
        // groupIds[0] is 0 when the config had groups but none was shown.
        if(groupIds!=null&&groupIds.length>=1){
            EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "usr/click/more-sticker-tab/liveshow", "", "tag", String.format(Locale.US, "%d", groupIds[0]));
        }

    }

    /**
     * Counts saved scene-0 rows for the current user, this sticker type and this game category.
     * Two or more means the limit is reached; for example, one saved row of type t returns false,
     * and a second row makes the next check return true.
     */
    final boolean isStickerLimitReached(int type) {

        List<TextStreamModel> textStreamModels = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao()
                .queryBuilder().where(TextStreamModelDao.Properties.SceneType.eq(0),
                        TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUdbId()),
                        TextStreamModelDao.Properties.StickerType.eq(type),
                        TextStreamModelDao.Properties.GameCtegory.eq(gameCategory)).list();
        return textStreamModels.size() >= 2;
    }

    /**
     * Starts a download instead of adding the sticker directly; the add is done later in
     * StickerDownloadListener.onFileReady. Items that are null or have an empty resource are
     * ignored.
     */
    final void onStickerClicked(int position, LiveStickerItem liveStickerItem, int currentGroupId) {

        if (liveStickerItem == null || TextUtils.isEmpty(liveStickerItem.sResource)) {
            return;
        }

        // The save path comes from the item's MD5. The group id and position travel on the
        // IconFile so the callbacks can hand them back.
        IconFile iconfile = new IconFile(liveStickerItem.sResource, IconDownloadManager.getInstance().getIconPath(liveStickerItem.sMD5), liveStickerItem, 1);
        iconfile.setGroupId(currentGroupId);
        iconfile.setPosition(position);
        IconDownloadManager.getInstance().download(iconfile);
    }

    /**
     * Type 1 sends status success, 2 sends limit and 3 sends repeat. Any other value sends only
     * the ID.
     */
    final void reportAddResult(int type, int iItemId) {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            switch (type) {
                case 1:
                    map.put("status", "success");
                    break;
                case 2:
                    map.put("status", "limit");
                    break;
                case 3:
                    map.put("status", "repeat");
                    break;
                default:
                    break;
            }
            map.put("ID", String.format(Locale.US, "%d", iItemId));

            EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "usr/click/sticker-add/liveshow", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * StickerDownloadListener.onFailed reports false here, and DownloadSuccessTask reports true.
     */
    final void reportDownloadResult(boolean isSuccess, int iItemId) {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            if (isSuccess) {
                map.put("status", "success");
            } else {
                map.put("status", "fail");
            }
            map.put("ID", String.format(Locale.US, "%d", iItemId));
            EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "usr/click/sticker-download/liveshow", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests a full-screen window with no title before setContentView, since requestFeature has
     * to come before content is set. It then binds the views and click handlers, calls
     * initListeners and, last, loadStickerConfig.
     */
    @Override
    protected void onCreate2() {
        super.onCreate2();
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        setContentView(R.layout.dialog_game_sticker);
        IconDownloadManager.getInstance();
        tabLayout = findViewById(R.id.dialog_sticker_tab_layout);
        viewPager = findViewById(R.id.dialog_sticker_view_pager);


        stickerPanel = findViewById(R.id.sticker_panel);
        textStreamView = findViewById(R.id.textStreamView);
        textStreamView.setGameCtegory(gameCategory);
        textStreamView.initView();

        // 设置半透明背景
        if (!dimBackground) {
            // Applies this fixed ARGB color, with alpha 0x5F, only when dimBackground is false.
            View mBllRoot = findViewById(R.id.bll_root);
            mBllRoot.setBackgroundColor(0x5F000000);
        }

        toggleText = findViewById(R.id.toggle_textstream_panel_text);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        toggleView = findViewById(R.id.tv_stickers);
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the toggle shows the panel, and tapping the panel itself hides it again.
                slideInPanel(stickerPanel);
            }
        });

        stickerPanel .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideOutPanel(stickerPanel);
            }
        });

        // Must come before loadStickerConfig, whose callbacks use the status manager and whose tab
        // setup uses the adapter and icon listener.
        initListeners();

        loadStickerConfig();
    }

    @Override
    public void dismiss() {
        // Runs for the close button and for any other dismiss call. The download listener is
        // removed right after the base dismiss.
        super.dismiss();
        IconDownloadManager.getInstance().removeDownLoadListener(downloadListener);
        if (switchCallback != null) {
            switchCallback.onDismissed();
        }
    }




    /**
     * Wraps the model in a selected TextStreamPacket along with the sticker type and item id, and
     * passes it to Dispatcher.dispatchOnMain with 100L. groupId is not placed in the packet.
     */
    final void postAddStickerEvent(TextStreamModel model, int groupId, int itemId, int type) {

        GameLiveTextStreamView.TextStreamPacket textStreamPacket = new GameLiveTextStreamView.TextStreamPacket();
        textStreamPacket.textStreamModel = model;
        textStreamPacket.stickerType = type;
        textStreamPacket.selected = true;
        textStreamPacket.itemId = itemId;
        Dispatcher.getInstance().dispatchOnMain(100L, textStreamPacket);
    }

    /**
     * Builds a scene-0 model for the current user and game, placed at one third of the screen
     * width and height, and stores it with insertOrReplace. It then copies the group's size limits
     * onto the returned object. Example: a 1080x2340 display gives rawX 360 and rawY 780.
     */
    public TextStreamModel createStickerModel(final String filePath, int groupId, String sMd5, int type) {


        TextStreamModel model = new TextStreamModel();
        model.sceneType = 0;
        model.picPath = filePath;
        model.udbId = NLoginApi.getUdbId();
        model.gameCtegory = gameCategory;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        int x, y;

        CommonUtil2.isRtlConfig(App.get());
        x = displayMetrics.widthPixels / 3;
        y = displayMetrics.heightPixels / 3;

        model.rawX = x;
        model.rawY = y;

        // STATE_NONE also takes the user's nickname as its text, or an empty string when there is
        // no user info. STATE_ON keeps its type, and any other type is stored as 100.
        if (MicState.STATE_NONE == type) {
            model.stickerType = type;
            String name = "";

            if (NLoginApi.getUserInfo() != null) {
                name = NLoginApi.getUserInfo().nickName;
            }

            model.setTextContent(name);
        } else if(MicState.STATE_ON == type){
            model.stickerType = type;
        } else{
            model.stickerType = 100;
        }
        model.scaleSize = 1.0f;
        model.setSticketMd5(sMd5);

        // Reuses the id of a saved row with the same MD5, so that insertOrReplace overwrites that
        // row instead of adding a second one.
        if (model.id != null && model.getStickerType() == 1) {
            List<TextStreamModel> textStreamModels = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao()
                    .queryBuilder().where(TextStreamModelDao.Properties.SceneType.eq(model.sceneType),
                            TextStreamModelDao.Properties.UdbId.eq(model.getUdbId()),
                            TextStreamModelDao.Properties.SticketMd5.eq(model.getSticketMd5()),
                            TextStreamModelDao.Properties.GameCtegory.eq(model.gameCtegory)
                            ).list();

            if ( textStreamModels.size() > 0) {
                TextStreamModel textStreamModel = textStreamModels.get(0);
                model.setId(textStreamModel.id);
            }
        }

        // The row id returned by insertOrReplace is written back so that later saves hit the same
        // row.
        long id = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().insertOrReplace(model);
        model.setId(id);


        // These limits are applied after the insert, so they are on the returned model but not in
        // the row just written.
        if (groupsById != null && groupsById.containsKey(groupId)) {
            LiveStickerGroup group = groupsById.get(groupId);
            LiveStickerLimit tLimit = null;
            if (group != null) {
                tLimit = group.getTLimit();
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

    /**
     * Uses reflection to reach TabLayout's private slidingTabIndicator and each tab view's
     * textView, then makes the titles single-line with a trailing ellipsis. getDeclaredField looks
     * only at the exact runtime class. A missing field is logged and stops processing of the
     * remaining tabs.
     */
    public void ellipsizeTabTitles(TabLayout mLytabLayout) {
        try {
            Field field = mLytabLayout.getClass().getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout ll = (LinearLayout) field.get(mLytabLayout);
            for (int i = 0; i < ll.getChildCount(); i++) {
                View v = ll.getChildAt(i);
                Field field1 = v.getClass().getDeclaredField("textView");
                field1.setAccessible(true);
                TextView textView = (TextView) field1.get(v);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                v.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从上方滑入并显示面板
     */
    private void slideInPanel(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        int type = TranslateAnimation.RELATIVE_TO_SELF;
        // Starts one full view height above its place and ends where it is laid out.
        TranslateAnimation animation = new TranslateAnimation(type, 0, type, 0, type, -1, type, 0);
        animation.setDuration(200);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);

        // Dims the toggle text to 40% white (alpha 0x66) and shows the selected background while
        // the panel is open.
        toggleText.setTextColor(0x66FFFFFF);
        toggleView.setBackgroundResource(R.drawable.bg_panel_black_selected);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open sticker panel and consumes the key. Only when the panel is
        // hidden does the key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (stickerPanel != null &&stickerPanel.getVisibility() == View.VISIBLE) {
                slideOutPanel(stickerPanel);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Called from dismiss.
     */
    public interface SwitchTextStreamCallback {
        void onDismissed();
    }
}
