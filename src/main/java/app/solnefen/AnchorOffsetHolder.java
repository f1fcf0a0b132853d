/*
 * Holds an x and y offset set at construction; only the y offset can be read back.
 */
package app.solnefen;

import kotlin.Metadata;

@Metadata
public final class AnchorOffsetHolder {
    private int offsetX;
    private int offsetY;

    public AnchorOffsetHolder(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }
}
