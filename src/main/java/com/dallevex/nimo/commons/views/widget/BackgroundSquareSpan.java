/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.dallevex.nimo.commons.views.widget;

public class BackgroundSquareSpan {
}
