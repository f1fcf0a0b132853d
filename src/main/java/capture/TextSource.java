/*
 * Draws one overlay, a supplied bitmap or a background image with the text drawn on it, as a
 * textured quad in a 1280x720 space. The constructor stores the layout given in screen pixels and
 * reads the screen size. Each draw, on a thread with a current GL context, builds the program and
 * drawer once, uploads the texture when it is dirty and re-lays out the quad when its position is
 * dirty. update only records new values and sets the dirty flags, so the GL work happens in the
 * next draw.
 */
package capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.BitmapLoader;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.rtmp.R;
import com.dallevex.nimogameassist.rtmp.eglhelp.Drawable2d;
import com.dallevex.nimogameassist.rtmp.eglhelp.Texture2dProgram;

import glutil.BufferUtils;
import ij.TextureDrawer;

public class TextSource {
    private long sourceId;

    private CharSequence text;
    private int posX;
    private int posY;
    private int width;
    private int height;
    private int color;
    private float textSize;

    private int textureId = 0;
    /**
     * Static, so every instance shares the screen size; each constructor reads it again.
     */
    private static int screenLongSide, screenShortSide; //长宽，短宽
    private Bitmap bitmap = null;
    private TextureDrawer drawer = null;
    private Texture2dProgram program = null;
    private boolean initialized = false;

    private boolean flipY;

    /**
     * Both flags start true, so the first draw uploads the texture and lays out the quad.
     */
    private boolean textureDirty = true;
    private boolean rectDirty = true;


    public TextSource(long sourceId, CharSequence text, int posX, int posY, int width, int height, int color, float textSize, Bitmap bitmap) {
        this(sourceId, text, posX, posY, width, height, color, textSize, bitmap, false);
    }

