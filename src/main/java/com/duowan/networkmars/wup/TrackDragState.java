package com.duowan.networkmars.wup;

import com.duowan.taf.jce.JceStruct;

/**
 * The HaWupFunction that the virtual-idol and PK calls extend.
 */
public abstract class TrackDragState<Req extends JceStruct, Rsp extends JceStruct> extends HaWupFunction<Req, Rsp> {

    public TrackDragState(Req req) {
        super(req);
    }
}
