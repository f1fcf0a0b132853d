/*
 * A serializable data holder for a list of language entries. Each entry has a country code, a
 * language code, a display name and an lcid string, and the class offers only getters and setters.
 */
package com.dallevex.nimogameassist.gdpr;

import java.io.Serializable;
import java.util.List;

public class LanguageData implements Serializable {

    private List<LanguageDataBean> languageDataList;

    public List<LanguageDataBean> getLanguageDataList() {
        return languageDataList;
    }

    public void setLanguageDataList(List<LanguageDataBean> languageDataList) {
        this.languageDataList = languageDataList;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing LanguageData
     * and needs one to be created. Serializing an entry also serializes that outer instance.
     */
    public class LanguageDataBean implements Serializable{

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

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }

        public void setLcid(String lcid) {
            this.lcid = lcid;
        }
    }
}
