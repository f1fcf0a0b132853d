/*
 * Declares a BitmapLoader typed to NSProxySignalApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSProxySignalApi;

public class NsProxySignalApiProxy extends BitmapLoader<NSProxySignalApi> {

}
