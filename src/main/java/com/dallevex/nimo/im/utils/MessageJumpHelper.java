/*
 * Opens whatever a system or notification message points at when it is tapped. Callers fill a
 * Builder with the context, session and message ids and the message's MsgCommType, then call jump.
 * jump reports the click for some session types and then dispatches on the action type: web page,
 * live room, video list, single video with optional comment, app scheme URL, or bag. JSON in the
 * action string supplies each target. Any branch that finds no target ends in a not-supported
 * toast.
 */
package com.dallevex.nimo.im.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.listener.IJumpH5;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.api.info.ImJumpLiveroomInfo;
import com.dallevex.nimo.im.api.info.ImJumpPlayVideoInfo;
import com.dallevex.nimo.im.api.info.ImJumpVideoListInfo;
import com.dallevex.nimo.im.bean.JumpLiveBean;
import com.dallevex.nimo.im.manager.ImManager;
import com.dallevex.nimo.im.reporter.SessionReporter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.MsgCommType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 私信跳转辅助
 */
public class MessageJumpHelper {

    /**
     * 消息跳转构建器
     */
    public static class Builder {

        /**
         * Session types 1, 2, 6 and 7 make jump report the click.
         */
        int sessionType;
        long sessionId;
        long msgId;
        /**
         * Must be set before jump, which reads it without a null check.
         */
        MsgCommType msgCommType;
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder setMsgCommType(MsgCommType msgCommType) {
            this.msgCommType = msgCommType;
            return this;
        }

        public Builder setSessionId(long sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setSessionType(int sessionType) {
            this.sessionType = sessionType;
            return this;
        }

        /**
         * 跳转
         */
        public void jump() {
            // Reporting runs before dispatch, so it happens even when the jump ends in the toast.
            if (sessionType == 1 || sessionType == 2 || sessionType == 6 || sessionType == 7) {
                SessionReporter.clickSystemMsg(sessionId, msgId, msgCommType);
            }
            // Action 1 opens a web page from the "url" field with common parameters added, using
            // the message title as the page title.
            if (msgCommType.getIActionType() == 1 && CommonUtil.isGoodJson(msgCommType.getSAction())) {
                try {
                    JSONObject obj = new JSONObject(msgCommType.getSAction());
                    String url = obj.getString("url");
                    String newUrl = UrlUtil.urlWithCommonParams(url);
                    // An empty url skips the return and ends in the toast; a missing "url" key
                    // throws JSONException and ends there too.
                    if (!CommonUtil.isEmpty(url)) {
                        CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
                        if (commonFeatureApi != null) {
                            IJumpH5 iJumpH5 = commonFeatureApi.getJumpH5();
                            if (iJumpH5 != null) {
                                iJumpH5.jumpH5(newUrl, msgCommType.getSTitle());
                            }
                        }
                        // Once a url is present the method returns even without an H5 handler, so
                        // no toast is shown.
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (msgCommType.getIActionType() == 3 && CommonUtil.isGoodJson(msgCommType.getSAction())) {
                Gson gson = new Gson();
                JumpLiveBean jumpLiveBean = gson.fromJson(msgCommType.getSAction(), JumpLiveBean.class);
                // Both anchor id and room id must be non-zero, otherwise the toast is shown.
                if (jumpLiveBean.getAnchor_id() != 0 && jumpLiveBean.getRoom_id() != 0) {
                    IImEvent iImEvent = ImManager.getInstance().getIImEvent();
                    if (iImEvent != null) {
                        iImEvent.showLiving(new ImJumpLiveroomInfo(jumpLiveBean.getAnchor_id(),
                                jumpLiveBean.getRoom_id(),
                                jumpLiveBean.getTemplate_type(),
                                jumpLiveBean.getWebview(),
                                "manager_notify"));
                    }
                    return;
                }
            } else if (msgCommType.getIActionType() == 4) {
                // Action 4 needs no payload and returns whether or not an event handler exists.
                IImEvent iImEvent = ImManager.getInstance().getIImEvent();
                if (iImEvent != null) {
                    iImEvent.showVideoList(new ImJumpVideoListInfo(context));
                }
                return;
            } else if (msgCommType.getIActionType() == 5 && CommonUtil.isGoodJson(msgCommType.getSAction())) {
                try {
                    JSONObject obj = new JSONObject(msgCommType.getSAction());
                    String vid = obj.getString("vid");
                    String commentId = "";
                    if (obj.has("commentId")) {
                        commentId = obj.getString("commentId");
                    }
                    String replyCommentId = "";
                    if (obj.has("replyCommentId")) {
                        replyCommentId = obj.getString("replyCommentId");
                    }
                    // jumpType is 1 when a comment id is present and 0 otherwise:
                    // {"vid":"v1","commentId":"c9"} opens video v1 with jumpType 1.
                    int jumpType = CommonUtil.isEmpty(commentId) ? 0 : 1;
                    if (!CommonUtil.isEmpty(vid)) {
                        IImEvent iImEvent = ImManager.getInstance().getIImEvent();
                        if (iImEvent != null) {
                            iImEvent.showPlayVideo(new ImJumpPlayVideoInfo(context,
                                    "",
                                    vid, "",
                                    -1,
                                    "commend_and_like",
                                    jumpType,
                                    commentId,
                                    replyCommentId));
                        }
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (msgCommType.getIActionType() == 6) {
                // Action 6 has no isGoodJson check; a malformed action string throws
                // JSONException, which is caught and ends in the toast.
                try {
                    String url;
                    JSONObject obj = new JSONObject(msgCommType.getSAction());
                    url = obj.getString("scheme_url");
                    if (!CommonUtil.isEmpty(url)) {
                        IImEvent iImEvent = ImManager.getInstance().getIImEvent();
                        if (iImEvent != null) {
                            Uri uri = Uri.parse(url);
                            // Only session -7 gets the from=sys_message_recommend tag.
                            if (sessionId == -7L) {
                                uri = appendFrom(uri, "sys_message_recommend");
                            }
                            iImEvent.showSchemeUrl(uri);
                        }
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (msgCommType.getIActionType() == 10) {
                IImEvent iImEvent = ImManager.getInstance().getIImEvent();
                if (iImEvent != null) {
                    iImEvent.showMyBag();
                }
                return;
            }
            // Reached by unknown action types and by any branch that did not return.
            ToastUtil.showLong(R.string.not_support_upgrade);
        }
    }

    private static Uri appendFrom(Uri originUri, String from) {
        String query = originUri.getQuery();
        if (TextUtils.isEmpty(query)) {
            Uri newUri = Uri.parse(originUri.toString() + "?from=" + from);
            return newUri;
        }
        String originSrc = originUri.getQueryParameter("from");
        if (TextUtils.isEmpty(originSrc)) {
            Uri newUri = Uri.parse(originUri.toString() + "&from=" + from);
            return newUri;
        }
        return originUri;
    }

}
