/*
 * Abstract start/stop service that also receives connection events as a ConnectionListener.
 */
package websocket;

public abstract class ChannelService implements ConnectionListener{

    public abstract void start();

    public abstract void stop();
}
