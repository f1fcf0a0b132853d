package websocket2;

import okhttp3.Response;

import okio.ByteString;

/**
 * 定制用于回调的监听类
 */
public abstract class SocketListener {

    /**
     * Subclasses override only the callbacks they need; every default does nothing, so an
     * unhandled event is ignored.
     */
    public void onOpen(Response response) {
        //Do nothing
    }

    /**
     * 文本信息回调
     */
    public void onMessage(String text) {
        //Do nothing
    }

    /**
     * 二进制信息回调
     */
    public void onMessageBytes(ByteString byteString) {
        //Do nothing
    }

    public void onClosing(int code, String reason) {
        //Do nothing
    }

    public void onClosed(int code, String reason) {
        //Do nothing
    }

    public void onFailure(Throwable t, Response response) {
        //Do nothing
    }

    /**
     * Unlike the others, this has no matching okhttp listener method.
     */
    public void onCancel(){

    }
}
