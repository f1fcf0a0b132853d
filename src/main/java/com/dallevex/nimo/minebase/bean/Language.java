package com.dallevex.nimo.minebase.bean;

import java.io.Serializable;

/**
 * One language of the app's language list (language.json): its name, codes and lcid.
 */
public class Language implements Serializable {

    private String countryCode;
    private String languageCode;
    private String languageName;
    private String lcid;

    public String getCountryCode() {
        return countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLcid() {
        return lcid;
    }
}
