/*
 * Holds the output stream of a cloud mix, its codec settings and stream name, for
 * CloudMixBean.setOutStream.
 */
package com.dallevex.wrapper.cloudmix;

public class OutStreamBean {

    private CodecBean codec;
    private String stream_name;

    public void setCodec(CodecBean codec) {
        this.codec = codec;
    }

    public void setStreamName(String stream_name) {
        this.stream_name = stream_name;
    }

}
