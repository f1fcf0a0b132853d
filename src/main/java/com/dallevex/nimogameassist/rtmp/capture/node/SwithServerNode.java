/*
 * Builds a singly linked chain of push servers from the address list in a PushUrlParam and hands
 * them out one per call in list order, wrapping to the head after the tail. curNode carries the
 * position between calls. createServerNode must run before getNextUrlAndKeyInfo can return a real
 * entry; before that, or when the list is empty, a fallback RTMP entry is returned instead.
 */
package com.dallevex.nimogameassist.rtmp.capture.node;

import android.util.Log;

import com.dallevex.nimogameassist.rtmp.model.PushUrlParam;
import com.dallevex.nimogameassist.rtmp.model.QuicUrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.model.RtmpUrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;

public class SwithServerNode {
    private ServerNode curNode;//当前节点
    private ServerNode headerNode;//头节点
    private ServerNode lastNode;//尾节点
    /**
     * Set to true the first time the walk wraps from the tail back to the head.
     */
    private boolean isNextRound = false;

    public void createServerNode(PushUrlParam pushUrlParam) {
        // A null list leaves the chain as it is, and a second call appends to the existing chain
        // rather than replacing it.
        if (pushUrlParam.getUrlAndKeyInfoList() != null) {
            Log.e("aa","---------dev---------pushUrlParam.getQuicUrlAndKeyInfoList().size()="+pushUrlParam.getUrlAndKeyInfoList().size());
            for (UrlAndKeyInfo urlAndKeyInfo : pushUrlParam.getUrlAndKeyInfoList())
                createNode(urlAndKeyInfo);
        }
    }

    private ServerNode createNode(UrlAndKeyInfo urlAndKeyInfo) {
        ServerNode node = new ServerNode();
        // The first node becomes the head and is its own headNode; each later node is linked after
        // lastNode and copies its headNode.
        if (headerNode == null) {
            headerNode = node;
            headerNode.headNode = node;
        }
        if (lastNode != null) {
            lastNode.nextNode = node;
            node.headNode = lastNode.headNode;
        }
        // Any other subtype keeps the int default, type 0.
        if (urlAndKeyInfo instanceof RtmpUrlAndKeyInfo)
            node.type = 0;
        else if (urlAndKeyInfo instanceof QuicUrlAndKeyInfo)
            node.type = 1;
        node.urlAndKeyInfo = urlAndKeyInfo;
        lastNode = node;
        return node;
    }

    /**
     * Example with nodes A, B, C: successive calls return A, B, C, then A again with isNextRound
     * set.
     */
    public UrlAndKeyInfo getNextUrlAndKeyInfo() {
        UrlAndKeyInfo urlAndKeyInfo = null;

        if (curNode != null) {
            if (curNode.isHasNext())
                curNode = curNode.nextNode;
            else {
                isNextRound = true;
                curNode = headerNode;
            }
            if (curNode != null)
                urlAndKeyInfo = curNode.urlAndKeyInfo;
        } else {
            if (headerNode != null) {
                curNode = headerNode;
                urlAndKeyInfo = headerNode.urlAndKeyInfo;

            }
        }

        // 没有可用节点时返回默认的空地址
        if(urlAndKeyInfo==null){
            // The fallback has key nimoLive and an empty url, so callers never receive null.
            RtmpUrlAndKeyInfo info=new RtmpUrlAndKeyInfo();
            info.setKey("nimoLive");
            info.setUrl("");
            urlAndKeyInfo=info;
        }
        return urlAndKeyInfo;
    }


}
