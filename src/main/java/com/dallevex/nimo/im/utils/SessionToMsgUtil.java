/*
 * Derives list-display values from a chat session's newest message, the last entry of its message
 * list. sessionToContent decodes that message by data type into preview text, using
 * JceMsgStringFormat for templated text and group notices. The id and time helpers read single
 * fields from the same entry. session2Bean packs those ids with the session id and current user id
 * into a DeleteSessonBean.
 */
package com.dallevex.nimo.im.utils;

import com.duowan.taf.jce.JceInputStream;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.bean.DeleteSessonBean;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.msgcenterstruct.MsgCommType;
import com.calnorel.wup.msgcenterstruct.MsgItem;
import com.calnorel.wup.msgcenterstruct.MsgSession;

/**
 * @Description: 会话转换工具
 */
public class SessionToMsgUtil {


    /**
     * session to DeleteSessonBean
     */
    public static DeleteSessonBean session2Bean(MsgSession session) {
        DeleteSessonBean deleteSessonBean = new DeleteSessonBean();
        // A null session yields a bean with its default field values.
        if (session != null) {
            long sessionId = session.getLId();
            // Both ids come from the newest message and are -1 when the session has none.
            long syncMsgId = sessionToLMsgId(session);
            long delMsgId = sessionToLSrcMsgId(session);
            deleteSessonBean.setlId(sessionId);
            deleteSessonBean.setUdbId(UserMgr.getInstance().getUserUdbId());
            deleteSessonBean.setlLatestMsgId(syncMsgId);
            deleteSessonBean.setLsrcmsgId(delMsgId);
        }
        return deleteSessonBean;
    }

    /**
     * 用于展示会话内容
     */
    public static String sessionToContent(MsgSession msgSession, boolean appMessageNotSupport) {
        // This fallback text, chosen by the flag, is returned when there are no messages or
        // decoding fails; an unknown data type keeps it too.
        String content = ResourceUtils.getString(ComponentFeatureManager.getApplication(),
                appMessageNotSupport ? R.string.app_message_nosupport : R.string.not_support_upgrade);
        int len = msgSession.getVMsgItem() != null ? msgSession.getVMsgItem().size() : 0;
        if (len > 0) {
            MsgItem msgItem = msgSession.getVMsgItem().get(len - 1);
            switch (msgItem.getIDataType()) {
                case 0: {
                    MsgCommType msgCommType = new MsgCommType();
                    final JceInputStream inputStream = new JceInputStream(msgItem.getVData());
                    String body;
                    try {
                        msgCommType.readFrom(inputStream);
                        // In session type 5 the body is prefixed with the sender's nickname,
                        // giving "Ann: hello".
                        switch (msgSession.getISessionType()) {
                            case 5:
                                body = msgItem.getSSenderNick() + ": " + msgCommType.getSBody();
                                break;
                            default:
                                body = msgCommType.getSBody();
                        }
                        if (msgCommType.getMAttribute() != null && msgCommType.getMAttribute().size() > 0) {
                            // When the flag is false the title replaces the body, nickname prefix
                            // included.
                            if (!appMessageNotSupport) {
                                body = msgCommType.getSTitle();
                            }
                            // Fills placeholders from the attribute map: title "{$name} joined"
                            // with {"{$name}": "Ann"} becomes "Ann joined".
                            body = JceMsgStringFormat.jceMsgFormat(body, msgCommType.getMAttribute());
                        } else {
                            if (!appMessageNotSupport) {
                                body = msgCommType.getSTitle();
                            }
                        }
                    } catch (Exception e) {
                        // MsgContextException from the formatter is unchecked, so it is caught
                        // here too and the fallback is returned.
                        e.printStackTrace();
                        return content;
                    }
                    content = body;
                }
                break;
                case 1: {
                    // Pictures show a fixed tooltip, prefixed with the nickname in session type 5.
                    switch (msgSession.getISessionType()) {
                        case 5:
                            content = msgItem.getSSenderNick() + ": " + ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.messenger_picture_tooltip);
                            break;
                        default:
                            content = ResourceUtils.getString(ComponentFeatureManager.getApplication(),R.string.messenger_picture_tooltip);
                    }
                }
                break;
                case 3: {
                    // A group notice whose bytes fail to decode shows an empty string.
                    content = JceMsgStringFormat.formatGroupNotice(msgItem);
                }
                break;
                default:
                    break;

            }
        }
        return content;
    }

    /**
     * 会话置换到 item message 的 id
     */
    public static long sessionToLMsgId(MsgSession msgSession) {
        // -1 marks a session without messages.
        long msgId = -1;
        int len = msgSession.getVMsgItem() != null ? msgSession.getVMsgItem().size() : 0;
        if (len > 0) {
            MsgItem msgItem = msgSession.getVMsgItem().get(len - 1);
            msgId = msgItem.getLMsgId();
        }
        return msgId;
    }

    /**
     * 返回最新的消息的时间
     */
    public static long sessionToLMsgTime(MsgSession msgSession) {
        // 0 when the session has no messages.
        long time = 0;
        int len = msgSession.getVMsgItem() != null ? msgSession.getVMsgItem().size() : 0;
        if (len > 0) {
            MsgItem msgItem = msgSession.getVMsgItem().get(len - 1);
            time = msgItem.getLTime();
        }
        return time;
    }

    /**
     * 从会话置换到 srcid
     */
    public static long sessionToLSrcMsgId(MsgSession msgSession) {
        // -1 when the session has no messages.
        long msgId = -1;
        int len = msgSession.getVMsgItem() != null ? msgSession.getVMsgItem().size() : 0;
        if (len > 0) {
            MsgItem msgItem = msgSession.getVMsgItem().get(len - 1);
            msgId = msgItem.getLSrcMsgId();
        }
        return msgId;
    }

}
