/*
 * Declares a BitmapLoader typed to NSPushControlApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSPushControlApi;

public class NsPushControlApiProxy extends BitmapLoader<NSPushControlApi> {

}
