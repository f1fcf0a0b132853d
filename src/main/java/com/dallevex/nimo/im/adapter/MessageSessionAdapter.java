/*
 * Turns the message items of one chat session into RecyclerView rows. The append, appendAhead,
 * appendSendingMsg, appendFailedMsg and appendTips methods change msgList and report the exact
 * inserted or changed ranges. getItemViewType picks a row kind from the session type, from whether
 * the current user sent or received the item, and from the item's data type. onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills the shared header (time, avatar,
 * nickname, send status) and then the content for that kind. The state shared across methods is
 * msgList, the set of client ids still waiting for the server echo, and msgSession. msgSession
 * must be set through append or setMsgSession first, because several methods return early or
 * dereference it when it is null.
 */
package com.dallevex.nimo.im.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.listener.IJumpH5;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.config.imageurlreplace.ImPicConfig;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.commons.views.widget.CornersDrawable;
import com.dallevex.nimo.commons.views.widget.SelectableTextView;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.api.info.ImUserCardInfo;
import com.dallevex.nimo.im.bean.MsgDataItem;
import com.dallevex.nimo.im.data.ImExpressionManager;
import com.dallevex.nimo.im.manager.ImAbTestManager;
import com.dallevex.nimo.im.manager.ImManager;
import com.dallevex.nimo.im.reporter.SessionReporter;
import com.dallevex.nimo.im.ui.MessageSessionActivity;
import com.dallevex.nimo.im.ui.data.ImExpressionUtil;
import com.dallevex.nimo.im.ui.data.MsgHelper;
import com.dallevex.nimo.im.utils.JceMsgStringFormat;
import com.dallevex.nimo.im.utils.MessageJumpHelper;
import com.dallevex.nimo.im.utils.TimeUtils;
import com.dallevex.nimo.im.utils.UrlUtil;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.dallevex.nimo.utils.StringUtil;
import com.calnorel.wup.msgcenterstruct.MsgCommType;
import com.calnorel.wup.msgcenterstruct.MsgGroupNoticeType;
import com.calnorel.wup.msgcenterstruct.MsgItem;
import com.calnorel.wup.msgcenterstruct.MsgNoticeType;
import com.calnorel.wup.msgcenterstruct.MsgPicType;
import com.calnorel.wup.msgcenterstruct.MsgSession;
import com.calnorel.wup.nimobase.UidNickName;
import com.calnorel.wup.nimobase.UserInfo;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;
import huya.com.network.exception.MsgContextException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most view kinds come in receive and send pairs. Receive holders inflate
 * chat_room_receive_message_item and send holders inflate chat_room_send_message_item, and each
 * holder adds its own content view into the shared message_content_container.
 */
