package app.core;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberRangeFilter implements InputFilter {

    private int minValue;
    private int maxValue;

    public NumberRangeFilter(int min, int max) {
        minValue = min;
        maxValue = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the text the field will hold: the inserted text replaces dest
            // from dstart to dend. For example, "5" typed before "1" is checked as 51.
            int input = Integer.parseInt(dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend));
            if (inRange(minValue, maxValue, input))
                return null;

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Returning "" rejects the edit and null accepts it. Empty, non-numeric or out-of-int
        // input always lands here.
        return "";
    }

    // The bounds may be given in either order
    private boolean inRange(int first, int second, int value) {
        // Both bounds are inclusive.
        return second > first ? value >= first && value <= second : value >= second && value <= first;
    }
}