    /**
     * Wraps the text to the bitmap width, centred on each line, and moves it down by half the
     * bitmap height less half the text size; with a 100 px bitmap and size 40 the offset is 30.
     * The text size, not the laid-out height, sets this offset.
     */
    private void drawText(Bitmap bitmap) {
        Log.e("TextSource", "textSize:" + textSize + " color:" + color + " text:" + text);

        Canvas canvas = new Canvas(bitmap);

        TextPaint ts = new TextPaint();
        ts.setTextSize(textSize);
        ts.setColor(color);
        ts.setAntiAlias(true);

        StaticLayout sl = new StaticLayout(text, ts, bitmap.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        canvas.translate(0f, (bitmap.getHeight() / 2 - textSize / 2));

        sl.draw(canvas);
        canvas.save();
    }

    /**
     * Decodes the background resource for width x height and draws the text on it; returns null if
     * decoding fails or throws.
     */
    private Bitmap loadBackground() {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapLoader.decodeResource(App.get(), R.drawable.br_bg1, width, height);

            if (bitmap != null) {
                drawText(bitmap);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void initScreenSize() {
        Point point = DisplayUtil.getFullScreenSize(App.get());
        int longSide = point.x;
        int skortSide = point.y;

        // Sorted so the long side maps to 1280 and the short side to 720 in either orientation.
        screenLongSide = longSide > skortSide ? longSide : skortSide;
        screenShortSide = longSide > skortSide ? skortSide : longSide;
    }

    public TextSource(long sourceId, CharSequence text, int posX, int posY, int width, int height, int color, float textSize, Bitmap bitmap, boolean flipY) {
        this.sourceId = sourceId;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.color = color;
        this.textSize = textSize;
        this.bitmap = bitmap;
        this.flipY = flipY;
        initScreenSize();
    }

    /**
     * Makes a new texture with linear filtering and repeat wrapping, fills it from the bitmap or,
     * when none is set, from the background with text, then unbinds it. GL state is only valid on
     * the GL thread.
     */
    private int createTexture() {
        int[] textures = new int[1];
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        //生成纹理
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR
        );
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR
        );
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);

        Bitmap localBitmap;
        new StringBuilder().append("----bitmap:").append(bitmap);
        if (bitmap != null) {
            localBitmap = bitmap;
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, localBitmap, 0);
            BufferUtils.checkGlError("");
        } else {
            localBitmap = loadBackground();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, localBitmap, 0);
            BufferUtils.checkGlError("");
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textureId;
    }

    private void initProgram() {
        if (initialized) {
            return;
        }

        program = new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D);
        // flipY picks one of two Drawable2d prefabs; layoutRect also uses it to choose where y is
        // measured from.
        if (flipY) {
            drawer = new TextureDrawer(new Drawable2d(Drawable2d.Prefab.NEW_RECTANGLE));
        } else {
            drawer = new TextureDrawer(new Drawable2d(Drawable2d.Prefab.RECTANGLE));
        }

        initialized = true;
    }

    private void refreshRect() {
        if (!rectDirty) {
            return;
        }

        // Waits for the drawer and a texture; rectDirty stays true until layout can run.
        if (!initialized || textureId == 0) {
            return;
        }

        layoutRect();
        rectDirty = false;
        Log.e("TextSource", "updateRect");
    }

    private void updateTexture() {
        if (!textureDirty) {
            return;
        }

        // The first upload creates the texture id; later uploads refill the same id.
        if (textureId == 0) {
            textureId = createTexture();
        } else {
            uploadBitmap();
        }

        textureDirty = false;
    }

    private void layoutRect() {
        // Screen pixels are scaled into 1280x720. On a 2340x1080 screen, width 468 gives
        // 468*1280/2340 = 256 and height 216 gives 216*720/1080 = 144. Integer division drops the
        // fraction.
        int newWidth = width * 1280 / screenLongSide;
        int newHeight = height * 720 / screenShortSide;

        int newX = posX * 1280 / screenLongSide;
        int newY = posY * 720 / screenShortSide;

        new StringBuilder().append("---xyz---screenWidth:").append(screenLongSide).append(" screenHeight:").append(screenShortSide)
                .append(" posX:").append(posX).append(" posY:").append(posY);

        drawer.setSize(newWidth, newHeight);
        // The drawer is placed by its centre. Without flipY, y is turned around from the bottom:
        // posY 0 with height 144 gives 720 - 72 = 648; with flipY it gives 72.
        drawer.setPosition(newWidth / 2 + newX, flipY ? newHeight / 2 + newY : 720 - (newHeight / 2 + newY));
        drawer.setTextureId(textureId);

        new StringBuilder().append("").append(posX).append("   ").append(posY).append("    scaledWidth")
                .append(newWidth).append("   ").append(newHeight).append("     ").append(newX).append("    ").append(newY);
    }

    /**
     * Same parameters and source choice as createTexture, but it refills the existing texture id.
     */
    private void uploadBitmap() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR
        );
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR
        );
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
        new StringBuilder().append("----bitmap:").append(bitmap);

        Bitmap saveBitmap;
        if (bitmap != null) {
            saveBitmap = bitmap;
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, saveBitmap, 0);
            BufferUtils.checkGlError("");
        } else {
            saveBitmap = loadBackground();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, saveBitmap, 0);
            BufferUtils.checkGlError("");
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * The order matters: initProgram creates the drawer and updateTexture sets textureId, both of
     * which refreshRect needs.
     */
    public void draw(float[] mvpMatrix) {
        initProgram();
        updateTexture();
        refreshRect();
        drawer.draw(program, mvpMatrix);
    }

    public long getId() {
        return sourceId;
    }

    public void update(CharSequence text, int posX, int posY, int sourceWidth, int sourceHeight, int color, float textSize, Bitmap bitmap) {
        // The texture is marked dirty only for a different bitmap object, size, colour or text
        // size, or for changed text when no bitmap is set; |= keeps an earlier pending upload.
        // Position changes only set rectDirty.
        textureDirty |= (bitmap != this.bitmap || width != sourceWidth || height != sourceHeight || this.color != color || this.textSize != textSize
                || (bitmap == null && !TextUtils.equals(text, this.text)));
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.width = sourceWidth;
        this.height = sourceHeight;
        this.color = color;
        this.textSize = textSize;
        rectDirty = true;
        this.bitmap = bitmap;
    }
}
