package pushurl;

import android.util.Log;

import com.dallevex.nimogameassist.rtmp.model.PushUrlParam;
import com.dallevex.nimogameassist.rtmp.model.QuicUrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.model.RtmpUrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;

public class PushUrlQueue {
    private PushUrlNode tail; // tail of the queue
    private PushUrlNode head; // head of the queue
    private PushUrlNode cursor; // cursor for moving in the queue
    private boolean wrapped = false; // set to true once the cursor wraps from the tail back to the head


    private PushUrlNode appendNode(UrlAndKeyInfo urlInfo) {
        PushUrlNode node = new PushUrlNode();
        if (head == null) {
            head = node;
            node.head = head;
        }
        if (tail != null) {
            tail.next = node;
            node.head = tail.head;
        }
        if (urlInfo instanceof RtmpUrlAndKeyInfo) {
            node.type = 0;
        } else if (urlInfo instanceof QuicUrlAndKeyInfo) {
            node.type = 1;
        }
        node.urlInfo = urlInfo;
        tail = node;
        return node;
    }

    public void enqueueUrls(PushUrlParam pushUrlParam) {
        if (pushUrlParam.getUrlAndKeyInfoList() != null) {
            Log.e("aa","---------xyz---------pushUrlParam.getQuicUrlAndKeyInfoList().size()="+pushUrlParam.getUrlAndKeyInfoList().size());
            for (UrlAndKeyInfo urlAndKeyInfo : pushUrlParam.getUrlAndKeyInfoList()) {
                appendNode(urlAndKeyInfo);
            }
        }

    }

    public UrlAndKeyInfo nextUrl() {
        UrlAndKeyInfo urlAndKeyInfo = null;
        if (cursor != null) {
            if (cursor.hasNext()) {
                cursor = cursor.next;
            } else {
                wrapped = true;
                cursor = head;
            }
            if (cursor != null) {
                urlAndKeyInfo = cursor.urlInfo;
            }
        } else {
            if (head != null) {
                cursor = head;
                urlAndKeyInfo = cursor.urlInfo;
            }
        }
        if (urlAndKeyInfo == null) {
            urlAndKeyInfo = new RtmpUrlAndKeyInfo();
            urlAndKeyInfo.setUrl("nimoLive");
            urlAndKeyInfo.setKey("");
        }
        return urlAndKeyInfo;
    }

}
