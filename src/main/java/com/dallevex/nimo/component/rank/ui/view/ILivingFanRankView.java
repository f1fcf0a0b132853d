/*
 * Callbacks the fan-rank presenter drives: refreshRank with the received list, or refreshFail with
 * a message that may be empty.
 */
package com.dallevex.nimo.component.rank.ui.view;

import com.dallevex.nimo.commons.base.view.IBaseFragmentView;
import com.dallevex.nimo.entity.transdown.RanksBean;

import java.util.List;

public interface ILivingFanRankView extends IBaseFragmentView {
    void refreshRank(List<RanksBean> ranks);

    void refreshFail(String msg);
}
