package com.duowan.live.virtual.dress;

public class VirtualColorUtils {


    /**
     * hsv 转 rgb 以十六进制方式输出，表示颜色值
     *
     * @param h 色相
     * @param s 饱和度
     * @param v 明度
     * @return rgb颜色值 # + r+ g+ b
     */
    public static String hsvToRgb(float h, float s, float v) {
        float r = 0f, g = 0f, b = 0f;
        // h, s and v are expected in 0 to 1. h is split into six sectors, so h = 0.5 gives i = 3
        // and f = 0.
        int i = (int) (h * 6);
        float f = h * 6 - i;
        float p = v * (1 - s);
        float q = v * (1 - f * s);
        float t = v * (1 - (1 - f) * s);
        switch (i) {
            case 0:
                r = v;
                g = t;
                b = p;
                break;
            case 1:
                r = q;
                g = v;
                b = p;
                break;
            case 2:
                r = p;
                g = v;
                b = t;
                break;
            case 3:
                r = p;
                g = q;
                b = v;
                break;
            case 4:
                r = t;
                g = p;
                b = v;
                break;
            case 5:
                r = v;
                g = p;
                b = q;
                break;
            // An h outside [0, 1) lands here, including h = 1, which gives i = 6.
            default:
                return "#111111";
        }
        return rgbToString(r, g, b);
    }

    /**
     * Each channel is scaled by 256, capped at 255 and written as two hex digits, so 0.5 gives 128, written as 80.
     */
    public static String rgbToString(float r, float g, float b) {
        return String.format("#%02x%02x%02x", Math.min(255, (int) (r * 256)),
                Math.min(255, (int) (g * 256)),
                Math.min(255, (int) (b * 256)));
    }
}
