/*
 * Turns counts, floats and timestamps into display strings. Large counts are shortened with the
 * Chinese units 万 (ten thousand) and 亿 (hundred million). Smaller counts get thousands separators,
 * and timestamps become short chat-style labels. The long-valued shorteners fall back to numFromat
 * or String.valueOf below their thresholds. getMessageTime reads the device's 12/24-hour setting
 * to pick its clock format. All methods are static, and weekDays is only read.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.provider.Settings;

import com.dallevex.nimogameassist.core.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DigitUtil {
    /**
     * Index 0 is Sunday through index 6 for Saturday; getMessageTime maps its own weekday
     * numbering onto this order.
     */
    private static String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 数值型长格式化
     */
    public static String longFormat(long num) {
        // Above 999,999,999 the value is cut, not rounded, to one decimal of 亿: num/10^7 counts
        // tenths, so 1,234,567,890 gives 123 and then "12.3亿". A zero tenth is dropped, so
        // 2,000,000,000 gives "2亿". Smaller and negative values go to numFromat.
        if (num > 999999999) {
            long result = (num / 10000000);
            long temp = result % 10;
            return StringUtils.formatString("%d%s亿", result / 10, temp > 0 ? "." + String.valueOf(temp) : "");
        } else {
            return numFromat(num);
        }
    }

    /**
     * 数值型短格式化
     */
    public static String shortFormat(long num) {
        if (num > 999999999) {
            long result = (num / 10000000);
            long temp = result % 10;
            return StringUtils.formatString("%d%s亿", result / 10, temp > 0 ? "." + String.valueOf(temp) : "");
        } else if (num > 9999999) {
            long result = (num / 1000);
            long temp = result % 10;
            return StringUtils.formatString("%d%s万", result / 10, temp > 0 ? "." + String.valueOf(temp) : "");
        }
        return numFromat(num);
    }

    /**
     * 数值型短格式化
     */
    public static String shortFormat1(long num) {
        if (num > 999999999) {
            long result = (num / 10000000);
            long temp = result % 10;
            return StringUtils.formatString("%d%s亿", result / 10, temp > 0 ? "." + String.valueOf(temp) : "");
        } else if (num > 10000) {
            long result = (num / 1000);
            long temp = result % 10;
            return StringUtils.formatString("%d%s万", result / 10, temp > 0 ? "." + String.valueOf(temp) : "");
        }
        return String.valueOf(num);
    }

    public static String longFormat(double num) {
        if (num > 999999999) {
            // "#.0" always keeps one decimal, rounds half-even and uses the default locale's
            // decimal separator. 1,234,567,890 gives "12.3亿".
            DecimalFormat df = new DecimalFormat("#.0");
            return df.format((num / 100000000)) + "亿";
        } else {
            // Below the threshold the double's default Java text is used, so 12345 gives
            // "12345.0", and values of ten million or more print in exponent form.
            return String.valueOf(num);
        }
    }

    public static String shortFormat(double num) {
        if (num > 999999999) {
            DecimalFormat df = new DecimalFormat("#.0");
            return df.format((num / 100000000)) + "亿";
        } else if (num > 9999999) {
            DecimalFormat df = new DecimalFormat("#.0");
            // Between ten million and 999,999,999 the value is shown in 万 with one half-even
            // rounded decimal, e.g. 12,345,678 gives "1234.6万".
            return df.format((num / 10000)) + "万";
        }
        return String.valueOf(num);
    }

    public static String speedFormat(float speed) {
        try {
            // Locale.US fixes '.' as the decimal separator whatever the device locale. "###0.00"
            // always prints two decimals, e.g. 3.456f gives "3.46". If the cast or formatting
            // throws, the float's default text is returned.
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            decimalFormat.applyPattern("###0.00");

            return decimalFormat.format(speed);

        } catch (Exception e) {

            e.printStackTrace();

            return "" + speed;

        }
    }

    /**
     * 日期时间格式化1
     */
    public static String dayTimeFormat(long milliseconds) {
        // Uses the default locale and time zone; format(Object) takes the long as a Number of
        // epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        return sdf.format(milliseconds);
    }

    /**
     * 直播流数字格式化
     */
    public static String numFromat(long num) {

        try {

            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);

            // Both branches group by threes, e.g. 1234567 gives "1,234,567" and 1234 gives
            // "1,234". Values up to 999, and all negatives, return as plain digits.
            if (num > 999999) {
                decimalFormat.applyPattern("###,###,###");
                return decimalFormat.format(num);
            } else if (num > 999) {
                decimalFormat.applyPattern("###,###");
                return decimalFormat.format(num);

            }

            return String.valueOf(num);

        } catch (Exception e) {

            e.printStackTrace();

            return "" + num;

        }

    }

    /**
     * 按美国样式格式化
     */
    public static String USFormat(int num) {
        // Takes the grouping separator from the default locale, unlike numFromat, which forces
        // Locale.US.
        return new DecimalFormat(",###").format(num);
    }

    /**
     * 消息显示时间
     */
    public static String getMessageTime(Context context, long timestmp) {

        // The setting can be null; only an exact "24" selects 24-hour output, and anything else
        // falls to the 12-hour branch.
        String timeFormat = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        //得到时间戳对应的日历
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(timestmp);
        //当前时间的日历
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(System.currentTimeMillis());
        String msgTime = "";
        // A week number comes back every year, and a week can span New Year, so the same week also
        // needs the message to be under eight days old (seven, plus room for a clock change).
        if (Math.abs(currentCal.getTimeInMillis() - timestmp) < 8 * 24 * 60 * 60 * 1000L
                && currentCal.get(Calendar.WEEK_OF_YEAR) == msgCal.get(Calendar.WEEK_OF_YEAR)) {
            //周日
            boolean sunday = msgCal.getFirstDayOfWeek() == Calendar.SUNDAY;
            // Calendar numbers days 1 (Sunday) to 7 (Saturday). When weeks start on Sunday, both
            // days are shifted so Monday is 1 and Sunday is 7.
            int msgWeekDay = msgCal.get(Calendar.DAY_OF_WEEK);
            int currentWeekDay = currentCal.get(Calendar.DAY_OF_WEEK);
            if (sunday) {
                msgWeekDay = msgWeekDay - 1 == 0 ? 7 : msgWeekDay - 1;
                currentWeekDay = currentWeekDay - 1 == 0 ? 7 : currentWeekDay - 1;
            }
            if (msgWeekDay == currentWeekDay) {
                //今天周几
                if (timeFormat != null && timeFormat.equals("24")) {
                    //24
                    msgTime = new SimpleDateFormat("HH:mm", Locale.US).format(timestmp);
                } else {
                    //12
                    int hour = msgCal.get(Calendar.HOUR) == 0 ? 12 : msgCal.get(Calendar.HOUR);
                    int min = msgCal.get(Calendar.MINUTE);
                    String minText = min < 10 ? "0" + min : String.valueOf(min);
                    // Calendar.HOUR runs 0 to 11, which is why 0 was turned into 12 above; 00:07
                    // gives "上午 12:07" and 21:05 gives "下午 9:05".
                    if (msgCal.get(Calendar.AM_PM) == Calendar.AM) {
                        //上午
                        msgTime = "上午 " + hour + ":" + minText;
                    } else {
                        msgTime = "下午 " + hour + ":" + minText;
                    }
                }
            } else {
                // Yesterday is one less in the numbering in use, with 1 after 7 as the
                // wrap-around.
                if (currentWeekDay - 1 == msgWeekDay || (currentWeekDay == 1 && msgWeekDay == 7)) {
                    //昨天
                    msgTime = "昨天";
                } else {
                    //还是显示周几，weekDays从周日开始
                    msgTime = weekDays[sunday ? msgWeekDay % 7 : msgWeekDay - 1];
                }
            }
        } else {
            //其他就显示yyyy/MM/dd
            msgTime = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(timestmp);
        }
        return msgTime;
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String number) {
        if (number == null) {
            return "";
        }
        // indexOf > 0 needs a dot after at least one character, so "100" keeps its zeros and ".50"
        // is left alone. The $ anchor makes the lazy "0+?" widen over every trailing zero, so
        // "12.500" gives "12.5" and "3.00" gives "3." and then "3".
        if (number.indexOf(".") > 0) {
            number = number.replaceAll("0+?$", "");//去掉多余的0
            number = number.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return number;
    }

    /**
     * 保留1位小数
     */
    public static String subOneScale(double value) {
        try {
            // new BigDecimal(double) keeps the exact binary value, and mode 4 is ROUND_HALF_UP. So
            // 2.25 gives "2.3", but 0.15, stored slightly below, gives "0.1". NaN or infinity
            // throws and falls back to the double's text.
            BigDecimal bd = new BigDecimal(value);
            return "" + bd.setScale(1, 4);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + value;
        }

    }

    /**
     * 保留1位小数
     */
    public static String subOneScale(String value) {

        try {

            // Null or non-numeric input makes parseDouble throw, and the input string itself,
            // possibly null, is returned.
            double v = Double.parseDouble(value);
            BigDecimal bd = new BigDecimal(v);
            return "" + bd.setScale(1, 4);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * 数字格式化，万以下原样显示，万以上以“k”显示，千万以上以“M”显示
     */
    public static String numFromatV2(long num) {
        // M starts at 10,000,000 and k at 10,000; the float division and "#.0" round to one
        // decimal, e.g. 12,345 gives "12.3k" and 15,500,000 gives "15.5M". Smaller and negative
        // values return as plain digits.
        if (num >= 10000*1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            return df.format((num / (1000 * 1000 * 1.0f))) + "M";
        } else if (num >= 10000) {
            DecimalFormat df = new DecimalFormat("#.0");
            return df.format((num / (1000.0f))) + "k";
        }
        return String.valueOf(num);
    }
}
