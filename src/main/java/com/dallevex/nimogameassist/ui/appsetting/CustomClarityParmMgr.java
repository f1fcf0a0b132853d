/*
 * Process-wide holder for LivingParams, persisted as JSON under the key "LivingParam" through
 * JsonPreference. getInstance creates the single instance through Singleton with a null key.
 * Saving, clearing and reading all go through that one preference.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import com.dallevex.nimogameassist.core.util.Singleton;
import com.dallevex.nimogameassist.rtmp.model.LivingParams;
import com.dallevex.nimogameassist.udb.property.JsonPreference;

/**
  *  参数管理类
 */
public class CustomClarityParmMgr {
    private JsonPreference<LivingParams> mLivingParams;

    private CustomClarityParmMgr() {
        mLivingParams = new JsonPreference<LivingParams>(null, "LivingParam", LivingParams.class);
    }

    private static Singleton<CustomClarityParmMgr, Void> singleton = new Singleton<CustomClarityParmMgr, Void>() {
        @Override
        protected CustomClarityParmMgr newInstance(Void key) {
            return new CustomClarityParmMgr();
        }
    };

    public static CustomClarityParmMgr getInstance() {
        return singleton.getInstance(null);
    }

    public void saveParamsInfo(LivingParams obj) {
        mLivingParams.set(obj);
    }

    public void clearParamsInfo() {
        // Clearing is a save of null; there is no separate removal path.
        saveParamsInfo(null);
    }

    public LivingParams getLivingParamsData() {
        String json = mLivingParams.toString();
        return mLivingParams.get();
    }

}
