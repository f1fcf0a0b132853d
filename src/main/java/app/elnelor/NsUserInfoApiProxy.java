/*
 * Declares a BitmapLoader typed to NSUserInfoApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSUserInfoApi;

public class NsUserInfoApiProxy extends BitmapLoader<NSUserInfoApi> {

}
