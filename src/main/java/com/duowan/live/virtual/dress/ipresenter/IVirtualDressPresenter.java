/*
 * Declares the operations a dress presenter offers its view. These are loading initial data for a
 * stream id and nick, and showing tab, part-type and suit content. They also cover reacting to
 * suit, detail and color clicks, saving the model, and saving or restoring the current texture
 * state.
 */
package com.duowan.live.virtual.dress.ipresenter;

import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryDetailViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryTabViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressColorViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressSuitViewModel;

public interface IVirtualDressPresenter {

    /**
     * 初始化数据
     */
    void initData(int streamId, String nick);

    void getDressTabData(int iPartType);

    void onShowPartType(int iBodyType, String europartType, int iPartType, int index, VirtualDressCategoryTabViewModel itemData);

    void onShowSuitTab(int iBodyType);

    void onSaveModel();

    void onItemClickSuit(VirtualDressSuitViewModel itemData);

    void onItemClickDetail(VirtualDressCategoryDetailViewModel itemData);

    void onItemClickColor(VirtualDressColorViewModel colorModel, VirtualDressCategoryDetailViewModel detailModel,
                          VirtualDressCategoryTabViewModel itemData);

    //退出changeSuit的编辑，回到开始状态
    void back2OriginTex();

    void saveCurTexInfo();
}
