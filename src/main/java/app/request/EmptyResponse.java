package app.request;

import app.network.RawData;

/**
 * Response2 whose value is always null; only subclasses and package classes can create it.
 */
public class EmptyResponse extends Response2<RawData> {
    protected EmptyResponse(){
        super(null);
    }

}
