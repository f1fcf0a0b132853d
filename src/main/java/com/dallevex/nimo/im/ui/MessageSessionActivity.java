/*
 * Shows one message session as a scrolling list with an input bar, and sends typed text,
 * @-mentions, emoticons, quick replies and pictures into it. The presenter delivers pages of
 * messages; getMsgSuccess reverses each page, inserts sensitive-word, special-reminder and reply
 * tips, then fills the list on the first page or prepends the page on pull-to-refresh, carrying
 * the sync key, the two "over" flags and the oldest loaded id between requests. Event-bus
 * subscribers react only to events for the current session: new messages, recalls, mute, group
 * title and follow changes. Header views for the user card, the group share link and the stranger
 * tip are added or removed once the first page reveals the session type. A sent message appears at
 * once as a pending item, and a later failure is matched back to it by its client message id.
 */
package com.dallevex.nimo.im.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.taf.jce.JceOutputStream;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.dallevex.nimo.common.widget.CommonBottomDialog;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.PictureViewerDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.common.widget.picselector.ImageCompressHelper;
import com.dallevex.nimo.common.widget.picselector.PicSelectorActivity;
import com.dallevex.nimo.common.widget.picselector.PictureBean;
import com.dallevex.nimo.common.widget.picselector.SelectorTools;
import com.dallevex.nimo.commons.PermissionCompat;
import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.commons.views.widget.OnRefreshListener;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.adapter.MessageSessionAdapter;
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.bean.ImFollowStatusEvent;
import com.dallevex.nimo.im.bean.MsgDataItem;
import com.dallevex.nimo.im.bean.MsgSessionDataBean;
import com.dallevex.nimo.im.config.ImConfig;
import com.dallevex.nimo.im.constdata.Constant;
import com.dallevex.nimo.im.data.ImExpressionFilter;
import com.dallevex.nimo.im.data.ImExpressionManager;
import com.dallevex.nimo.im.event.ImAtEvent;
import com.dallevex.nimo.im.event.MsgGroupInfoEvent;
import com.dallevex.nimo.im.event.MsgItemRecallEvent;
import com.dallevex.nimo.im.event.MsgSessionMuteEvent;
import com.dallevex.nimo.im.event.MsgSessionNewEvent;
import com.dallevex.nimo.im.impl.MessageSessionPresenterImpl;
import com.dallevex.nimo.im.manager.ImManager;
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager;
import com.dallevex.nimo.im.reporter.SessionReporter;
import com.dallevex.nimo.im.ui.adapter.MessageQuickAdapter;
import com.dallevex.nimo.im.ui.data.MsgHelper;
import com.dallevex.nimo.im.ui.fragment.ImExpressionFragment;
import com.dallevex.nimo.im.ui.viewmodel.MessageSessionViewModel;
import com.dallevex.nimo.im.utils.SkipIntentUtil;
import com.dallevex.nimo.im.view.IMessageSessionView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimo.widget.LivingKeyBoardRelativeLayout;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.MsgCommType;
import com.calnorel.wup.msgcenterstruct.MsgItem;
import com.calnorel.wup.msgcenterstruct.MsgSession;
import com.calnorel.wup.msgcenterstruct.PictureMsgIllegalRecallNotice;
import com.calnorel.wup.nimobase.EmoticonInfo;
import com.calnorel.wup.nimobase.UidNickName;
import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;

import app.permission.AndroidTargetChecker;

import huya.com.image.manager.ImageLoadManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view of MessageSessionPresenterImpl and as its own listener for adapter item clicks,
 * pull-to-refresh, button clicks, keyboard state and the emoticon filter callback; all of these
 * are wired up in initListener.
 */
