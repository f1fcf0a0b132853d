/*
 * Wraps room-manager operations (check, appoint, remove, list and search) as Observables over the
 * IManagementWupApi obtained from NS. Each method fills a WUP request with the current TAF user
 * plus the target ids and composes the call with IoToMainTransformer.create(). Search also maps
 * the WUP SearchRoomManagerRsp into the ManagementSearchResponse bean shape through
 * toSearchResponse. No state is kept between calls.
 */
package app.management;

import androidx.annotation.NonNull;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.ManagementSearchResponse;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.management.IManagementWupApi;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimobase.CheckRoomManagerReq;
import com.calnorel.wup.nimobase.CheckRoomManagerRsp;
import com.calnorel.wup.nimobase.FireRoomManagerReq;
import com.calnorel.wup.nimobase.GetRoomManagerListReq;
import com.calnorel.wup.nimobase.GetRoomManagerListRsp;
import com.calnorel.wup.nimobase.SetRoomManagerReq;
import com.calnorel.wup.tafsearchuimodel.NSimpleReq;
import com.calnorel.wup.tafsearchuimodel.SearchNimoUser;
import com.calnorel.wup.tafsearchuimodel.SearchRoomManagerRsp;

import welnorex.RequestHeaders;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RoomManagerApi {

    /**
     * Asks whether toUserId manages room toRoomId; the caller is identified by the TAF user set on
     * the request.
     */
    public static Observable<CheckRoomManagerRsp> checkRoomManager(long toUserId, long toRoomId) {
        CheckRoomManagerReq request = new CheckRoomManagerReq();
        request.setUser(TAFUserInfoApi.getUserId());
        request.setLRoomId(toRoomId);
        request.setLUid(toUserId);
        return NS.get(IManagementWupApi.class).checkRoomManager(request)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Removes toUserId as manager of roomId, on behalf of the current TAF user.
     */
    public static Observable<TafNoReturnRsp> fireRoomManager(long toUserId, long roomId) {
        FireRoomManagerReq request = new FireRoomManagerReq();
        request.setUser(TAFUserInfoApi.getUserId());
        request.setLUid(toUserId);
        request.setLRoomId(roomId);
        return NS.get(IManagementWupApi.class).fireRoomManager(request)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Lists managers of roomId; the page size is set to 0 and no other paging field is set here.
     */
    public static Observable<GetRoomManagerListRsp> getRoomManagerList(long roomId) {
        GetRoomManagerListReq request = new GetRoomManagerListReq();
        request.setUser(TAFUserInfoApi.getUserId());
        request.setIPageSize(0);
        request.setLRoomId(roomId);
        return NS.get(IManagementWupApi.class).getRoomManagerList(request)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Converts the WUP result into the nested ManagementSearchResponse beans. A code of 0 becomes
     * 200 and any other code passes through unchanged, so 0 gives 200 and 5 gives 5. The throws
     * clause fits RxJava's map function, which routes any exception to the subscriber's error
     * path.
     */
    private static ManagementSearchResponse toSearchResponse(SearchRoomManagerRsp wupRsp) throws Exception {
        ManagementSearchResponse response = new ManagementSearchResponse();
        response.setCode(0 == wupRsp.code ? 200 : wupRsp.code);
        response.setMessage(wupRsp.message);
        ManagementSearchResponse.DataBean data = new ManagementSearchResponse.DataBean();
        ManagementSearchResponse.DataBean.ResultBean result = new ManagementSearchResponse.DataBean.ResultBean();
        List<ManagementSearchResponse.DataBean.ResultBean.UsersBean> users = new ArrayList<>();
        // Users are copied only on success with a non-null list; otherwise the list stays empty.
        if (wupRsp.code == 0 && wupRsp.getUsers() != null) {
            for (SearchNimoUser user : wupRsp.getUsers()) {
                ManagementSearchResponse.DataBean.ResultBean.UsersBean userBean = new ManagementSearchResponse.DataBean.ResultBean.UsersBean();
                userBean.setNickName(user.getNickName());
                userBean.setUdbUserId(user.getUdbUserId());
                userBean.setUserId(user.getUserId());
                userBean.setAvatarUrl(user.getAvatarUrl());
                users.add(userBean);
            }
        }
        // The users list, result and data are always set, so consumers never see a null anywhere
        // on the path down to the users.
        result.setUsers(users);
        data.setResult(result);
        response.setData(data);
        return response;
    }

    /**
     * The request sent over WUP is the NSimpleReq built below; it holds the ids from the given
     * UserInfo, the language code as region, a BaseParam and the search word. contentLang is
     * passed only to SearchManagerRequest.
     */
    public static Observable<ManagementSearchResponse> searchRoomManagers(@NonNull UserInfo user, String key, String contentLang) {
        SearchManagerRequest request = new SearchManagerRequest(user, 0, key, RequestHeaders.getLanguageCode(), contentLang);
        CryptoUtil.encrypt(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        NSimpleReq req = new NSimpleReq();
        req.udbUserId = user.udbUserId;
        req.userId = user.userId;
        req.region = RequestHeaders.getLanguageCode();

        // The BaseParam carries the TAF user id, separate from the userId and udbUserId copied
        // from the given UserInfo.
        BaseParam param = new BaseParam();
        param.setUserId(TAFUserInfoApi.getUserId());
        req.setBaseParam(param);

        req.searchWord = key;
        // map runs before compose, so the conversion is part of the chain that the transformer
        // schedules.
        return NS.get(IManagementWupApi.class).searchRoomManager(req)
                .map(wupRsp -> toSearchResponse(wupRsp))
                .compose(IoToMainTransformer.create());
    }

    /**
     * Appoints toUserId as manager of roomId, on behalf of the current TAF user.
     */
    public static Observable<TafNoReturnRsp> setRoomManager(long toUserId, long roomId) {
        SetRoomManagerReq request = new SetRoomManagerReq();
        request.setUser(TAFUserInfoApi.getUserId());
        request.setLUid(toUserId);
        request.setLRoomId(roomId);
        return NS.get(IManagementWupApi.class).setRoomManager(request)
                .compose(IoToMainTransformer.create());
    }
}
