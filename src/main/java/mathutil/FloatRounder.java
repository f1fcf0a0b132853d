package mathutil;

import java.math.BigDecimal;

/**
 * Rounds float values to whole numbers and writes decimal values as short text.
 */
public class FloatRounder {

    /**
     * To the nearest whole number, halves up: 2.5 gives 3, -2.5 gives -2.
     */
    public static int round(float value) {
        return Math.round(value);
    }

    /**
     * Whole values without a fraction ("30" for 30.0), others without trailing zeros ("12.5").
     */
    public static String format(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
