package hq;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * A page whose orientation the orientation helper drives from the sensor.
 */
public interface PageView {

    void setRequestedOrientation(int requestedOrientation);

    void onAutoFullScreen(int orientation);

    boolean isFinishing();

    boolean isFullScreen();

    Resources getResources();

    void onConfigurationChanged(Configuration configuration);
}
