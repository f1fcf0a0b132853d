/*
 * Runtime-retained container holding repeated DependsOn annotations on one element.
 */
package com.dallevex.nimogameassist.view.touch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Dependencies {
    DependsOn[] value();
}
