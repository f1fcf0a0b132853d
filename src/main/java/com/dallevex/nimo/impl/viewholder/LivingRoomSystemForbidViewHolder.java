/*
 * Shows mute notices for message types 8 and 9 as a single system-info line. The ChatForbidBean
 * content selects one of four TimeUtils messages: voice-block texts for type 9 and chat-forbid
 * texts for type 8. Each pair is split by whether the anchor or a room manager issued the block,
 * and the manager variants also name the operator. The chosen text goes into the system_info
 * template, which is passed to handleSysIconMsg with the template's placeholder offset.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.notice.ChatForbidBean;
import com.dallevex.nimo.impl.util.TimeUtils;
import com.dallevex.nimo.utils.ResourceUtils;

public class LivingRoomSystemForbidViewHolder extends BaseLivingRoomViewHolder {
    private TextView mTvInfo;

    public LivingRoomSystemForbidViewHolder(Context context, View parent, int resId) {
        super(context, parent, resId);
        mTvInfo = parent.findViewById(R.id.tv_info);
        setTextViewShadow(mTvInfo);
    }

    private void setText(String text) {
        String info = ResourceUtils.getString(R.string.system_info);
        String format = String.format(info, text);
        // The offset is the first % in the unformatted template. It matches the inserted text's
        // start only if nothing before the placeholder changes length; for example, "System: %s"
        // gives 8.
        int infoIndex = info.indexOf("%");
        SpannableStringBuilder spannableString = new SpannableStringBuilder(format);
        handleSysIconMsg(infoIndex, spannableString);
        mTvInfo.setText(spannableString);
    }

    @Override
    public void bindData(LivingRoomMessageEvent msg) {
        // Other types are ignored and the prior text stays. There is no catch here, so a
        // non-ChatForbidBean content throws to the caller.
        if (msg.messageType == 8 || msg.messageType == 9) {
            ChatForbidBean forbidBean = (ChatForbidBean) msg.getContent();
            String forbidNick = processNickname(forbidBean.getForbidNick());
            String forbidOperatorNick = processNickname(forbidBean.getForbidOperatorNick());
            // The duration is narrowed to int for the TimeUtils calls.
            int forbidTime = (int) forbidBean.getForbidTime();
            // Type 9 picks the voice-block messages and type 8 the forbid messages; within each,
            // an anchor-issued block omits the operator nickname.
            String sForbidMsg = msg.messageType == 9
                    ?
                    forbidBean.isForbidByAnchor()
                            ? TimeUtils.voiceBlockMsg(forbidTime, forbidNick)
                            : TimeUtils.voiceBlockByRoomManager(forbidTime, forbidNick, forbidOperatorNick)
                    :
                    forbidBean.isForbidByAnchor()
                            ? TimeUtils.forbidUserMsg(forbidTime, forbidNick)
                            : TimeUtils.forbidUserMsgByRoomManager(forbidTime, forbidNick, forbidOperatorNick)
                    ;
            setText(sForbidMsg);
        }
    }

    @Override
    public void setContentTextColor(int resId) {
        if (mTvInfo != null) {
            mTvInfo.setTextColor(ResourceUtils.getColor(mContext, resId));
        }
    }
}
