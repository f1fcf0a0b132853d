/*
 * Tags int link-context parameters in the session API and is retained only in source.
 */
package com.dallevex.link.common.session.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LinkContext {
}
