/*
 * Formats counts as short display strings. Each method compares a number against fixed thresholds
 * from largest to smallest, divides by the first unit it reaches and formats the result with one
 * or two decimals and a suffix. The float constants serve as both thresholds and divisors, so a
 * long divided by them is computed in float arithmetic. Every format call uses Locale.ENGLISH, so
 * the decimal separator is always a dot. For the methods taking a long, values below the smallest
 * threshold, zero and negatives included, come back as String.valueOf digits. Two methods parse
 * text instead: one into a long with 0 as fallback, one into a scaled string with "0" as fallback.
 */
package com.dallevex.nimo.homepage.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * @Description 数字转换....
 */

public class NumberConvertUtil {

    /**
     * Public units are float, so dividing a long by them converts the long to float first.
     * BILLION_ is 10^12 and pairs with the "B+" suffix below.
     */
    public static final float KILO = 1000f;
    public static final float MILLION = 1_000_000f;
    public static final float BILLION_ = 1_000_000_000_000f;
    public static final float BILLION = 1_000_000_000f;//10亿+
    /**
     * Private thresholds are named by digit count: NUM_4 is 1000 (four digits), NUM_7 is 1,000,000
     * and NUM_13 is 10^12.
     */
    private static final float NUM_4 = 1000f; // 千
    private static final float NUM_5 = 10000f; // 万
    private static final float NUM_6 = 100000f; // 10万
    private static final float NUM_7 = 1000000f; // 百万
    private static final float NUM_8 = 10000000f; // 千万
    private static final float NUM_13 = 1000000000000f; // 万亿

