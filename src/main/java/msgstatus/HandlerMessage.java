package msgstatus;

/**
 * A message that the live and message screens register for with the Dispatcher; they only mark it
 * as handled, it carries nothing.
 */
public class HandlerMessage {
}
