/*
 * A source-retained annotation without members, so nothing of it reaches class files.
 */
package com.dallevex.link.common.session.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LinkSessionState {
}
