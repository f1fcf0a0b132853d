/*
 * Declares a BitmapLoader typed to NSDnsApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSDnsApi;

public class NsDnsApiProxy extends BitmapLoader<NSDnsApi> {

}
