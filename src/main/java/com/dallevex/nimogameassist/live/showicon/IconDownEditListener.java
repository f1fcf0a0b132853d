/*
 * A listener interface that declares no methods.
 */
package com.dallevex.nimogameassist.live.showicon;

public interface IconDownEditListener {
}
