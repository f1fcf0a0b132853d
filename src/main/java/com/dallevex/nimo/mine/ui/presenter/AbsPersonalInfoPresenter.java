/*
 * Declares the requests a presenter for an IPersonalInfoView issues: profile edits for sex,
 * nickname, birthday and avatar, item list, room info and user info lookups. It also covers two
 * white-list account checks, one built from a CancelAccountCountryRequest and one from a bare
 * BaseParam.
 */
package com.dallevex.nimo.mine.ui.presenter;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.repository.mine.request.UpdateSexRequest;
import com.calnorel.wup.nimo_buss.BaseParam;

public abstract class AbsPersonalInfoPresenter extends AbsBasePresenter<IPersonalInfoView> {

    public abstract void updateSex(UpdateSexRequest lUserId);

    public abstract void updateNickName(UpdateNicknameRequest request);

    public abstract void updateBirthday(UpdateBirthdayRequest request);

    public abstract void getItemList();

    /**
     * The avatar update takes a plain string, while the other profile updates take request
     * objects.
     */
    public abstract void updateAvatar(String avatarSmall);

    public abstract void getRoomInfo(long lAnchorId, long userId);

    public abstract void getGdprWhiteListAccount(CancelAccountCountryRequest request);

    public abstract void getWhiteListAccount(BaseParam request);

    public abstract void getUserInfo(long anchorId);
}
