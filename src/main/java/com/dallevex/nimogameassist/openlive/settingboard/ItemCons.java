/*
 * Declares ItemCons, an annotation type with no elements.
 */
package com.dallevex.nimogameassist.openlive.settingboard;

public @interface ItemCons {
}
