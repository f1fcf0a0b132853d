/*
 * Holds one static image loader, shared process-wide and initially null.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.SvImageLoader;

public class ImageLoaderHolder {
    public static SvImageLoader imageLoader;
}
