/*
 * View callbacks for follow and unfollow outcomes, invoked by UserCardPresenterImpl.
 */
package com.dallevex.nimo.usercard.mvp;

import com.dallevex.nimo.commons.base.view.IBaseView;
import com.dallevex.nimo.minebase.bean.FollowResult;

public interface IUserCardView extends IBaseView {
    void onFollowSuccess(FollowResult followResult);

    /**
     * Receives FollowResult.getResponseCode(); the unfollow failure callback gets nothing.
     */
    void onFollowFailed(int responseCode);

    void onUnFollowSuccess(FollowResult followResult);

    void onUnFollowFailed();
}
