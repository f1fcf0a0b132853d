/*
 * Holds two per-instance flags: pending exit starts off and reporting starts on.
 */
package app.crash;

public class CrashExitFlags {
    private boolean pendingExit = false;
    private boolean reportEnabled = true;
}
