/*
 * Shows the message-center list of chat sessions in a RecyclerView, reading every row from an
 * ICenterAdapterDao that holds the list. getItemViewType maps each MsgSession to one of five row
 * kinds, using sentinel lId values and the session's display area and type, and onCreateViewHolder
 * picks the matching holder class. onBindViewHolder first calls the holder's binder to fill the
 * views, then setListener to attach tap, mute, delete and swipe handlers for the same item and
 * position. Taps open other screens through PageFly, and state changes go through
 * MsgCenterNotifyManager. mCurrentSwipeLayout is shared between the swipe callbacks and setData,
 * and today and sdfDate are shared by every binder's time formatting.
 */
package com.dallevex.nimo.im.adapter.center;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.bean.ImUnreadNotification;
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager;
import com.dallevex.nimo.im.reporter.SessionReporter;
import com.dallevex.nimo.im.ui.adapter.center.ICenterAdapterDao;
import com.dallevex.nimo.im.utils.SessionToMsgUtil;
import com.dallevex.nimo.im.utils.TimeUtils;
import com.dallevex.nimo.im.widget.NimoSwipeDeleteLayout;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.MsgSession;

import huya.com.image.manager.ImageLoadManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MessageCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sentinel lId values that mark rows which are not real sessions: the stranger-box summary row
     * and the chat section title. getItemViewType checks them before any display-area rule.
     */
    public static final int CHAT_STRANGER_ID = -998;
    public static final int CHAT_TITLE_ID = -999;
    public static final int HELPER_MESSAGE = -1;
    public static final int SYSTEM_MESSAGE = 0;
    private final LayoutInflater mLayoutInflater;
    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder; these numbers
     * are separate from the session ids above.
     */
    private static final int ITEM_VIEW_TYPE_SYSTEM_SESSION = 0;
    private static final int ITEM_VIEW_TYPE_CHAT_TITLE = 1;
    private static final int ITEM_VIEW_TYPE_CHAT_SESSION = 2;
    private static final int ITEM_VIEW_TYPE_ALL_STRANGER_SESSION = 3;
    private static final int ITEM_VIEW_TYPE_STRANGER_SESSION = 4;
    private Context mContext;
    /**
     * The row whose swipe menu last finished opening; openEnd sets it, and closeEnd and setData
     * clear it.
     */
    private NimoSwipeDeleteLayout mCurrentSwipeLayout;
    private ICenterAdapterDao centerAdapterDao;
    /**
     * Captured once at construction and passed as the reference date for all message-time
     * formatting, so it stays the same for the adapter's whole life.
     */
    private Date today;
    /**
     * Uses the device's default locale; it is handed to TimeUtils.msgTimeFormat together with
     * today.
     */
    private SimpleDateFormat sdfDate;
    /**
     * Passed unchanged as the "display_type" extra to both screens opened from this list.
     */
    private int displayType;

    public MessageCenterAdapter(Context context, ICenterAdapterDao centerAdapterDao, int displayType) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        today = new Date();
        sdfDate = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        this.centerAdapterDao = centerAdapterDao;
        this.displayType = displayType;
    }

    /**
     * Reports a tap on one of the two official sessions: type 1 sends "news_nimo_click" and type 2
     * sends "news_system_click", each with "type" set to "1" when there are unread messages and
     * "2" when there are none. For example, session type 2 with 3 new messages sends
     * news_system_click with type=1; any other session type sends nothing.
     */
    private void nimoMsgCenterReport(int type, int newMessageCount) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> sysMap = new HashMap<>();
        if (type == 1) {//nimo official type
            if (newMessageCount > 0) {
                map.put("type", "1");//有新消息
                DataReportManager.getInstance().reportEvent("news_nimo_click", map);
            } else {
                map.put("type", "2");//没有新消息
                DataReportManager.getInstance().reportEvent("news_nimo_click", map);
            }
        } else if (type == 2) {//System information type
            if (newMessageCount > 0) {
                sysMap.put("type", "1");//有新消息
                DataReportManager.getInstance().reportEvent("news_system_click", sysMap);
            } else {
                sysMap.put("type", "2");//没有新消息
                DataReportManager.getInstance().reportEvent("news_system_click", sysMap);
            }
        }
    }
    /**
     * Sends a click report chosen by session type: type 5 goes to the group-message report, type 3
     * to the direct-message report, and types other than these and the system set produce no
     * report.
     */
    private void reportMsgClick(MsgSession swipeDataBean) {
        // session types 1, 2, 6 and 7 are reported as system messages
        if (swipeDataBean.getISessionType() == 1
                || swipeDataBean.getISessionType() == 2
                || swipeDataBean.getISessionType() == 6
                || swipeDataBean.getISessionType() == 7) {
            Map<String, String> map = new HashMap<>();
            map.put("msgid", String.valueOf(swipeDataBean.lId));
            DataReportManager.getInstance().reportEvent("usr/click/sys-msg", map);
        } else if (swipeDataBean.getISessionType() == 5) {
            SessionReporter.clickGroupMessage(swipeDataBean.lId);
        } else if (swipeDataBean.getISessionType() == 3) {
            SessionReporter.clickDirectMessage(swipeDataBean.lId);
        }
    }

    /**
     * Runs on every bind, so the listeners are replaced each time and capture that bind's item and
     * position. StrangerSessionViewHolder extends ChatSessionViewHolder and therefore takes the
     * first branch too; TitleViewHolder matches neither branch and gets no listeners.
     */
    private void setListener(final RecyclerView.ViewHolder holder, final MsgSession swipeDataBean, final int position) {
        if (holder instanceof SystemSessionViewHolder || holder instanceof ChatSessionViewHolder) {
            BaseSessionViewHolder viewHolder = (BaseSessionViewHolder) holder;
            SessionToMsgUtil.sessionToLMsgId(swipeDataBean);
            SessionToMsgUtil.sessionToLSrcMsgId(swipeDataBean);
            viewHolder.rltContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The badges are cleared on the tapped row at once, before the session screen
                    // opens and before any rebind.
                    viewHolder.tv_nimo_assistant_hot_sum.setText("");
                    viewHolder.tv_nimo_assistant_hot_sum.setVisibility(View.GONE);
                    viewHolder.tv_nimo_sys_info_hot.setVisibility(View.GONE);
                    // Passes the session type, so only types 1 and 2 produce a report here;
                    // reportMsgClick below covers the others.
                    nimoMsgCenterReport(swipeDataBean.iSessionType, swipeDataBean.getINewMsgCount());
                    Bundle bundle = new Bundle();
                    bundle.putInt("display_type", displayType);
                    bundle.putLong("msgSessionLId", swipeDataBean.getLId());
                    bundle.putLong("msgId", 0L);
                    bundle.putString("from", "messagelist");
                    PageFly.flyTo(v.getContext(), "com.dallevex.nimo.im.ui.MessageSessionActivity", bundle);
                    // Emptying vAtMsgIds removes the "@" prefix that ChatSessionViewHolder.binder
                    // draws while this list is non-empty; notifyItemChanged rebinds the row using
                    // the position captured at bind time.
                    if (swipeDataBean.vAtMsgIds != null && swipeDataBean.vAtMsgIds.size() > 0) {
                        swipeDataBean.vAtMsgIds.clear();
                        notifyItemChanged(position);
                    }
                    reportMsgClick(swipeDataBean);
                }
            });
            viewHolder.tv_mute_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe menu closes first so the row is redrawn in its closed state. The
                    // toggle maps 1 to 0 and any other value to 1; the local change, the manager
                    // call and the rebind together update the mute label and icon.
                    viewHolder.swipeLayout.smoothClose();
                    swipeDataBean.iMuteSession = swipeDataBean.iMuteSession == 1 ? 0 : 1;
                    MsgCenterNotifyManager.getInstance().changeSessionMuteStatus(swipeDataBean.getLId(), swipeDataBean.iMuteSession);
                    notifyItemChanged(position);
                    SessionReporter.clickMuteReport(swipeDataBean.getLId(),swipeDataBean.iMuteSession,"chat_slide");
                }
            });
            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read live instead of using the captured one, because earlier
                    // deletions shift the rows below; NO_POSITION means the holder is no longer
                    // laid out, and returning here stops a repeated tap from removing a different
                    // item.
                    int currentPosition = viewHolder.getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The data is removed before notifyItemRemoved so that getItemCount already
                    // matches the new row count when RecyclerView queries it.
                    centerAdapterDao.removeItem(currentPosition);
                    notifyItemRemoved(currentPosition);
                    viewHolder.tv_nimo_assistant_hot_sum.setText("");
                    viewHolder.tv_nimo_assistant_hot_sum.setVisibility(View.GONE);
                    viewHolder.tv_nimo_sys_info_hot.setVisibility(View.GONE);
                    MsgCenterNotifyManager.getInstance().delMsgSession(swipeDataBean.getLId());
                    MsgCenterNotifyManager.getInstance().removeSession(swipeDataBean.getLId());
                    viewHolder.swipeLayout.quickClose();
                    // The callback receives the dao's list as it stands after the removal.
                    if (deleteItemViewClickListener != null) {
                        deleteItemViewClickListener.onDeleteItemViewClick(centerAdapterDao.getData());
                    }
                    // Handles a chat title left with no sessions below it: a title at position 3
                    // in a list of 4 rows is the last row. After removeChatTitleItem, a count of 3
                    // shows the title row really left the data, so position 3 is notified.
                    if (centerAdapterDao.getChatTitlePosition() >= 0
                            && centerAdapterDao.getCount() == centerAdapterDao.getChatTitlePosition() + 1) {
                        int titlePosition = centerAdapterDao.getChatTitlePosition();
                        centerAdapterDao.removeChatTitleItem();
                        // The VIP list keeps its title, so only a title that left the data is
                        // notified.
                        if (centerAdapterDao.getCount() == titlePosition) {
                            notifyItemRemoved(titlePosition);
                        }
                    }
                }
            });

            // Keeps mCurrentSwipeLayout pointing at the open row so setData can close it before
            // replacing the data.
            viewHolder.swipeLayout.setiOnSwipeListener(new NimoSwipeDeleteLayout.IOnSwipeListener() {
                @Override
                public void openStart(NimoSwipeDeleteLayout swipeLayout) {

                }

                @Override
                public void openEnd(NimoSwipeDeleteLayout swipeLayout) {
                    mCurrentSwipeLayout = swipeLayout;
                }

                @Override
                public void closeStart(NimoSwipeDeleteLayout swipeLayout) {

                }

                @Override
                public void closeEnd(NimoSwipeDeleteLayout swipeLayout) {
                    mCurrentSwipeLayout = null;
                }
            });
        }else if(holder instanceof  AllStrangerSessionViewHolder){
            ((BaseSessionViewHolder) holder).rltContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("display_type", displayType);
                    PageFly.flyTo(view.getContext(), "com.dallevex.nimo.im.ui.StrangerMessageCenterActivity", bundle);
                    SessionReporter.clickStrangerBox();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return centerAdapterDao.getCount();
    }

    public int getChatItemCount() {
        return centerAdapterDao.getRealMessageCount();
    }
    /**
     * Sentinel ids are checked first. Because && binds tighter than ||, the system test means
     * display area 1, or display area 3 together with session type 7: area 3 with type 5 therefore
     * falls through to a chat row. Area 2 gives a stranger row, and a null item or any other case
     * gives a chat row.
     */
    @Override
    public int getItemViewType(int position) {
        MsgSession item = centerAdapterDao.getItem(position);
        if (item != null) {
            if (item.getLId() == CHAT_TITLE_ID) {
                return ITEM_VIEW_TYPE_CHAT_TITLE;
            }else if (item.getLId() == CHAT_STRANGER_ID) {
                return ITEM_VIEW_TYPE_ALL_STRANGER_SESSION;
            }
            if (item.iDisplayArea == 1
                    || item.iDisplayArea == 3
                    && item.getISessionType() == 7) {
                return ITEM_VIEW_TYPE_SYSTEM_SESSION;
            }

            if(item.iDisplayArea == 2){
                return ITEM_VIEW_TYPE_STRANGER_SESSION;
            }
        }
        return ITEM_VIEW_TYPE_CHAT_SESSION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every kind except the title inflates the same item layout and differs only in the holder
        // class that binds it; the title row is made non-clickable.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_VIEW_TYPE_CHAT_TITLE) {
            final View mainView = mLayoutInflater.inflate(R.layout.message_center_decoration, parent, false);
            holder = new TitleViewHolder(mainView);
            holder.itemView.setClickable(false);
        } else if (viewType == ITEM_VIEW_TYPE_SYSTEM_SESSION) {
            final View mainView = mLayoutInflater.inflate(R.layout.message_assistant_item, parent, false);
            holder = new SystemSessionViewHolder(mainView);
        }else if (viewType == ITEM_VIEW_TYPE_ALL_STRANGER_SESSION) {
            final View mainView = mLayoutInflater.inflate(R.layout.message_assistant_item, parent, false);
            holder = new AllStrangerSessionViewHolder(mainView);
        }else if (viewType == ITEM_VIEW_TYPE_STRANGER_SESSION) {
            final View mainView = mLayoutInflater.inflate(R.layout.message_assistant_item, parent, false);
            holder = new StrangerSessionViewHolder(mainView);
        } else {
            final View mainView = mLayoutInflater.inflate(R.layout.message_assistant_item, parent, false);
            holder = new ChatSessionViewHolder(mainView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null item leaves the row unbound, with no listeners and no tag. TitleViewHolder is not
        // a BaseSessionViewHolder, so no binder runs for title rows.
        MsgSession item = centerAdapterDao.getItem(position);
        if (item == null) return;
        if (holder instanceof BaseSessionViewHolder)
            ((BaseSessionViewHolder) holder).binder(item, position);
        setListener(holder, item,position);
        holder.itemView.setTag(item);
    }

    /**
     * An open swipe menu is closed quickly before the data changes, because after
     * notifyDataSetChanged that row may be rebound to a different session.
     */
    public void setData(List<MsgSession> msgSessions) {
        if (mCurrentSwipeLayout != null) {
            mCurrentSwipeLayout.quickClose();
            mCurrentSwipeLayout = null;
        }
        centerAdapterDao.saveData(msgSessions);
        notifyDataSetChanged();
    }
    public static class NimoAssistantViewHolder extends RecyclerView.ViewHolder {
        NimoSwipeDeleteLayout swipeLayout;
        RelativeLayout rltContentLayout;
        TextView tv_nimo_assistant_hot_sum;
        TextView tv_nimo_assistant_title;
        TextView tv_nimo_assistant_body;
        TextView tv_nimo_assistant_time;
        TextView tv_mute_btn;
        TextView tv_delete;
        TextView tv_nimo_sys_info_hot;
        ImageView imv_nimo_assistant;
        ImageView imv_official;
        ImageView imv_vip_decoration;
        ImageView iv_mute;

        public NimoAssistantViewHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.message_swipe_layout);
            rltContentLayout = itemView.findViewById(R.id.message_swipe_linear);
            tv_nimo_assistant_hot_sum = itemView.findViewById(R.id.tv_nimo_assistant_hot_sum);
            tv_nimo_assistant_title = itemView.findViewById(R.id.tv_nimo_assistant_title);
            tv_nimo_assistant_body = itemView.findViewById(R.id.tv_nimo_assistant_body);
            tv_nimo_assistant_time = itemView.findViewById(R.id.tv_nimo_assistant_time);
            tv_mute_btn = itemView.findViewById(R.id.assistant_message_center_mute);
            tv_delete = itemView.findViewById(R.id.assistant_message_center_delete);
            tv_nimo_sys_info_hot = itemView.findViewById(R.id.tv_nimo_sys_info_hot);
            imv_nimo_assistant = itemView.findViewById(R.id.imv_nimo_assistant);
            imv_official = itemView.findViewById(R.id.imv_official);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            iv_mute = itemView.findViewById(R.id.iv_mute);
        }
    }
    /**
     * Builds the single summary row for stranger sessions. The preview comes from the dao's
     * stranger list and the badge count from MsgCenterNotifyManager, not from the MsgSession
     * passed in.
     */
    private class AllStrangerSessionViewHolder extends BaseSessionViewHolder{

        public AllStrangerSessionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void binder(MsgSession mSwipeDataBean, int position) {
            // The mute button and icon are hidden because this row has no mute action.
            int defYouLiaoIcon = R.drawable.ic_chat_stranger;
            imv_nimo_assistant.setImageResource(defYouLiaoIcon);
            tv_mute_btn.setVisibility(View.GONE);
            iv_mute.setVisibility(View.INVISIBLE);

                    tv_nimo_assistant_title.setText(mContext.getResources().getString(R.string.im_messagesfromstreager));
                    List<MsgSession> strangerSessions = centerAdapterDao.getStrangerItems();
                    if(strangerSessions.size() > 0){
                        // Only the first stranger session is previewed, shown as "title: content".
                        MsgSession bean = strangerSessions.get(0);
                        String strContent = SessionToMsgUtil.sessionToContent(bean, true);
                        tv_nimo_assistant_body.setText(bean.sTitle+ ": " + strContent);
                        String strMsgTime = "";
                        // A message time of 0 hides the time view instead of formatting it.
                        if (SessionToMsgUtil.sessionToLMsgTime(bean) != 0) {
                            strMsgTime = TimeUtils.msgTimeFormat(today, SessionToMsgUtil.sessionToLMsgTime(bean), sdfDate);
                            tv_nimo_assistant_time.setText(strMsgTime + "");
                            tv_nimo_assistant_time.setVisibility(View.VISIBLE);
                        } else {
                            tv_nimo_assistant_time.setVisibility(View.GONE);
                        }

                        // The badge uses the manager's current unread totals: a null value or
                        // strangerNum of 0 hides it, and 7 shows "7" while 150 shows "99+".
                        ImUnreadNotification im = MsgCenterNotifyManager.getInstance().showUnreadNum.getValue();
                        if(im != null){
                            if(im.strangerNum > 0){
                                tv_nimo_assistant_hot_sum.setVisibility(View.VISIBLE);
                                tv_nimo_assistant_hot_sum.setText(im.strangerNum > 99 ? "99+" : ""+im.strangerNum);
                            }else{
                                tv_nimo_assistant_hot_sum.setVisibility(View.GONE);
                            }
                        }else{
                            tv_nimo_assistant_hot_sum.setVisibility(View.GONE);
                        }
                    }else{
                        // With no stranger sessions the body is cleared and the time and badge are
                        // hidden, so a recycled row keeps no old preview.
                        tv_nimo_assistant_hot_sum.setVisibility(View.GONE);
                        tv_nimo_assistant_body.setText("");
                        tv_nimo_assistant_time.setVisibility(View.GONE);
                    }
            tv_nimo_sys_info_hot.setVisibility(View.GONE);
            // Swiping is turned off, so the mute and delete buttons can't be revealed on this row;
            // the show report is sent on every bind.
            swipeLayout.setSwipeEnable(false);
            SessionReporter.showStrangerBox();

        }
    }
    /**
     * Non-static so that the binders can use the adapter's context, dao, today and sdfDate. The
     * constructor looks up the child views that all non-title rows share, since they inflate the
     * same layout.
     */
    private abstract class BaseSessionViewHolder extends RecyclerView.ViewHolder {
        public NimoSwipeDeleteLayout swipeLayout;
        public RelativeLayout rltContentLayout;
        public TextView tv_nimo_assistant_hot_sum;
        public TextView tv_nimo_assistant_title;
        public TextView tv_nimo_assistant_body;
        public TextView tv_nimo_assistant_time;
        public TextView tv_mute_btn;
        public TextView tv_delete;
        public TextView tv_nimo_sys_info_hot;
        public ImageView imv_nimo_assistant;
        public ImageView imv_official;
        public ImageView imv_vip_decoration;
        public ImageView iv_mute;

        public BaseSessionViewHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.message_swipe_layout);
            rltContentLayout = itemView.findViewById(R.id.message_swipe_linear);
            tv_nimo_assistant_hot_sum = itemView.findViewById(R.id.tv_nimo_assistant_hot_sum);
            tv_nimo_assistant_title = itemView.findViewById(R.id.tv_nimo_assistant_title);
            tv_nimo_assistant_body = itemView.findViewById(R.id.tv_nimo_assistant_body);
            tv_nimo_assistant_time = itemView.findViewById(R.id.tv_nimo_assistant_time);
            tv_mute_btn = itemView.findViewById(R.id.assistant_message_center_mute);
            tv_delete = itemView.findViewById(R.id.assistant_message_center_delete);
            tv_nimo_sys_info_hot = itemView.findViewById(R.id.tv_nimo_sys_info_hot);
            imv_nimo_assistant = itemView.findViewById(R.id.imv_nimo_assistant);
            imv_official = itemView.findViewById(R.id.imv_official);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            iv_mute = itemView.findViewById(R.id.iv_mute);
        }
        /**
         * Called by onBindViewHolder before setListener. Because holders are recycled across rows,
         * each binder sets both the shown and hidden state of every view it touches.
         */
        public abstract void binder(MsgSession mSwipeDataBean, int position);
    }

    private class ChatSessionViewHolder extends BaseSessionViewHolder{

        public ChatSessionViewHolder(View itemView) {
            super(itemView);
        }
        /**
         * Binds direct, group, official-account (type 8) and stranger sessions alike.
         */
        @Override
        public void binder(MsgSession mSwipeDataBean, int position) {
            // session type 5 is a group chat
            boolean isGroup = mSwipeDataBean.getISessionType() == 5;
            // 群聊用群聊默认图
            int defYouLiaoIcon = isGroup ? R.drawable.place_holder_group_chat : R.drawable.place_holder_avatar_circle;
            // With no picture URL the placeholder is set directly; otherwise the same placeholder
            // covers loading and error.
            if (TextUtils.isEmpty(mSwipeDataBean.sPic)) {
                imv_nimo_assistant.setImageResource(defYouLiaoIcon);
            } else {
                ImageLoadManager.getInstance().with(mContext).url(mSwipeDataBean.sPic).asCircle().placeHolder(defYouLiaoIcon).error(defYouLiaoIcon).into(imv_nimo_assistant);
            }
            tv_nimo_assistant_title.setText(mSwipeDataBean.sTitle);
            // Type 8 gets an end drawable on the title; the else branch clears it so a recycled
            // row doesn't keep it.
            if (mSwipeDataBean.getISessionType() == 8) {
                tv_nimo_assistant_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_im_nimotv, 0);
            } else {
                tv_nimo_assistant_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            String strContent = SessionToMsgUtil.sessionToContent(mSwipeDataBean, true);
            String text;

            // The "@" prefix is shown only when there are pending @-mentions and this session is
            // not the one the manager reports as currently open. Only the prefix is coloured: a
            // 5-character resource string gives a 8-character prefix, so the span covers 0 to 8.
            if (mSwipeDataBean.vAtMsgIds != null && mSwipeDataBean.vAtMsgIds.size() > 0 && MsgCenterNotifyManager.getInstance().getCurrentSessionId() != mSwipeDataBean.lId) {
                String atStr = mContext.getResources().getString(R.string.groupchat_session_atyou_android);
                atStr = "[@" + atStr+ "]";
                text = atStr + strContent;
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.im_at_nickname));
                builder.setSpan(redSpan, 0, atStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                tv_nimo_assistant_body.setText(builder);
            } else {
                tv_nimo_assistant_body.setText(strContent);
            }

            // Levels above 5 are clamped, and the clamp is written back into the session object;
            // level 7 becomes 5 and looks up "NobleVIP_5". A cached bitmap that is missing or
            // recycled falls back to loading the level's URL.
            if (mSwipeDataBean.iRoyalLevel > 0) {
                if(mSwipeDataBean.iRoyalLevel > 5){
                    mSwipeDataBean.iRoyalLevel = 5;
                }
                Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + mSwipeDataBean.iRoyalLevel);
                if (bitmap != null && !bitmap.isRecycled()) {
                    imv_vip_decoration.setImageBitmap(bitmap);
                } else {
                    String vipIconUrl = NobleVipStyleUtil.getNobleVipDecorationUrl().get(mSwipeDataBean.iRoyalLevel);
                    ImageLoadManager.getInstance().with(mContext).url(vipIconUrl).asCircle().into(imv_vip_decoration);
                }
                imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                imv_vip_decoration.setVisibility(View.GONE);
            }

            // Type 8 rows hide the mute controls and disable swiping, so they can be neither muted
            // nor deleted from the list.
            if (mSwipeDataBean.getISessionType() == 8) {
                tv_mute_btn.setVisibility(View.GONE);
                iv_mute.setVisibility(View.INVISIBLE);
                swipeLayout.setSwipeEnable(false);
            } else {
                // The button label offers the opposite of the current mute state, and the mute
                // icon is visible only while muted.
                if (mSwipeDataBean.iMuteSession == 1) {
                    tv_mute_btn.setText(mContext.getResources().getString(R.string.message_unmute));
                } else {
                    tv_mute_btn.setText(mContext.getResources().getString(R.string.message_mute));
                }
                tv_mute_btn.setVisibility(View.VISIBLE);
                iv_mute.setVisibility(mSwipeDataBean.iMuteSession == 1 ? View.VISIBLE : View.INVISIBLE);
                swipeLayout.setSwipeEnable(true);
            }

            // A muted session shows only the dot; an unmuted one shows the count, capped at "99+".
            // For 120 unread the text is "99+" with a start margin of dp40, and for 8 it is "8"
            // with dp44.
            if (mSwipeDataBean.getINewMsgCount() > 0) {
                if (mSwipeDataBean.getIMuteSession() == 1) {
                    tv_nimo_sys_info_hot.setVisibility(View.VISIBLE);
                    tv_nimo_assistant_hot_sum.setVisibility(View.GONE);
                } else {
                    tv_nimo_sys_info_hot.setVisibility(View.GONE);
                    tv_nimo_assistant_hot_sum.setVisibility(View.VISIBLE);
                    tv_nimo_assistant_hot_sum.setText(mSwipeDataBean.getINewMsgCount() > 99 ? "99+" : ""+mSwipeDataBean.getINewMsgCount());
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_nimo_assistant_hot_sum.getLayoutParams();
                    layoutParams.setMarginStart((int) ResourceUtils.getDimen(itemView.getContext(), mSwipeDataBean.getINewMsgCount() > 99 ? R.dimen.dp40 : R.dimen.dp44));
                }
            } else {
                tv_nimo_assistant_hot_sum.setVisibility(View.GONE);
                tv_nimo_sys_info_hot.setVisibility(View.GONE);
            }

            // A message time of 0 hides the time view; any other value is formatted against today
            // with sdfDate.
            String strMsgTime = "";
            if (SessionToMsgUtil.sessionToLMsgTime(mSwipeDataBean) != 0) {
                strMsgTime = TimeUtils.msgTimeFormat(today, SessionToMsgUtil.sessionToLMsgTime(mSwipeDataBean), sdfDate);
                tv_nimo_assistant_time.setText(strMsgTime + "");
                tv_nimo_assistant_time.setVisibility(View.VISIBLE);
            } else {
                tv_nimo_assistant_time.setVisibility(View.GONE);
            }
            // The show report is sent on every bind, including rebinds after scrolling or
            // notifyItemChanged.
            if(isGroup){
                SessionReporter.showGroupMessage(mSwipeDataBean.lId);
            }else{
                SessionReporter.showDirectMessage(mSwipeDataBean.lId);
            }

        }
    }

    /**
     * Binds and listens exactly like a chat row, through binder inheritance and the instanceof
     * ChatSessionViewHolder test in setListener; the separate class gives display area 2 its own
     * view type.
     */
    private class StrangerSessionViewHolder extends ChatSessionViewHolder{

        public StrangerSessionViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds the official and system rows chosen by getItemViewType, picking a default icon by
     * session type.
     */
    private class SystemSessionViewHolder extends BaseSessionViewHolder{

        public SystemSessionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void binder(MsgSession mSwipeDataBean, int position) {
            int defBigVIcon = R.drawable.place_holder_avatar_circle;
            if (mSwipeDataBean.getISessionType() == 1) {
                defBigVIcon = R.drawable.nimo_assistant_pic;
            } else if (mSwipeDataBean.getISessionType() == 2 || mSwipeDataBean.getISessionType() == 7) {
                defBigVIcon = R.drawable.system_information_pic;
            } else if (mSwipeDataBean.getISessionType() == 6) {
                defBigVIcon = R.drawable.nimo_streamer_pic;
            }else if(mSwipeDataBean.getLId() == CHAT_STRANGER_ID){
                defBigVIcon = R.drawable.ic_chat_stranger;
            }

            if (TextUtils.isEmpty(mSwipeDataBean.sPic)) {
                imv_nimo_assistant.setImageResource(defBigVIcon);
            } else {
                ImageLoadManager.getInstance().with(mContext).url(mSwipeDataBean.sPic).asCircle().placeHolder(defBigVIcon).error(defBigVIcon).into(imv_nimo_assistant);
            }
            tv_nimo_assistant_title.setText(mSwipeDataBean.sTitle);
            // Unlike chat rows, the content is built with the flag set to false, and no "@" prefix
            // or unread count is drawn.
            String strContent = SessionToMsgUtil.sessionToContent(mSwipeDataBean, false);
            tv_nimo_assistant_body.setText(strContent);
            tv_mute_btn.setVisibility(View.GONE);
            iv_mute.setVisibility(View.GONE);
            // Any unread count shows only the dot; the number badge stays hidden.
            if (mSwipeDataBean.getINewMsgCount() > 0) {
                tv_nimo_sys_info_hot.setVisibility(View.VISIBLE);
            } else {
                tv_nimo_sys_info_hot.setVisibility(View.GONE);
            }
            tv_nimo_assistant_hot_sum.setVisibility(View.GONE);

            String strMsgTime = "";
            if (SessionToMsgUtil.sessionToLMsgTime(mSwipeDataBean) != 0) {
                strMsgTime = TimeUtils.msgTimeFormat(today, SessionToMsgUtil.sessionToLMsgTime(mSwipeDataBean), sdfDate);
                tv_nimo_assistant_time.setText(strMsgTime + "");
                tv_nimo_assistant_time.setVisibility(View.VISIBLE);
            } else {
                tv_nimo_assistant_time.setVisibility(View.GONE);
            }

            // Swiping stays enabled, so delete can still be reached even though the mute button is
            // hidden.
            swipeLayout.setSwipeEnable(true);
            // The show report covers the same session types that reportMsgClick reports as system
            // messages.
            if (mSwipeDataBean.getISessionType() == 1
                    || mSwipeDataBean.getISessionType() == 2
                    || mSwipeDataBean.getISessionType() == 6
                    || mSwipeDataBean.getISessionType() == 7) {
                Map<String, String> map = new HashMap<>();
                map.put("msgid", String.valueOf(mSwipeDataBean.lId));
                DataReportManager.getInstance().reportEvent("sys/show/sys-msg", map);
            }
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView txt_chat_decoration;

        public TitleViewHolder(View itemView) {
            super(itemView);
            txt_chat_decoration = itemView.findViewById(R.id.txt_chat_decoration);
        }
    }

    /**
     * Optional; when it is null, deleting a row sends no callback.
     */
    private OnDeleteItemViewClickListener deleteItemViewClickListener;

    public void setOnDeleteItemViewClickListener(OnDeleteItemViewClickListener listener) {
        deleteItemViewClickListener = listener;
    }

    public interface OnDeleteItemViewClickListener {
        void onDeleteItemViewClick(List<MsgSession> list);
    }

    /**
     * Scans rows in order for the first whose lId equals the response's group id, copies in the
     * new title and rebinds only that row. With no match nothing changes.
     */
    public void updateGroupInfo(GetMsgGroupInfoRsp response) {
        for (int i = 0; i < centerAdapterDao.getCount(); i++) {
            MsgSession item = centerAdapterDao.getItem(i);
            if (item != null && item.getLId() == response.getLMsgGroupId()) {
                item.setSTitle(response.getSTitle());
                notifyItemChanged(i);
                break;
            }
        }
    }

}
