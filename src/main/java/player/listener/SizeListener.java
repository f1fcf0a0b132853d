/*
 * Reports a new integer width and height together with a float scale.
 */
package player.listener;

public interface SizeListener {

    void onSizeChanged(int width, int height, float scale);
}
