/*
 * Mutable holder for a media item's duration, width, height, portrait flag, image flag and title.
 * isPortrait is stored on its own rather than derived from width and height, and no setter checks
 * its value, so callers must keep these fields consistent themselves.
 */
package app.media3;

import kotlin.Metadata;

@Metadata
public final class MediaInfo2 {

    private long duration;
    private boolean image;
    private boolean portrait;
    private String title;
    private int width;
    private int height;

    public final long getDuration() {
        return this.duration;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isImage() {
        return this.image;
    }


    public final boolean isPortrait() {
        return this.portrait;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setImage(boolean image) {
        this.image = image;
    }

    public final void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // The label before the fields is fixed text, not the class name.
        return "HYVideoEditMediaExtractor(duration=" + this.duration + ", width=" + this.width + ", height=" + this.height + ", isPortrait=" + this.portrait + ", isImg=" + this.image + ", title=" + this.title + ')';
    }
}
