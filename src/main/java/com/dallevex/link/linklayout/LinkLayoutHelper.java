/*
 * Static geometry helpers for link layouts. They pick an output size and bitrate from a pixel
 * budget, and turn fractional put rectangles into even pixel rectangles. They also fit one aspect
 * ratio inside another, either as a centered crop or as a centered letterbox. Screen-based margins
 * fall back to the display's real size when no usable screen size is given. The portrait top
 * margin is cached in a static field after it is first computed.
 */
package com.dallevex.link.linklayout;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.WindowManager;

import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.utils.SystemUI;
import com.dallevex.mtp.utils.DensityUtil;

public class LinkLayoutHelper {
    /**
     * Cached portrait top margin in pixels; 0 means not yet computed, so marginTop fills it on
     * first use.
     */
    public static int LINK_MARGIN_TOP;


    /**
     * 计算合适的输出尺寸
     *
     * @param pixelCount  1080p 720p 360p等,相应像素个数
     * @param ratioWidth  横向比例
     * @param ratioHeight 纵向比例
     * @return 合适的输出尺寸
     */
    public static Point outputSize(int pixelCount, int ratioWidth, int ratioHeight) {

        // Both sides come out as whole multiples of 32-pixel blocks per ratio unit. For example,
        // 1280*720 pixels at 16:9 gives blocks of 512x288 and a ratio of sqrt(921600/147456) =
        // 2.5, which rounds to 3, so the output is 1536x864.
        int standardBlockWidth = 32;
        int standardBlockHeight = 32;

        int w = standardBlockWidth * ratioWidth;
        int h = standardBlockHeight * ratioHeight;

        double ratio = Math.sqrt((1.0 * pixelCount) / (w * h));
        long outPutWidth = Math.round(ratio);

        // Math.round gives Long.MAX_VALUE when w*h is zero and the ratio is infinite, and 0 for
        // NaN or a ratio below 0.5, so these cases return null instead of a degenerate size.
        if (outPutWidth == Long.MAX_VALUE || outPutWidth == Long.MIN_VALUE || outPutWidth == 0) {
            return null;
        }

        return new Point((int) (w * outPutWidth), (int) (h * outPutWidth));
    }

    public static int bitrate(int width, int height) {
        // Orientation does not matter because the sides are compared as max and min: 640x368 or
        // 368x640 gives 500, 960x544 either way gives 800, and every other size gets 1200.
        int max = Math.max(width, height);
        int min = Math.min(width, height);
        int bitrate = 1200;
        if (max == 640 && min == 368) {
            bitrate = 500;
        } else if (max == 960 && min == 544) {
            bitrate = 800;
        }
        return bitrate;
    }


    /***********************************算法处理，坐标换算***********************************/

    /**
     * 根据输出尺寸和rectF获取摆放位置
     *
     * @param outputSize 编码输出尺寸
     * @param rectF      在编码尺寸中每个vlinkView的位置
     * @return 摆放位置
     */
    public static Rect getPutRect(Point outputSize, RectF rectF) {
        // Each edge is scaled on its own by multi, so left, top, right and bottom are even
        // coordinates rather than a width and height.
        Rect rect = new Rect(multi(outputSize.x, rectF.left),
                multi(outputSize.y, rectF.top),
                multi(outputSize.x, rectF.right),
                multi(outputSize.y, rectF.bottom));
        return rect;
    }

    public static int multi(int num, float rate) {

        // The cast truncates toward zero, then an odd result is raised by one; e.g. 1080 * 0.333 =
        // 359.64 truncates to 359 and is returned as 360.
        int r = (int) (rate * num);
        if(r % 2 == 1){
            r += 1;
        }

        return r;
    }

    /**
     * 按照目标比例，从中心点截一个rect
     *
     * @param width       原始宽高
     * @param height      原始宽高
     * @param ratioWidth  目标比例
     * @param ratioHeight 目标比例
     * @return width*height尺寸中，符合目标比例的截图
     */
    public static Rect centerCropRect(int width, int height, int ratioWidth, int ratioHeight) {
        int x = 0, y = 0, w = width, h = height;
        // Aspect ratios are compared by cross-multiplying integers, so the equal case returns the
        // full frame without any division.
        if (width * ratioHeight == height * ratioWidth) {
            return new Rect(x, y, w, h);
        } else if (width * ratioHeight > height * ratioWidth) {
            // The source is wider than the target, so full height is kept and the sides are cut
            // evenly. For example, 1920x1080 to 4:3 gives scale 4320/5760 = 0.75, left 240 and
            // right 1680, a crop 1440 wide.
            double scale = height * ratioWidth * 1.0 / (width * ratioHeight);
            x = (int) (width * (1 - scale) / 2.0);
            w = (int) (width * (1 + scale) / 2.0);
            return new Rect(x, y, w, h);
        } else {
            double scale = width * ratioHeight * 1.0 / (height * ratioWidth);
            y = (int) (height * (1 - scale) / 2.0);
            h = (int) (height * (1 + scale) / 2.0);
            return new Rect(x, y, w, h);
        }
    }

