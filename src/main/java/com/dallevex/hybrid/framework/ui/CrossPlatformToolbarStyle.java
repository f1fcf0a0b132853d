package com.dallevex.hybrid.framework.ui;

/**
 * How a cross-platform page's toolbar starts: its title, whether the bar is hidden or laid over
 * the page, and which buttons it shows.
 */
public class CrossPlatformToolbarStyle {

    public final String title;
    public final boolean hideBar;
    public final boolean barTranslucent;
    public final boolean hideShareButton;
    public final boolean showBackButton;
    public final boolean showMoreButton;
    public final boolean hideStatusBar;
    public final boolean darkStatusBar;
    public final boolean landscape;

    public CrossPlatformToolbarStyle(String title, boolean hideBar, boolean barTranslucent, boolean hideShareButton,
                                     boolean showBackButton, boolean showMoreButton, boolean hideStatusBar,
                                     boolean darkStatusBar, boolean landscape) {
        this.title = title;
        this.hideBar = hideBar;
        this.barTranslucent = barTranslucent;
        this.hideShareButton = hideShareButton;
        this.showBackButton = showBackButton;
        this.showMoreButton = showMoreButton;
        this.hideStatusBar = hideStatusBar;
        this.darkStatusBar = darkStatusBar;
        this.landscape = landscape;
    }
}
