/*
 * Fixed link-layout margins and corner radii, converted once from dp to pixels when the class
 * loads. The int cast truncates each value, so 5 dp at a density of 2.75 gives 13 pixels.
 */
package ui.dimens;

import dimens.DensityUtil2;

public class LinkDimens {

    public static final int marginTop;
    public static final int marginLarge;
    public static final int marginStart;
    public static final int marginEnd;

    public static final int radiusSmall;
    public static final int radiusTiny;

    static {
        marginTop = (int) DensityUtil2.dpToPx(5.0F);
        marginLarge = (int) DensityUtil2.dpToPx(7.0F);
        marginStart = (int) DensityUtil2.dpToPx(5.0F);
        marginEnd = (int) DensityUtil2.dpToPx(5.0F);

        radiusSmall = (int) DensityUtil2.dpToPx(3.0F);
        radiusTiny = (int) DensityUtil2.dpToPx(3.0F);
    }

}
