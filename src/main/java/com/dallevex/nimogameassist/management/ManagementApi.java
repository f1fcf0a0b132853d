/*
 * Room-manager operations for a live room, offered as static methods. Each fills a wup request,
 * sends it through the proxy returned by NS.get(IManagementWupApi.class) and returns the resulting
 * Observable after composing RxSchedulers.create(). Every request names the calling user via
 * TAFUserInfoApi.getUserId(). List, check, set and fire add the room id, and check, set and fire
 * also add the target user id. Only search reshapes its reply: it converts the wup response into
 * the nested ManagementSearchResponse bean, so callers read data.result.users.
 */
package com.dallevex.nimogameassist.management;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.ManagementSearchResponse;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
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

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ManagementApi {

    private  static ManagementService getManagementService() {
        return HttpManager.getInstance().get(ManagementService.class);
    }

    /**
     * userInfo must be non-null, since its ids are read directly. searchWord is sent as given,
     * with no trimming or empty check.
     */
    public static Observable<ManagementSearchResponse> search(UserInfo userInfo, String searchWord, String contentAreaFromDb) {
        ManagementSearchRequest managementSearchRequest = new ManagementSearchRequest(userInfo,0, searchWord, UdbUtil.getPushToServerLanguage(),contentAreaFromDb);
        AESUtil.encode(HttpCommonUtil.getKey(managementSearchRequest.getKeyType()), managementSearchRequest.toString());
        // The searcher is identified twice: the udb and user ids from the passed userInfo go on
        // the request, and the TAF user id goes inside BaseParam. The region is the same language
        // value UdbUtil gives for the server.
        NSimpleReq simpleReq=new NSimpleReq();
        simpleReq.setUdbUserId(userInfo.udbUserId);
        simpleReq.setUserId(userInfo.userId);
        simpleReq.setRegion(UdbUtil.getPushToServerLanguage());
        BaseParam baseParam=new BaseParam();
        baseParam.setUserId(TAFUserInfoApi.getUserId());
        simpleReq.setBaseParam(baseParam);
        simpleReq.setSearchWord(searchWord);
       return  NS.get(IManagementWupApi.class).searchRoomManager(simpleReq).map(new Function<SearchRoomManagerRsp, ManagementSearchResponse>() {
           @Override
           public ManagementSearchResponse apply(SearchRoomManagerRsp searchRoomManagerRsp) throws Exception {
               ManagementSearchResponse managementSearchResponse=new ManagementSearchResponse();
               // A wup code of 0 means success and is rewritten to 200 for callers that test the
               // HTTP-style code. Other codes pass through, e.g. 0 becomes 200 while 500 stays
               // 500.
               managementSearchResponse.setCode(searchRoomManagerRsp.code == 0 ? 200 : searchRoomManagerRsp.code);
               managementSearchResponse.setMessage(searchRoomManagerRsp.message);
               ManagementSearchResponse.DataBean dataBean=new ManagementSearchResponse.DataBean();
               ManagementSearchResponse.DataBean.ResultBean resultBean=new ManagementSearchResponse.DataBean.ResultBean();
               // The list is attached even on failure. Callers get an empty users list rather than
               // null when the code is non-zero or the reply has no users.
               List<ManagementSearchResponse.DataBean.ResultBean.UsersBean> users=new ArrayList<>();
               if (searchRoomManagerRsp.code == 0 && searchRoomManagerRsp.getUsers()!=null){
                   // Only four fields per user are carried over (nick name, udb id, user id and
                   // avatar url), kept in reply order.
                   for (SearchNimoUser searchNimoUser:searchRoomManagerRsp.getUsers()){
                       ManagementSearchResponse.DataBean.ResultBean.UsersBean usersBean=new ManagementSearchResponse.DataBean.ResultBean.UsersBean();
                       usersBean.setNickName(searchNimoUser.getNickName());
                       usersBean.setUdbUserId(searchNimoUser.getUdbUserId());
                       usersBean.setUserId(searchNimoUser.getUserId());
                       usersBean.setAvatarUrl(searchNimoUser.getAvatarUrl());
                       users.add(usersBean);
                   }
               }
               resultBean.setUsers(users);
               dataBean.setResult(resultBean);
               managementSearchResponse.setData(dataBean);
               return  managementSearchResponse;
           }
       })
               .compose(RxSchedulers.create());

    }
    /**
     * Lists the managers of room lRoomId, as asked by the current TAF user.
     */
    public static Observable<GetRoomManagerListRsp> getRoomManagerList(long lRoomId) {
        GetRoomManagerListReq getRoomManagerListReq=new GetRoomManagerListReq();
        getRoomManagerListReq.setUser(TAFUserInfoApi.getUserId());
        getRoomManagerListReq.setIPageSize(0);
        getRoomManagerListReq.setLRoomId(lRoomId);
        return  NS.get(IManagementWupApi.class).getRoomManagerList(getRoomManagerListReq)
                .compose(RxSchedulers.create());
    }
    /**
     * 查看某个用户是否是房管
     */
    public static Observable<CheckRoomManagerRsp> checkRoomManager(long lUid, long lRoomId) {
        // lUid is the user being checked, while user carries the caller. They are separate fields
        // and may differ.
        CheckRoomManagerReq checkRoomManagerReq=new CheckRoomManagerReq();
        checkRoomManagerReq.setUser(TAFUserInfoApi.getUserId());
        checkRoomManagerReq.setLRoomId(lRoomId);
        checkRoomManagerReq.setLUid(lUid);
        return NS.get(IManagementWupApi.class).checkRoomManager(checkRoomManagerReq)
                .compose(RxSchedulers.create());
    }
    /**
     * 设置房管
     */
    public static Observable<TafNoReturnRsp> setRoomManager(long lUid, long lRoomId) {
        // Set and fire fill the same three fields in the same way. Only the request type and the
        // service method chosen differ.
        SetRoomManagerReq setRoomManagerReq=new SetRoomManagerReq();
        setRoomManagerReq.setUser(TAFUserInfoApi.getUserId());
        setRoomManagerReq.setLUid(lUid);
        setRoomManagerReq.setLRoomId(lRoomId);
        return NS.get(IManagementWupApi.class).setRoomManager(setRoomManagerReq)
                .compose(RxSchedulers.create());
    }
    /**
     * 解除房管
     */
    public static Observable<TafNoReturnRsp> fireRoomManager(long lUid, long lRoomId) {
        // Same fields as setRoomManager, sent through fireRoomManager on the service.
        FireRoomManagerReq fireRoomManagerReq=new FireRoomManagerReq();
        fireRoomManagerReq.setUser(TAFUserInfoApi.getUserId());
        fireRoomManagerReq.setLUid(lUid);
        fireRoomManagerReq.setLRoomId(lRoomId);
        return NS.get(IManagementWupApi.class).fireRoomManager(fireRoomManagerReq)
                .compose(RxSchedulers.create());
    }


}
