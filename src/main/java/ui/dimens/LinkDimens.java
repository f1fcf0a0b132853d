package ui.dimens;

import log.DensityHelper;

public class LinkDimens {

    public static final int marginTop;
    public static final int marginLarge;
    public static final int marginStart;
    public static final int marginEnd;

    public static final int radiusSmall;
    public static final int radiusTiny;

    static {
        // Pixel values are fixed once at class load, and the int casts drop any fraction.
        marginTop = (int) DensityHelper.dpToPx(5.0F);
        marginLarge = (int) DensityHelper.dpToPx(7.0F);
        marginStart = (int) DensityHelper.dpToPx(5.0F);
        marginEnd = (int) DensityHelper.dpToPx(5.0F);

        radiusSmall = (int) DensityHelper.dpToPx(3.0F);
        radiusTiny = (int) DensityHelper.dpToPx(3.0F);
    }

}
