/*
 * Declares a BitmapLoader typed to NSDownloadApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSDownloadApi;

public class NsDownloadApiProxy extends BitmapLoader<NSDownloadApi> {

}
