/*
 * Presenter for a chat session screen: it sends text and picture messages, loads a session's
 * history from the network or the local database, fetches group and user card info, marks messages
 * read, and follows or unfollows a user. Each request is an Rx chain built from the model, the
 * database helper, the follow manager or UserCardModel, and most chains are registered through
 * addDisposable. A send first shows a pending entry in the view, keyed by a client message id. A
 * server reply then goes to consumerSend and a failed stream to errorSend, and both update the
 * view and file analytics events. A history load tries the network first and falls back to the
 * database when the reply is over, empty or failed.
 */
package com.dallevex.nimo.im.impl;

import android.net.Uri;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import com.duowan.taf.jce.JceOutputStream;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.bean.ImFollowStatusEvent;
import com.dallevex.nimo.im.bean.MsgDataItem;
import com.dallevex.nimo.im.bean.MsgSessionDataBean;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.im.constdata.Constant;
import com.dallevex.nimo.im.db.ImDataBaseManager;
import com.dallevex.nimo.im.db.dao.MsgSessionBeanDao;
import com.dallevex.nimo.im.db.query.MsgCenterDBHelper;
import com.dallevex.nimo.im.manager.ImFollowMgr;
import com.dallevex.nimo.im.manager.MsgCenterMgr;
import com.dallevex.nimo.im.model.IMessageCenterModel;
import com.dallevex.nimo.im.reporter.SessionReporter;
import com.dallevex.nimo.im.view.IMessageSessionView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.MarkReadRsp;
import com.calnorel.wup.msgcenterstruct.MsgItem;
import com.calnorel.wup.msgcenterstruct.MsgPicType;
import com.calnorel.wup.msgcenterstruct.MsgSendRsp;
import com.calnorel.wup.msgcenterstruct.MsgSession;
import com.calnorel.wup.nimo_buss.FollowRequestView;

import huya.com.network.api.ErrorCode;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

/**
 * Sends and history loads check getView() first and do nothing when no view is attached. Group
 * info, user info, markRead and the follow calls issue their requests either way and check the
 * view, if at all, only in their callbacks.
 */
public class MessageSessionPresenterImpl extends AbsMessageSessionPresenter {

    private static final String TAG = "MsgSessionPresenterImpl";

    /**
     * Source of the network calls for text sends, group info, session history, and the presign and
     * upload steps of picture sends.
     */
    private IMessageCenterModel model;
    private MsgSessionBeanDao mDao;
    /**
     * Used only by getUserInfo, to fetch the clicked user's card.
     */
    private UserCardModel mUserCardModel;

    /**
     * Builds its own model instances and takes the session DAO from the database manager
     * singleton, so that manager is reached at construction time.
     */
    public MessageSessionPresenterImpl() {
        model = new MessageCenterModelImpl();
        mDao = ImDataBaseManager.getInstance().getDaoSession().getMsgSessionBeanDao();
        mUserCardModel = new UserCardModel();
    }

    private boolean isTafUseNs() {
        return true;
    }

    private boolean isImUseNs() {
        return true;
    }

    /**
     * Shows the text message as pending, with send type 0, before the request goes out. The reply
     * goes to consumerSend and a stream failure to errorSend, with the same payload, client id and
     * at-list, so the view can match its pending entry. Nothing is sent when no view is attached.
     */
    @Override
    public void sendMsg(final long lRcvrUid, final byte[] vData,
                        final long lClientMsgId, final ArrayList<Long> atUids) {
        IMessageSessionView view = getView();
        if (null != view) {
            view.sendMsgLoading(lRcvrUid, 0, vData, lClientMsgId, -2, atUids);

            addDisposable(model.sendMsg(lRcvrUid, 0,
                    vData, lClientMsgId, atUids)
                    .subscribe(new Consumer<MsgSendRsp>() {
                        @Override
                        public void accept(MsgSendRsp rsp) throws Exception {
                            consumerSend(lRcvrUid, 0, vData, lClientMsgId, rsp, atUids, "text");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            errorSend(lRcvrUid, 0, vData, lClientMsgId, atUids, throwable);
                        }
                    })
            );
        }
    }

