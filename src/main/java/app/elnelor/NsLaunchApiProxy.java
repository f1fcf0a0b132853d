/*
 * Declares a BitmapLoader typed to NSLaunchApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSLaunchApi;

public class NsLaunchApiProxy extends BitmapLoader<NSLaunchApi> {

}
