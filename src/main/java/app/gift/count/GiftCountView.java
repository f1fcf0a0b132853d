/*
 * Binds one gift-progress entry to an inflated FrameLayout. The constructor looks up the child
 * views once, and bind stores the gift data and style values before calling refresh, which redraws
 * everything from those fields. refresh hides the root when there is no gift and shows a
 * placeholder when itemId is not positive. Otherwise it sets the title, icon, badge,
 * "count/target" text and percentage bar. applyProgressStyle swaps the bar's progress layer for a
 * rounded fill in the stored colour, and every path that sets progress calls it first.
 */
package app.gift.count;

import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.core.App;
import dimens.DensityUtil2;
import icon.IconResourceUtils;
import app.log2.Logger2;

import java.util.Locale;

/**
 * 礼物条目view
 */
public class GiftCountView {

    private FrameLayout rootView;
    private GiftCountInfo giftInfo;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView iconView;
    private TextView countView;
    private View badgeView;
    private FrameLayout bgLayout;
    private View extraView;

    private int textColor;
    private int progressColor;
    private String badgeBackground;
    private String frameBackground;

    public GiftCountView(FrameLayout view) {
        rootView = view;
        titleView = (TextView) view.findViewById(R.id.tv_title);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_progress);
        iconView = (ImageView) rootView.findViewById(R.id.siv_icon);
        // The count view's id comes from the im module's R class, not the base R used for the
        // other views.
        countView = (TextView) rootView.findViewById(com.dallevex.nimo.im.R.id.tv_count);
        badgeView = rootView.findViewById(R.id.iv_badge);
        bgLayout = (FrameLayout) rootView.findViewById(R.id.fl_bg);
        extraView = rootView.findViewById(R.id.flKill);
    }

    public View getRootView() {
        return rootView;
    }

    public void bind(GiftCountInfo giftInfo, int textColor, String badgeBorder, String frameBgUrl, int progressBarColor) {
        // Resetting to 0 when the item changes stops the old gift's value from suppressing the
        // restyle below. For example, old 50% and new 50% would otherwise skip applyProgressStyle.
        if (giftInfo != null && this.giftInfo != null && giftInfo.itemId != this.giftInfo.itemId) {
            progressBar.setProgress(0);
        }
        this.giftInfo = giftInfo;
        this.textColor = textColor;
        this.badgeBackground = badgeBorder;
        this.frameBackground = frameBgUrl;
        this.progressColor = progressBarColor;

        refresh();
    }

    private void refresh() {
        if (giftInfo == null) {
            Logger2.log("GiftCountManager ->", "mGiftCountInfo == null");
            rootView.setVisibility(View.GONE);
            return;
        }

        // The count is clamped to the target, so 12 of 10 is shown and measured as 10/10.
        int count = giftInfo.itemCount;
        int max = giftInfo.targetCount;
        if (count > max) {
            count = max;
        }
        // After clamping, this is true only when count equals the target and is nonzero: 10/10 is
        // collected, 0/0 and 3/10 are not.
        boolean isCollected = !(count == 0 || count < max);

        titleView.setTextColor(textColor);
        countView.setTextColor(textColor);
        rootView.setVisibility(View.VISIBLE);

        // A null result from the loader falls back to the bundled background shape.
        Drawable bg = IconResourceUtils.loadDrawable(badgeView.getContext(), frameBackground);
        if (bg != null) {
            bgLayout.setBackground(bg);
        } else {
            bgLayout.setBackgroundResource(R.drawable.shape_gift_count_item_bg);
        }

        // Placeholder for an unset gift. The title is shown and the badge is hidden before this
        // return.
        if (giftInfo.itemId <= 0 ) {
            titleView.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.GONE);
            iconView.setImageResource(R.drawable.ic_nimostream_gift_default);
            titleView.setText(R.string.string_gift_count_default);
            applyProgressStyle();
            progressBar.setProgress(0);
            countView.setText("0/0");
            return;
        }
        if (TextUtils.isEmpty(giftInfo.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(giftInfo.title);
        }

        // The cached bitmap key is "gift-" plus the id. On a miss, IconResourceUtils loads the
        // icon into the view.
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("gift-" + giftInfo.itemId);
        if (bitmap != null) {
            iconView.setImageBitmap(bitmap);
        } else {
            IconResourceUtils.loadGiftIcon(iconView, giftInfo.itemId);
        }
        // The badge background is only loaded when the badge will be shown.
        if (isCollected) {
            bg = IconResourceUtils.loadDrawable(badgeView.getContext(), badgeBackground);
            if (bg != null) {
                badgeView.setBackground(bg);
            } else {
                badgeView.setBackgroundResource(R.drawable.shape_gift_count_item_badge);
            }
        }
        badgeView.setVisibility(isCollected ? View.VISIBLE : View.GONE);
        // The text pairs the clamped count with the unclamped targetCount.
        countView.setText(String.format(Locale.US, "%d/%d", count, giftInfo.targetCount));
        // The cast to float avoids integer division, and the cast back truncates: 3/8 gives 37. A
        // non-positive target yields 0 instead of dividing by zero.
        int newProgress = giftInfo.targetCount > 0 ? (int) (count / (float) giftInfo.targetCount * 100) : 0;
        // The bar is restyled and set only when the value changes. The zero-to-zero case is forced
        // so an empty bar still gets the current colour.
        if (progressBar.getProgress() != newProgress || progressBar.getProgress() == 0 && newProgress == 0){
            applyProgressStyle();
            progressBar.setProgress(newProgress);
        }
        getRootView().invalidate();

    }

    private void applyProgressStyle() {
        // Precondition: the bar's progress drawable must be a LayerDrawable, or this cast throws.
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        GradientDrawable progressBackgroundDrawable = new GradientDrawable();
        progressBackgroundDrawable.setCornerRadius(DensityUtil2.dipToPx(App.get(), 7.0F));
        progressBackgroundDrawable.setColor(progressColor);
        // Clipping from START horizontally makes the fill grow left-to-right with the level. The
        // corner radius is 7dp.
        layerDrawable.setDrawableByLayerId(android.R.id.progress, new ClipDrawable(progressBackgroundDrawable, Gravity.START, ClipDrawable.HORIZONTAL));
    }


}
