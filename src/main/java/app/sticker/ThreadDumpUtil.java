/*
 * Logs the stack of every live thread, one entry per thread, with its name followed by
 * tab-indented frames.
 */
package app.sticker;

import com.duowan.auk.util.L;

import java.util.Map;

public class ThreadDumpUtil {

    public static void printAllThreads(){
        try{
            Map<Thread, StackTraceElement[]> allThread = Thread.getAllStackTraces();
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<Thread, StackTraceElement[]> entry : allThread.entrySet()) {
                builder.append("Thread Name:").append(entry.getKey().getName()).append('\n');
                for (StackTraceElement element:entry.getValue()) {
                    builder.append('\t').append('\t').append(element).append('\n');
                }
                builder.append('\n');

                // Logging inside the loop and then starting a fresh builder keeps each entry to
                // one thread's stack.
                L.info("printAllThread jdoe", builder.toString());
                builder = new StringBuilder();
            }
        }catch (Exception e){
            L.error(e.getMessage());
        }
    }
}
