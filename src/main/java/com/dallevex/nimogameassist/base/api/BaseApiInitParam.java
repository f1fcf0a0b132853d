/*
 * Empty class with no fields or methods, declared in this API package.
 */
package com.dallevex.nimogameassist.base.api;

public class BaseApiInitParam {
}
