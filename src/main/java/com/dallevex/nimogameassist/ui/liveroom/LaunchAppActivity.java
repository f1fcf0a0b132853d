/*
 * Shows a screen for launching installed apps in two grids: often-used apps restored from
 * LaunchAppDataManager's saved list, and the rest of the installed apps. onCreate runs initView,
 * setListener and initData in that order; setListener must come first because the adapters built
 * in initData take itemClickListener from it. Tapping the search area shows the edit field and
 * keyboard, and a layout-based keyboard detector scrolls to the search bar and widens it on show,
 * then hides, clears and narrows it on hide. Tapping an app bumps its use count, saves the top
 * nine by count, starts the app and finishes. iconCache, filled from the installed-app scan,
 * serves as the set of installed packages for both the often list and usage recording.
 */
package com.dallevex.nimogameassist.ui.liveroom;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.live.LaunchAppAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.live.LaunchAppData;
import com.dallevex.nimogameassist.bean.live.LaunchAppDataList;
import com.dallevex.nimogameassist.bean.live.LaunchAppDrawableData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.editview.ClearPointEditText;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.LaunchAppDataManager;
import com.dallevex.nimogameassist.view.CatchLinearLayoutManager;

import app.config2.ToggleState;
import app.analytics.EventTracker;
import app.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class LaunchAppActivity extends BaseAppCompatActivity {

    private ImageView backButton;
    private LinearLayout keyboardLayout;
    private RecyclerView oftenRecyclerView;
    private RecyclerView othersRecyclerView;
    private ImageView searchButton;
    private ClearPointEditText searchEditText;
    private ScrollView scrollView;
    private LinearLayout oftenContainer;
    private RelativeLayout searchBarContainer;
    private RelativeLayout searchBox;
    private LaunchAppAdapter oftenAdapter;
    private LaunchAppAdapter othersAdapter;
    private LaunchAppAdapter.ILaunchAppClick itemClickListener;
    private IkeyShowListener keyboardListener;
    private LaunchAppData currentAppData;
    private TextView titleText;

    /**
     * The list from which the often grid is shown and usage counts are saved; an entry is added
     * here when an app not yet in it is launched.
     */
    private List<LaunchAppDrawableData> oftenList = new ArrayList<>();
    private List<LaunchAppDrawableData> othersList = new ArrayList<>();
    /**
     * Package name to icon for every installed app found by loadInstalledApps; a package missing
     * here is treated as uninstalled.
     */
    private HashMap<String, Drawable> iconCache = new HashMap<>();
    /**
     * Packages placed in the often grid; any package in it is removed from othersList so no app
     * shows in both grids.
     */
    private HashSet<String> oftenPackages = new HashSet<>();
    /**
     * Shared by every keyboard listener added by listenKeyboard; set on show and cleared when the
     * hide is handled, so onKeyboardHidden fires once per show.
     */
    private boolean keyboardShowing = false;
    /**
     * Guards onKeyboardShown, which fires on every layout pass while the keyboard is up, so the
     * scroll and widen run once per show.
     */
    private boolean searchActive = false;
    private boolean searchPending = false;
    /**
     * Pixel widths of the search box, measured only when the search box is tapped; while still 0,
     * animateSearchWidth skips the animation.
     */
    public float endWidth = 0;
    public float beginWidth = 0;

    /**
     * Runs 300 ms later, scrolls the search bar to the top, hides the title and widens the box,
     * then reapplies any non-empty search text to the others list.
     */
    private void scrollToSearchBar() {
        if (this.scrollView == null || this.searchBarContainer == null) {
            return;
        }

        this.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LaunchAppActivity.this.scrollView.smoothScrollTo(0, (int)LaunchAppActivity.this.searchBarContainer.getY());
                LaunchAppActivity.this.titleText.setVisibility(View.GONE);
                animateSearchWidth(beginWidth, endWidth);

                if (LaunchAppActivity.this.othersAdapter != null && LaunchAppActivity.this.searchEditText != null
                        && LaunchAppActivity.this.searchEditText.getVisibility() == View.VISIBLE
                        && !TextUtils.isEmpty(LaunchAppActivity.this.searchEditText.getText().toString())) {
                    LaunchAppActivity.this.othersAdapter.getFilter().filter(LaunchAppActivity.this.searchEditText.getText().toString());
                }
            }
        }, 300);
    }

    /**
     * Scans packages from SystemUtil, skipping null entries and this app's own package, and caches
     * each icon and puts each app in othersList with a use count of 0.
     */
    private void loadInstalledApps() {
        PackageManager pm = App.getPackageManager();
        List<PackageInfo> packageInfos =
                SystemUtil.getPackagesByType(App.get(), PackageInfo.REQUESTED_PERMISSION_GRANTED);

        for (PackageInfo packageInfo : packageInfos) {

            if (packageInfo == null || packageInfo.applicationInfo == null
                    || App.get().getPackageName().equals(packageInfo.packageName)) {
                continue;
            }

            currentAppData = new LaunchAppData(packageInfo.applicationInfo.loadLabel(pm).toString(),
                    packageInfo.packageName, 0);
            Drawable d = packageInfo.applicationInfo.loadIcon(pm);
            iconCache.put(currentAppData.getAppPackage(), d);
            othersList.add(new LaunchAppDrawableData(d, currentAppData));

        }

        // Reports how many launchable candidates were found; the count is sent as a string.
        if (othersList != null) {
            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "launch_appcard_count", "", "result",
                    othersList.size() + "");
        }
    }

    /**
     * Rebuilds the often list from saved entries, dropping apps no longer in iconCache, capping
     * the list at nine and removing those apps from othersList. Must run after loadInstalledApps
     * has filled iconCache and othersList. An exception is caught and whatever was built so far is
     * returned.
     */
    private List<LaunchAppDrawableData> buildOftenApps(List<LaunchAppData> data) {
        List<LaunchAppDrawableData> oftenLists = new ArrayList<>();
        if (othersList == null || data == null || iconCache == null) {
            return oftenLists;
        }

        try {

            boolean delete = false;
            // Walks backwards so removing an entry from data does not shift the entries still to
            // visit; the reverse below restores saved order.
            for(int i = data.size() - 1; i >= 0; --i) {
                LaunchAppData app = data.get(i);
                if (app == null || app.getAppPackage() == null) {
                    continue;
                }

                if (!iconCache.containsKey(app.getAppPackage())) {
                    data.remove(app);
                    delete = true;
                    continue;
                }

                oftenPackages.add(app.getAppPackage());
                oftenLists.add(new LaunchAppDrawableData(iconCache.get(app.getAppPackage()), app));
            }
            Collections.reverse(oftenLists);

            // Only when an uninstalled app was dropped is the saved list rewritten, capped at its
            // first nine entries.
            if (delete) {
                List<LaunchAppData> resultData =
                        data.size() > 9 ? data.subList(0,
                                9) : data;
                LaunchAppDataManager.getInstance().saveLaunchAppData(new LaunchAppDataList(resultData));
            }

            // Example: eleven saved entries with one uninstalled leaves ten; the tenth is cut here
            // and its package leaves oftenPackages, so that app stays in the others grid.
            if (oftenLists.size() > 9) {
                for (int i = 9; i < oftenLists.size(); i++) {
                    oftenPackages.remove(oftenLists.get(i).getLaunchAppData().getAppPackage());
                }
                oftenLists = oftenLists.subList(0,
                        9);
            }


            // Backwards removal again keeps indexes valid while othersList shrinks.
            for (int i = othersList.size() - 1; i >= 0; --i) {
                if (othersList.get(i) != null
                        && othersList.get(i).getLaunchAppData() != null
                        && oftenPackages.contains(othersList.get(i).getLaunchAppData().getAppPackage())) {
                    othersList.remove(othersList.get(i));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return oftenLists;
    }

    private void setupOftenList() {
        // A fresh list is handed to buildOftenApps, so its removals do not touch the list held by
        // LaunchAppDataManager.
        List<LaunchAppData> data = new ArrayList<>();
        if (LaunchAppDataManager.getInstance() != null && LaunchAppDataManager.getInstance().getLaunchAppData() != null
                && LaunchAppDataManager.getInstance().getLaunchAppData().getLaunchAppDataList() != null) {

            data.addAll(LaunchAppDataManager.getInstance().getLaunchAppData().getLaunchAppDataList());

        }
        oftenList.addAll(buildOftenApps(data));


        oftenAdapter = new LaunchAppAdapter(this, "often");
        oftenAdapter.setClickListener(itemClickListener);
        // Vertical scrolling is turned off in the grid so the outer ScrollView scrolls both grids
        // as one page.
        oftenRecyclerView.setLayoutManager(new CatchLinearLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        oftenRecyclerView.setAdapter(oftenAdapter);

        // With no often apps the whole often section is hidden and the adapter gets no data.
        if (oftenList == null || oftenList.size() == 0) {
            oftenContainer.setVisibility(View.GONE);
        } else {
            oftenAdapter.setData(oftenList);
        }
    }

    /**
     * Must run after setupOftenList, because buildOftenApps removes often apps from othersList
     * first.
     */
    private void setupOthersList() {
        othersAdapter = new LaunchAppAdapter(this, "others");

        othersAdapter.setClickListener(itemClickListener);
        othersRecyclerView.setLayoutManager(new CatchLinearLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        othersRecyclerView.setAdapter(othersAdapter);

        othersAdapter.setData(othersList);
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launch activity, for example
     * after an uninstall; a hint is shown and the miss is reported. The category is reported as
     * "from", and the screen finishes either way.
     */
    private void launchApp(LaunchAppData launchAppData, String result) {
        PackageManager packageManager = App.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(launchAppData.getAppPackage());
        if (intent == null) {
            ToastUtil2.showText(getResources().getString(R.string.app_disinstall_anchor_hint), Toast.LENGTH_SHORT);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("from", result);
            hashMap.put("result", "has not installed");
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "launch_appcard_click", hashMap);
        } else {
            // FLAG_ACTIVITY_NEW_TASK starts the target app in its own task instead of on top of
            // this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("from", result);
            hashMap.put("result", "success");
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "launch_appcard_click", hashMap);
        }
        this.finish();
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.back_button);
        keyboardLayout = (LinearLayout) findViewById(R.id.ll_keyboard);
        oftenRecyclerView = (RecyclerView) findViewById(R.id.often_used_recycler_view);
        othersRecyclerView = (RecyclerView) findViewById(R.id.other_recycler_view);
        searchButton = (ImageView) findViewById(R.id.search_button);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        searchEditText = (ClearPointEditText) findViewById(R.id.edit_search);
        searchBarContainer = (RelativeLayout) findViewById(R.id.rl_search);
        oftenContainer = (LinearLayout) findViewById(R.id.often_used_container);
        searchBox = (RelativeLayout) findViewById(R.id.rl_search_edit);
        titleText = (TextView) findViewById(R.id.title_activity);
    }

    private void setListener() {
        this.backButton.setOnClickListener(new View.OnClickListener(){


            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows and focuses the edit field and the keyboard but does not measure widths, so the
        // width animation stays skipped unless the search box was tapped before.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds another global-layout listener; each removes itself once it has
                // seen the keyboard shown and then hidden.
                listenKeyboard(keyboardLayout, keyboardListener);
                LaunchAppActivity.this.searchEditText.setVisibility(View.VISIBLE);
                LaunchAppActivity.this.searchEditText.setFocusable(true);
                LaunchAppActivity.this.searchEditText.requestFocus();

                KeyboardUtils.showKeyboardDelayedFromContext(LaunchAppActivity.this.searchEditText, LaunchAppActivity.this);


            }
        });

        searchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search box is to grow to the container width less 20 dp, starting from its
                // current width; these values drive both the widen and shrink animations.
                endWidth = searchBarContainer.getWidth() - DisplayUtil.dpToPx(App.get(), 20.0F);
                beginWidth = searchBox.getWidth();
                new StringBuilder().append("jdoe moveSearch endWidth : ").append(endWidth).append("     beginWidth : ").append(beginWidth);

                listenKeyboard(keyboardLayout, keyboardListener);
                LaunchAppActivity.this.searchEditText.setVisibility(View.VISIBLE);
                LaunchAppActivity.this.searchEditText.setFocusable(true);
                LaunchAppActivity.this.searchEditText.requestFocus();

                KeyboardUtils.showKeyboardDelayedFromContext(LaunchAppActivity.this.searchEditText, LaunchAppActivity.this);
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "launch_search_click", "");
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text with the edit field's clear control resets the filter so every other
        // app shows again.
        searchEditText.setClearTextCallBack(new ClearPointEditText.ClearTextCallBack() {
            @Override
            public void onTextCleared(boolean cleared) {
                if (othersAdapter != null) {
                    LaunchAppActivity.this.othersAdapter.getFilter().filter("");
                }
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers the Enter key from a hardware keyboard, so it searches like
                // the keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (othersAdapter != null) {
                        if (LaunchAppActivity.this.searchEditText.getText() != null && LaunchAppActivity.this.searchEditText.getText().toString() != null) {
                            String text = LaunchAppActivity.this.searchEditText.getText().toString();
                            text = text.trim();
                            LaunchAppActivity.this.othersAdapter.getFilter().filter(text, new Filter.FilterListener() {
                                @Override
                                public void onFilterComplete(int count) {
                                    // Reports "1" if the filtered others list has any item and "0"
                                    // if it is empty.
                                    EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "launch_search", "", "result",
                                            LaunchAppActivity.this.othersAdapter.getItemCount() > 0 ? "1" : "0");
                                }
                            });
                        }
                    }
                    // Returning true consumes the action so the editor does not handle it further.
                    return true;
                }
                return false;
            }
        });

        itemClickListener = new LaunchAppAdapter.ILaunchAppClick() {
            @Override
            public void onItemClick(LaunchAppDrawableData data, int pos, String category) {
                if (data == null || data.getLaunchAppData() == null || TextUtils.isEmpty(data.getLaunchAppData().getAppPackage())) {
                    return;
                }

                try {
                    // Usage is recorded before launchApp, because launchApp finishes the activity.
                    recordAppUsage(data.getLaunchAppData());
                    launchApp(data.getLaunchAppData(), category);
                    EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "launch_search_appcard_click", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        keyboardListener = new IkeyShowListener() {
            @Override
            public void onKeyboardShown() {
                if (!searchActive) {
                    searchActive = true;
                    scrollToSearchBar();
                }
            }

            @Override
            public void onKeyboardHidden() {
                // On hide the search is undone: the field goes, the title comes back and the box
                // shrinks to its measured start width.
                LaunchAppActivity.this.searchEditText.setVisibility(View.GONE);
                LaunchAppActivity.this.titleText.setVisibility(View.VISIBLE);
                if (LaunchAppActivity.this.othersAdapter != null) {
                    //when the keyboard is hidden, the search condition should be empty
                    LaunchAppActivity.this.othersAdapter.getFilter().filter("");
                }
                animateSearchWidth(endWidth, beginWidth);

                searchActive = false;
            }
        };
    }

    /**
     * Treats the keyboard as shown when the gap between the root view's height and the visible
     * frame's bottom exceeds a quarter of that height. Example: height 2000 and bottom 1200 give
     * 800, over 500, so shown; bottom 1950 gives 50, so hidden.
     */
    public void listenKeyboard(final ViewGroup rootLayout, final IkeyShowListener keyboardListener) {
        if (rootLayout == null) {
            return;
        }

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Per listener, so layout passes before the keyboard first appears are not taken as a
            // hide and do not remove the listener.
            private boolean seenShown = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                rootLayout.getWindowVisibleDisplayFrame(r);
                //获取View可见区域的bottom
                int bottom = r.bottom;
                //获取屏幕的高度
                int screenHeight = rootLayout.getRootView().getHeight();

                //获取键盘高度
                int keyboardHeight = screenHeight - bottom;
                int i = screenHeight / 4;
                boolean isKeyboardShown = keyboardHeight > i;
                new StringBuilder().append("jdoe launch onGlobalLayout heightDifference : ").append(keyboardHeight).append("   screenHeight / 4 : ").append(i);
                if (isKeyboardShown) {
                    //当键盘弹出时
                    keyboardShowing = true;
                    seenShown = true;
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardShown();
                    }

                } else if (seenShown) {
                    //当键盘隐藏时
                    rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // keyboardShowing is shared across listeners, so only the first listener to
                    // see the hide calls onKeyboardHidden.
                    if (keyboardShowing) {
                        keyboardShowing = false;
                        if (keyboardListener != null) {
                            keyboardListener.onKeyboardHidden();
                        }
                    }
                }
            }
        });
    }

    /*
     *  the interface for listening to the status of keyboard
     * */
    public interface IkeyShowListener {

        void onKeyboardHidden();

        void onKeyboardShown();
    }

    /**
     * Sets searchBox's layout width on every frame of a 150 ms animation; each value is cut to a
     * whole pixel.
     */
    private void animateSearchWidth(float from, float to) {
        // Widths are in pixels. A target width of zero or less skips the animation.
        if (to <= 0) {
            return;
        }
        ValueAnimator anim = ValueAnimator.ofFloat(from, to);

        anim.setDuration(150);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float currentValue = (float) valueAnimator.getAnimatedValue();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) searchBox.getLayoutParams();
                lp.width = (int) currentValue;
                searchBox.setLayoutParams(lp);
                new StringBuilder().append("jdoe moveSearch currentValue : ").append(currentValue);
            }

        });

        anim.start();
    }

    /**
     * If the package is already in oftenList, that entry's count becomes the clicked data's count
     * plus one; otherwise the clicked data's count is raised and it is appended when its icon is
     * cached. All entries are then sorted by count and the top nine are saved. Example: counts 3,
     * 5, 1 plus a new app going from 0 to 1 save as 5, 3, 1, 1.
     */
    private void recordAppUsage(LaunchAppData data) {
        if (oftenList == null) {
            oftenList = new ArrayList<>();
        }
        boolean exist = false;

        for (int i = 0; i < oftenList.size(); ++i) {
            LaunchAppData launchAppData = oftenList.get(i).getLaunchAppData();
            if (launchAppData == null || TextUtils.isEmpty(launchAppData.getAppPackage())) {
                continue;
            }

            if (data.getAppPackage().equals(launchAppData.getAppPackage())) {
                exist = true;
                launchAppData.setNumberOfTimes(data.getNumberOfTimes() + 1);
                break;
            }
        }

        if (!exist) {
            data.setNumberOfTimes(data.getNumberOfTimes() + 1);
            if (iconCache.containsKey(data.getAppPackage())) {
                oftenList.add(new LaunchAppDrawableData(iconCache.get(data.getAppPackage()), data));
            }
        }

        List<LaunchAppData> saveList_temp  = new ArrayList<>();
        for (int i = 0; i < oftenList.size(); ++i) {
            LaunchAppDrawableData data_temp = oftenList.get(i);
            if (data_temp == null || data_temp.getLaunchAppData() == null) {
                continue;
            }
            saveList_temp.add(data_temp.getLaunchAppData());
        }

        List<LaunchAppData> saveList = sortByUsage(saveList_temp);

        List<LaunchAppData> resultData = saveList.size() > 9 ? saveList.subList(0, 9) : saveList;
        LaunchAppDataManager.getInstance().saveLaunchAppData(new LaunchAppDataList(resultData));


    }

    /**
     * Bubble sort on a copy, highest count first; swapping only on a strictly smaller count keeps
     * equal counts in their list order, so a newly added app goes after older apps with the same
     * count.
     */
    private List<LaunchAppData> sortByUsage(List<LaunchAppData> unsorted) {
        List<LaunchAppData> dataList = new ArrayList<>();

        if (unsorted == null || unsorted.size() == 0) {
            return dataList;
        }

        dataList.addAll(unsorted);
        for (int i = 0; i < dataList.size(); i++)
            for (int j = 0; j < dataList.size() - 1 - i; j++)
                if (dataList.get(j).getNumberOfTimes() < dataList.get(j + 1).getNumberOfTimes()) {

                    LaunchAppData temp = dataList.get(j);

                    dataList.set(j, dataList.get(j + 1));
                    dataList.set(j + 1, temp);

                }

        return dataList;
    }

    private void initData() {
        // Order matters: the scan fills iconCache and othersList, which the often list uses and
        // prunes before the others grid is set up. An exception leaves later steps undone.
        try {
            loadInstalledApps();
            setupOftenList();
            setupOthersList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_app);

        initView();
        setListener();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts ToggleState(true) on the event bus while this screen is in the background, and
        // ToggleState(false) in onResume when it comes back.
        EventBusUtil.post(new ToggleState(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusUtil.post(new ToggleState(false));
    }

}
