/*
 * Declares an empty final class with no fields or methods.
 */
package com.dallevex.nimo.view;

public final class IPersonalInfo {
}
