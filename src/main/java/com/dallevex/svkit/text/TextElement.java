/*
 * Declares an abstract base class with no members, which TextItem extends.
 */
package com.dallevex.svkit.text;

public abstract class TextElement {
}
