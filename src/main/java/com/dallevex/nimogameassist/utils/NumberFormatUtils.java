/*
 * Formats counts and decimals for display with US separators, short k/M forms and trailing-zero
 * trimming. The methods are independent and keep no state.
 */
package com.dallevex.nimogameassist.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatUtils {
    private static String WEEKDAY_NAMES[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String formatCount(long countNumber) {
        try {
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            // For example, 1234567 gives "1,234,567", 12345 gives "12,345", and 999 or any
            // negative value is printed plainly.
            if (countNumber > 999999) {
                df.applyPattern("###,###,###");
                return df.format(countNumber);
            } else if (countNumber > 999) {
                df.applyPattern("###,###");
                return df.format(countNumber);
            } else {
                return String.valueOf(countNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "" + countNumber;
        }
    }

    public static String formatShortCount(long countNumber) {
        // The threshold is 10,000,000. For example, 12,340,000 gives "12.3M" and 15,500 gives
        // "15.5k". A value such as 2,500,000 gives "2500.0k". "#.0" rounds half-even and uses the
        // default locale's decimal separator.
        if (countNumber >= 1000 * 10 * 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            return df.format(countNumber / 1000000f) + "M";
        } else if (countNumber >= 10000) {
            DecimalFormat df = new DecimalFormat("#.0");
            return df.format(countNumber / 1000f) + "k";
        } else {
            return String.valueOf(countNumber);
        }
    }

    public static String formatFloat(float countNumber) {
        try {
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            // Always two decimals, so 3.14159 gives "3.14" and 2 gives "2.00".
            df.applyPattern("###0.00");
            return df.format(countNumber);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + countNumber;
        }
    }

    public static String trimTrailingZeros(String number) {
        if (number == null) {
            return "";
        }

        // Trims only when a dot appears after the first character. For example, "1.500" becomes
        // "1.5" and "2.000" becomes "2." then "2". "100" and ".50" are returned unchanged.
        if (number.indexOf(".") > 0) {

            number = number.replaceAll("0+?$", "");
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }

}
