/*
 * Defines the contract every preview follows: start with a config, receive size, draw data, scale
 * and background updates, draw frames, then stop.
 */
package app.preview;

import android.graphics.Bitmap;

import app.render.DrawData;
import zenverel.TextureFrame;

public abstract class Preview
{
    public abstract void start(PreviewConfig previewConfig);

    public abstract void stop();

    public abstract DrawData getDrawData();

    public abstract void updateDrawData(DrawData drawData);

    public abstract void setSize(int width, int height);

    public abstract void drawFrame(TextureFrame textureFrame);

    public abstract void setScale(float scale);

    public abstract void setBackground(int background, Bitmap backgroundBitmap);
}
