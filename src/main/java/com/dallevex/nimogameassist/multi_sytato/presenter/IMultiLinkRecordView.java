/*
 * Declares the one view callback that receives the history list of multi-link users.
 */
package com.dallevex.nimogameassist.multi_sytato.presenter;

import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;

import java.util.ArrayList;

public interface IMultiLinkRecordView {
    /**
     * 展示历史列表
     */
    void showRecordList(final ArrayList<MultiLinkUserInfo> recordList);
}
