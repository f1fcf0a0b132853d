package com.dallevex.nimogameassist.openlive.brabeza;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept only in source, so it never reaches class files or runtime reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TeamLinkMode {
}
