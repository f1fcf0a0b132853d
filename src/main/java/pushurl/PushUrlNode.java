package pushurl;

import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;

public class PushUrlNode {
    PushUrlNode head;
    PushUrlNode next;
    UrlAndKeyInfo urlInfo;
    int type;

    public boolean hasNext( ) {
        return next != null;
    }


}
