/*
 * Declares the contract for a personal-info presenter bound to IPersonalInfoView. It covers
 * loading the item list and user info, and updating avatar, nickname, sex and birthday. Each
 * update except the avatar takes a prebuilt request bean. It also covers GDPR and general
 * white-list account checks and loading room info; all results are expected to flow back through
 * the view.
 */
package com.dallevex.nimo.personalinfo.impl;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.minebase.bean.UpdateSexRequest;
import com.dallevex.nimo.personalinfo.bean.CancelAccountCountryRequest;
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView;
import com.calnorel.wup.nimo_buss.BaseParam;

public abstract class AbsPersonalInfoPresenter extends AbsBasePresenter<IPersonalInfoView> {

    public abstract void getItemList();

    public abstract void getUserInfo(long nUid);

    /**
     * Takes a local file path rather than a request bean, so the implementation must handle
     * uploading the picture.
     */
    public abstract void updateAvatar(String localPicPath);

    public abstract void updateNickName(UpdateNicknameRequest updateNicknameRequest);

    public abstract void updateSex(UpdateSexRequest updateSexRequest);

    public abstract void updateBirthday(UpdateBirthdayRequest request);

    /**
     * The GDPR check takes a country request, while the general white-list check below takes only
     * the shared BaseParam.
     */
    public abstract void getGdprWhiteListAccount(CancelAccountCountryRequest cancelAccountCountryRequest);

    public abstract void getWhiteListAccount(BaseParam baseParam);

    public abstract void getRoomInfo(long nUid, long lDefaultId);


}
