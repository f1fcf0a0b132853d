/*
 * Shows one message-centre session as a paged list and lets the user reply to comments in it from
 * an input bar. Startup goes through getBundleExtras into extractFromBundle, then loadData asks
 * the presenter for the first page. The presenter answers through getMsgSuccess, which stores the
 * sync key, the end flags and the last message id so that onLoadMore can request the next older
 * page. Live messages arrive as EventBus events and are put at the head of the list. Replies go
 * through the view model, and its result LiveData drives the toasts and clears the input.
 */
package com.dallevex.nimo.im.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.dallevex.nimo.common.widget.CommonLoaderMoreView;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.bean.ImFollowStatusEvent;
import com.dallevex.nimo.im.bean.MsgDataItem;
import com.dallevex.nimo.im.bean.MsgSessionDataBean;
import com.dallevex.nimo.im.bean.comment.CommentBean;
import com.dallevex.nimo.im.constdata.Constant;
import com.dallevex.nimo.im.event.MsgSessionMuteEvent;
import com.dallevex.nimo.im.event.MsgSessionNewEvent;
import com.dallevex.nimo.im.impl.MessageSessionPresenterImpl;
import com.dallevex.nimo.im.manager.ImManager;
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager;
import com.dallevex.nimo.im.reporter.SessionReporter;
import com.dallevex.nimo.im.ui.adapter.MessageInteractionListAdapter;
import com.dallevex.nimo.im.ui.viewmodel.MessageSessionViewModel;
import com.dallevex.nimo.im.view.IMessageSessionView;
import com.dallevex.nimo.im.widget.NormalItemDecoration;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimo.widget.LivingKeyBoardRelativeLayout;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.MsgCommType;
import com.calnorel.wup.msgcenterstruct.MsgItem;
import com.calnorel.wup.msgcenterstruct.MsgSession;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import visibility.ActionCallback;
import visibility.SoftKeyboardHelper;
import visibility.VisibilityListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class MessageInteractionSessionActivity extends BaseDisplayActivity<IMessageSessionView, MessageSessionPresenterImpl> implements IMessageSessionView,
        MessageInteractionListAdapter.OnMessageInteractionClickListener,
        OnLoadMoreListener,
        View.OnClickListener, LivingKeyBoardRelativeLayout.IOnKeyboardStateChangedListener {

    public static final String TAG = "MessageInteractionSession";
    /**
     * Bundle key for the message to scroll to on first load. launch, launchFromUserPageH5 and
     * extractFromBundle all use it, so the names must stay in step.
     */
    private final static String MSG_ID = "msgId";//信的的id
    /**
     * Bundle key for the session id. onCommunicate also writes it when opening the other session
     * page.
     */
    private final static String MSG_SESSION_LID = "msgSessionLId";
    private MessageInteractionListAdapter mMessageAdapter;
    private MsgSession mMsgSession;
    private long mSessionId;
    private long mMsgId;
    /**
     * Becomes true once the network side reports no more pages. getMsgSuccess then turns off
     * load-more.
     */
    private boolean mOver = false;
    private boolean mDbOver = false;//数据库同步完成
    /**
     * Opaque sync key from the last page. It is fed back to the presenter so the next request
     * continues from there.
     */
    private String mSyncKeys;
    private ActionCallback mSoftKeyboardStateRegistrar;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a fresh load is pending. getMsgSuccess then replaces the list instead of
     * appending, and onLoadMore refuses to run.
     */
    private boolean isFirstLoad = false;
    /**
     * Id of the last item of the newest page, used as the paging cursor. -1 means nothing has been
     * loaded yet.
     */
    private long lastLoadMsgId = -1;
    private MessageSessionViewModel mMessageSessionViewModel;
    /**
     * Counts getMsgSuccess calls. The count is reported before it is incremented.
     */
    private int slideNum = 0;//滑动次数
    private String mFrom;

    /**
     * Reply target set by onComment. sendComment sends nothing while it is null.
     */
    CommentBean commentBean;
    private CommonLoaderMoreView mLoadMoreView;

    LivingKeyBoardRelativeLayout rlt_input_bar_container;
    RelativeLayout llt_empty_layout;
    SnapPlayRecyclerView rcv_message_list;
    LinearLayout ll_new_message;
    LinearLayout llt_input_keyboard;
    EditText et_msg;
    ImageView iv_receiver_avatar;
    ImageView btn_send_msg;

    private void addSoftKeyboardStateListener() {
        // The returned callback is kept so that onDestroy can call its onEvent.
        mSoftKeyboardStateRegistrar = SoftKeyboardHelper.INSTANCE.register(this, new VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (!visible) {
                    llt_input_keyboard.setVisibility(View.GONE);
                }
                // The input panel simply follows the soft keyboard: shown while the keyboard is
                // visible, gone otherwise.
                llt_input_keyboard.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void doSend() {
        // Concatenating with an empty string turns the Editable into a String before it is trimmed
        // and sent.
        sendComment(et_msg.getText() + "");
    }

    private void extractFromBundle(Bundle bundle) {
        // A null bundle leaves every field as it was, including the paging state.
        if (null != bundle) {
            // A missing key reads as 0.
            mSessionId = bundle.getLong(MSG_SESSION_LID, 0L);
            mMsgId = bundle.getLong(MSG_ID, 0L);
            mFrom = bundle.getString("from");

            // The paging cursor is reset so that a reused activity (onNewIntent) starts again from
            // the newest page instead of continuing the old session's paging.
            mSyncKeys = null;
            lastLoadMsgId = -1;
            mOver = false;
            isFirstLoad = false;
        }
    }

    private void initListener() {
        btn_send_msg.setOnClickListener(this);
        ll_new_message.setOnClickListener(this);
        rlt_input_bar_container.setOnKeyboardStateChangedListener(this);//键盘状态回调
        addSoftKeyboardStateListener();


        et_msg.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event sends. Because the listener returns true, the Enter key is
                // consumed and adds no newline.
                if (KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
                    doSend();
                    return true;
                }
                return false;
            }
        });

        et_msg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text made only of spaces still enables the button. sendComment trims the text
                // and drops such input.
                if (null != s && s.length() > 0) {
                    btn_send_msg.setEnabled(true);
                } else {
                    btn_send_msg.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        rcv_message_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager != null) {
                    // This hides the new-message banner once the user has scrolled to the end. For
                    // example, with 20 items and last visible index 19, 20 <= 20 holds and the
                    // banner is hidden.
                    if (linearLayoutManager.getItemCount() <= linearLayoutManager.findLastVisibleItemPosition() + 1) {
                        //当前屏幕所看到的子项是最后一个Item的时候
                        ll_new_message.setVisibility(View.GONE);
                    }
                }
            }
        });
        mMessageSessionViewModel.getCommentResultLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only a zero code clears the input. On any other code the typed text is kept so
                // the user can edit and resend. Codes 15070 and 15069 each map to their own toast,
                // and every other non-zero code gets the generic failure toast.
                if (code == 0) {
                    et_msg.setText("");
                    ToastUtil.showShort(R.string.live_scenarized_toast);
                } else if (code == 15070) {
                    ToastUtil.showShort(R.string.block_08);
                } else if (code == 15069) {
                    ToastUtil.showShort(R.string.comment_error_1);
                } else {
                    ToastUtil.showShort(R.string.sensitive_fail);
                }
            }
        });
    }

    /*
     * 初始化Toolbar：设置标题并绑定返回按钮
     */
    private void initToolBar(MsgSession session) {
        // initView passes null, so the title is set only after the first page arrives and
        // getMsgSuccess passes the real session.
        if (mToolbar != null&&session!=null) {
            TextView textView = mToolbar.findViewById(R.id.title_text_view);
            textView.setText(session.sTitle);
            ImageView imageView = mToolbar.findViewById(R.id.back_btn);
            imageView.setOnClickListener(this);
        }
    }

    private void initView() {
        initToolBar(null);
        // Registers this session as the open one with the notify manager. finish replaces it when
        // the page closes.
        MsgCenterNotifyManager.getInstance().setCurrentSessionId(mSessionId);
        // The send button starts disabled. The text watcher enables it once there is input.
        btn_send_msg.setEnabled(false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_interaction_session;
    }

    @Override
    protected View getLoadingTargetView() {
        return rlt_input_bar_container;
    }


    @Override
    protected void findView() {
        rlt_input_bar_container = findViewById(R.id.rlt_input_bar_container);
        llt_empty_layout = findViewById(R.id.llt_no_message);
        rcv_message_list = findViewById(R.id.rcv_message_list);
        llt_input_keyboard = findViewById(R.id.llt_input_keyboard);
        et_msg = findViewById(R.id.et_msg);
        iv_receiver_avatar = findViewById(R.id.iv_receiver_avatar);
        btn_send_msg = findViewById(R.id.btn_send_msg);
        ll_new_message = findViewById(R.id.ll_new_message);
    }

    @Override
    public void finish() {
        super.finish();
        // Tells the notify manager that the session page is left, matching the true sent from
        // onCreate, and stores -99 as the current session id.
        MsgCenterNotifyManager.getInstance().onEnterOrLeaveMessageSession(false);
        MsgCenterNotifyManager.getInstance().setCurrentSessionId(-99L);
        // IM_FROM is shared static state that loadData reads for the source_ value. A value of 1
        // is reset here so it does not carry over to the next opening.
        if (Constant.IM_FROM == 1) {
            Constant.IM_FROM = 0;
        }
    }

    @Override
    protected void initViewsAndEvents() {

        //init view Model
        mMessageSessionViewModel = ViewModelProviders.of(this).get(MessageSessionViewModel.class);
        // The view model must exist before initListener runs, because initListener observes its
        // comment result LiveData.
        mLoadMoreView = (CommonLoaderMoreView) rcv_message_list.getLoadMoreFooterView();
        mMessageAdapter = new MessageInteractionListAdapter();
        rcv_message_list.setRecycleViewAdapter(mMessageAdapter);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcv_message_list.addItemDecoration(new NormalItemDecoration(ResourceUtils.getColor(this, R.color.common_splitline), R.id.rcv_message_list));
        rcv_message_list.setLayoutManager(linearLayoutManager);
        rcv_message_list.setOnLoadMoreListener(this);

        mMessageAdapter.setOnMessageInteractionClickListener(this);

        initListener();
    }

    @Override
    protected void loadData() {


        Map<String, String> params = new HashMap<>();
        params.put("from", mFrom);
        DataReportManager.getInstance().reportEvent("message_page_enter", params);
        initView();
        // Shows the refresh header. getMsgSuccess hides it and turns pull-to-refresh off after the
        // first page.
        refreshHeaderStatus(true);

        // Must be set before the request so that the answer replaces the list instead of being
        // appended.
        isFirstLoad = true;
        presenter.getMessagesBySid(mSessionId, mSyncKeys, mOver, lastLoadMsgId);


        Map<String, String> chatParams = new HashMap<>();
        int imFrom = Constant.IM_FROM;
        // Maps IM_FROM to the source_ value: 1 gives channel, 2 gives me, and anything else gives
        // other.
        if (imFrom == 1) {
            chatParams.put("source_", "channel");
        } else if (imFrom == 2) {
            chatParams.put("source_", "me");
        } else {
            chatParams.put("source_", "other");
        }
        // The session id is reported as the receiver and the current user's udb id as the sender.
        chatParams.put("receiver_", mSessionId + "");
        chatParams.put("sender_", UserMgr.getInstance().getUserUdbId() + "");
        DataReportManager.getInstance().reportEvent("usr/show/chatsession/mymessages", chatParams);
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send_msg) {
            doSend();

        } else if (id == R.id.ll_new_message) {
            ll_new_message.setVisibility(View.GONE);
            if (mMessageAdapter != null) {
                // New messages are put at the head of the list by appendAhead, so index 0 holds
                // the newest message.
                scrollTo(0);
            }
        } else if (id == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the false sent from finish.
        MsgCenterNotifyManager.getInstance().onEnterOrLeaveMessageSession(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. Without it, the old extras would be
        // read again. The same instance is then reloaded for the new session.
        setIntent(intent);
        extractFromBundle(getIntent().getExtras());
        loadData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        extractFromBundle(extras);
    }

    @Override
    protected void onNetworkConnected(int netWorkState) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onNoData() {
        mLoadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
    }

    @Override
    public void getMsgSuccess(MsgSessionDataBean bean) {
        // Stores the session and both end flags. onLoadMore reads the flags to decide whether more
        // pages exist.
        mMsgSession = bean.msgSession;
        mSyncKeys = bean.netSyncKey;
        mOver = bean.netOver;
        mDbOver = bean.dbOver;
        boolean systemSession = isSystemSession(mMsgSession.getISessionType());
        mMessageAdapter.setMsgSession(mMsgSession);

        Map<String, String> params = new HashMap<>();
        // Reports the count before incrementing it. The first call reports "0", and after more
        // than ten calls ">10" is reported.
        params.put("result", slideNum > 10 ? ">10" : "" + slideNum);
        // Session id -1 and session id 0 each have their own event name. Other sessions report
        // nothing here.
        if (mSessionId == -1L) {
            DataReportManager.getInstance().reportEvent("news_nimonews_slide", params);
        } else if (mSessionId == 0L) {
            DataReportManager.getInstance().reportEvent("news_systemnews_slide", params);
        }
        slideNum++;

        // Load-more was turned off by onLoadMore while the request ran. It is turned back on only
        // while the network still has pages.
        rcv_message_list.setLoadMoreEnabled(!mOver);
        mLoadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);

        if (null != bean.msgDataItems && bean.msgDataItems.size() > 0) {
            for (int i = 0; i < bean.msgDataItems.size(); i++) {

                // This takes the id of the page's last item, not of the item at i. The same value
                // is written on every pass and becomes the cursor for the next older page.
                lastLoadMsgId = bean.msgDataItems.get(bean.msgDataItems.size() - 1).msgItem.lMsgId;
                MsgDataItem item = bean.msgDataItems.get(i);
                MsgItem msgItem = item.msgItem;

                // Only the session types accepted by isSystemSession report each shown item. The
                // type is passed only when it is an MsgCommType, and null otherwise.
                if (systemSession) {
                    Object msgDataType = item.msgDataType;
                    MsgCommType msgType = null;
                    if (msgDataType instanceof MsgCommType) {
                        msgType = (MsgCommType) msgDataType;
                    }
                    SessionReporter.showSystemMsg(mMsgSession.lId, msgItem.lMsgId, msgType);
                }
            }

            if (isFirstLoad == true) {
                mMessageAdapter.setMsgList(bean.msgDataItems);
                // Scrolls to the message named in the launch extras when it is in the first page.
                // A negative position means it is not there.
                int positionIndex = mMessageAdapter.getPosition(mMsgId);
                if (positionIndex >= 0) {
                    scrollTo(positionIndex);
                }
                // Item 0 is the newest message, so marking it read covers the page. This only
                // happens when the session has unread messages.
                if (bean.msgDataItems.get(0) != null && mMsgSession.getINewMsgCount() > 0) {
                    presenter.markRead(mMsgSession.lId, bean.msgDataItems.get(0).msgItem.lMsgId);
                    MsgCenterNotifyManager.getInstance().modifyMsgCount(mSessionId);
                }
            } else {
                // Later pages are older messages and go to the tail.
                mMessageAdapter.append(bean.msgDataItems);
            }
        } else {
            // An empty later page changes nothing. An empty first page clears the old session's
            // items and shows the empty layout.
            if (isFirstLoad == true) {
                mMessageAdapter.clearAllData();
                llt_empty_layout.setVisibility(View.VISIBLE);
            }
        }

        if (isFirstLoad == true) {
            initToolBar(mMsgSession);
            rcv_message_list.setRefreshing(false);
            // Pull-to-refresh stays off after the first load. More history comes only through
            // load-more, and new messages come through onNewMsg.
            rcv_message_list.setRefreshEnabled(false);
            isFirstLoad = false;
        }
    }

    @Override
    public void sendMsgLoading(long sessionId, final int seq, byte[] bytes, long progress, final int total, ArrayList<Long> msgIds) {

    }

    @Override
    public void sendMsgFailed(long sessionId, int seq, byte[] bytes, long progress, final String message, final ArrayList<Long> msgIds) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSoftKeyboardStateRegistrar != null) {
            // Calls the callback kept by addSoftKeyboardStateListener so the keyboard listener is
            // released with the activity.
            mSoftKeyboardStateRegistrar.onEvent();
        }
    }


    @Override
    public MessageSessionPresenterImpl createPresenter() {
        return new MessageSessionPresenterImpl();
    }

    @Override
    protected int getToolbarId() {
        return R.id.common_toolbar;
    }

    private boolean isSystemSession(int iSessionType) {
        // Session types 1, 2, 6 and 7 count as system sessions, which makes getMsgSuccess report
        // each shown item. Any other type returns false.
        if (iSessionType == 1 || iSessionType == 2) {
            return true;
        }
        if (iSessionType == 6 || iSessionType == 7) {
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStatusChanged(ImFollowStatusEvent event) {
        if (event == null) {
            return;
        }
        // Relationship 1 or 2 marks the anchor as followed (state 1). Every other value, including
        // 0, marks it as not followed.
        if (event.relationShip == 1 || event.relationShip == 2) {
            mMessageAdapter.updateFollowState(event.anchorId, 1);
        } else {
            mMessageAdapter.updateFollowState(event.anchorId, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMsg(MsgSessionNewEvent event) {
        if (null != event.session) {
            // Events for other sessions, or with no messages, are ignored.
            if (event.session.lId == mSessionId && null != event.session.vMsgItem && event.session.vMsgItem.size() > 0) {
                if (null != event.session.vMsgItem.get(0)) {
                    LogUtil.d(TAG, "onNewMsg-call=>event.session.lId=%d,event.session.iNewMsgCount=%d", event.session.lId, event.session.iNewMsgCount);

                    // The banner appears only for a message from someone else while the user is
                    // scrolled away from the head. For example, if the first completely visible
                    // position is 3, the new item would be off screen, so the banner shows. The
                    // message is prepended in both branches.
                    if (event.session.vMsgItem.get(0).lSndrUid != UserMgr.getInstance().getUserUdbId() && linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() > -1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 1) {
                        mMessageAdapter.appendAhead(event.session);
                        ll_new_message.setVisibility(View.VISIBLE);
                    } else {
                        mMessageAdapter.appendAhead(event.session);
                    }
                    // The incoming message is marked read at once, because the session is open.
                    presenter.markRead(mSessionId, event.session.vMsgItem.get(0).lMsgId);
                    // Hides the empty layout that an empty first load may have shown.
                    llt_empty_layout.setVisibility(View.GONE);

                }
            }
        }
    }

    /***
     * 滑动到对应位置，直到该位置完整可见
     * @param position 目标位置
     */
    private void scrollTo(final int position) {
        if (linearLayoutManager != null && mMessageAdapter != null && position >= 0) {
            // Puts the target row at the top edge. A row that is taller than the screen, or near
            // the end of the list, may still not be fully visible afterwards.
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
            rcv_message_list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check waits 200 ms so the layout has run first.
                    int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                    // If the target is still below the last fully visible row, the scroll is
                    // retried, again every 200 ms, until it shows. If no row is fully visible
                    // (-1), or the target is reached, the banner is hidden and the retries stop.
                    if (lastCompletelyVisibleItemPosition > -1 && lastCompletelyVisibleItemPosition < position) {
                        scrollTo(position);
                    } else {
                        ll_new_message.setVisibility(View.GONE);
                    }
                }
            }, 200);
        }
    }

    @Override
    public void unFollowUser(long anchorId, long udpId) {
        // Unfollowing goes through a confirmation dialog, but following is sent straight away.
        showUnFollowDialog(udpId);
    }

    @Override
    public void followUser(long anchorId, long udpId) {
        presenter.followP(udpId, UserMgr.getInstance().getUserId());
    }

    @Override
    public void toPersonCenter(long uid) {
        IImEvent iImEvent = ImManager.getInstance().getIImEvent();
        // Does nothing when no IImEvent has been registered with ImManager.
        if (iImEvent != null) {
            iImEvent.showPersonalPage(this, uid, -1);
        }

    }

    @Override
    public void isFollowed(boolean isFollowed) {
    }

    @Override
    public void onLoadMore() {
        // Runs only after the first page has come back, and only while the network or the database
        // still has more. Load-more is turned off until getMsgSuccess decides whether to turn it
        // back on, which stops duplicate requests for the same cursor.
        if (!isFirstLoad && (!mOver || !mDbOver)) {
            mLoadMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
            rcv_message_list.setLoadMoreEnabled(false);
            presenter.getMessagesBySid(mSessionId, mSyncKeys, mOver, lastLoadMsgId);
        }
    }

    @Override
    public void onFirstPositionTop(int isTop) {

    }

    @Override
    public void onScroll(int position, int page, boolean end) {

    }

    public void refreshHeaderStatus(Boolean status) {
        rcv_message_list.setRefreshing(status);
    }

    /**
     * @param sFaceUrl     头像地址
     * @param sNick        昵称
     * @param sCommentJson 评论 JSON
     * @param iCommType    评论类型
     */
    @Override
    public void onComment(String sFaceUrl, String sNick, @NonNull String sCommentJson, int iCommType) {
        try {
            Gson gson = new Gson();
            // The parsed bean becomes the reply target that sendComment uses. The comment type is
            // taken from the parameter, not from the JSON.
            commentBean = gson.fromJson(sCommentJson, CommentBean.class);
            commentBean.setCommentType(iCommType);
            ImageLoadManager.getInstance().with(this)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .placeHolder(R.drawable.place_holder_avatar_circle)
                    .asCircle().url(sFaceUrl).into(iv_receiver_avatar);
            // The hint is the reply string followed by the nickname.
            et_msg.setHint(getResources().getString(R.string.message_reply) + sNick);
            showSoftKeyBoard(true);
        } catch (Exception ee) {
        }
    }

    /**
     *
     * @param iSessionId 会话ID
     */
    @Override
    public void onCommunicate(long iSessionId) {
        // Opens the other session page by class name. Message id 0 is passed so that no message is
        // scrolled to, and from is set to messagelist. The current display type is passed on.
        Bundle bundle = new Bundle();
        bundle.putInt("display_type", getDisplayType());
        bundle.putLong(MSG_SESSION_LID, iSessionId);
        bundle.putLong(MSG_ID, 0);
        bundle.putString("from", "messagelist");
        PageFly.flyTo(ComponentFeatureManager.getContext(), "com.dallevex.nimo.im.ui.MessageSessionActivity", bundle);
    }

    private void sendComment(String sMsg) {
        // Sends only when a reply target exists and the trimmed text is not empty. The keyboard is
        // hidden either way. The input is cleared later, and only when the result observer sees
        // code 0.
        if (null != commentBean && !TextUtils.isEmpty(sMsg.trim())) {
            mMessageSessionViewModel.addComment(commentBean.getTopicId(), commentBean.getCommentId(), sMsg, commentBean.getCommentType());
        }
        showSoftKeyBoard(false);
    }

    private void showSoftKeyBoard(boolean isShow) {
        if (et_msg != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (isShow) {
                    // Focus comes first so that the keyboard attaches to the input field.
                    et_msg.requestFocus();
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    imm.showSoftInput(et_msg, InputMethodManager.SHOW_FORCED);
                } else {
                    // Focus is also cleared so the field does not pull the keyboard back up.
                    imm.hideSoftInputFromWindow(et_msg.getWindowToken(), 0);
                    et_msg.clearFocus();
                }
            }
        }
    }

    private void showUnFollowDialog(final long udbId) {
        // No dialog is shown when the activity is no longer valid.
        if (CommonViewUtil.isInvalidActivity(this)) {
            return;
        }
        CommonTextDialog commonTextDialog = new CommonTextDialog(this);
        commonTextDialog.setPositiveButtonText(ResourceUtils.getString(this, R.string.never_mind))
                .setNegativeButtonText(ResourceUtils.getString(this, R.string.unfollow))
                .setMessage(ResourceUtils.getString(this, R.string.unfollow_dialog))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                        dialog.dismissDialog();
                        presenter.unFollow(udbId, UserMgr.getInstance().getUserId());
                        SessionReporter.clickFollow(false);
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                        // The positive button only dismisses and changes nothing.
                        dialog.dismissDialog();
                    }
                }).show();

    }

    public static void launch(Context context, long mSessionLid, long mMsgId, String from) {
        Intent intent = new Intent(context, MessageInteractionSessionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(MSG_SESSION_LID, mSessionLid);
        bundle.putLong(MSG_ID, mMsgId);
        bundle.putString("from", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void launchFromUserPageH5(Context context, long mSessionLid, long mMsgId, String from) {
        Intent intent = new Intent(context, MessageInteractionSessionActivity.class);
        Bundle bundle = new Bundle();
        // The NEW_TASK flag lets this be started from a context that is not an Activity. Otherwise
        // it matches launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putLong(MSG_SESSION_LID, mSessionLid);
        bundle.putLong(MSG_ID, mMsgId);
        bundle.putString("from", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param keyboardHeight 为 -2 时隐藏输入键盘区域
     */
    @Override
    public void onKeyboardStateChanged(int keyboardHeight) {
        if (keyboardHeight == -2) {
            llt_input_keyboard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onKeyboardWindowFocusChanged(boolean hasFocus) {
        // Losing window focus hides both the input panel and the keyboard.
        if (!hasFocus) {
            llt_input_keyboard.setVisibility(View.GONE);
            showSoftKeyBoard(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionMuteChange(MsgSessionMuteEvent event) {
        // Only the cached session is updated, and only when the ids match. Before the first page
        // arrives, mMsgSession is null and the event is ignored.
        if (mMsgSession != null && mMsgSession.getLId() == event.iSessionId) {
            mMsgSession.setIMuteSession(event.iMute);
        }
    }

    @Override
    public void getUserInfoSuccess(GetUserInfoCardRsp cardRsp) {

    }

    @Override
    public void getUserInfoFail() {

    }

    @Override
    public void getMsgGroupInfoSuccess(GetMsgGroupInfoRsp groupInfoRsp) {

    }
}
