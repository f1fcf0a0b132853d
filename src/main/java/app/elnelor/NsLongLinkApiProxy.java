/*
 * Declares a BitmapLoader typed to NSLongLinkApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSLongLinkApi;

public class NsLongLinkApiProxy extends BitmapLoader<NSLongLinkApi> {

}
