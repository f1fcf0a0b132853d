/*
 * Declares follow and unfollow calls on the nimojavaui Wup servant, each taking a FollowParam.
 */
package com.dallevex.nimo.mine.personal.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.dallevex.nimo.mine.personal.jce.FollowParam;
import com.dallevex.nimo.mine.personal.jce.FollowRequestView;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "nimojavaui")
public interface FollowServiceNs {
    @WupFunc(value = "followAnchor")
    Observable<FollowRequestView> followAnchorNs(@Body FollowParam followParam);

    /**
     * The unfollow reply is typed as Object, so callers get no typed fields from it and can only
     * react to success or error.
     */
    @WupFunc(value = "unFollowAnchor")
    Observable<Object> unFollowAnchorNs(@Body FollowParam followParam);
}
