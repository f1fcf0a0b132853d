package com.dallevex.nimogameassist.bean.response;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * Response for calls that return no payload; nothing is read or written.
 */
public class TafNoReturnRsp extends JceStruct {

    /**
     * Never serialized: readFrom and writeTo are empty, so it stays 0 unless assigned directly.
     */
    public int code;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {

    }

}