    /**
     * >= 1000 转换成 k，>= 10000 转换成 w，>= 1000000 转换成 m，保留1位小数
     */
    public static String convert4K5W7M(long value) {
        // Checks run from the largest unit down. For example, 1,234,567 / 1,000,000 gives "1.2m",
        // 12,345 / 10,000 = 1.2345 gives "1.2w", and 1,500 gives "1.5k".
        if (value >= NUM_7) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_7)
                    + "m";
        } else if (value >= NUM_5) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_5)
                    + "w";
        } else if (value >= NUM_4) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_4)
                    + "k";
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * >= 1000 转换成 k，>= 1000000 转换成 m，>= 1000000000000 转换成 b，保留1位小数
     */
    public static String convert4K7M13B(long value) {

        // Same cascade with 1000, 10^6 and 10^12, so everything from one million to just under
        // 10^12 stays in "m". For example, 5,000,000,000 gives "5000.0m".
        if (value >= NUM_13) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_13)
                    + "b";
        } else if (value >= NUM_7) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_7)
                    + "m";
        } else if (value >= NUM_4) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_4)
                    + "k";
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 同 convert4K7M13B，先经 BigDecimal 四舍五入到1位小数再做除法
     *
     * @param value
     * @return
     */
    public static String convert4K7M13BRounding(long value) {
        try {
            String num = "0";
            // v is the value passed through formatDouble2 as a double, so every division below is
            // done in double precision rather than float.
            double v = formatDouble2(value);
            if (value >= NUM_13) {
                num = String.format(Locale.ENGLISH, "%.1f", v / NUM_13) + "b";
            } else if (value >= NUM_7) {
                num = String.format(Locale.ENGLISH, "%.1f", v / 1000000d) + "m";
            } else if (value >= NUM_4) {
                num = String.format(Locale.ENGLISH, "%.1f", v / 1000d) + "k";
            } else {
                // Below 1000 the raw long is printed, not v.
                num = String.valueOf(value);
            }
            return num;
        } catch (Exception e) {
            // Any exception while formatting falls back to the unformatted digits instead of
            // propagating.
            e.printStackTrace();
            return String.valueOf(value);
        }
    }

    /**
     * 同 convert4K7M13B，保留2位小数，单位大写
     *
     * @param value
     * @return
     */
    public static String convert4K7M13BWith2Decimal(long value) {
        // Uses two decimals and upper-case suffixes. For example, 1,234,567 gives "1.23M" and
        // 1,500 gives "1.50K".
        if (value >= NUM_13) {
            return String.format(Locale.ENGLISH, "%.2f", value / NUM_13) + "B";
        } else if (value >= NUM_7) {
            return String.format(Locale.ENGLISH, "%.2f", value / NUM_7) + "M";
        } else if (value >= NUM_4) {
            return String.format(Locale.ENGLISH, "%.2f", value / NUM_4) + "K";
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * >= 10000 转换成 k，>= 1000000 转换成 m，>= 1000000000000 转换成 b
     */
    public static String convert5K7M13B(long value) {
        // Thousands start at NUM_5 but are divided by NUM_4, so 1,000 to 9,999 stay as digits
        // while 12,345 gives "12.3k".
        if (value >= NUM_13) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_13)
                    + "b";
        } else if (value >= NUM_7) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_7)
                    + "m";
        } else if (value >= NUM_5) {
            return String.format(Locale.ENGLISH, "%.1f", value / NUM_4)
                    + "k";
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 主播数量 >= 10K 转换成 10.0 k,92.6 k
     */
    public static String convertViewerNum(long value) {

        // Integer division is positive only for value >= 10,000, which makes it the switch to
        // thousands. For example, 92,600 gives "92.6 k" with a space before the k, while 9,999
        // stays "9999".
        long kilo = (value / 10000);
        if (kilo > 0) {
            //主播数量 >= 10K 转换成 92.6 k
            return String.format(Locale.ENGLISH, "%.1f", value / KILO)
                    + " k";
        } else {
            //主播数量 < 10K 转换成 500,5000,...
            return String.valueOf(value);
        }

    }



    /**
     * 主播数量 >= 1K 转换成 1.9k,92.6k
     */
    public static String convertViewerNumThousand(long value) {

        // Same test at 1,000, with no space before the suffix. For example, 1,900 gives "1.9k" and
        // 999 gives "999".
        long kilo = (value / 1000);
        if (kilo > 0) {
            //主播数量 >= 1K 转换成 92.6k,9.8k
            return String.format(Locale.ENGLISH, "%.1f", (float) value / KILO)
                    + "k";
        } else {
            //主播数量 < 1K 转换成 500,...
            return String.valueOf(value);
        }

    }


    /**
     * 金币数量 >= 1M 转换成 M，>= 10K 转换成 K
     */
    public static String convertCoinNum(long value) {
        // From one million the result gets one decimal and "M". Between 10,000 and one million,
        // the remainder below a thousand chooses the precision.
        if (value >= 1000000) {
            return String.format(Locale.ENGLISH, "%.1f", value / MILLION) + "M";
        } else if (value >= 10000) {
            // hun is the part below a thousand. 12,345 has 345, so one decimal gives "12.3K".
            // 12,050 has 50, so zero decimals give "12K" and no ".0" is printed.
            int hun = (int) (value % 1000);
            if (hun >= 100) {
                return String.format(Locale.ENGLISH, "%.1f", value / KILO) + "K";
            } else {
                return String.format(Locale.ENGLISH, "%.0f", value / KILO) + "K";
            }
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 金币数量转换成 K / M / B / B+
     */
    public static String convertCoinNum_(long value) {
        // Checks start from the largest unit: 10^12 and up gets "B+", and 10^9 and up gets "B", so
        // 2,500,000,000 gives "2.5B". Unlike convertCoinNum, values from 1,000 are already shown
        // in "K".
        if (value >= BILLION_) {
            return String.format(Locale.ENGLISH, "%.1f", value / BILLION_) + "B+";
        } else if (value >= BILLION) {
            return String.format(Locale.ENGLISH, "%.1f", value / BILLION) + "B";
        } else if (value >= MILLION) {
            return String.format(Locale.ENGLISH, "%.1f", value / MILLION) + "M";
        } else if (value >= KILO) {
            return String.format(Locale.ENGLISH, "%.1f", value / KILO) + "K";
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 钻石数量 >= 1M 转换成 M，>= 10K 转换成 K
     */
    public static String convertDiamondNum(long value) {
        // Same rules as convertCoinNum: 1,500,000 gives "1.5M", 10,400 (remainder 400) gives
        // "10.4K", and 10,040 (remainder 40) gives "10K".
        if (value >= 1000000) {
            return String.format(Locale.ENGLISH, "%.1f", value / MILLION) + "M";
        } else if (value >= 10000) {
            int hun = (int) (value % 1000);
            if (hun >= 100) {
                return String.format(Locale.ENGLISH, "%.1f", value / KILO) + "K";
            } else {
                return String.format(Locale.ENGLISH, "%.0f", value / KILO) + "K";
            }
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 转换钻石金额
     * <p>
     * 1.展示单位為【K】（千）+【M】（兆）
     * 2.保留1位小數位
     * 3.钻石若不滿10000，照常顯示；无法解析时返回 "0"
     */
    public static String convertCommissionBalanceNum(String numberText) {
        double value = 0;
        try {
            // Null or non-numeric text throws, and the catch turns that into "0". For example,
            // "abc" returns "0".
            value = Double.parseDouble(numberText);
        } catch (Exception e) {
            return "0";
        }

        // The value is a double, so the branch below 10,000 prints a double: "500" returns
        // "500.0", while "25000" returns "25.0K".
        if (value >= 1000000) {
            return String.format(Locale.ENGLISH, "%.1f", value / 1000000) + "M";
        } else if (value >= 10000) {
            return String.format(Locale.ENGLISH, "%.1f", value / 1000) + "K";
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Returns 0 for null or empty text and for any text Long.parseLong rejects, such as "12.5",
     * surrounding spaces or a number beyond the long range. A real 0 therefore looks the same as a
     * failed parse.
     */
    public static long convertLong(String numberText) {
        long result = 0;
        if (TextUtils.isEmpty(numberText)) {
            return result;
        }
        try {
            result = Long.parseLong(numberText);
        } catch (NumberFormatException e) {
        }

        return result;
    }

    /**
     * Wraps the long in a BigDecimal, sets scale 1 with half-up rounding and returns it as a
     * double. Only convert4K7M13BRounding calls it.
     */
    private static double formatDouble2(long d) {
        BigDecimal bigDecimal = new BigDecimal(d);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }
}
