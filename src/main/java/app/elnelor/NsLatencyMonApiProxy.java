/*
 * Declares a BitmapLoader typed to NSLatencyMonApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSLatencyMonApi;

public class NsLatencyMonApiProxy extends BitmapLoader<NSLatencyMonApi> {

}
