/*
 * Holds process-wide static edit settings: three feature switches that start false, a default icon
 * resource and a default mode of 0.
 */
package app.videoedit;

import com.dallevex.live.videoedit.core.R;

public class EditFlags {
    public static boolean cropEnabled;
    public static boolean clipEnabled;
    public static boolean tailorEnabled;
    public static int defaultIconRes = R.drawable.vesdk_icon_clip_tailoring;
    public static int defaultMode = 0;
}
