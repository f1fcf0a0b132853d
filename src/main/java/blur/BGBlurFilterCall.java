package blur;

/**
 * The background-blur request that the camera live room hands to its beauty control
 * (IBeautyControl.setBlurFilter). The camera pipeline (FilterManager) has no blur stage, and no file
 * of the tree says what the filter does or takes, so it declares no member and the beauty control
 * keeps it without applying it.
 */
public class BGBlurFilterCall {
}
