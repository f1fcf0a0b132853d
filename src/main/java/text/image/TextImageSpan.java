/*
 * An ImageSpan that draws a background drawable, then either a text label or a loaded thumbnail on
 * top of it, then a level badge near its right edge. The constructor calls setup, which measures
 * the label, widens the drawable bounds to fit it, decodes the badge from the level resource and
 * starts a background thumbnail load. When that load finishes, updateThumbnail runs on the main
 * thread, resizes the span for the bitmap and asks for a redraw. getSize builds the line metrics
 * from the drawable bounds plus any vertical overflow. draw places all three layers relative to
 * textWidth.
 */
package text.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.manager.DecorationIconManager;
import com.dallevex.nimogameassist.utils.ImageLoader;

import app.rx.RxUtils;
import concurrent.TaskExecutor;

public class TextImageSpan extends ImageSpan {

    private Drawable.Callback callback;
    private String imageUrl;
    private String text;
    private BadgeCollector listener;
    private Paint paint;
    private Bitmap thumbnailBitmap;
    private Bitmap badgeBitmap;
    private int layoutFlag;
    /**
     * Width of the drawn background: the label or thumbnail width plus 14dp, but never less than
     * the drawable's intrinsic width. draw uses it to centre the content and to place the badge.
     */
    private int textWidth;
    private int measuredTextWidth;
    /**
     * How far the thumbnail plus 2dp is taller than the drawable. getSize adds it to the line
     * height, and draw uses it to lift the thumbnail.
     */
    private int overflow = 0;
    private int resourceId;

    public TextImageSpan(Drawable drawable, int resourceId, String text, BadgeCollector listener, int level) {
        super(drawable);
        this.text = text;
        this.resourceId = resourceId;
        this.listener = listener;
        layoutFlag = level;
        setup();
    }



    private void setup() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(DisplayUtil.dpToPx(App.get(), 5));
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        paint.setTextSize(DisplayUtil.dpToPx(App.get(), 7));
        Drawable drawable = getDrawable();
        Rect rect = new Rect(0, DisplayUtil.dpToPx(App.get(), 5),0,DisplayUtil.dpToPx(App.get(), 5));
        drawable.getPadding(rect);
        measuredTextWidth = (int)paint.measureText(text);
        // Example at density 2: a 30 px label plus 28 px gives 58, and an intrinsic width of 70
        // raises that to 70.
        textWidth = measuredTextWidth + DisplayUtil.dpToPx(App.get(), 14);
        if (textWidth <= drawable.getIntrinsicWidth()) {
            textWidth = drawable.getIntrinsicWidth();
        }
        // Bounds are only ever widened here; the left, top and bottom are kept.
        if (textWidth > (drawable.getBounds().right - drawable.getBounds().left)){
            drawable.setBounds(drawable.getBounds().left, drawable.getBounds().top, drawable.getBounds().left + textWidth, drawable.getBounds().bottom);
        }
        try {
            // If decoding fails, badgeBitmap stays null and draw skips the badge.
            badgeBitmap = BitmapFactory.decodeResource(App.getResources(),
                    DecorationIconManager.getInstance().getLevelIconRes(resourceId));
        } catch (Throwable e) {
            NLog.error("TextImageSpan","e="+e.getMessage());
        }

        // The callback present at construction is kept for the redraw in updateThumbnail.
        callback = drawable.getCallback();

