/*
 * Holds app-wide flags and checks for the Nimo app as a single eagerly created instance.
 * addNimoFromType and isFromNimo write and read the same "fromType" intent extra. The live-screen
 * state is kept in the shared static liveState holder.
 */
package com.dallevex.nimogameassist.core.util;

import android.content.Intent;
import android.text.TextUtils;

import com.dallevex.nimogameassist.core.App;

public class NimoAppUtil {

    /**
     * 默认是 false
     */
    public static ValueHolder<Boolean> liveState = new ValueHolder<>(false, null);
    private static final String DEV = "DEV";
    private static final String QA = "QA";

    private static NimoAppUtil sInstance = new NimoAppUtil();

    private NimoAppUtil() {

    }

    public static NimoAppUtil getInstance() {

        return sInstance;
    }

    /**
     * True only when the "fromType" extra equals "nimo", as written by addNimoFromType. A null
     * intent or a missing extra gives false.
     */
    public static boolean isFromNimo(Intent intent) {
        if (intent != null && intent.hasExtra("fromType")) {
            String fromType = intent.getStringExtra("fromType");
            if (TextUtils.equals("nimo", fromType)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断是否是nimo的应用
     */
    public boolean isNimoApp() {
        try {
            String packageName = App.get().getPackageName();
            if (packageName != null) {
                // Matches the exact package name or any package name nested under it.
                if (packageName.equals("com.dallevex.nimo") || packageName.startsWith("com.dallevex.nimo.")) {
                    return true;
                }
                return false;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 开播页面是否显示
     */
    public boolean isOpenLiving() {
        try {
            // Any exception, such as a null held value, yields false.
            return liveState.getValue().booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void setBroadcasterEnv(String env) {
        try {
            // Matches "qa" or "dev" in any letter case. Other values leave the QA flag as it is,
            // since this method never clears it. A null env throws inside the try and is printed.
            if (env.equalsIgnoreCase(QA) || env.equalsIgnoreCase(DEV)) {
                SystemUtil.setQaFlag(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setShowState(boolean equalsIgnoreCase) {
        // The new value is passed through setValueIfChanged on the shared holder.
        liveState.setValueIfChanged(equalsIgnoreCase);
    }

    public static void addNimoFromType(Intent intent) {
        if (intent != null) {
            intent.putExtra("fromType", "nimo");
        }
    }
}
