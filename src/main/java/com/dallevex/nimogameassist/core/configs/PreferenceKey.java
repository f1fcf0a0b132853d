/*
 * Empty marker interface; it declares no constants or methods.
 */
package com.dallevex.nimogameassist.core.configs;

public interface PreferenceKey {
}
