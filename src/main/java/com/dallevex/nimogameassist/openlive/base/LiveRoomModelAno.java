/*
 * Runtime class marker; LiveRoomModelMgr uses superClass as the key for registering and looking up
 * the model.
 */
package com.dallevex.nimogameassist.openlive.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 关于开播页面的model的注解
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface LiveRoomModelAno {
    Class<?> superClass();
}
