/*
 * Empty interface that declares no keys or methods.
 */
package com.dallevex.nimogameassist.live.config;

public interface ConfigKey {
}
