/*
 * Holds one language entry as public fields: a language code, a numeric lcid, a language name and
 * a country code, each with a plain getter and setter.
 */
package com.dallevex.nimogameassist.bean.language;

public class LcidModel {

    public String country_code;
    public String language_code;
    public long lcid;
    public String language_name;

    /**
     * Arguments run language code, lcid, language name, then country code last. This differs from
     * the field order, so positional callers must follow this list.
     */
    public LcidModel(String language_code, long lcid, String language_name, String country_code) {
        this.language_code = language_code;
        this.lcid = lcid;
        this.language_name = language_name;
        this.country_code = country_code;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public long getLcid() {
        return lcid;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }

    public void setLcid(long lcid) {
        this.lcid = lcid;
    }

    public LcidModel() {
    }
}
