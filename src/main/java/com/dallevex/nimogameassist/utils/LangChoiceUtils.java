/*
 * Picks the text for the app's server language from a language-keyed map, and falls back to
 * defaultLang when the map is null or that language's entry is null or empty.
 */
package com.dallevex.nimogameassist.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 语言选择，获取对应语言的语言
 */

public class LangChoiceUtils {

    /**
     * 获取文字的语言
     */
    public static String getLangString(String defaultLang, Map<String, String> langMap) {

        if(langMap != null){
            String choiceLang = SystemUtil.getPushToServerLanguage();
            if (!TextUtils.isEmpty(langMap.get(choiceLang))) {
                return langMap.get(choiceLang);
            }
        }
        return defaultLang;
    }
}
