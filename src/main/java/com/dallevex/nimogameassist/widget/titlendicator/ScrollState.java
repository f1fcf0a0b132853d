/*
 * An empty interface in the title indicator package that declares no members.
 */
package com.dallevex.nimogameassist.widget.titlendicator;

public interface ScrollState {
}
