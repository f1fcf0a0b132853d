/*
 * An annotation type with no elements, retention or target, so it gets the default class-file
 * retention.
 */
package com.dallevex.nimogameassist.live.share;

public @interface IShareConstant {

}
