/*
 * A member-less annotation whose retention ends at compile time, so reflection never sees it.
 */
package com.dallevex.link.common.session.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LinkUserState {
}
