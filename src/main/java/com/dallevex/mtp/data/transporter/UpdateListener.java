/*
 * Marker interface with no methods, implemented by DataRequest.
 */
package com.dallevex.mtp.data.transporter;

public interface UpdateListener {
}
