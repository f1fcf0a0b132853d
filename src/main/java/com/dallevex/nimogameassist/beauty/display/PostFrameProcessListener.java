/*
 * Declares no methods or constants, so implementing it requires no code.
 */
package com.dallevex.nimogameassist.beauty.display;

public interface PostFrameProcessListener {


}
