/*
 * Mutable holder for one cloud mix node: node type, user id, the output stream settings and the
 * list of input streams, each filled in by a setter; only the node type can be read back through a
 * getter.
 */
package com.dallevex.wrapper.cloudmix;

import java.util.List;

public class CloudMixBean {

    private int node_type;
    private OutStreamBean out_stream;
    private long uid;
    private List<InputStreamListBean> input_stream_list;

    public int getNode_type() {
        return node_type;
    }

    public void setNodeType(int node_type) {
        this.node_type = node_type;
    }

    public void setOutStream(OutStreamBean out_stream) {
        this.out_stream = out_stream;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setInputStreamList(List<InputStreamListBean> input_stream_list) {
        this.input_stream_list = input_stream_list;
    }

}
