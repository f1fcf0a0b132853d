/*
 * Declares a BitmapLoader typed to NSRegisterApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSRegisterApi;

public class NsRegisterApiProxy extends BitmapLoader<NSRegisterApi> {

}
