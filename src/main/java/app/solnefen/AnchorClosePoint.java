/*
 * Immutable pair of integer positions with value equality: two instances are equal when both posX
 * and posY match.
 */
package app.solnefen;

import kotlin.Metadata;

@Metadata
public final class AnchorClosePoint {
    private final int posX;
    private final int posY;

    public AnchorClosePoint(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }

    public final int getPosX() {
        return this.posX;
    }

    public final int getPosY() {
        return posY;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnchorClosePoint) {
                AnchorClosePoint point = (AnchorClosePoint) other;
                if (this.posX == point.posX) {
                    return posY == point.posY;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Equal points give equal hashes; distinct points can collide, e.g. (0, 31) and (1, 0)
        // both give 31.
        return posX * 31 + posY;
    }

    @Override
    public String toString() {
        return "AnchorLuckyClosePageEvent(x=" + posX + ", y=" + posY + ")";
    }
}
