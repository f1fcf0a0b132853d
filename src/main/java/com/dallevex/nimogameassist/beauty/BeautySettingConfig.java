/*
 * Lazily created singleton that, when asked for defaults, copies the bundled beauty resources for
 * filters, makeup, PK effects, games and PK win streaks from APK assets into their target
 * directories. Copying skips each entry whose target already exists, so repeated calls only fill
 * in what is absent.
 */
package com.dallevex.nimogameassist.beauty;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil;

import java.io.File;

public class BeautySettingConfig extends BaseBeautySettingConfig {

    private static final String TAG = "BeautySettingConfig";

    private static volatile BeautySettingConfig instance;
    private  BeautySettingConfig() {
    }
    /**
     * Double-checked locking; the volatile field keeps a second thread from seeing a partly built
     * instance.
     */
    public static BeautySettingConfig getInstance() {
        if (instance == null) {
            synchronized (BeautySettingConfig.class) {
                if (instance == null) {
                    instance = new BeautySettingConfig();
                }
            }
        }
        return instance;
    }

    @Override
    protected void loadDefaults() {
        //load default settings
        copyAssetFolder(App.get(), "br_huya_filter" , filterDir);


        copyAssetFolder(App.get(),"br_huya_makeup" , makeupDir);
        copyAssetFolder(App.get(),"br_pk_effect", pkEffectDir);
        copyAssetFolder(App.get(),"br_games", gamesDir);
        copyAssetFolder(App.get(),"br_pk_win_streak", pkWinStreakDir);

}

    /**
     * Only .zip, .jpg and .png entries are copied; other names are skipped.
     */
    private void copyAssetFolder(Context context, String assertFileName, String targetPath) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        String spath = null;
        try {
            files = assetManager.list(assertFileName);
            File targetDir = new File(targetPath);
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            for (String idx_path : files) {
                Log.e(TAG,"path="+idx_path);
                if (idx_path.endsWith(".zip")) {
                    spath = idx_path.substring(0, idx_path.lastIndexOf(".zip"));
                    // A zip is skipped once its unpacked folder exists: effects.zip is not copied
                    // when targetPath/effects is present, whether or not the zip file itself is
                    // there.
                    if (!new File(targetPath + "/" + spath).exists() ) {
                        FileUtil.copyFile(assetManager.open(assertFileName + "/" + idx_path),
                                new File(targetPath + "/" + idx_path));
                    }
                }else if (idx_path.endsWith(".jpg") || idx_path.endsWith(".png")) {
                    if (!new File(targetPath + "/" + idx_path).exists()) {
                        Log.e(TAG," not exist spath="+idx_path);
                        FileUtil.copyFile(assetManager.open(assertFileName + "/" + idx_path),
                                new File(targetPath + "/" + idx_path));
                    }else {
                        Log.e(TAG," existspath="+idx_path);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure stops the loop, so entries after the failing one are not copied in this
            // call; the error is only logged.
            e.printStackTrace();
            Log.e(TAG,"error:"+e.getMessage());
        }
    }
}
