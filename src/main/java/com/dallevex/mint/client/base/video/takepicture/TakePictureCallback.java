/*
 * Declares no methods, so implementing it imposes no obligations.
 */
package com.dallevex.mint.client.base.video.takepicture;

public interface TakePictureCallback {
}
