/*
 * Shows the anchor level-up chat line. bindData handles only type-20 events. It builds a host
 * label, the anchor's processed nickname with a colon, and the formatted level-up text, then sets
 * the line on the message TextView. The label is drawn as a cached anchor icon bitmap and the rest
 * is coloured by room type. A second builder colours the same line with text colours instead of an
 * icon and splits the level text at its placeholder.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.AnchorLevelUp;

//主播升级
public class livingRoomAnchorLevelUpViewHolder extends BaseLivingRoomViewHolder {
    private TextView mTvMsg;
    /**
     * Holds the last built text; the helpers build into a local of the same name.
     */
    private SpannableStringBuilder spannableString;
    /**
     * Reused across binds and redrawn only when missing or recycled.
     */
    private Bitmap mHostIcon;

    public livingRoomAnchorLevelUpViewHolder(Context context, View itemView, int roomType) {
        super(context, itemView, roomType);
        mTvMsg = itemView.findViewById(R.id.tv_msg);
        setTextViewShadow(mTvMsg);
    }

    /**
     * Returns null when the anchor name is empty after processNickname; bindData then leaves the
     * view's previous text in place.
     */
    private SpannableStringBuilder getSpannableContent(AnchorLevelUp anchorLevelUp) {
        String rawAnchorName = ((ITorlaRexApi) FeatureManager.getFeature(ITorlaRexApi.class)).getAnchorName();
        String sAnchorName = processNickname(rawAnchorName);
        if (CommonUtil.isEmpty(sAnchorName)) {
            return null;
        }
        String rawHostName = "[" + ResourceUtils.getString(R.string.living_room_tab_anchor) + "] ";
        String rawLevelUp = ResourceUtils.getString(R.string.levelup_pop);
        sAnchorName = sAnchorName.concat(":");

        // iToLevel fills the levelup_pop template.
        String content = String.format(rawLevelUp, anchorLevelUp.iToLevel);
        content = rawHostName + sAnchorName + content;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);

        if (mHostIcon == null || mHostIcon.isRecycled()) {
            mHostIcon = BitmapUtils.drawableToBitmap(ResourceUtils.getDrawable(R.drawable.room_chat_ic_anchor));
        }
        VerticalImageSpan imageSpan = new VerticalImageSpan(NiMoAppApi.getApplication(), mHostIcon, true);

        int start = rawHostName.length();
        // The image span covers the whole "[label] " prefix, so that text is drawn as the anchor
        // icon.
        spannableString.setSpan(imageSpan, 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // end is just past the colon; a 7-character label "[Host] " and name "Ann:" give the name
        // range 7..11.
        int end = start + sAnchorName.length();
        // Room type 2 gets a cyan name and white body; other rooms use the nickname and system
        // comment colours.
        if (mRoomType == 2) {
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.color_6decff)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.common_text_color_white)), end, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_game_nickname_text)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_game_comment_text_system)), end, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    private SpannableStringBuilder getSpannableShowTypeContent(AnchorLevelUp anchorLevelUp) {
        String rawAnchorName = ((ITorlaRexApi) FeatureManager.getFeature(ITorlaRexApi.class)).getAnchorName();
        String sAnchorName = processNickname(rawAnchorName);
        if (CommonUtil.isEmpty(sAnchorName)) {
            return null;
        }
        String rawHostName = "[" + ResourceUtils.getString(R.string.living_room_tab_anchor) + "] ";
        String rawLevelUp = ResourceUtils.getString(R.string.levelup_pop);
        sAnchorName = sAnchorName.concat(":");

        // percentIndex is the placeholder's position in the template; the formatted level text
        // shares that prefix, so it marks where the level value begins.
        int percentIndex = rawLevelUp.indexOf("%");
        String level = String.format(rawLevelUp, anchorLevelUp.iToLevel);

        String content = rawHostName + sAnchorName + level;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // Here the label is coloured gold instead of being covered by an icon.
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.common_color_ffc000)), 0, rawHostName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int start = rawHostName.length();
        int end = start + sAnchorName.length();
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.color_6decff)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        start = (rawHostName + sAnchorName).length();
        // The body up to the value is white, the value and everything after it gold. Template
        // "reached Lv.%d" gives percentIndex 11, so "reached Lv." is white and the number onward
        // gold.
        end += percentIndex;
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.common_color_ffffff)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        start = (rawHostName + sAnchorName).length() + percentIndex;
        end = spannableString.length();
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.common_color_ffc000)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    @Override
    public void bindData(LivingRoomMessageEvent event) {
        // Other event types are ignored, and only the icon variant is built here.
        if (event.messageType == 20) {
            spannableString = getSpannableContent((AnchorLevelUp) event.getContent());
            if (spannableString != null) {
                mTvMsg.setText(spannableString);
            }
        }
    }

    @Override
    public void setContentTextColor(int color) {
		if (mTvMsg != null) {
			// The argument is a colour resource id, resolved through the holder's context.
			mTvMsg.setTextColor(ResourceUtils.getColor(mContext, color));
		}
    }
}
