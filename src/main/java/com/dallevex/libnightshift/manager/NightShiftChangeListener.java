/*
 * An empty listener interface that declares no methods.
 */
package com.dallevex.libnightshift.manager;

public interface NightShiftChangeListener {
}
