/*
 * Empty interface with no members and, unlike its neighbours, no Metadata annotation.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

public interface IPersonalDynamicView {
}
