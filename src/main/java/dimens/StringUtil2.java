package dimens;

import java.io.File;

/**
 * String checks used by the process and path helpers and the views that compare names and paths.
 */
public class StringUtil2 {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True when both paths name the same file once normalised; two empty paths are not the same.
     */
    public static boolean isSamePath(String a, String b) {
        if (isEmpty(a) || isEmpty(b)) {
            return false;
        }
        return new File(a).getAbsoluteFile().toURI().normalize()
                .equals(new File(b).getAbsoluteFile().toURI().normalize());
    }
}
