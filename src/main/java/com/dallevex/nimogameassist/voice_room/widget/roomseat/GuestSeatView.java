/*
 * Guest seat widget showing the avatar, a nickname led by a seat-number badge, a state badge or
 * mute icon, the charm value and overlay animations. bindSeat turns the SeatInfo flags into a
 * state from 0 to 4, and updateState picks the badge style or mute icon for it. The on-mic branch
 * then fills in the avatar, charm and nickname, while the off-mic branch blanks them and resets
 * the ripple. The seat-number badge is a bitmap of the number drawn over a background drawable and
 * set as a span before the nickname. Gift and emotion helpers receive every bound seat.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.gift.PathLottieView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;

import java.util.ArrayList;
import java.util.Locale;

import dimens.DensityUtil2;
import app.log2.Logger2;
import app.seat.SeatEmotionHelper;
import app.seat.SeatGiftHelper;
import span.DrawableSpan;

public class GuestSeatView extends ConstraintLayout {

    ImageView avatarView;
    ImageView stateView;
    TextView nicknameText;
    /**
     * Read once when the views are bound; it chooses the badge padding argument and the nickname
     * text direction.
     */
    boolean rtlLayout;
    RippleView rippleView;
    ImageView muteIcon;
    PathLottieView lottieView;
    NiMoAnimationView animView;
    ViewGroup emojiContainer;
    TextView charmText;
    Point centerPoint;
    private SeatGiftHelper emotionHelper;
    private SeatEmotionHelper muteHelper;

    /**
     * Holds the last value passed to updateState, always 0 to 4 when it comes from bindSeat.
     */
    int seatState = 1;
    int prevSeatState = 0;
    Resources resources;
    /**
     * Indexed by state 0 to 3; state 4 has no entry and is handled separately in updateState.
     */
    ArrayList<SeatPosition> stateStyles = new ArrayList<>();



    public GuestSeatView(Context context) {
        this(context, null);
    }

    public GuestSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuestSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resources = context.getResources();
        View view = LayoutInflater.from(context).inflate(2131493643, this, true);

        bindViews(view);
    }

    private void bindViews(View root) {
        avatarView = root.findViewById(R.id.iv_avatar);
        stateView = root.findViewById(R.id.iv_state);
        nicknameText = root.findViewById(com.dallevex.nimo.im.R.id.tv_nick);
        rippleView =  root.findViewById(R.id.ripple_view);
        muteIcon = root.findViewById(com.dallevex.nimo.imnimoimpl.R.id.iv_mute);
        lottieView =  root.findViewById(R.id.lottie_like_anim);
        emotionHelper = new SeatGiftHelper(lottieView, root.findViewById(R.id.svgaimg_gift_anim));
        muteHelper = new SeatEmotionHelper(root.findViewById(R.id.iv_mute_emotion));
        animView =  root.findViewById(R.id.anim_view);
        emojiContainer =  root.findViewById(R.id.emoji_container);
        charmText =  root.findViewById(R.id.tv_charm);

        // Entries must stay in state order because updateState uses get(seatState); entry 0 has
        // zero resources, so state 0 hides the badge.
        stateStyles.add(new SeatPosition(0, 0, 0));
        stateStyles.add(new SeatPosition(1, 2131234813, 2131235620));
        stateStyles.add(new SeatPosition(2, 2131234813, 2131233326));
        stateStyles.add(new SeatPosition(3, 2131234814, 2131233327));

        rtlLayout = CommonUtil2.isRtlConfig(App.get());

        animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger2.log("GuestSeatView", "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger2.log("GuestSeatView", "onAnimationEnd");

                if(animView != null) {
                    animView.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Logger2.log("GuestSeatView", "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Logger2.log("GuestSeatView", "onAnimationRepeat");
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Draws the background at its intrinsic size into a new bitmap, then centres the badge text on
     * it.
     */
    private Drawable createBadgeDrawable(String badge) {
        Drawable background = getResources().getDrawable(2131231650);
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        background.draw(canvas);


        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // The 11dp size is converted to pixels so the number keeps the same size on every screen
        // density.
        paint.setTextSize(DensityUtil2.dp2px(getContext(), 11.0F));
        paint.setColor(Color.parseColor("#ffffff"));

        Rect bounds = new Rect();
        // getTextBounds supplies the glyph height for vertical centring, and measureText supplies
        // the advance width for horizontal centring.
        paint.getTextBounds(badge, 0, badge.length(), bounds);
        int textWidth = (int) paint.measureText(badge, 0, badge.length());
        int height = bounds.height();

        // The subtraction is divided as an int before the float conversion. For a 40×40 bitmap
        // with a text width of 13, x = 27 / 2 = 13; with a height of 10, the baseline is y = 25.
        float x = (bitmap.getWidth() - textWidth) / 2;
        float y = (bitmap.getHeight() + height)/ 2;

        canvas.drawText(badge, x, y, paint);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        return drawable;
    }

    private void setNicknameSpan(String badge, String nickname) {
        // TextUtils.isEmpty treats null and "" alike: the view shows just the seat number as plain
        // text, with no badge bitmap and no change to the text direction.
        if(TextUtils.isEmpty(nickname)) {
            nicknameText.setText(badge);
            return;
        }

        Drawable drawable = createBadgeDrawable(badge);
        int dim = DensityUtil2.dp2px(getContext(), 14.0F);
        // The badge is scaled to a 14dp square whatever its bitmap's own size.
        drawable.setBounds(0, 0, dim, dim);

        // the leading placeholder character is replaced by the badge drawable
        SpannableString nicknameSpan = new SpannableString("A" + nickname);
        // The 2dp gap moves between DrawableSpan's two padding arguments depending on rtlLayout,
        // so it stays between the badge and the nickname.
        DrawableSpan imageSpan = new DrawableSpan(drawable,
                rtlLayout ? DensityUtil2.dp2px(getContext(), 2.0F) : 0,
                rtlLayout ? 0 : DensityUtil2.dp2px(getContext(), 2.0F));
        // The span covers only index 0, the placeholder character, and leaves the nickname as
        // text.
        nicknameSpan.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        nicknameText.setText(nicknameSpan);
        nicknameText.setTextDirection(rtlLayout ?  View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
    }

    /**
     * newState must be between 0 and 4, since anything from 0 to 3 indexes stateStyles. State 4
     * swaps the badge for the mute icon, and the other states make the icon INVISIBLE so it keeps
     * its space.
     */
    private void updateState(int newState) {
        Logger2.info("GuestSeatView", "updateState seatState=" + newState);
        seatState = newState;
        SeatPosition style;
        if(seatState == 4) {
            stateView.setVisibility(View.GONE);
            muteIcon.setVisibility(View.VISIBLE);
        } else {
            style = stateStyles.get(seatState);
            muteIcon.setVisibility(View.INVISIBLE);
            // The badge is shown only when the style has both a background and an icon, which
            // excludes state 0.
            if (style.backgroundRes != 0 && style.iconRes != 0) {
                stateView.setVisibility(View.VISIBLE);
                stateView.setImageResource(style.iconRes);
                stateView.setBackgroundResource(style.backgroundRes);
            } else {
                stateView.setVisibility(View.GONE);
            }
        }
    }

    public void bindSeat(SeatInfo seatInfo, int index, boolean showAppNumber, boolean animateContent) {
        Logger2.info("GuestSeatView", "seatInfo isOnMic=" + seatInfo.isOnMic()
                + " isForbidSpeek=" + seatInfo.isForbidSpeek()
                + " isLocked=" + seatInfo.isLocked()
                +" index=" + index);
        // Priority runs forbidden or closed mic (4), then locked (3), then an empty seat (2 with
        // showAppNumber, else 1); an on-mic seat with no flags stays 0. For example, a locked,
        // empty seat gets 3.
        int newState = 0;
        if(seatInfo.isForbidSpeek() || seatInfo.isCloseMic()) {
            newState = 4;
        } else if(seatInfo.isLocked()) {
            newState = 3;
        } else if(!seatInfo.isOnMic()) {
            newState = showAppNumber ? 2 : 1;
        }

        updateState(newState);

        // 用户上麦了
        if(seatInfo.isOnMic() && seatInfo.meetingSeat != null) {
            avatarView.setVisibility(VISIBLE);
            // Runs after the avatar is made visible, because setContentVisible only shows the
            // emoji container when the avatar is VISIBLE.
            setContentVisible(animateContent);
            if (this.emojiContainer.getVisibility() == VISIBLE) {
                this.charmText.setText(String.format(Locale.ENGLISH, "%d", seatInfo.charmValue));
            }
            // The badge shows the 1-based seat index. meetingSeat.tUserInfo must be non-null here.
            setNicknameSpan("" + index, seatInfo.meetingSeat.tUserInfo.sNickname);
            GlideImageUtils.loadCircleAvatar(seatInfo.meetingSeat.tUserInfo.sAvatar, avatarView, false);
        } else { // 用户下麦了
            avatarView.setVisibility(INVISIBLE);
            // An empty nickname makes the text show only the seat number.
            setNicknameSpan("" + index, "");
            setContentVisible(false);
            stopRipple();
        }

        // Both helpers are updated whether the seat is occupied or not.
        emotionHelper.updateSeat(seatInfo);
        muteHelper.updateSeat(seatInfo);
    }

    public @NonNull
    Point getCenterPoint() {
        // Only a non-origin point is reused, so a (0,0) result from before layout is computed
        // again.
        if(centerPoint !=null && (centerPoint.x != 0 || centerPoint.y != 0)) {
            return centerPoint;
        }

        centerPoint = CommonUtil2.getViewCenter(avatarView);
        return centerPoint;
    }

    public void playAnimation(String filesBasePath, String animFileName) {
        if(animView != null) {
            animView.setImageAssetsFolder(filesBasePath);
            animView.setAnimation(animFileName);
            animView.setVisibility(VISIBLE);
            animView.playAnimation();
        }
    }

    public void showEmotion(SeatInfo seatInfo) {
        // The seatInfo argument is not read; muteHelper decides what to show.
        muteHelper.showEmotion();
    }

    public void hideEmotion() {
        // Hides the same view muteHelper was built on, looked up again by id.
        findViewById(R.id.iv_mute_emotion).setVisibility(GONE);
    }

    public void startRipple() {
        rippleView.start();
    }

    public void stopRipple() {
        // Called whenever a seat is bound while off mic, so an emptied seat stops its ripple.
        rippleView.reset();
    }

    public void setContentVisible(boolean visible) {
        // The emoji container shows only when it is requested and the avatar is visible. For
        // example, an empty seat with visible true stays INVISIBLE, which keeps its layout space.
        if(avatarView.getVisibility() != VISIBLE && visible) {
            emojiContainer.setVisibility(View.INVISIBLE);
            return;
        }

        emojiContainer.setVisibility(visible ? VISIBLE : View.INVISIBLE);
    }
}