    /**
     * Turns a server reply into view updates and two analytics events. The kv map always feeds
     * message_page_send. The richer cause map goes to the chatsession report only when a reply
     * exists. Failure reasons map server codes to report values: 801 gives "2", 802 gives "3", 803
     * or 804 give "4", and anything else gives "1". For example, iCode 802 reports result fail,
     * reason 3 and result_ "802".
     */
    private void consumerSend(long lRcvrUid, int sendType, byte[] vData,
                              long lClientMsgId, MsgSendRsp rsp, ArrayList<Long> atUids, String type) {
        Map<String, String> kv = new HashMap<>();
        if (rsp != null) {
            Map<String, String> causeMap = new HashMap<>();
            causeMap.put("type_", type);
            // Constant.IM_FROM decides the reported source: 1 is reported as channel, 2 as me, and
            // any other value as other.
            if (Constant.IM_FROM == 1) {
                causeMap.put("source_", "channel");
            } else if (Constant.IM_FROM == 2) {
                causeMap.put("source_", "me");
            } else {
                causeMap.put("source_", "other");
            }
            causeMap.put("receiver_", String.valueOf(lRcvrUid));
            causeMap.put("sender_", String.valueOf(UserMgr.getInstance().getUserUdbId()));
            LogUtil.d(TAG, "===================MsgSendRsp:" + rsp.lClientMsgId);
            // A zero code counts as success, and result_ becomes "1". The view is called here only
            // on failure, with the server's error text.
            if (rsp.iCode == 0) {
                kv.put("result", "success");
                causeMap.put("result_", "1");
            } else {
                kv.put("result", "fail");
                if (rsp.iCode == 801) {
                    kv.put("reason", "2");
                } else if (rsp.iCode == 802) {
                    kv.put("reason", "3");
                } else if (rsp.iCode == 804 || rsp.iCode == 803) {
                    kv.put("reason", "4");
                } else {
                    kv.put("reason", "1");
                }
                IMessageSessionView view = getView();
                if (null != view) {
                    view.sendMsgFailed(lRcvrUid, sendType, vData, lClientMsgId, rsp.sErrMsg, atUids);
                }
                causeMap.put("result_", String.valueOf(rsp.iCode));
                LogUtil.i(TAG, "consumerSend call --> sendMsgFailed, rsp.iCode=%d, lRcvrUid=%d",
                        rsp.iCode, lRcvrUid);
            }
            DataReportManager.getInstance().reportEvent("usr/click/send/chatsession_mymessages", causeMap);
        } else {
            // A null reply is handled as a network error: reason 1 and the localized network error
            // text go to the view, and no chatsession report is filed.
            kv.put("result", "fail");
            kv.put("reason", "1");
            getView().sendMsgFailed(lRcvrUid, sendType, vData, lClientMsgId
                    , ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_neterror), atUids);

            LogUtil.i(TAG, "consumerSend call --> sendMsgFailed, app_message_neterror, lRcvrUid=%d",
                    lRcvrUid);
        }
        DataReportManager.getInstance().reportEvent("message_page_send", kv);
    }

    /**
     * Maps a stream error to a code through ErrorCode.fromThrowable and follows consumerSend's
     * reason table. It adds 811, shown with the removed-from-group text, as reason "5". Both
     * reports are always filed, but the reason entry is only added while a view exists. With no
     * view, message_page_send carries just result=fail.
     */
    private void errorSend(long lRcvrUid, int sendType, byte[] vData, long lClientMsgId, ArrayList<Long> atUids, Throwable throwable) {
        int errorCode = ErrorCode.fromThrowable(throwable);
        Map<String, String> kv = new HashMap<>();
        kv.put("result", "fail");
        IMessageSessionView view = getView();
        if (null != view) {
            String showStr;
            if (errorCode == 801) {
                showStr = ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_newsfail);
                kv.put("reason", "2");
            } else if (errorCode == 802) {
                showStr = ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_sensitive);
                kv.put("reason", "3");
            } else if (errorCode == 804 || errorCode == 803) {
                showStr = ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_neterror);
                kv.put("reason", "4");
            } else if (errorCode == 811) {
                showStr = ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.groupchat_notice_removed_self);
                kv.put("reason", "5");
            } else {
                showStr = ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.app_message_neterror);
                kv.put("reason", "1");
            }

            view.sendMsgFailed(lRcvrUid, sendType, vData, lClientMsgId, showStr, atUids);
            LogUtil.i(TAG, "errorSend call --> sendMsgFailed, errorType=%d, lRcvrUid=%d",
                    errorCode, lRcvrUid);
        }
        DataReportManager.getInstance().reportEvent("message_page_send", kv);

        {
            // This report puts the raw error code into result_, so 811 is reported as "811" rather
            // than as the mapped reason 5.
            Map<String, String> causeMap = new HashMap<>();
            if (Constant.IM_FROM == 1) {
                causeMap.put("source_", "channel");
            } else if (Constant.IM_FROM == 2) {
                causeMap.put("source_", "me");
            } else {
                causeMap.put("source_", "other");
            }
            causeMap.put("receiver_", String.valueOf(lRcvrUid));
            causeMap.put("sender_", String.valueOf(UserMgr.getInstance().getUserUdbId()));
            causeMap.put("result_", String.valueOf(errorCode));
            DataReportManager.getInstance().reportEvent("usr/click/send/chatsession_mymessages", causeMap);
        }
    }



    /**
     * A true flag reads the local database directly. A false flag tries the network first, and the
     * network path falls back to the database on its own.
     */
    @Override
    public void getMessagesBySid(long lUid, String sLoginToken, boolean netWorkAvaliable, long udbid) {
        if (netWorkAvaliable) {
            loadMessageFromDb(lUid, udbid);
        } else {
            loadMessageFromNet(lUid, sLoginToken, udbid);
        }
    }

    /**
     * Fetches group metadata and passes the raw reply to the view unchanged.
     */
    @Override
    public void getMsgGroupInfo(long groupId) {
        // Errors are ignored. A null view drops the result.
        addDisposable(model.getMsgGroupInfo(groupId).subscribe(new Consumer<GetMsgGroupInfoRsp>() {
            @Override
            public void accept(GetMsgGroupInfoRsp rsp) throws Exception {
                if (getView() != null) {
                    getView().getMsgGroupInfoSuccess(rsp);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));
    }

    /**
     * Sends a picture held as a DocumentFile in three chained steps. It requests a presigned
     * upload URL for picName, uploads the file to that URL, then sends a message whose MsgPicType
     * points at the uploaded object. The pending entry carries the decoded local URI. That same
     * local payload goes to consumerSend and errorSend, so the view finds its placeholder. With
     * needDelSource set, the source file is deleted only after the server accepts the message.
     */
    @Override
    public void sendPicMsg(final long lRcvrUid, final DocumentFile documentFile, String picName,boolean needDelSource) {
        IMessageSessionView view = getView();
        if (null != view) {
            // The send time in milliseconds serves as the client message id. It ties the loading
            // entry, the final send and the result callbacks together.
            final long lClientMsgId = System.currentTimeMillis();
            // The pending payload is the Jce encoding of a picture with status 0 and the local
            // URI, so the view can render the image before the upload finishes.
            MsgPicType msgPicType = new MsgPicType();
            msgPicType.setIStatus(0);
            msgPicType.setSPic(Uri.decode(documentFile.getUri().toString()));
            final JceOutputStream jceOutputStream = new JceOutputStream();
            msgPicType.writeTo(jceOutputStream);
            final byte[] vData = jceOutputStream.toByteArray();
            ((IMessageSessionView) getView()).sendMsgLoading(lRcvrUid, 1, vData, lClientMsgId, -4, null);
            addDisposable(model.gentS3PreSignedUrlForImImg(picName)
                    .flatMap(new Function<S3PresignedBean, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(S3PresignedBean s3PresignedBean) throws Exception {
                            LogUtil.d(TAG, "gentS3PreSignedUrlForImImg finish thread:" + Thread.currentThread().getName());
                            // The upload proceeds only when the presign reply has code 200 and a
                            // data block. Its URL and object key drive the upload.
                            if (s3PresignedBean != null && s3PresignedBean.getCode() == 200 && s3PresignedBean.getData() != null) {
                                return model.uploadImPic(s3PresignedBean.getData().getUrl(), s3PresignedBean.getData().getObjectKet(), documentFile);
                            }
                            return null;
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<MsgSendRsp>>() {
                        @Override
                        public ObservableSource<MsgSendRsp> apply(String url) throws Exception {
                            LogUtil.d(TAG, "uploadImPic finish thread:" + Thread.currentThread().getName());
                            // The check needs a '?' after at least one character; for example,
                            // a/b.jpg?sig=1 is cut to a/b.jpg. The same MsgPicType, now holding
                            // the remote address, is re-encoded, so the payload sent differs from
                            // the pending one.
                            if (!TextUtils.isEmpty(url) && url.indexOf("?") > 0) {
                                // drop the presigned query part, keep the plain object url
                                url = url.substring(0, url.indexOf("?"));
                                msgPicType.setSPic(url);
                                JceOutputStream jceOutputStream = new JceOutputStream();
                                msgPicType.writeTo(jceOutputStream);
                                byte[] vData = jceOutputStream.toByteArray();
                                return model.sendMsg(lRcvrUid, 1, vData, lClientMsgId, null);
                            }
                            return null;
                        }
                    })
                    .subscribe(new Consumer<MsgSendRsp>() {
                        @Override
                        public void accept(MsgSendRsp rsp) throws Exception {
                            LogUtil.d(TAG, "sendMsg finish thread:" + Thread.currentThread().getName());
                            // Deletion happens before consumerSend and only on a zero reply code,
                            // so a failed send keeps the source file.
                            if (rsp != null && rsp.iCode == 0) {
                                if (needDelSource) {
                                    if (documentFile.exists()) {
                                        documentFile.delete();
                                    }
                                }
                            }
                            consumerSend(lRcvrUid, 1, vData, lClientMsgId, rsp, null, "picture");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            errorSend(lRcvrUid, 1, vData, lClientMsgId, new ArrayList<Long>(), throwable);
                        }
                    }));
        }
    }

    /**
     * Follows the same presign, upload and send chain as the DocumentFile variant, but for a plain
     * file path. It uses its own loading marker and never deletes the source.
     */
    @Override
    public void sendPicMsg(final long lRcvrUid, final String filePath, String picName) {
        IMessageSessionView view = getView();
        if (null != view) {
            final long lClientMsgId = System.currentTimeMillis();
            MsgPicType msgPicType = new MsgPicType();
            msgPicType.setIStatus(0);
            msgPicType.setSPic(filePath);
            JceOutputStream jceOutputStream = new JceOutputStream();
            msgPicType.writeTo(jceOutputStream);
            final byte[] vData = jceOutputStream.toByteArray();
            ((IMessageSessionView) getView()).sendMsgLoading(lRcvrUid, 1, vData, lClientMsgId, -3, null);
            addDisposable(model.gentS3PreSignedUrlForImImg(picName)
                    .flatMap(new Function<S3PresignedBean, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(S3PresignedBean s3PresignedBean) throws Exception {
                            LogUtil.d(TAG, "gentS3PreSignedUrlForImImg finish thread:" + Thread.currentThread().getName());
                            if (s3PresignedBean != null && s3PresignedBean.getCode() == 200 && s3PresignedBean.getData() != null) {
                                return model.uploadImPic(s3PresignedBean.getData().getUrl(), s3PresignedBean.getData().getObjectKet(), filePath);
                            }
                            return null;
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<MsgSendRsp>>() {
                        @Override
                        public ObservableSource<MsgSendRsp> apply(String url) throws Exception {
                            LogUtil.d(TAG, "uploadImPic finish thread:" + Thread.currentThread().getName());
                            // Strips the query part in the same way as the DocumentFile variant
                            // before the remote address is encoded and sent with send type 1.
                            if (!TextUtils.isEmpty(url) && url.indexOf("?") > 0) {
                                url = url.substring(0, url.indexOf("?"));
                                msgPicType.setSPic(url);
                                JceOutputStream jceOutputStream = new JceOutputStream();
                                msgPicType.writeTo(jceOutputStream);
                                byte[] vData = jceOutputStream.toByteArray();
                                return model.sendMsg(lRcvrUid, 1, vData, lClientMsgId, null);
                            }
                            return null;
                        }
                    })
                    .subscribe(new Consumer<MsgSendRsp>() {
                        @Override
                        public void accept(MsgSendRsp rsp) throws Exception {
                            LogUtil.d(TAG, "sendMsg finish thread:" + Thread.currentThread().getName());
                            consumerSend(lRcvrUid, 1, null, lClientMsgId, rsp, null, "picture");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            errorSend(lRcvrUid, 1, null, lClientMsgId, new ArrayList<Long>(), throwable);
                        }
                    }));
        }
    }

    /**
     * Loads the clicked user's card through UserCardModel with room 0. A reply with a nonzero code
     * and a stream error both end in getUserInfoFail. Neither callback does anything once the view
     * is gone.
     */
    @Override
    public void getUserInfo(long clickedUdbId) {
        addDisposable(mUserCardModel.getUserCardInfo(clickedUdbId, 0).subscribe(
                rsp -> {
                    if (getView() != null) {
                        if (rsp != null && rsp.iCode == 0) {
                            getView().getUserInfoSuccess(rsp);
                        } else {
                            getView().getUserInfoFail();
                        }
                    }
                },
                throwable -> {
                    throwable.fillInStackTrace();
                    if (getView() != null) {
                        getView().getUserInfoFail();
                    }
                })
        );
    }

    /**
     * Sends the read mark for the given id and group. The response and any error are discarded,
     * and the subscription is not registered through addDisposable.
     */
    @Override
    public void markRead(long jId, long groupId) {
        MsgCenterMgr.markRead(jId, groupId).subscribe(new Observer<MarkReadRsp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(MarkReadRsp markReadRsp) {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches the session from the network, stores it, converts it for the view, and falls back to
     * the database whenever the network path cannot supply messages.
     */
    private void loadMessageFromNet(long lUid, String sLoginToken, long udbid) {
        final IMessageSessionView view = getView();
        if (null != view) {
            addDisposable(model.getMsgSession(lUid, sLoginToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext(msgSessionRsp -> {
                        if (msgSessionRsp != null) {
                            MsgSession tMsgSession = msgSessionRsp.tMsgSession;
                            if (tMsgSession != null) {
                                saveMsgSession(tMsgSession);
                            }
                        }
                    })
                    .map(msgSessionRsp -> {
                        MsgSessionDataBean msgSessionDataBean = new MsgSessionDataBean();
                        if (msgSessionRsp != null) {
                            MsgSession tMsgSession = msgSessionRsp.tMsgSession;
                            // Network messages are used only when a session exists and the server
                            // has not set bOver. In that case netOver is false and the sync key is
                            // kept for the next page. Each MsgItem is wrapped in a MsgDataItem,
                            // keeping the order.
                            if (tMsgSession != null && !msgSessionRsp.bOver) {
                                msgSessionDataBean.netOver = false;
                                msgSessionDataBean.netSyncKey = msgSessionRsp.sSyncKey;
                                msgSessionDataBean.msgSession = tMsgSession;
                                ArrayList<MsgDataItem> msgDataItems = new ArrayList<>();
                                List<MsgItem> items = msgSessionDataBean.msgSession.vMsgItem;
                                if (items != null) {
                                    for (MsgItem item : items) {
                                        MsgDataItem msgDataItem = new MsgDataItem();
                                        msgDataItem.write(item);
                                        msgDataItems.add(msgDataItem);
                                    }
                                }
                                msgSessionDataBean.msgSession = msgSessionRsp.tMsgSession;
                                msgSessionDataBean.msgDataItems = msgDataItems;
                                return msgSessionDataBean;
                            }
                        }
                        // Any other case yields netOver true, an empty sync key and a null
                        // msgSession. The subscriber treats that as the cue to load from the
                        // database.
                        msgSessionDataBean.netOver = true;
                        msgSessionDataBean.netSyncKey = "";
                        return msgSessionDataBean;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (null != view) {
                            if (result != null && result.msgSession != null) {
                                view.getMsgSuccess(result);
                            } else {
                                loadMessageFromDb(lUid, udbid);
                            }
                        }
                    }, throwable -> {
                        // Error 811 (removed from the group) shows a toast first. Every error then
                        // falls back to the database.
                        int code = ErrorCode.fromThrowable(throwable);
                        if (code == 811) {
                            ToastUtil.showShort(R.string.groupchat_notice_removed_self);
                        }
                        loadMessageFromDb(lUid, udbid);
                    })
            );
        }
    }

    /**
     * Reads up to 20 messages for the session from the local database on an IO thread and hands
     * them to the view on the main thread. An empty or failed read calls onNoData.
     */
    private void loadMessageFromDb(long lUid, long udbid) {
        final IMessageSessionView view = getView();
        if (null != view) {
            addDisposable(MsgCenterDBHelper.INSTANCE.loadMsgData(lUid, udbid, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(msgSessionBeans -> {
                        MsgSessionDataBean msgSessionDataBean = new MsgSessionDataBean();
                        // Database results always mark the network side finished, with an empty
                        // sync key. dbOver is the inverse of hasNextPage; for example, hasNextPage
                        // true gives dbOver false, so more pages can be loaded.
                        msgSessionDataBean.netOver = true;
                        msgSessionDataBean.netSyncKey = "";
                        if (msgSessionBeans != null && msgSessionBeans.getMsgSession() != null) {
                            msgSessionDataBean.dbOver = !msgSessionBeans.getHasNextPage();
                            msgSessionDataBean.msgSession = msgSessionBeans.getMsgSession();
                            List<MsgItem> items = msgSessionDataBean.msgSession.vMsgItem;
                            ArrayList<MsgDataItem> msgDataItems = new ArrayList<>();
                            if (items != null) {
                                for (MsgItem item : items) {
                                    MsgDataItem msgDataItem = new MsgDataItem();
                                    msgDataItem.write(item);
                                    msgDataItems.add(msgDataItem);
                                }
                            }
                            msgSessionDataBean.msgDataItems = msgDataItems;
                        } else {
                            // A null result or session marks the database as exhausted and leaves
                            // msgSession null, which leads the subscriber to onNoData.
                            msgSessionDataBean.dbOver = true;
                        }
                        return msgSessionDataBean;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (null != view) {
                            if (result != null && result.msgSession != null) {
                                view.getMsgSuccess(result);
                            } else {
                                view.onNoData();
                            }

                        }
                    }, throwable -> {
                        if (null != view) {
                            view.onNoData();
                        }
                    })
            );
        }
    }

    /**
     * Delegates storing the server session to the database helper. It is called on the IO thread
     * of loadMessageFromNet.
     */
    private void saveMsgSession(final MsgSession tMsgSession) {
        MsgCenterDBHelper.INSTANCE.saveMsgSession(tMsgSession);
    }

    /**
     * Follows the target from the IM context and posts the new state on the event bus. The success
     * toast shows for any reply. isFollow ends true only for relationship 1 or 2, so 0, 3 or any
     * other value posts false. Errors are dropped without a toast or event.
     */
    public void followP(long targetUdbId, long roomId) {
        addDisposable(ImFollowMgr.followAnchorNs(targetUdbId, roomId, -1L, "IM")
                .subscribe(new Consumer<FollowRequestView>() {
                    @Override
                    public void accept(FollowRequestView followRequestView) throws Exception {
                        ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.streamer_profile_follow_success));
                        int relationship = followRequestView.relationship;
                        boolean isFollow = relationship != 0;
                        if (relationship != 0) {
                            if (relationship != 1
                                    && relationship != 2) {
                                isFollow = false;
                            } else {
                                isFollow = true;
                            }
                        }
                        EventBusManager.post(new ImFollowStatusEvent(isFollow, targetUdbId, relationship));
                        SessionReporter.clickFollowSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Unfollows the target and posts a not-following event on a successful reply. Errors are
     * dropped, and no event is posted for them.
     */
    public void unFollow(long targetUdbId, long roomId) {
        addDisposable(ImFollowMgr.unFollowAnchorNs(targetUdbId, roomId, "IM")
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        EventBusManager.post(new ImFollowStatusEvent(false, targetUdbId));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }


}
