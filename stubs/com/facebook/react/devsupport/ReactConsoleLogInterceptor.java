// Stand-in for com.facebook.react.devsupport.ReactConsoleLogInterceptor (the code's React Native fork,
// not rebuilt here): where JavaScript console output would be printed. No JavaScript runs here, so
// only print() callers reach the printer.
package com.facebook.react.devsupport;

public class ReactConsoleLogInterceptor {
    public interface Printer {
        void print(int priority, String tag, String msg);
    }

    private static volatile Printer printer;

    public static void setPrinter(Printer newPrinter) {
        printer = newPrinter;
    }

    /** priority is an android.util.Log priority. */
    public static void print(int priority, String tag, String msg) {
        Printer current = printer;
        if (current != null) {
            current.print(priority, tag, msg);
        }
    }
}
