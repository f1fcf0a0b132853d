/*
 * Declares a BitmapLoader typed to NSNetUtilApi that adds no members of its own.
 */
package app.elnelor;

import com.dallevex.mtp.hyns.api.NSNetUtilApi;

public class NsNetUtilApiProxy extends BitmapLoader<NSNetUtilApi> {

}
