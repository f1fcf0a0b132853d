/*
 * Static helpers that bind the different ViewerMessage kinds to the live-room chat views. Most of
 * them return early when the TextView is null, and some also return when the message has no
 * prebuilt spanned text. Otherwise they set that text, enable link taps when asked, and turn off
 * long-click. Plain system-style rows instead get up to 100 lines with 1dp of extra line spacing.
 * The chat overload that takes a container does more work: it handles the gift-reply row, the kiss
 * and pat action areas, the avatar and its frame, and the bubble background. The enter-room
 * variants color their container and text from strings on the message, falling back to a default
 * rounded background and white text.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendKissEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendPatEvent;
import com.dallevex.nimogameassist.manager.SreManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.utils.extension.OnDebounceClickListener;
import com.dallevex.nimogameassist.utils.ninepatch.NinePatchHelper;

import java.util.HashMap;

public class MessageHelper {
    private final static int COLOR_SYSTEM_TEXT = Color.argb(0xff, 255, 178, 255);

    /**
     * No view or no spanned text leaves the row untouched. isClick only adds LinkMovementMethod so
     * clickable spans in the text respond to taps. Long-click is disabled on every successful
     * bind.
     */
    public static void appendThirdMessage(ViewerMessage.ThirdMessage message, TextView messageTV, boolean isClick) {
        if (null == messageTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }

        messageTV.setText(message.spanned);

        if (isClick) {
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        }

        messageTV.setLongClickable(false);
    }

    public static void appendDiveriosnMessage(ViewerMessage.DiveriosnMessage message, TextView messageTV, boolean isClick) {
        if (null == messageTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }

        messageTV.setText(message.spanned);

        if (isClick) {
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        }

        messageTV.setLongClickable(false);
    }

    public static void appendChatMessage(ViewerMessage.ChatMessage message, TextView messageTV, boolean isClick) {
        if (null == messageTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }

        messageTV.setText(message.spanned);

        if (isClick) {
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        }

        messageTV.setLongClickable(false);
    }

    /**
     * Binds one chat row. messageContainer is used with findViewById without a null check, so
     * callers must pass a non-null container. Because rows may be reused, every branch sets
     * visibility, background and compound drawables explicitly rather than relying on the view's
     * previous state.
     */
    public static void appendChatMessage(ViewerMessage.ChatMessage message, View messageContainer, TextView messageTV, TextView contentTV, boolean isClick, ImageView ivAvatar, ImageView ivAvatarDecorate, int position) {
        if (null == messageTV || null == contentTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }
        // When iIsInterGift is 1, the nickname and the content go into two separate TextViews, and
        // the content view gets a leading icon. Any other value hides contentTV and puts the whole
        // message span into messageTV.
        if (message.iIsInterGift == 1) {
            // 国际回礼
            messageTV.setText(message.mNicknameSpan);
            // The border appears only when the remote integer "inter_gift_open" is 1; its default
            // of 0, or any other value, passes resource 0, which clears the background.
            contentTV.setBackgroundResource(SreManager.getInstance().getInteger("inter_gift_open", 0) == 1 ? R.drawable.br_inter_gift_border : 0);
            contentTV.setVisibility(View.VISIBLE);
            contentTV.setText(message.mContentSourceSpan);
            Drawable drawable = App.getResources().getDrawable(R.drawable.br_ic_message_eag);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//主要代码 使得不会显示为1个像素
            contentTV.setCompoundDrawablesRelative(drawable, null, null, null);//给一个drawable的资源给文字设置方向&左 上 右 下分别是哪个方向
            // Puts 2dp, converted to pixels, between the icon and the content text.
            contentTV.setCompoundDrawablePadding(ViewUtil.dip2px(App.get(), 2f));
        } else {
            contentTV.setVisibility(View.GONE);
            // Clears any drawables left on messageTV by an earlier bind of the same view.
            messageTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            messageTV.setText(message.getMessageSpanned());
        }

        ViewGroup function_layout = messageContainer.findViewById(R.id.function_layout);
        ViewGroup send_pat_layout = messageContainer.findViewById(R.id.send_pat_layout);
        ViewGroup kiss_layout = messageContainer.findViewById(R.id.kiss_layout);

        // The kiss branch is checked first, so a message with both iIsSendKiss and iIsSendPat
        // equal to 1 shows only the kiss action. Each branch sets its own container background and
        // passes a type (2 kiss, 3 pat, 1 neither) to showFunctionLayout.
        if (message.iIsSendKiss == 1) {
            KLog.info("MessageHelper appendChatMessage message.iIsSendKiss: " + message.iIsSendKiss
                    + ", message.iIsSendKissRsp: " + message.iIsSendKissRsp);
            messageContainer.setBackgroundResource(R.drawable.bg_700313_conrner_8_bg);
            showFunctionLayout(2, function_layout, send_pat_layout, kiss_layout);
            if (kiss_layout != null) {
                kiss_layout.setVisibility(View.VISIBLE);
                // The debounce argument of 1000 limits how often a tap can post the kiss event.
                // The event carries the current user's id and the message sender's uid.
                kiss_layout.setOnClickListener(new OnDebounceClickListener(1000) {
                    @Override
                    public void onRealClick(View v) {
                        EventBusUtil.post(new LiveSendKissEvent(UserMgr.getInstance().getUserUdbId(), message.mUid));
                    }
                });
            }
        } else if (message.iIsSendPat == 1) {
            KLog.info("MessageHelper appendChatMessage message.iIsSendPat: " + message.iIsSendPat);
            messageContainer.setBackgroundResource(R.drawable.bg_99279954_corner_8_bg);
            showFunctionLayout(3, function_layout, send_pat_layout, kiss_layout);
            if (send_pat_layout != null) {
                send_pat_layout.setVisibility(View.VISIBLE);
                send_pat_layout.setOnClickListener(new OnDebounceClickListener(1000) {
                    @Override
                    public void onRealClick(View v) {
                        // Posts the pat event with the current user's id, the sender's uid and the
                        // message's sendPatReason.
                        if (message != null)
                            EventBusUtil.post(new LiveSendPatEvent(UserMgr.getInstance().getUserUdbId(), message.mUid, message.sendPatReason));
                    }
                });
            }
        } else {
            // An ordinary message resets to the default rounded background and hides the whole
            // action area, so a reused row does not keep a kiss or pat style.
            messageContainer.setBackgroundResource(R.drawable.br_33000000_corner8_bg);
            showFunctionLayout(1, function_layout, send_pat_layout, kiss_layout);
        }

        if (isClick) {
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A tap on the avatar posts a user-name click event built from the sender's uid, nickname
        // and manager flag. For kiss messages it also reports a statistics event with target_uid
        // set to the sender's uid.
        if (null != ivAvatar) {
            PicassoUtils.loadMsgImage(message.mAvatar, ivAvatar, false);
            ivAvatar.setOnClickListener(new OnDebounceClickListener(500) {
                @Override
                public void onRealClick(View v) {
                    EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(message.mUid, message.mUid, message.mNickname, message.isRoomManager(), 5));
                    if (message.iIsSendKiss == 1) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("target_uid", String.valueOf(message.mUid));
                        StatisticsEvent.reportPropEventNew(NLoginApi.getUdbId(),
                                "click/target_highvalue_guide", map);
                    }
                }
            });
        }

        if (null != ivAvatarDecorate) {

            // A missing frame object or an empty dynamic frame URL clears the image, so a reused
            // row does not show the previous sender's frame.
            if (null != message.tAvatarBox && !TextUtils.isEmpty(message.tAvatarBox.sDynamicAvatarBoxUrl)) {
                PicassoUtils.loadNormalImage2(message.tAvatarBox.sDynamicAvatarBoxUrl, ivAvatarDecorate, 0);
            } else {
                ivAvatarDecorate.setImageBitmap(null);
            }
        }

        // The say-hello statistics event is reported on every bind of such a message, not just the
        // first time it appears.
        if (message.iIsSayHello == 1) {
            StatisticsEvent.reportNormalEventNew(NLoginApi.getUdbId(), "sys/show/sayhi_response", "");
        }

        // This runs after the earlier setBackgroundResource call, so it is the last background
        // step of the bind. It is skipped when the URL is empty, which leaves the branch
        // background in place.
        if (messageContainer != null && !TextUtils.isEmpty(message.bubbleBackgroundUrl)) {
            NinePatchHelper.loadNinePatchUrl(message.bubbleBackgroundUrl, messageContainer);
        }
    }

    /**
     * Changes visibility only when all three groups are non-null; if any is missing, nothing is
     * changed. Type 1 hides the whole action area, type 2 shows it with only the kiss area, and
     * type 3 shows it with only the pat area. Any other value leaves the views as they were.
     */
    private static void showFunctionLayout(int type, ViewGroup function_layout, ViewGroup send_pat_layout, ViewGroup kiss_layout) {
        if (function_layout != null && kiss_layout != null && send_pat_layout != null) {
            if (type == 1) {
                function_layout.setVisibility(View.GONE);
            } else if (type == 2) {
                function_layout.setVisibility(View.VISIBLE);
                kiss_layout.setVisibility(View.VISIBLE);
                send_pat_layout.setVisibility(View.GONE);
            } else if (type == 3) {
                function_layout.setVisibility(View.VISIBLE);
                kiss_layout.setVisibility(View.GONE);
                send_pat_layout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Unlike the chat binders, a null spanned still applies the line settings and keeps whatever
     * text the view already had. The line spacing adds 1dp, converted to pixels with the display
     * metrics, with a multiplier of 1.0.
     */
    public static void appendSystemMessage(ViewerMessage.SystemMessage message, TextView textView) {
        if (null == textView) {
            return;
        }


        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        if (null != message.spanned) {
            textView.setText(message.spanned);
        }

    }

    /**
     * Background: an empty color string or one that cannot be parsed falls back to
     * br_33000000_corner8_bg. A valid string such as "#80000000" becomes a PaintDrawable with
     * br_dp8 corners. The text color falls back to br_common_white in the same two cases.
     */
    public static void appendEnterRoomMessage(ViewerMessage.EnterRoomMessage message, TextView textView, ViewGroup container) {
        if (null == textView) {
            return;
        }

        if (null == message.spanned) {
            return;
        }

        if (container != null) {
            if (!TextUtils.isEmpty(message.mBackgroundColor)) {
                Drawable drawable = getColorDrawable(message.mBackgroundColor);
                if (drawable != null) {
                    container.setBackground(drawable);
                } else {
                    container.setBackgroundResource(R.drawable.br_33000000_corner8_bg);
                }
            } else {
                container.setBackgroundResource(R.drawable.br_33000000_corner8_bg);
            }
        }
        if (!TextUtils.isEmpty(message.mTextColor)) {
            textView.setTextColor(getTextColor(message.mTextColor));
        } else {
            textView.setTextColor(App.get().getResources().getColor(R.color.br_common_white));
        }

        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        textView.setText(message.spanned);
    }

    /**
     * Color.parseColor throws on strings it cannot read, for example "red1"; that case is caught
     * here and returns the common white color instead.
     */
    private static int getTextColor(String mTextColor) {
        try {
            return Color.parseColor(mTextColor);
        } catch (Exception e) {
            return App.get().getResources().getColor(R.color.br_common_white);
        }
    }

    /**
     * Returns null instead of throwing when the color string cannot be parsed, which tells callers
     * to use the default background resource.
     */
    private static Drawable getColorDrawable(String mBackgroundColor) {
        try {
            PaintDrawable shape = new PaintDrawable(Color.parseColor(mBackgroundColor));
            shape.setCornerRadius(App.get().getResources().getDimension(R.dimen.br_dp8));
            return shape;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same background, text color and line rules as appendEnterRoomMessage, applied to the
     * anonymous message type.
     */
    public static void appendAnonymousEnterRoomMessage(ViewerMessage.AnonymousEnterRoomMessage message, TextView textView, ViewGroup container) {
        if (null == textView) {
            return;
        }

        if (null == message.spanned) {
            return;
        }

        if (container != null) {
            if (!TextUtils.isEmpty(message.mBackgroundColor)) {
                Drawable drawable = getColorDrawable(message.mBackgroundColor);
                if (drawable != null) {
                    container.setBackground(drawable);
                } else {
                    container.setBackgroundResource(R.drawable.br_33000000_corner8_bg);
                }
            } else {
                container.setBackgroundResource(R.drawable.br_33000000_corner8_bg);
            }
        }
        if (!TextUtils.isEmpty(message.mTextColor)) {
            textView.setTextColor(getTextColor(message.mTextColor));
        } else {
            textView.setTextColor(App.get().getResources().getColor(R.color.br_common_white));
        }

        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        textView.setText(message.spanned);
    }

    /**
     * The count and combo are appended after the spanned text. For example, a count of 3 and a
     * combo of 5 give "...× 3 Combo 5". A combo of 1 or less adds nothing, and there is no space
     * before "×". Link taps are enabled regardless of any flag.
     */
    public static void appendPropMessage(ViewerMessage.PropMessage message, TextView messageTV) {
        if (null == messageTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }
        messageTV.setText(message.spanned);
        messageTV.append("× " + message.mCount);
        if (message.mCombo > 1) {
            messageTV.append(" Combo " + message.mCombo);
        }
        messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        messageTV.setLongClickable(false);


    }

    /**
     * The rank, share, manager, five-minute and level-up binders below all follow the
     * appendSystemMessage pattern: the line settings are applied first, and the text is set only
     * when spanned is non-null.
     */
    public static void appendRankMessage(ViewerMessage.RankTopMessage message, TextView textView) {
        if (null == textView) {
            return;
        }

        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        if (null != message.spanned) {
            textView.setText(message.spanned);
        }

    }

    public static void appenShareRoom(ViewerMessage.ShareRoomMessage message, TextView textView) {
        if (null == textView) {
            return;
        }

        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        if (null != message.spanned) {
            textView.setText(message.spanned);
        }

    }

    public static void appendManagerMessage(ViewerMessage.RoomManagerMessage message, TextView textView) {
        if (null == textView) {
            return;
        }

        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        if (null != message.spanned) {
            textView.setText(message.spanned);
        }

    }

    public static void appendFiveMinMessage(ViewerMessage.FiveMinMessage message, TextView textView) {
        if (null == textView) {
            return;
        }

        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        if (null != message.spanned) {
            textView.setText(message.spanned);
        }
    }

    public static void appendLevelUpMessage(ViewerMessage.LevelUpTipsMessage message, TextView textView) {
        if (null == textView) {
            return;
        }

        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        if (null != message.spanned) {
            textView.setText(message.spanned);
        }

    }

    /**
     * Same line settings as the system binders, plus optional link taps and disabled long-click.
     * The line settings are applied even when the spanned text is null.
     */
    public static void appendNormalMessage(ViewerMessage.Message message, TextView textView, boolean isClick) {
        if (null == textView) {
            return;
        }

        textView.setMaxLines(100);
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, App.getResources().getDisplayMetrics()), 1.0f);
        if (null != message.spanned) {
            textView.setText(message.spanned);
        }

        if (isClick) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setLongClickable(false);
    }

    public static void appendRichTextMessage(ViewerMessage.RichTextMessage message, TextView messageTV, boolean isClick) {
        if (null == messageTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }
        messageTV.setText(message.spanned);

        if (isClick) {
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        }

        messageTV.setLongClickable(false);
    }

    public static void appendSystemNoticeMessage(ViewerMessage.SystemNoticeMessage message, TextView messageTV, boolean isClick) {
        if (null == messageTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }
        // Removes the line limit so a long notice is never cut off, unlike the 100-line cap used
        // by the other system-style rows.
        messageTV.setMaxLines(Integer.MAX_VALUE);
        messageTV.setText(message.spanned);

        if (isClick) {
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        }

        messageTV.setLongClickable(false);


    }

    public static void appendRoyalGuideMessage(ViewerMessage.RoyalGuideMessage message, TextView messageTV, boolean isClick) {
        if (null == messageTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }

        messageTV.setText(message.spanned);

        if (isClick) {
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        }

        messageTV.setLongClickable(false);
    }

    public static void appendNobelJoinRecommendMessage(ViewerMessage.NobelJoinRecommendMessage message, TextView messageTV, boolean isClick) {
        if (null == messageTV) {
            return;
        }

        if (null == message.spanned) {
            return;
        }

        messageTV.setText(message.spanned);

        if (isClick) {
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
        }

        messageTV.setLongClickable(false);
    }
}
