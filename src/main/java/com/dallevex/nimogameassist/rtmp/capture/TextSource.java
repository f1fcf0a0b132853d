/*
 * Draws one rectangle of overlay content into an OpenGL frame, using either a supplied bitmap or,
 * when none is given, a background drawable scaled to the requested size with the text laid out on
 * it. Callers build or update an instance with screen-space geometry and then call draw on a
 * thread with a current GL context. draw creates the shader program and sprite once, uploads the
 * texture when the content is dirty, and maps the position onto a 1280x720 output frame before
 * drawing. Flags set by update are cleared by draw, so changes show on the next frame. Screen
 * dimensions live in static fields shared by all instances and are rewritten by every constructor.
 */
package com.dallevex.nimogameassist.rtmp.capture;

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

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.GlideUtils;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.rtmp.R;
import com.dallevex.nimogameassist.rtmp.eglhelp.Drawable2d;
import com.dallevex.nimogameassist.rtmp.eglhelp.GlUtil;
import com.dallevex.nimogameassist.rtmp.eglhelp.Sprite2d;
import com.dallevex.nimogameassist.rtmp.eglhelp.Texture2dProgram;

import javax.microedition.khronos.opengles.GL10;

public class TextSource {

    public static final int TEXT_0 = 0;
    public static final int TEXT_1 = 1;

    private int         textureId  = 0;
    private Sprite2d    rect       = null;
    /**
     * Longer side of the raw display, shared by every instance, so the most recently constructed
     * instance sets it for all.
     */
    private static int  screenWidth;
    private static int     screenHeight;
    private Texture2dProgram    program    = null;
    private boolean         isInit      = false;
    /**
     * Starts true so the first draw uploads a texture.
     */
    private boolean         isTextureUpdated = true;
    /**
     * Starts true so the sprite is placed on the first draw that has a texture.
     */
    private boolean         isPostionUpdated = true;
    private CharSequence text;
    private Bitmap bitmap;
    private long        id;
    private int         posX;
    private int         posY;
    private int         width;
    private int         height;
    private int         color;
    private float        textSize;
    /**
     * Selects the NEW_RECTANGLE prefab and a top-down Y in updateRect instead of flipping Y
     * against 720.
     */
    private boolean     newTs;

    public TextSource(long id,
                      CharSequence text,int posX, int posY, int width, int height, int color,float textSize, Bitmap bitmap,boolean newTs) {
        this.id = id;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.color = color;
        this.textSize = textSize;
        this.bitmap = bitmap;
        this.newTs = newTs;
        getScreenSize();
    }

    /**
     * Same as the full constructor with newTs false.
     */
    public TextSource(long id,
                      CharSequence text,int posX, int posY, int width, int height, int color,float textSize, Bitmap bitmap) {
        this(id,text,posX,posY,width,height,color,textSize,bitmap,false);
    }

    /**
     * Replaces every field except id and newTs; nothing reaches GL until the next draw.
     */
    public void update(
                       CharSequence text,int posX, int posY, int width, int height, int color,float textSize, Bitmap bitmap) {
        // The bitmap is compared by reference, and a change to the text sets this flag only when
        // no bitmap is supplied. A pending change stays set until drawn. Position is always marked dirty.
        isTextureUpdated |=  bitmap != this.bitmap || this.width != width || this.height != height ||  this.color != color || this.textSize != textSize
                || (bitmap == null && !TextUtils.equals(text, this.text));
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.color = color;
        this.textSize = textSize;
        this.isPostionUpdated = true;
        this.bitmap = bitmap;
    }

    /**
     * Forces a landscape ordering: a display reported as 1080x2340 gives screenWidth 2340 and
     * screenHeight 1080 in either orientation.
     */
    private void getScreenSize() {
        Point point = ViewUtil.getRawDisplaySize(App.get());
        screenWidth = point.x > point.y ? point.x : point.y;
        screenHeight = point.x > point.y ? point.y : point.x;
    }

    /**
     * Texture upload runs before positioning because mayUpdatePosition waits for a nonzero
     * textureId and then binds it to the sprite.
     */
    public void draw(float[] projectMatrix) {
        mayInit();
        mayUpdateTexture();
        mayUpdatePosition();
        rect.draw(program, projectMatrix);
    }

    private void mayInit() {
        if (isInit)
            return;
        program = new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D);

