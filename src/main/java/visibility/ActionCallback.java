/*
 * Callback with one no-argument method, called when an event happens.
 */
package visibility;

import kotlin.Metadata;

@Metadata
public interface ActionCallback {
    void onEvent();
}
