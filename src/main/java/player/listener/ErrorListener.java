/*
 * onError receives the exception and returns a boolean to its caller.
 */
package player.listener;

/**
 * 错误的回调
 */
public interface ErrorListener {

    boolean onError(Exception e);
}
