/*
 * Static helpers behind the GDPR flow. They read the country and permission configuration JSON
 * from app assets off the main thread, and report which requested permissions are granted. They
 * also map permission group names to localized labels, deduplicate permission lists by group, and
 * wipe caches: the Glide disk cache, the internal cache dir, the external files dir, and WebView
 * data and cookies. Asset loads and cache wiping run on an io scheduler and deliver results on the
 * main thread. A load failure reaches the callback as null.
 */
package com.dallevex.nimogameassist.gdpr;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class GdprUtils {

    /**
     * Group names that getPermissionDescription compares case-insensitively. These fields are
     * public and not final.
     */
    public static String locationPermission = "LOCATION";
    public static String microphonePermission = "MICROPHONE";
    public static String calendarPermission = "CALENDAR";
    public static String cameraPermission = "CAMERA";
    public static String contactsPermission = "CONTACTS";
    public static String phonePermission = "PHONE";
    public static String storagePermission = "STORAGE";
    public static String smsPermission = "SMS";
    public static String sensorsPermission = "SENSORS";


    /**
     * clean inner sandbox
     */
    static void runCleanInnerData() {
        cleanInnerData();
    }

    /**
     * clean extern sandbox
     */
    static void runCleanExternalData() {

        cleanExternalData();
    }

    /**
     * getExternalFilesDir(null) returns null when shared storage is unavailable. In that case, or
     * when the directory does not exist, nothing is deleted. Exceptions are printed and swallowed.
     */
    private static void cleanExternalData() {
        try {
            File filesPath = App.get().getExternalFilesDir(null);
            if (filesPath == null || !filesPath.exists()) {
                return;
            }
            String filePath = filesPath.getAbsolutePath();
            LogUtils.d("huehn GdprUtils cleanExternalData filePath : " + filePath + "      path : " + filesPath.getPath());
            FileUtil2.deleteDirectory(filePath);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * WebView clearing is only posted to the main thread here. The cache dir is deleted at once,
     * without waiting for that post to run.
     */
    private static void cleanInnerData() {
        try {
            clearWebViewCache();
            String cachePath = App.get().getCacheDir().getAbsolutePath();
            LogUtils.d("huhen GdprUtils cleanInnerData cachePath : " + cachePath + "      path : " + App.get().getCacheDir().getPath());
            FileUtil2.deleteDirectory(cachePath);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on an io thread because Glide's clearDiskCache must not run on the main thread. The
     * observer gets true or false on the main thread.
     */
    public static void clearAppCache(Observer<Boolean> observer) {
        try {
            io.reactivex.Observable.just(true).map(new Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean result) throws Exception {
                    boolean isSuccess = false;
                    try {
                        //glide cache
                        com.bumptech.glide.Glide.get(App.get()).clearDiskCache();

                        //sandbox
                        runCleanInnerData();
                        runCleanExternalData();



                        isSuccess = true;
                    } catch (Exception ex) {

                    }

                    // Only a Glide failure can leave this false, because both clean steps catch
                    // their own exceptions. A failure is reported as false rather than through
                    // onError.
                    return isSuccess;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * clear webview cache,
     */
    private static void clearWebViewCache() {

        // WebView may only be created and used on the main thread, so the work is posted to the
        // main looper. This applies even when the caller is on an io thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    //html cache
                    WebView webView = new WebView(App.get());
                    webView.clearCache(true);
                    webView.clearHistory();
                    webView.clearFormData();
                    webView.clearMatches();
                    webView.clearSslPreferences();
                    webView.destroy();

                    // Cookie removal is asynchronous, and its callbacks only log the outcome.
                    // flush then writes the current cookie state to storage.
                    CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean aBoolean) {
                            LogUtils.d("huehn clearWebViewAllCache removeAllCookies : " + aBoolean);
                        }
                    });
                    CookieManager.getInstance().removeSessionCookies(new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean aBoolean) {
                            LogUtils.d("huehn clearWebViewAllCache removeSessionCookies : " + aBoolean);
                        }
                    });
                    CookieManager.getInstance().flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns granted permissions in manifest request order. The list is empty when nothing is
     * requested, when nothing is granted, or when the package lookup fails.
     */
    public static List<String> getAppPermissionList() {
        List<String> list = new ArrayList<>();
        try {

            PackageManager packageManager = App.get().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions != null) {
                for (String permission : permissions) {
                    if (TextUtils.isEmpty(permission)) continue;
                    // Each requested permission is checked individually. Empty names are skipped,
                    // and any result other than PERMISSION_GRANTED leaves the name out.
                    int checkResult = packageManager.checkPermission(permission, App.getPackageName());
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        list.add(permission);
                        LogUtils.d("huehn getAppPermissionList hasPermission : " + permission);
                    } else {
                        LogUtils.d("huehn getAppPermissionList hasNotPermission : " + permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.d("huehn getAppPermissionList e");
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The asset is read and parsed with Gson on an io thread. The callback runs on the main thread
     * with the parsed PrCountry, or with null on any failure.
     */
    public static void fetchCountryConfig(final Consumer<PrCountry> callback) {
        io.reactivex.Observable.just(true).map(new Function<Boolean, PrCountry>() {
            @Override
            public PrCountry apply(Boolean result) throws Exception {
                Gson g = new Gson();
                try {
                    String json = FileUtil2.readStreamToString(App.get().getAssets().open("br_pr_country.json"));
                    PrCountry prCountry = g.fromJson(json, PrCountry.class);
                    return prCountry;
                } catch (IOException e) {
                    LogUtils.d("huehn GdprUtils io error : " + e);
                    e.printStackTrace();
                }
                // RxJava 2 forbids null from map, so returning null here signals onError with a
                // NullPointerException. A Gson parse exception takes the same onError path.
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PrCountry>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PrCountry prCountry) {
                if (callback != null) {
                    try {
                        callback.accept(prCountry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The error path hands null to the callback. Callback exceptions are printed, so they
            // never reach RxJava.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("huehn GdprUtils country error : " + e);
                if (callback != null) {
                    try {
                        callback.accept(null);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * get app permission config
     *
     * @param callback ResultConsumer
     */
    public static void fetchPermissionConfig(final Consumer<PrPermission> callback) {
        // Same flow as fetchCountryConfig, reading br_pr_permission_list.json into PrPermission. A
        // read or parse failure reaches the callback as null through onError.
        io.reactivex.Observable.just(true).map(new Function<Boolean, PrPermission>() {
            @Override
            public PrPermission apply(Boolean result) throws Exception {
                Gson g = new Gson();
                try {
                    String json = FileUtil2.readStreamToString(App.get().getAssets().open("br_pr_permission_list.json"));
                    PrPermission permissionList = g.fromJson(json, PrPermission.class);

                    return permissionList;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PrPermission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PrPermission prCountry) {
                if (callback != null) {
                    try {
                        callback.accept(prCountry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("huehn GdprUtils permission error : " + e);
                if (callback != null) {
                    try {
                        callback.accept(null);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * remove duplicate permission
     *
     * @param list List<PermissionData>
     * @return removed duplicates List<PermissionData>
     */
    public static List<PermissionData> removeDuplicatePermissions(List<PermissionData> list) {
        // Null or single-item lists are returned as they are. Otherwise the same list is changed
        // in place and returned.
        if (list == null || list.size() <= 1) return list;
        try {
            Set<String> set = new HashSet();
            PermissionData item;
            // The scan runs from the end, so removing at index i never shifts the indices still to
            // be visited. The last item of each permissionGroup survives. For example, groups [A,
            // B, A] become [B, A]. Null items are skipped, and null groups count as one group.
            for (int i = list.size() - 1; i >= 0; i--) {
                item = list.get(i);
                if (item == null) continue;

                if (set.contains(item.permissionGroup)) {
                    list.remove(item);
                }  else {
                    set.add(item.permissionGroup);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Matches the group name case-insensitively against the fields above and returns the matching
     * string resource, for example "camera" gives br_access_camera. A null or unknown name gives
     * an empty string.
     */
    public static String getPermissionDescription(String permission) {
        String permissionName = "";

        if (calendarPermission.equalsIgnoreCase(permission)) {
            //calendar
            permissionName = App.get().getResources().getString(R.string.br_access_calendar);
        } else if (cameraPermission.equalsIgnoreCase(permission)) {
            //camera
            permissionName = App.get().getResources().getString(R.string.br_access_camera);
        } else if (contactsPermission.equalsIgnoreCase(permission)) {
            //contacts
            permissionName = App.get().getResources().getString(R.string.br_access_contacts);
        } else if (locationPermission.equalsIgnoreCase(permission)) {
            //location
            permissionName = App.get().getResources().getString(R.string.br_location);
        } else if (microphonePermission.equalsIgnoreCase(permission)) {
            //microphone
            permissionName = App.get().getResources().getString(R.string.br_access_microphone);
        } else if (phonePermission.equalsIgnoreCase(permission)) {
            //phone
            permissionName = App.get().getResources().getString(R.string.br_access_phone);
        } else if (sensorsPermission.equalsIgnoreCase(permission)) {
            //sensors
            permissionName = App.get().getResources().getString(R.string.br_access_sensors);
        } else if (smsPermission.equalsIgnoreCase(permission)) {
            //sms
            permissionName = App.get().getResources().getString(R.string.br_access_sms);
        } else if (storagePermission.equalsIgnoreCase(permission)) {
            //storage
            permissionName = App.get().getResources().getString(R.string.br_access_storage);
        }


        return permissionName;
    }

}
