/*
 * Shows a three-column grid of up to six apps to launch: recently launched apps read from
 * LaunchAppLocalDataProperty, topped up with other installed apps. initView wires the listeners
 * first and then builds the data. initAllAppsData collects installed apps and their icons,
 * deleteApps drops stored entries that are no longer installed, and initLocalRecycler fills the
 * grid. Clicking a tile raises that app's launch count, re-sorts and persists the history (kept to
 * nine entries), starts the app and dismisses the dialog; the "more" text opens LaunchAppActivity
 * instead.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.live.LaunchAppAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.live.LaunchAppData;
import com.dallevex.nimogameassist.bean.live.LaunchAppDataList;
import com.dallevex.nimogameassist.bean.live.LaunchAppDrawableData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LaunchAppActivity;
import com.dallevex.nimogameassist.utils.LaunchAppLocalDataProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class LaunchAppDialog extends BaseDialog {
    /**
     * Request code used only when the host is a BaseAppCompatActivity, so that activity can
     * receive LaunchAppActivity's result.
     */
    public static final int LAUNCH_APP_REQUEST = 3000;
    public static final int LAUNCH_APP_RESPONSE = 3001;

    private TextView moreText;
    private ImageView closeImg;
    private RecyclerView recyclerView;
    private LaunchAppData launchAppData;
    private LaunchAppAdapter launchAppNormalAdapter;
    /**
     * Tiles actually shown: surviving recent apps first, then filler apps.
     */
    private List<LaunchAppDrawableData> launchAppLocalList = new ArrayList<>();
    /**
     * Every installed app except this one; deleteApps later strips the recent ones, so filler
     * never repeats a recent tile.
     */
    private List<LaunchAppDrawableData> launchAllAppList = new ArrayList<>();
    /**
     * Copy of the recent tiles taken before filler is appended; a click counts and persists this
     * list, not the shown one.
     */
    private List<LaunchAppDrawableData> originLocalAppList = new ArrayList<>();
    /**
     * Maps package name to icon for installed apps; it serves both as the installed check and as
     * the icon source for stored entries.
     */
    private HashMap<String, Drawable> launchAppAllNameMap = new HashMap<>();
    private HashSet<String> launchAppLocalNameSet = new HashSet<>();

    private LaunchAppAdapter.ILaunchAppClick iLaunchAppClick;

    /**
     * Grid target size; the stored history is capped at MAX_LOCAL_DATA + 3, which is nine entries.
     */
    public final static int MAX_LOCAL_DATA = 6;

    public LaunchAppDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.br_launch_app_dialog);
        recyclerView = findViewById(R.id.launch_app_dialog_recycler);
        moreText = findViewById(R.id.launch_app_more_text);
        closeImg = findViewById(R.id.launch_app_close);

        // setListener must run first: initLocalRecycler hands iLaunchAppClick to the adapter,
        // which would otherwise get null.
        setListener();
        initData();
    }

    private void initData(){
        // A failure while reading packages or stored data is only printed, leaving the grid with
        // whatever was filled so far.
        try {
            initAllAppsData();
            initLocalRecycler();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener(){

        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an activity can start another for a result; from any other context the
                // activity is started plainly and no result returns.
                if (getContext() instanceof  BaseAppCompatActivity) {
                    Intent localIntent = new Intent((BaseAppCompatActivity)getContext(), LaunchAppActivity.class);
                    ((BaseAppCompatActivity)getContext()).startActivityForResult(localIntent, LAUNCH_APP_REQUEST);
                } else {
                    Intent localIntent = new Intent(getContext(), LaunchAppActivity.class);
                    getContext().startActivity(localIntent);
                }
                // Each exit path reports launch_pop_click, with result set to "more", "close" or
                // the 1-based tile position.
                StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "launch_pop_click", "", "result", "more");
                dismiss();
            }
        });


        iLaunchAppClick = new LaunchAppAdapter.ILaunchAppClick() {

            @Override
            public void onItemClick(LaunchAppDrawableData launchAppData, int pos, String from) {
                // Entries without a package name are ignored and the dialog stays open.
                if (launchAppData == null || launchAppData.getLaunchAppData() == null
                        || TextUtils.isEmpty(launchAppData.getLaunchAppData().getAppPackage())){
                    return;
                }
                try {
                    // The count is saved before the launch. If either step throws, the trace is
                    // printed and the report and dismiss are skipped.
                    saveLaunchLocalData(launchAppData.getLaunchAppData());
                    launchApps(launchAppData.getLaunchAppData(), from);
                    // pos is zero-based, so the first tile is reported as 1.
                    StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "launch_pop_click",
                            "", "result", (pos + 1) + "");
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "launch_pop_click", "", "result", "close");
                dismiss();
            }
        });
    }

    //所有应用的包名集合
    private void initAllAppsData(){
        PackageManager pm = App.getPackageManager();
        List<PackageInfo> allAppList = SystemUtil.getPackagesByType(App.get(), 2);
        for ( PackageInfo info : allAppList) {
            // This app's own package is skipped so it never appears as a tile.
            if (info != null && info.applicationInfo != null && !App.get().getPackageName().equals(info.packageName)) {
                launchAppData = new LaunchAppData(info.applicationInfo.loadLabel(pm).toString(),
                        info.packageName, 0);
                Drawable tempDrawable = info.applicationInfo.loadIcon(pm);
                launchAppAllNameMap.put(launchAppData.getAppPackage(), tempDrawable);
                launchAllAppList.add(new LaunchAppDrawableData(tempDrawable, launchAppData));
            }
        }
        // With no packages returned, dismiss is requested, though initLocalRecycler still runs
        // afterwards.
        if (allAppList.size() == 0 ) {
            dismiss();
        }
    }

    //初始化最近使用recyclerView
    private void initLocalRecycler(){
        // A missing property instance or list leaves localList empty, so the grid holds only
        // filler apps.
        List<LaunchAppData> localList = new ArrayList<>();
        if (LaunchAppLocalDataProperty.getInstance() == null
                || LaunchAppLocalDataProperty.getInstance().getLaunchAppDataList() == null
                || LaunchAppLocalDataProperty.getInstance().getLaunchAppDataList().getLaunchAppDataList() == null) {
        } else {
            localList.addAll(LaunchAppLocalDataProperty.getInstance().getLaunchAppDataList().getLaunchAppDataList());
        }
        launchAppLocalList.addAll(deleteApps(localList));
        // Taken before filler is appended, so later saves touch only real history.
        originLocalAppList.addAll(launchAppLocalList);
        launchAppNormalAdapter = new LaunchAppAdapter(getContext(), "pop");
        launchAppNormalAdapter.setClickListener(iLaunchAppClick);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(launchAppNormalAdapter);
        // Filler tops the grid up to MAX_LOCAL_DATA. With 4 recent tiles and 10 other apps, lowNum
        // is 2 and the first two others are added. If lowNum is not below the count of other apps,
        // all of them are added. With 6 to 9 recent tiles, nothing is added.
        if (launchAppLocalList != null && launchAppLocalList.size() < MAX_LOCAL_DATA && launchAppLocalList != null) {
            int lowNum = MAX_LOCAL_DATA - launchAppLocalList.size();
            if (lowNum > 0 && lowNum < launchAllAppList.size()) {
                launchAppLocalList.addAll(launchAllAppList.subList(0, lowNum));
            } else {
                launchAppLocalList.addAll(launchAllAppList);
            }
        }
        launchAppNormalAdapter.setData(launchAppLocalList);
    }

    /**
     * Orders entries by launch count, highest first, using a bubble sort; the strict < keeps equal
     * counts in their earlier order. For example, counts [1, 3, 2] become [3, 2, 1]. Null or empty
     * input yields a new empty list.
     */
    private List<LaunchAppData> sortLaunchLocalData(List<LaunchAppData> list){
        List<LaunchAppData> showList = new ArrayList<>();
        if (list == null || list.size() == 0){
            return showList;
        }
        showList.addAll(list);
        for (int i = 0; i < showList.size(); i++) {
            for (int j = 0; j < showList.size() - 1 - i; j++) {
                if (showList.get(j).getNumberOfTimes() < showList.get(j + 1).getNumberOfTimes()) {
                    LaunchAppData launchAppData = showList.get(j);
                    showList.set(j, showList.get(j + 1));
                    showList.set(j + 1, launchAppData);
                }
            }
        }
        LogUtils.d(showList);
        return showList;
    }

    private void saveLaunchLocalData(LaunchAppData launchAppData){

        if (originLocalAppList == null) {
            originLocalAppList = new ArrayList<>();
        }
        // An app already in the history gets its count set to the clicked entry's count plus one.
        // Otherwise the clicked entry itself is incremented and appended, but only if its package
        // is installed, so an unknown package is not saved.
        boolean isUpdata = false;
        for (int i = 0; i < originLocalAppList.size(); i++) {
            LaunchAppData localData = originLocalAppList.get(i).getLaunchAppData();
            if (localData != null && !TextUtils.isEmpty(localData.getAppPackage())
                    && launchAppData.getAppPackage().equals(localData.getAppPackage())) {
                isUpdata = true;
                localData.setNumberOfTimes(launchAppData.getNumberOfTimes() + 1);
                break;
            }
        }

        if (!isUpdata){
            launchAppData.setNumberOfTimes(launchAppData.getNumberOfTimes() + 1);
            if (launchAppAllNameMap.containsKey(launchAppData.getAppPackage())) {
                originLocalAppList.add(
                        new LaunchAppDrawableData(launchAppAllNameMap.get(launchAppData.getAppPackage()), launchAppData));
            }

        }

        List<LaunchAppData> saveList = new ArrayList<>();
        for (int i = 0; i < originLocalAppList.size(); i++) {
            LaunchAppDrawableData data = originLocalAppList.get(i);
            if (data != null && data.getLaunchAppData() != null){
                saveList.add(data.getLaunchAppData());
            }
        }
        // Sorting before the cut keeps the nine most-launched apps; for example, ten entries lose
        // the last one after sorting, which has the lowest count.
        saveList = sortLaunchLocalData(saveList);
        if (saveList.size() > MAX_LOCAL_DATA + 3) {
            saveList = saveList.subList(0, MAX_LOCAL_DATA + 3);
        }
        LogUtils.d(saveList);
        LaunchAppLocalDataProperty.getInstance().saveLaunchAppDataList(new LaunchAppDataList(saveList));
    }

    private void launchApps(LaunchAppData launchAppData, String from) {
        // A null intent means the package has no launchable entry. The user sees a toast and "has
        // not installed" is reported instead of a launch.
        Intent intent = App.getPackageManager().getLaunchIntentForPackage(launchAppData.getAppPackage());
        if (intent == null) {
            ToastHelper.show(getContext().getResources().getString(R.string.br_app_game_launch_game_nogame), Toast.LENGTH_SHORT);

            HashMap<String, String> event = new HashMap<>();
            event.put("from", from);
            event.put("result", "has not installed");
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "launch_appcard_click", event);
            return;
        }
        // NEW_TASK is needed because getContext() may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);

        HashMap<String, String> event = new HashMap<>();
        event.put("from", from);
        event.put("result", "success");
        StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "launch_appcard_click", event);
    }

    //删除已卸载应用
    private List<LaunchAppDrawableData> deleteApps(List<LaunchAppData> list){
        // Turns stored entries into tiles, keeps only packages that are still installed, and
        // records the kept packages in launchAppLocalNameSet.
        List<LaunchAppDrawableData> showList = new ArrayList<>();
        try {
            if (launchAllAppList != null && list != null && launchAppAllNameMap != null){
                boolean isDelete = false;
                // Walking backwards lets uninstalled entries be removed from list without skipping
                // any. showList is therefore built in reverse and flipped afterwards to keep the
                // stored order.
                for (int i = list.size() - 1; i >= 0; i--){
                    LaunchAppData tempData = list.get(i);
                    if (tempData == null || tempData.getAppPackage() == null) {
                        continue;
                    }
                    if (launchAppAllNameMap.containsKey(tempData.getAppPackage())) {
                        launchAppLocalNameSet.add(tempData.getAppPackage());
                        showList.add(new LaunchAppDrawableData(launchAppAllNameMap.get(tempData.getAppPackage()), tempData));
                    } else {
                        list.remove(tempData);
                        isDelete = true;
                    }
                }
                Collections.reverse(showList);
                LogUtils.d(showList);
                // The pruned history is written back, capped at nine, only when something was
                // removed.
                if (isDelete){
                    if (list.size() > MAX_LOCAL_DATA + 3){
                        list = list.subList(0, MAX_LOCAL_DATA + 3);
                    }
                    LaunchAppLocalDataProperty.getInstance().saveLaunchAppDataList(new LaunchAppDataList(list));
                }
                // Tiles past the ninth are dropped and their packages are taken out of the set, so
                // those apps can still appear as filler.
                if (showList.size() > MAX_LOCAL_DATA + 3){
                    for (int i = MAX_LOCAL_DATA + 3; i < showList.size(); i++) {
                        launchAppLocalNameSet.remove(showList.get(i).getLaunchAppData().getAppPackage());
                    }
                    showList = showList.subList(0, MAX_LOCAL_DATA + 3);
                    LogUtils.d(showList);
                }
                // This removal happens before initLocalRecycler pads the grid, which stops a
                // recent app from showing twice.
                for (int i = launchAllAppList.size() - 1; i >= 0; i--) {
                    LaunchAppDrawableData data = launchAllAppList.get(i);
                    if (data != null && data.getLaunchAppData() != null && launchAppLocalNameSet.contains(data.getLaunchAppData().getAppPackage())){
                        launchAllAppList.remove(data);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return showList;
    }
}
