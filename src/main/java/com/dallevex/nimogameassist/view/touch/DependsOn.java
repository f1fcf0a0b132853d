/*
 * Memberless marker annotation, readable by reflection and repeatable, with Dependencies as its
 * container.
 */
package com.dallevex.nimogameassist.view.touch;

import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Repeatable(Dependencies.class)
public @interface DependsOn {}
