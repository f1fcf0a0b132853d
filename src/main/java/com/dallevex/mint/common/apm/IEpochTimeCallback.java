/*
 * Declares no methods, so implementing it imposes no obligations.
 */
package com.dallevex.mint.common.apm;

public interface IEpochTimeCallback {
}
