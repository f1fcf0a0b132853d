/*
 * Declares what an anchor social presenter bound to an IAnchorSocialView must supply: binding,
 * unbinding and toggling display of third-party accounts, listing them, editing the bio and
 * streamer description, fetching anchor info and starting a platform bind.
 */
package com.dallevex.nimo.personalinfo.impl;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.mine.ui.view.IAnchorSocialView;

public abstract class AbsAnchorSocialPresenter extends AbsBasePresenter<IAnchorSocialView> {

    /**
     * platformId is the account type; the implementation copies all four arguments into the bind
     * request.
     */
    public abstract void bindThirdAccount(int platformId,String nickName, String directUrl, String avatorUrl);

    public abstract void unBindThirdAccount(int platformId);

    /**
     * displaySwitch is forwarded unchanged as the display status for that platform.
     */
    public abstract void setThirdAccountDisplaySwitch(int platformId,int displaySwitch);

    public abstract void getThirdAccountList();

    public abstract void editBio(long uid, long lRoomID, String text);

    public abstract void editStreamerDesc(long anchorId, long roomId, String streamerDesc);

    public abstract void getAnchorInfo(long anchorId, String language);

    public abstract void callThirdPlatformAndBind(int platform);
}
