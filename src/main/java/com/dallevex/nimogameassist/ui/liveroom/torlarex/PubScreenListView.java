/*
 * Shows a live room's public chat as a ListView that batches incoming messages and keeps the
 * newest one in view. addMessage appends to a locked buffer of at most 200 entries and posts one
 * delayed handler message. The handler later rebuilds the adapter from that buffer, but only while
 * the list sits at the bottom and no long-press tooltip is open; otherwise it reports a pending
 * count through ChatListNewMessgeCallBack. MessageAdapter picks one of eight row layouts by
 * message class and fills each row through cached holder objects and static binder classes. Muted
 * uids are kept in forbiddenList, which is updated from event-bus events, and their message text
 * is drawn blurred.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MaskFilterSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.taf.jce.JceStruct;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.nimo.common.utils.WupParser;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.base.FilterableListAdapter;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveNewUserClickEvent;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.view.PayChatHighItemView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.view.PayChatLowItemView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.view.SubscritionItemView;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.ViewTooltip;
import com.calnorel.wup.nimobase.NobleFansRecord;
import com.calnorel.wup.nimobase.RichText;
import com.calnorel.wup.nimobase.SystemChatMessageJumpGiftList;
import com.calnorel.wup.nimobase.UidNickName;
import com.calnorel.wup.paychat.PayChatRichTextNotice;
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice;

import webevent.BottomWebEvent;
import app.analytics.EventTracker;
import app.solnefen.AnchorOffsetHolder;
import app.rx.RxUtils;
import app.widget.DebouncedClickListener;
import com.dallevex.nimogameassist.openlive.gfit.NewGiftIconHelper;
import language.LanguageUtils;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.ThreadMode;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

public class PubScreenListView extends ListView {

    private ViewTooltip tooltip;
    /**
     * True while the list is in touch-scroll or fling state, and after a touch ends while the last
     * row is not visible; while set, needAutoRollScroll is false, so rebuilds wait and the list
     * does not jump.
     */
    private boolean mLockScroll = false;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL in onTouchEvent; it also blocks
     * auto-scroll while a finger is on the list.
     */
    private boolean mIsTouching = false;
    /**
     * True from showTooltip until dismissTooltip, so at most one tooltip exists; while set, the
     * handler only reports pending messages instead of rebuilding.
     */
    private boolean mIsShowTip = false;
    private boolean mIsBottom = true; //记录是否已经到底
    /**
     * Set by the handler when a rebuild is skipped. While it is set, onScroll also accepts a
     * position one row short of the end as the bottom.
     */
    private boolean mHasNewMsgOnBottom = false; //到底后是否来了新消息
    /**
     * Holds the whole buffer size at the time of the skip, not the number of messages added since
     * the last rebuild; it is reset to 0 after each rebuild.
     */
    private volatile int pendingNewMsgCnt = 0;

    protected boolean small = false;//是否使用小版式布局
    /**
     * Start and end padding of 2 dp, reapplied to the content view on every text-row bind because
     * ComboBinder widens the end padding of a recycled row to 65 dp.
     */
    private int itemPadding = DisplayUtil.dpToPx(App.get(), 2.0F);

    /**
     * Replaced by setSmall, because the layout array is chosen in the MessageAdapter constructor
     * from the current value of small.
     */
    private MessageAdapter adapter = new MessageAdapter();
    /**
     * Incoming buffer that the adapter is refilled from in one pass; every structural change
     * happens inside synchronized(objMessages).
     */
    private volatile LinkedList<ChatMessage2> messages = new LinkedList<>();
    /**
     * True while a refresh message is queued on handler, so a burst of addMessage calls leads to
     * one rebuild about 50 ms later instead of one per message.
     */
    private volatile boolean refreshScheduled = false;
    /**
     * Buffer size recorded at the last rebuild. addMessage decrements it when it drops a
     * fold-bottom tail, so the handler's size comparison lines up with the buffer's contents.
     */
    private int lastLength = 0;
    /**
     * Lock object for messages and lastLength, shared by addMessage and the handler's rebuild.
     */
    private Object objMessages = new Object();

    //禁言号列表(阴影遮挡处理)
    private List<Long> forbiddenList = new CopyOnWriteArrayList<>();

    /**
     * Receives isShow as true when messages are waiting below the visible area, together with the
     * buffer size. It receives false and 0 once the user scrolls back to the bottom.
     */
    public interface ChatListNewMessgeCallBack{
        void onPendingChanged(boolean isShow, int pendingCount);
    }

    private ChatListNewMessgeCallBack chatCallBack;

    /**
     * Each constructor ends in initAdapter, which attaches the scroll listener and the adapter on
     * the main thread.
     */
    public PubScreenListView(Context context) {
        super(context);
        initAdapter();
    }

    public PubScreenListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    public PubScreenListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
    }


    /**
     * Tracks two things from scroll callbacks: whether the user is driving the scroll
     * (mLockScroll) and whether the last row is on screen (mIsBottom).
     */
    private void setupScrollListener() {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == OnScrollListener.SCROLL_STATE_FLING) {
                    mLockScroll = true;
                } else {
                    mLockScroll = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 10, 5 visible, 15 total gives the bottom; with
                // mHasNewMsgOnBottom set, 16 total also counts, since 10 + 5 + 1 == 16.
                if ((firstVisibleItem + visibleItemCount == totalItemCount)
                        || (mHasNewMsgOnBottom && firstVisibleItem+visibleItemCount+1 == totalItemCount)) {
                    mIsBottom = true;
                    // Reaching the bottom after a skipped rebuild clears the flag and tells the
                    // callback to hide its new-message indicator, with a count of 0.
                    if (mHasNewMsgOnBottom) {
                        mHasNewMsgOnBottom = false;
                        if (chatCallBack!=null){
                            chatCallBack.onPendingChanged(!mIsBottom,0);
                        }
                    }
                } else {
                    mIsBottom = false;
                }
                // Any scroll movement closes an open tooltip. That also clears mIsShowTip, so the
                // next handler pass can rebuild again.
                dismissTooltip();
            }
        });
    }


    /**
     * Fills a UidNickName from either a chat message or a paid-chat notice. For other message
     * kinds the posted event carries an empty UidNickName.
     */
    private void onAtClick(ChatMessage2 item, View anchorView) {
        UidNickName e = new UidNickName();
        if (item instanceof ChatMessage){
            ChatMessage msg = (ChatMessage) item;
            e.lUid = msg.mUid;
            e.sNickName = msg.mNickname;
        }else if (item instanceof RichTextNoticeMessage){
            PayChatRichTextNotice notice = ((RichTextNoticeMessage)item).notice;
            e.lUid = notice.lUid;
            e.sNickName = notice.sNickName;
        }

        // Posts the @-mention request on the event bus for another component to act on; the
        // tooltip is closed right after.
        EventBusUtil.post(new EBMessage.LivePublicAtEvent(e));
        dismissTooltip();

        reportAtClick();
    }


    /**
     * Flips the show-translation flag on the message and rebinds only that row. A chat message
     * redraws just its text, and a high paid-chat notice redraws its whole item view.
     */
    private void onTranslateClick(ChatMessage2 item, ViewHolder holder, View view) {
        if (item instanceof ChatMessage){
            ChatMessage msg = (ChatMessage) item;
            msg.isShowTranslatedContent = !msg.isShowTranslatedContent;
            // The holder cast matches the item type, because bindLongClick attaches the tooltip
            // only to TextHolder rows that hold ChatMessage items.
            RichMessageBinder.bindText(msg, (TextHolder) holder);

            reportTranslateClick(msg.isShowTranslatedContent);
        }else if (item instanceof RichTextNoticeMessage){
            RichTextNoticeMessage msg = (RichTextNoticeMessage) item;
            msg.showTranslation = !msg.showTranslation;
            ((PayChatHighHolder)holder).itemView.updateContent(msg);

            reportTranslateClick(msg.showTranslation);
        }
        dismissTooltip();
    }

    /**
     * Reports the @ click with the room category; a uid of 0 is used when no user info is
     * available.
     */
    private void reportAtClick(){
        Map<String,String> args = new HashMap<>();
        MapEx.put(args,"category_id", String.valueOf(GalneNexPrefs.roomType.get()));
        EventTracker.reportMapEvent(NLoginApi.getUserInfo2() != null?NLoginApi.getUserInfo2().udbUserId.longValue():0L, "click/danmu_at",  args);
    }

    /**
     * Uses a separate event name for each direction of the toggle: one when the translation is
     * shown, one when the user goes back to the original.
     */
    private void reportTranslateClick(boolean showTranslation){
        Map<String,String> args = new HashMap<>();
        MapEx.put(args,"category_id", String.valueOf(GalneNexPrefs.roomType.get()));
        if (showTranslation){
            EventTracker.reportMapEvent(NLoginApi.getUserInfo2() != null?NLoginApi.getUserInfo2().udbUserId.longValue():0L, "click/danmu_translate",  args);
        }else{
            EventTracker.reportMapEvent(NLoginApi.getUserInfo2() != null?NLoginApi.getUserInfo2().udbUserId.longValue():0L, "click/danmu_original_view",  args);
        }
    }

    /**
     * The three long-click handlers all open the tooltip and return true, which consumes the long
     * press so no click fires after it.
     */
    private boolean onLongClickEvent(ViewHolder holder, ChatMessage2 item, View view){
        showTooltip(view, holder, item);
        return true;
    }

    private boolean onLongClickText(ViewHolder holder, ChatMessage2 item, View view){
        showTooltip(view, holder, item);
        return true;
    }

    private boolean onLongClickPayChat(ViewHolder holder, ChatMessage2 item, View view){
        showTooltip(view, holder, item);
        return true;
    }

    /**
     * Jumps to the last row only when auto-scroll is allowed and the list has at least one row; an
     * empty list is left alone.
     */
    public void scrollToBottom() {
        if (needAutoRollScroll() && getCount() > 0 ) {
            setSelection(getCount()-1);
        }
    }

    /**
     * Row adapter. The index of each layout in the constructor array is the view type that
     * getItemViewType returns.
     */
    private class MessageAdapter extends FilterableListAdapter<ChatMessage2> {

        /**
         * One blur span shared by every row. The blur radius is 15 px with NORMAL blur.
         */
        private MaskFilterSpan blurSpan = new MaskFilterSpan(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.NORMAL));

        public MessageAdapter() {
            // Small mode swaps only the chat layout at index 0; getItemViewType returns 0 for
            // every item in small mode, so the other layouts go unused there.
            super(PubScreenListView.this.getContext(), new int[] {
                    PubScreenListView.this.small ? R.layout.layout_item_public_screen_small : R.layout.layout_item_public_screen, //0
                    R.layout.layout_item_paychat_msg_low,//1
                    R.layout.layout_item_paychat_msg_high,//2
                    R.layout.layout_item_subscrition_msg,//3
                    R.layout.include_public_screen_event_jumper, //4
                    R.layout.layout_torlarex_confession , //5
                    R.layout.layout_item_userenter_noble, //6
                    R.layout.layout_item_userenter_message //7
            });
        }

        /**
         * Blurs and recolours the text of a muted sender's message, starting at startColor. It
         * returns early when the text is empty, when the message is neither marked banned nor from
         * a uid in forbiddenList, when startColor is negative, or when spanned is null.
         */
        private void applySpanColor(TextView tv, int startColor, int color, ChatMessage2 chatMessage){
            if (TextUtils.isEmpty(tv.getText().toString())
                            ||
                    (!chatMessage.mIsBaned
                            &&
                            !forbiddenList.contains(chatMessage.uid))
                            ||
                    (startColor < 0 )
                            ||
                    (chatMessage.spanned == null)
            )
            {
                // The early exit sets a hardware layer, which undoes the software layer that an
                // earlier blurred bind may have left on this recycled TextView.
                tv.setLayerType(View.LAYER_TYPE_HARDWARE,null);
                return;
            }

            // The banned mark stays on the message, so it remains blurred on later binds even
            // after its uid leaves forbiddenList.
            chatMessage.mIsBaned = true;

            SpannableStringBuilder ssb = new SpannableStringBuilder(chatMessage.spanned);
            // Example: for "Tom: hi" with startColor 5, the blur and colour spans cover " hi" and
            // leave the name readable.
            ssb.setSpan(blurSpan, startColor, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(color), startColor, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // BlurMaskFilter is not drawn under hardware acceleration, so the view is moved to a
            // software layer before the blurred text is set.
            tv.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            tv.setText(ssb);
        }

        /**
         * Finds where the message body starts and which colour it uses, then blurs from that
         * point. Example: "Tom: hi" gives an index of 4. Text with no colon gives -1 + 1 = 0, so
         * the whole text is blurred.
         */
        private void updateSpanColor(TextHolder holder) {
            String c = holder.item.spanned.toString();
            int index = c.indexOf(":") + 1;

            ForegroundColorSpan[] spans = holder.item.spanned.getSpans(index, c.length(), ForegroundColorSpan.class);
            int color = Color.WHITE;
            if (spans != null && spans.length > 0) {
                // When several colour spans overlap the body, the last one returned is used; with
                // none, the colour stays white.
                color = spans[spans.length - 1].getForegroundColor();
            }

            holder.color = color;

            applySpanColor(holder.contentView, index, color, holder.item);
        }

        /**
         * The order of the instanceof checks decides the layout: the first matching class wins.
         * Anything not matched, and every item in small mode, uses the plain chat layout 0.
         */
        @Override
        public int getItemViewType(int position) {
            ChatMessage2 item = getItem(position);
            if (!small){
                if (item instanceof PayChatNoticeMessage){
                    return 1;
                }

                if (item instanceof HighPayChatContent){
                    return 2;
                }

                if (item instanceof TimedTextMessage){
                    return 3;
                }

                //group jump（show）/message jump(click)
                if (item instanceof RichTextMessage || item instanceof ViewerMessage.H5JumperMessage) {
                    return 4;
                }
                //心愿表白信息
                if (item instanceof ViewerMessage.ConfessionGiftMessage) {
                    return 5;
                }

                //爵位消息
                if (item instanceof ViewerMessage.NobleFansRecordNotifyMessage) {
                    return 6;
                }
                //进房消息
                if (item instanceof ViewerMessage.NewUserFlagEnterRoomMessage) {
                    return 7;
                }
            }

            return 0;
        }

        /**
         * Controls scrolling after a data change. When auto-scroll is allowed but the list is not
         * at the bottom, the change is not announced at all, so the visible rows stay put. When
         * auto-scroll is blocked, the change is announced without jumping.
         */
        @Override
        public void notifyDataSetChanged() {
            if (needAutoRollScroll()) {
                if (mIsBottom) {
                    super.notifyDataSetChanged();
                    // The list jumps to the last row unless the first and last rows are both
                    // already visible, which means every row fits on screen.
                    if (PubScreenListView.this.getFirstVisiblePosition() != 0
                            ||
                            PubScreenListView.this.getLastVisiblePosition() != getCount()-1){
                        setSelection(getCount()-1);
                    }
                }
            } else {
                super.notifyDataSetChanged();
            }
        }

        // 禁言用户
        public synchronized void forbidUser(long uid) {
            // Duplicate uids are ignored. A new uid is added and then the rows already on screen
            // are blurred at once, without waiting for a rebind.
            if (!forbiddenList.contains(uid)){
                forbiddenList.add(uid);

                // This is the number of attached child rows, not a position. Each child's tag is
                // the holder that bindView stored on it.
                final int firstVisiblePosition = getChildCount();
                for (int i = 0; i < firstVisiblePosition; i++) {
                    Object v = getChildAt(i).getTag();
                    if (v!=null){
                        ViewHolder holder = (ViewHolder) v;
                        if (holder.item!=null){
                            // Paid-chat notices blur their whole text from offset 0 in the colour
                            // parsed at bind time; text rows go through updateSpanColor to find
                            // the body offset.
                            if (holder.item instanceof RichTextNoticeMessage) {
                                applySpanColor(holder.textView, 0, holder.color, holder.item);

                            }else if (holder.item.spanned!=null && holder instanceof TextHolder) {
                                updateSpanColor((TextHolder) holder);
                           }
                       }

                    }
                }

            }
        }

        /**
         * Binds one row by message class, in the same order getItemViewType used to choose its
         * layout. Every branch except the plain-text fallback returns after binding its own
         * holder.
         */
        @Override
        protected void bindView(View view, ChatMessage2 item, int position) {
            // Skips null input and positions past the end, which can arrive while the list is
            // being cleared and refilled.
            if (view == null || item == null || position >= getCount()) {
                return;
            }

            if (item instanceof ViewerMessage.NobleFansRecordNotifyMessage){//爵位消息 文本样式
                // In small mode every item uses layout 0, so the special kinds return here before
                // any special binding.
                if (small) return;

                bindNobleItem(item,view);
                return;
            }

            //心愿表白信息
            if (item instanceof ViewerMessage.ConfessionGiftMessage) {
                if (small) return;

                // A holder is reused only when the recycled view's tag has the expected class;
                // otherwise the child views are looked up again and cached on the tag.
                ConfessionHolder ch = (view.getTag() instanceof ConfessionHolder) ? (ConfessionHolder) view.getTag() : null;
                if (ch == null){
                    ch = new ConfessionHolder();
                    ch.countView = view.findViewById(com.dallevex.nimo.im.R.id.tv_count);
                    ch.contentView = view.findViewById(com.dallevex.nimo.base.R.id.tv_msg);
                    ch.iconView = view.findViewById(R.id.iv_gift_icon);
                    ch.backgroundView = view.findViewById(R.id.rl_root);
                    view.setTag(ch);
                }

                ConfessionMessageNotice c = ((ViewerMessage.ConfessionGiftMessage) item).notice;

                RichText richText = c.tMessage;
                // Content is looked up by the app's language id. When that entry is empty, the
                // entry keyed "1033" is used.
                String content = richText.mContent.get(LanguageUtils.getAppLanguageId(App.get()));
                if (TextUtils.isEmpty(content)) {
                    content = richText.mContent.get("1033");
                }
                ch.contentView.setText(RichTextParser.parseRichText(content, richText.mRichLabel, richText.mFontColor));

                // Shows the gift count prefixed with "x", for example "x3" for three gifts.
                ch.countView.setText("x" + c.iGiftNum);
                // Confession type 1 gets the box background; every other value gets the private
                // background.
                if (c.iConfessType == 1){
                    ch.backgroundView.setBackgroundResource(R.drawable.live_confession_box_bg);
                }else{
                    ch.backgroundView.setBackgroundResource(R.drawable.live_confession_private_bg);
                }
                GlideImageUtils.loadDefaultAvatar(c.sGiftIcon,ch.iconView);
                return;
            }

            //进房消息 文本样式
            if (item instanceof ViewerMessage.NewUserFlagEnterRoomMessage) {
                if (small) return;

                bindUserEnter(item,view);
                return;
            }

            //超级赞助 低优先级
            if (item instanceof PayChatNoticeMessage){
                if (small) return;

                // Both paid-chat branches read the item as a RichTextNoticeMessage to reach
                // notice.tOption.
                RichTextNoticeMessage msg = (RichTextNoticeMessage) item;
                PayChatLowHolder frame = (view.getTag() instanceof PayChatLowHolder) ? (PayChatLowHolder) view.getTag() : null;
                if(frame == null)
                {
                    frame = new PayChatLowHolder();
                    frame.itemView = view.findViewById(R.id.payChat_item);
                    frame.textView = frame.itemView.getContentTextView();
                    view.setTag(frame);
                }

                // A malformed or empty sTextColor falls back to white.
                frame.color = parseTextColor(msg.notice.tOption.sTextColor);
                frame.position = position;
                // The item view is looked up again if the cached holder lost it. If it is still
                // null, the row is logged and left without an item, so forbidUser will skip it.
                if (frame.itemView == null){
                    frame.itemView = view.findViewById(R.id.payChat_item);
                }
                if (frame.itemView!=null){
                    frame.itemView.bindData(msg);
                }else{
                    NLog.info("PubScreenListView", "the view is null");
                    return;
                }

                // The item is stored on the holder before blurring so that a later forbidUser pass
                // can find it through the view tag.
                frame.item = msg;
                applySpanColor(frame.textView, 0, frame.color, msg);

                // bindLongClick sets no listener for a low paid-chat holder, so these rows open no
                // tooltip.
                bindLongClick(frame, msg);

                return;
            }

            //超级赞助 高优先级
            if (item instanceof HighPayChatContent){
                if (small) return;

                RichTextNoticeMessage msg = (RichTextNoticeMessage) item;
                PayChatHighHolder frame = (view.getTag() instanceof PayChatHighHolder) ? (PayChatHighHolder) view.getTag() : null;
                if(frame == null)
                {
                    frame = new PayChatHighHolder();
                    frame.itemView = view.findViewById(R.id.payChat_item);
                    frame.textView = frame.itemView.getContentTextView();
                    view.setTag(frame);
                }

                frame.color = parseTextColor(msg.notice.tOption.sTextColor);
                frame.position = position;
                if (frame.itemView == null){
                    frame.itemView = view.findViewById(R.id.payChat_item);
                }

                if (frame.itemView!=null){
                    frame.itemView.bindData(msg);
                }else{
                    NLog.info("PubScreenListView", "the view is null");
                    return;
                }

                frame.item = msg;
                applySpanColor(frame.textView, 0, frame.color, msg);

                // High paid-chat rows get the long-press tooltip, which offers @-mention and
                // translation.
                bindLongClick(frame, msg);

                return;

            }


            if (item instanceof TimedTextMessage){
                if (small) return;

                // Subscription rows only pass the sender uid and name to SubscritionItemView; no
                // colour or blur handling applies to them.
                TimedTextMessage msg = (TimedTextMessage) item;
                SubscriptionHolder frame = (view.getTag() instanceof SubscriptionHolder) ? (SubscriptionHolder) view.getTag() : null;
                if(frame == null)
                {
                    frame = new SubscriptionHolder();
                    frame.itemView = view.findViewById(R.id.subscrition_item);
                    view.setTag(frame);
                }
                frame.position = position;
                if (frame.itemView == null){
                    frame.itemView = view.findViewById(R.id.subscrition_item);
                }
                if (frame.itemView!=null){
                    frame.itemView.setSender(msg.uid,msg.sender);
                }else{
                    NLog.info("PubScreenListView", "the view subscrition_item is null");
                    return;
                }

                frame.item = msg;
                return;
            }

            //group jump（show）
            if (item instanceof RichTextMessageWithIndex || item instanceof ViewerMessage.H5JumperMessage) {
                if (small) return;

                // Handles the rows that open the wish settings or the gift-wall page. This check
                // runs before the plain RichTextMessage branch below, so those items never reach
                // EventJumpHolder.
                GiftWallHolder fh = (view.getTag() instanceof GiftWallHolder) ? (GiftWallHolder) view.getTag() : null;
                if (fh == null) {
                    fh = new GiftWallHolder(view);
                    view.setTag(fh);
                }

                // If either view is missing, the row is logged and left without its item.
                if (fh.rootView != null && fh.contentView != null) {
                    fh.bind(item);
                    fh.item = item;
                } else {
                    NLog.info("PubScreenListView", "the MessageJumperHolder view is null");
                    return;
                }

                return;
            }

            //message jump(click)
            if (item instanceof RichTextMessage) {
                if (small) return;

                // Other rich-text messages may jump to a bottom web panel or a gift, depending on
                // their level.
                EventJumpHolder fh = (view.getTag() instanceof EventJumpHolder) ? (EventJumpHolder) view.getTag() : null;
                if (fh == null) {
                    fh = new EventJumpHolder(view);
                    view.setTag(fh);
                }
                fh.bind(item);
                fh.item = item;
                return;
            }

            // Fallback chat-style row for every remaining message class, using layout 0.
            TextHolder frame = (view.getTag() instanceof TextHolder) ? (TextHolder) view.getTag() : null;
            if(frame == null)
            {
                frame = new TextHolder();
                frame.rootLayout = view.findViewById(R.id.rootLayout);
                frame.textView = view.findViewById(R.id.tv_indicator);
                frame.contentView = view.findViewById(R.id.chat_content);
                frame.badgeView = view.findViewById(R.id.iv_badgeView);
                frame.timeView = view.findViewById(R.id.tv_time);//复用为礼物combo数
                frame.avatarView = view.findViewById(com.dallevex.nimo.base.R.id.iv_avatar);
                frame.actionIcon = view.findViewById(R.id.iv_action_icon);
                frame.functionLayout = view.findViewById(com.dallevex.nimo.component.torlarex_impl.R.id.function_layout);
                view.setTag(frame);
            }

            frame.position = position;
            // A recycled row can still show the previous message's badge, avatar, action icon,
            // combo count, indicator or function layout. All of them are hidden and reset here,
            // and each binder makes visible only what its message needs.
            frame.badgeView.setVisibility(View.GONE);
            if (frame.avatarView != null){
                frame.avatarView.setVisibility(View.GONE);
            }
            if (frame.actionIcon != null){
                frame.actionIcon.setVisibility(View.GONE);
            }
            frame.timeView.setVisibility(View.GONE);
            frame.textView.setVisibility(View.GONE);
            frame.textView.setBackgroundResource(0);
            frame.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            frame.contentView.setPaddingRelative(itemPadding, 0, itemPadding, 0);
            // Only the full-size layout gets the message bubble background; small mode clears it.
            if (!small) {
                frame.rootLayout.setBackgroundResource(R.drawable.live_message_bg);
            } else {
                frame.rootLayout.setBackgroundResource(0);
            }
            if (frame.functionLayout != null) {
                frame.functionLayout.setVisibility(View.GONE);
            }


            // Only the first matching class is bound. A message that matches several of these
            // classes uses the earliest binder in this chain.
            if (item instanceof StyledTextMessage) {
                JumpBinder.bind((StyledTextMessage) item, frame);
            }else if (item instanceof ViewerMessage.EnterRoomMessage){
                WelcomeBinder.bind((ViewerMessage.EnterRoomMessage) item, frame);
            }else if (item instanceof BadgeMessage){
                FollowBinder.bind((BadgeMessage) item, frame);
            }else if (item instanceof TorlaRexMessage) {
                TorlaRexBinder.bind((TorlaRexMessage) item, frame);
            }else if (item instanceof ChatMessage){//聊天消息
                RichMessageBinder.bind((ChatMessage)item, frame, position);
                // The content view is made non-clickable after binding, so taps are not taken by
                // the text.
                frame.contentView.setClickable(false);
            } else if (item instanceof TitledTextMessage) {
                InviteBinder.bind((TitledTextMessage) item, frame);
            } else if (item instanceof LabeledTextMessage) {
                RaffleBinder.bind((LabeledTextMessage) item, frame);
            } else if (item instanceof ViewerMessage.FiveMinMessage) {
                EmoteBinder.bind((ViewerMessage.FiveMinMessage) item, frame);
            }else if (item instanceof ViewerMessage.LevelUpTipsMessage) {
                LinkBinder.bind((ViewerMessage.LevelUpTipsMessage) item, frame);
            }
            else if (item instanceof ViewerMessage.ThirdMessage) {
                RewardBinder.bind((ViewerMessage.ThirdMessage) item, frame);
            }
            else if (item instanceof SpannedTextMessage) {//礼物Combo消息
                ComboBinder.bind((SpannedTextMessage) item, frame);
            }
            else if (item instanceof PairTextMessage) {
                PayChatBinder.bind((PairTextMessage) item, frame);
            }
            else if (item instanceof ViewerMessage.DiveriosnMessage) {
                SubscriptionBinder.bind((ViewerMessage.DiveriosnMessage) item, frame);
            }
            else if (item instanceof SimpleTextMessage){
                GiftBinder.bind((SimpleTextMessage) item, frame);
            }
            else if (item instanceof ViewerMessage.NobelJoinRecommendMessage){
                NoticeBinder.bind((ViewerMessage.NobelJoinRecommendMessage) item, frame);
            }
            else {
                DefaultBinder.bind(item, frame);
            }

            // Long-press listeners are set or cleared on every bind, so a recycled row does not
            // keep a listener for a different message.
            bindLongClick(frame, item);

            // holder.item must be set before updateSpanColor, which reads the message through the
            // holder.
            frame.item = item;


            // Messages without spanned text are never blurred here.
            if (item.spanned != null) {
                updateSpanColor(frame);
            }
        }

        /**
         * On text rows only ChatMessage items get the tooltip, on both the content and the root
         * layout; other items have both listeners cleared. High paid-chat rows always get it.
         * Other holder types are left alone.
         */
        private void bindLongClick(ViewHolder viewHolder, ChatMessage2 item) {
            if (viewHolder instanceof TextHolder){
                if (item instanceof ChatMessage){
                    ((TextHolder)viewHolder).contentView.setOnLongClickListener(v -> onLongClickText(viewHolder, item,v));
                    ((TextHolder)viewHolder).rootLayout.setOnLongClickListener(v -> onLongClickEvent(viewHolder, item,v));
                }else{
                    ((TextHolder)viewHolder).contentView.setOnLongClickListener(null);
                    ((TextHolder)viewHolder).rootLayout.setOnLongClickListener(null);
                }
            }else if (viewHolder instanceof PayChatHighHolder){
                ((PayChatHighHolder) viewHolder).itemView.setOnLongClickListener(v -> onLongClickPayChat(viewHolder, item,v));
            }
        }

        /**
         * Resolves string resources through the application context rather than the list's own
         * context.
         */
        private String getStringRes(int id) {
            return ResourceUtil.getString(App.get(), id);
        }

        /**
         * Color.parseColor throws for null, empty or malformed strings. Catching RuntimeException
         * covers all three and falls back to white.
         */
        private int parseTextColor(String color) {
            try {
                return Color.parseColor(color);
            } catch (RuntimeException e) {
                return Color.WHITE;
            }
        }

        /**
         * Binds the new-user or big-spender enter bubble: localized text, an optional avatar, and
         * a click handler that posts an event and reports it.
         */
        private void bindUserEnter(ChatMessage2 item, View view) {
            UserEnterHolder ch = (view.getTag() instanceof UserEnterHolder) ? (UserEnterHolder) view.getTag() : null;
            if (ch == null){
                ch = new UserEnterHolder();
                ch.contentLayout = view.findViewById(com.dallevex.nimo.im.R.id.content_layout);
                ch.contentView = view.findViewById(butterknife.R.id.text);
                ch.iconView = view.findViewById(R.id.iv_user_icon);
                view.setTag(ch);
            }

            ViewerMessage.NewUserFlagEnterRoomMessage cMsg = (ViewerMessage.NewUserFlagEnterRoomMessage) item;
            ch.contentView.setText(ChatSpanBuilder.buildLocalizedText(cMsg));
            // A null or empty avatar URL leaves the icon view unchanged.
            if (cMsg.avatarUrl != null && !cMsg.avatarUrl.isEmpty()) {
                GlideImageUtils.loadIfNotEmpty(cMsg.avatarUrl, ch.iconView);
            }
            // A new debounced listener replaces the old one on each bind. The 1000 ms window
            // ignores repeated taps, and the listener captures this bind's message.
            ch.contentLayout.setOnClickListener(new DebouncedClickListener(1000L) {
                @Override
                public void onDebouncedClick(@Nullable View v) {
                    if (cMsg != null) {
                        //气泡点击事件
                        EventBusUtil.post(new LiveNewUserClickEvent(cMsg.mSenderUid));
                        Map<String, String> map = new HashMap<>();
                        MapEx.put(map, "user_uid", String.valueOf(cMsg.mSenderUid));
                        MapEx.put(map, "category_id", String.valueOf(GalneNexPrefs.roomType.get()));
                        // hunttingUser equal to 1 reports the rich-user event; any other value
                        // reports the new-user event.
                        if (cMsg.hunttingUser == 1) {
                            EventTracker.reportMapEvent(UserMgr.getInstance().getUserUdbId(), "click/liveroom_richuser_tips", map);
                        } else {
                            EventTracker.reportMapEvent(UserMgr.getInstance().getUserUdbId(), "click/liveroom_newuser_tips", map);
                        }
                    }
                }
            });
        }

        /**
         * 爵位/粉丝团消息 文本型
         */
        private void bindNobleItem(ChatMessage2 item, View view){
            // The background drawable is fetched and tinted with the "#1a000000" colour on every
            // bind, before the holder is resolved.
            Drawable shape = App.get().getDrawable(R.drawable.push_gift_de_normal_bg);
            shape.setColorFilter(Color.parseColor("#1a000000"), PorterDuff.Mode.SRC_IN);
            NobleHolder ch = (view.getTag() instanceof NobleHolder) ? (NobleHolder) view.getTag() : null;
            if (ch == null){
                ch = new NobleHolder();
                ch.messageView = view.findViewById(com.dallevex.nimo.im.R.id.tv_message);
                ch.iconView = view.findViewById(R.id.iv_noble_icon);
                ch.badgeView = view.findViewById(com.dallevex.nimo.personal_impl.R.id
                                .fans_badge_view);
                ch.backgroundView = view.findViewById(R.id.rl_bg);
                view.setTag(ch);
            }


            // The nickname line is the nickname alone, or the nickname plus an opened or renewed
            // suffix chosen by iOpType (1 or 2); the suffix string is picked by iType.
            ViewerMessage.NobleFansRecordNotifyMessage c = (ViewerMessage.NobleFansRecordNotifyMessage) item;
            NobleFansRecord noble = c.notice.tRecord;
            String nickname = noble.sNickName;

            switch (noble.iOpType) {
                case 1:
                    nickname += noble.iType == 1 ?
                            getStringRes(R.string.live_noble_open_fans) : getStringRes(R.string.live_noble_open_nobles);
                    break;
                case 2:
                    nickname += noble.iType == 1 ?
                            getStringRes(R.string.live_noble_renew_fans) : getStringRes(R.string.live_noble_renew_nobles);
                    break;
                default:
                    break;

            }

            String color;
            // iType 1 shows the noble icon in "#FFD380". iType 2 shows the fans badge, built from
            // extra-data entries with fallbacks, in white. Any other value hides neither view and
            // uses "#1A1A1A".
            if (noble.iType == 1){
                ch.badgeView.setVisibility(View.GONE);
                ch.iconView.setVisibility(View.VISIBLE);
                ch.iconView.setImageResource(NewGiftIconHelper.getInstance().getNobelIcon(noble.iOpRecord));
                color = "#FFD380";
            }else if (noble.iType == 2){ //粉丝
                ch.badgeView.setVisibility(View.VISIBLE);
                ch.badgeView.setLeftIcon(MapEx.get(noble.mExtraData, "sExtraIconV2", ""));
                ch.badgeView.initData(noble.iOpRecord,
                        MapEx.get(noble.mExtraData, "sFansBadgeName", "no"),
                        MapEx.get(noble.mExtraData, "sFansBadgeIcon", ""), 1);
                ch.iconView.setVisibility(View.GONE);
                color = "#FFFFFF";
            }else{
                color = "#1A1A1A";
            }

            ch.messageView.setText(nickname);
            ch.messageView.setTextColor(Color.parseColor(color));
            ch.backgroundView.setBackground(shape);
        }

        // 解除禁言
        public synchronized void unforbidUser(long uid) {
            // Boxing the uid picks List.remove(Object), which removes by value rather than by
            // index. Rows already blurred stay blurred, because applySpanColor marks them banned.
            forbiddenList.remove(Long.valueOf(uid));
        }

    }

    /**
     * The typed add methods below all forward to addMessage; they only narrow the accepted message
     * class.
     */
    public void addRaffleMessage(BadgeMessage msg) {
        addMessage(msg);
    }

    public void addWelcomeMessage(ViewerMessage.EnterRoomMessage msg) {
        addMessage(msg);
    }

    public void addNoticeMessage(ViewerMessage.FiveMinMessage msg) {
        addMessage(msg);
    }

    public void addLinkMessage(ViewerMessage.LevelUpTipsMessage msg) {
        addMessage(msg);
    }

    public void addStickerMessage(LabeledTextMessage msg) {
        addMessage(msg);
    }

    /**
     * Adds one message and schedules a rebuild. The buffer is changed only under objMessages; the
     * adapter is refilled later on the handler.
     */
    public void addMessage(ChatMessage2 msg) {
        synchronized (objMessages) {
            // At 200 entries the oldest is dropped first, so the buffer holds at most 200 after
            // the new message is added.
            if (messages.size() >= 200) {
                messages.poll();
            }

            // A tail marked isFoldBottom is replaced instead of kept. lastLength is lowered by one
            // to match the removed entry.
            if (messages.size() > 0 && messages.getLast().isFoldBottom) {
                messages.pollLast();
                --lastLength;
            }

            messages.offer(msg);
            // A new message from a uid clears that uid from forbiddenList, so rows bound later
            // blur it only if the message itself is marked banned.
            forbiddenList.remove(msg.uid);
        }

        // Only the first call in a burst posts the delayed message. The handler clears the flag or
        // posts the next message itself.
        if (!refreshScheduled) {
            refreshScheduled = true;
            handler.sendEmptyMessageDelayed(0, 50);
        }
    }

    /**
     * Null messages are dropped here instead of being put into the buffer.
     */
    public void addMessageIfNotNull(ChatMessage2 msg) {
        if (msg == null){
            return;
        }

        addMessage(msg);
    }

    public void addTextMessage(ChatMessage msg) {
        addMessage(msg);
    }

    public void addRewardMessage(TorlaRexMessage msg) {
        addMessage(msg);
    }

    public void addInviteMessage(TitledTextMessage msg) {
        addMessage(msg);
    }

    public void addJumpMessage(StyledTextMessage msg) {
        addMessage(msg);
    }

    public void ignoreInfo(final String info, final int index) {

    }

    /**
     * After a touch ends, scrolling stays locked unless the last row is the last visible one, and
     * an open tooltip is closed.
     */
    public void onTouchEnd() {
        mIsTouching = false;
        mLockScroll = getLastVisiblePosition() != getCount() - 1;
        dismissTooltip();
    }

    /**
     * Opens the @ and translate tooltip over the pressed view. It returns without showing anything
     * if a tooltip is already open or if the view's context is not a live Activity.
     */
    private void showTooltip(View anchor, ViewHolder holder, ChatMessage2 item) {
        if (mIsShowTip){
            return;
        }
        Activity activity = anchor.getContext() instanceof Activity ? (Activity) anchor.getContext() : null;
        if (activity == null || activity.isFinishing()){
            return;
        }
        // Activity.isDestroyed exists from API 17, so the check is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        }

        // A new tip view is inflated for each tooltip, and its click handlers capture this item
        // and holder.
        View tipView = LayoutInflater.from(getContext()).inflate(R.layout.live_message_tip, null, false);
        tipView.findViewById(R.id.tv_at).setOnClickListener((v) ->{onAtClick(item, v);});
        TextView transView = tipView.findViewById(R.id.tv_trans);

        // The translate entry appears only when a translation span exists and is not empty. Its
        // label offers to hide the translation when it is shown and to show it otherwise.
        if (item instanceof ChatMessage){
            ChatMessage m = (ChatMessage) item;
            Spanned spanned = ((ChatMessage)item).mContentTranslatedSpan;
            if (spanned!=null && spanned.length()>0){
                if (m.isShowTranslatedContent){
                    transView.setText(App.get().getString(R.string.danmu_translate_hide));
                }else {
                    transView.setText(App.get().getString(R.string.danmu_translate_show));
                }
            }else {
                transView.setVisibility(GONE);
            }
        }else if (item instanceof RichTextNoticeMessage){
            RichTextNoticeMessage m = (RichTextNoticeMessage) item;
            Spanned spanned = ((RichTextNoticeMessage)item).spannedTranslation;
            if (spanned!=null && spanned.length()>0){
                if (m.showTranslation){
                    transView.setText(App.get().getString(R.string.danmu_translate_hide));
                }else {
                    transView.setText(App.get().getString(R.string.danmu_translate_show));
                }
            }else {
                transView.setVisibility(GONE);
            }

        }
        // The listener is set even when the entry is hidden; a hidden view receives no taps.
        transView.setOnClickListener((v) ->{onTranslateClick(item, holder, v);});

        // autoHide is off, so the tooltip stays until a tap hides it or dismissTooltip runs. A
        // scroll, a touch end, an action in the tip and a refreshAdapter call all close it.
        tooltip = ViewTooltip.on(activity, anchor)
                .padding(0, 0, 0, 0)
                .autoHide(false, 0L)
                .clickToHide(true)
                .align(ViewTooltip.ALIGN.CENTER)
                .textSize(TypedValue.COMPLEX_UNIT_SP, 12.0F)
                .position(ViewTooltip.Position.TOP)
                .corner(getResources().getDimensionPixelSize(R.dimen.br_dp4))
                .arrowHeight(getResources().getDimensionPixelSize(R.dimen.br_dp4))
                .color(ResourceUtil.getColor(anchor.getContext(),R.color.br_color_d9000000))
                .customView(tipView)
                .arrowWidth(getResources().getDimensionPixelSize(R.dimen.br_dp8))
                .withShadow(false);
        tooltip.show();
        // Setting this flag makes the handler stop rebuilding and only report pending messages
        // until the tooltip is dismissed.
        mIsShowTip = true;
    }

    /**
     * Closing clears both the tooltip reference and the flag; with no tooltip open, this does
     * nothing.
     */
    private void dismissTooltip() {
        if (tooltip != null) {
            tooltip.close();
            tooltip = null;
            mIsShowTip = false;
        }
    }

    /**
     * Queues a rebuild only when the adapter holds fewer rows than the buffer and none is already
     * queued. In every case it closes the tooltip.
     */
    public void refreshAdapter() {
        boolean isAdapterConsistent = adapter != null && adapter.getCount()<messages.size();
        if(isAdapterConsistent){
            if (!refreshScheduled) {
                refreshScheduled = true;
                handler.sendEmptyMessageDelayed(0, 50);
            }
        }
        dismissTooltip();
    }

    /**
     * Auto-scroll and rebuilds are allowed only when no scroll is locked, no finger is down, and
     * no tooltip is open.
     */
    private boolean needAutoRollScroll() {
        LogUtils.d("jdoe PubScreenListView needAutoRollScroll mLockScroll : " + mLockScroll + "      mIsTouching : " + mIsTouching + "      mIsShowTip : " + mIsShowTip);
        return !mLockScroll && !mIsTouching && !mIsShowTip;
    }

    /**
     * Row holder for the chat-style layout 0. Several of its views are optional and may be null in
     * some layouts, so binders check them before use.
     */
    private static class  
    TextHolder extends ViewHolder {
        RelativeLayout rootLayout;
        TextView contentView;
        ImageView badgeView;
        TextView timeView;
        ImageView avatarView;
        ImageView actionIcon;
        FrameLayout functionLayout;
    }

    /**
     * Views of the confession row: background, gift icon, text, and gift count.
     */
    private static class ConfessionHolder extends ViewHolder {
        public View backgroundView;
        public ImageView iconView;
        public TextView contentView;
        public TextView countView;
    }

    /**
     * Holds the custom high paid-chat view; its content TextView is kept in the inherited textView
     * so it can be blurred.
     */
    private static class PayChatHighHolder extends ViewHolder {
        public PayChatHighItemView itemView;
    }

    private static class PayChatLowHolder extends ViewHolder {
        public PayChatLowItemView itemView;
    }

    private static class NobleHolder extends ViewHolder{
        public TextView messageView;
        public ImageView iconView;
        public FansBadgeView badgeView;
        public View backgroundView;
    }
    
    private static class UserEnterHolder extends ViewHolder {
        public View contentLayout;
        public TextView contentView;
        public ImageView iconView;
    }

    /**
     * Shared holder state. forbidUser reads textView, item and color from any row's tag. textView
     * is the paid-chat content view on paid-chat rows and the indicator on text rows.
     */
    private abstract static class  
    ViewHolder {
        TextView textView;
        ChatMessage2 item;
        int color;
        int position; //当前的位置
    }

    private static class SubscriptionHolder extends ViewHolder {
        public SubscritionItemView itemView;
    }

    /**
     * Row for wish and gift-wall messages. Its click either opens the wish settings or opens the
     * gift-wall page at the message's jump URL.
     */
    private static class GiftWallHolder extends ViewHolder {
        public View rootView;
        public TextView contentView;

        public GiftWallHolder(View view) {
            rootView = view;
            contentView = view.findViewById(R.id.tv_content);
        }

        /**
         * Sets the text and replaces the click listener on each bind. A gift-wall jumper with an
         * empty URL gets a listener that does nothing.
         */
        public void bind(ChatMessage2 message) {
            contentView.setText(message.spanned);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message instanceof RichTextMessageWithIndex) {
                        // 显示许愿设置
                        EventBusUtil.post(new EBMessage.ShowWishSettingDialog());

                        HashMap<String, String> attrs = new HashMap<>();
                        attrs.put("scene", "2");
                        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "click/anchor_livewish_entrance", attrs);
                    } else if (message instanceof ViewerMessage.GiftWallH5JumperMessage
                            && !TextUtils.isEmpty(((ViewerMessage.GiftWallH5JumperMessage) message).jumpUrl)) {
                        // 显示礼物墙H5
                        EventBusUtil.post(new EBMessage.ShowGiftWallH5Dialog(((ViewerMessage.GiftWallH5JumperMessage) message).jumpUrl));

                        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/public_gift_wall_info", null);
                    }
                }
            });

            // The show event is reported on every bind of a gift-wall row, so scrolling the same
            // row back into view reports it again.
            if (message instanceof ViewerMessage.GiftWallH5JumperMessage) {
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/public_gift_wall_info", null);
            }
        }
    }

    /**
     * Row for rich-text system messages. Only levels 1 to 3 show the jump icon and react to taps.
     */
    private static class EventJumpHolder extends ViewHolder {
        public View rootView;
        public TextView contentView;
        public ImageView iconView;
        public EventJumpHolder(View view) {
            rootView = view;
            contentView = view.findViewById(R.id.tv_content);
            iconView = view.findViewById(R.id.iv_icon);
        }

        public void bind(ChatMessage2 message) {
            if (message instanceof RichTextMessage) {
                RichTextMessage msg = (RichTextMessage) message;

                MessageViewHelper.bindRichTextMessage(msg, contentView, false);

                // Levels 1 and 2 open the bottom web panel with the message label and type "1" or
                // "2". Level 3 decodes the raw bytes as a gift-list jump and posts the gift id.
                if (msg.level == 1 || msg.level == 2 || msg.level == 3) {
                    iconView.setVisibility(View.VISIBLE);
                    rootView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BottomWebEvent event = new BottomWebEvent();
                            event.setShow(true);
                            event.setLabel(msg.label);
                            if (msg.level == 1) {
                                event.setType("1");
                                EventBusUtil.post(event);
                            }
                            else if (msg.level == 2) {
                                event.setType("2");
                                EventBusUtil.post(event);
                            }
                            else if (msg.level == 3){
                                // Without raw bytes a level-3 tap does nothing.
                                if(msg.rawBytes == null){
                                    return;
                                }
                                try {
                                    // A parse error, or a result of some other class, posts
                                    // nothing; exceptions are logged and swallowed.
                                    JceStruct parseResult = WupParser.getJceClassObj(SystemChatMessageJumpGiftList.class,msg.rawBytes);
                                    if(parseResult instanceof SystemChatMessageJumpGiftList){
                                        EventBusUtil.post(new AnchorOffsetHolder(((SystemChatMessageJumpGiftList) parseResult).iGiftID, 0));
                                    }
                                } catch (Exception e) {
                                    LogUtil.e("SystemChatMessageNotice","sJumpData parse error");
                                }
                            }
                        }
                    });
                } else {
                    // Other levels hide the icon and drop the listener, so a recycled row does not
                    // keep an old jump.
                    iconView.setVisibility(View.GONE);
                    rootView.setOnClickListener(null);
                }

            }
        }
    }

    /**
     * Each binder below applies the layout rule from DefaultBinder and then hands the text to a
     * MessageViewHelper method; RewardBinder, SubscriptionBinder and ComboBinder skip the layout
     * rule.
     */
    public static class WelcomeBinder {
        public static void bind(ViewerMessage.EnterRoomMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindBadgeSpanned(msg, frame.contentView, frame.rootLayout);
        }
    }

    public static class FollowBinder {
        public static void bind(BadgeMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindBadgeText(msg, frame.contentView, frame.rootLayout);
        }
    }

    public static class RaffleBinder {
        public static void bind(LabeledTextMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindLabeledText(msg, frame.contentView);
        }
    }

    public static class LinkBinder {
        public static void bind(ViewerMessage.LevelUpTipsMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindSpannedBase(msg, frame.contentView);
        }
    }

    public static class TorlaRexBinder {
        public static void bind(TorlaRexMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindGiftText(msg, frame.contentView);
        }
    }

    public static class InviteBinder {
        public static void bind(TitledTextMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindTitledText(msg, frame.contentView);
        }
    }

    /**
     * Chat messages are the only kind that show the avatar and action icon, which bindView has
     * just hidden for every row.
     */
    public static class RichMessageBinder {
        public static void bind(ChatMessage msg, TextHolder frame, int position) {
            if (frame.avatarView != null){
                frame.avatarView.setVisibility(View.VISIBLE);
            }
            if (frame.actionIcon != null){
                frame.actionIcon.setVisibility(View.VISIBLE);
            }
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindChatMessage(msg, frame.rootLayout, frame.contentView, frame.textView, true, frame.avatarView,frame.actionIcon, position);
        }


        /**
         * Redraws only the text after a translation toggle. Messages with iIsInterGift equal to 1
         * keep their current text.
         */
        public static void bindText(ChatMessage msg, TextHolder frame) {
            if(msg.iIsInterGift != 1){
                frame.contentView.setText(msg.getMessageSpanned());
            }
        }
    }

    /**
     * Binds the content directly, without DefaultBinder's layout rule.
     */
    public static class RewardBinder {
        public static void bind(ViewerMessage.ThirdMessage msg, TextHolder frame) {
            MessageViewHelper.bindDialogManager(msg, frame.contentView, true);
        }
    }

    public static class SubscriptionBinder {
        public static void bind(ViewerMessage.DiveriosnMessage msg, TextHolder frame) {
            MessageViewHelper.bindNeighborSpanned(msg, frame.contentView, false);
        }
    }

    public static class EmoteBinder {
        public static void bind(ViewerMessage.FiveMinMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindChatSpanned(msg, frame.contentView);
        }
    }

    public static class JumpBinder {
        public static void bind(StyledTextMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindStyledText(msg, frame.contentView);
        }
    }

    /**
     * Shows the gift combo count in the time view. The content gets a 65 dp end padding so the
     * text does not run under the count.
     */
    public static class ComboBinder {
        public static void bind(SpannedTextMessage msg, TextHolder frame) {
            int rightPadding = DisplayUtil.dpToPx(App.get(), 65.0F);
            int leftPadding =  DisplayUtil.dpToPx(App.get(), 2.0F);
            frame.contentView.setPaddingRelative(leftPadding, 0, rightPadding, 0);
            frame.timeView.setVisibility(View.VISIBLE);
            // The count comes from the message's timestamp field, for example "Combo x5" for a
            // value of 5.
            frame.timeView.setText("Combo x" + msg.timestamp);
            MessageViewHelper.bindBaseMessage(msg, frame.contentView, false);
        }
    }

    public static class PayChatBinder {
        public static void bind(PairTextMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindPairTextMessage(msg, frame.contentView, true);
        }
    }

    public static class NoticeBinder {
        public static void bind(ViewerMessage.NobelJoinRecommendMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindNobleJoinSpanned(msg, frame.contentView, true);
        }
    }

    public static class GiftBinder {
        public static void bind(SimpleTextMessage msg, TextHolder frame) {
            DefaultBinder.bind(msg, frame);
            MessageViewHelper.bindSimpleText(msg, frame.contentView, true);
        }
    }

    /**
     * Puts the content to the right of the header when alignTop is set, or below it otherwise.
     */
    public static class DefaultBinder {
        public static void bind(ChatMessage2 msg, TextHolder frame) {
            int rule = msg.alignTop ? RelativeLayout.RIGHT_OF : RelativeLayout.BELOW;
            // The parent is checked first because only RelativeLayout.LayoutParams can be cast and
            // given a rule.
            if (frame.contentView.getParent() instanceof RelativeLayout) {
                ((RelativeLayout.LayoutParams) frame.contentView.getLayoutParams()).addRule(rule);
            }
        }
    }


    /**
     * Keeps the newest row in view after a size change, such as the keyboard or a panel resizing
     * the list, but only if the list was at the bottom.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mIsBottom) {
            scrollToBottom();
        }
    }

    /**
     * Tracks whether a finger is down so that needAutoRollScroll can block jumps during the touch.
     * The event is always passed on to ListView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            onTouchEnd();
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mIsTouching = true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * An exception thrown while drawing one child is printed and swallowed, so the list keeps
     * drawing.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        try {
            return super.drawChild(canvas, child, drawingTime);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Runs on the Looper of the thread that created the view. Each message either rebuilds the
     * adapter from the buffer or reports the pending count.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        // Fixed seed, so every instance draws the same sequence of trim sizes.
        private Random random = new Random(10L);

        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is ever posted, so this is true on every pass.
            final boolean removeTail = msg.what == 0;
            LogUtils.d("jdoe PubScreenListView handleMessage 1");
            if (adapter == null){
                refreshScheduled = false;
                return;
            }
            //到底部且弹框不显示
            if (mIsBottom && !mIsShowTip) {
                // While the user is dragging or flinging, the rebuild is put off and tried again
                // after 50 ms as long as the list is on screen; meanwhile only the pending count
                // is kept.
                if (!needAutoRollScroll()) {
                    LogUtils.d("jdoe PubScreenListView handleMessage 3");
                    refreshScheduled = isAttachedToWindow();
                    pendingNewMsgCnt = messages.size();
                    if (refreshScheduled) {
                        sendEmptyMessageDelayed(0, 50);
                    }
                    return;
                }
                // Trims and copies the buffer inside the same lock that addMessage uses, so no
                // message can be added between the trim and the copy.
                synchronized (objMessages) {
                    // A full buffer is cut down to make room. Example: nextInt(10) returning 3
                    // drops 47 of the oldest messages, leaving 153; the number dropped ranges from
                    // 41 to 50.
                    if (messages.size() == 200) {
                        int rmCount = random.nextInt(10);
                        for (int index = 0;index < 50 - rmCount;index++) {
                            messages.poll();
                        }
                    }
                    // When the size matches the size at the last rebuild, one more of the oldest
                    // messages is dropped.
                    if (removeTail && messages.size() == lastLength) {
                        messages.poll();
                    }

                    lastLength = messages.size();
                    pendingNewMsgCnt = 0;
                    // Notification is turned off around clear so the empty list is not announced
                    // on its own; the refill is done with notification back on.
                    adapter.setNotifyOnChange(false);
                    adapter.clear();
                    adapter.setNotifyOnChange(true);
                    adapter.addAll(messages);
                }

                // Cleared after the rebuild, so the next addMessage can schedule another one.
                refreshScheduled = false;
            } else {
                LogUtils.d("jdoe PubScreenListView handleMessage 2");
                //有新消息来了
                refreshScheduled = false;
                // Reports the whole buffer size and marks that new messages are waiting below.
                // isShow here is always true, because this branch runs only when the list is not
                // at the bottom or a tooltip is open.
                pendingNewMsgCnt = messages.size();
                mHasNewMsgOnBottom = true;
                if (PubScreenListView.this.chatCallBack!=null) {
                    PubScreenListView.this.chatCallBack.onPendingChanged(!(mIsBottom && !mIsShowTip), pendingNewMsgCnt);
                }
            }
        }

    };

    /**
     * Posts the listener and adapter setup to the main thread, so constructing the view does not
     * touch the list directly.
     */
    private void initAdapter() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                setupScrollListener();
                setAdapter(adapter);
            }
        });

    }

    public void setChatListNewMessgeCallBack(ChatListNewMessgeCallBack callBack){
        this.chatCallBack = callBack;
    }

    /**
     * Lets the owner override bottom tracking, which decides whether the handler rebuilds and
     * whether onSizeChanged scrolls.
     */
    public void setIsBottom(boolean isBottom) {
        mIsBottom = isBottom;
    }

    /**
     * Builds a new adapter because the chat layout is chosen in the MessageAdapter constructor;
     * the rows are filled again on the next rebuild.
     */
    public void setSmall(boolean small) {
        this.small = small;
        adapter = new MessageAdapter();
        setAdapter(adapter);
    }

    /**
     * Does nothing until an adapter exists.
     */
    public void forbidUser(long uid) {
        if(adapter != null) {
            adapter.forbidUser(uid);
        }
    }

    /**
     * Mute and unmute events arrive on the main thread while the view is attached, and are
     * forwarded to the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UnForbidSpeakEvent event) {
        if(adapter != null) {
            NLog.info("PubScreenListView","forbid speak,uid:"+event.uid);
            adapter.unforbidUser(event.uid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ForbidSpeakEvent event) {
        if(adapter != null) {
            NLog.info("PubScreenListView","forbid speak,uid:"+event.uid + "  name:" + event.name);
            adapter.forbidUser(event.uid);
        }
    }

    /**
     * Subscribes to the event bus only while attached and unsubscribes on detach, so a detached
     * list does not receive mute events.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterIfPresent(this);
    }
}
