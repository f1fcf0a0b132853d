package com.dallevex.hybrid.react.debug.windows.console;

/**
 * The debug console window: the printer its lines are written through.
 */
public interface IConsoleWindow {
    LogPrinter getLogPrinter();
}
