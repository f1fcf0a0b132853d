package huya.com.image.config;

/**
 * Turns the url a caller gives into the url that is requested, for example to ask the image
 * server for a resized copy.
 */
public abstract class ImageRequestUrlReplace {

    public abstract String replace(String url);
}
