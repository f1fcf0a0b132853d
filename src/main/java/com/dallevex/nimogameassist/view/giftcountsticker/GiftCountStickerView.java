/*
 * Custom sticker view that shows progress for up to two gift counts over a background image.
 * Construction inflates a layout and wraps its two frame slots in GiftCountView helpers.
 * setPluginStickerInfo then stores the sticker description, parses its colors, binds the first two
 * entries of its gift list to those helpers, and loads the sticker image as the inner layout's
 * background. refresh replays the stored description through the same path.
 */
package com.dallevex.nimogameassist.view.giftcountsticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.bean.giftcountstiker.PluginStickerInfo;

import app.gift.count.GiftCountView;

import icon.IconResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class GiftCountStickerView extends LinearLayout {
    private static final String TAG = GiftCountStickerView.class.getSimpleName();

    private View rootView = null;
    private LinearLayout stickerLayout;
    private GiftCountView firstGiftCountView;
    private GiftCountView secondGiftCountView;
    private int textColor = Color.BLACK;

    public PluginStickerInfo pluginStickerInfo;
    /**
     * Held weakly and used only while inflating; later image loading uses getContext() instead.
     */
    private WeakReference<Context> contextRef = null;

    public GiftCountStickerView(Context context) {
        super(context);
        init(context);
    }


    public GiftCountStickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftCountStickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        contextRef = new WeakReference<>(context);
        rootView = LayoutInflater.from(contextRef.get())
                .inflate(R.layout.activity_plugin_gift_count_sticker_layout, this, false);
        // Enables the drawing cache on the inflated root so its rendered bitmap can be fetched
        // through the View cache APIs.
        rootView.setDrawingCacheEnabled(true);
        // Inflated with attachToRoot false and then added by hand, so the layout sits as the
        // single child inside this LinearLayout.
        addView(rootView);
        stickerLayout = (LinearLayout) rootView.findViewById(R.id.gift_count_sticker_layout);
        firstGiftCountView = new GiftCountView((FrameLayout) rootView.findViewById(R.id.gift_count_first_view));
        secondGiftCountView = new GiftCountView((FrameLayout) rootView.findViewById(R.id.gift_count_second_view));
    }

    /**
     * Color.parseColor throws for strings it cannot read, so a value such as "abc" yields
     * Color.BLACK instead of an exception, while "#FF0000" parses to opaque red.
     */
    public int parseColorSafely(String colorString) {
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.BLACK;
    }

    /**
     * Re-applies the stored pluginStickerInfo. It must have been set first, since
     * setPluginStickerInfo dereferences its argument.
     */
    public void refresh() {
        setPluginStickerInfo(pluginStickerInfo);
    }

    public View getView() {
        return this;
    }

    public void setPluginStickerInfo(PluginStickerInfo info) {
        this.pluginStickerInfo = info;
        // info must be non-null: its text color is parsed here and its progress-background color
        // below, each falling back to black when unparseable.
        textColor = parseColorSafely(info.textColor);
        List<GiftCountInfo> infoList = pluginStickerInfo.giftCountInfos;
        int listSize = infoList.size();

        // Slots are filled in list order. With one entry the second view gets null, with none both
        // get null, and entries past index 1 are never shown.
        GiftCountInfo info1 = (listSize > 0 ? infoList.get(0) : null);
        firstGiftCountView.bind(info1,
                textColor,
                pluginStickerInfo.finishImageFilePath,
                pluginStickerInfo.maskImageFilePath,
                parseColorSafely(info.progressBgColor));

        GiftCountInfo info2 = listSize > 1 ? infoList.get(1) : null;
        secondGiftCountView.bind(info2,
                textColor,
                pluginStickerInfo.finishImageFilePath,
                pluginStickerInfo.maskImageFilePath,
                parseColorSafely(info.progressBgColor));

        Drawable background = null;
        try {
            // Loading errors, including OutOfMemoryError for a large image, are caught so the
            // sticker still renders, just without a background.
            background = IconResourceUtils.loadDrawable(getContext(), info.stickerImageFilePath);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        // A failed or absent image clears any background left over from an earlier bind.
        if (background == null) {
            stickerLayout.setBackground(null);
        } else {
            stickerLayout.setBackground(background);
        }
        this.invalidate();
    }
}
