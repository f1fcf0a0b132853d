/*
 * Computes pixel rectangles for placing video frames on screen. fitRect and getVideoRect fall back
 * to the real display size from the Application's WindowManager when no usable size is given, and
 * getVideoRect also shifts its rectangle down by a cached top offset. The remaining helpers turn
 * ratio rectangles and size budgets into even or block-aligned pixel values.
 */
package ui.layout;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.WindowManager;

import app.context.AppContext;
import app.util.ScreenUtils;
import dimens.DensityUtil2;
import app.log2.Logger2;

public class LinkLayoutHelper {

    public static int topOffset = 0;

    public static Rect fitRect(Point originalSize, Point screenSize) {
        if (screenSize == null || screenSize.x == 0 || screenSize.y == 0) {
            screenSize = getScreenSize();
        }
        return centerFitRect(screenSize.x, screenSize.y, originalSize.x, originalSize.y);
    }

    public static Rect centerFitRect(int background_width, int background_height, int module_width, int module_height) {
        // 交叉相乘比较module和background的宽高比
        int backgroundWidthProduct = background_width * module_height;
        int backgroundHeightProduct = background_height * module_width;

        // (1)宽高比相同，无需单独的居中区域
        if (backgroundWidthProduct == backgroundHeightProduct) {
            // Callers get null, not a full-screen rectangle, when the ratios match exactly.
            return null;
        }
        // (2)module比background窄，以高为基准，左右居中
        if (backgroundWidthProduct > backgroundHeightProduct) {
            // For example, a 1000x1000 background with a 500x1000 module gives products 1000000
            // and 500000, scaledWidth 500 and startX 250, which yields Rect(250, 0, 750, 1000).
            // Both products are ints, so sizes must keep them within int range.
            int scaledWidth = backgroundHeightProduct / module_height;
            int startX = (background_width - scaledWidth) / 2;
            return new Rect(startX, 0, scaledWidth + startX, background_height);
        } else {
            // (3)module比background宽，以宽为基准，上下居中
            int scaledHeight = backgroundWidthProduct / module_width;
            int startY = (background_height - scaledHeight) / 2;
            return new Rect(0, startY, background_width, scaledHeight + startY);
        }
    }

    public static Rect centerCropRect(int background_width, int background_height, int module_width, int module_height) {
        // 交叉相乘比较module和background的宽高比
        int backgroundWidthProduct = module_height * background_width;
        int backgroundHeightProduct = module_width * background_height;

        // (1)宽高比相同，直接使用整个background
        if (backgroundWidthProduct == backgroundHeightProduct) {
            return new Rect(0, 0, background_width, background_height);
        }
        // (2)module比background窄，保留全部高度，左右按比例居中截取
        else if (backgroundWidthProduct > backgroundHeightProduct) {
            // ratio is the module's share of the background width. For a 1000x1000 background and
            // a 500x1000 module it is 0.5, giving x from 250 to 750.
            double ratio = backgroundHeightProduct * 1.0 / backgroundWidthProduct;
            int startX = (int) ((1 - ratio) * (double) background_width / 2);
            int endX = (int) ((ratio + 1) * (double) background_width / 2);
            return new Rect(startX, 0, endX, background_height);
        }
        // (3)module比background宽，保留全部宽度，上下按比例居中截取
        else {
            double ratio = backgroundWidthProduct * 1.0 / backgroundHeightProduct;
            int startY = (int) ((1 - ratio) * (double) background_height / 2);
            int endY = (int) ((ratio + 1) * (double) background_height / 2);
            return new Rect(0, startY, background_width, endY);
        }
    }

    public static Rect getVideoRect(Point originalSize, Point screenSize) {
        int topMargin = getTopOffset();

        if (screenSize == null || screenSize.x == 0 || screenSize.y == 0) {
            screenSize = getScreenSize();
        }

        int viewWidth = screenSize.x;
        // Height follows the source aspect ratio with integer division: a width of 1080 for a
        // 1280x720 source gives 1080 * 720 / 1280 = 607.
        int viewHeight = viewWidth * originalSize.y / originalSize.x;
        return new Rect(0, topMargin, viewWidth, viewHeight + topMargin);
    }

    public static Point getScreenSize() {
        Point screenSize = new Point();
        try {
            ((WindowManager) AppContext.getInstance().getApplication()
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(screenSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the display lookup throws, the logged and returned size stays 0 by 0.
        Logger2.info("LinkLayoutHelper", "screenSize screenWidth=%d, screenHeight=%d", screenSize.x, screenSize.y);
        return screenSize;
    }

    public static int getTopOffset() {
        if (topOffset == 0) {
            // Status bar height plus 79 dp (45 + 12 + 22). This path needs the Application set in
            // AppContext, since it has no exception handling.
            topOffset = ScreenUtils.getStatusBarHeight() + DensityUtil2.dpToPx(AppContext.getInstance().getApplication(), 45.0f + 12.0f + 22.0f);
        }
        return topOffset;
    }

    public static Rect toPixelRect(Point frameSize, RectF rate) {
        return new Rect(alignToEven(frameSize.x, rate.left), alignToEven(frameSize.y, rate.top),
                alignToEven(frameSize.x, rate.right), alignToEven(frameSize.y, rate.bottom));
    }

    public static int alignToEven(int frameSize, float rate) {
        int pixel = (int) (frameSize * rate);

        // Truncates, then rounds an odd result up: 10 * 0.5 gives 5, which becomes 6. A negative
        // odd result has remainder -1 and is left as is.
        return pixel % 2 == 1 ? pixel + 1 : pixel;
    }

    public static Point scaleToBlock(int desiredSize, int space, int maxBlockSize) {
        int blockSize = 32;
        int left = blockSize * space;
        int right = blockSize * maxBlockSize;

        // Picks a whole multiplier so that (32 * space * scale) times (32 * maxBlockSize * scale)
        // is near desiredSize. With space and maxBlockSize both 1, a desiredSize of 4096 gives
        // fraction 4, root 2, scale 2 and Point(64, 64), while 500 rounds to scale 1.
        double fraction = desiredSize * 1.0 / (left * right);
        double result = Math.sqrt(fraction);
        long scale = Math.round(result);
        // A size too small to round to 1 gives null. So does a zero block product, whose infinite
        // fraction rounds to Long.MAX_VALUE, and a desiredSize of 0 with it, whose NaN rounds to
        // 0.
        if (scale == Long.MAX_VALUE || scale == Long.MIN_VALUE || scale == 0) {
            return null;
        } else {
            return new Point((int) (left * scale), (int) (right * scale));
        }
    }
}
