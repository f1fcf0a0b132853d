/*
 * Serializable launch option that records which page opens first; it defaults to GAME_PAGE.
 */
package com.dallevex.nimogameassist.api.bean;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GalneNexLaunchParam implements Serializable {

    public static final int GAME_PAGE = 0;
    public static final int SHOW_PAGE = 1;

    /**
     * SOURCE retention lets lint check that callers pass GAME_PAGE or SHOW_PAGE; nothing checks
     * the value at runtime.
     */
    @IntDef(value = {GAME_PAGE, SHOW_PAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DefaultPage {
    }

    private int mDefaultPage = GAME_PAGE;


    /**
     * Private and returns this, so the setter can only be chained from inside this class.
     */
    private GalneNexLaunchParam setDefaultPage(@DefaultPage int defaultPage) {
        mDefaultPage = defaultPage;
        return this;
    }

    public int getDefaultPage() {
        return mDefaultPage;
    }

    @Override
    public String toString() {
        return "GalneNexLaunchParam{" +
                "mDefaultPage=" + mDefaultPage +
                '}';
    }

}