        if (newTs)
            rect = new Sprite2d(new Drawable2d(Drawable2d.Prefab.NEW_RECTANGLE));
        else
            rect = new Sprite2d(new Drawable2d(Drawable2d.Prefab.RECTANGLE));
        isInit = true;
    }

    private void mayUpdateTexture() {
        if (!isTextureUpdated)
            return;
        // Zero means no texture has been generated yet; the first upload creates one and later
        // uploads reuse the same name.
        if (textureId == 0)
            textureId = initTexture();
        else
            updateTexture();
        isTextureUpdated = false;
    }

    private void mayUpdatePosition() {
        if (!isPostionUpdated)
            return;
        // Leaves the position flag set, so the placement is retried on a later draw once a texture
        // exists.
        if (!isInit || textureId == 0)
            return;
        updateRect();
        isPostionUpdated = false;
        Log.e("TextSource","updateRect" );
    }

    public long getId() {
        return id;
    }

    /**
     * Worked example on a 2340x1080 screen: width 468, height 216, posX 234, posY 108 give
     * srcWidth 256, srcHeight 144, srcPosX 128 and srcPosY 72; integer division truncates each
     * value.
     */
    private void updateRect() {
        // Map screen coordinates onto the 1280x720 output frame
        int srcWidth = width * 1280 / screenWidth;
        int srcHeight = height * 720 / screenHeight;
        int srcPosX = posX * 1280 / screenWidth;
        int srcPosY = posY * 720 / screenHeight;
        LogUtils.i("---abc---screenWidth:"+screenWidth+" screenHeight:"+screenHeight+" posX:"+posX+" posY:"+posY);

        rect.setScale(srcWidth,srcHeight );
        // The sprite is positioned by its centre, so half the scaled size is added; in the example
        // the centre is (256, 144) with newTs, or (256, 576) without it, because Y is then
        // measured from the bottom.
        rect.setPosition(srcWidth/2+srcPosX,newTs ? srcHeight/2+srcPosY : 720-(srcHeight/2+srcPosY));

        rect.setTexture(textureId);
        LogUtils.i("---abc---posX:"+posX+"   "+posY+"    scaledWidth"+srcWidth+"   "+srcHeight+"     "+srcPosX+"    "+srcPosY+"");
    }

    /**
     * Re-specifies level 0 of the existing texture, so a bitmap of a different size replaces the
     * old storage; the parameters are set again and the texture is unbound afterwards.
     */
    private void updateTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
        LogUtils.i("----bitmap:"+bitmap);
        if (bitmap !=null) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GlUtil.checkGlError("texImage2D");
        } else {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, getBackgroundBitmap(), 0);
            GlUtil.checkGlError("texImage2D");
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Generates a single texture name, sets linear filtering and repeat wrapping, uploads the same
     * content that updateTexture would, and returns the name for textureId.
     */
    private int initTexture() {
        int[] textures = new int[1];
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
        LogUtils.i("----bitmap:"+bitmap);
        if (bitmap !=null) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GlUtil.checkGlError("texImage2D");
        } else {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, getBackgroundBitmap(), 0);
            GlUtil.checkGlError("texImage2D");
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textureId;
    }

    /**
     * Loads the background drawable sized to width x height and draws the text onto it; any
     * exception is printed and null is returned.
     */
    private Bitmap getBackgroundBitmap() {
        Bitmap bitmap = null;
        try {
            bitmap = GlideUtils.getBitmap(App.get(), R.drawable.br_bg1, width, height);
            if (null != bitmap) {
                addText2bitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void addText2bitmap(Bitmap bitmap) {
        Log.e("TextSource", "textSize:" + textSize + " color:" + color + " text:" + text);
        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        //设置抗锯齿
        textPaint.setAntiAlias(true);

        // Wraps the text to the bitmap width and centres each line horizontally, with a
        // line-spacing multiplier of 1.0, no extra spacing and no font padding.
        StaticLayout myStaticLayout = new StaticLayout(
                text, textPaint, bitmap.getWidth(),
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F,
                false);
        // Moves the first line to about the vertical middle: a 144-pixel bitmap with textSize 40
        // shifts down 72 - 20 = 52 pixels, and further lines extend downward from there.
        canvas.translate(0, bitmap.getHeight() / 2 - textSize / 2);
        myStaticLayout.draw(canvas);
        canvas.save();
    }

    /**
     * Holds the same values the constructors take, with bgBitmap corresponding to their bitmap
     * argument.
     */
    public static class Param {
        public long id;
        public CharSequence text;
        public int posX;
        public int posY;
        public int width;
        public int height;
        public int color;
        public float textSize;
        public Bitmap bgBitmap;

        public Param(long id, CharSequence text, int posX, int posY, int width, int height, int color, float textSize, Bitmap bgBitmap) {
            this.id = id;
            this.text = text;
            this.posX = posX;
            this.posY = posY;
            this.width = width;
            this.height = height;
            this.color = color;
            this.textSize = textSize;
            this.bgBitmap = bgBitmap;
        }
    }
}
