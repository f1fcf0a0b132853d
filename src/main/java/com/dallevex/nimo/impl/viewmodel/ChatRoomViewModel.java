/*
 * Buffers live-room chat notices and hands them to the UI in batches. addNotice filters each
 * notice, runs the interceptors and welcome de-duplication, then writes it into a double buffer.
 * readRunnable polls that buffer on a Handler; when the list is at the bottom, idle and in the
 * foreground, it swaps the buffer and posts the batch to mMessageListLiveData together with a
 * remove count. init picks the room, resets state, and then either restores a cached list or loads
 * history first. Polling begins only when one of those paths calls startTimer.
 */
package com.dallevex.nimo.impl.viewmodel;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.gift.api.IGiftApi;
import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.impl.ChatRoomMessageFilter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.bean.ChatRoomBean;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.notice.AbsNotice;
import com.dallevex.nimo.impl.notice.ChatGiftBean;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.messagehis.GetRoomHistoryMsgInfo;
import com.calnorel.wup.messagehis.GetRoomHistoryMsgRsp;
import com.calnorel.wup.nimobase.BSLotteryEndBoardcast;
import com.calnorel.wup.nimobase.ChatMsgEffect;
import com.calnorel.wup.nimobase.GiftEffect;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.WinnerData;
import com.calnorel.wup.userenterroom.RoomWelcomeNotice;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Desc   : 直播间聊天ViewModel
 */

public class ChatRoomViewModel extends ViewModel {
    private static final String TAG = "ChatRoomViewModel";

    /**
     * Static, so one value is shared by every instance and read by the static isBottom().
     * readRunnable pops messages only while it is true; otherwise it raises hasNewMessage.
     */
    private static boolean isBottom = true;

    private MutableLiveData<List<AbsNotice<?>>> mMessageListLiveData = new MutableLiveData<>(); // 消息列表
    private MutableLiveData<Boolean> hasNewMessage = new MutableLiveData<>(); // 是否有未查看信息
    private MutableLiveData<Long> mTickClock = new MutableLiveData<>();
    /**
     * Holds type-31 notices (content read as RoomWelcomeNotice) that arrive before the timer
     * starts or belong to another room. addWelcomeMessage drains it when the history result
     * arrives.
     */
    private LinkedList<AbsNotice> mWelcomeCache = new LinkedList<>();

    private IChatRoomModel mChatRoomModel;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Writers push into its write list, and popMessage takes everything pending as one batch.
     */
    private DoubleBufferQueue mQueue = new DoubleBufferQueue();

    private boolean inForeground = true;
    private ChatRoomBean chatRoomBean;
    private Handler mHandler = new Handler();

    /**
     * Running total of messages posted, compared with MAX_COUNT in calculateRemoveCount.
     * resetQueue sets it back to 0.
     */
    private long messageIndex = 0;
    private volatile int mRemoveCount = 0; //被移除信息个数,多线程防止
    /**
     * A batch larger than this is trimmed from the front, and once the running total passes it,
     * remove counts are reported.
     */
    private int MAX_COUNT = 300; //防止聊天消息过量移除信息数
    private boolean mFromFloat;
    public boolean mSelfSpeakGuide = false;

    /**
     * Polling period of readRunnable: 500 ms below Lollipop, 100 ms otherwise.
     */
    private long READ_MESSAGE_DELAY = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 500
            : 100; //防抖动将消息列表提交到主线程

    /**
     * Each run either delivers the pending batch or raises the unread flag, then posts a tick and
     * reposts itself. It keeps running until resetQueue or recycle removes the handler callbacks.
     */
    private Runnable readRunnable = new Runnable() {
        @Override
        public void run() {
            int readSize = mQueue.getWriteListSize();
            // Delivery needs all four conditions: at the bottom, scroll state 0, something
            // buffered, and foreground. Otherwise nothing is popped and notices accumulate in the
            // write list.
            if (isBottom && mScrollState == 0 && readSize > 0 && isInForeground()) {
                popMessage();
                hasNewMessage.setValue(false);
            }
            // Same conditions but scrolled away from the bottom, so messages stay buffered and
            // only the unread flag is set.
            if (!isBottom && mScrollState == 0 && readSize > 0 && isInForeground()) {
                hasNewMessage.setValue(true);
            }
            // The tick is posted on every run, even when nothing was read.
            mTickClock.setValue(System.currentTimeMillis());
            mHandler.postDelayed(this, READ_MESSAGE_DELAY);
        }
    };

