/*
 * Singly linked list node holding one push address and key, its protocol type and a link to the
 * list head.
 */
package com.dallevex.nimogameassist.rtmp.capture.node;

import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;

public class ServerNode {
    UrlAndKeyInfo urlAndKeyInfo;//地址和key

    int type; //0:rtmp 1:quic
    ServerNode headNode;
    ServerNode nextNode;//下一个节点

    public boolean isHasNext() {
        return nextNode != null;
    }

}