        // Load the thumbnail off the main thread, then relayout on the main thread
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // With an empty imageUrl nothing is loaded, updateThumbnail returns at its null
                // check, and the text label stays.
                if (!TextUtils.isEmpty(imageUrl)) {
                    thumbnailBitmap = ImageLoader.loadBitmapBlocking(imageUrl);
                }
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        updateThumbnail();
                    }
                });
            }
        });

    }


    private void updateThumbnail() {
        if (thumbnailBitmap == null || thumbnailBitmap.isRecycled()) {
            return;
        }
        Drawable drawable = getDrawable();
        Rect rect = new Rect(0, DisplayUtil.dpToPx(App.get(), 5),0,DisplayUtil.dpToPx(App.get(), 5));
        drawable.getPadding(rect);
        // The thumbnail's width replaces the label width used in setup.
        textWidth = thumbnailBitmap.getWidth() + DisplayUtil.dpToPx(App.get(), 14);
        if (textWidth <= drawable.getIntrinsicWidth()) {
            textWidth = drawable.getIntrinsicWidth();
        }

        int needHeight = thumbnailBitmap.getHeight() + DisplayUtil.dpToPx(App.get(), 2);
        // Example: a 40 px bitmap plus 4 px is 44, so a drawable 36 high gives an overflow of 8.
        // The bounds height is not changed; only their width grows, and only in this taller case.
        if (needHeight > (drawable.getBounds().bottom - drawable.getBounds().top)){
            overflow = needHeight - (drawable.getBounds().bottom - drawable.getBounds().top);
            drawable.setBounds(drawable.getBounds().left, drawable.getBounds().top, drawable.getBounds().left + textWidth, drawable.getBounds().bottom);
        }

        // A View host is invalidated whole; otherwise the drawable's current callback is used, and
        // last the callback stored in setup.
        if (callback != null && callback instanceof View) {
            ((View)callback).invalidate();
        } else if (drawable.getCallback()!=null){
            drawable.invalidateSelf();
        } else if (callback != null) {
            callback.invalidateDrawable(drawable);
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
        // A second save: the layers below draw in untranslated coordinates and add x and transY
        // themselves.
        canvas.save();
        this.paint.setColor(Color.WHITE);
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
            // Centres the bitmap within textWidth minus the 12dp badge area, then shifts it 2dp
            // right. Example at density 2: (100 - 24 - 40) / 2 + 4 = 22.
            int left = (textWidth - DisplayUtil.dpToPx(App.get(), 12) - thumbnailBitmap.getWidth()) / 2 + DisplayUtil.dpToPx(App.get(), 2);
            // When the thumbnail overflows, it is lifted a further 2dp.
            int extra = overflow > 0 ?  DisplayUtil.dpToPx(App.get(), 2) : 0;
            canvas.drawBitmap(thumbnailBitmap, left + x, (drawable.getBounds().bottom - drawable.getBounds().top - thumbnailBitmap.getHeight()) / 2 + transY - DisplayUtil.dpToPx(App.get(), 1) - extra, this.paint);
        } else {
            int textLeft = (textWidth - DisplayUtil.dpToPx(App.get(), 12) - measuredTextWidth) / 2 + DisplayUtil.dpToPx(App.get(), 2);
            // The baseline sits half of the drawable height plus the 7dp text size below transY,
            // then moves up by 1dp.
            canvas.drawText(this.text, textLeft + x, (drawable.getBounds().bottom - drawable.getBounds().top +  DisplayUtil.dpToPx(App.get(), 7)) / 2 + transY - DisplayUtil.dpToPx(App.get(), 1), this.paint);
        }
        if (badgeBitmap != null && !badgeBitmap.isRecycled()) {
            // Centres the badge on a point 6dp inside the right edge. Example: textWidth 100, 24
            // px of 12dp and a 20 px badge give 100 - 22 = 78, so the badge spans 78 to 98.
            canvas.drawBitmap(badgeBitmap, x + textWidth - (DisplayUtil.dpToPx(App.get(), 12) + badgeBitmap.getWidth()) / 2,
                    transY +(drawable.getBounds().bottom - drawable.getBounds().top - badgeBitmap.getHeight()) / 2, this.paint);
        }
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            // The overflow is added so the line is tall enough for a thumbnail taller than the
            // drawable.
            int drHeight = rect.bottom - rect.top + overflow;
            int centerY = drHeight/2;
            int fontRadius =fontHeight/4;
            fm.ascent = -(centerY +fontRadius);
            fm.top = fm.ascent;
            fm.bottom = centerY-fontRadius;
            fm.descent = fm.bottom;
        }
        // The width follows the bounds, which setup and updateThumbnail widen, rather than reading
        // textWidth directly.
        return rect.right;
    }
}
