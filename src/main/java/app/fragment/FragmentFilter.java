/*
 * Matches a tag against two fixed fragment names with null-safe TextUtils.equals, and exposes a
 * static lastTag, initially empty, for other code to share.
 */
package app.fragment;

import android.text.TextUtils;

public class FragmentFilter {

    public static String lastTag = "";

    public static boolean isFrameworkFragment(String tag) {
        return TextUtils.equals("SupportRequestManagerFragment", tag)
                || TextUtils.equals("ReportFragment", tag);
    }
}