    /***********************************LinkView的布局尺寸***********************************/

    /**
     * 获取横屏LinkView的Margin尺寸
     *
     * @param previewSize 推流端编码尺寸
     * @param screenSize  屏幕尺寸
     * @return LinkViewMargin的Rect
     */
    public static Rect landPreviewMargin(Point previewSize, Point screenSize) {
        // A null or zero screen size falls back to the display's real size; the result is null
        // when screen and preview share the same aspect ratio, as maxBoundMargin returns.
        if (screenSize == null || screenSize.x == 0 || screenSize.y == 0) {
            screenSize = screenSize();
        }
        return maxBoundMargin(screenSize.x, screenSize.y, previewSize.x, previewSize.y);
    }

    /**
     * 获取屏幕尺寸
     *
     * @return 屏幕尺寸
     */
    public static Point screenSize() {
        Context context = MintConfig.getInstance().getAppContext();
        int screenWidth = 0, screenHeight = 0;
        Point point = new Point();
        try {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRealSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
        } catch (Exception e) {
            e.printStackTrace();
        }
        MintLog.info("LinkLayoutHelper", "screenSize screenWidth=%d, screenHeight=%d",
                screenWidth, screenHeight);

        return point;
    }

    /**
     * 获取竖屏LinkView的Margin尺寸
     *
     * @param previewSize 推流端编码尺寸
     * @param screenSize  屏幕尺寸
     * @return LinkViewMargin的Rect
     */
    public static Rect portPreviewMargin(Point previewSize, Point screenSize) {
        int marginTop = marginTop();
        if (screenSize == null || screenSize.x == 0 || screenSize.y == 0) {
            screenSize = screenSize();
        }
        int screenWidth = screenSize.x;
        // Height follows the preview aspect at full screen width with integer division; e.g. width
        // 1080 and preview 544x960 give 1080*960/544 = 1905, so the rect spans marginTop to
        // marginTop+1905.
        int height = screenWidth * previewSize.y / previewSize.x;
        return new Rect(0, marginTop, screenWidth, height + marginTop);
    }

    public static int marginTop() {
        // Computed once as the status bar height plus 79dp converted to pixels; later calls reuse
        // the cached value unless it is set back to 0.
        if (LINK_MARGIN_TOP == 0) {
            LINK_MARGIN_TOP = SystemUI.getStatusBarHeight();
            LINK_MARGIN_TOP += DensityUtil
                    .dip2px(MintConfig.getInstance().getAppContext(), 79);
        }
        return LINK_MARGIN_TOP;
    }

    /**
     * 求 width * height尺寸中，符合目标比例的截图
     *
     * @param width       原分辨率宽
     * @param height      原分辨率高
     * @param ratioWidth  目标比例宽
     * @param ratioHeight 目标比例高
     */
    public static Rect maxBoundMargin(int width, int height, int ratioWidth, int ratioHeight) {
        int x, y, w, h;
        // Unlike centerCropRect, matching aspect ratios give null here instead of the full rect.
        if (width * ratioHeight == height * ratioWidth) {
            return null;
        } else if (width * ratioHeight > height * ratioWidth) {
            // The screen is wider than the preview ratio, so the rect takes full height and is
            // centered horizontally. For example, 2340x1080 with 960x544 gives w = 1036800/544 =
            // 1905 and x = 217, so the rect is 217,0,2122,1080.
            w = (height * ratioWidth) / ratioHeight;
            h = height;
            x = (width - w) / 2;
            y = 0;
            return new Rect(x, y, x + w, y + h);
        } else {//width * ratioHeight < height * ratioWidth
            w = width;
            h = (width * ratioHeight) / ratioWidth;
            x = 0;
            y = (height - h) / 2;
            return new Rect(x, y, x + w, y + h);
        }
    }
}
