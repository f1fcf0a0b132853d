/*
 * Declares a BitmapLoader typed to NSVerifyApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSVerifyApi;

public class NsVerifyApiProxy extends BitmapLoader<NSVerifyApi> {

}
