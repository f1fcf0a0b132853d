/*
 * Holds the list of Language entries for the app language picker. The list stays null until it is
 * set.
 */
package com.dallevex.nimo.minebase.bean;

import java.util.List;

/**
 * App语言切换列表的数据
 */

public class AppLanguageBean {

    List<Language> languageDataList;

    public List<Language> getLanguageDataList(){
        return languageDataList;
    }

    public void setLanguageDataList(List<Language> languageDataList) {
        this.languageDataList = languageDataList;
    }

}
