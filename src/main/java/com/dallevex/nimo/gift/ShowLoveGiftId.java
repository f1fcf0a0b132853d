/*
 * Source-retention annotation with no members, named like the SHOW_LOVE constants.
 */
package com.dallevex.nimo.gift;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShowLoveGiftId {
}
