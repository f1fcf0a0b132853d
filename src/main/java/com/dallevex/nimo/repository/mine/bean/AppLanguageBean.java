/*
 * Wraps a list of Language entries; the field is package-private and null until set, and the
 * setter stores the given list itself.
 */
package com.dallevex.nimo.repository.mine.bean;

import com.dallevex.nimo.minebase.bean.Language;

import java.util.List;

public class AppLanguageBean {
    List<Language> languageDataList;

    public List<Language> getLanguageDataList() {
        return languageDataList;
    }

    public void setLanguageDataList(List<Language> languageDataList) {
        this.languageDataList = languageDataList;
    }
}
