// Stand-in for com.facebook.react.devsupport.interfaces.StackFrame (React Native, not rebuilt here):
// one frame of a JavaScript or Java stack trace.
package com.facebook.react.devsupport.interfaces;

public interface StackFrame {
    String getFile();

    String getMethod();

    int getLine();

    int getColumn();

    String getFileName();
}
