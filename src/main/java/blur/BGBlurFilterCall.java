package blur;

/**
 * The background-blur request that the camera live room hands to its beauty control
 * (IBeautyControl.setBlurFilter). This version's camera pipeline has no blur stage, and no file of the
 * tree says what the filter does, so the beauty control keeps it without applying it.
 */
public class BGBlurFilterCall {
}
