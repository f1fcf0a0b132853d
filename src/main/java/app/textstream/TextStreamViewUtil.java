/*
 * Builds the view for one text stream item and snapshots a view into a bitmap.
 * createTextStreamView inflates the item layout, sets its background from the model's image file
 * and its text from the model. captureView turns a laid-out view into a standalone ARGB_8888
 * bitmap.
 */
package app.textstream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.utils.NinePatchChunk;

public class TextStreamViewUtil {

    /**
     * Returns null if reading or copying the drawing cache throws; the exception is only printed.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        Bitmap viewBitmap = null;
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap drawingCache = view.getDrawingCache();
            viewBitmap = Bitmap.createBitmap(drawingCache);
            // The cache is released once copied, so only viewBitmap keeps the pixels.
            view.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != viewBitmap) {
            // Redraws the copy into a fresh ARGB_8888 bitmap with an anti-aliasing paint.
            bitmap = Bitmap.createBitmap(viewBitmap.getWidth(), viewBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(viewBitmap, 0, 0, paint);
            canvas.save();
        }

        return bitmap;
    }


    public static View createTextStreamView(Context context, TextStreamModel model) {
        if (null == model) {
            return null;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layut_text_stream_item, null);
        TextView textView = view.findViewById(R.id.tv_text_stream);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Tags the decoded bitmap with the xxhdpi density, which Android uses when scaling it for
        // drawing.
        options.inDensity = DisplayMetrics.DENSITY_XXHIGH;

        Bitmap bitmap = BitmapFactory.decodeFile(model.picPath, options);
        // A missing or unreadable file falls back to a bundled background.
        if (null == bitmap || bitmap.isRecycled()) {
            new StringBuilder()
                    .append("huehn text drawable is null : ")
                    .append(model.picPath);
            view.setBackground(context.getResources().getDrawable(R.drawable.text_stream_bg_pic_other));
        } else {
            byte[] chunk = bitmap.getNinePatchChunk();
            // Only a chunk that passes NinePatch's check is treated as stretchable.
            if (null != chunk && NinePatch.isNinePatchChunk(chunk)) {
                Rect rect = new Rect();
                NinePatchChunk patchChunk = NinePatchChunk.fromBytes(chunk);
                // If the chunk cannot be parsed, the padding stays an empty Rect.
                if (null != patchChunk) {
                    rect = patchChunk.padding;
                }
                NinePatchDrawable drawable = new NinePatchDrawable(context.getResources(), bitmap, chunk, rect, null);
                new StringBuilder()
                        .append("huehn text NinePatch : ")
                        .append(drawable);

                view.setBackground(drawable);
            } else {
                // Images without a valid chunk are drawn as a plain bitmap.
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                new StringBuilder()
                        .append("huehn text drawable : ")
                        .append(drawable);
                view.setBackground(drawable);
            }
        }

        // The text is set in every case, whichever background was chosen.
        textView.setText(model.getTextContent());
        return view;
    }

}