    private ChatRoomMessageFilter messageFilter;

    /**
     * Room whose opening batch was last pushed; resetQueue sets it back to 0.
     */
    private long preRoomId;
    /**
     * Set when the first matching type-31 notice passes checkWelcome, so later ones for the room
     * are dropped.
     */
    private boolean hasWelcome;
    /**
     * Becomes true in startTimer. Until then, type-31 notices go to mWelcomeCache instead of the
     * queue.
     */
    private boolean isStart;

    private int mScrollState; //直播間列表滚动状态

    /**
     * Builds the opening messages for the current room, fetches its history, and merges in one
     * cached welcome notice. It inserts the result at the front of the write buffer, then starts
     * the timer. When the room id equals preRoomId it returns at once and neither loads history
     * nor starts the timer.
     */
    private void addWelcomeMessage() {

        final long id = chatRoomBean.getId();

        if (preRoomId == id) {
            return;
        }

        final LivingRoomMessageEvent musicTips = addTHMusicSystemMessage();
        final LivingRoomMessageEvent welcomeMessage = addNormalSystemMessage();
        final LivingRoomMessageEvent announcementMessage = genAnnouncementMessage();


        // Emits a single empty list, so in the zip below base is empty and the first branch is
        // taken.
        Observable<List<LivingRoomMessageEvent<?>>> fakeHistory = Observable.just(new ArrayList<>());

        // A failed history request becomes an empty list, so the zip still emits and the timer
        // still starts.
        Observable<List<LivingRoomMessageEvent<?>>> realHistory = mChatRoomModel.getRoomHistoryMsgInfo(id)
                .map(new Function<GetRoomHistoryMsgRsp, List<LivingRoomMessageEvent<?>>>() {
                    @Override
                    public List<LivingRoomMessageEvent<?>> apply(GetRoomHistoryMsgRsp rsp) throws Exception {
                        return handleGetRoomHistoryMsgRsp(rsp);
                    }
                })
                .onErrorReturn(new Function<Throwable, List<LivingRoomMessageEvent<?>>>() {
                    @Override
                    public List<LivingRoomMessageEvent<?>> apply(Throwable throwable) throws Exception {
                        LogUtil.d("getRoomHistoryMsgInfo", "=================fail");
                        return new ArrayList<>();
                    }
                });

        Disposable disposable = Observable.zip(Observable.just(id),
                fakeHistory,
                realHistory,

                new Function3<Long, List<LivingRoomMessageEvent<?>>,
                        List<LivingRoomMessageEvent<?>>, List<LivingRoomMessageEvent<?>>>() {
                    @Override
                    public List<LivingRoomMessageEvent<?>> apply(Long roomIdValue,
                                                                 List<LivingRoomMessageEvent<?>> base,
                                                                 List<LivingRoomMessageEvent<?>> history) throws Exception {

                        // Resulting order is: music tip if any, welcome, announcement if any,
                        // history, then at most one cached welcome notice. Example: a TH anchor
                        // with an announcement and 5 history items gives 1 + 1 + 1 + 5 = 8
                        // entries.
                        if (base.size() == 0) {
                            //要在开头按顺序
                            history.add(0, welcomeMessage);
                            if (announcementMessage != null) {
                                history.add(1, announcementMessage);
                            }

                            base = history;
                        } else {
                            base.addAll(history);
                        }

                        if (musicTips != null) {
                            base.add(0, musicTips);
                        }

                        // 检查缓存里是否有自己的欢迎信息
                        while (!mWelcomeCache.isEmpty()) {
                            // Pops from the head, so non-matching cached notices are discarded as
                            // the loop passes them. After the first match for this room the rest
                            // are cleared.
                            AbsNotice notice = mWelcomeCache.pop();
                            if (notice.getMessageType() == 31 &&
                                    ((RoomWelcomeNotice) notice.getContent()).getLRoomId() == id) {
                                base.add((LivingRoomMessageEvent<?>) notice);
                                mWelcomeCache.clear(); // 将之前的欢迎信息清理
                                break;
                            }
                        }
                        return base;
                    }
                }).subscribe(new Consumer<List<LivingRoomMessageEvent<?>>>() {
                    @Override
                    public void accept(List<LivingRoomMessageEvent<?>> list) throws Exception {
                        // The batch is pushed only when it is non-empty and the room is not
                        // already recorded. Index 0 places it ahead of live notices buffered while
                        // the history loaded.
                        if (list.size() > 0 && id != preRoomId) {
                            preRoomId = id;
                            mQueue.pushList(0, list);
                        }
                        // The timer starts whether or not a batch was pushed.
                        startTimer();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // On error the timer is still started, so live notices keep being
                        // delivered.
                        startTimer();
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Type-1 event whose sContent holds the anchor name.
     */
    private LivingRoomMessageEvent addNormalSystemMessage() {
        MessageNotice createSystem = new MessageNotice();
        createSystem.sContent = chatRoomBean.getAnchorName();
        return new LivingRoomMessageEvent<>(1,
                createSystem);
    }

    /**
     * Returns a type-17 event with the music text only when the anchor country code is TH, in any
     * case; otherwise it returns null.
     */
    private LivingRoomMessageEvent addTHMusicSystemMessage() {
        LivingRoomMessageEvent event = null;
        if ("TH".equalsIgnoreCase(chatRoomBean.getAnchorCountryCode())) {
            MessageNotice createSystem = new MessageNotice();
            createSystem.sContent = ResourceUtils.getString(R.string.room_sys_mes_music);
            event =
                    new LivingRoomMessageEvent<>(17,
                            createSystem);
        }
        return event;
    }

    /**
     * Type-39 event with the announcement text. Returns null when the announcement is empty or the
     * template type is not 3.
     */
    private LivingRoomMessageEvent genAnnouncementMessage() {
        if (TextUtils.isEmpty(chatRoomBean.getAnchorAnnouncement())
                || chatRoomBean.getTemplateType() != 3) {
            return null;
        }
        return new LivingRoomMessageEvent<String>(39,
                chatRoomBean.getAnchorAnnouncement());
    }

    /**
     * Converts history entries into events. A type-1 entry becomes a type-2 MessageNotice event
     * unless iIsPayChat is 1 or iIsVoiceEmoji is above 0. A type-2 entry becomes one type-3
     * ChatGiftBean event per ChatMsgEffect of its gift, so a gift with two effects yields two
     * events. Other types, unknown gifts, a missing gift feature or a gift without effects add
     * nothing.
     */
    private List<LivingRoomMessageEvent<?>> handleGetRoomHistoryMsgRsp(GetRoomHistoryMsgRsp rsp) {
        List<LivingRoomMessageEvent<?>> list = new ArrayList<>();
        ArrayList<GetRoomHistoryMsgInfo> vContentList = rsp.getVContentList();
        for (int i = 0; i < vContentList.size(); ++i) {
            GetRoomHistoryMsgInfo getRoomHistoryMsgInfo = vContentList.get(i);
            if (getRoomHistoryMsgInfo.getType() == 1) {
                // An entry with no business info is kept as an ordinary message.
                if (getRoomHistoryMsgInfo.getTContentMsg().tMessageBussInfo == null ||
                        (getRoomHistoryMsgInfo.getTContentMsg().tMessageBussInfo.iIsPayChat != 1 &&
                                getRoomHistoryMsgInfo.getTContentMsg().tMessageBussInfo.iIsVoiceEmoji <= 0) ) {
                    list.add(new LivingRoomMessageEvent<MessageNotice>(2,
                            getRoomHistoryMsgInfo.getTContentMsg()));
                }
            } else if (getRoomHistoryMsgInfo.getType() == 2) {
                IGiftApi iGiftApi = (IGiftApi) FeatureManager.getFeature(IGiftEvent.class);
                if (iGiftApi != null) {
                    GiftItem giftItem = iGiftApi.getGiftById(getRoomHistoryMsgInfo.getTContentGift().iItemType);
                    if (giftItem != null) {
                        GiftEffect giftEffect = giftItem.getTGiftResource().getTGiftEffect();
                        if (giftEffect != null && giftEffect.getVChatMsgEffect() != null) {
                            ArrayList<ChatMsgEffect> chatMsgEffectArrayList = giftEffect.getVChatMsgEffect();
                            for (int m = 0; m < chatMsgEffectArrayList.size(); ++m) {
                                ChatMsgEffect chatMsgEffect = chatMsgEffectArrayList.get(m);
                                ChatGiftBean chatGiftBean = new ChatGiftBean(getRoomHistoryMsgInfo.getTContentGift(),
                                        chatMsgEffect.sResource,
                                        giftItem.getICostCoin());
                                list.add(new LivingRoomMessageEvent<>(
                                        3, chatGiftBean));
                            }
                        }
                    }
                }
            }
        }
        LogUtil.d("getRoomHistoryMsgInfo", "=================size:" + list.size());
        return list;
    }

    public static boolean isBottom() {
        return isBottom;
    }

    /**
     * Only when entering from the float: pushes the bean's saved message list to the top of the
     * write buffer. If that list is missing or empty, mFromFloat is cleared.
     */
    private void loadFormCache() {
        //进入缓存过的聊天室
        if (mFromFloat) {
            List oldList = chatRoomBean.getMessageList();
            if (chatRoomBean != null && oldList != null && oldList.size() > 0) {
                mQueue.pushTopList(oldList);
            } else {
                mFromFloat = false;
            }
        }
    }

    /**
     * Runs after the original notice is queued, so the copy lands right after it. For a type-12
     * notice whose vWinners contains the current user's getUserUdbId(), it queues a clone with
     * iAwardType 1000. Only the first matching winner produces a copy.
     */
    private void noticeAfterInterceptor(AbsNotice notice) {
        if (notice.messageType == 12) {
            BSLotteryEndBoardcast bsLotteryEndBoardcast = (BSLotteryEndBoardcast) notice.getContent();
            if (bsLotteryEndBoardcast == null) {
                return;
            }
            ArrayList<WinnerData> winnerDataArrayList = bsLotteryEndBoardcast.vWinners;
            if (winnerDataArrayList == null) {
                return;
            }

            for (WinnerData winnerData : winnerDataArrayList) {
                if (winnerData.lUid == UserMgr.getInstance().getUserUdbId()) {
                    // The award type is changed on the clone, so the broadcast held by the
                    // original notice keeps its value.
                    BSLotteryEndBoardcast copyBsLotteryEndBoardcast = (BSLotteryEndBoardcast) ((BSLotteryEndBoardcast) notice.getContent()).clone();
                    copyBsLotteryEndBoardcast.iAwardType = 1000; //自定义奖项
                    LivingRoomMessageEvent<BSLotteryEndBoardcast> selfMessageEvent =
                            new LivingRoomMessageEvent<>(12, copyBsLotteryEndBoardcast);
                    mQueue.push(selfMessageEvent);
                    break;
                }
            }
        }
    }

    /**
     * 消息分发之前进行拦截
     */
    private void noticeBeforeInterceptor(AbsNotice notice) {
        //屏蔽词,替换屏蔽词
        if (notice.messageType == 2
                && ((MessageNotice) notice.getContent()).bFindSWord) {
            // For a type-2 notice with bFindSWord set, it reports the text, shows a toast, and
            // queues a clone with the flag cleared. The clone is queued before addNotice pushes
            // the original, which is still queued with the flag set.
            Map<String, String> eventMap = new HashMap<>();
            eventMap.put("result", ((MessageNotice) notice.getContent()).getSContent());
            DataReportManager.getInstance().reportEvent("room_besensitived", eventMap);
            ToastUtil.show(R.string.sensitive_fail, 0);

            MessageNotice messageNotice = (MessageNotice) ((MessageNotice) notice.getContent()).clone();
            messageNotice.bFindSWord = false;
            LivingRoomMessageEvent<MessageNotice> unSensitiveMessageEvent = new LivingRoomMessageEvent<>(2, messageNotice);
            mQueue.push(unSensitiveMessageEvent);

        }
    }

    /**
     * Sets the bottom flag when the notice is the current user's own type-2 message or type-3
     * gift, so readRunnable can pop on its next run. With no user info it returns before anything,
     * including mSelfSpeakGuide.
     */
    private void noticeCheck(AbsNotice notice) {

        boolean isSelfSpeak = false;
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }

        switch (notice.messageType) {
            case 2:
                //是否是自己的发言
                if ((((MessageNotice) notice.getContent()).tUserInfo.lUid == userInfo.udbUserId.longValue())) {
                    isSelfSpeak = true;
                }
                // Set for any type-2 message, not only the user's own; only resetQueue clears it.
                mSelfSpeakGuide = true;
                break;
            case 3:
                if (((ChatGiftBean) notice.getContent()).getGiftMessage().lSenderUid == userInfo.udbUserId.longValue()) {
                    isSelfSpeak = true;
                }
                break;
        }
        if (isSelfSpeak) {
            setBottom(true);
        }
    }

    /**
     * Synchronized with init. Swaps the buffer, keeps at most the last MAX_COUNT items, updates
     * the remove count and posts the batch.
     */
    private synchronized void popMessage() {
        mQueue.swap();
        List<AbsNotice<?>> shouldUpdateMessages = mQueue.getReadList();
        // Example: 350 pending notices; the first 50 are cleared and 300 are posted.
        if (shouldUpdateMessages.size() > MAX_COUNT) {
            shouldUpdateMessages.subList(0, shouldUpdateMessages.size() - MAX_COUNT).clear();
        }
        calculateRemoveCount(shouldUpdateMessages.size());
        // postValue delivers the batch on the main thread whichever thread calls this.
        mMessageListLiveData.postValue(shouldUpdateMessages);
    }

    /**
     * Returns true when the notice must not be queued. Before the timer starts, or for another
     * room, a type-31 notice is cached. After that, the first one for the room passes and later
     * ones are dropped. A null chatRoomBean accepts any room.
     */
    private boolean checkWelcome(AbsNotice notice) {
        if (notice.messageType == 31) {
            if (isStart && (chatRoomBean == null || ((RoomWelcomeNotice) notice.getContent()).getLRoomId() == chatRoomBean.getId())) {
                if (hasWelcome) {
                    return true;
                }
                hasWelcome = true;
            } else {
                mWelcomeCache.add(notice);
                return true;
            }
        }
        return false;
    }

    /**
     * Posts readRunnable, which then reposts itself. isStart lets checkWelcome queue welcome
     * notices from now on.
     */
    private void startTimer() {
        mHandler.post(readRunnable);
        isStart = true;
    }

    /**
     * Order matters here. noticeBeforeInterceptor runs before the push and noticeAfterInterceptor
     * after it, so their extra copies land before and after the original. Filtered and null
     * notices skip every step.
     */
    public void addNotice(final AbsNotice notice) {
        if (notice == null) {
            return;
        }
        if (messageFilter != null && messageFilter.Filter(notice)) {
            return;
        }
        noticeCheck(notice);
        noticeBeforeInterceptor(notice);
        if (checkWelcome(notice)) {
            return;
        }

        mQueue.push(notice);
        noticeAfterInterceptor(notice);
    }

    /**
     * mRemoveCount is how many messages exceed MAX_COUNT once this batch is counted. With
     * MAX_COUNT 300, messageIndex 250 and size 80 give 30, and the index becomes 330. A following
     * batch of 10 then gives 10, because the index is already over 300.
     */
    private void calculateRemoveCount(int size) {
        if (messageIndex > MAX_COUNT) {
            mRemoveCount = size;
        } else {
            if (messageIndex + size <= MAX_COUNT) {
                mRemoveCount = 0;
            } else if (messageIndex + size > MAX_COUNT) {
                mRemoveCount = (int) ((messageIndex + size) - MAX_COUNT);
            }
        }
        messageIndex = messageIndex + size;
    }

    public MutableLiveData<List<AbsNotice<?>>> getMessageListLiveData() {
        return mMessageListLiveData;
    }

    public int getRemoveCount() {
        return mRemoveCount;
    }

    public MutableLiveData<Long> getTickClock() {
        return mTickClock;
    }

    public MutableLiveData<Boolean> hasNewMessage() {
        return hasNewMessage;
    }

    /**
     * Synchronized with popMessage. A repeat call for the current room id is ignored when the new
     * bean's anchor name is empty. The first call creates the model and disposables; later calls
     * cancel pending requests and reset the queue. With fromFloat the timer starts at once;
     * otherwise it starts when the history request completes.
     */
    public synchronized void init(ChatRoomBean anchorBean, boolean fromFloat) {

        if (anchorBean != null && CommonUtil.isEmpty(anchorBean.getAnchorName())) {
            if (this.chatRoomBean != null && anchorBean.getId() == this.chatRoomBean.getId()) {
                return;
            }
        }

        this.chatRoomBean = anchorBean;
        mFromFloat = fromFloat;
        if (mChatRoomModel == null) {
            mChatRoomModel = new ChatRoomModelImpl();
            mCompositeDisposable = new CompositeDisposable();
        } else {
            mCompositeDisposable.clear();
            resetQueue();
        }
        isStart = false;
        hasWelcome = false;
        if (mFromFloat) {
            loadFormCache();
            startTimer();
        } else {
            addWelcomeMessage();
        }
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * Stops polling, drops buffered notices and cancels pending requests. preRoomId, the room bean
     * and the counters are left as they are.
     */
    public void recycle() {
        mHandler.removeCallbacksAndMessages(null);
        mQueue.clear();

        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Clears the state tied to the shown room, posts a null list and stops polling. startTimer
     * must run again before delivery resumes.
     */
    public void resetQueue() {
        preRoomId = 0;
        hasNewMessage.setValue(false);
        mMessageListLiveData.postValue(null);
        mHandler.removeCallbacksAndMessages(null); //读取消息
        mQueue.clear();
        setBottom(true);
        messageIndex = 0;
        mSelfSpeakGuide = false;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }

    public void setMessageFilter(ChatRoomMessageFilter messageFilter) {
        this.messageFilter = messageFilter;
    }


    /**
     * 主要解决access in different thread的问题
     */
    private static class DoubleBufferQueue {
        /**
         * Snapshot from the last swap. It is read only by popMessage, under that method's lock,
         * not under writeList.
         */
        private List<AbsNotice<?>> readList = new ArrayList<>();
        /**
         * Also the lock for every buffer operation. It is never reassigned, so all threads lock
         * the same object.
         */
        private List<AbsNotice<?>> writeList = new ArrayList<>();

        public void swap() {
            synchronized (writeList) {
                // Copies into a new list, so later pushes cannot change a batch already handed
                // out.
                readList = new ArrayList<>(writeList);
                writeList.clear();
            }
        }

        public void push(AbsNotice<?> item) {
            synchronized (writeList) {
                writeList.add(item);
            }
        }

        public void pushList(List<? extends AbsNotice<?>> source) {
            synchronized (writeList) {
                writeList.addAll(source);
            }
        }

        public void pushTopList(List<? extends AbsNotice<?>> source) {
            synchronized (writeList) {
                writeList.addAll(0, source);
            }
        }

        public void push(int index, AbsNotice<?> item) {
            synchronized (writeList) {
                writeList.add(index, item);
            }
        }

        /**
         * Index 0 inserts before everything already buffered.
         */
        public void pushList(int index, List<? extends AbsNotice<?>> source) {
            synchronized (writeList) {
                writeList.addAll(index, source);
            }
        }

        public int getWriteListSize() {
            synchronized (writeList) {
                return writeList.size();
            }
        }

        public void clear() {
            synchronized (writeList) {
                writeList.clear();
            }
        }

        /**
         * Not synchronized; returns whatever the last swap produced.
         */
        public List<AbsNotice<?>> getReadList() {
            return readList;
        }
    }

    /**
     * Read by readRunnable, which delivers or flags messages only while the value is 0.
     */
    public void setScrollState(int scrollState) {
        this.mScrollState = scrollState;
    }
}
