/*
 * Declares a BitmapLoader typed to NSTimeSyncApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSTimeSyncApi;

public class NsTimeSyncApiProxy extends BitmapLoader<NSTimeSyncApi> {

}
