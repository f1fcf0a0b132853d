/*
 * Declares what a presenter for an IAnchorSocialView must offer: loading anchor info, listing,
 * binding and unbinding third-party accounts, and switching their display. It also covers editing
 * the streamer description and the bio.
 */
package com.dallevex.nimo.mine.ui.presenter;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.mine.ui.view.IAnchorSocialView;

public abstract class AbsAnchorSocialPresenter extends AbsBasePresenter<IAnchorSocialView> {

    public abstract void getAnchorInfo(long uid, String roomId);

    public abstract void getThirdAccountList();

    public abstract void callThirdPlatformAndBind(int bindAccountType);

    public abstract void bindThirdAccount(int bindAccountType, String nickname, String countryUrl, String avatarUrl);

    public abstract void editStreamerDesc(long anchorId, long roomId, String description);

    public abstract void editBio(long userId, long anchorId, String description);

    public abstract void unBindThirdAccount(int bindAccountType);

    public abstract void setThirdAccountDisplaySwitch(int bindAccountType,int displayStatus);
}
