/*
 * Response2 carrying the raw network data passed to it.
 */
package app.request;

import app.network.RawData;

public class DefaultResponse extends Response2<RawData> {

    public DefaultResponse(RawData data) {
        super(data);
    }

}
