/*
 * Empty interface that declares no constants or methods.
 */
package com.dallevex.nimogameassist.language.constants;

public interface LanguageConstants {
}
