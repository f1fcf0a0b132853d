/*
 * A type with no members; HYMedia.getEncConfigs returns empty arrays of it.
 */
package com.dallevex.sdk.api;

public class HYVideoEncConfig {
}
