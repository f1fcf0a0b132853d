/*
 * Singleton config for the anchor side that copies bundled filter, makeup, PK effect, games and PK
 * win-streak files out of the APK assets into the folder paths inherited from the base config.
 * copyZip calls doCopy once per asset folder. Each call lists that asset folder, creates the
 * target directory, and copies zip and image files that are not yet there.
 */
package com.dallevex.nimogameassist.beauty;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil;

import java.io.File;
import java.io.InputStream;

/**
 * 为主播端配置的美颜一些信息
 * <p>
 * 1.copy一些sd卡的文件操作
 * 2.一些配置路径
 */
public class BeautySettingConfigForAnchor extends BaseBeautySettingConfig {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static BeautySettingConfigForAnchor sInstance = null;

    public static BeautySettingConfigForAnchor getInstance() {
        if (sInstance == null) {
            synchronized (BeautySettingConfigForAnchor.class) {
                if (sInstance == null) {
                    sInstance = new BeautySettingConfigForAnchor();
                }
            }
        }
        return sInstance;
    }

    private BeautySettingConfigForAnchor() {
    }


    @Override
    protected void copyZip() {
        doCopy(App.get(), "br_huya_filter", filterFilesPath);
        doCopy(App.get(), "br_huya_makeup", makeUpFilesPath);
        doCopy(App.get(), "br_pk_effect", pkEffectPath);
        doCopy(App.get(), "br_games", gamesPath);
        doCopy(App.get(), "br_pk_win_streak", pkWinStreakPath);

    }


    private void doCopy(Context context, String name, String path) {

        AssetManager assetManager = context.getAssets();
        try {
            String files[] = assetManager.list(name);
            File toFile = new File(path);
            if (!toFile.exists()) {
                toFile.mkdirs();
            }
            for (String a : files) {
                Log.e("BeautySettingConfig", "path=" + a);
                // A zip is skipped when an entry named after it without the suffix already exists
                // at the target, e.g. skin.zip is not copied if path/skin exists; otherwise the
                // zip is copied under its own name.
                if (a.endsWith(".zip")) {
                    int pos = a.lastIndexOf(".zip");
                    String spath = a.substring(0, pos);
                    File bpath = new File(path + "/" + spath);
                    if (!bpath.exists()) {
                        InputStream inputStream = assetManager.open(name + "/" + a);
                        FileUtil.copyFile(inputStream, new File(path + "/" + a));
                    }


                } else if (a.endsWith(".jpg") || a.endsWith(".png")) {
                    File bpath = new File(path + "/" + a);
                    if (!bpath.exists()) {
                        Log.e("BeautySettingConfig", " not exist spath=" + a);
                        InputStream inputStream = assetManager.open(name + "/" + a);
                        FileUtil.copyFile(inputStream, new File(path + "/" + a));
                    } else {
                        Log.e("BeautySettingConfig", " existspath=" + a);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("BeautySettingConfig", "error:" + e.getMessage());
        }

    }
}
