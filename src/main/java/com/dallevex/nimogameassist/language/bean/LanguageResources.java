package com.dallevex.nimogameassist.language.bean;

import java.io.Serializable;

/**
 * One language in the language pickers: its code and lcid, its own name, the picker's title and
 * "selected" label in that language, and whether it is the chosen one. Handed between screens in
 * a Bundle.
 */
public class LanguageResources implements Serializable {
    private String code;
    private String lcid;
    private String title;
    private String language;
    private String languageSelect;
    private boolean select;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLcid() {
        return lcid;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageSelect() {
        return languageSelect;
    }

    public void setLanguageSelect(String languageSelect) {
        this.languageSelect = languageSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
