/*
 * Static binders that copy a message's prebuilt spanned text into a TextView and style it; each
 * binder takes one message type. One group returns early on a null view or null span, then sets
 * the text, may install LinkMovementMethod and turns long-click off. The other group sets a
 * 100-line cap and 1dp extra line spacing, and keeps the old text when the span is null. The badge
 * binders turn color strings into a background and a text color through createBadgeBackground and
 * parseColorOrDefault. bindChatMessage switches its kiss and pat panels through
 * applyLayoutVisibility.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.analytics.EventTracker;
import app.log2.Logger2;
import app.image.ninepatch.NinePatchLoader;
import app.widget.DebouncedClickListener;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendKissEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendPatEvent;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.AvatarBox;

import java.util.HashMap;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

public class MessageViewHelper {
    private final static int highlightColor = Color.argb(255, 255, 178, 255);


    /**
     * When the span is null the view is left untouched. The caller's flag, not
     * message.allowMovementMethod, decides whether links respond to taps. Long-click is disabled
     * on every completed bind.
     */
    public static void bindSimpleText(SimpleTextMessage message, TextView view, boolean allowMovementMethod) {
        if (view == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        view.setText(spanned);
        if (allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }


    /**
     * Unlike bindSimpleText, a null span does not stop the method. The line cap, spacing, movement
     * method and long-click setting are still applied, and the view keeps whatever text it already
     * had.
     */
    public static void bindBaseMessage(PublicMessage message, TextView view, boolean allowMovementMethod){
        if (view == null) {
            return;
        }
        // Converts 1dp to pixels with the current display density; on a 3.0-density screen this
        // gives 3px. setLineSpacing adds this between lines with multiplier 1, so the normal line
        // height is otherwise unchanged.
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        // Sets a fixed cap of 100 lines, which replaces any smaller cap already on the view.
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);
        Spanned spanned = message.spanned;
        if (spanned != null) {
            view.setText(spanned);
        }
        if (allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }

    /**
     * Applies the same line settings as bindBaseMessage but never touches the movement method or
     * long-click, so those keep the view's current state. A null span leaves the old text in
     * place.
     */
    public static void bindTitledText(TitledTextMessage message, TextView view) {
        if (view == null) {
            return;
        }
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);
        Spanned spanned = message.spanned;
        if (spanned != null) {
            view.setText(spanned);
        }
    }


    /**
     * Has the same effect as bindTitledText, for a LabeledTextMessage.
     */
    public static void bindLabeledText(LabeledTextMessage message, TextView view) {
        if (view == null) {
            return;
        }
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);

        Spanned spanned = message.spanned;
        if (spanned != null) {
            view.setText(spanned);
        }
    }


    /**
     * Has the same effect as bindTitledText, for a StyledTextMessage. The message's color field is
     * not applied to the view here.
     */
    public static void bindStyledText(StyledTextMessage message, TextView view) {
        if (view == null) {
            return;
        }
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);
        Spanned spanned = message.spanned;
        if (spanned != null) {
            view.setText(spanned);
        }
    }

    /**
     * Has the same effect as bindTitledText, for a level-up tip.
     */
    public static void bindSpannedBase(ViewerMessage.LevelUpTipsMessage message, TextView view) {
        if (view == null) {
            return;
        }
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);
        Spanned spanned = message.spanned;
        if (spanned != null) {
            view.setText(spanned);
        }
    }

    /**
     * Has the same effect as bindTitledText, for a FiveMinMessage.
     */
    public static void bindChatSpanned(ViewerMessage.FiveMinMessage message, TextView view) {
        if (view == null) {
            return;
        }
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);
        Spanned spanned = message.spanned;
        if (spanned != null) {
            view.setText(spanned);
        }
    }

    /**
     * Returns before any styling when the span is null, so background and text color stay as they
     * were. badgeLayout is optional; when it is null only the text view is styled.
     */
    public static void bindBadgeSpanned(ViewerMessage.EnterRoomMessage message, TextView view, @Nullable ViewGroup badgeLayout) {
        if (view == null) {
            return;
        }
        if (message.spanned == null) {
            return;
        }
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        if (badgeLayout != null) {
            // mBackgroundColor is read as a color string. A value like "#FF8800" gives an orange
            // shape with br_dp8 rounded corners. An empty value, or one Color.parseColor rejects,
            // falls back to the default badge drawable.
            if (!TextUtils.isEmpty(message.mBackgroundColor)) {
                Drawable bg = createBadgeBackground(message.mBackgroundColor);
                if (bg != null) {
                    badgeLayout.setBackground(bg);
                } else {
                    badgeLayout.setBackgroundResource(R.drawable.br_zt_bg_enter_user_badge_default);
                }
            } else {
                badgeLayout.setBackgroundResource(R.drawable.br_zt_bg_enter_user_badge_default);
            }
        }
        // An unparseable mTextColor also ends up as br_common_white, through parseColorOrDefault,
        // so the empty and invalid cases share one default.
        if (!TextUtils.isEmpty(message.mTextColor)) {
            view.setTextColor(parseColorOrDefault(message.mTextColor));
        } else {
            view.setTextColor(App.get().getResources().getColor(R.color.br_common_white));
        }
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);
        view.setText(message.spanned);
    }

    /**
     * Follows the same flow as bindBadgeSpanned. iconUrl is the string given to
     * createBadgeBackground, and frameUrl is the string parsed as the text color. Any value
     * Color.parseColor cannot read yields the default drawable or white.
     */
    public static void bindBadgeText(BadgeMessage message, TextView view, @Nullable ViewGroup badgeLayout) {
        if (view == null) {
            return;
        }
        if (message.spanned == null) {
            return;
        }
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        if (badgeLayout != null) {
            if (!TextUtils.isEmpty(message.iconUrl)) {
                Drawable bg = createBadgeBackground(message.iconUrl);
                if (bg != null) {
                    badgeLayout.setBackground(bg);
                } else {
                    badgeLayout.setBackgroundResource(R.drawable.br_zt_bg_enter_user_badge_default);
                }
            } else {
                badgeLayout.setBackgroundResource(R.drawable.br_zt_bg_enter_user_badge_default);
            }
        }
        if (!TextUtils.isEmpty(message.frameUrl)) {
            view.setTextColor(parseColorOrDefault(message.frameUrl));
        } else {
            view.setTextColor(App.get().getResources().getColor(R.color.br_common_white));
        }
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);
        view.setText(message.spanned);
    }

    /**
     * Works like bindSimpleText, but for a ViewerMessage.ChatMessage. The span must be non-null or
     * the view is left untouched.
     */
    public static void bindChatText(ChatMessage message, TextView view, boolean allowMovementMethod) {
        if (view == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        view.setText(spanned);
        if (allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }

    /**
     * Works like bindSimpleText, with the caller's flag controlling link handling.
     */
    public static void bindNeighborSpanned(ViewerMessage.DiveriosnMessage message, TextView view, boolean allowMovementMethod) {
        if (view == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        view.setText(spanned);
        if (allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }

    /**
     * Works like bindSimpleText, with the caller's flag controlling link handling.
     */
    public static void bindNobleJoinSpanned(ViewerMessage.NobelJoinRecommendMessage message, TextView view, boolean allowMovementMethod) {
        if (view == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        view.setText(spanned);
        if (allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }

    /**
     * Appends the count and, only for combos above 1, a combo suffix after the span. Count 3 with
     * combo 2 gives "<span>× 3 Combo 2", while combo 1 or 0 gives "<span>× 3". Links are always
     * made clickable here; no flag is taken.
     */
    public static void bindDiamondGiftText(ViewerMessage.PropMessage message, TextView textView) {
        if (textView == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        textView.setText(spanned);
        textView.append("× " + message.mCount);
        int combo = message.mCombo;
        if (combo > 1) {
            textView.append(" Combo " + combo);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLongClickable(false);
    }

    /**
     * The gift line's text is the span ChatMessageHandler built (ChatSpanBuilder.buildGiftMessage).
     */
    public static void bindGiftText(TorlaRexMessage message, TextView view) {
        if (view == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        view.setText(spanned);
        // The link choice comes from the message's own allowMovementMethod field rather than from
        // a parameter.
        if (message.allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }

    /**
     * Works like bindSimpleText, with the caller's flag controlling link handling.
     */
    public static void bindDialogManager(ViewerMessage.ThirdMessage message, TextView view, boolean allowMovementMethod) {
        if (view == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        view.setText(spanned);
        if (allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }

    /**
     * Works like bindSimpleText, with the caller's flag controlling link handling.
     */
    public static void bindPairTextMessage(PairTextMessage message, TextView view, boolean allowMovementMethod) {
        if (view == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        view.setText(spanned);
        if (allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }

    /**
     * Has the same effect as bindTitledText, for a SpannedTextMessage. Sender and timestamp are
     * not shown separately.
     */
    public static void bindPlainText(SpannedTextMessage message, TextView view) {
        if (view == null) {
            return;
        }
        final float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, App.getResources().getDisplayMetrics());
        view.setMaxLines(100);
        view.setLineSpacing(line, 1f);
        Spanned spanned = message.spanned;
        if (spanned != null) {
            view.setText(spanned);
        }
    }


    /**
     * Works like bindSimpleText for an already-parsed RichTextMessage span.
     */
    public static void bindRichTextMessage(RichTextMessage message, TextView view, boolean allowMovementMethod) {
        if (view == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        view.setText(spanned);
        if (allowMovementMethod) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setLongClickable(false);
    }


    /**
     * Binds one chat row: the titles, the kiss or pat action panel, the row background, the avatar
     * and its frame, analytics events and the bubble image. Nothing changes unless both titles are
     * non-null and the span is present. contentLayout is dereferenced without a null check, so it
     * must be non-null.
     */
    public static void bindChatMessage(ChatMessage message, View contentLayout, TextView lTitle, TextView rTitle, final boolean allowMovementMethod, ImageView avatar, ImageView avatarBox, int pos) {
        if (lTitle == null || rTitle == null) {
            return;
        }
        Spanned spanned = message.spanned;
        if (spanned == null) {
            return;
        }
        // Inter-gift rows split the title: the nickname goes in lTitle, and the source text goes
        // in rTitle with a leading gift icon 2dp away. rTitle gets bg_inter_gift only when the
        // inter_gift_open config is 1; otherwise resource 0 clears its background.
        if (message.iIsInterGift == 1) {
            lTitle.setText(message.mNicknameSpan);
            rTitle.setBackgroundResource(SreConfigManager.getInstance().getIntConfig("inter_gift_open", 0) == 1 ? R.drawable.bg_inter_gift : 0);
            rTitle.setVisibility(View.VISIBLE);
            rTitle.setText(message.mContentSourceSpan);
            Drawable drawableRight = App.getResources().getDrawable(R.drawable.icon_gift_start);
            // setCompoundDrawablesRelative draws with the bounds already on the drawable, so they
            // are set to its intrinsic size first. A freshly loaded drawable has empty bounds and
            // would not show.
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
            rTitle.setCompoundDrawablesRelative(drawableRight, null, null, null);
            rTitle.setCompoundDrawablePadding(DisplayUtil.dpToPx(App.get(), 2f));
        } else {
            // Plain rows hide rTitle, strip any compound drawables from lTitle and cap it at 8
            // lines. They show getMessageSpanned() rather than the spanned field checked above.
            rTitle.setVisibility(View.GONE);
            lTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            lTitle.setMaxLines(8);
            lTitle.setText(message.getMessageSpanned());
        }
        // The three panels are found by id inside contentLayout using the torlarex_impl resources.
        // If any of them is missing, applyLayoutVisibility changes nothing.
        ViewGroup contentLayout2 = (ViewGroup) contentLayout.findViewById(com.dallevex.nimo.component.torlarex_impl.R.id.function_layout);
        ViewGroup sendPatLayout = (ViewGroup) contentLayout.findViewById(com.dallevex.nimo.component.torlarex_impl.R.id.send_pat_layout);
        ViewGroup sendKissLayout = (ViewGroup) contentLayout.findViewById(com.dallevex.nimo.component.torlarex_impl.R.id.kiss_layout);

        // Show modes are 1 for plain, 2 for kiss and 3 for pat. A kiss row wins when both
        // iIsSendKiss and iIsSendPat are 1.
        int mShowMode = 1;
        if (message.iIsSendKiss == 1) {
            int isSendKiss = message.iIsSendKiss;
            int iIsSendKissRsp = message.iIsSendKissRsp;
            Logger2.log("MessageHelper appendChatMessage message.iIsSendKiss: " + isSendKiss + ", message.iIsSendKissRsp: " + iIsSendKissRsp);
            contentLayout.setBackgroundResource(R.drawable.bg_anchor_diamond_gift);
            mShowMode = 2; // 心动中
            applyLayoutVisibility(mShowMode, contentLayout2, sendPatLayout, sendKissLayout);
            // sendKissLayout is made visible directly as well, because applyLayoutVisibility does
            // nothing when any panel is null.
            if (sendKissLayout != null) {
                sendKissLayout.setVisibility(View.VISIBLE);
                // The 1000ms debounce drops repeated taps. Each accepted tap posts a kiss event
                // from the logged-in user's udb id to message.mUid.
                sendKissLayout.setOnClickListener(new DebouncedClickListener(1000L) {
                    @Override
                    public void onDebouncedClick(@Nullable View v) {
                        long myUid = UserMgr.getInstance().getUserUdbId();
                        long targetUid = message.mUid;
                        EventBusUtil.post(new LiveSendKissEvent(myUid, targetUid));

                    }
                });
            }
        } else if (message.iIsSendPat == 1) {
            mShowMode = 3; // 拍一拍
            Logger2.log("MessageHelper appendChatMessage message.iIsSendPat: " + message.iIsSendPat);
            contentLayout.setBackgroundResource(R.drawable.bg_pat);
            applyLayoutVisibility(mShowMode, contentLayout2, sendPatLayout, sendKissLayout);
            // As in the kiss branch, the pat panel is shown directly in case applyLayoutVisibility
            // returned early.
            if (sendPatLayout != null) {
                sendPatLayout.setVisibility(View.VISIBLE);
                // Uses the same 1000ms debounce. The pat event also carries sendPatReason as its
                // message id.
                sendPatLayout.setOnClickListener(new DebouncedClickListener(1000L) {
                    @Override
                    public void onDebouncedClick(@Nullable View v) {
                        if (null != message) {
                            long myUid = UserMgr.getInstance().getUserUdbId();
                            long targetUid = message.mUid;
                            String msgId = message.sendPatReason;
                            EventBusUtil.post(new LiveSendPatEvent(myUid, targetUid, msgId));
                        }
                    }
                });
            }
        } else {
            // Plain rows get the default badge background and mode 1. Mode 1 hides function_layout
            // only and leaves the pat and kiss panels' own visibility as it was.
            contentLayout.setBackgroundResource(R.drawable.br_zt_bg_enter_user_badge_default);
            applyLayoutVisibility(mShowMode, contentLayout2, sendPatLayout, sendKissLayout);
        }
        // Only lTitle gets link handling; rTitle never does.
        if (allowMovementMethod) {
            lTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (avatar != null) {
            GlideImageUtils.loadImage(message.mAvatar, avatar, false);
            // Avatar taps, debounced at 500ms, post a user-name click that passes mUid in both id
            // slots along with the manager and mystery-man flags. For kiss rows they also report a
            // target_highvalue_guide click with the target uid.
            avatar.setOnClickListener(new DebouncedClickListener(500L) {
                @Override
                public void onDebouncedClick(@Nullable View v) {
                    EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(message.mUid, message.mUid, message.mNickname, message.isRoomManager(), 5, message.isMysteryMan));
                    if (message.iIsSendKiss == 1) {
                        HashMap<String, String> event_map = new HashMap<>();
                        event_map.put("target_uid", String.valueOf(message.mUid));
                        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/target_highvalue_guide", event_map);
                    }
                }
            });
        }
        // A dynamic frame loads only when avatarBox, tAvatarBox and its URL are all present.
        // Otherwise a non-null avatarBox is cleared with a null bitmap, so it shows nothing.
        if (avatarBox != null && message.tAvatarBox != null && !TextUtils.isEmpty(message.tAvatarBox.sDynamicAvatarBoxUrl)) {
            GlideImageUtils.loadDynamicImage(message.tAvatarBox.sDynamicAvatarBoxUrl, avatarBox, 0);
        } else if (avatarBox != null) {
            avatarBox.setImageBitmap(null);
        }

        // This event is reported on every bind of a say-hello row, not once per message.
        if (message.iIsSayHello == 1) {
            EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "sys/show/sayhi_response", "");
        }

        // The bubble request runs after the branch backgrounds above, so it is the last background
        // set on contentLayout. With an empty URL the branch background stays.
        if (!TextUtils.isEmpty(message.bubbleBackgroundUrl)) {
            NinePatchLoader.setNinePatchBackground(message.bubbleBackgroundUrl, contentLayout);
        }
    }

    /**
     * The first parameter is a show mode, not a View visibility constant. Mode 1 hides
     * function_layout; 2 shows it with the kiss panel and hides pat; 3 shows it with the pat panel
     * and hides kiss; any other value changes nothing. Returns early if any of the three groups is
     * null.
     */
    private static void applyLayoutVisibility(int visibility, ViewGroup contentLayout2, ViewGroup sendPatLayout, ViewGroup sendKissLayout) {
        if (contentLayout2 == null || sendKissLayout == null || sendPatLayout == null) {
            return;
        }
        if (visibility == 1) {
            contentLayout2.setVisibility(View.GONE);
        } else if (visibility == 2) {
            contentLayout2.setVisibility(View.VISIBLE);
            sendKissLayout.setVisibility(View.VISIBLE);
            sendPatLayout.setVisibility(View.GONE);
        } else if (visibility == 3) {
            contentLayout2.setVisibility(View.VISIBLE);
            sendKissLayout.setVisibility(View.GONE);
            sendPatLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a color-filled drawable with br_dp8 corner radius from a color string. Any exception,
     * such as IllegalArgumentException from an unknown color, returns null so callers can use the
     * default drawable.
     */
    private static Drawable createBadgeBackground(String colorString) {
        try {
            PaintDrawable shape = new PaintDrawable(Color.parseColor(colorString));
            shape.setCornerRadius(App.get().getResources().getDimension(R.dimen.br_dp8));
            return shape;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses a color string and falls back to br_common_white on any exception. For example,
     * "#00FF00" gives opaque green, and "xyz" gives the white resource.
     */
    private static int parseColorOrDefault(String colorString) {
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return App.get().getResources().getColor(R.color.br_common_white);
        }
    }

}
