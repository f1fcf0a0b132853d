package huya.com.image.util.https;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type the generated request manager keeps as its defaults.
 */
public final class GlideOptions extends RequestOptions {
}
