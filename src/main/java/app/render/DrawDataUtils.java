package app.render;

import android.graphics.Rect;

import java.util.List;

import ai.beauty.HardBeautyDraw;
import ai.beauty.SoftBeautyDraw;

/**
 * Finds layers of a DrawData by kind, and places a source in an output by scale type.
 */
public final class DrawDataUtils {

    private DrawDataUtils() {
    }

    /**
     * The first SelfTextureDraw, the camera layer, or null.
     */
    public static SelfTextureDraw findGlItem(List<BaseDrawItem> items) {
        return find(items, SelfTextureDraw.class);
    }

    /**
     * The first beauty layer drawn from a texture (HardBeautyDraw), or null.
     */
    public static HardBeautyDraw findFilterItem(List<BaseDrawItem> items) {
        return find(items, HardBeautyDraw.class);
    }

    /**
     * The first beauty layer drawn from YUV frames (SoftBeautyDraw), or null.
     */
    public static SoftBeautyDraw findStickerItem(List<BaseDrawItem> items) {
        return find(items, SoftBeautyDraw.class);
    }

    private static <T extends BaseDrawItem> T find(List<BaseDrawItem> items, Class<T> type) {
        if (items == null) {
            return null;
        }
        for (BaseDrawItem item : items) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    /**
     * The GL viewport (bottom-left origin) that shows an input of inputWidth x inputHeight in an
     * output of outputWidth x outputHeight:
     * 0 fitRect (top-left origin) or the whole output; 2, 3, 4 full width at the top, centre or
     * bottom; 5 input size centred; 7 scaled to fit, centred; 6 scaled to fill, centred and
     * cropped; anything else the whole output.
     */
    public static Rect computeDisplayRect(int outputWidth, int outputHeight, int inputWidth, int inputHeight,
                                          int scaleType, Rect fitRect) {
        int x = 0;
        int y = 0;
        int width;
        int height;
        switch (scaleType) {
            case 0:
                if (fitRect != null) {
                    x = fitRect.left;
                    y = outputHeight - fitRect.bottom;
                    width = fitRect.width();
                    height = fitRect.height();
                } else {
                    width = outputWidth;
                    height = outputHeight;
                }
                break;
            case 2:
                width = outputWidth;
                height = (int) ((float) outputWidth * inputHeight / inputWidth);
                y = outputHeight - height;
                break;
            case 3:
                width = outputWidth;
                height = (int) ((float) outputWidth * inputHeight / inputWidth);
                y = (int) ((outputHeight - height) * 0.5f);
                break;
            case 4:
                width = outputWidth;
                height = (int) ((float) outputWidth * inputHeight / inputWidth);
                break;
            case 7: {
                float scale = Math.min(outputWidth / (float) inputWidth, outputHeight / (float) inputHeight);
                inputWidth = (int) (inputWidth * scale);
                inputHeight = (int) (inputHeight * scale);
            }
            // fall through
            case 5:
                width = inputWidth;
                height = inputHeight;
                x = (int) ((outputWidth - width) * 0.5f);
                y = (int) ((outputHeight - height) * 0.5f);
                break;
            case 6:
                if ((long) inputWidth * outputHeight > (long) outputWidth * inputHeight) {
                    width = (int) (inputWidth * ((float) outputHeight / inputHeight));
                    height = outputHeight;
                    x = (int) ((outputWidth - width) * 0.5f);
                } else {
                    width = outputWidth;
                    height = (int) (inputHeight * ((float) outputWidth / inputWidth));
                    y = (int) ((outputHeight - height) * 0.5f);
                }
                break;
            default:
                width = outputWidth;
                height = outputHeight;
                break;
        }
        return new Rect(x, y, x + width, y + height);
    }
}
