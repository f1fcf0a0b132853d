/*
 * Declares two WUP calls on the "nimojavaui" servant, one to follow an anchor and one to unfollow,
 * each taking a FollowParam body and returning an RxJava Observable; the unfollow result is left
 * untyped as Object.
 */
package com.dallevex.nimo.user_card.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.dallevex.nimo.minebase.bean.FollowParam;
import com.dallevex.nimo.minebase.bean.FollowRequestView;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimojavaui")
public interface FollowServiceNs {

    /**
     * 关注主播
     */
    @WupFunc("followAnchor")
    Observable<FollowRequestView > followAnchorNs(@Body FollowParam params);

    /**
     * 取关
     */
    @WupFunc("unFollowAnchor")
    Observable<Object>unFollowAnchorNs(@Body FollowParam params);

}
