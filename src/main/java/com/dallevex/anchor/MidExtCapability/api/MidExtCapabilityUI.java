/*
 * Declares the remote calls of the servant named midExtCapabilityUI: picture and general file
 * upload policies; key-value storage (set, get one key, get all keys of a collection, delete);
 * delivering a message to a room by union id; and showing or closing an entrance. Each of the nine
 * methods takes one request struct, sent under the key "tReq". Each returns an NSCall whose result
 * is decoded from the "tRsp" key into the class named in @WupRsp. The request and response types
 * are JCE structs such as ShowEntranceResp, which encode themselves through writeTo and readFrom.
 */
package com.dallevex.anchor.MidExtCapability.api;

import com.dallevex.anchor.MidExtCapability.CloseEntranceReq;
import com.dallevex.anchor.MidExtCapability.CloseEntranceResp;
import com.dallevex.anchor.MidExtCapability.DelStorageKeyReq;
import com.dallevex.anchor.MidExtCapability.DelStorageKeyResp;
import com.dallevex.anchor.MidExtCapability.DeliverRoomMsgByUnionIdReq;
import com.dallevex.anchor.MidExtCapability.DeliverRoomMsgByUnionIdResp;
import com.dallevex.anchor.MidExtCapability.GetCommonFileUploadPolicyReq;
import com.dallevex.anchor.MidExtCapability.GetCommonFileUploadPolicyResp;
import com.dallevex.anchor.MidExtCapability.GetPicUploadPolicyReq;
import com.dallevex.anchor.MidExtCapability.GetPicUploadPolicyResp;
import com.dallevex.anchor.MidExtCapability.GetStorageAllKeysReq;
import com.dallevex.anchor.MidExtCapability.GetStorageAllKeysResp;
import com.dallevex.anchor.MidExtCapability.GetStorageKeyReq;
import com.dallevex.anchor.MidExtCapability.GetStorageKeyResp;
import com.dallevex.anchor.MidExtCapability.SetStorageReq;
import com.dallevex.anchor.MidExtCapability.SetStorageResp;
import com.dallevex.anchor.MidExtCapability.ShowEntranceReq;
import com.dallevex.anchor.MidExtCapability.ShowEntranceResp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupReq;
import com.dallevex.mtp.hyns.wup.WupRsp;
import com.dallevex.mtp.hyns.wup.WupServant;

@WupServant("midExtCapabilityUI")
@NSApi(WupProtocol.class)
public interface MidExtCapabilityUI {

    /*
       card name：获取图片上传策略
       interface：getPicUploadPolicy
    */
    @WupRsp(keys = {"tRsp"}, classes = {GetPicUploadPolicyResp.class})
    NSCall<GetPicUploadPolicyResp> getPicUploadPolicy(@WupReq(value = "tReq") GetPicUploadPolicyReq request);


    /*
       card name：获取通用文件上传策略
       interface：getCommonFileUploadPolicy
    */
    @WupRsp(keys = {"tRsp"}, classes = {GetCommonFileUploadPolicyResp.class})
    NSCall<GetCommonFileUploadPolicyResp> getCommonFileUploadPolicy(@WupReq(value = "tReq") GetCommonFileUploadPolicyReq request);


    /*
       card name：设置存储
       interface：setStorage
    */
    @WupRsp(keys = {"tRsp"}, classes = {SetStorageResp.class})
    NSCall<SetStorageResp> setStorage(@WupReq(value = "tReq") SetStorageReq request);


    /*
       card name：获取存储
       interface：getStorageKey
    */
    @WupRsp(keys = {"tRsp"}, classes = {GetStorageKeyResp.class})
    NSCall<GetStorageKeyResp> getStorageKey(@WupReq(value = "tReq") GetStorageKeyReq request);


    /*
       card name：获取集合所有存储
       interface：getStorageAllKeys
    */
    @WupRsp(keys = {"tRsp"}, classes = {GetStorageAllKeysResp.class})
    NSCall<GetStorageAllKeysResp> getStorageAllKeys(@WupReq(value = "tReq") GetStorageAllKeysReq request);

    /*
       card name：删除存储
       interface：delStorageKey
    */
    @WupRsp(keys = {"tRsp"}, classes = {DelStorageKeyResp.class})
    NSCall<DelStorageKeyResp> delStorageKey(@WupReq(value = "tReq") DelStorageKeyReq request);

    /*
       card name：发送消息给房间
       interface：deliverRoomMsgByUnionId
    */
    @WupRsp(keys = {"tRsp"}, classes = {DeliverRoomMsgByUnionIdResp.class})
    NSCall<DeliverRoomMsgByUnionIdResp> deliverRoomMsgByUnionId(@WupReq(value = "tReq") DeliverRoomMsgByUnionIdReq request);

    /*
       interface：showEntrance
    */
    @WupRsp(keys = {"tRsp"}, classes = {ShowEntranceResp.class})
    NSCall<ShowEntranceResp> showEntrance(@WupReq(value = "tReq") ShowEntranceReq request);

    /*
       interface：closeEntrance
    */
    @WupRsp(keys = {"tRsp"}, classes = {CloseEntranceResp.class})
    NSCall<CloseEntranceResp> closeEntrance(@WupReq(value = "tReq") CloseEntranceReq request);

}
