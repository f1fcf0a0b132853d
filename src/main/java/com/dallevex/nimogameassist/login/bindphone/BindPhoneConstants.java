/*
 * Annotation type with no members, so it carries no values.
 */
package com.dallevex.nimogameassist.login.bindphone;

public @interface BindPhoneConstants {
}
