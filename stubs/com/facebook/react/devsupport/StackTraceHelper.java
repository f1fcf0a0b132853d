// Stand-in for com.facebook.react.devsupport.StackTraceHelper (React Native, not rebuilt here): parses
// a JavaScript stack trace ("method@file:line:column" per line) or a Java one into frames.
package com.facebook.react.devsupport;

import com.facebook.react.devsupport.interfaces.StackFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StackTraceHelper {
    private static final Pattern JS_FRAME = Pattern.compile("^(?:(.*?)@)?(.*?)(?::([0-9]+))?(?::([0-9]+))?$");

    public static StackFrame[] convertJsStackTrace(String stack) {
        // A null stack gives no frames here, where React Native would throw a
        // NullPointerException.
        if (stack == null) {
            return new StackFrame[0];
        }
        List<StackFrame> frames = new ArrayList<>();
        for (String line : stack.split("\n")) {
            Matcher m = JS_FRAME.matcher(line.trim());
            // Only blank lines are dropped, since the pattern matches any text: "foo" gives file
            // "foo", method "(unknown)" and -1 for line and column, while React Native keeps every
            // line and puts unmatched text in the method.
            if (line.trim().isEmpty() || !m.find()) {
                continue;
            }
            frames.add(new Frame(m.group(2), m.group(1) == null ? "(unknown)" : m.group(1),
                    m.group(3) == null ? -1 : Integer.parseInt(m.group(3)),
                    m.group(4) == null ? -1 : Integer.parseInt(m.group(4))));
        }
        return frames.toArray(new StackFrame[0]);
    }

    public static StackFrame[] convertJavaStackTrace(Throwable exception) {
        StackTraceElement[] trace = exception.getStackTrace();
        StackFrame[] frames = new StackFrame[trace.length];
        for (int i = 0; i < trace.length; i++) {
            frames[i] = new Frame(trace[i].getClassName(), trace[i].getMethodName(), trace[i].getLineNumber(), -1,
                    trace[i].getFileName());
        }
        return frames;
    }

    static final class Frame implements StackFrame {
        private final String file;
        private final String method;
        private final int line;
        private final int column;
        private final String fileName;

        Frame(String file, String method, int line, int column) {
            this(file, method, line, column, file == null ? "" : file.substring(file.lastIndexOf('/') + 1));
        }

        Frame(String file, String method, int line, int column, String fileName) {
            this.file = file;
            this.method = method;
            this.line = line;
            this.column = column;
            this.fileName = fileName;
        }

        @Override
        public String getFile() {
            return file;
        }

        @Override
        public String getMethod() {
            return method;
        }

        @Override
        public int getLine() {
            return line;
        }

        @Override
        public int getColumn() {
            return column;
        }

        @Override
        public String getFileName() {
            return fileName;
        }

        @Override
        public String toString() {
            return method + "@" + file + ":" + line + ":" + column;
        }
    }
}