public class MessageSessionActivity extends
        BaseDisplayActivity<IMessageSessionView, MessageSessionPresenterImpl> implements
        IMessageSessionView, MessageSessionAdapter.OnAdapterItemClickListener, OnRefreshListener,
        View.OnClickListener, LivingKeyBoardRelativeLayout.IOnKeyboardStateChangedListener, ImExpressionFilter.IExpressionCallBack {

    public static final String TAG = "MessageSessionActivity";
    /**
     * Used both as the preference file name and as the key under which the time of the last shown
     * sensitive-word tip is stored; initViewsAndEvents removes it, so the first sensitive message
     * after opening the screen can always get a tip.
     */
    public static final String MESSAGE_SHOW_SENSITIVE_TIME = "message_show_sensitive_time";
    /**
     * 5 * 60 * 1000 = 300000 ms; a new tip is only added when the current time minus the stored
     * time is at least this value.
     */
    public static final int SENSITIVE_INTERVAL = 5 * 60 * 1000; // 敏感消息提示的最小间隔（5分钟）
    /**
     * Passed to MessageGroupInfoActivity.launchForResult when the more button is tapped in a type
     * 5 session.
     */
    public static final int REQUEST_CODE_GROUP_INFO_EDIT = 7;

    /**
     * Id of the message at index 0 of the last reversed page, or -1 before any page; passed to
     * getMessagesBySid so the next request continues from it.
     */
    private long lastLoadMsgId = -1;
    /**
     * Caret position saved by filterContent before setText replaces the text, then clamped and
     * restored.
     */
    private int mCursor;

    /**
     * 回话id，可能为好友、人、系统账号等
     */
    private long mSessionId;
    /**
     * Message id from the launch extras; the first page scrolls to its adapter position when the
     * adapter finds it, otherwise to the bottom.
     */
    private long mMsgId;
    /**
     * Replaced on every getMsgSuccess and null until the first page arrives, which is why the
     * click and mute handlers check it for null.
     */
    private MsgSession mMsgSession;
    /**
     * Kept only so the group info screen can be opened with it; stays null unless
     * getMsgGroupInfoSuccess got code 0.
     */
    private GetMsgGroupInfoRsp mGetMsgGroupInfoRsp;
    /**
     * User card of the other side; its iRelationShip decides whether the follow button follows or
     * asks to unfollow, and follow events keep it up to date.
     */
    private GetUserInfoCardRsp mUserInfoCardRsp;

    /**
     * Network and database exhaustion flags from the last page; only when both are true does
     * onRefresh show the "no more" toast instead of requesting again.
     */
    private boolean mOver = false, mDbOver = false;
    /**
     * True from loadData until the end of the first getMsgSuccess; it makes that response replace
     * the list instead of prepending, and it makes onRefresh do nothing meanwhile.
     */
    private boolean isFirstLoad = false;
    /**
     * Counts delivered pages; its value before incrementing is reported, so the first page reports
     * "0" and the twelfth and later report ">10".
     */
    private int slideNum = 0;
    private MessageQuickAdapter mMessageQuickAdapter;
    //拉取会话中敏感消息标示（首次进入会话时置0，首次加载时取拉取到的第一个敏感消息ID）
    public long firstSensitiveId = 0;
    /**
     * Adapter position of a message that mentions the user, or -1 when there is none; reset
     * together with atMeMsgIds once that position comes into view.
     */
    private int atMePosition = -1;

    private ArrayList<Long> atMeMsgIds = new ArrayList<>();
    private ArrayList<UidNickName> atUsers = new ArrayList<>();

    /**
     * Bound in findView; the toolbar views are found in initViewsAndEvents and the personal info
     * views are created in addPersonalInfoHeader, so those stay null until then.
     */
    LivingKeyBoardRelativeLayout rlt_input_bar_container;
    FrameLayout flt_list_root;
    SnapPlayRecyclerView rcv_message_list;
    LinearLayout llt_input_keyboard;
    FrameLayout view_expression_container;
    EditText et_msg;
    ImageView btn_send_msg, imv_expression, imv_picture;
    TextView title;
    ImageView imv_msg_head;
    LinearLayout msg_lin;
    LinearLayout ll_new_message;
    TextView txt_at_you;
    FrameLayout flt_quick_list;
    RecyclerView rcv_quick_list;
    /**
     * Title of the session, set by initToolBar and used as the argument of the copied share text
     * prefix.
     */
    private String mSessionName;
    /**
     * Group invite link from the group info response, or ImConfig.messageGroupJoinUrl formatted
     * with the session id when the response has none.
     */
    private String mShareLink;
    /**
     * Share link header; null whenever it is not in the list, which lets addShareHeader add it
     * again later.
     */
    private View mHeaderShareItem;
    /**
     * Personal info header; null when not in the list, and the follow status setters then return
     * without doing anything.
     */
    View layout_personal_info;
    TextView tvFollow, tvNickName, tvNickId, tvSpecialRemind;
    ImageView ivAvatar, ivSex;
    NiMoUserLevelView userLevelView;
    View layout_follow;

    /**
     * Vertical manager of the message list, read by all scroll helpers; null until
     * initViewsAndEvents.
     */
    private LinearLayoutManager linearLayoutManager;
    private MessageSessionAdapter mAsHelpAdapter;
    /**
     * Buffer reused by filterContent to rebuild the input text; created in loadData, so
     * filterContent relies on loadData having run.
     */
    private SpannableStringBuilder spannableStr;
    private MessageSessionViewModel mMessageSessionViewModel;

    private static final int REQUEST_CAMERA = 5;
    private static final int REQUEST_ALBUM = 6;


    /**
     * Request code for the combined camera and image-read permission request made in reqPerm and
     * answered in onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 8;
    /**
     * Sync key returned with the last page and sent back with the next request; extractFromBundle
     * clears it so a session starts from scratch.
     */
    private String mSyncKeys;
    /**
     * File the camera app writes the photo into; onActivityResult sends it when the capture
     * succeeds and deletes it otherwise.
     */
    private File cameraTempFile;
    /**
     * Source tag from the launch extras; reported on entry, sent with the quick message request,
     * and "pay_potential_list" switches the special remind text source.
     */
    private String mFrom;

    /**
     * Puts the session id, message id, source and display area into the extras under the keys that
     * extractFromBundle reads back.
     */
    public static void launch(Context context, long msgSessionLId, long mClientMsgId, int currentDisplayArea, String from) {
        Intent intent = new Intent(context, MessageSessionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("msgSessionLId", msgSessionLId);
        bundle.putLong("msgId", mClientMsgId);
        bundle.putString("from", from);
        bundle.putInt("display_type", currentDisplayArea);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same extras as launch except display_type; FLAG_ACTIVITY_NEW_TASK lets it be started from a
     * context that is not an activity.
     */
    public static void launchNewTask(Context context, long msgSessionLId, long mClientMsgId, String from) {
        Intent intent = new Intent(context, MessageSessionActivity.class);
        Bundle bundle = new Bundle();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putLong("msgSessionLId", msgSessionLId);
        bundle.putLong("msgId", mClientMsgId);
        bundle.putString("from", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Posted to the list's message queue so the adapter is changed on the UI thread; nothing is
     * shown when vData is null. The placeholder gets lMsgId -1 and the current user as sender when
     * a user is logged in, and sendMsgFailed finds it again through lClientMsgId.
     */
    @Override
    public void sendMsgLoading(final long lRcvrUid, final int iDataType, final byte[] vData, final long lClientMsgId, final int clientDataType, final ArrayList<Long> atUids) {
        rcv_message_list.post(new Runnable() {
            @Override
            public void run() {
                if (vData != null) {
                    MsgDataItem msgDataItem = new MsgDataItem();
                    msgDataItem.iClientMsgStatus = -2;
                    msgDataItem.iClientMsgDataType = clientDataType;
                    MsgItem msgItem = new MsgItem();
                    msgItem.lMsgId = -1;
                    msgItem.lRcvrUid = lRcvrUid;
                    msgItem.iDataType = iDataType;
                    msgItem.lClientMsgId = lClientMsgId;
                    // The client id doubles as the item time; sendContent creates it with
                    // System.currentTimeMillis().
                    msgItem.lTime = lClientMsgId;
                    msgItem.vData = vData;
                    msgItem.atUids = atUids;
                    UserInfo mUserInfo = UserMgr.getInstance().getUserInfo();
                    if (mUserInfo != null) {
                        msgItem.lSndrUid = mUserInfo.udbUserId;
                        msgItem.sSenderNick = mUserInfo.nickName;
                    }
                    // write copies the MsgItem into the data item before appendSendingMsg adds it
                    // at the end, and the list then jumps to the bottom so the pending message is
                    // visible.
                    msgDataItem.write(msgItem);
                    mAsHelpAdapter.appendSendingMsg(msgDataItem);
                    scrollToBottom();
                }
            }
        });
    }

    /**
     * Only the client id and error text are used: the adapter marks the pending item with that id
     * as failed.
     */
    @Override
    public void sendMsgFailed(final long lRcvrUid, final int iDataType, final byte[] vData, final long lClientMsgId, final String errorMsg, final ArrayList<Long> atUids) {
        rcv_message_list.post(new Runnable() {
            @Override
            public void run() {
                mAsHelpAdapter.appendFailedMsg(lClientMsgId, errorMsg);
            }
        });
    }

    public void refreshHeaderStatus(Boolean result) {
        rcv_message_list.setRefreshing(result);
    }

    /**
     * Stores the paging state from the bean first, because onRefresh sends it back with the next
     * request. Header choices, reporting and tip insertion run on every page, while the list
     * replacement, toolbar, quick list and stranger header only run while isFirstLoad is true.
     */
    @Override
    public void getMsgSuccess(MsgSessionDataBean msgSessionDataBean) {
        mMsgSession = msgSessionDataBean.msgSession;
        mSyncKeys = msgSessionDataBean.netSyncKey;
        mOver = msgSessionDataBean.netOver;
        mDbOver = msgSessionDataBean.dbOver;

        boolean isSystemSession = isSystemSession(mMsgSession.getISessionType());
        boolean isGroupSession = isGroupSession(mMsgSession.getISessionType());
        boolean isImSession = isImSession(mMsgSession.getISessionType());
        // Group info is only requested once the network side reports mOver; its success adds or
        // removes the share header. Any non-group session, or a group still paging, has the share
        // header removed.
        if (isGroupSession) {
            if (mOver) {
                if (presenter != null) {
                    presenter.getMsgGroupInfo(mSessionId);
                }
            } else {
                removeShareHeader();
            }
        } else {
            removeShareHeader();
        }
        mAsHelpAdapter.setMsgSession(mMsgSession);
        rcv_message_list.setRefreshing(false);
        Map<String, String> map = new HashMap<>();
        map.put("result", slideNum > 10 ? ">10" : slideNum + "");
        // Only session ids -1 and 0 report the slide count, each under its own event name.
        if (mSessionId == -1) {
            DataReportManager.getInstance().reportEvent("news_nimonews_slide", map);
        } else if (mSessionId == 0) {
            DataReportManager.getInstance().reportEvent("news_systemnews_slide", map);
        }

        slideNum++;

        ArrayList<MsgDataItem> msgDataItems = msgSessionDataBean.msgDataItems;
        if (msgDataItems != null && msgDataItems.size() > 0) {
            // Reverses the bean's own list in place; the loop below also inserts tips into that
            // same list.
            Collections.reverse(msgDataItems);//进行倒序排序
            // After reversal index 0 holds the item whose id becomes the cursor for the next
            // older-page request.
            lastLoadMsgId = msgDataItems.get(0).msgItem.lMsgId;
            // Tips are inserted with add(++i, tip), which places them right after the current
            // message and moves i past them, so the loop never examines a tip and the growing size
            // is re-read each pass. Example: [A, B] with A sensitive becomes [A, tip, B]; i goes 0
            // to 1, then the loop step moves it to 2, which is B.
            for (int i = 0; i < msgDataItems.size(); i++) {
                MsgDataItem dataItem = msgDataItems.get(i);
                // Only items whose iDataType is 0 get sensitive-word or special reminder tips.
                if (dataItem.msgItem != null && dataItem.msgItem.iDataType == 0) {//文本消息生成敏感词提示文本
                    // Read again for every message: once a tip writes the current time, later
                    // messages see a difference near 0, below 300000, so at most one sensitive tip
                    // is added per five minutes across all pages. A missing value reads as 0, so
                    // the first check after entering passes.
                    long messageTimeDiff = SharedPreferenceManager.ReadLongPreferences(MESSAGE_SHOW_SENSITIVE_TIME,MESSAGE_SHOW_SENSITIVE_TIME, 0);
                    long currentTime = System.currentTimeMillis();
                    // On the first page the first qualifying message also sets firstSensitiveId;
                    // later pages additionally require a larger id than that one.
                    if (isFirstLoad) {
                        if (MsgHelper.INSTANCE.isSensitiveMsg(dataItem) && (currentTime - messageTimeDiff) >= SENSITIVE_INTERVAL) {
                            firstSensitiveId = dataItem.msgItem.lMsgId; //取拉取到的第一个敏感消息ID
                            dataItem.shouldShowSensitiveMsg = true;
                            MsgDataItem mMsgSensitiveDataItem = MsgHelper.INSTANCE.createSensitiveTip(dataItem.msgItem.lTime);
                            msgDataItems.add(++i, mMsgSensitiveDataItem);
                            SharedPreferenceManager.WriteLongPreferences(MESSAGE_SHOW_SENSITIVE_TIME,MESSAGE_SHOW_SENSITIVE_TIME, currentTime);
                        }
                    } else {
                        if (MsgHelper.INSTANCE.isSensitiveMsg(dataItem) && (dataItem.msgItem.lMsgId > firstSensitiveId) && (currentTime - messageTimeDiff) >= SENSITIVE_INTERVAL) {
                            dataItem.shouldShowSensitiveMsg = true;
                            MsgDataItem mMsgSensitiveDataItem = MsgHelper.INSTANCE.createSensitiveTip(dataItem.msgItem.lTime);
                            msgDataItems.add(++i, mMsgSensitiveDataItem);
                            SharedPreferenceManager.WriteLongPreferences(MESSAGE_SHOW_SENSITIVE_TIME,MESSAGE_SHOW_SENSITIVE_TIME, currentTime);
                        }
                    }
                    // Added after the message, and after its sensitive tip when both apply, since
                    // i already points past that tip.
                    if (dataItem.msgItem.iNoticeMsgType == 1) {//告诉UI是特别提醒用户回复
                        MsgDataItem mSpecialReminderDataItem = MsgHelper.INSTANCE.createSpecialRemindReplyTip();
                        msgDataItems.add(++i, mSpecialReminderDataItem);
                    }
                }
                // For session types 1, 2, 6 and 7 each message is reported with its MsgCommType
                // payload, or null when the payload is another type; inserted tips are skipped
                // because i has moved past them.
                if (isSystemSession) {
                    MsgCommType msgCommType;
                    if (dataItem.msgDataType instanceof MsgCommType) {
                        msgCommType = (MsgCommType) dataItem.msgDataType;
                    } else {
                        msgCommType = null;
                    }
                    SessionReporter.showSystemMsg(mMsgSession.getLId(), dataItem.msgItem.lMsgId, msgCommType);
                }
            }
            // The reply tip goes at the very end of the first page, only when iDisplayArea is 2.
            if (isFirstLoad) {
                if (mMsgSession.iDisplayArea == 2) {
                    MsgDataItem tipsDataItem = MsgHelper.INSTANCE.createReplyTip();
                    msgDataItems.add(tipsDataItem);
                }
                mAsHelpAdapter.setMsgList(msgDataItems);
                int position = mAsHelpAdapter.getPosition(mMsgId);
                if (position >= 0) {
                    scrollToWithAt(position, mMsgSession);
                } else {
                    scrollToBottom();
                }
                // Marks the page read up to the id of its last item, and updates the unread count,
                // only when the session reports new messages.
                if (msgDataItems.get(msgDataItems.size() - 1) != null) {
                    if (mMsgSession.getINewMsgCount() > 0) {
                        presenter.markRead(mMsgSession.getLId(), msgDataItems.get(msgDataItems.size() - 1).msgItem.lMsgId);
                        MsgCenterNotifyManager.getInstance().modifyMsgCount(mSessionId);
                    }
                }
            } else {
                // Older pages go on top; scrolling to the last prepended item keeps the view at
                // the join. Example: a page of 20 messages plus one tip prepends 21 items and
                // scrolls to position 20.
                mAsHelpAdapter.appendAhead(msgDataItems);
                scrollToWithAt(msgDataItems.size() - 1, mMsgSession);
            }
        } else if (isFirstLoad) {
            mAsHelpAdapter.clearAllData();
        }

        // Runs once per load; isFirstLoad is cleared last so a pull-to-refresh during this setup
        // is still ignored.
        if (isFirstLoad) {
            initToolBar(mMsgSession);
            // Types 3 and 4 show the quick reply bar and fetch the user card; all others drop the
            // personal info header and hide that bar.
            if (isImSession) {
                flt_quick_list.setVisibility(View.VISIBLE);
                //获取用户信息
                presenter.getUserInfo(mSessionId);
            } else {
                removePersonalInfoHeader();
                flt_quick_list.setVisibility(View.GONE);
            }
            // The stranger tip header needs both iDisplayArea 2 and iStrangerSettingNotice 1.
            if (mMsgSession.iDisplayArea == 2
                    && mMsgSession.iStrangerSettingNotice == 1) {
                addStrangerTipHeader();
            }
            isFirstLoad = false;
        }
    }

    @Override
    public void getUserInfoSuccess(GetUserInfoCardRsp userInfoCardRsp) {
        mUserInfoCardRsp = userInfoCardRsp;
        addPersonalInfoHeader();
        if (mUserInfoCardRsp != null && mUserInfoCardRsp.tClickedInfo != null) {
            String avatarUrl = mUserInfoCardRsp.tClickedInfo.sAvatarUrl;
            if (!CommonUtil.isEmpty(avatarUrl)) {
                ImageLoadManager.getInstance().with(MessageSessionActivity.this)
                        .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance()).url(avatarUrl)
                        .asCircle().placeHolder(R.drawable.place_holder_avatar_circle_new)
                        .error(R.drawable.place_holder_avatar_circle_new).into(ivAvatar);
            } else {
                ivAvatar.setImageResource(R.drawable.place_holder_avatar_circle);   //头像
            }
            tvNickName.setText(mUserInfoCardRsp.tClickedInfo.sNickName);
            tvNickId.setText("ID:" + mUserInfoCardRsp.tClickedInfo.lNimoId);
            // iSex 1 and 2 pick their own icons; any other value, including 0, falls back to the
            // third icon.
            switch (mUserInfoCardRsp.tClickedInfo.iSex) {
                case 1:
                    ivSex.setImageResource(R.drawable.icon_sex_male);
                    break;
                case 2:
                    ivSex.setImageResource(R.drawable.icon_sex_female);
                    break;
                default:
                    ivSex.setImageResource(R.drawable.icon_sex_other);
            }
            if (userLevelView != null && mUserInfoCardRsp != null
                    && mUserInfoCardRsp.tClickedInfo != null) {
                userLevelView.showLevel(mUserInfoCardRsp.tClickedInfo.iUserLevel);
            }
            // Relation 0 shows the follow button with the follower count; 1 and 2 show the
            // followed state, with 2 passed as true for the other label. Any other value leaves
            // the button as it was.
            switch (mUserInfoCardRsp.iRelationShip) {
                case 0:
                    setUnFollowedStatus(NumberConvertUtil.convertViewerNum(mUserInfoCardRsp.tClickedInfo.iFollowers));
                    break;
                case 1:
                case 2:
                    setFollowedStatus(mUserInfoCardRsp.iRelationShip == 2);
                    break;
            }
        } else {
            getUserInfoFail();
        }
    }

    @Override
    public void getUserInfoFail() {
    }

    @Override
    public void getMsgGroupInfoSuccess(final GetMsgGroupInfoRsp getMsgGroupInfoRsp) {
        if (getMsgGroupInfoRsp != null && getMsgGroupInfoRsp.getICode() == 0) {
            mGetMsgGroupInfoRsp = getMsgGroupInfoRsp;
            mShareLink = getMsgGroupInfoRsp.getSShareInviteURL();
            if (TextUtils.isEmpty(mShareLink)) {
                mShareLink = String.format(ImConfig.messageGroupJoinUrl.value, mSessionId);
            }
            if ((getMsgGroupInfoRsp.iAuthType & 8) != 8) {
                addShareHeader();
            } else {
                removeShareHeader();
            }
            title.setText(String.format("%s(%s)", getMsgGroupInfoRsp.sTitle, getMsgGroupInfoRsp.iGroupMemberCount));
        }
    }

    @Override
    public void onItemViewClick(int position) {
        showSoftKeyBoard(false);
        if (isExpressionShowing) {
            hideExpressionView();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_session;
    }

    @Override
    protected void initViewsAndEvents() {
        SharedPreferenceManager.removePreferences(MESSAGE_SHOW_SENSITIVE_TIME);
        //表情初始化初始化
        mMessageSessionViewModel = ViewModelProviders.of(this).get(MessageSessionViewModel.class);

        mAsHelpAdapter = new MessageSessionAdapter(this, getDisplayType());
        rcv_message_list.setRecycleViewAdapter(mAsHelpAdapter);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcv_message_list.setLayoutManager(linearLayoutManager);
        rcv_message_list.setOnRefreshListener(this);

        // The toolbar views are only looked up when the base class created a toolbar; initToolBar
        // checks mToolbar again before using them.
        if (mToolbar != null) {
            title = mToolbar.findViewById(R.id.txt_title);
            imv_msg_head = mToolbar.findViewById(R.id.imv_msg_head);
            msg_lin = mToolbar.findViewById(R.id.msg_lin);
            mToolbar.findViewById(R.id.imv_back_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        mMessageQuickAdapter = new MessageQuickAdapter();
        rcv_quick_list.setAdapter(mMessageQuickAdapter);
        // This local horizontal manager belongs to the quick reply list and shadows the field,
        // which keeps the vertical one of the message list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcv_quick_list.setLayoutManager(linearLayoutManager);
        initListener();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MsgCenterNotifyManager.getInstance().onEnterOrLeaveMessageSession(true);
    }

    @Override
    protected View getLoadingTargetView() {
        return rlt_input_bar_container;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("from", mFrom);
        DataReportManager.getInstance().reportEvent("message_page_enter", map);
        spannableStr = new SpannableStringBuilder();
        initView();
        // Must be set before the request, so that the response is handled as a first page, and
        // before the spinner, whose onRefresh would otherwise request the same page again.
        isFirstLoad = true;
        refreshHeaderStatus(true);
        // On the first call after extractFromBundle this sends a null sync key, false and -1,
        // which asks for the newest page.
        presenter.getMessagesBySid(mSessionId, mSyncKeys, mOver, lastLoadMsgId);
        mMessageSessionViewModel.getImEmoticonList();
        mMessageSessionViewModel.getQuickMessageList(mSessionId, mFrom);
        Map<String, String> eventParams = new HashMap<>();
        // Constant.IM_FROM 1 reports "channel", 2 reports "me", anything else "other"; finish
        // resets 1 back to 0.
        if (Constant.IM_FROM == 1) {
            eventParams.put("source_", "channel");
        } else if (Constant.IM_FROM == 2) {
            eventParams.put("source_", "me");
        } else {
            eventParams.put("source_", "other");
        }
        eventParams.put("receiver_", String.valueOf(mSessionId));
        eventParams.put("sender_", String.valueOf(UserMgr.getInstance().getUserUdbId()));
        DataReportManager.getInstance().reportEvent("usr/show/chatsession/mymessages", eventParams);
    }

    @Override
    protected void findView() {
        rlt_input_bar_container = findViewById(R.id.rlt_input_bar_container);
        flt_list_root = findViewById(R.id.flt_list_root);
        rcv_message_list = findViewById(R.id.rcv_message_list);
        llt_input_keyboard = findViewById(R.id.llt_input_keyboard);
        view_expression_container = findViewById(R.id.view_expression_container);
        et_msg = findViewById(R.id.et_msg);
        btn_send_msg = findViewById(R.id.btn_send_msg);
        imv_expression = findViewById(R.id.imv_expression);
        imv_picture = findViewById(R.id.imv_picture);
        ll_new_message = findViewById(R.id.ll_new_message);
        txt_at_you = findViewById(R.id.txt_at_you);
        // The quick reply container and list use the flt_quick_speech and rcv_quick_speech ids.
        flt_quick_list = findViewById(R.id.flt_quick_speech);
        rcv_quick_list = findViewById(R.id.rcv_quick_speech);
    }

    @Override
    public void onPicItemClick(String dirUrl, String originalUrl, ArrayList<String> listStr, int pos) {
        addFragment(PictureViewerDialog.getInstance(dirUrl, originalUrl, listStr), "PictureViewerDialog");
        showSoftKeyBoard(false);
    }

    @Override
    public void onOtherHeadLongClick(long uid, String userNickName, int type) {
        int MAXLENGTH = getResources().getInteger(R.integer.im_send_msg_max_length);
        String reply = "[@" + userNickName + "]";
        if (et_msg.getText() != null && (et_msg.getText().length() + reply.length()) < MAXLENGTH) {
            showSoftKeyBoard(true);
            et_msg.append(reply);
            et_msg.setSelection(et_msg.getText().length());
            // Stored with the wrapped text so the uid can be found later by a plain contains
            // check.
            atUsers.add(new UidNickName(uid, reply));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImAtEvent(ImAtEvent event) {
        int MAXLENGTH = getResources().getInteger(R.integer.im_send_msg_max_length);
        event.atUser.sNickName = "[@" + event.atUser.sNickName + "]";
        if (et_msg.getText() != null && (et_msg.getText().length() + event.atUser.sNickName.length()) < MAXLENGTH) {
            showSoftKeyBoard(true);
            et_msg.append(event.atUser.sNickName);
            et_msg.setSelection(et_msg.getText().length());
            atUsers.add(event.atUser);
        }
    }

    @Override
    public void finish() {
        super.finish();
        MsgCenterNotifyManager.getInstance().onEnterOrLeaveMessageSession(false);
        MsgCenterNotifyManager.getInstance().setCurrentSessionId(-99);
        if (Constant.IM_FROM == 1) {
            Constant.IM_FROM = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecall(MsgItemRecallEvent event) {
        if (mAsHelpAdapter != null && event.pictureMsgIllegalRecallNotice != null
                && event.pictureMsgIllegalRecallNotice.tMsgItem != null) {
            PictureMsgIllegalRecallNotice mPictureMsgIllegalRecallNotice = event.pictureMsgIllegalRecallNotice;
            if (mPictureMsgIllegalRecallNotice.lSessionId == mSessionId) {
                LogUtil.d("MessageSessionActivity", "onMsgRecall-call=>lMsgId=%d", mPictureMsgIllegalRecallNotice.lMsgId);
                MsgDataItem msgDataItem = new MsgDataItem();
                msgDataItem.write(event.pictureMsgIllegalRecallNotice.tMsgItem);
                mAsHelpAdapter.updateItem(msgDataItem);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgGroupInfo(final MsgGroupInfoEvent event) {
        if (mSessionId == event.getData().getLMsgGroupId()) {
            title.setText(String.format("%s(%s)", event.getData().getSTitle(), event.getData().iGroupMemberCount));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionMuteChange(MsgSessionMuteEvent event) {
        if (mMsgSession != null && mMsgSession.getLId() == event.iSessionId) {
            mMsgSession.setIMuteSession(event.iMute);
        }
    }

    @Override
    public void onKeyboardStateChanged(int state) {
        if (state == -3 && isExpressionShowing) {
            hideExpressionView();
        }
    }

    @Override
    public void onKeyboardWindowFocusChanged(boolean focused) {
        if (!focused) {
            showSoftKeyBoard(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (isExpressionShowing) {
            hideExpressionView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send_msg) {
            doSend();
        } else if (id == R.id.imv_expression) {
            toggleExpressionShow();
        } else if (id == R.id.imv_picture) {
            reqPerm();
        } else if (id == R.id.imv_more) {
            if (mMsgSession != null) {
                if (mMsgSession.getISessionType() == 5) {
                    MessageGroupInfoActivity.launchForResult(MessageSessionActivity.this, 
                            mMsgSession, mGetMsgGroupInfoRsp, getDisplayType(), REQUEST_CODE_GROUP_INFO_EDIT);
                } else if (mMsgSession.getISessionType() == 3 || mMsgSession.getISessionType() == 4) {
                    MessageSessionInfoActivity.launch(MessageSessionActivity.this, mMsgSession, getDisplayType());
                } else if (mMsgSession.getLId() == -3 || mMsgSession.getLId() == -4) {
                    IImEvent mIImEvent = ImManager.getInstance().getIImEvent();
                    if (mIImEvent != null) {
                        mIImEvent.showPushSetting(getDisplayType());
                    }
                    SessionReporter.clickToPushSetting(mMsgSession.getLId());
                }
            }
        } else if (id == R.id.view_profile_layout) {
            if (ImManager.getInstance().getIImEvent() != null) {
                // The profile page needs the user card's Nimo id, so nothing opens before
                // getUserInfoSuccess; the click is reported in any case.
                if (mUserInfoCardRsp != null && mUserInfoCardRsp.tClickedInfo != null) {
                    ImManager.getInstance().getIImEvent().showPersonalPage(this, mSessionId, mUserInfoCardRsp.tClickedInfo.lNimoId);
                }
            }
            SessionReporter.clickViewProfile();
        } else if (id == R.id.follow_layout) {
            // Follow clicks only work for session ids above 100 once the user card is loaded;
            // relation 1 or 2 asks to unfollow first, anything else follows right away.
            if (mSessionId > 100 && mUserInfoCardRsp != null) {
                if (mUserInfoCardRsp.iRelationShip == 1
                        || mUserInfoCardRsp.iRelationShip == 2) {
                    showUnFollowDialog();
                } else {
                    presenter.followP(mSessionId, UserMgr.getInstance().getUserUdbId());
                    SessionReporter.clickFollow(true);
                }
            }
        } else if (id == R.id.tv_copy) {
            // 复制link
            String significantMessage = getString(R.string.common_message_copyshareinkprefix, mSessionName)
                    + mShareLink;
            CommonUtil.copyTextToClipboard(this, significantMessage);
            ToastUtil.showShort(R.string.live_specialcoin_guidecopytoast);
        } else if (id == R.id.ll_new_message) {
            // Tapping the new message chip hides it and jumps to the bottom.
            ll_new_message.setVisibility(View.GONE);
            if (mAsHelpAdapter != null) {
                scrollToBottom();
            }
        }
    }

    void granted2() {
        // Shows the album or camera choice.
        showSendPicDialog();
    }

    void onDenied2() {
        // Builds one message from the photo permission text plus the camera and storage reasons;
        // the positive button requests the camera permission together with READ_MEDIA_IMAGES when
        // targeting API 33 or later, READ_EXTERNAL_STORAGE otherwise.
        final String chatCamera = getResources().getString(R.string.common_chat_photopermission);
        final String powerCamera = ResourceUtils.getString(R.string.power_camera_require);
        final String powerStorage = ResourceUtils.getString(R.string.power_readstorage_require);
        new CommonTextDialog(this).setMessage(chatCamera + "\n" + powerCamera + "," + powerStorage)
            .setPositiveButtonText(ResourceUtils.getString(R.string.power_popup_use))
            .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                @Override
                public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                    dialog.dismissDialog();
                }

                @Override
                public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                    if (AndroidTargetChecker.instance.isTargetSdk33Plus(MessageSessionActivity.this)) {
                        PermissionCompat.requestPermission(MessageSessionActivity.this,
                            new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"});
                    } else {
                        PermissionCompat.requestPermission(MessageSessionActivity.this,
                            new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
                    }
                    dialog.dismissDialog();
                }
            }).setOutsideCancelable(false)
            .show();
    }

    void onNeverAsk2() {
        // Shows the same three texts as a short toast instead of a dialog.
        final String chatCamera = getResources().getString(R.string.common_chat_photopermission);
        final String powerCamera = ResourceUtils.getString(R.string.power_camera_require);
        final String powerStorage = ResourceUtils.getString(R.string.power_readstorage_require);
        ToastUtil.showShort(chatCamera + powerCamera + "," + powerStorage);
    }

    void onShowRationale2() {}

    void granted() {
        showSendPicDialog();
    }

    void onDenied() {
        // Same dialog and permission choice as onDenied2.
        final String chatCamera = getResources().getString(R.string.common_chat_photopermission);
        final String powerCamera = ResourceUtils.getString(R.string.power_camera_require);
        final String powerStorage = ResourceUtils.getString(R.string.power_readstorage_require);
        new CommonTextDialog(this).setMessage(chatCamera + "\n" + powerCamera + "," + powerStorage)
                .setPositiveButtonText(ResourceUtils.getString(R.string.power_popup_use))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                        if (AndroidTargetChecker.instance.isTargetSdk33Plus(MessageSessionActivity.this)) {
                            PermissionCompat.requestPermission(MessageSessionActivity.this,
                                new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"});
                        } else {
                            PermissionCompat.requestPermission(MessageSessionActivity.this,
                                new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
                        }
                        dialog.dismissDialog();
                    }
                }).setOutsideCancelable(false)
                .show();
    }

    void onNeverAsk() {
        // Same toast as onNeverAsk2.
        final String chatCamera = getResources().getString(R.string.common_chat_photopermission);
        final String powerCamera = ResourceUtils.getString(R.string.power_camera_require);
        final String powerStorage = ResourceUtils.getString(R.string.power_readstorage_require);
        ToastUtil.showShort(chatCamera + powerCamera + "," + powerStorage);
    }

    void onShowRationale() {}

    /**
     * Picks READ_MEDIA_IMAGES when targeting API 33 or later, READ_EXTERNAL_STORAGE otherwise;
     * reqPerm uses it for both the check and the request so they agree.
     */
    private String getReadImagePermission() {
        if (AndroidTargetChecker.instance.isTargetSdk33Plus(this)) {
            return "android.permission.READ_MEDIA_IMAGES";
        } else {
            return "android.permission.READ_EXTERNAL_STORAGE";
        }
    }

    public void sendPicMsg(String filePath) {
        // The extension is whatever follows the last dot, with "png" when nothing follows it.
        // Example: "/x/a.jpg" gives "jpg", while "/x/a." gives "png" because lastIndexOf + 1
        // equals the length.
        String fileExt = "png";
        if (filePath.lastIndexOf(".") + 1 < filePath.length()) {
            fileExt = filePath.substring(filePath.lastIndexOf(".") + 1);
        }
        presenter.sendPicMsg(mSessionId, filePath, fileExt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (cameraTempFile != null && cameraTempFile.exists()) {
                if (resultCode == RESULT_OK) {
                    onCamera(cameraTempFile.getAbsolutePath());
                    return;
                }
                cameraTempFile.delete();
            }
        } else if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            Bundle args = data.getBundleExtra("args");
            if (args != null) {
                ArrayList<PictureBean> pictureBeans = args.getParcelableArrayList("pictureBeans");
                if (args.getInt("actionType", 0) == 0) {
                    onAlbum(pictureBeans);
                }
            }
        }
    }

    /**
     * Sends each picked picture as its own message in list order. GIF and WebP files, matched by
     * name in either all-lower or all-upper case, are sent from the path in the "_data" column
     * without compression; every other image is compressed to a file and that file's path is sent.
     * A picture without a document name, a failing query or compression, or no path is skipped,
     * and the cursor is closed in every case.
     */
    private void onAlbum(ArrayList<PictureBean> pictureBeans) {
        if (pictureBeans != null && pictureBeans.size() > 0) {
            for (PictureBean bean : pictureBeans) {
                String path = null;
                // 单个文件节点，以文件结构的方式获取到真实地址
                DocumentFile fileSingle = DocumentFile.fromSingleUri(this, bean.picUri);
                if (fileSingle == null) {
                    continue;
                }
                String fileName = fileSingle.getName();
                if (fileName == null) {
                    continue;
                }
                Cursor cursor = null;
                try {
                    if (fileName.endsWith(".gif") || fileName.endsWith(".GIF") || fileName.endsWith(".webp") || fileName.endsWith(".WEBP")) {
                        String[] projection = {"_data"};
                        cursor = getContentResolver().query(bean.picUri, projection, null, null, null);
                        if (cursor != null) {
                            int column_index = cursor
                                    .getColumnIndexOrThrow("_data");
                            if (cursor.moveToFirst()) {
                                path = cursor.getString(column_index);
                            }
                        }
                    } else {
                        path = DocumentFile.fromFile(ImageCompressHelper.getDefault(this).compressToFile(bean.picUri)).getUri().getPath();
                    }
                } catch (Exception e) {
                    LogUtil.e("MessageSessionActivity", "onAlbum error: " + e.getMessage());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (path == null) {
                    continue;
                }
                sendPicMsg(path);
            }
        }
    }


    private void onCamera(String path) {
        // Resolves the path to a file, compresses it and sends the compressed copy; a missing file
        // sends nothing.
        File file = SelectorTools.getFileByPath(path);
        if (file != null && file.exists()) {
            String filePath = ImageCompressHelper.getDefault(this).compressToFile(file).getAbsolutePath();
            sendPicMsg(filePath);
        }
    }

    /**
     * 滚动到指定位置，并记录@我的消息位置
     *
     * @param displayItem
     * @param msgSession
     */
    private void scrollToWithAt(int displayItem, MsgSession msgSession) {
        // Adds this page's mentioning ids to the list, looks up the adapter position of one of
        // them when any are known, then scrolls; scrollTo's end check decides whether the "@you"
        // prompt shows.
        if (msgSession.vAtMsgIds != null && msgSession.vAtMsgIds.size() > 0) {
            atMeMsgIds.addAll(msgSession.vAtMsgIds);
        }
        if (atMeMsgIds.size() > 0) {
            atMePosition = mAsHelpAdapter.getAtMePosition(atMeMsgIds);
        }
        scrollTo(displayItem);
    }

    @Override
    public void onRefresh() {
        if (!isFirstLoad) {
            if (mOver && mDbOver) {
                rcv_message_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rcv_message_list != null) {
                            rcv_message_list.setRefreshing(false);
                        }
                        ToastUtil.showShort(getString(R.string.news_center_nomorenews));
                    }
                }, 200);

            } else {
                presenter.getMessagesBySid(mSessionId, mSyncKeys, mOver, lastLoadMsgId);
            }
        }
    }

    @Override
    public void onNoData() {
        rcv_message_list.setRefreshing(false);
    }

    //滑动到底部
    private void scrollToBottom() {
        // Jumps to the last item, then checks every 200 ms whether the last completely visible
        // position has reached the end and jumps again if not. Example: 50 items with position 47
        // fully visible gives 47 < 49 and another jump. Once at the end, or when nothing is fully
        // visible (-1), the chip is hidden and the "@you" prompt is rechecked.
        if (linearLayoutManager != null && mAsHelpAdapter != null) {
            int position = linearLayoutManager.getItemCount() - 1;
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
            rcv_message_list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int childCount = linearLayoutManager.getItemCount() - 1;
                    //得到最后一个完全显示的view的位置 判断是否已到底部
                    int lastVisibleItemPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPos > -1 && lastVisibleItemPos < childCount) {
                        scrollToBottom();
                    } else {
                        ll_new_message.setVisibility(View.GONE);
                        checkAtMeShow();
                    }
                }
            }, 200);
        }
    }

    //定位到指定位置
    private void scrollTo(int position) {
        // Same retry loop as scrollToBottom, aimed at the given position; negative positions are
        // ignored.
        if (linearLayoutManager != null && mAsHelpAdapter != null && position >= 0) {
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
            rcv_message_list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int lastVisibleItemPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPos > -1 && lastVisibleItemPos < position) {
                        scrollTo(position);
                    } else {
                        ll_new_message.setVisibility(View.GONE);
                        checkAtMeShow();
                    }
                }
            }, 200);
        }
    }

    private void checkAtMeShow() {
        // The prompt is hidden and all mention state cleared once the mention position plus one is
        // at least the first completely visible position. Example: mention at 5 with position 6
        // first fully visible gives 6 >= 6, so it hides; otherwise it shows while ids remain.
        if (atMePosition > -1 && atMePosition + 1 >= linearLayoutManager.findFirstCompletelyVisibleItemPosition()) {
            txt_at_you.setVisibility(View.GONE);
            atMePosition = -1;
            atMeMsgIds.clear();
        } else if (atMeMsgIds.size() > 0) {
            txt_at_you.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE_CODE) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {  //Yes! has permission
                showSendPicDialog();
            } else {   //No!  has no permission request permission again
                final String chatCamera = getResources().getString(R.string.common_chat_photopermission);
                final String powerCamera = ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.power_camera_require);
                final String powerStorage = ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.power_readstorage_require);
                new CommonTextDialog(this).setMessage(chatCamera + "\n" + powerCamera + "," + powerStorage)
                        .setPositiveButtonText(ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.power_popup_use))
                        .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                            @Override
                            public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                                dialog.dismissDialog();
                            }

                            @Override
                            public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                                reqPerm();
                                dialog.dismissDialog();
                            }
                        }).setOutsideCancelable(false)
                        .show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMsg(MsgSessionNewEvent event) {
        // Only the first item of the event is used. When it comes from someone else and the list
        // is not at its end, it is appended without scrolling and the chip appears. Example: 30
        // items with position 25 last visible gives 30 > 26, so the chip shows. Own messages, or a
        // list already at the end, append and jump down; both cases mark the session read up to
        // that message.
        if (event.session != null && event.session.lId == mSessionId) {
            if (event.session.vMsgItem != null && event.session.vMsgItem.size() > 0 && event.session.vMsgItem.get(0) != null) {
                LogUtil.d("MessageSessionActivity", "onNewMsg-call=>event.session.lId=%d,event.session.iNewMsgCount=%d", event.session.lId, event.session.iNewMsgCount);
                if (event.session.vMsgItem.get(0).lSndrUid != UserMgr.getInstance().getUserUdbId() &&
                        linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() > -1 &&
                        linearLayoutManager.getItemCount() > linearLayoutManager.findLastVisibleItemPosition() + 1) {
                    mAsHelpAdapter.append(event.session);
                    ll_new_message.setVisibility(View.VISIBLE);
                } else {
                    mAsHelpAdapter.append(event.session);
                    scrollToBottom();
                }
                presenter.markRead(mSessionId, event.session.vMsgItem.get(0).lMsgId);
            }
        }
    }

    private void doSend() {
        // Whitespace-only text is reported as a failure with reason "5" and returns without
        // clearing the input.
        String msgContent = et_msg.getText() + "";
        // 防一下空串
        if (msgContent.trim().length() == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("result", "fail");
            map.put("reason", "5");
            DataReportManager.getInstance().reportEvent("message_page_send", map);
            return;
        }
        sendContent(msgContent); // 发送数据到服务器
    }

    /**
     * Wraps the text in a MsgCommType with action type 0 and the user's avatar, serializes it with
     * JceOutputStream and uses the current time in ms as the client message id. Quick reply taps
     * also come through here, so they too clear whatever is typed and the stored mentions.
     */
    public void sendContent(String content, ArrayList<Long> atUids) {
        MsgCommType msgCommType = new MsgCommType();
        msgCommType.setSBody(content);
        msgCommType.setIActionType(0);
        if (UserMgr.getInstance().getUserInfo() != null) {
            msgCommType.setSHead(UserMgr.getInstance().getUserInfo().avatarUrl); // 用户头像
        }
        JceOutputStream jce_output = new JceOutputStream();
        msgCommType.writeTo(jce_output);
        byte[] data = jce_output.toByteArray();
        long localMsgId = System.currentTimeMillis();
        // With no uid list given, each stored mention whose "[@name]" text is still in the content
        // adds its uid, so mentions the user erased are dropped.
        if (atUids == null) {
            atUids = new ArrayList<>();
            for (UidNickName uidNickName : atUsers) {
                if (content.contains(uidNickName.sNickName)) {
                    atUids.add(uidNickName.lUid);
                }
            }
        }
        presenter.sendMsg(mSessionId, data, localMsgId, atUids);
        et_msg.setText("");
        atUsers.clear();
    }

    private void sendContent(String content) {
        sendContent(content, null);
    }

    private void openCamera() {
        // Runs only when some app can handle the capture intent. The photo goes to a new file
        // named by the current time in ms under imcache/image/camera in the app files directory.
        Intent capture = new Intent("android.media.action.IMAGE_CAPTURE");
        if (capture.resolveActivity(getPackageManager()) != null) {
            cameraTempFile = new File(ComponentFeatureManager.getContext().getFilesDir() + "/imcache/image/camera/" + System.currentTimeMillis() + ".jpg");
            SelectorTools.createFile(cameraTempFile);
            if (cameraTempFile != null && cameraTempFile.exists()) {
                Uri imageUri;
                // Above API 23 the camera gets a FileProvider URI under the package name plus
                // ".imfileProvider" and a read grant; older versions get a plain file URI.
                // "output" is the MediaStore.EXTRA_OUTPUT key.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    capture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    imageUri = FileProvider.getUriForFile(ComponentFeatureManager.getApplication(), ComponentFeatureManager.getApplication()
                            .getPackageName() + ".imfileProvider", cameraTempFile);
                } else {
                    imageUri = Uri.fromFile(cameraTempFile);
                }
                capture.putExtra("output", imageUri);
                if (SkipIntentUtil.isIntentUsable(capture)) {
                    startActivityForResult(capture, REQUEST_CAMERA);
                }
            }
        }
    }

    private void openAlbum() {
        Intent intent = new Intent(this, PicSelectorActivity.class);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void showSendPicDialog() {
        // Index 0 is the album and any other index the camera, matching the order of the two
        // labels added here.
        List<String> list = new ArrayList<>();
        list.add(ResourceUtils.getString(this, R.string.common_message_sendpicture_album));
        list.add(ResourceUtils.getString(this, R.string.common_message_sendpicture_take));
        CommonBottomDialog mBottomDialog = new CommonBottomDialog(this);
        mBottomDialog.setItemList(list).setListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onCancelClick() {
                mBottomDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    openAlbum();
                } else {
                    openCamera();
                }
                mBottomDialog.dismiss();
            }
        }).show();
    }

    private void showSoftKeyBoard(boolean show) {
        // Showing requests focus, toggles the input method and then forces it visible; hiding uses
        // the input's window token and clears its focus. Nothing happens before findView has bound
        // et_msg.
        if (et_msg != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                if (show) {
                    et_msg.requestFocus();
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    inputMethodManager.showSoftInput(et_msg, InputMethodManager.SHOW_FORCED);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(et_msg.getWindowToken(), 0);
                    et_msg.clearFocus();
                }
            }
        }
    }

    private void showUnFollowDialog() {
        // The positive button, labelled "never mind", only closes the dialog; the negative button
        // performs the unfollow and reports it. Nothing is shown when the activity is no longer
        // valid.
        if (!CommonViewUtil.isInvalidActivity(this)) {
            new CommonTextDialog(this).setPositiveButtonText(ResourceUtils.getString(this, R.string.never_mind))
                    .setNegativeButtonText(ResourceUtils.getString(this, R.string.unfollow))
                    .setMessage(ResourceUtils.getString(this, R.string.unfollow_dialog))
                    .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                        @Override
                        public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                            dialog.dismissDialog();
                            presenter.unFollow(mSessionId, UserMgr.getInstance().getUserUdbId());
                            SessionReporter.clickFollow(false);
                        }

                        @Override
                        public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                            dialog.dismissDialog();
                        }
                    }).show();
        }
    }

    private void initListener() {
        btn_send_msg.setOnClickListener(this);
        imv_expression.setOnClickListener(this);
        imv_picture.setOnClickListener(this);
        ll_new_message.setOnClickListener(this);
        mAsHelpAdapter.setAdapterItemClickListener(this);
        rlt_input_bar_container.setOnKeyboardStateChangedListener(this);
        et_msg.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter sends on key up and consumes the key. Delete is checked on key down so a
                // whole mention can be removed before the default single-character delete runs.
                if (KeyEvent.KEYCODE_ENTER == keyCode
                        && KeyEvent.ACTION_UP == event.getAction()) {
                    doSend(); // 发送消息
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return onDeleteEvent();
                }
                return false;
            }
        });

        et_msg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the input closes the emoticon panel so the keyboard and panel never
                // show together.
                if (hasFocus && isExpressionShowing) {
                    hideExpressionView();
                }
            }
        });

        et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, whitespace included, enables send; doSend is what rejects
                // whitespace-only text.
                if (s != null && s.length() > 0) {
                    btn_send_msg.setEnabled(true);
                } else {
                    btn_send_msg.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rcv_message_list.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the list's bottom edge moves up, it scrolls to the bottom after 200 ms so
                // the newest message stays in view.
                if (bottom < oldBottom) {
                    rcv_message_list.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToBottom();
                        }
                    }, 200);
                }
            }
        });
        rcv_message_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Whether position 1 was in view at the last idle stop. While it stays in view,
            // successive idle stops alternate between reporting the user card and resetting this
            // flag.
            boolean isPersonalInfoVisible = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager != null) {
                    //总条目数
                    int lastChildCount = linearLayoutManager.getItemCount();
                    //最后一个可见条目的下一个位置 判断是否已到底部
                    int lastChildBottom = linearLayoutManager.findLastVisibleItemPosition() + 1;
                    // At idle the chip hides once the last visible position is the final item, and
                    // the "@you" prompt uses the same rule as checkAtMeShow.
                    if (lastChildCount <= lastChildBottom) {
                        ll_new_message.setVisibility(View.GONE);
                    }
                    if (atMePosition > -1 && atMePosition + 1 >= linearLayoutManager.findFirstCompletelyVisibleItemPosition()) {
                        txt_at_you.setVisibility(View.GONE);
                        atMePosition = -1;
                        atMeMsgIds.clear();
                    }
                    if (layout_personal_info != null) {
                        if (!isPersonalInfoVisible
                                && linearLayoutManager.findFirstVisibleItemPosition() <= 1
                                && linearLayoutManager.findLastVisibleItemPosition() >= 1) {
                            SessionReporter.showUserCard();
                            isPersonalInfoVisible = true;
                        } else {
                            isPersonalInfoVisible = false;
                        }
                    }
                }
            }
        });
        mMessageQuickAdapter.setOnMessageQuickItemClickListener(new MessageQuickAdapter.OnMessageQuickItemClickListener() {
            @Override
            public void onItemClick(String itemText, int pos) {
                // A quick reply is sent immediately without passing through the input box.
                sendContent(itemText);
            }
        });

        NiMoMessageBus.get().with("click_im_expression", EmoticonInfo.class)
                .observe(this, new Observer<EmoticonInfo>() {
                    @Override
                    public void onChanged(@Nullable EmoticonInfo emoticonInfo) {
                        if (emoticonInfo == null) {
                            return;
                        } else if ("expression_delete_item".equals(emoticonInfo.sUrl)) {
                            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                            et_msg.onKeyDown(KeyEvent.KEYCODE_DEL, down);
                            et_msg.onKeyUp(KeyEvent.KEYCODE_DEL, up);
                        } else {
                            // Inserts the emoticon name at the caret; with no selection it goes to
                            // the front, at or past the end it is appended. filterContent then
                            // renders the names as images.
                            int index = et_msg.getSelectionStart();
                            if (index >= et_msg.getEditableText().length()) {
                                et_msg.getEditableText().append(emoticonInfo.sName);
                            } else if (index < 0) {
                                et_msg.getEditableText().insert(0, emoticonInfo.sName);
                            } else {
                                et_msg.getEditableText().insert(index, emoticonInfo.sName);
                            }
                            filterContent();
                        }
                    }
                });
        mMessageSessionViewModel.getEmoticonListLiveData().observe(this, emoticonRsp -> {
            // Once the emoticon list loads with code 0, both adapters redraw so emoticons already
            // shown as text are rendered.
            if (emoticonRsp != null && emoticonRsp.iCode == 0) {
                if (mAsHelpAdapter != null) {
                    mAsHelpAdapter.notifyDataSetChanged();
                }
                if (mMessageQuickAdapter != null) {
                    mMessageQuickAdapter.notifyDataSetChanged();
                }
            }
        });
        mMessageSessionViewModel.getQuickMessageListLiveData().observe(this, quickMessages -> mMessageQuickAdapter.setData(quickMessages));
        mMessageSessionViewModel.getSpecialRemindTitleLiveData().observe(this, s -> {
            // Only applied when the personal info header exists; addPersonalInfoHeader reads the
            // current value itself for the case where the title arrives first.
            if (!TextUtils.isEmpty(s) && tvSpecialRemind != null) {
                tvSpecialRemind.setVisibility(View.VISIBLE);
                tvSpecialRemind.setCompoundDrawablesWithIntrinsicBounds(getResources()
                        .getDrawable(R.drawable.ic_special_paid_potential_user), null, null, null);
                tvSpecialRemind.setText(s);
            }
        });
    }

    private void filterContent() {
        // Does nothing until emoticons are loaded. The caret is saved, the whole text is rebuilt
        // by ImExpressionFilter into the reused buffer, and the caret is restored, falling back to
        // the end if it is out of range.
        if (ImExpressionManager.getInstance().emoticons.size() > 0) {
            mCursor = et_msg.getSelectionEnd();
            spannableStr.clear();
            spannableStr.append(ImExpressionFilter.filterContent(et_msg.getText().toString(), ImExpressionManager.getInstance().emoticons, 20, this));
            et_msg.setText(spannableStr);
            if (mCursor < 0 || mCursor > et_msg.length()) {
                mCursor = et_msg.length();
            }
            et_msg.setSelection(mCursor);
        }
    }

    private void initView() {
        // initToolBar returns at once for a null session, so the toolbar only gets its contents
        // after the first page.
        initToolBar(null);

        if (CommonUtil.isLayoutRTL(this)) {
            txt_at_you.setBackgroundResource(R.drawable.btn_im_at_you_left);
        }
        txt_at_you.setText("@" + getResources().getString(R.string.groupchat_session_atyou_android));
        MsgCenterNotifyManager.getInstance().setCurrentSessionId(mSessionId);
        // The input bar is shown only when the absolute session id is above 100. Example: -3 hides
        // it, 12345 shows it.
        if (Math.abs(mSessionId) > 100) {
            llt_input_keyboard.setVisibility(View.VISIBLE);
        } else {
            llt_input_keyboard.setVisibility(View.GONE);
        }
        btn_send_msg.setEnabled(false);
    }

    private void initToolBar(MsgSession msgSession) {
        // The group check uses the stored session, which getMsgSuccess sets before calling this.
        // The more button starts hidden and each branch decides whether to show it.
        if (mToolbar != null && msgSession != null) {
            boolean isGroup = isGroupSession(mMsgSession.getISessionType());
            imv_msg_head.setVisibility(View.VISIBLE);

            mSessionName = msgSession.sTitle;
            if (isGroup) {
                title.setText(String.format("%s(%s)", msgSession.sTitle, msgSession.lGroupMemberCount));
            } else {
                title.setText(mSessionName);
            }
            ImageView ivMore = mToolbar.findViewById(R.id.imv_more);
            ivMore.setColorFilter(ContextCompat.getColor(this, R.color.im_color_more_button));
            ivMore.setVisibility(View.GONE);
            int resId = R.drawable.place_holder_avatar_circle;
            // Types 1, 2/7 and 6 pick their own avatar; every other type, 5 included, falls into
            // the last branch, which hides the avatar and shows the more button.
            if (msgSession.getISessionType() == 5) {
                resId = R.drawable.place_holder_group_chat;
            }
            if (msgSession.getISessionType() == 1) {
                resId = R.drawable.nimo_assistant_pic;
            } else if (msgSession.getISessionType() == 2 || msgSession.getISessionType() == 7) {
                resId = R.drawable.system_information_pic;
                if (msgSession.getLId() == -3 || msgSession.getLId() == -4) {
                    ivMore.setImageResource(R.drawable.ic_message_notification);
                    ivMore.setOnClickListener(this);
                    ivMore.setVisibility(View.VISIBLE);
                }
            } else if (msgSession.getISessionType() == 6) {
                resId = R.drawable.nimo_streamer_pic;
            } else {
                imv_msg_head.setVisibility(View.GONE);
                ivMore.setOnClickListener(this);
                ivMore.setVisibility(View.VISIBLE);
                // Type 8 with a non-zero local uid gets a badge after the title and no more
                // button.
                if (msgSession.getLUidLocal() != 0 && msgSession.getISessionType() == 8) {
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_im_nimotv, 0);
                    title.setCompoundDrawablePadding(ResourceUtils.getDimenInt(this, R.dimen.dp4));
                    ivMore.setVisibility(View.GONE);
                }
            }
            // A visible avatar aligns the title block to the start; otherwise it is centered. An
            // empty sPic uses the placeholder chosen above.
            if (imv_msg_head.getVisibility() == View.VISIBLE) {
                msg_lin.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                if (TextUtils.isEmpty(msgSession.sPic)) {  //头像
                    imv_msg_head.setImageDrawable(getResources().getDrawable(resId));
                } else {
                    ImageLoadManager.getInstance().with(this).url(msgSession.sPic).asCircle()
                            .placeHolder(resId).error(resId).into(imv_msg_head);
                }
            } else {
                msg_lin.setGravity(Gravity.CENTER);
            }
        }
    }

    private boolean isSystemSession(int sessionType) {
        // Types 1, 2, 6 and 7; these never overlap with isGroupSession (5) or isImSession (3, 4).
        return sessionType == 1 || sessionType == 2 || sessionType == 6 || sessionType == 7;
    }

    private boolean isGroupSession(int sessionType) {
        return sessionType == 5;
    }

    private boolean isImSession(int sessionType) {
        return sessionType == 3 || sessionType == 4;
    }

    @Override
    protected int getToolbarId() {
        return R.id.common_toolbar;
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.message_list_toolbar;
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        extractFromBundle(extras);
    }

    private void extractFromBundle(Bundle extras) {
        // Resets all paging state along with the ids, so both the first intent and a reused
        // activity start from the newest page. Missing ids default to 0.
        if (extras != null) {
            mSessionId = extras.getLong("msgSessionLId", 0);
            mMsgId = extras.getLong("msgId", 0);
            mFrom = extras.getString("from");
            mSyncKeys = null;
            mOver = false;
            mDbOver = false;
            lastLoadMsgId = -1;
            isFirstLoad = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle extras = getIntent().getExtras();
        extractFromBundle(extras);
        firstSensitiveId = 0;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStatusChanged(ImFollowStatusEvent event) {
        // Only applies when the user card is loaded and the event is for this session. Relation 1
        // or 2 adds one to the stored follower count; any other value subtracts one and shows the
        // follow button with the new count. Example: 99 followers and an unfollow show 98.
        if (mUserInfoCardRsp != null && event != null && event.anchorId == mSessionId) {
            mUserInfoCardRsp.iRelationShip = event.relationShip;
            switch (mUserInfoCardRsp.iRelationShip) {
                default:
                    ClickedUserInfo clickedUserInfo = mUserInfoCardRsp.tClickedInfo;
                    setUnFollowedStatus(clickedUserInfo != null ?
                            NumberConvertUtil.convertViewerNum(--clickedUserInfo.iFollowers) : "");
                    break;
                case 1:
                case 2:
                    ClickedUserInfo userCardInfo = mUserInfoCardRsp.tClickedInfo;
                    if (userCardInfo != null) {
                        userCardInfo.iFollowers++;
                    }
                    setFollowedStatus(mUserInfoCardRsp.iRelationShip
                            == 2);
                    break;
            }
        }
    }

    @Override
    public void isFollowed(boolean isFollowed) {
    }

    @Override
    public void countResult(int count) {
    }

    private void reqPerm() {
        // With both permissions already held the picture choice opens at once; otherwise both are
        // requested together and the answer arrives in onRequestPermissionsResult.
        if (!PermissionUtils.hasSelfPermissions(this
                , "android.permission.CAMERA", getReadImagePermission())) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA",
                            getReadImagePermission()},
                    REQUEST_WRITE_EXTERNAL_STORAGE_CODE);
        } else {
            showSendPicDialog();
        }
    }

    private boolean onDeleteEvent() {
        // Looks only at the text before the caret and at its last "[@". When everything from there
        // to the caret equals a stored mention, that mention is forgotten and deleted in full,
        // consuming the key. Example: "hi [@Ann]" with the caret at the end deletes 6 characters
        // and leaves "hi "; with the caret inside "[@An" nothing matches and a normal delete
        // follows.
        int cursor = et_msg.getSelectionStart();
        String content = et_msg.getText().toString();
        content = content.substring(0, cursor);
        int startIndex = content.lastIndexOf("[@");
        if (startIndex >= 0 && content.length() > 1 && startIndex < content.length() - 1) {
            String s = content.substring(startIndex);
            Iterator iterator = atUsers.iterator();
            boolean isDelete = false;
            while (iterator.hasNext()) {
                UidNickName uidNickName = (UidNickName) iterator.next();
                if (s.equals(uidNickName.sNickName)) {
                    iterator.remove();
                    isDelete = true;
                    break;
                }
            }
            if (isDelete) {
                // 删除光标前的@内容
                int mSelection = startIndex;
                et_msg.getEditableText().delete(mSelection, mSelection + s.length());
                return true;
            }
        }

        return false;
    }

    /**
     * 表情选择view是否显示
     */
    boolean isExpressionShowing = false;

    private void toggleExpressionShow() {
        if (isExpressionShowing) {
            hideExpressionView();
        } else {
            showExpressionView();
        }
    }

    private void showExpressionView() {
        // The fragment is created once under its tag and later only shown again, committed
        // allowing state loss. The keyboard is closed first and the container becomes visible 200
        // ms later before jumping to the bottom, which keeps the two from showing at the same
        // time.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            String tag = "ImExpressionFragment";
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment == null) {
                fragment = ImExpressionFragment.getInstance();
                fragmentTransaction.add(R.id.view_expression_container, fragment, tag);
            } else {
                fragmentTransaction.show(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }

        if (et_msg != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(et_msg.getWindowToken(), 0);
                et_msg.clearFocus();

                et_msg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view_expression_container.setVisibility(View.VISIBLE);
                        if (mAsHelpAdapter != null) {
                            scrollToBottom();
                        }
                    }
                }, 200);
            }
        }
        imv_expression.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.ic_im_keyboard));
        isExpressionShowing = true;

        SessionReporter.showExpression();
    }

    private void hideExpressionView() {
        // Closes the panel by hiding its container and restoring the emoticon icon; the fragment
        // stays attached under its tag, so showExpressionView reuses it.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            String tag = "ImExpressionFragment";
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        view_expression_container.setVisibility(View.GONE);
        imv_expression.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.ic_message_expression));
        isExpressionShowing = false;
    }

    private void addPersonalInfoHeader() {
        // Built only once; later calls leave the existing header untouched. The special remind
        // line uses the view model title when opened from "pay_potential_list", and otherwise
        // iSpecialNoticeUser 1.
        if (layout_personal_info == null) {
            layout_personal_info = LayoutInflater.from(this).inflate(R.layout.layout_message_session_personal_info, null);
            ivAvatar = layout_personal_info.findViewById(R.id.iv_avatar);
            tvNickName = layout_personal_info.findViewById(R.id.tv_nick_name);
            tvNickId = layout_personal_info.findViewById(R.id.tv_nick_id);
            ivSex = layout_personal_info.findViewById(R.id.iv_sex);
            userLevelView = layout_personal_info.findViewById(R.id.user_level_view);

            tvFollow = layout_personal_info.findViewById(R.id.use_follow_text);
            layout_follow = layout_personal_info.findViewById(R.id.follow_layout);
            View layout_profile = layout_personal_info.findViewById(R.id.view_profile_layout);
            tvSpecialRemind = layout_personal_info.findViewById(R.id.tv_special_text);
            layout_profile.setOnClickListener(this);
            layout_follow.setOnClickListener(this);

            if (null != mMsgSession) {
                if ("pay_potential_list".equals(mFrom)) {
                    if (!TextUtils.isEmpty(mMessageSessionViewModel.getSpecialRemindTitleLiveData().getValue())) {
                        tvSpecialRemind.setVisibility(View.VISIBLE);
                        tvSpecialRemind.setCompoundDrawablesWithIntrinsicBounds(getResources()
                                .getDrawable(R.drawable.ic_special_paid_potential_user), null, null, null);
                        tvSpecialRemind.setText(mMessageSessionViewModel.getSpecialRemindTitleLiveData().getValue());
                    }
                } else {
                    if (1 == mMsgSession.iSpecialNoticeUser) {
                        tvSpecialRemind.setVisibility(View.VISIBLE);
                        tvSpecialRemind.setCompoundDrawablesWithIntrinsicBounds(getResources()
                                .getDrawable(R.drawable.ic_special_remind_user), null, null, null);
                        tvSpecialRemind.setText(getResources().getString(R.string.special_reminder_11));
                    } else {
                        tvSpecialRemind.setVisibility(View.GONE);
                    }
                }
            }
            // Margins are set after addHeaderView because a view inflated with a null parent has
            // no layout params until it is added; sides get 14dp and the top 20dp.
            rcv_message_list.addHeaderView(layout_personal_info);
            int filterParentHeight = ResourceUtils.getDimenInt(this, R.dimen.dp14);
            ((LinearLayout.LayoutParams)layout_personal_info.getLayoutParams())
                    .leftMargin = filterParentHeight;
            ((LinearLayout.LayoutParams)layout_personal_info.getLayoutParams())
                    .rightMargin = filterParentHeight;
            ((LinearLayout.LayoutParams)layout_personal_info.getLayoutParams())
                    .topMargin = ResourceUtils.getDimenInt(this, R.dimen.dp20);
            LogUtil.i(TAG, "addPersonalInfoHeader");
        }
    }

    /**
     * 群分享链接
     */
    private void addShareHeader() {
        // The view is added only once, but the link text is refreshed on every call so a changed
        // link shows up.
        LogUtil.i(TAG, "addShareHeader called");
        if (mHeaderShareItem == null) {
            mHeaderShareItem = LayoutInflater.from(this).inflate(R.layout.chat_room_group_share_item, null);
            mHeaderShareItem.findViewById(R.id.tv_copy).setOnClickListener(this);
            rcv_message_list.addHeaderView(mHeaderShareItem);
        }
        TextView textView = mHeaderShareItem.findViewById(R.id.tv_link);
        textView.setText(mShareLink);
    }

    /**
     * 陌生人会话提示，可跳转到消息设置
     */
    private void addStrangerTipHeader() {
        // Only the settings part of the text is clickable and colored, without underline;
        // LinkMovementMethod is required for the span to receive clicks. Each call adds a new
        // header, and only the first page calls it.
        View tipsView = LayoutInflater.from(this).inflate(R.layout.chat_room_tips_item, null);
        TextView txtTips = tipsView.findViewById(R.id.txt_tips);
        String notification = getResources().getString(R.string.im_modify_notification);
        String setting = getResources().getString(R.string.im_modify_notification2);
        String content = notification + setting;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageFly.flyTo(widget.getContext(), "com.dallevex.nimo.im.ui.ImSettingMessageActivity");
                SessionReporter.clickConversionSetting();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, content.indexOf(setting), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.color_622DF7)),
                content.indexOf(setting), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        txtTips.setMovementMethod(LinkMovementMethod.getInstance());
        txtTips.setText(builder);
        txtTips.setVisibility(View.VISIBLE);
        rcv_message_list.addHeaderView(tipsView);
        SessionReporter.showConversionSetting();
        LogUtil.i(TAG, "addStrangerTipHeader");
    }

    private void removePersonalInfoHeader() {
        // Nulls the field so addPersonalInfoHeader builds a fresh header next time.
        if (layout_personal_info != null) {
            rcv_message_list.removeHeadView(layout_personal_info);
            layout_personal_info = null;
            LogUtil.i(TAG, "removePersonalInfoHeader");
        }
    }

    private void removeShareHeader() {
        // Nulls the field so addShareHeader can add the header again.
        if (mHeaderShareItem != null) {
            LogUtil.i(TAG, "removeShareHeader called");
            rcv_message_list.removeHeadView(mHeaderShareItem);
            mHeaderShareItem = null;
        }
    }

    private void setUnFollowedStatus(String followCount) {
        // Returns when the header does not exist. An empty count shows "Follow" alone, otherwise
        // the count follows it in parentheses, such as "Follow (1.2K)" depending on
        // NumberConvertUtil.
        if (layout_personal_info == null) {
            return;
        }
        layout_follow.setBackground(getResources().getDrawable(R.drawable.common_button_purple_normal_radius_20));
        if (TextUtils.isEmpty(followCount)) {
            tvFollow.setText(ResourceUtils.getString(this, R.string.usercard_fellow));
        } else {
            tvFollow.setText(ResourceUtils.getString(this, R.string.usercard_fellow) + " (" + followCount + ")");
        }
        tvFollow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.personal_follow), null, null, null);
        tvFollow.setCompoundDrawablePadding(DensityUtil.dip2px(this, 2f));
    }

    private void setFollowedStatus(boolean isTwoWay) {
        // Returns when the header does not exist; true selects the first label, false the followed
        // label, and the follow icon is removed.
        if (layout_personal_info == null) {
            return;
        }
        layout_follow.setBackground(getResources().getDrawable(R.drawable.common_button_gray_radius20));
        tvFollow.setText(ResourceUtils.getString(this, isTwoWay
                ? R.string.new_im_personalinformation1 : R.string.usercard_fellowed));
        tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Picks the unit from the base-1024 logarithm and formats with at most one decimal. Example:
     * 1536 gives group 1 and "1.5 KB", 2048 gives "2 KB"; zero or negative sizes give "0".
     */
    public String getReadableFileSize(long size){
        final String[] units = new String[] {  "B", "KB", "MB", "GB", "TB" };

        if(size<=0){
            return "0";
        }
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public MessageSessionPresenterImpl createPresenter() {
        // Called by the base class to create the presenter that receives all message and user
        // requests made here.
        return new MessageSessionPresenterImpl();
    }
}
