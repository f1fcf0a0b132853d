/*
 * Pairs a WorldLangEntity with an int index. Both fields are public, and index stays 0 until set.
 */
package com.dallevex.nimogameassist.bean.response.user;

import com.calnorel.wup.nimo_buss.WorldLangEntity;

public class WorldLangEntityWrapper {
    public WorldLangEntity worldLangEntity;
    public int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
