/*
 * Declares no members; @Keep stops code shrinking from removing the class.
 */
package com.dallevex.svkit.spe;

import androidx.annotation.Keep;

@Keep
public class SpePlayer {
}
