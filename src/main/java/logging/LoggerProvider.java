/*
 * Supplies a non-null logger together with the name that LoggerFactory registers it under.
 */
package logging;

import androidx.annotation.NonNull;

public interface LoggerProvider {
    @NonNull
    Logger2 getLogger();

    @NonNull
    String getName();
}
