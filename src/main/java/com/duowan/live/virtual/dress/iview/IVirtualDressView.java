/*
 * Declares the contract of a virtual dress screen: getters that report its state (input bean,
 * actor type, model id, body type, incoming dress model, selected tab, part-type item and color)
 * and callbacks through which tab, part-type, suit and color data are handed to it, along with
 * refresh, selection, save-finished, layout and hide requests.
 */
package com.duowan.live.virtual.dress.iview;

import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryDetailViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryTabViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressColorViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressSuitViewModel;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;

import java.util.List;

public interface IVirtualDressView {

    boolean isViewFinish();

    void hide();

    VirtualDressInputBean getInputBean();

    String getCurModelActorType();

    int getCurModelId();

    int getBodyType();

    VirtualDressModelData getIncomeDressModel();

    void notifyDetailSuitListItemChange(VirtualDressSuitViewModel viewModel);

    void notifyDetailSuitList();

    void notifyDetailList();

    void onSelectPartTypeItem(VirtualDressCategoryDetailViewModel viewModel);

    VirtualDressCategoryDetailViewModel getCurSelectDetailPartTypeItem();

    VirtualDressCategoryTabViewModel getCurSelectTab();

    /**
     * Tab data arrives as part-type config beans, while the content of a part-type tab arrives as
     * material info beans.
     */
    void onHandleTabData(List<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> configLocalBeans);

    void onHandlePartTypeTabListData(List<VirtualIdolSwitchableMaterialInfoLocalBean> infoBeans);

    void onHandleSelectPartTypeData(List<VirtualDressCategoryDetailViewModel> listViewModel);

    void onShowSuitDataList(List<VirtualDressSuitViewModel> viewModelList);

    void setSelectSuitItem(VirtualDressSuitViewModel viewModel);

    void modifySelectSuitItem(VirtualDressSuitViewModel viewModel);

    void onShowColorLayout(List<VirtualDressColorViewModel> list);

    VirtualDressColorViewModel getCurSelectColorViewModel();

    void onShowSelectColorItem(VirtualDressColorViewModel viewModel);

    void onSaveFinish();

    /**
     * Two independent flags, one for the tab list and one for the detail area, so either can be
     * shown without the other.
     */
    void showDetailLayout(boolean isShowTabList, boolean isShowDetail);

    void onClickTabMock(int index);

}
