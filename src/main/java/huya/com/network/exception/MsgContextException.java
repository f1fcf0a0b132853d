/*
 * Empty runtime exception; only the implicit no-argument constructor exists, so its message is
 * null.
 */
package huya.com.network.exception;

public class MsgContextException extends RuntimeException {


}
