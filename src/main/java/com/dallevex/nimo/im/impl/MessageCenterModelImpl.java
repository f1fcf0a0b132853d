/*
 * Builds message-center requests, stamps each with the current user id from NetworkCoreManager,
 * and sends them through NS-resolved service interfaces, or through Retrofit for the S3 presign
 * and image upload calls. Each NS call subscribes on the io scheduler and observes on the Android
 * main thread, so presenters can touch views directly in their callbacks. The presign call and the
 * three uploadImPic overloads only set subscribeOn, so their results are not moved to the main
 * thread. The upload overloads differ only in how the request body is built; MessageRequestBody
 * streams Uri and DocumentFile content through the application ContentResolver when the body is
 * written.
 */
package com.dallevex.nimo.im.impl;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.im.model.IMessageCenterModel;
import com.dallevex.nimo.im.services.MsgCenterService;
import com.dallevex.nimo.im.services.MsgCenterServiceNs;
import com.dallevex.nimo.im.services.MsgSendMsgNs;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.msgcenterstruct.AddUserToMsgGroupReq;
import com.calnorel.wup.msgcenterstruct.AddUserToMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.BatchSendMsgReq;
import com.calnorel.wup.msgcenterstruct.BatchSendMsgRsp;
import com.calnorel.wup.msgcenterstruct.CheckVIPAssistReq;
import com.calnorel.wup.msgcenterstruct.CheckVIPAssistRsp;
import com.calnorel.wup.msgcenterstruct.CreateMsgGroupReq;
import com.calnorel.wup.msgcenterstruct.CreateMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.DelSessionReq;
import com.calnorel.wup.msgcenterstruct.DelSessionRsp;
import com.calnorel.wup.msgcenterstruct.ExitMsgGroupReq;
import com.calnorel.wup.msgcenterstruct.ExitMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoReq;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListReq;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListRsp;
import com.calnorel.wup.msgcenterstruct.InviteUserJoinMsgGroupReq;
import com.calnorel.wup.msgcenterstruct.InviteUserJoinMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.MsgSendReq;
import com.calnorel.wup.msgcenterstruct.MsgSendRsp;
import com.calnorel.wup.msgcenterstruct.MsgSessionReq;
import com.calnorel.wup.msgcenterstruct.MsgSessionRsp;
import com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberReq;
import com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberRsp;
import com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoReq;
import com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoRsp;

import huya.com.network.exception.ServerException;
import huya.com.network.manager.NetworkCoreManager;
import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no fields; every method builds a fresh request from its arguments, so calls never share
 * request objects.
 */
