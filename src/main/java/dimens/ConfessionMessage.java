package dimens;

import java.io.File;

/**
 * String checks used by the process and path helpers.
 */
public class ConfessionMessage {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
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
