/*
 * Drives the canvas panel of the video editor, where the user picks an output aspect ratio (16:9,
 * 9:16 or free) and a background style (solid colour or blur). Each choice is first written to the
 * TimelineData singleton by the select methods. It is then pushed onto the timeline and preview by
 * applyRatioToTrack or applyBlurToTrack, both of which seek to the current position. Ratio and
 * blur are taken as defaults at construction, in showEditor and in setRatioType; the close button
 * rolls back to those defaults, while the finish button keeps the current choice. The free-ratio
 * icon is reshaped after a delay to match the first clip's proportions.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.canvas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.BaseVideoEditView;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.svkit.edit.SvVideoTrack;

import java.util.ArrayList;

import app.media.util.TimelineUtil;
import app.media.util.VideoEditUtils;

public class VideoCanvasView extends BaseVideoEditView {
    private TextView ratio16v9Text;
    private TextView ratio9v16Text;
    private TextView ratioFreeText;
    private View ratioFreeLayout;
    private View freeRatioIcon;

    private TextView colorTab;
    private TextView blurTab;

    private ImageView finishImage;
    private ImageView closeImage;
    // 0: 16:9, 1: 9:16, -1: free (follows the clip's own size)
    private int ratioType;
    /**
     * True when the background is blurred; it is mirrored into TimelineData's dirty flag by
     * saveBlurState.
     */
    private boolean blurEnabled;

    /**
     * Size used by free mode. It is seeded from the timeline resolution in initViews and replaced
     * by the first clip's size once updateFreeIconSize runs; it stays 0 when neither is available.
     */
    private int canvasWidth = 0;
    private int canvasHeight = 0;

    /**
     * Ratio and blur values that the close button restores. restoreState and setRatioType refresh
     * them, so each editing session reverts to its own starting point.
     */
    private int defaultRatioType;
    private boolean defaultBlurEnabled;

    private int lastRatioType;

    public VideoCanvasView(@NonNull Context context) {
        this(context, null);
    }

    public VideoCanvasView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stored mode is read before initViews, which highlights the matching option from it.
        ratioType = TimelineData.getInstance().getMode();
        defaultRatioType = ratioType;
        lastRatioType = TimelineData.getInstance().getMode();
        // The blur choice is kept in TimelineData's dirty flag; it is read here and written back
        // by saveBlurState.
        blurEnabled = TimelineData.getInstance().isDirty();
        defaultBlurEnabled = blurEnabled;
        initViews(context);
    }

    /**
     * Returns true when TimelineData holds at least one sticker overlay; the ratio buttons refuse
     * to switch while it does.
     */
    private boolean hasClips() {
        return TimelineData.getInstance().getStickerOverlays() != null
                && TimelineData.getInstance().getStickerOverlays().size() > 0;
    }

    private void initViews(Context context) {
        if (TimelineData.getInstance().getResolution() != null) {
            canvasWidth = TimelineData.getInstance().getResolution().width;
            canvasHeight = TimelineData.getInstance().getResolution().height;
        }
        LayoutInflater.from(context).inflate(R.layout.ve_view_canvas, this);
        ratio16v9Text = findViewById(R.id.ve_ratio_16_9);
        ratio9v16Text = findViewById(R.id.ve_ratio_9_16);
        ratioFreeText = findViewById(R.id.ve_ratio_free);
        ratioFreeLayout = findViewById(R.id.ll_ratio_free);
        freeRatioIcon = findViewById(R.id.view_free_icon);
        colorTab = findViewById(R.id.ve_color_tv);
        blurTab = findViewById(R.id.ve_blur_tv);
        finishImage = findViewById(R.id.canvas_finish_img);
        closeImage = findViewById(R.id.ve_close_img);

        // Each select method also writes the mode and resolution back to TimelineData, so building
        // the view re-saves the current ratio. A value other than 0, 1 or -1 leaves every ratio
        // option unhighlighted.
        if (ratioType == 0) {
            select16v9Ratio();
        } else if (ratioType == 1) {
            select9v16Ratio();
        } else if (ratioType == -1) {
            selectFreeRatio();
        }
        lastRatioType = ratioType;

        // The style select call likewise re-saves the blur flag through saveBlurState.
        if (blurEnabled) {
            selectBlurStyle();
        } else {
            selectColorStyle();
        }

        bindClickListeners();
        updateFreeIconSize();

    }

    private void updateFreeIconSize() {
        // Runs after a 500 ms delay on the main handler. It returns without change when there is
        // no first clip or that clip reports a zero width or height.
        ArkValue.gMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<ClipInfo> clips = TimelineData.getInstance().getClips();
                if (clips == null) {
                    return;
                }
                if (clips.size() == 0 || clips.get(0) == null) {
                    return;
                }
                int width = clips.get(0).getWidth();
                int height = clips.get(0).getHeight();
                if (width == 0 || height == 0) {
                    return;
                }
                // This also replaces the size that free mode uses with the first clip's size.
                canvasWidth = width;
                canvasHeight = height;
                // Fits the clip's shape inside a 22 dp square: the longer side gets the full 22 dp
                // and the shorter side is scaled by integer division. With 22 dp as 66 px, a
                // 1920x1080 clip gives 66x37 and a 1080x1920 clip gives 37x66.
                int originIconWidth = DensityUtil.dip2px(getContext(), 22.0F);
                int realHeight;
                if (width > height) {
                    realHeight = (height * originIconWidth) / width;
                    width = originIconWidth;
                } else {
                    realHeight = originIconWidth;
                    width = (width * originIconWidth) / height;
                }
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) freeRatioIcon.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = realHeight;
                freeRatioIcon.setLayoutParams(layoutParams);
            }
        }, 500);
    }

    private void bindClickListeners() {
        // Each ratio button ignores a click on the option that is already active, and shows a
        // toast instead of switching when hasClips is true. Otherwise it selects the option, which
        // saves it to TimelineData, and then applies it to the timeline.
        ratioFreeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ratioType == -1) {
                    return;
                }
                if (hasClips()) {
                    ArkToast.show(R.string.ve_switch_ratio_not_support);
                    return;
                }
                selectFreeRatio();
                applyRatioToTrack();
            }
        });
        ratio16v9Text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ratioType == 0) {
                    return;
                }
                if (hasClips()) {
                    ArkToast.show(R.string.ve_switch_ratio_not_support);
                    return;
                }
                select16v9Ratio();
                applyRatioToTrack();
            }
        });
        ratio9v16Text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ratioType == 1) {
                    return;
                }
                if (hasClips()) {
                    ArkToast.show(R.string.ve_switch_ratio_not_support);
                    return;
                }
                ratioType = 1;
                select9v16Ratio();
                applyRatioToTrack();
            }
        });
        // The style tabs act only when the choice actually changes. The select call saves the
        // flag, and applyBlurToTrack updates the track.
        colorTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!blurEnabled) {
                    return;
                }
                blurEnabled = false;
                selectColorStyle();
                applyBlurToTrack();
            }
        });
        blurTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (blurEnabled) {
                    return;
                }
                blurEnabled = true;
                selectBlurStyle();
                applyBlurToTrack();
            }
        });

        // Discards the session: after leaving edit mode, any ratio or blur that differs from the
        // defaults is written back to TimelineData and re-applied to the timeline. Option
        // highlighting is refreshed by restoreState when the editor is shown again.
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                exitEditMode();
                if (ratioType != defaultRatioType) {
                    ratioType = defaultRatioType;
                    // Free mode computes the resolution from the stored canvas size, while the
                    // fixed ratios use the first clip's size.
                    if (ratioType == -1) {
                        applyRatioToEditor(true);
                    } else {
                        applyRatioToEditor(false);
                    }
                    applyRatioToTrack();
                }
                if (blurEnabled != defaultBlurEnabled) {
                    blurEnabled = defaultBlurEnabled;
                    saveBlurState();
                    applyBlurToTrack();
                }
            }
        });

        // Keeps the current choices, which the select methods have already saved to TimelineData.
        finishImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                exitEditMode();
            }
        });
    }

    /**
     * Does nothing when the timeline has no video track. Otherwise it sets the track's background
     * mode from blurEnabled and seeks to the current position.
     */
    private void applyBlurToTrack() {
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }
        TimelineUtil.setBackgroundMode(videoTrack, blurEnabled);
        seekToCurrent();

    }

    /**
     * Needs at least one clip; with none, neither the timeline nor the preview window changes.
     * Fixed ratios pass the first clip's size to TimelineUtil.setRatio, while free mode (-1)
     * passes the stored canvas size. The preview window then gets the same ratio type.
     */
    private void applyRatioToTrack() {
        ArrayList<ClipInfo> clips = TimelineData.getInstance().getClips();
        if (clips == null) {
            return;
        }
        if (clips.size() == 0 || clips.get(0) == null) {
            return;
        }
        int width = clips.get(0).getWidth();
        int height = clips.get(0).getHeight();
        if (ratioType == -1) {
            width = canvasWidth;
            height = canvasHeight;
        }
        TimelineUtil.setRatio(timeline, ratioType, width, height);
        if (videoFragment != null) {
            videoFragment.setLiveWindowRatio(ratioType);
        }
        seekToCurrent();

        // Clip links in TimelineData are cleared after each ratio change that is applied.
        TimelineData.getInstance().clearClipLinks();
    }

    // Reloads the ratio and background state from the timeline data and takes it as the new default
    private void restoreState() {
        ratioType = TimelineData.getInstance().getMode();
        blurEnabled = TimelineData.getInstance().isDirty();
        defaultRatioType = ratioType;
        defaultBlurEnabled = blurEnabled;

        if (ratioType == 1) {
            select9v16Ratio();
        } else if (ratioType == 0) {
            select16v9Ratio();
        } else if (ratioType == -1) {
            selectFreeRatio();
        }
        if (blurEnabled) {
            selectBlurStyle();
        } else {
            selectColorStyle();
        }
    }

    /**
     * Writes blurEnabled into the dirty flag, which the constructor, restoreState and setRatioType
     * read back as the blur choice.
     */
    private void saveBlurState() {
        TimelineData.getInstance().setDirty(blurEnabled);
    }

    /**
     * Stores ratioType as the timeline mode, plus a resolution computed by VideoEditUtils. With
     * freeMode the canvas size is used; otherwise the first clip's size is used, and nothing is
     * written when the clip list is null or empty.
     */
    private void applyRatioToEditor(boolean freeMode) {
        if (freeMode) {
            TimelineData.getInstance().setMode(ratioType);
            TimelineData.getInstance().setResolution(VideoEditUtils.getEditResolutionForSize(
                    ratioType, canvasWidth, canvasHeight));
        } else {
            if (TimelineData.getInstance().getClips() != null
                    && TimelineData.getInstance().getClips().size() > 0) {
                int clipWidth = TimelineData.getInstance().getClips().get(0).getWidth();
                int clipHeight = TimelineData.getInstance().getClips().get(0).getHeight();
                TimelineData.getInstance().setMode(ratioType);
                TimelineData.getInstance().setResolution(VideoEditUtils
                        .getEditResolutionForSize(ratioType, clipWidth, clipHeight));
            }
        }
    }

    /**
     * Highlights the blur tab, dims the colour tab and saves the current blurEnabled, so callers
     * must set the flag first. It does not touch the timeline; applyBlurToTrack does that.
     */
    private void selectBlurStyle() {
        blurTab.setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.hyzs_color_dedede));
        blurTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_blur_select, 0, 0);

        colorTab.setTextColor(
                ContextCompat.getColor(ArkValue.gContext, R.color.ve_de_50_percent));
        colorTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_black, 0, 0);
        saveBlurState();
    }

    /**
     * Mirror of selectBlurStyle for the solid colour background.
     */
    private void selectColorStyle() {
        colorTab.setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.hyzs_color_dedede));
        colorTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_black_select, 0, 0);

        blurTab.setTextColor(
                ContextCompat.getColor(ArkValue.gContext, R.color.ve_de_50_percent));
        blurTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_blur, 0, 0);
        saveBlurState();
    }

    /**
     * Highlights the free option, dims both fixed ratios, sets ratioType to -1 and saves the mode
     * and resolution from the canvas size. The timeline itself changes only through
     * applyRatioToTrack.
     */
    private void selectFreeRatio() {
        ratioFreeText
                .setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.hyzs_color_dedede));
        freeRatioIcon.setBackground(getResources().getDrawable(R.drawable.ve_bg_ratio_free_select));

        ratio16v9Text.setTextColor(
                ContextCompat.getColor(ArkValue.gContext, R.color.ve_de_50_percent));
        ratio16v9Text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_bg_ratio_16v9, 0, 0);

        ratio9v16Text.setTextColor(
                ContextCompat.getColor(ArkValue.gContext, R.color.ve_de_50_percent));
        ratio9v16Text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_bg_ratio_9v16, 0, 0);
        ratioType = -1;
        applyRatioToEditor(true);
    }

    /**
     * Highlights 16:9, sets ratioType to 0 and saves the mode and resolution from the first clip's
     * size.
     */
    private void select16v9Ratio() {
        ratio16v9Text
                .setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.hyzs_color_dedede));
        ratio16v9Text
                .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_bg_ratio_16v9_select, 0,
                        0);

        ratio9v16Text.setTextColor(
                ContextCompat.getColor(ArkValue.gContext, R.color.ve_de_50_percent));
        ratio9v16Text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_bg_ratio_9v16, 0, 0);
        ratioType = 0;

        ratioFreeText.setTextColor(
                ContextCompat.getColor(ArkValue.gContext, R.color.ve_de_50_percent));
        freeRatioIcon.setBackground(getResources().getDrawable(R.drawable.ve_bg_ratio_free));
        applyRatioToEditor(false);
    }

    /**
     * Same as select16v9Ratio, but for 9:16, setting ratioType to 1.
     */
    private void select9v16Ratio() {
        ratio9v16Text
                .setTextColor(ContextCompat.getColor(ArkValue.gContext, R.color.hyzs_color_dedede));
        ratio9v16Text
                .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_bg_ratio_9v16_select, 0,
                        0);

        ratio16v9Text.setTextColor(
                ContextCompat.getColor(ArkValue.gContext, R.color.ve_de_50_percent));
        ratio16v9Text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ve_bg_ratio_16v9, 0, 0);
        ratioType = 1;

        ratioFreeText.setTextColor(
                ContextCompat.getColor(ArkValue.gContext, R.color.ve_de_50_percent));
        freeRatioIcon.setBackground(getResources().getDrawable(R.drawable.ve_bg_ratio_free));
        applyRatioToEditor(false);
    }

    /**
     * Any value other than 1, including -1 for free, selects 16:9, so ratioType always ends as 0
     * or 1. The blur flag is reread from TimelineData, and both results become the new defaults
     * before the ratio is applied to the timeline.
     */
    public void setRatioType(int ratioType) {
        this.ratioType = ratioType;
        blurEnabled = TimelineData.getInstance().isDirty();
        defaultBlurEnabled = blurEnabled;
        if (ratioType == 1) {
            select9v16Ratio();
        } else {
            select16v9Ratio();
        }
        this.defaultRatioType = this.ratioType;
        applyRatioToTrack();
    }

    @Override
    public void showEditor() {
        super.showEditor();
        restoreState();
    }
}