public class MessageSessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MessageSessionAdapter";
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Any value not
     * listed here, including the default 0 and TIPS_VIEW, falls to the final else and becomes a
     * TipsViewHolder.
     */
    private static final int SYS_VIEW = 1;
    private static final int CHAT_RECEIVE_TEXT_VIEW = 2;
    private static final int CHAT_RECEIVE_PIC_VIEW = 3;
    private static final int CHAT_SEND_TEXT_VIEW = 4;
    private static final int CHAT_SEND_PIC_VIEW = 5;
    private static final int TIPS_VIEW = 6;
    private static final int ASSIST_PIC_VIEW = 7;
    private static final int CHAT_RECEIVE_VOICE_INVITE = 8;
    private static final int CHAT_SEND_VOICE_INVITE = 9;
    private static final int CHAT_RECEIVE_OFFICIAL_VIEW = 10;
    private static final int CHAT_SEND_OFFICIAL_VIEW = 11;
    private static final int CHAT_RECEIVE_TEXT_CONTAIN_GIF_VIEW = 12;
    private static final int CHAT_SEND_TEXT_CONTAIN_GIF_VIEW = 13;//自己发的图片+表情
    private static final int CHAT_RECEIVE_SHARE_LIVE = 14;
    private static final int CHAT_RECEIVE_SHARE_VIDEO = 15;
    private static final int CHAT_RECEIVE_SHARE_POST = 16;
    private static final int CHAT_RECEIVE_CARD = 17;
    private static final int CHAT_SEND_SHARE_LIVE = 18;
    private static final int CHAT_SEND_SHARE_VIDEO = 19;
    private static final int CHAT_SEND_SHARE_POST = 20;
    private static final int CHAT_SEND_CARD = 21;



    /**
     * Negative data types mark rows built on the client, outside the 0 to 9 server data types that
     * getItemViewType checks. appendTips creates rows of this type, and the tips branch of
     * onBindViewHolder shows their vData bytes as text.
     */
    public static final int LOCAL_DATA_TYPE_TIPS = -99;
    /**
     * Rows of this type are bound as their vData text followed by a clickable string that opens
     * the special reminder settings page.
     */
    public static final int LOCAL_DATA_SPECIAL_REMIND_FOLLOW_TYPE_TIPS = -101;
    /**
     * 陌生人私信回复本地typeTip type
     */
    public static final int LOCAL_STRANGER_REPLY_DATA_TYPE_TIPS = -100;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Backing list whose indexes are adapter positions. Every method that changes it reports the
     * same range to RecyclerView right afterwards, and a notify call that does not match the
     * change would put the views out of step with the data.
     */
    private List<MsgDataItem> msgList = new ArrayList<>();
    //消息正在发送中的
    private Set<Long> sendingClientMsgIds = new HashSet<>();
    /**
     * Passed to TimeUtils.msgTimeFormat when building each row's time header.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    /**
     * Captured once at construction, so the "today" reference used for time headers stays the same
     * for the adapter's whole life.
     */
    private Date today = new Date();
    /**
     * Current session. getItemViewType, onBindViewHolder and jump2Detail all read its type and id,
     * and append replaces it on every call.
     */
    private MsgSession msgSession;
    // 最大宽度 （图片）
    private int maxWidth = 400;
    /**
     * Compiled once from the regex string in ImAbTestManager and reused by handleChatTextUrl for
     * every text row.
     */
    private Pattern mNimoLinkPattern;
    /**
     * Stored only so the special reminder tip can pass it as "display_type" in the bundle for the
     * settings page.
     */
    private int displayType;


    public MessageSessionAdapter(Context mContext, int displayType) {
        // The inflater comes from the same context, and every onCreateViewHolder call uses it.
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        // Pattern.compile throws PatternSyntaxException here if the configured regex is invalid,
        // so a bad value stops the adapter from being built at all, before any row is bound.
        mNimoLinkPattern = Pattern.compile(ImAbTestManager.getImNimoTvLinkRegex());
        this.displayType = displayType;

    }

    private void handleAtMsg(SpannableStringBuilder spannableString, ArrayList<UidNickName> atUids) {
        if (atUids == null || atUids.size() <= 0 || UserMgr.getInstance().getUserInfo() == null) {
            return;
        }
        // Without a logged-in user the method has already returned, so getUserInfo is not null
        // here.
        String userNickName = UserMgr.getInstance().getUserInfo().nickName;
        int posNickName = 0;
        do {
            String atNick = "[@" + userNickName + "]";
            // Searching from the end of the previous match means matches never overlap, and the
            // loop moves forward until indexOf returns -1.
            posNickName = spannableString.toString().indexOf(atNick, posNickName);
            if (posNickName >= 0) {
                int end = posNickName + atNick.length();
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the marker would also
                // take on the highlight color.
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.im_at_nickname)), posNickName, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                posNickName = end;
            }
            // Two exits: no further occurrence, or the search start has reached the end of the
            // text. Without the second one, a marker that ends the text would be searched again
            // from the length.
            if (posNickName < 0 || posNickName >= spannableString.length()) {
                break;
            }
        } while (true);
    }

    // 处理聊天图片显示
    private void handleChatPicViewHolder(ImageView pic_iv, MsgDataItem msgDataItem, int position) {
        // The cast assumes only picture rows (data type 1) are routed here. getItemViewType and
        // onCreateViewHolder keep that pairing.
        MsgPicType msgPicType = (MsgPicType) msgDataItem.msgDataType;

        // Logs the server message id, the picture URL and the position at debug level on every
        // bind.
        LogUtil.d(TAG, msgDataItem.msgItem.lMsgId + " " + msgPicType.sPic + " " + position);
        // The listener keeps the position from this bind and reads iStatus at click time.
        pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 is the state drawn with the recall icon below, and such pictures ignore
                // clicks.
                if (msgPicType.iStatus == 1) {
                    return;
                }
                if (adapterItemClickListener != null) {
                    // The viewer receives both the raw URL and the URL resized by ImPicConfig to
                    // maxWidth. It also gets getPicList(), which is rebuilt on every click, and
                    // the row's adapter position. That position is not an index into the picture
                    // list.
                    String covertedUrlIncludeWH = ImPicConfig.covertUrl(msgPicType.sPic, maxWidth, 0, true);
                    adapterItemClickListener.onPicItemClick(msgPicType.sPic, covertedUrlIncludeWH, getPicList(), position);
                }
            }
        });
        // Bounds are set on every bind. The max height of maxWidth * 4 (1600 px with the default
        // 400) replaces the dp248 limit the picture holders set in their constructors, and
        // adjustViewBounds keeps the aspect ratio within these limits.
        pic_iv.setMaxWidth(maxWidth);
        pic_iv.setMaxHeight(maxWidth * 4);
        pic_iv.setAdjustViewBounds(true);
        // Status 0 loads the image. GIF or WebP URLs take the animated Glide path only when
        // ImManager allows GIFs; otherwise, or for other extensions, the static loader is used.
        if (msgPicType.iStatus == 0) {
            if (ImManager.getInstance().isShowGif()) {
                if (msgPicType.sPic != null && (msgPicType.sPic.endsWith(".gif") || msgPicType.sPic.endsWith(".webp"))) {
                    loadDynamicImage(msgPicType.sPic, msgDataItem.iClientMsgDataType, pic_iv);
                    return;
                }
            }
            loadStaticImage(msgPicType.sPic, msgDataItem.iClientMsgDataType, pic_iv);
        } else if (msgPicType.iStatus == 1) {
            pic_iv.setImageResource(R.drawable.icon_im_pic_recall);
        } else {
            pic_iv.setImageResource(R.drawable.place_holder_watch_list);
        }

    }

    /**
     * Wraps each regex match in a ClickableSpan and returns the same builder it was given. setSpan
     * does not change the characters, so the Matcher built over ssb stays valid while the loop
     * adds spans.
     */
    private SpannableStringBuilder handleChatTextUrl(SpannableStringBuilder ssb) {
        Matcher matcher = mNimoLinkPattern.matcher(ssb);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String url = matcher.group();
            // Common query parameters are added once, at bind time, and the click handler captures
            // the resulting URL.
            final String finalLinkUrl = UrlUtil.urlWithCommonParams(url);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // If the common feature or its H5 jump listener is missing, the click does
                    // nothing.
                    CommonFeatureApi commonApi = FeatureManager.getFeature(CommonFeatureApi.class);
                    if (commonApi != null) {
                        IJumpH5 listener = commonApi.getJumpH5();
                        if (listener != null) {
                            listener.jumpH5(finalLinkUrl, "");
                        }
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Link color and the removed underline are applied each time the span is
                    // drawn.
                    ds.setColor(ResourceUtils.getColor(mContext, R.color.common_text_diamond));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return ssb;
    }

    /**
     * Returns the raw text unchanged while the expression table is empty. Otherwise it clears the
     * builder and lets ImExpressionUtil rebuild it from data, with expressions inserted at size 26
     * and the TextView passed along.
     */
    private SpannableStringBuilder handleExpressMsg(String data, TextView textView, long timeStamp) {
        SpannableStringBuilder cs = new SpannableStringBuilder(data);
        if (ImExpressionManager.getInstance().emoticons.size() > 0) {
            cs.clear();
            // The current time is passed here; the timeStamp argument is not.
            ImExpressionUtil.setExpression(data, cs, 0, System.currentTimeMillis(), textView, 26);
        }
        return cs;
    }

    /**
     * Merges a pulled page of server items into the list. An item whose client id is still in
     * sendingClientMsgIds is the echo of a row already shown as sending, so that row is only
     * marked normal and no new row is added. All other items are appended after the existing rows,
     * each followed by the tips it triggers.
     */
    public void append(MsgSession session) {
        ArrayList<MsgDataItem> arrayList = new ArrayList<>();

        // Session types 1, 2, 6 and 7 count as system sessions here, and each item in them is
        // reported as shown. getItemViewType gives these same types system or assist-picture rows.
        int type = session.getISessionType();
        //系统
        boolean isSysMsg = type == 1
                || type == 2 || type == 6 || type == 7;
        ArrayList<MsgItem> itemList = session.vMsgItem;
        // Collects the client ids that came back from the server. The second pass uses them to
        // find the sending rows to restore.
        Set<Long> tmpMsgIdSet = new HashSet<>();
        ArrayList<MsgDataItem> tmpList = new ArrayList<>();
        if (itemList != null) {
            for (int i = 0, size = itemList.size(); i < size; i++) {
                MsgItem item = itemList.get(i);
                MsgDataItem msgDataItem = new MsgDataItem();
                // MsgDataItem.write decodes the server item, including its typed msgDataType that
                // the binders cast later.
                msgDataItem.write(item);
                //发送消息，获取到拉取消息返回的列表
                if (sendingClientMsgIds.contains(item.lClientMsgId)) {
                    // Removing the id means a second echo with the same client id would be
                    // appended as a new row.
                    tmpMsgIdSet.add(item.lClientMsgId);
                    sendingClientMsgIds.remove(item.lClientMsgId);
                } else {
                    tmpList.add(msgDataItem);
                    //添加敏感词机制
                    if (item.iDataType == 0) {
                        // The time the sensitive tip was last shown is stored in shared
                        // preferences, so the limit holds across sessions and restarts.
                        long time = SharedPreferenceManager.ReadLongPreferences("message_show_sensitive_time", "message_show_sensitive_time", 0L);
                        long nowTime = System.currentTimeMillis();
                        // A sensitive text message adds a tip at most once every 300000 ms (5
                        // minutes). Example: a tip shown at time T blocks tips for sensitive
                        // messages at T + 200000, and the next one is allowed at T + 300000. The
                        // tip goes right after its message in tmpList.
                        if (MsgHelper.INSTANCE.isSensitiveMsg(msgDataItem) && (nowTime - time >= 300000L)) {
                            // This flag makes the row take the TIPS_VIEW kind and show the account
                            // tip text in onBindViewHolder.
                            msgDataItem.shouldShowSensitiveMsg = true;
                            tmpList.add(MsgHelper.INSTANCE.createSensitiveTip(item.lTime));
                            SharedPreferenceManager.WriteLongPreferences("message_show_sensitive_time", "message_show_sensitive_time", nowTime);
                        }
                        // Text items with notice type 1 are followed by a special reminder tip.
                        // When both tips apply, the order is message, sensitive tip, reminder tip.
                        if(item.iNoticeMsgType==1){
                            tmpList.add(MsgHelper.INSTANCE.createSpecialRemindReplyTip());
                        }
                    }
                }
                // Reporting runs for every item in a system session, echoes included, with
                // msgCommType left null when the payload is not MsgCommType.
                if (isSysMsg) {
                    MsgCommType msgCommType = null;
                    if (msgDataItem.msgDataType instanceof MsgCommType) {
                        msgCommType = (MsgCommType) msgDataItem.msgDataType;
                    }
                    SessionReporter.showSystemMsg(session.lId, item.lMsgId, msgCommType);
                }
            }
        }

        // The session is replaced before any notify call, because getItemViewType and the binders
        // read its type for the rows about to be refreshed or inserted.
        this.msgSession = session;

        //服务端已返回的发送中消息，恢复为正常状态
        for (int i = 0, size = msgList.size(); i < size; i++) {
            // Only rows with a positive client id can match. Server-only rows and local tips
            // without a client id are skipped.
            MsgDataItem tmpItem = msgList.get(i);
            long tmpLong = tmpItem.msgItem.lClientMsgId;
            if (tmpLong > 0 && tmpMsgIdSet.contains(tmpLong)) {
                // Status 0 is the normal state, so the next bind hides both the spinner and the
                // resend button for this row.
                tmpItem.iClientMsgStatus = 0;
                notifyItemChanged(i);
                tmpMsgIdSet.remove(tmpLong);
                // The scan stops once every returned echo has found its row. Echo ids whose row is
                // not in msgList are simply dropped.
                if (tmpMsgIdSet.size() == 0) {
                    break;
                }
            }
        }

        // counter is the size before the merge, which is where the new block starts. Example: 10
        // rows plus 3 new items gives notifyItemRangeInserted(10, 3).
        int counter = msgList.size();
        int count = tmpList.size();
        if (count > 0) {
            msgList.addAll(tmpList);
            notifyItemRangeInserted(counter, count);
        }
    }

    /**
     * Puts older items in front of the current list without checking for duplicates. Every
     * existing row's position moves up by the number added.
     */
    public void appendAhead(ArrayList<MsgDataItem> advanceDataItems) {
        int count = advanceDataItems.size();
        msgList.addAll(0, advanceDataItems);
        notifyItemRangeInserted(0, count);
    }

    /**
     * 添加发送失败的消息
     */
    public void appendFailedMsg(long clientMsgId, String errMsg) {
        // Without a session, failures are ignored and the sending id stays in the set.
        if (msgSession == null) {
            return;
        }
        // Only the first row with this client id is marked failed (status -1), which shows the
        // resend button when it is bound again.
        for (int i = 0; i < msgList.size(); i++) {
            MsgDataItem msgDataItem = msgList.get(i);
            long tmpMsgId = msgDataItem.msgItem.lClientMsgId;
            if (tmpMsgId == clientMsgId) {
                // 设置状态：发送失败
                msgDataItem.iClientMsgStatus = -1;
                // Dropping the id means a later server echo of this message is appended as a new
                // row and is not matched to the failed one.
                sendingClientMsgIds.remove(tmpMsgId);
                notifyItemChanged(i);
                if (!TextUtils.isEmpty(errMsg)) {
                    // The error tip goes right after the failed row with the same client id. The
                    // resend handlers rely on this pairing to remove both rows together.
                    appendTips(errMsg, clientMsgId, i + 1);
                }
                break;
            }
        }
    }

    /**
     * 添加一条自己正在发送中的消息
     */
    public void appendSendingMsg(MsgDataItem msgDataItem) {
        // Nothing is added until a session is set, so early sends are not shown in the list.
        if (msgSession == null) {
            return;
        }
        int counter = msgList.size();
        //加到列表尾部
        msgList.add(msgDataItem);
        // Recording the client id lets append recognize this message's server echo and restore
        // this row instead of adding a duplicate.
        sendingClientMsgIds.add(msgDataItem.msgItem.lClientMsgId);
        notifyItemRangeInserted(counter, 1);
    }

    /**
     * Inserts a local tip row at position, which must be between 0 and the list size or List.add
     * throws. srcId is stored as the row's client id, so a tip can be tied to the message it
     * follows.
     */
    public void appendTips(String tipsMsg, long srcId, int position) {
        if (msgSession == null) {
            return;
        }
        MsgDataItem msgDataItem = new MsgDataItem();
        MsgItem msgItem = new MsgItem();
        msgItem.iDataType = LOCAL_DATA_TYPE_TIPS;
        // The text is encoded with the platform default charset, the same one the tips binder uses
        // to decode it with new String(vData).
        msgItem.vData = tipsMsg.getBytes();
        msgItem.lClientMsgId = srcId;
        msgDataItem.msgItem = msgItem;
        msgList.add(position, msgDataItem);
        notifyItemRangeInserted(position, 1);
    }

    /**
     * Only the rows are cleared. The session and the set of client ids still waiting for an echo
     * stay as they are.
     */
    public void clearAllData() {
        msgList.clear();
        notifyDataSetChanged();
    }

    /**
     * Scans from the last row backwards and returns the highest position whose server message id
     * is in atMsgIds, or -1. A row only matches while the session's vAtMsgIds is non-null, and the
     * session must be set whenever the list is non-empty because it is read inside the loop.
     */
    public int getAtMePosition(ArrayList<Long> atMsgIds) {
        for (int i = msgList.size() - 1; i >= 0; i--) {
            if (msgSession.vAtMsgIds != null && msgList.get(i) != null && atMsgIds.contains(msgList.get(i).msgItem.lMsgId)) {
                return i;
            }
        }
        return -1;
    }

    public MsgDataItem getItem(int position) {
        // Out-of-range positions give null rather than an exception, so callers must check for
        // null.
        if (position >= 0 && position < msgList.size()) {
            return msgList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // msgList is created with the adapter and is never reassigned, so in practice this returns
        // its size.
        return msgList != null ? msgList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is returned when the session is missing or the position is out of range. Like
        // TIPS_VIEW, it falls to the TipsViewHolder branch of onCreateViewHolder.
        int msgType = 0;
        if (msgSession == null || msgList == null || msgList.size() <= position || msgList.get(position) == null) {
            return msgType;
        }
        // Session types 1, 6 and 7 show picture items (data type 1) as assist pictures and
        // everything else as system cards. Type 2 shows every item as a system card.
        if (msgSession.iSessionType == 1
                || msgSession.iSessionType == 6 || msgSession.iSessionType == 7) {
            MsgItem item = msgList.get(position).msgItem;
            if (item.iDataType == 1) {
                msgType = ASSIST_PIC_VIEW;
            } else {//助手显示简单的标题
                msgType = SYS_VIEW;
            }
        } else if (msgSession.iSessionType == 2) {
            msgType = SYS_VIEW;
        } else if (msgSession.iSessionType == 3
                || msgSession.iSessionType == 4
                || msgSession.iSessionType == 5 || msgSession.iSessionType == 8) {
            // Session types 3, 4, 5 and 8 are conversation sessions. Rows start as TIPS_VIEW and
            // keep it when they have no decoded msgDataType or a data type not listed below, such
            // as 3 (group notice) or 4 (notice).
            MsgDataItem dataItem = msgList.get(position);
            MsgItem msgItem = dataItem.msgItem;
            msgType = TIPS_VIEW;

            if (msgItem != null && dataItem.msgDataType != null) {
                // Matching the sender uid against the current user picks the send-side kinds. For
                // data type 0, format type 1 means the official card, and a body that
                // ImExpressionUtil reports as containing WebP gets the GIF-capable text holder.
                if (msgItem.lSndrUid == UserMgr.getInstance().getUserUdbId()) {
                    //自己发的
                    if (msgItem.iDataType == 0) {
                        MsgCommType msgCommType = (MsgCommType) dataItem.msgDataType;
                        if (msgCommType.iMsgCommFormatType == 1) {
                            msgType = CHAT_SEND_OFFICIAL_VIEW;
                        } else {
                            if (ImExpressionUtil.isExistWebp(msgCommType.sBody)) {
                                msgType = CHAT_SEND_TEXT_CONTAIN_GIF_VIEW;

                            } else {
                                msgType = CHAT_SEND_TEXT_VIEW;
                            }

                        }
                    } else if (msgItem.iDataType == 1) {
                        msgType = CHAT_SEND_PIC_VIEW;
                    } else if (msgItem.iDataType == 5) {
                        msgType = CHAT_SEND_VOICE_INVITE;
                    }else if(msgItem.iDataType==6){
                        msgType=CHAT_SEND_SHARE_LIVE;
                    }else if(msgItem.iDataType==7){
                        msgType=CHAT_SEND_SHARE_VIDEO;
                    }else if(msgItem.iDataType==8){
                        msgType=CHAT_SEND_SHARE_POST;
                    }else if(msgItem.iDataType==9){
                        msgType=CHAT_SEND_CARD;
                    }
                } else if ((msgItem.lRcvrUid == UserMgr.getInstance().getUserUdbId())
                        || (msgSession.iSessionType == 5 && msgItem.lRcvrUid == msgSession.lId)) {
                    //收到的
                    if (msgItem.iDataType == 0) {
                        // Reached when the current user is the receiver, or in session type 5 when
                        // the receiver uid equals the session id. The mapping mirrors the send
                        // side, so a new data type has to be added to both branches and to
                        // onCreateViewHolder.
                        MsgCommType msgCommType = (MsgCommType) dataItem.msgDataType;
                        if (msgCommType.iMsgCommFormatType == 1) {
                            msgType = CHAT_RECEIVE_OFFICIAL_VIEW;
                        } else {
                            if (ImExpressionUtil.isExistWebp(msgCommType.sBody)) {
                                msgType = CHAT_RECEIVE_TEXT_CONTAIN_GIF_VIEW;

                            } else {
                                msgType = CHAT_RECEIVE_TEXT_VIEW;
                            }
                        }
                    } else if (msgItem.iDataType == 1) {
                        msgType = CHAT_RECEIVE_PIC_VIEW;
                    } else if (msgItem.iDataType == 5) {
                        msgType = CHAT_RECEIVE_VOICE_INVITE;
                    }
                    else if(msgItem.iDataType==6){
                        msgType=CHAT_RECEIVE_SHARE_LIVE;
                    }else if(msgItem.iDataType==7){
                        msgType=CHAT_RECEIVE_SHARE_VIDEO;
                    }else if(msgItem.iDataType==8){
                        msgType=CHAT_RECEIVE_SHARE_POST;
                    }else if(msgItem.iDataType==9){
                        msgType=CHAT_RECEIVE_CARD;
                    }
                } else {
                    //既非自己发出也非发给自己的消息，只有本地提示显示为 TIPS_VIEW
                    int dataType = msgItem.iDataType;
                    // Rows neither sent nor received keep TIPS_VIEW only for local tips and
                    // sensitive-flagged rows, and get 0 otherwise. Both values create a
                    // TipsViewHolder, so the choice only splits their recycling pools; the content
                    // still comes from the tips branch of onBindViewHolder.
                    if (dataType != LOCAL_DATA_TYPE_TIPS && dataType != LOCAL_DATA_SPECIAL_REMIND_FOLLOW_TYPE_TIPS && !dataItem.shouldShowSensitiveMsg) {
                        msgType = 0;
                    }
                }
            }
        }
        return msgType;
    }

    //消息图片类型只获取正常的图片返回列表
    public ArrayList<String> getPicList() {
        // Collects the URLs of normal pictures (status 0) in list order. Indexes here differ from
        // adapter positions whenever other rows sit between pictures.
        ArrayList<String> picList = new ArrayList<>();
        for (MsgDataItem item : msgList) {
            MsgItem msgItem = item.msgItem;
            if (msgItem != null && msgItem.iDataType == 1) {
                // The cast relies on every data type 1 row carrying a MsgPicType payload, the same
                // rule handleChatPicViewHolder follows.
                MsgPicType msgPicType = (MsgPicType) item.msgDataType;
                if (msgPicType.iStatus == 0) {
                    picList.add(msgPicType.sPic);
                }
            }
        }
        return picList;
    }


    /**
     * Returns the first position whose source message id (lSrcMsgId, not lMsgId) equals the
     * argument, or -1. Zero or negative ids skip the scan entirely.
     */
    public int getPosition(long imTextMsgId) {
        int position = -1;
        if (imTextMsgId > 0 && msgList.size() > 0) {
            for (int i = 0; i < msgList.size(); i++) {
                if (msgList.get(i) != null && msgList.get(i).msgItem.lSrcMsgId == imTextMsgId) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Loads animated images through Glide with the DATA disk cache, so the source bytes are cached
     * and not a decoded result.
     */
    public void loadDynamicImage(String picUrl, int iClientMsgDataType, ImageView iv) {
        //-3 为本地文件路径，-4 为 Uri
        if (iClientMsgDataType == -3) {
            File file = new File(picUrl);
            if (file.exists()) {
                // A missing local file starts no load, so a recycled ImageView keeps whatever
                // image it showed before.
                Glide.with(mContext).load(file).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv);
            }
        } else if (iClientMsgDataType == -4) {
            Uri uri = Uri.parse(picUrl);
            Glide.with(mContext).load(uri).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv);
        } else {
            // Any other client data type is treated as a remote URL string.
            Glide.with(mContext).load(picUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv);
        }
    }

    public void loadStaticImage(String picUrl, int iClientMsgDataType, ImageView iv) {
        // The builder first gets a URL rewrite from ImPicConfig sized to maxWidth and the DATA
        // disk cache. The source is then chosen the same way as in loadDynamicImage: -3 for a file
        // path, -4 for a Uri string, anything else for a URL.
        RequestConfig.RequestConfigureBuilder builder = ImageLoadManager.getInstance().with(mContext).imageRequestUrlReplace(new ImPicConfig().getCoverUrl(maxWidth, 0)).diskCacheStrategy(DiskCacheStrategy.DATA);
        if (iClientMsgDataType == -3) {
            builder.file(picUrl);
        } else if (iClientMsgDataType == -4) {
            Uri uri = Uri.parse(picUrl);
            builder.uri(uri);
        } else {
            builder.url(picUrl);
        }

        // The placeholder shows while loading. A failure swaps in the load-failed icon, and a
        // success sets the bitmap only when it is non-null and not recycled.
        builder.placeHolder(R.drawable.place_holder_watch_list).asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
            @Override
            public void onFail(String e, Drawable errorPlaceHolder) {
                iv.setImageResource(R.drawable.icon_im_load_pic_faild);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    iv.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * URL-only form used by the system and official card binders. It has the same URL rewrite,
     * cache, placeholder and failure handling as the form above.
     */
    public void loadStaticImage(String picUrl, ImageView iv) {
        ImageLoadManager.getInstance().with(mContext).imageRequestUrlReplace(new ImPicConfig().getCoverUrl(maxWidth, 0)).diskCacheStrategy(DiskCacheStrategy.DATA).url(picUrl).placeHolder(
                R.drawable.place_holder_watch_list).asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
            @Override
            public void onFail(String e, Drawable errorPlaceHolder) {
                iv.setImageResource(R.drawable.icon_im_load_pic_faild);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    iv.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Optional and may stay null. Every click path checks it before calling, and the avatar
     * long-press returns false when it is missing so the event is not consumed.
     */
    private OnAdapterItemClickListener adapterItemClickListener;

    /**
     * Binding runs in stages. Tips rows return after their own branch. Other rows get the time
     * header, then the shared avatar and nickname, then receive-only or send-only chrome, then one
     * content branch, and system rows finally get their card.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The row is read before the null checks, so position has to be a valid index into
        // msgList.
        MsgDataItem msgDataItem = msgList.get(position);
        MsgItem msgItem = msgDataItem.msgItem;

        if (holder == null || msgSession == null) {
            return;
        }
        if (msgItem == null) {
            return;
        }
        // The whole row reports its bound position. That value goes stale if rows before it are
        // removed before the next bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterItemClickListener != null) {
                    adapterItemClickListener.onItemViewClick(position);
                }
            }
        });
        // Tips holders are recycled across tip kinds, so the text is hidden first and each branch
        // makes it visible again.
        if (holder instanceof TipsViewHolder) {
            TipsViewHolder tipsHolder = (TipsViewHolder) holder;
            tipsHolder.txt_tips.setVisibility(View.GONE);
            // The sensitive flag is checked first, so a flagged server message shows the account
            // tip text rather than its own content.
            if (msgItem.iDataType == LOCAL_DATA_TYPE_TIPS || msgDataItem.shouldShowSensitiveMsg) {
                if (msgDataItem.shouldShowSensitiveMsg) {
                    tipsHolder.txt_tips.setVisibility(View.VISIBLE);
                    tipsHolder.txt_tips.setText(mContext.getString(R.string.im_account_tips));
                } else if (msgItem.vData != null) {
                    try {
                        // Decoded with the default charset, matching how appendTips encoded the
                        // text.
                        String s = new String(msgItem.vData);
                        tipsHolder.txt_tips.setText(s);
                        tipsHolder.txt_tips.setVisibility(View.VISIBLE);
                    } catch (UnsupportedOperationException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (msgItem.iDataType == LOCAL_DATA_SPECIAL_REMIND_FOLLOW_TYPE_TIPS) {
                // Builds "<vData text> <reminder string>" and makes the part from the reminder
                // string's first occurrence to the end clickable and colored. Example: vData "Ann"
                // and reminder "Modify" give "Ann Modify", with both spans covering 4 to 10.
                String recallText = new String(msgItem.vData);
                String specialReminderText = mContext.getResources().getString(R.string.special_reminder_13);
                String textTips = recallText + " " + specialReminderText;

                SpannableStringBuilder spannableString = new SpannableStringBuilder(textTips);
                ClickableSpan clickableSpan = new ClickableSpan() {//设置可点击属性
                    @Override
                    public void onClick(View widget) {// 点击事件处理
                        Bundle bundle = new Bundle();
                        // displayType is passed on so the settings page opens in the same display
                        // mode as this adapter.
                        bundle.putInt("display_type",displayType);
                        PageFly.flyTo(widget.getContext(), "com.dallevex.nimo.im.ui.ImSettingSpecialReminderActivity", bundle);
                        SessionReporter.clickChattingSpecialReminderModifyEntrance();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickableSpan, textTips.indexOf(specialReminderText), textTips.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.color_622DF7)), textTips.indexOf(specialReminderText), textTips.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // LinkMovementMethod is what routes touches to the ClickableSpan; without it the
                // reminder text would not respond to taps.
                tipsHolder.txt_tips.setMovementMethod(LinkMovementMethod.getInstance());
                tipsHolder.txt_tips.setText(spannableString);
                tipsHolder.txt_tips.setVisibility(View.VISIBLE);
                // The show event is reported on every bind of this row, including rebinds after
                // scrolling.
                SessionReporter.showChattingSpecialReminderModifyEntrance();
            } else if (msgItem.iDataType == 3) {
                // Data type 3 carries a group notice, turned into text by JceMsgStringFormat.
                MsgGroupNoticeType msgGroupNotice = (MsgGroupNoticeType) msgDataItem.msgDataType;
                tipsHolder.txt_tips.setVisibility(View.VISIBLE);
                String formatText = JceMsgStringFormat.formatGroupNotice(msgGroupNotice);
                tipsHolder.txt_tips.setText(formatText);
                LogUtil.d(TAG, msgItem.lMsgId + " " + position);
            } else if (msgItem.iDataType == 4) {
                // Data type 4 shows the notice's plain text unchanged.
                MsgNoticeType msgNotice = (MsgNoticeType) msgDataItem.msgDataType;
                tipsHolder.txt_tips.setText(msgNotice.sText);
                tipsHolder.txt_tips.setVisibility(View.VISIBLE);
            } else {
                // Any other data type that reaches a tips holder shows the "not supported,
                // upgrade" string.
                tipsHolder.txt_tips.setVisibility(View.VISIBLE);
                tipsHolder.txt_tips.setText(mContext.getString(R.string.not_support_upgrade));
            }
            // Tips rows stop here. They have none of the chat views that the steps below would
            // touch.
            return;
        }

        // The previous row's time is passed so TimeUtils can decide whether this row needs a
        // header. The first row has no previous row and is formatted alone.
        MsgItem msgItemFirst = null;
        if (position - 1 >= 0) {
            MsgDataItem first = msgList.get(position - 1);
            msgItemFirst = first.msgItem;
        }
        String msgTime = "";
        if (null == msgItemFirst) {
            msgTime = TimeUtils.msgTimeFormat(today, msgItem.lTime, sdfDate);
        } else {
            msgTime = TimeUtils.msgTimeFormat(today, msgItemFirst.lTime, msgItem.lTime, sdfDate);
        }
        // An empty formatted time hides the header; the text is set either way so a recycled view
        // does not keep an old time.
        if (holder instanceof BaseChatViewHolder) {
            BaseChatViewHolder chatHolder = (BaseChatViewHolder) holder;
            if (CommonUtil.isEmpty(msgTime)) {
                chatHolder.txt_chat_time.setVisibility(View.GONE);
            } else {
                chatHolder.txt_chat_time.setVisibility(View.VISIBLE);
            }
            chatHolder.txt_chat_time.setText(msgTime);
            // Avatar source in order: the sender avatar on the item, else the session picture for
            // received rows, else the current user's avatar for sent rows. If none is found, the
            // circle placeholder is shown.
            String picUrl = null;
            if (!TextUtils.isEmpty(msgItem.sSenderAvatar)) {
                picUrl = msgItem.sSenderAvatar;
            } else if (chatHolder instanceof BaseChatReceiveViewHolder) {
                picUrl = msgSession.sPic;
            } else if (UserMgr.getInstance().getUserInfo() != null) {
                picUrl = UserMgr.getInstance().getUserInfo().avatarUrl;
            }

            if (!TextUtils.isEmpty(picUrl)) {
                ImageLoadManager.getInstance().with(mContext).url(picUrl).asCircle().placeHolder(R.drawable.place_holder_avatar_circle).error(R.drawable.place_holder_avatar_circle).into(chatHolder.imv_chat_head);
            } else {
                chatHolder.imv_chat_head.setImageResource(R.drawable.place_holder_avatar_circle);
            }
            String nickName = "";
            if (!TextUtils.isEmpty(msgItem.sSenderNick)) {
                nickName = msgItem.getSSenderNick();
            }
            chatHolder.txt_nick_name.setText(nickName);
            // Only the official badge image is set here. Whether the badge shows is decided in the
            // receive and send branches below.
            if (1 == msgItem.getISenderNimoOfficial()) {
                chatHolder.iv_avatar_certifation.setImageResource(R.drawable.ic_official_user);
            }
        }

        if (holder instanceof BaseChatReceiveViewHolder) {
            BaseChatReceiveViewHolder baseChatReceiveViewHolder = (BaseChatReceiveViewHolder) holder;
            // Receive rows turn avatar clicks back on, which matters because send rows turn them
            // off.
            baseChatReceiveViewHolder.imv_chat_head.setClickable(true);
            baseChatReceiveViewHolder.imv_chat_head.setLongClickable(true);
            baseChatReceiveViewHolder.imv_chat_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the sender's user card with source "im", or "im_group" for session
                    // type 5. Nothing happens without an IImEvent.
                    IImEvent defaultImEventImpl = ImManager.getInstance().getIImEvent();
                    if (defaultImEventImpl != null) {
                        String from = "im";
                        if (msgSession.iSessionType == 5) {
                            from = "im_group";
                        }
                        defaultImEventImpl.showUserCardDialog(new ImUserCardInfo(mContext, msgItem.lSndrUid, from));
                    }
                }
            });

            // The avatar long-press is only wired in session type 5. Other sessions clear it so a
            // recycled holder does not keep a listener from a group row.
            if (msgSession.getISessionType() == 5) {
                baseChatReceiveViewHolder.imv_chat_head.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (adapterItemClickListener != null) {
                            adapterItemClickListener.onOtherHeadLongClick(msgItem.lSndrUid, msgItem.sSenderNick, position);
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            } else {
                baseChatReceiveViewHolder.imv_chat_head.setOnLongClickListener(null);
            }
            // The badge shows when the session is authenticated or the sender is official, and is
            // hidden only when neither is true.
            if (msgSession.getIAuthenticated() != 1
                    && 1 != msgItem.getISenderNimoOfficial()) {
                baseChatReceiveViewHolder.iv_avatar_certifation.setVisibility(View.GONE);
            } else {
                baseChatReceiveViewHolder.iv_avatar_certifation.setVisibility(View.VISIBLE);
            }
        }

        // Send status drives the side views. -2 shows a spinner turning once per 1000 ms without
        // end, -1 shows the resend button, and any other value hides both.
        if (holder instanceof BaseChatSendViewHolder) {
            BaseChatSendViewHolder baseChatSendViewHolder = (BaseChatSendViewHolder) holder;
            //消息加载状态，加载成功，不展示
            if (msgDataItem.iClientMsgStatus == -2) {
                baseChatSendViewHolder.ivSendLoad.setVisibility(View.VISIBLE);
                baseChatSendViewHolder.imv_resend.setVisibility(View.GONE);
                RotateAnimation mLoadingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                mLoadingAnimation.setDuration(1000);
                mLoadingAnimation.setRepeatCount(Animation.INFINITE);
                mLoadingAnimation.setRepeatMode(Animation.RESTART);
                baseChatSendViewHolder.ivSendLoad.startAnimation(mLoadingAnimation);
            } else if (msgDataItem.iClientMsgStatus == -1) {
                baseChatSendViewHolder.ivSendLoad.setVisibility(View.GONE);
                baseChatSendViewHolder.imv_resend.setVisibility(View.VISIBLE);
                // clearAnimation stops a spinner left running on a recycled holder from an earlier
                // sending row.
                baseChatSendViewHolder.ivSendLoad.clearAnimation();
            } else {
                baseChatSendViewHolder.ivSendLoad.setVisibility(View.GONE);
                baseChatSendViewHolder.imv_resend.setVisibility(View.GONE);
                baseChatSendViewHolder.ivSendLoad.clearAnimation();
            }
            //点击效果已取消
            baseChatSendViewHolder.imv_chat_head.setClickable(false);
            // Avatar clicks and long-presses stay off for the user's own messages.
            baseChatSendViewHolder.imv_chat_head.setLongClickable(false);
            // The badge on sent rows depends on the current user's authenticated-anchor flag, not
            // on the session.
            if (UserMgr.getInstance().getUserInfo() != null && UserMgr.getInstance().getUserInfo().getAuthenticatedAnchor() == 1) {
                baseChatSendViewHolder.iv_avatar_certifation.setVisibility(View.VISIBLE);
            } else {
                baseChatSendViewHolder.iv_avatar_certifation.setVisibility(View.GONE);
            }
        }

        //显示聊天文本内容
        if (holder instanceof ChatReceiveTextViewHolder) {
            // Order matters. handleExpressMsg rebuilds the text first, links are then found in
            // that result, and @ highlights are added last. Running link or @ handling first would
            // lose the spans when the builder is cleared.
            ChatReceiveTextViewHolder viewHolder = (ChatReceiveTextViewHolder) holder;
            String contentMsg = ((MsgCommType) msgDataItem.msgDataType).sBody;
            SpannableStringBuilder spannableBuilder = handleExpressMsg(contentMsg, viewHolder.txt_chat_content, msgItem.lTime);
            spannableBuilder = handleChatTextUrl(spannableBuilder);
            handleAtMsg(spannableBuilder, msgItem.vAtUsers);
            viewHolder.txt_chat_content.setText(spannableBuilder);
            // LinkMovementMethod makes the link spans added above respond to taps.
            viewHolder.txt_chat_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (holder instanceof ChatReceiveTextGiftViewHolder) {
            ChatReceiveTextGiftViewHolder viewHolder = (ChatReceiveTextGiftViewHolder) holder;
            String contentMsg = ((MsgCommType) msgDataItem.msgDataType).sBody;
            SpannableStringBuilder spannableBuilder = handleExpressMsg(contentMsg, viewHolder.txt_chat_content, msgItem.lTime);
            spannableBuilder = handleChatTextUrl(spannableBuilder);
            handleAtMsg(spannableBuilder, msgItem.vAtUsers);
            viewHolder.txt_chat_content.setText(spannableBuilder);
            viewHolder.txt_chat_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (holder instanceof ChatSendTextViewHolder) {
            // Same text pipeline as the receive holders, plus the resend action for failed
            // messages.
            final ChatSendTextViewHolder viewHolder = (ChatSendTextViewHolder) holder;
            final MsgCommType msgCommType = (MsgCommType) msgDataItem.msgDataType;
            String contentMsg = msgCommType.sBody;
            SpannableStringBuilder spannableBuilder = handleExpressMsg(contentMsg, viewHolder.txt_chat_content, msgItem.lTime);
            spannableBuilder = handleChatTextUrl(spannableBuilder);
            handleAtMsg(spannableBuilder, msgItem.vAtUsers);
            viewHolder.txt_chat_content.setText(spannableBuilder);
            viewHolder.txt_chat_content.setMovementMethod(LinkMovementMethod.getInstance());
            // The resend listener is only attached when the status block above made the button
            // visible, so that block must run before this check.
            if (viewHolder.imv_resend.getVisibility() == View.VISIBLE) {
                viewHolder.imv_resend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MessageSessionActivity) {
                            // Reads the current adapter position at click time rather than the
                            // bound one, because earlier removals may have moved the row;
                            // NO_POSITION means the row is already gone.
                            int position = viewHolder.getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            // If the next row has the same positive client id, it is the error tip
                            // from appendFailedMsg and both rows are removed. Example: failed row
                            // at 7 and tip at 8 lead to remove(7) twice and
                            // notifyItemRangeRemoved(7, 2).
                            int nextPosition = position + 1;
                            if (nextPosition < msgList.size()) {
                                MsgItem nextItem = msgList.get(nextPosition).msgItem;
                                long msgId = msgItem.lClientMsgId;
                                if (msgId > 0 && msgId == nextItem.lClientMsgId) {
                                    //移除tip
                                    msgList.remove(position);
                                    msgList.remove(position);
                                    notifyItemRangeRemoved(position, 2);
                                } else {
                                    msgList.remove(position);
                                    notifyItemRangeRemoved(position, 1);
                                }
                            } else {
                                msgList.remove(position);
                                notifyItemRangeRemoved(position, 1);
                            }

                            ((MessageSessionActivity) mContext).sendContent(msgCommType.sBody, msgItem.atUids);
                        }
                    }
                });
            }
        } else if (holder instanceof ChatSendTextGiftViewHolder) {
            // Same resend flow as ChatSendTextViewHolder: remove the failed row and its paired
            // tip, then send the body again.
            final ChatSendTextGiftViewHolder viewHolder = (ChatSendTextGiftViewHolder) holder;
            final MsgCommType msgCommType = (MsgCommType) msgDataItem.msgDataType;
            String contentMsg = msgCommType.sBody;
            SpannableStringBuilder spannableBuilder = handleExpressMsg(contentMsg, viewHolder.txt_chat_content, msgItem.lTime);
            spannableBuilder = handleChatTextUrl(spannableBuilder);
            handleAtMsg(spannableBuilder, msgItem.vAtUsers);
            viewHolder.txt_chat_content.setText(spannableBuilder);
            viewHolder.txt_chat_content.setMovementMethod(LinkMovementMethod.getInstance());
            if (viewHolder.imv_resend.getVisibility() == View.VISIBLE) {
                viewHolder.imv_resend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MessageSessionActivity) {
                            int position = viewHolder.getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            int nextPosition = position + 1;
                            if (nextPosition < msgList.size()) {
                                MsgItem nextItem = msgList.get(nextPosition).msgItem;
                                long msgId = msgItem.lClientMsgId;
                                if (msgId > 0 && msgId == nextItem.lClientMsgId) {
                                    //移除tip
                                    msgList.remove(position);
                                    msgList.remove(position);
                                    notifyItemRangeRemoved(position, 2);
                                } else {
                                    msgList.remove(position);
                                    notifyItemRangeRemoved(position, 1);
                                }
                            } else {
                                msgList.remove(position);
                                notifyItemRangeRemoved(position, 1);
                            }

                            ((MessageSessionActivity) mContext).sendContent(msgCommType.sBody, msgItem.atUids);
                        }
                    }
                });
            }
        } else if (holder instanceof ChatSendVoiceInviteViewHolder) {
            // The invite shows sTitle as the sender line and the body with "s" appended. The range
            // of that last character is passed to TextHelper.getImageText along with the goto
            // icon. Example: body "15" gives "15s" with range 2 to 3.
            MsgCommType msgCommType = (MsgCommType) msgDataItem.msgDataType;
            ChatSendVoiceInviteViewHolder viewHolder = (ChatSendVoiceInviteViewHolder) holder;
            viewHolder.tvSender.setText(msgCommType.sTitle);
            String content = msgCommType.sBody + "s";
            viewHolder.tvContent.setText(TextHelper.getImageText(content, R.drawable.ic_chat_goto, R.dimen.dp17, R.dimen.dp17, content.length() - 1, content.length()));
            ImageLoadManager.getInstance().with(mContext).placeHolder(R.drawable.place_holder_avatar_circle).url(msgCommType.sPic).into(viewHolder.imgIcon);
            // Tapping the invite goes through jump2Detail with this row's payload and server
            // message id.
            viewHolder.layVoiceInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jump2Detail(msgCommType, msgItem);
                }
            });
        } else if (holder instanceof ChatReceiveVoiceInviteViewHolder) {
            MsgCommType msgCommType = (MsgCommType) msgDataItem.msgDataType;
            ChatReceiveVoiceInviteViewHolder viewHolder = (ChatReceiveVoiceInviteViewHolder) holder;
            viewHolder.tvSender.setText(msgCommType.sTitle);
            String content = msgCommType.sBody + "s";
            viewHolder.tvContent.setText(TextHelper.getImageText(content, R.drawable.ic_chat_goto, R.dimen.dp17, R.dimen.dp17, content.length() - 1, content.length()));
            // Received invites hide the icon when there is no picture URL; sent invites always
            // load one.
            if (TextUtils.isEmpty(msgCommType.sPic)) {
                viewHolder.imgIcon.setVisibility(View.GONE);
            } else {
                viewHolder.imgIcon.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstance().with(mContext).placeHolder(R.drawable.place_holder_avatar_circle).url(msgCommType.sPic).into(viewHolder.imgIcon);
            }

            viewHolder.layVoiceInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jump2Detail(msgCommType, msgItem);
                }
            });
        } else if (holder instanceof ChatReceivePicViewHolder) {
            ChatReceivePicViewHolder viewHolder = (ChatReceivePicViewHolder) holder;
            ImageView pic_iv = viewHolder.pic_iv;
            // The picture handler wires clicks and chooses the loader from the picture status.
            handleChatPicViewHolder(pic_iv, msgDataItem, position);
        } else if (holder instanceof ChatAssistPicViewHolder) {
            // Assist pictures are not BaseChatViewHolder rows, so their time header is set here
            // from the same msgTime.
            ChatAssistPicViewHolder viewHolder = (ChatAssistPicViewHolder) holder;
            if (CommonUtil.isEmpty(msgTime)) {
                viewHolder.txt_chat_time.setVisibility(View.GONE);
            } else {
                viewHolder.txt_chat_time.setVisibility(View.VISIBLE);
            }
            viewHolder.txt_chat_time.setText(msgTime);
            ImageView pic_iv = viewHolder.pic_iv;
            handleChatPicViewHolder(pic_iv, msgDataItem, position);
        } else if (holder instanceof ChatSendPicViewHolder) {
            ChatSendPicViewHolder viewHolder = (ChatSendPicViewHolder) holder;
            ImageView pic_iv = viewHolder.pic_iv;
            handleChatPicViewHolder(pic_iv, msgDataItem, position);
            // Picture resend has the same gating and row removal as text resend. The steps run in
            // a try block that logs any exception, and then sendPicMsg is called with the
            // picture's URL or path.
            if (viewHolder.imv_resend.getVisibility() == View.VISIBLE) {
                viewHolder.imv_resend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MessageSessionActivity) {
                            int position = viewHolder.getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            int nextPosition = position + 1;
                            try {
                                if (nextPosition < msgList.size()) {
                                    MsgItem nextItem = msgList.get(nextPosition).msgItem;
                                    long msgId = msgItem.lClientMsgId;
                                    if (msgId > 0 && msgId == nextItem.lClientMsgId) {
                                        //移除tip
                                        msgList.remove(position);
                                        msgList.remove(position);
                                        notifyItemRangeRemoved(position, 2);
                                    } else {
                                        msgList.remove(position);
                                        notifyItemRangeRemoved(position, 1);
                                    }
                                } else {
                                    msgList.remove(position);
                                    notifyItemRangeRemoved(position, 1);
                                }
                                // The payload is read from the data item captured at bind time, so
                                // it stays valid after its row has been removed from the list.
                                MsgPicType msgPicType = (MsgPicType) msgDataItem.msgDataType;
                                ((MessageSessionActivity) mContext).sendPicMsg(msgPicType.sPic);
                            } catch (Exception e) {
                                LogUtil.e(TAG, "imv_resend error: " + e.getMessage());
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof ChatReceiveOfficialViewHolder) {
            ChatReceiveOfficialViewHolder viewHolder = (ChatReceiveOfficialViewHolder) holder;
            // Official, share and card rows hand the whole item to their proxy's binder.
            viewHolder.binder(msgDataItem);
        } else if (holder instanceof ChatSendOfficialViewHolder) {
            ChatSendOfficialViewHolder viewHolder = (ChatSendOfficialViewHolder) holder;
            viewHolder.binder(msgDataItem);
        } else if (holder instanceof ChatReceiveLivingRoomHolder) {
            ChatReceiveLivingRoomHolder viewHolder = (ChatReceiveLivingRoomHolder) holder;
            viewHolder.binder(msgDataItem);
        } else if (holder instanceof ChatReceivePostHolder) {
            ChatReceivePostHolder viewHolder = (ChatReceivePostHolder) holder;
            viewHolder.binder(msgDataItem);
        } else if (holder instanceof ChatReceiveCardHolder) {
            ChatReceiveCardHolder viewHolder = (ChatReceiveCardHolder) holder;
            viewHolder.binder(msgDataItem);
        } else if (holder instanceof ChatSendLivingRoomHolder) {
            ChatSendLivingRoomHolder viewHolder = (ChatSendLivingRoomHolder) holder;
            viewHolder.binder(msgDataItem);
        } else if (holder instanceof ChatSendPostHolder) {
            ChatSendPostHolder viewHolder = (ChatSendPostHolder) holder;
            viewHolder.binder(msgDataItem);
        } else if (holder instanceof ChatSendCardHolder) {
            ChatSendCardHolder viewHolder = (ChatSendCardHolder) holder;
            viewHolder.binder(msgDataItem);
        }

        // System rows are checked after the chain above. Since SysMsgViewHolder is not a chat
        // holder, only this binder fills it, and it gets the formatted time.
        if (holder instanceof SysMsgViewHolder) {
            SysMsgViewHolder viewHolder = (SysMsgViewHolder) holder;
            viewHolder.binder(msgDataItem, msgTime);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each id maps to one holder class. Share video uses the same living-room holder as share
        // live, and the proxy tells them apart by data type 6 or 7.
        if (viewType == ASSIST_PIC_VIEW) {
            return new ChatAssistPicViewHolder(mLayoutInflater.inflate(R.layout.chat_room_assist_pic_item, parent, false));
        } else if (viewType == SYS_VIEW) {
            return new SysMsgViewHolder(mLayoutInflater.inflate(R.layout.sys_message_list_item, parent, false));
        } else if (viewType == CHAT_RECEIVE_TEXT_VIEW) {
            return new ChatReceiveTextViewHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_RECEIVE_PIC_VIEW) {
            return new ChatReceivePicViewHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_RECEIVE_OFFICIAL_VIEW) {
            return new ChatReceiveOfficialViewHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_SEND_OFFICIAL_VIEW) {
            return new ChatSendOfficialViewHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        } else if (viewType == CHAT_SEND_TEXT_VIEW) {
            return new ChatSendTextViewHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        } else if (viewType == CHAT_SEND_PIC_VIEW) {
            return new ChatSendPicViewHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        } else if (viewType == CHAT_RECEIVE_VOICE_INVITE) {
            return new ChatReceiveVoiceInviteViewHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_SEND_VOICE_INVITE) {
            return new ChatSendVoiceInviteViewHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        } else if (viewType == CHAT_RECEIVE_TEXT_CONTAIN_GIF_VIEW) {
            return new ChatReceiveTextGiftViewHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_SEND_TEXT_CONTAIN_GIF_VIEW) {
            return new ChatSendTextGiftViewHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        }else if (viewType == CHAT_RECEIVE_SHARE_LIVE) {
            return new ChatReceiveLivingRoomHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_RECEIVE_SHARE_VIDEO) {
            return new ChatReceiveLivingRoomHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_RECEIVE_SHARE_POST) {
            return new ChatReceivePostHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_RECEIVE_CARD) {
            return new ChatReceiveCardHolder(mLayoutInflater.inflate(R.layout.chat_room_receive_message_item, parent, false));
        } else if (viewType == CHAT_SEND_SHARE_LIVE) {
            return new ChatSendLivingRoomHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        } else if (viewType == CHAT_SEND_SHARE_VIDEO) {
            return new ChatSendLivingRoomHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        } else if (viewType == CHAT_SEND_SHARE_POST) {
            return new ChatSendPostHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        } else if (viewType == CHAT_SEND_CARD) {
            return new ChatSendCardHolder(mLayoutInflater.inflate(R.layout.chat_room_send_message_item, parent, false));
        }else {
            return new TipsViewHolder(mLayoutInflater.inflate(R.layout.chat_room_tips_item, parent, false));
        }
    }

    public void remove(int position) {
        // position must be a valid index. Rows after it move down by one, and only that one
        // removal is reported.
        msgList.remove(position);
        notifyItemRemoved(position);
    }

    public void setAdapterItemClickListener(OnAdapterItemClickListener adapterItemClickListener) {
        this.adapterItemClickListener = adapterItemClickListener;
    }

    /**
     * Replaces all rows with references to the given items and refreshes the whole list. The
     * session and the set of client ids waiting for an echo are not changed.
     */
    public void setMsgList(ArrayList<MsgDataItem> dataItems) {
        msgList.clear();
        msgList.addAll(dataItems);
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here; rows already bound keep their views until the next notify.
     */
    public void setMsgSession(MsgSession msgSession) {
        this.msgSession = msgSession;
    }

    /**
     * Replaces the first row whose server message id equals the new item's and refreshes only that
     * position. When no row matches, the loop ends at the size and nothing changes.
     */
    public void updateItem(MsgDataItem msgDataItem) {
        if (msgList.size() > 0) {
            int position = 0;
            while (position < msgList.size()) {
                if (msgList.get(position) != null && msgList.get(position).msgItem.lMsgId == msgDataItem.msgItem.lMsgId) {
                    break;
                }
                position++;
            }
            if (position < msgList.size()) {
                msgList.set(position, msgDataItem);
                notifyItemChanged(position);
            }
        }

    }

    /**
     * Card for system-session items, filled by binder with the time text from onBindViewHolder.
     */
    public class SysMsgViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sysMsg_time;
        TextView tv_sys_detail_title;
        TextView tv_sys_detail_body;
        TextView tv_sysMsg_see_detail;
        ImageView imv_sysMsg_pic;
        View view_line;

        public SysMsgViewHolder(View itemView) {
            super(itemView);
            tv_sysMsg_time = itemView.findViewById(R.id.tv_sysMsg_time);
            tv_sys_detail_title = itemView.findViewById(R.id.tv_sys_detail_title);
            tv_sys_detail_body = itemView.findViewById(R.id.tv_sys_detail_body);
            tv_sysMsg_see_detail = itemView.findViewById(R.id.tv_sys_see_detail);
            imv_sysMsg_pic = itemView.findViewById(R.id.imv_sys_pic);
            view_line = itemView.findViewById(R.id.view_line);
        }

        /**
         * Only data type 0 is shown in full; other types show the "not supported" string with the
         * title, action link and divider hidden.
         */
        public void binder(MsgDataItem msgDataItem, String msgTime) {
            MsgItem msgItem = msgDataItem.msgItem;
            if (CommonUtil.isEmpty(msgTime)) {
                tv_sysMsg_time.setVisibility(View.GONE);
            } else {
                tv_sysMsg_time.setVisibility(View.VISIBLE);
            }
            tv_sysMsg_time.setText(msgTime);

            tv_sys_detail_title.setVisibility(View.VISIBLE);
            if (msgItem.iDataType == 0) {
                MsgCommType msgCommType = (MsgCommType) msgDataItem.msgDataType;
                tv_sys_detail_title.setText(msgCommType.sTitle);
                try {
                    // The body is filled in from the item's attributes. A MsgContextException
                    // falls back to the "not supported" string and does not hide the card.
                    String tempContent = JceMsgStringFormat.jceMsgFormat(msgCommType.getSBody(), msgCommType.getMAttribute());
                    tv_sys_detail_body.setText(tempContent);
                } catch (MsgContextException e) {
                    tv_sys_detail_body.setText(ResourceUtils.getString(mContext, R.string.not_support_upgrade));
                }
                // The picture is shown and loaded through the URL-only static loader when sPic is
                // present, and hidden when it is not.
                if (!StringUtil.isEmpty(msgCommType.sPic)) {
                    imv_sysMsg_pic.setVisibility(View.VISIBLE);
                    loadStaticImage(msgCommType.sPic, imv_sysMsg_pic);
                } else {
                    imv_sysMsg_pic.setVisibility(View.GONE);
                }
                if (msgCommType.iActionType == 0) {//无点击事件
                    tv_sysMsg_see_detail.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                } else {
                    view_line.setVisibility(View.VISIBLE);
                    tv_sysMsg_see_detail.setVisibility(View.VISIBLE);
                    // Link label: sActionContent plus " >" when set, else a fixed string with " >"
                    // for action types 5 and 4, and the details string without the arrow for any
                    // other action type.
                    if (!TextUtils.isEmpty(msgCommType.sActionContent)) {
                        tv_sysMsg_see_detail.setText(msgCommType.sActionContent + " >");
                    } else if (msgCommType.iActionType == 5) {
                        tv_sysMsg_see_detail.setText(itemView.getContext().getString(R.string.go_to_see) + " >");
                    } else if (msgCommType.iActionType == 4) {
                        tv_sysMsg_see_detail.setText(itemView.getContext().getString(R.string.news_center_details) + " >");
                    } else {
                        tv_sysMsg_see_detail.setText(itemView.getContext().getString(R.string.news_center_details));
                    }
                    tv_sysMsg_see_detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap reports the system feedback click and then jumps using the
                            // session captured in jump2Detail.
                            DataReportManager.getInstance().reportEvent("news_systemfeedback_click", null);
                            jump2Detail(msgCommType, msgItem);
                        }
                    });
                }
                // Runs on every bind of a data type 0 system card and reports only messages of
                // type 88.
                sysResourceDataReport(msgCommType);
            } else {
                tv_sys_detail_title.setVisibility(View.GONE);
                tv_sys_detail_body.setText(ResourceUtils.getString(mContext, R.string.not_support_upgrade));
                tv_sysMsg_see_detail.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Official-card view built in code and added into the content container of the official
     * holders. It is inflated with a null parent, so the layout root's own layout_ attributes are
     * ignored and the holder supplies the LayoutParams when adding it.
     */
    private class ChatOfficialViewProxy {
        public final int LAYOUT = R.layout.chat_room_chat_official_item;
        TextView tv_assistant_detail_title;
        TextView tv_assistant_detail_body;
        TextView tv_assistant_see_detail;
        ImageView imv_assistant_detail;
        View view_line;
        View itemView;

        public ChatOfficialViewProxy(Context context) {
            itemView = LayoutInflater.from(context).inflate(LAYOUT, null);
            tv_assistant_detail_title = itemView.findViewById(R.id.tv_assistant_detail_title);
            tv_assistant_detail_body = itemView.findViewById(R.id.tv_assistant_detail_body);
            tv_assistant_see_detail = itemView.findViewById(R.id.tv_assistant_see_detail);
            imv_assistant_detail = itemView.findViewById(R.id.imv_assistant_detail);
            view_line = itemView.findViewById(R.id.view_line);
        }

        /**
         * Title and body both go through JceMsgStringFormat. A failed title keeps the raw sTitle,
         * while a failed body is replaced by the "not supported" string and then hidden.
         */
        public void binder(MsgDataItem dataItem) {
            MsgItem msgItem = dataItem.msgItem;

            // Both text views are made visible again first, because a recycled proxy may have
            // hidden them on an earlier item.
            tv_assistant_detail_title.setVisibility(View.VISIBLE);
            tv_assistant_detail_body.setVisibility(View.VISIBLE);
            if (msgItem.iDataType == 0) {
                MsgCommType finalMsgCommType = (MsgCommType) dataItem.msgDataType;
                String tempTitle = finalMsgCommType.sTitle;
                try {
                    tempTitle = JceMsgStringFormat.jceMsgFormat(tempTitle, finalMsgCommType.mAttribute);
                } catch (MsgContextException e) {

                }
                tv_assistant_detail_title.setText(tempTitle);
                String tempContent;
                try {
                    tempContent = JceMsgStringFormat.jceMsgFormat(finalMsgCommType.sBody, finalMsgCommType.mAttribute);
                } catch (MsgContextException e) {
                    tempContent = ResourceUtils.getString(itemView.getContext(), R.string.not_support_upgrade);
                    tv_assistant_detail_body.setVisibility(View.GONE);
                }
                tv_assistant_detail_body.setText(tempContent);

                if (!StringUtil.isEmpty(finalMsgCommType.sPic)) {
                    imv_assistant_detail.setVisibility(View.VISIBLE);
                    loadStaticImage(finalMsgCommType.sPic, imv_assistant_detail);
                } else {
                    imv_assistant_detail.setVisibility(View.GONE);
                }
                // Action type 0 means no link; any other value shows the link and divider and
                // wires the jump.
                if (finalMsgCommType.iActionType == 0) {
                    view_line.setVisibility(View.GONE);
                    tv_assistant_see_detail.setVisibility(View.GONE);
                } else {
                    view_line.setVisibility(View.VISIBLE);
                    tv_assistant_see_detail.setVisibility(View.VISIBLE);
                    tv_assistant_see_detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The server message id is reported under the key "from" before the
                            // jump.
                            HashMap<String, String> info = new HashMap<>();
                            info.put("from", String.valueOf(msgItem.getLMsgId()));
                            DataReportManager.getInstance().reportEvent("news_nimonews_click", info);
                            jump2Detail(finalMsgCommType, msgItem);
                        }
                    });
                }
            } else {
                tv_assistant_detail_title.setVisibility(View.GONE);
                tv_assistant_detail_body.setText(ResourceUtils.getString(mContext, R.string.not_support_upgrade));
                tv_assistant_see_detail.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * Share-card view. isEnd, true for send holders, shows the iv_end view, and false shows
     * iv_start; the choice is fixed for the proxy's lifetime.
     */
    private class ChatCardViewProxy {
        private final View itemView;
        private final ImageView iv_image;
        private final TextView tv_title;
        private final TextView tv_content;
        private final TextView tv_detail;

        public ChatCardViewProxy(Context context,boolean isEnd) {
            itemView = LayoutInflater.from(context).inflate(R.layout.chat_share_card_item, null);

            View root = itemView.findViewById(R.id.llt_root);
            // The rounded background uses the tips color and the dp4 radius.
            root.setBackground(new CornersDrawable(itemView.getContext().
                    getResources().getColor(R.color.common_text_tips), itemView.getContext().getResources().getDimension(R.dimen.dp4)));
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            if(isEnd){
                itemView.findViewById(R.id.iv_end).setVisibility(View.VISIBLE);
            }else{
                itemView.findViewById(R.id.iv_start).setVisibility(View.VISIBLE);
            }
        }

        public void binder(MsgDataItem dataItem) {
            // Assumes a MsgCommType payload, which getItemViewType guarantees by only routing data
            // type 9 here.
            MsgCommType msgCommType=(MsgCommType) dataItem.msgDataType;
            MsgItem msgItem=dataItem.msgItem;
            if (!TextUtils.isEmpty(msgCommType.sPic)) {
                iv_image.setVisibility(View.VISIBLE);
                // Spaces are removed from the URL before loading, and the corner radius is the dp4
                // dimension.
                ImageLoadManager.getInstance().with(iv_image.getContext()).url(msgCommType.sPic.replace(" ", "")).rectRoundCorner(
                        (int) iv_image.getContext().getResources().getDimension(R.dimen.dp4), 1001).placeHolder(R.drawable.place_holder_list).into(iv_image);
            } else {
                iv_image.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(msgCommType.sTitle)) {
                tv_title.setText(msgCommType.sTitle);
                tv_title.setVisibility(View.VISIBLE);
            } else {
                tv_title.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(msgCommType.sBody)) {
                tv_content.setText(msgCommType.sBody);
                tv_content.setVisibility(View.VISIBLE);
            } else {
                tv_content.setVisibility(View.GONE);
            }

            // A tap jumps to the detail and reports the click with the data type, action type and
            // whether a picture exists.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump2Detail(msgCommType, msgItem);
                    SessionReporter.Companion.shareIMClick(msgItem.iDataType,msgCommType.iActionType,!TextUtils.isEmpty(msgCommType.sPic));
                }
            });

            // The show event is reported on every bind, including rebinds of the same row.
            SessionReporter.Companion.shareIMShow(msgItem.iDataType,msgCommType.iActionType,!TextUtils.isEmpty(msgCommType.sPic));
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * Shared-post view with cover, text and the source user's avatar and name. Unlike the card and
     * living-room proxies it has no start or end marker.
     */
    private class ChatPostViewProxy {
        private final View itemView;
        private final ImageView cover;
        private final TextView tv_content;
        private final ImageView iv_avatar;
        private final TextView tv_name;

        public ChatPostViewProxy(Context context) {
            itemView = LayoutInflater.from(context).inflate(R.layout.chat_share_post_item, null);
            cover = itemView.findViewById(R.id.cover);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
        }


        public void binder(MsgDataItem dataItem) {
            MsgCommType msgCommType=(MsgCommType) dataItem.msgDataType;
            MsgItem msgItem=dataItem.msgItem;
            if (!TextUtils.isEmpty(msgCommType.sPic)) {
                cover.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstance().with(cover.getContext()).url(msgCommType.sPic.replace(" ", "")).rectRoundCorner(
                        (int) cover.getContext().getResources().getDimension(R.dimen.dp4)).placeHolder(R.drawable.place_holder_list).into(cover);
            } else {
                cover.setVisibility(View.GONE);
            }
            // Empty values are reset to "" so a recycled view does not show the previous post's
            // text.
            if (!TextUtils.isEmpty(msgCommType.sBody)) {
                tv_content.setText(msgCommType.sBody);
            } else {
                tv_content.setText("");
            }
            // Without a source user, the avatar falls back to the placeholder and the name is
            // cleared.
            UserInfo tSrcUser = msgCommType.tSrcUser;
            if(tSrcUser!=null){
                if (!TextUtils.isEmpty(tSrcUser.sAvatarUrl)) {
                    ImageLoadManager.getInstance().with(iv_avatar.getContext()).url(msgCommType.tSrcUser.sAvatarUrl)
                            .asCircle()
                            .placeHolder(R.drawable.place_holder_avatar_circle).into(iv_avatar);
                }else{
                    ImageLoadManager.getInstance().with(iv_avatar.getContext())
                            .res(R.drawable.place_holder_avatar_circle).into(iv_avatar);
                }
                if (!TextUtils.isEmpty(msgCommType.tSrcUser.sNickName)) {
                    tv_name.setText(msgCommType.tSrcUser.sNickName);
                }else{
                    tv_name.setText("");
                }
            }else{
                ImageLoadManager.getInstance().with(iv_avatar.getContext())
                        .res(R.drawable.place_holder_avatar_circle).into(iv_avatar);
                tv_name.setText("");
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump2Detail(msgCommType, msgItem);
                    SessionReporter.Companion.shareIMClick(msgItem.iDataType,msgCommType.iActionType,!TextUtils.isEmpty(msgCommType.sPic));
                }
            });
            SessionReporter.Companion.shareIMShow(msgItem.iDataType,msgCommType.iActionType,!TextUtils.isEmpty(msgCommType.sPic));
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * Living-room and video share view. Both data types 6 and 7 use it, and the data type picks
     * the icons and label backgrounds.
     */
    private class ChatLivingRoomViewProxy {
        private final View itemView;
        private final ImageView cover;
        private final TextView tv_top_right;
        private final LinearLayout llt_bottom_left;
        private final LinearLayout llt_bottom_right;
        private final ImageView iv_right_icon;
        private final ImageView iv_bottom_right;
        private final TextView video_time_text;
        private final TextView player_count_text;
        private final TextView video_title_text;
        private final TextView tv_top_left;
        private final ImageView iv_avatar;
        private final TextView user_name_text;

        public ChatLivingRoomViewProxy(Context context,boolean isEnd) {
            itemView = LayoutInflater.from(context).inflate(R.layout.chat_share_living_room_item, null);
            View clt_root = itemView.findViewById(R.id.clt_root);
            clt_root.setBackground(new CornersDrawable(itemView.getContext().
                    getResources().getColor(R.color.common_text_tips), itemView.getContext().getResources().getDimension(R.dimen.dp4)));
            cover = itemView.findViewById(R.id.cover);
            tv_top_right = itemView.findViewById(R.id.tv_top_right);
            llt_bottom_left = itemView.findViewById(R.id.llt_bottom_left);
            llt_bottom_right = itemView.findViewById(R.id.llt_bottom_right);
            iv_right_icon = itemView.findViewById(R.id.iv_right_icon);
            iv_bottom_right = itemView.findViewById(R.id.iv_bottom_right);
            video_time_text = itemView.findViewById(R.id.video_time_text);
            player_count_text = itemView.findViewById(R.id.player_count_text);
            video_title_text = itemView.findViewById(R.id.video_title_text);
            tv_top_left = itemView.findViewById(R.id.tv_top_left);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            user_name_text = itemView.findViewById(R.id.user_name_text);
            if(isEnd){
                itemView.findViewById(R.id.iv_end).setVisibility(View.VISIBLE);
            }else{
                itemView.findViewById(R.id.iv_start).setVisibility(View.VISIBLE);
            }
        }

        public void binder(MsgDataItem dataItem) {
            MsgCommType msgCommType=(MsgCommType) dataItem.msgDataType;
            MsgItem msgItem=dataItem.msgItem;
            // Stays 0 when the item is missing, which matches neither 6 nor 7, so the
            // type-specific icons stay hidden.
            int item=0;
            if(msgItem!=null) {
                item  =msgItem.iDataType;
            }
            // Without a picture, the list placeholder is loaded into the cover so a recycled view
            // does not show an old cover.
            if (!TextUtils.isEmpty(msgCommType.sPic)) {
                ImageLoadManager.getInstance().with(cover.getContext()).url(msgCommType.sPic.replace(" ", "")).rectRoundCorner(
                        (int) cover.getContext().getResources().getDimension(R.dimen.dp4), 1001).placeHolder(R.drawable.place_holder_list).into(cover);
            } else {
                ImageLoadManager.getInstance().with(itemView.getContext())
                        .res(R.drawable.place_holder_list).into(cover);
            }
            if (!TextUtils.isEmpty(msgCommType.sTitle)) {
                video_title_text.setText(msgCommType.sTitle);
            } else {
                video_title_text.setText("");
            }
            UserInfo tSrcUser = msgCommType.tSrcUser;
            if(tSrcUser!=null){
                if (!TextUtils.isEmpty(tSrcUser.sAvatarUrl)) {
                    ImageLoadManager.getInstance().with(iv_avatar.getContext()).url(msgCommType.tSrcUser.sAvatarUrl)
                            .asCircle()
                            .placeHolder(R.drawable.place_holder_avatar_circle).into(iv_avatar);
                }else{
                    ImageLoadManager.getInstance().with(iv_avatar.getContext())
                            .res(R.drawable.place_holder_avatar_circle).into(iv_avatar);
                }
                if (!TextUtils.isEmpty(msgCommType.tSrcUser.sNickName)) {
                    user_name_text.setText(msgCommType.tSrcUser.sNickName);
                }else{
                    user_name_text.setText("");
                }
            }else{
                ImageLoadManager.getInstance().with(iv_avatar.getContext())
                        .res(R.drawable.place_holder_avatar_circle).into(iv_avatar);
                user_name_text.setText("");
            }

            // Corner labels come from a map of position key to list of strings. Each corner shows
            // only the first element, and only when the key, list and element are all present. An
            // empty or missing map hides all four corners.
            Map<String, ArrayList<String>> mSubscript = msgCommType.mSubscript;
            if(mSubscript==null||mSubscript.isEmpty()){
                tv_top_left.setVisibility(View.GONE);
                llt_bottom_left.setVisibility(View.GONE);
                tv_top_right.setVisibility(View.GONE);
                llt_bottom_right.setVisibility(View.GONE);
            }else{
                if(mSubscript.containsKey("LeftDown")&&mSubscript.get("LeftDown")!=null&&!mSubscript.get("LeftDown").isEmpty()&&mSubscript.get("LeftDown").get(0)!=null){
                    llt_bottom_left.setVisibility(View.VISIBLE);
                    player_count_text.setText(mSubscript.get("LeftDown").get(0));
                    // Data type 7 shows the extra icon in the bottom-left block; other types hide
                    // it.
                    if(item==7){
                        iv_bottom_right.setVisibility(View.VISIBLE);
                    }else{
                        iv_bottom_right.setVisibility(View.GONE);
                    }
                }else{
                    llt_bottom_left.setVisibility(View.GONE);
                }
                if(mSubscript.containsKey("RightDown")&&mSubscript.get("RightDown")!=null&&!mSubscript.get("RightDown").isEmpty()&&mSubscript.get("RightDown").get(0)!=null){
                    llt_bottom_right.setVisibility(View.VISIBLE);
                    video_time_text.setText(mSubscript.get("RightDown").get(0));
                    // Data type 6 shows the icon in the bottom-right block; other types hide it.
                    if(item==6){
                        iv_right_icon.setVisibility(View.VISIBLE);
                    }else{
                        iv_right_icon.setVisibility(View.GONE);
                    }
                }else{
                    llt_bottom_right.setVisibility(View.GONE);
                }
                if(mSubscript.containsKey("LeftUp")&&mSubscript.get("LeftUp")!=null&&!mSubscript.get("LeftUp").isEmpty()&&mSubscript.get("LeftUp").get(0)!=null){
                    tv_top_left.setVisibility(View.VISIBLE);
                    tv_top_left.setText(mSubscript.get("LeftUp").get(0));
                }else{
                    tv_top_left.setVisibility(View.GONE);
                }
                if(mSubscript.containsKey("RightUp")&&mSubscript.get("RightUp")!=null&&!mSubscript.get("RightUp").isEmpty()&&mSubscript.get("RightUp").get(0)!=null){
                    tv_top_right.setVisibility(View.VISIBLE);
                    tv_top_right.setText(mSubscript.get("RightUp").get(0));
                    // The top-right label background is the video style for data type 7 and the
                    // live style for everything else.
                    if(item==7) {
                        tv_top_right.setBackgroundResource(R.drawable.bg_im_card_video_label_shape);
                    }else{
                        tv_top_right.setBackgroundResource(R.drawable.bg_im_card_live_label_shape);
                    }
                }else{
                    tv_top_right.setVisibility(View.GONE);
                }

            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump2Detail(msgCommType, msgItem);
                    SessionReporter.Companion.shareIMClick(msgItem.iDataType,msgCommType.iActionType,!TextUtils.isEmpty(msgCommType.sPic));
                }
            });

            SessionReporter.Companion.shareIMShow(msgItem.iDataType,msgCommType.iActionType,!TextUtils.isEmpty(msgCommType.sPic));
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * Views shared by both chat layouts. Each subclass adds its own content view into
     * fl_content_container in its constructor, once per holder.
     */
    private class BaseChatViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_chat_time;
        public TextView txt_nick_name;
        public ImageView imv_chat_head;
        public ImageView iv_avatar_certifation;
        public ViewGroup fl_content_container;

        BaseChatViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_chat_time = itemView.findViewById(R.id.txt_chat_time);
            txt_nick_name = itemView.findViewById(R.id.txt_nick_name);
            imv_chat_head = itemView.findViewById(R.id.imv_chat_head);
            iv_avatar_certifation = itemView.findViewById(R.id.iv_avatar_certifation);
            fl_content_container = itemView.findViewById(R.id.message_content_container);
        }

    }

    /**
     * Adds no views. It exists so onBindViewHolder can apply receive-only behavior through
     * instanceof checks.
     */
    private class BaseChatReceiveViewHolder extends BaseChatViewHolder {

        BaseChatReceiveViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Send holders add the resend button and loading spinner that the send-status block toggles.
     */
    private class BaseChatSendViewHolder extends BaseChatViewHolder {
        public ImageView imv_resend;
        public ImageView ivSendLoad;

        BaseChatSendViewHolder(@NonNull View itemView) {
            super(itemView);
            imv_resend = itemView.findViewById(R.id.imv_resend);
            ivSendLoad = itemView.findViewById(R.id.iv_send_load);
        }

    }

    /**
     * The text view is created in code once per holder and reused across binds.
     */
    private class ChatReceiveTextViewHolder extends BaseChatReceiveViewHolder {
        SelectableTextView txt_chat_content;


        ChatReceiveTextViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_chat_content= new SelectableTextView(itemView.getContext());
            txt_chat_content.setTextColor(itemView.getContext().getResources().getColor(R.color.common_text_level1));
            txt_chat_content.setLineSpacing(0f,1.2f);
            txt_chat_content.setTextIsSelectable(true);
            // Setting the text with BufferType.SPANNABLE keeps the view's buffer spannable.
            txt_chat_content.setText(txt_chat_content.getText(), TextView.BufferType.SPANNABLE);
            txt_chat_content.setTextSize(14);
            txt_chat_content.setIncludeFontPadding(false);
            txt_chat_content.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_message_text_receive_chat));
            // Padding is 14 dp left and right and 10 dp top and bottom, the same for all four text
            // holders.
            txt_chat_content.setPadding(ResourceUtils.getDimenInt(mContext, R.dimen.dp14),ResourceUtils.getDimenInt(mContext, R.dimen.dp10),
                    ResourceUtils.getDimenInt(mContext, R.dimen.dp14),ResourceUtils.getDimenInt(mContext, R.dimen.dp10));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(txt_chat_content, lp);
        }

    }

    /**
     * Same as the receive text holder, except the text is centered and selection is not turned on.
     */
    private class ChatReceiveTextGiftViewHolder extends BaseChatReceiveViewHolder {
        SelectableTextView txt_chat_content;


        ChatReceiveTextGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_chat_content= new SelectableTextView(itemView.getContext());
            txt_chat_content.setTextColor(itemView.getContext().getResources().getColor(R.color.common_text_level1));
            txt_chat_content.setLineSpacing(0f,1.2f);
            txt_chat_content.setText(txt_chat_content.getText(), TextView.BufferType.SPANNABLE);
            txt_chat_content.setTextSize(14);
            txt_chat_content.setIncludeFontPadding(false);
            txt_chat_content.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_message_text_receive_chat));
            txt_chat_content.setPadding(ResourceUtils.getDimenInt(mContext, R.dimen.dp14),ResourceUtils.getDimenInt(mContext, R.dimen.dp10),
                    ResourceUtils.getDimenInt(mContext, R.dimen.dp14),ResourceUtils.getDimenInt(mContext, R.dimen.dp10));
            txt_chat_content.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(txt_chat_content, lp);
        }
    }

    /**
     * Same styling as the receive text holder with the send background. Selection is on, and it
     * uses plain ViewGroup.LayoutParams.
     */
    private class ChatSendTextViewHolder extends BaseChatSendViewHolder {
        SelectableTextView txt_chat_content;

        ChatSendTextViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_chat_content= new SelectableTextView(itemView.getContext());
            txt_chat_content.setTextColor(itemView.getContext().getResources().getColor(R.color.common_text_level1));
            txt_chat_content.setLineSpacing(0f,1.2f);
            txt_chat_content.setTextIsSelectable(true);
            txt_chat_content.setTextSize(14);
            txt_chat_content.setIncludeFontPadding(false);

            txt_chat_content.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_message_text_send_chat));
            txt_chat_content.setPadding(ResourceUtils.getDimenInt(mContext, R.dimen.dp14),ResourceUtils.getDimenInt(mContext, R.dimen.dp10),
                    ResourceUtils.getDimenInt(mContext, R.dimen.dp14),ResourceUtils.getDimenInt(mContext, R.dimen.dp10));
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(txt_chat_content, lp);
        }
    }

    /**
     * Send-side GIF text holder with no selection, matching the receive GIF holder apart from
     * gravity and background.
     */
    private class ChatSendTextGiftViewHolder extends BaseChatSendViewHolder {
        SelectableTextView txt_chat_content;

        ChatSendTextGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_chat_content= new SelectableTextView(itemView.getContext());
            txt_chat_content.setTextColor(itemView.getContext().getResources().getColor(R.color.common_text_level1));
            txt_chat_content.setLineSpacing(0f,1.2f);
            txt_chat_content.setTextSize(14);
            txt_chat_content.setIncludeFontPadding(false);
            txt_chat_content.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_message_text_send_chat));
            txt_chat_content.setPadding(ResourceUtils.getDimenInt(mContext, R.dimen.dp14),ResourceUtils.getDimenInt(mContext, R.dimen.dp10),
                    ResourceUtils.getDimenInt(mContext, R.dimen.dp14),ResourceUtils.getDimenInt(mContext, R.dimen.dp10));
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(txt_chat_content, lp);
        }
    }

    /**
     * Static because it uses no adapter state. Every tips row kind shares this one TextView.
     */
    public static class TipsViewHolder extends RecyclerView.ViewHolder {
        TextView txt_tips;

        public TipsViewHolder(View itemView) {
            super(itemView);
            txt_tips = itemView.findViewById(R.id.txt_tips);

        }
    }

    private class ChatAssistPicViewHolder extends RecyclerView.ViewHolder {
        public ImageView pic_iv;
        public TextView txt_chat_time;

        ChatAssistPicViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_chat_time = itemView.findViewById(R.id.txt_chat_time);
            // In the assist layout the message_content_container id is the ImageView itself and
            // not a container.
            pic_iv = itemView.findViewById(R.id.message_content_container);
            pic_iv.setAdjustViewBounds(true);
        }
    }

    private class ChatReceivePicViewHolder extends BaseChatReceiveViewHolder {
        public ImageView pic_iv;

        /**
         * The picture view is 140 dp wide, with height between 60 and 248 dp until bind sets a
         * larger max height. It is top-aligned with FIT_START and clipped to the rounded
         * background's outline.
         */
        ChatReceivePicViewHolder(@NonNull View itemView) {
            super(itemView);
            pic_iv= new ImageView(itemView.getContext());
            pic_iv.setAdjustViewBounds(true);
            pic_iv.setMaxHeight(ResourceUtils.getDimenInt(mContext,R.dimen.dp248));
            pic_iv.setMinimumHeight(ResourceUtils.getDimenInt(mContext,R.dimen.dp60));
            pic_iv.setScaleType(ImageView.ScaleType.FIT_START);
            pic_iv.setBackgroundResource(R.drawable.bg_transparent_corner12);
            pic_iv.setClipToOutline(true);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ResourceUtils.getDimenInt(mContext,R.dimen.dp140), ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(pic_iv, lp);
        }
    }

    private class ChatSendPicViewHolder extends BaseChatSendViewHolder {
        public ImageView pic_iv;

        /**
         * Same setup as the receive picture holder, but the image is centered with FIT_CENTER.
         */
        ChatSendPicViewHolder(@NonNull View itemView) {
            super(itemView);
            pic_iv= new ImageView(itemView.getContext());
            pic_iv.setAdjustViewBounds(true);
            pic_iv.setMaxHeight(ResourceUtils.getDimenInt(mContext, R.dimen.dp248));
            pic_iv.setMinimumHeight(ResourceUtils.getDimenInt(mContext, R.dimen.dp60));
            pic_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            pic_iv.setBackgroundResource(R.drawable.bg_transparent_corner12);
            pic_iv.setClipToOutline(true);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ResourceUtils.getDimenInt(mContext, R.dimen.dp140), ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(pic_iv, lp);
        }
    }

    private class ChatSendOfficialViewHolder extends BaseChatSendViewHolder {
        ChatOfficialViewProxy viewProxy;

        /**
         * Official cards fill the container width with MATCH_PARENT, unlike the other content
         * views which wrap their content.
         */
        ChatSendOfficialViewHolder(View itemView) {
            super(itemView);
            viewProxy = new ChatOfficialViewProxy(itemView.getContext());
            viewProxy.getItemView().setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_message_text_send_chat));
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(viewProxy.getItemView(), layoutParams);
        }

        public void binder(MsgDataItem dataItem) {
            viewProxy.binder(dataItem);
        }

    }

    private class ChatReceiveOfficialViewHolder extends BaseChatReceiveViewHolder {
        ChatOfficialViewProxy viewProxy;

        ChatReceiveOfficialViewHolder(View itemView) {
            super(itemView);
            viewProxy = new ChatOfficialViewProxy(itemView.getContext());
            viewProxy.getItemView().setBackground(
                    itemView.getContext().getResources().getDrawable(R.drawable.bg_message_text_receive_chat));
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(viewProxy.getItemView(), lp);
        }

        public void binder(MsgDataItem dataItem) {
            viewProxy.binder(dataItem);
        }
    }

    /**
     * The invite content is inflated with a null parent and added with wrap-content params. The
     * receive side uses the receive chat background.
     */
    private class ChatReceiveVoiceInviteViewHolder extends BaseChatReceiveViewHolder {
        View layVoiceInvite;
        TextView tvSender;
        TextView tvContent;
        ImageView imgIcon;

        ChatReceiveVoiceInviteViewHolder(@NonNull View itemView) {
            super(itemView);
            layVoiceInvite = LayoutInflater.from(itemView.getContext()).inflate(R.layout.chat_voice_invite_item, null);
            tvSender = layVoiceInvite.findViewById(R.id.tv_sender);
            tvContent = layVoiceInvite.findViewById(R.id.tv_content);
            imgIcon = layVoiceInvite.findViewById(R.id.img_icon);
            layVoiceInvite.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_message_text_receive_chat));
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(layVoiceInvite, lp);
        }
    }

    /**
     * The send-side invite uses the white chat background in place of the send text background.
     */
    private class ChatSendVoiceInviteViewHolder extends BaseChatSendViewHolder {
        View layVoiceInvite;
        TextView tvSender;
        ImageView imgIcon;
        TextView tvContent;

        ChatSendVoiceInviteViewHolder(@NonNull View itemView) {
            super(itemView);
            layVoiceInvite = LayoutInflater.from(itemView.getContext()).inflate(R.layout.chat_voice_invite_item, null);
            tvSender = layVoiceInvite.findViewById(R.id.tv_sender);
            imgIcon = layVoiceInvite.findViewById(R.id.img_icon);
            tvContent = layVoiceInvite.findViewById(R.id.tv_content);
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.bg_my_chat_white);
            layVoiceInvite.setBackground(drawable);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(layVoiceInvite, lp);
        }
    }

    private class ChatSendLivingRoomHolder extends BaseChatSendViewHolder {
        ChatLivingRoomViewProxy viewProxy;

        ChatSendLivingRoomHolder(View itemView) {
            super(itemView);
            // true selects the end-side marker in the proxy for sent shares.
            viewProxy = new ChatLivingRoomViewProxy(itemView.getContext(),true);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(viewProxy.getItemView(), layoutParams);
        }

        public void binder(MsgDataItem dataItem) {
            viewProxy.binder(dataItem);
        }

    }

    private class ChatReceiveLivingRoomHolder extends BaseChatReceiveViewHolder {
        ChatLivingRoomViewProxy viewProxy;

        ChatReceiveLivingRoomHolder(@NonNull View itemView) {
            super(itemView);
            // false selects the start-side marker for received shares.
            viewProxy = new ChatLivingRoomViewProxy(itemView.getContext(),false);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(viewProxy.getItemView(), lp);
        }

        public void binder(MsgDataItem dataItem) {
            viewProxy.binder(dataItem);
        }
    }

    /**
     * The post proxy has no side marker, so the two sides differ only in background drawable.
     */
    private class ChatSendPostHolder extends BaseChatSendViewHolder {
        private final ChatPostViewProxy viewProxy;

        ChatSendPostHolder(@NonNull View itemView) {
            super(itemView);
            viewProxy=new ChatPostViewProxy(itemView.getContext());
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.bg_my_chat_white);
            viewProxy.getItemView().setBackground(drawable);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(viewProxy.getItemView(), lp);
        }
        public void binder(MsgDataItem dataItem) {
            viewProxy.binder(dataItem);
        }

    }

    private class ChatReceivePostHolder extends BaseChatReceiveViewHolder {
        private final ChatPostViewProxy viewProxy;

        ChatReceivePostHolder(@NonNull View itemView) {
            super(itemView);
            viewProxy=new ChatPostViewProxy(itemView.getContext());
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.bg_other_chat);
            viewProxy.getItemView().setBackground(drawable);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(viewProxy.getItemView(), lp);
        }
        public void binder(MsgDataItem dataItem) {
            viewProxy.binder(dataItem);
        }

    }

    /**
     * Implemented by the screen that hosts the list. onOtherHeadLongClick is only called in
     * session type 5, and each position is the adapter position from the last bind.
     */
    public interface OnAdapterItemClickListener {
        public void onPicItemClick(String oxPicUrl, String covertedUrl, ArrayList<String> picList, int position);

        public void onOtherHeadLongClick(long udbId, String nickName, int position);

        public void onItemViewClick(int position);
    }

    private class ChatSendCardHolder extends BaseChatSendViewHolder {
        private ChatCardViewProxy viewProxy;
        /**
         * true puts the card's marker on the end side for sent cards.
         */
        ChatSendCardHolder(@NonNull View itemView) {
            super(itemView);
            viewProxy=new ChatCardViewProxy(itemView.getContext(),true);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(viewProxy.getItemView(), lp);
        }
        public void binder(MsgDataItem dataItem) {
            viewProxy.binder(dataItem);
        }

    }

    private class ChatReceiveCardHolder extends BaseChatReceiveViewHolder {
        private ChatCardViewProxy viewProxy;

        ChatReceiveCardHolder(@NonNull View itemView) {
            super(itemView);
            // false puts the marker on the start side for received cards.
            viewProxy=new ChatCardViewProxy(itemView.getContext(),false);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_content_container.addView(viewProxy.getItemView(), lp);
        }

        public void binder(MsgDataItem dataItem) {
            viewProxy.binder(dataItem);
        }

    }

    /**
     * Reads msgSession when the tap happens, so the session must still be set, and uses the id and
     * type of the session current at that moment.
     */
    private void jump2Detail(MsgCommType msgCommType, MsgItem msgItem) {
        new MessageJumpHelper.Builder(mContext)
                .setSessionId(msgSession.lId)
                .setSessionType(msgSession.iSessionType)
                .setMsgId(msgItem.lMsgId)
                .setMsgCommType(msgCommType)
                .jump();
    }

    /**
     * 发放系统资源的消息（MsgType==88）上报展示
     */
    private void sysResourceDataReport(MsgCommType msgCommType) {
        if (msgCommType.iMsgType == 88) {
            DataReportManager.getInstance().reportEvent("usr/show/reward/message", null);
        }
    }
}
