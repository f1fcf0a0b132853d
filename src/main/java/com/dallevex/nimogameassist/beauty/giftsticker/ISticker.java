/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package com.dallevex.nimogameassist.beauty.giftsticker;

public interface ISticker {
}
