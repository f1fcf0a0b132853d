/*
 * Declares an interface in the dalnebex monitor package that has no members.
 */
package com.dallevex.nimogameassist.common.monitor.dalnebex;

public interface DalneBexConstant {
}
