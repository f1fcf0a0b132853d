package com.dallevex.hybrid.react.debug.windows.menu;

/**
 * The debug menu window of the React pages.
 */
public interface IMenuWindow {
}
