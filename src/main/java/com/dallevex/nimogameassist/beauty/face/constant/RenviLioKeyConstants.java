/*
 * Declares no methods or constants, so implementing it requires no code.
 */
package com.dallevex.nimogameassist.beauty.face.constant;

public interface RenviLioKeyConstants {
}
