/*
 * Pairs an AnchorLevelDetail with an sMedal string; the no-arg constructor leaves sMedal as "",
 * while the other stores both arguments unchanged.
 */
package com.dallevex.nimo.repository.mine.bean;

import com.calnorel.wup.nimobase.AnchorLevelDetail;

public class AnchorLevelDetailData {
    public AnchorLevelDetail levelDetail;

    public String sMedal = "";

    public AnchorLevelDetailData() {
    }

    public AnchorLevelDetailData(AnchorLevelDetail levelDetail, String sMedal) {
        this.levelDetail = levelDetail;
        this.sMedal = sMedal;
    }
}
