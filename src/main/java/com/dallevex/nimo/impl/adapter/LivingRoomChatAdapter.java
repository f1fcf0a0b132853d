/*
 * Adapter for the live-room chat list; it displays mMessageList and leaves view creation, view
 * types and binding to the ViewHolderFactory. Each incoming batch passes through
 * iterateMessageList: every message is first offered for sticky display, then dropped if the
 * filter matches it or the fold manager absorbs it. The fold manager calls back through
 * newFoldNotice, because the constructor registers this adapter as its callback. appendFoldNotice
 * then keeps up to two rows at the tail as fold rows while shouldKeepFold holds for them. Both
 * paths end by scrolling to the bottom when ChatRoomViewModel reports that the list is already at
 * the bottom.
 */
package com.dallevex.nimo.impl.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.impl.ChatAdapterFilter;
import com.dallevex.nimo.impl.IFoldCallBack;
import com.dallevex.nimo.impl.chatVip.FoldBaseMrg;
import com.dallevex.nimo.impl.chatVip.ISticky;
import com.dallevex.nimo.impl.chatVip.StickyNoticeListener;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.factory.ViewHolderFactory;
import com.dallevex.nimo.impl.manager.TorlaRexABTestManager;
import com.dallevex.nimo.impl.notice.AbsNotice;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;
import com.dallevex.nimo.impl.viewmodel.ChatRoomViewModel;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.MessageBussInfo;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.paychat.PayChatRichTextNotice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LivingRoomChatAdapter extends RecyclerView.Adapter<BaseLivingRoomViewHolder>
        implements ISticky, IFoldCallBack {

    /**
     * Sets the scroll threshold (20 rows rather than 8) and decides which sticky path
     * pushStickyData may take.
     */
    private boolean mIsGameRoom;
    /**
     * Backing list for every position and notify call; items are cast to LivingRoomMessageEvent,
     * so it must hold only those.
     */
    private List<AbsNotice> mMessageList;
    private List<AbsNotice> mMessageListWithNoMergeMsg;
    private ViewHolderFactory mFactory;
    private ChatAdapterFilter mChatAdapterFilter;
    private SnapPlayRecyclerView mListView;
    /**
     * Sticky notices are pushed to the listener only while this is true.
     */
    private boolean mAutoUpdate = true;
    private StickyNoticeListener stickyNoticeListener;
    /**
     * Events stamped earlier than this adapter's creation never reach the sticky listener.
     */
    private long initTime;
    private FoldBaseMrg foldMrg;
    public static final String TAG = "LivingRoomChatAdapter";
    /**
     * Read once at construction; when false, notifyUserMsgForbidden returns at once.
     */
    private boolean msgBlurEnable;

    public LivingRoomChatAdapter(SnapPlayRecyclerView listView, ViewHolderFactory factory, FoldBaseMrg foldMrg, boolean isGameRoom) {
        mListView = listView;
        mMessageList = new ArrayList<>();
        mMessageListWithNoMergeMsg = new ArrayList<>();
        mFactory = factory;
        mIsGameRoom = isGameRoom;
        initTime = System.currentTimeMillis();
        this.foldMrg = foldMrg;
        // Without this registration the fold manager would have no way to deliver fold rows into
        // newFoldNotice.
        this.foldMrg.setFoldCallBack(this);
        msgBlurEnable = TorlaRexABTestManager.getInstance().msgBlurEnable();
    }

    /**
     * Reset to false by clear.
     */
    private volatile boolean isFirstScrolled;

    public void setFirstScrolled(boolean isFirstScrolled) {
        this.isFirstScrolled = isFirstScrolled;
    }

    /**
     * Example: in a non-game room with 9 rows this is true even before the first scroll is marked.
     * scroll2Bottom uses it to choose a jump over a smooth scroll.
     */
    private boolean canScroll() {
        return isFirstScrolled || getItemCount() > (mIsGameRoom ? 20 : 8);
    }

    @NonNull
    @Override
    public BaseLivingRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseLivingRoomViewHolder livingRoomViewHolder = mFactory.getViewHolder(parent, viewType);
        livingRoomViewHolder.itemView.setTag(viewType);
        return livingRoomViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        LivingRoomMessageEvent<?> event = (LivingRoomMessageEvent<?>) mMessageList.get(position);
        return mFactory.getItemType(event);
    }

    @Override
    public void onBindViewHolder(BaseLivingRoomViewHolder vh, int position) {
        LivingRoomMessageEvent event = (LivingRoomMessageEvent) mMessageList.get(position);
        mFactory.bindData(vh, position, event);
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    public void clear() {
        if (mMessageList != null) {
            mMessageList.clear();
        }
        if (mMessageListWithNoMergeMsg != null) {
            mMessageListWithNoMergeMsg.clear();
        }
        if (foldMrg != null) {
            foldMrg.clear();
        }
        setFirstScrolled(false);
        notifyDataSetChanged();
    }

    /**
     * 最后一条不再保持折叠而倒数第二条仍保持折叠时，交换两者的位置
     */
    private void changeChannelOrNot(AbsNotice<?> a, AbsNotice<?> b) {
        // a is the last row and b the second-last. Either may be null on a short list, and
        // shouldKeepFold(null) is false, so a swap needs at least two rows.
        if (shouldKeepFold((LivingRoomMessageEvent<?>) a)) {
            return;
        }
        if (shouldKeepFold((LivingRoomMessageEvent<?>) b)) {
            mMessageList.set(mMessageList.size() - 1, b);
            mMessageList.set(mMessageList.size() - 2, a);

            // Refreshes both swapped positions.
            notifyItemRangeChanged(mMessageList.size() - 2, 2);
        }
    }

    /**
     * @param list        新消息
     * @param maxChunkNum 减去被过滤数量后，需要从列表头部移除的条数
     * @return 过滤后是否还有消息保留
     */
    public boolean append(List<? extends AbsNotice<?>> list, int maxChunkNum) {
        if (list == null || list.size() == 0) {
            return false;
        }
        int lastItemPos = 0;
        //剔除被过滤或被折叠的消息
        List<AbsNotice<?>> remainList = new ArrayList<>(list);
        int filterNoticeCount = iterateMessageList(remainList);
        // Example: maxChunkNum 5 with 2 messages filtered gives 3 head rows to trim. The trim
        // happens only if the list already holds at least 3 rows; otherwise nothing is trimmed.
        int shouldRemoveCount = maxChunkNum - filterNoticeCount;
        boolean shouldRemoveFirstItem = shouldRemoveCount > 0 && mMessageList.size() >= shouldRemoveCount;
        if (shouldRemoveFirstItem) {
            mMessageList.subList(0, shouldRemoveCount).clear();
            notifyItemRangeRemoved(0, shouldRemoveCount);
        }
        if (remainList.size() > 0) {
            lastItemPos = mMessageList.size();
            // Captures the current last and second-last rows. The checks below use these same
            // references even if changeChannelOrNot swaps the rows.
            AbsNotice<?> notice = mMessageList.size() > 0 ? mMessageList.get(mMessageList.size() - 1) : null;
            AbsNotice<?> notice2 = mMessageList.size() > 1 ? mMessageList.get(mMessageList.size() - 2) : null;
            changeChannelOrNot(notice, notice2);
            // If the captured last row is not kept folded, the new rows go after everything.
            // Otherwise the last row is removed first so the incoming messages take its place; the
            // two inner branches differ only in logging.
            if (!shouldKeepFold((LivingRoomMessageEvent<?>) notice)) {
                lastItemPos = mMessageList.size();
            } else {
                if (!shouldKeepFold((LivingRoomMessageEvent<?>) notice2)) {
                    LogUtil.d(TAG, "remove fold msg by append other msg. type = " + remainList.get(0).messageType);
                    int lastIndex = mMessageList.size() - 1;
                    mMessageList.remove(lastIndex);
                    notifyItemRemoved(lastIndex);
                    lastItemPos = mMessageList.size();
                } else {
                    int lastIndex = mMessageList.size() - 1;
                    mMessageList.remove(lastIndex);
                    notifyItemRemoved(lastIndex);
                    lastItemPos = mMessageList.size();
                }
            }
            mMessageList.addAll(remainList);
            // Example: 10 rows with a kept fold row last gives removal down to 9, so 3 new rows
            // are inserted at 9 with count 3.
            notifyItemRangeInserted(lastItemPos, remainList.size());
            LogUtil.i("hutcwp", "刷新公屏adapter集合 append list pos=%s, size=%s", lastItemPos, remainList.size());
        }
        maybeScroll2Bottom();
        // Returns true when at least one message survived; for example, 4 in and 4 filtered gives
        // false.
        return filterNoticeCount != list.size();
    }

    @SuppressWarnings("unchecked")
    private int iterateMessageList(List<? extends AbsNotice<?>> list) {
        int filterNoticeCount = 0;
        Iterator<? extends AbsNotice<?>> iterator = list.iterator();
        while (iterator.hasNext()) {
            AbsNotice<?> messageNotice = iterator.next();
            pushStickyData((LivingRoomMessageEvent) messageNotice);
            boolean filtered = false;
            if (mChatAdapterFilter != null && mChatAdapterFilter.Filter((LivingRoomMessageEvent<?>) messageNotice)) {
                iterator.remove();
                filtered = true;
            } else if (foldMrg != null && foldMrg.offer((LivingRoomMessageEvent<?>) messageNotice)) {
                iterator.remove();
                filtered = true;
            }
            if (filtered) {
                filterNoticeCount++;
            }
        }
        return filterNoticeCount;
    }

    /**
     * True only for a non-null event that has not timed out at the current time and is not ended
     * by a following notice. foldMrg is used without a check; it cannot be null here because the
     * constructor already called it.
     */
    private boolean shouldKeepFold(LivingRoomMessageEvent<?> event) {
        if (event != null &&
                !foldMrg.isTimeOut(event, System.currentTimeMillis()) &&
                !foldMrg.isNotFoldByNextNotice(event)) {
            return true;
        }
        return false;
    }

    /**
     * Three cases. If the last row is not kept folded, the notice is appended. If only the last
     * row is kept, a normal notice replaces a normal last row; otherwise a normal notice is
     * appended after it, and any other notice is inserted just before it. If both tail rows are
     * kept, a normal notice replaces the last row and any other replaces the second-last.
     */
    public void appendFoldNotice(AbsNotice<?> notice) {
        AbsNotice<?> notice1 = mMessageList.size() > 0 ? mMessageList.get(mMessageList.size() - 1) : null;
        AbsNotice<?> notice2 = mMessageList.size() > 1 ? mMessageList.get(mMessageList.size() - 2) : null;
        changeChannelOrNot(notice1, notice2);
        if (!shouldKeepFold((LivingRoomMessageEvent<?>) notice1)) {
            mMessageList.add(notice);
            notifyItemInserted(mMessageList.size() - 1);
            maybeScroll2Bottom();
            return;
        }
        if (!shouldKeepFold((LivingRoomMessageEvent<?>) notice2)) {
            if (foldMrg.isNormalNotice(notice1) && foldMrg.isNormalNotice(notice)) {
                mMessageList.set(mMessageList.size() - 1, notice);
                notifyItemChanged(mMessageList.size() - 1);
            } else if (foldMrg.isNormalNotice(notice)) {
                mMessageList.add(notice);
                notifyItemInserted(mMessageList.size() - 1);
                maybeScroll2Bottom();
            } else {
                mMessageList.add(mMessageList.size() - 1, notice);
                // After insertion the new row sits at the old last index, which is now size - 2.
                // Example: 5 rows, insert at 4, size 6, notify position 4.
                notifyItemInserted(mMessageList.size() - 2);
                maybeScroll2Bottom();
            }
            return;
        }
        // notice2 is non-null here, so the list has at least two rows and size - 2 is valid.
        if (foldMrg.isNormalNotice(notice)) {
            mMessageList.set(mMessageList.size() - 1, notice);
            notifyItemChanged(mMessageList.size() - 1);
        } else {
            mMessageList.set(mMessageList.size() - 2, notice);
            notifyItemChanged(mMessageList.size() - 2);
        }
    }

    /**
     * Scrolls only when the view model says the list is already at the bottom, so a user reading
     * older messages is not moved.
     */
    private void maybeScroll2Bottom() {
        if (ChatRoomViewModel.isBottom()) {
            scroll2Bottom();
        }
    }

    public List<? extends AbsNotice> getMessageList() {
        // ArrayList.clone is shallow: callers get their own list structure but share the notice
        // objects.
        return (List<? extends AbsNotice>) ((ArrayList<? extends AbsNotice>) mMessageList).clone();
    }

    /**
     * Removes only the first row of type 58, then refreshes the visible range. Example: visible 3
     * to 7 refreshes 5 rows starting at 3.
     */
    public void removeFollowPushItem(int firstVisitPos, int lastVisitPos) {
        AbsNotice followItem = null;
        for (AbsNotice absNotice : mMessageList) {
            if (absNotice instanceof LivingRoomMessageEvent) {
                if (absNotice.messageType == 58) {
                    followItem = absNotice;
                    break;
                }
            }
        }

        if (null != followItem) {
            int followIndex = mMessageList.indexOf(followItem);
            mMessageList.remove(followIndex);
            notifyItemRemoved(followIndex);
            notifyItemRangeChanged(firstVisitPos, (lastVisitPos - firstVisitPos) + 1);
        }
    }

    /**
     * Returns the index of the first row with this type, or -1 when none matches or the list is
     * empty.
     */
    public int findFirstItemByType(int type) {
        if (mMessageList == null || mMessageList.isEmpty()) {
            return -1;
        }
        int ret = -1;
        for (int i = 0; i < mMessageList.size(); i++) {
            if (mMessageList.get(i).messageType == type) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    /**
     * On an empty list nothing happens and the notice is not stamped.
     */
    public void updateLastNotice(AbsNotice notice) {
        int count = mMessageList.size();
        if (count > 0) {
            notice.addToListTime = System.currentTimeMillis();
            mMessageList.set(count - 1, notice);
            notifyItemChanged(count - 1);
        }
    }

    /**
     * Targets the last index. On a short list it scrolls smoothly; once canScroll holds, it jumps.
     */
    public void scroll2Bottom() {
        if (null == mListView || mMessageList.size() <= 0) {
            return;
        }

        int itemCount = mMessageList.size() - 1;
        itemCount = Math.max(itemCount, 0);

        if (!canScroll()) {
            mListView.smoothScrollToPosition(itemCount);
        } else {
            mListView.scrollToPosition(itemCount);
        }
    }

    public void setAutoUpdate(boolean autoUpdate) {
        mAutoUpdate = autoUpdate;
    }

    public void setChatAdapterFilter(ChatAdapterFilter chatAdapterFilter) {
        mChatAdapterFilter = chatAdapterFilter;
    }

    @Override
    public void setVipTips(boolean isVip) {
        if (stickyNoticeListener != null) {
            stickyNoticeListener.vipTips(isVip);
        }
    }

    public void setStickyNoticeListener(StickyNoticeListener listener) {
        stickyNoticeListener = listener;
    }

    @Override
    public LivingRoomMessageEvent getStickyItemData(int position) {
        // Returns null for any position outside the list, including negatives.
        if (mMessageList != null && mMessageList.size() >= position + 1 && position > -1) {
            return (LivingRoomMessageEvent) mMessageList.get(position);
        }
        return null;
    }

    @Override
    public boolean checkStickByPosition(int position) {
        LivingRoomMessageEvent event = getStickyItemData(position);
        // Sticky only for type 2 rows whose user has VIP level above 1; the content of a type 2
        // row is assumed to be a MessageNotice.
        return event != null && event.messageType == 2
                && ((MessageNotice) event.getContent()).getTUserInfo() != null && ((MessageNotice) event.getContent()).getTUserInfo().iVipLevel > 1;
    }

    @Override
    public void bindStickyData(RecyclerView.ViewHolder vh, LivingRoomMessageEvent data) {
        // Binds as position 0, since the sticky view is not a list row.
        mFactory.bindData((BaseLivingRoomViewHolder) vh, 0, data);
    }

    @Override
    public void pushStickyData(LivingRoomMessageEvent bean) {
        boolean showPaySticky = false;
        if (stickyNoticeListener != null && bean != null && bean.getContent() instanceof MessageNotice) {
            MessageNotice m = (MessageNotice) bean.getContent();
            boolean isVip = m.getTUserInfo() != null && m.getTUserInfo().iVipLevel > 1;
            MessageBussInfo mb = m.tMessageBussInfo;
            boolean isPaid = mb != null && mb.iIsPayChat == 1;
            if (bean.messageType == 2 && (isVip || isPaid) && mAutoUpdate && mIsGameRoom) {
                LivingRoomMessageEvent event1 = new LivingRoomMessageEvent<>(bean.messageType, ((MessageNotice) bean.getContent()).clone());
                event1.timestamp = bean.timestamp;
                event1.vipType = 1;
                LogUtil.i("Bright.payChat", "receive sticky data: timestamp=" + event1.timestamp + " initTime=" + initTime);
                if (event1.timestamp >= initTime) {
                    stickyNoticeListener.onChange(event1);
                }
            }
        }
        if (stickyNoticeListener != null && bean != null && bean.getContent() instanceof PayChatRichTextNotice) {
            PayChatRichTextNotice m = (PayChatRichTextNotice) bean.getContent();
            if (!mIsGameRoom && (m.iSource == 2 || m.iSource == 3 || m.iSource == 0)) {
                showPaySticky = true;
            }
            if (bean.messageType == 44 && showPaySticky && mAutoUpdate) {
                LivingRoomMessageEvent event2 = new LivingRoomMessageEvent<>(bean.messageType, ((PayChatRichTextNotice) bean.getContent()).clone());
                event2.timestamp = bean.timestamp;
                event2.vipType = 1;
                LogUtil.i("Bright.payChat", "receive sticky data: timestamp=" + event2.timestamp + " initTime=" + initTime);
                if (event2.timestamp >= initTime) {
                    stickyNoticeListener.onChange(event2);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder getStickyViewHolder(ViewGroup parent) {
        // Always uses view type 1 and tags the view the same way onCreateViewHolder does.
        RecyclerView.ViewHolder holder = mFactory.getViewHolder(parent, 1);
        holder.itemView.setTag(1);
        return holder;
    }

    @Override
    public void newFoldNotice(AbsNotice notice, int viewType) {
        // The notice's timestamp is overwritten with the current time before appendFoldNotice
        // places it.
        long time = System.currentTimeMillis();
        ((LivingRoomMessageEvent) notice).timestamp = time;
        appendFoldNotice(notice);
    }

    /**
     * Marks every message from this uid with "forbidden" = "true" in its extra data, creating a
     * one-entry map when none exists. It then refreshes the visible rows with a margin, using the
     * "msg_forbidden" payload.
     */
    public void notifyUserMsgForbidden(long uid, int firstVisibleIndex, int lastVisibleIndex) {
        if (!msgBlurEnable) return;
        for (AbsNotice<?> event : mMessageList) {
            if (event.getContent() instanceof MessageNotice) {
                MessageNotice messageNotice = (MessageNotice) event.getContent();
                if (messageNotice.getTUserInfo() != null
                        && messageNotice.getTUserInfo().lUid == uid) {
                    if (messageNotice.getMExtraData() == null) {
                        Map<String, String> mExtraData = new HashMap<>(1);
                        mExtraData.put("forbidden", "true");
                        messageNotice.setMExtraData(mExtraData);
                    } else {
                        messageNotice.getMExtraData().put("forbidden", "true");
                    }
                }
            } else if (event.getContent() instanceof PayChatRichTextNotice) {
                PayChatRichTextNotice payChatRichText = (PayChatRichTextNotice) event.getContent();
                if (payChatRichText.lUid == uid) {
                    if (payChatRichText.getMExtraData() == null) {
                        Map<String, String> mExtraData = new HashMap<>(1);
                        mExtraData.put("forbidden", "true");
                        payChatRichText.setMExtraData(mExtraData);
                    } else {
                        payChatRichText.getMExtraData().put("forbidden", "true");
                    }
                }
            }
        }
        int size = 3; //可见上下3个
        int startPos = Math.max(firstVisibleIndex - size, 0);
        int endPos = Math.min(lastVisibleIndex + size, mMessageList.size());
        // Example: visible 10 to 20 with 100 rows gives start 7 and end 23, so 16 rows are
        // refreshed from position 7. The end is capped at the list size.
        notifyItemRangeChanged(startPos, endPos - startPos, "msg_forbidden");
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLivingRoomViewHolder vh, int position, @NonNull List<Object> payloads) {
        LivingRoomMessageEvent event = (LivingRoomMessageEvent) mMessageList.get(position);
        // A non-empty payload, such as "msg_forbidden", goes to the factory's partial bind;
        // otherwise the row is fully rebound.
        if (payloads != null && payloads.size() > 0) {
            mFactory.bindData(vh, position, event, payloads);
        } else {
            mFactory.bindData(vh, position, event);
        }
    }
}
