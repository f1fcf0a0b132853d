/*
 * Declares a BitmapLoader typed to NSMnaApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSMnaApi;

public class NsMnaApiProxy extends BitmapLoader<NSMnaApi> {

}