public class MessageCenterModelImpl implements IMessageCenterModel {
    @Override
    public Observable<AddUserToMsgGroupRsp> addUserToMsgGroup(long sessionId, ArrayList<Long> userIds) {
        // The user id is read when this method is called, not when the returned Observable is
        // subscribed, so a late subscription still carries the id that was current at call time.
        AddUserToMsgGroupReq req = new AddUserToMsgGroupReq(NetworkCoreManager.getInstance().getUserId(), userIds, sessionId);
        return NS.get(MsgCenterServiceNs.class)
                .addUserToMsgGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BatchSendMsgRsp>  batchSendMsg(int dataType, byte[] data, long clientMsgId, ArrayList<Long> receiveUids) {
        // One MsgSendReq is wrapped in the batch request with its receiver uid left at 0, while
        // the recipient list goes on the outer BatchSendMsgReq; sender, data type, payload,
        // version and client message id are set the same way as in sendMsg.
        BatchSendMsgReq req = new BatchSendMsgReq();
        MsgSendReq msgReq = new MsgSendReq();
        msgReq.setTUserId(NetworkCoreManager.getInstance().getUserId());
        msgReq.setLRcvrUid(0);
        msgReq.setIDataType(dataType);
        msgReq.setVData(data);
        msgReq.setIReqVer(1);
        msgReq.setLClientMsgId(clientMsgId);
        req.setTMsgReq(msgReq);
        req.setVRcvrUids(receiveUids);
        return NS.get(MsgCenterServiceNs.class)
                .batchSendMsg(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CheckVIPAssistRsp> checkVIPAssist() {
        CheckVIPAssistReq req = new CheckVIPAssistReq(NetworkCoreManager.getInstance().getUserId());
        return NS.get(MsgCenterServiceNs.class)
                .checkVIPAssist(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CreateMsgGroupRsp> createMsgGroup(String groupName, String groupNotice) {
        CreateMsgGroupReq req = new CreateMsgGroupReq(NetworkCoreManager.getInstance().getUserId(), groupName, groupNotice, null, 0);
        return NS.get(MsgCenterServiceNs.class)
                .createMsgGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DelSessionRsp> delMsgSession(long sessionId) {
        DelSessionReq req = new DelSessionReq();
        req.setTUserId(NetworkCoreManager.getInstance().getUserId());
        req.setLSessionId(sessionId);

        return NS.get(MsgCenterServiceNs.class)
                .delMsgSession(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ExitMsgGroupRsp> exitMsgGroup(long sessionId) {
        ExitMsgGroupReq req = new ExitMsgGroupReq(NetworkCoreManager.getInstance().getUserId(), sessionId);
        return NS.get(MsgCenterServiceNs.class)
                .exitMsgGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<S3PresignedBean> gentS3PreSignedUrlForImImg(String picname) {
        S3PreSignedRequest request = new S3PreSignedRequest();
        // The picture name becomes the object key of the presign request.
        request.setObjectKey(picname);
        // Goes through the Retrofit MsgCenterService rather than NS and has no observeOn, so
        // callers that update views from the S3PresignedBean must switch to the main thread
        // themselves.
        return RetrofitManager.get(MsgCenterService.class)
                .gentS3PreSignedUrlForImImg(request)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GetMsgGroupInfoRsp> getMsgGroupInfo(long sessionId) {
        GetMsgGroupInfoReq req = new GetMsgGroupInfoReq(NetworkCoreManager.getInstance().getUserId(), sessionId, "");
        return NS.get(MsgCenterServiceNs.class)
                .getMsgGroupInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetMsgGroupMemberInfoListRsp> getMsgGroupMemberList(long sessionId) {
        GetMsgGroupMemberInfoListReq req = new GetMsgGroupMemberInfoListReq(NetworkCoreManager.getInstance().getUserId(), sessionId);
        return NS.get(MsgCenterServiceNs.class)
                .getMsgGroupMemberInfoList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MsgSessionRsp> getMsgSession(long sessionId, String syncKey) {
        MsgSessionReq req = new MsgSessionReq();
        req.setTUserId(NetworkCoreManager.getInstance().getUserId());
        req.setLId(sessionId);
        req.setSSyncKey(syncKey);
        // Debug log marking that session sync went through the NS path.
        LogUtil.d("MessageCenterModelImpl","NS getMsgSession");
        return NS.get(MsgCenterServiceNs.class)
                .getMsgSession(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InviteUserJoinMsgGroupRsp> inviteUserJoinMsgGroup(long sessionId, ArrayList<Long> userIds) {
        InviteUserJoinMsgGroupReq req = new InviteUserJoinMsgGroupReq(NetworkCoreManager.getInstance().getUserId(), sessionId, userIds);
        return NS.get(MsgCenterServiceNs.class)
                .inviteUserJoinMsgGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RemoveMsgGroupMemberRsp> removeMsgGroupMember(long sessionId, ArrayList<Long> userIds) {
        RemoveMsgGroupMemberReq req = new RemoveMsgGroupMemberReq(NetworkCoreManager.getInstance().getUserId(), sessionId, 0, userIds);
        return NS.get(MsgCenterServiceNs.class)
                .removeMsgGroupMember(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MsgSendRsp> sendMsg(long receiverUid, int dataType, byte[] data, long clientMsgId, ArrayList<Long> atUids) {
        // Single-recipient sends go through MsgSendMsgNs rather than MsgCenterServiceNs, and
        // unlike batchSendMsg this request also sets the atUids list.
        MsgSendReq msgReq = new MsgSendReq();
        msgReq.setTUserId(NetworkCoreManager.getInstance().getUserId());
        msgReq.setLRcvrUid(receiverUid);
        msgReq.setIDataType(dataType);
        msgReq.setVData(data);
        msgReq.setIReqVer(1);
        msgReq.setLClientMsgId(clientMsgId);
        msgReq.setVAtUids(atUids);
        return NS.get(MsgSendMsgNs.class)
                .sendMsg(msgReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UpdateMsgGroupInfoRsp> updateMsgGroupInfo(long sessionId, String groupName, String groupNotice, int mayInviteEntry) {
        // mayInviteEntry is forwarded unchanged; the create presenter in this package always
        // passes 0.
        UpdateMsgGroupInfoReq req = new UpdateMsgGroupInfoReq(NetworkCoreManager.getInstance().getUserId(), sessionId, groupName, groupNotice, mayInviteEntry);
        return NS.get(MsgCenterServiceNs.class)
                .updateMsgGroupInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> uploadImPic(String url, String filePath, String picPath) {
        // OkHttp's File body opens the file only when the request is written, so a missing or
        // unreadable picPath surfaces as an error from the Observable rather than from this
        // method.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(picPath));

        return RetrofitManager.get(MsgCenterService.class)
                .uploadImImage(url, fileRequestBody)
                .map(new HttpResultFunc<>())
                .map(new Function<Response<ResponseBody>, String>() {
                    @Override
                    public String apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        // A null response is turned into a ServerException with a fixed code, so
                        // subscribers see the same exception type as for a bad status.
                        if (responseBodyResponse == null) {
                           throw new ServerException(59999);
                        }

                        if (responseBodyResponse.code() == 200) {
                            return url;
                        }
                        throw new ServerException(responseBodyResponse.code());
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> uploadImPic(String url, String filePath, Uri picUri) {
        // The MessageRequestBody constructor queries the content length from the Uri right here,
        // on the thread calling uploadImPic, before anything subscribes; only the byte copy
        // happens later on the request thread.
        RequestBody fileRequestBody =
                new MessageRequestBody(MediaType.parse("application/octet-stream"), picUri);
        return RetrofitManager.get(MsgCenterService.class)
                .uploadImImage(url, fileRequestBody)
                .map(new HttpResultFunc<>())
                .map(new Function<Response<ResponseBody>, String>() {
                    @Override
                    public String apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        if (responseBodyResponse == null) {
                            throw new ServerException(59999);
                        }

                        if (responseBodyResponse.code() == 200) {
                            return url;
                        }
                        throw new ServerException(responseBodyResponse.code());
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> uploadImPic(String url, String filePath, DocumentFile documentFile) {
        // Takes both length and Uri straight from the DocumentFile, skipping the fromSingleUri
        // lookup the Uri overload needs; the response handling is identical.
        RequestBody fileRequestBody =
                new MessageRequestBody(MediaType.parse("application/octet-stream"), documentFile);
        return RetrofitManager.get(MsgCenterService.class)
                .uploadImImage(url, fileRequestBody)
                .map(new HttpResultFunc<>())
                .map(new Function<Response<ResponseBody>, String>() {
                    @Override
                    public String apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        if (responseBodyResponse == null) {
                            throw new ServerException(59999);
                        }

                        if (responseBodyResponse.code() == 200) {
                            return url;
                        }
                        throw new ServerException(responseBodyResponse.code());
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Request body for content addressed by a Uri: the length is fixed at construction and
     * reported to OkHttp as the content length, while the bytes are pulled from the
     * ContentResolver each time writeTo runs.
     */
    class MessageRequestBody extends RequestBody {
        /**
         * Read again on every writeTo call, so it must stay openable until the upload finishes.
         */
        Uri uri;
        MediaType type;
        /**
         * Taken once at construction and never refreshed, so it describes the content as it was
         * then.
         */
        long fileLength;

        MessageRequestBody(MediaType type, DocumentFile file) {
            this.type = type;
            fileLength = file.length();
            this.uri = file.getUri();
        }

        MessageRequestBody(MediaType type, Uri uri) {
            this.uri = uri;
            this.type = type;
            // Wraps the Uri with the application context so its length can be queried; this runs
            // in the constructor, on the caller's thread.
            DocumentFile file = DocumentFile.fromSingleUri(ComponentFeatureManager.getApplicationContext(), uri);
            fileLength = file.length();
        }

        @Override
        public long contentLength() throws IOException {
            // Returns the stored value instead of querying the resolver again, so the answer stays
            // the same across calls.
            return fileLength;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Source source = null;
            InputStream inputStream = null;
            try {
                // A new stream is opened on every call, so if OkHttp writes the body more than
                // once, each write starts from the first byte.
                inputStream = ComponentFeatureManager.getApplicationContext().getContentResolver().openInputStream(uri);
                source = Okio.source(inputStream);
                // Copies from the source into the sink until the stream ends.
                sink.writeAll(source);
            } catch (Throwable e) {
                // read and write errors are passed on; the streams are still closed below
                throw e;
            } finally {
                // Both are closed in finally so a failed copy does not leave the resolver stream
                // open; the null check covers openInputStream failing before the stream was
                // assigned.
                Util.closeQuietly(source);
                if (null != inputStream) {
                    inputStream.close();
                }
            }
        }
    }
}
