/*
 * Pairs an anchor level detail with its medal icon string. The no-argument form leaves levelDetail
 * null and sMedal empty.
 */
package com.dallevex.nimo.minebase.bean;

import com.calnorel.wupbean.nimobase.AnchorLevelDetail;

/**
 * 主播等级信息
 */

public class AnchorLevelDetailData {

    //详细信息
    public AnchorLevelDetail levelDetail;

    //图标信息
    public String sMedal = "";

    public AnchorLevelDetailData(AnchorLevelDetail detail, String medal) {
        levelDetail = detail;
        sMedal = medal;
    }

    public AnchorLevelDetailData() {

    }
}
