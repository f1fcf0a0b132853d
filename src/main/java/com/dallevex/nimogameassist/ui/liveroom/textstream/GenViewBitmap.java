/*
 * Builds a text stream view whose background comes from an image file, and snapshots a view into a
 * bitmap. createView inflates the layout and sets a nine-patch or plain bitmap background,
 * depending on whether the decoded image carries a nine-patch chunk. It then sets the model's
 * text. createTextStreamBitmap copies the view's drawing cache into a new ARGB_8888 bitmap.
 */
package com.dallevex.nimogameassist.ui.liveroom.textstream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.utils.NinePatchChunk;

public class GenViewBitmap {

    public static Bitmap createTextStreamBitmap(View view) {
        Bitmap bitmap = null;

        try {
            view.setDrawingCacheEnabled(true);
            // Copies the drawing cache before destroying it, because destroyDrawingCache frees the
            // cache bitmap; any exception leaves bitmap null, and the method then returns null.
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap mblt = null;
        if (null != bitmap) {
            // Redraws the copy onto a fresh ARGB_8888 bitmap, so the result has an alpha channel
            // whatever the cache's config was.
            mblt = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mblt);
            Paint paint = new Paint();
            paint.setAntiAlias(true);

            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.save();
        }
        return mblt;
    }

    public static View createView(Context context, TextStreamModel mTextStreamModel) {

        if (null == mTextStreamModel) {
            // A null model yields a null view, so callers must handle null.
            return null;
        }
        LogUtils.d("huehn text createView");

        View view = LayoutInflater.from(context).inflate(R.layout.br_text_stream_show_view, null);

        TextView mTextView = view.findViewById(R.id.text_stream_show_tv);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Sets the source density to 480 dpi; BitmapFactory records this density on the decoded
        // bitmap and uses it for density scaling.
        opts.inDensity = 480;
        Bitmap bitmap = BitmapFactory.decodeFile(mTextStreamModel.picPath, opts);
        if (null != bitmap&&!bitmap.isRecycled()) {
            byte[] chunk = bitmap.getNinePatchChunk();
            // Only a bitmap that carries a valid nine-patch chunk is treated as stretchable; any
            // other bitmap becomes a plain BitmapDrawable.
            boolean result = chunk != null && NinePatch.isNinePatchChunk(chunk);
            Drawable newbg = null;
            if (result) {
                LogUtils.d("huehn text NinePatch");

                if (null == chunk) {
                    LogUtils.d("huehn text NinePatch null");
                    view.setBackground(context.getResources().getDrawable(R.drawable.br_paster_default));
                }

                Rect mPaddings = new Rect();
                // Paddings stay an empty rect if the chunk cannot be parsed, so the text then gets
                // no inset from the image.
                NinePatchChunk npc = NinePatchChunk.fromBytes(chunk);
                if (npc != null) {
                    mPaddings = npc.padding;
                }
                newbg = new NinePatchDrawable(context.getResources(), bitmap,
                        chunk, mPaddings, null);
                LogUtils.d("huehn text NinePatch : " + newbg);
                view.setBackground(newbg);
            } else {
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                LogUtils.d("huehn text drawable : " + drawable);
                view.setBackground(drawable);
            }
        } else {
            LogUtils.d("huehn text drawable is null : " + mTextStreamModel.picPath);
            // When decoding fails, the default background is applied to the text view rather than
            // to the root view.
            mTextView.setBackground(context.getResources().getDrawable(R.drawable.br_paster_default));
        }

        mTextView.setText(mTextStreamModel.getTextContent());

        return view;
    }
}
