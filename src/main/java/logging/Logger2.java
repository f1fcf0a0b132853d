/*
 * One logging call: priority, tag, message and arguments in, an int out.
 */
package logging;

public interface Logger2 {

    int println(int priority, String tag, String message, Object... args);
}
