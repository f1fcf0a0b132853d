package com.dallevex.nimo.account.ui.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.dallevex.nimogameassist.core.util.area.AreaCode;

/**
 * 选择地区回调
 */
public interface IChooseAreaView extends IBaseActivityView {

    /**
     * 加载成功
     *
     * @param areaCode
     */
    public void loadSuccess(AreaCode areaCode);
}
