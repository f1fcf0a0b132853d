/*
 * Jce request struct: writeTo encodes the user, the live id and the attribute map, and readFrom
 * decodes them. Both methods must use the same tag numbers, or the two sides decode the wrong
 * fields.
 */
package com.duowan.live.virtual.pk.bean;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the live's attributes (name to LiveAttributeInfo) for one user and live. Tags 0 (tId),
 * 1 (lLiveId) and 2 (mpAttribute); null fields are left out of the encoding.
 */
public class SetLiveAttributeReq extends JceStruct {
    /**
     * Static prototypes tell the Jce reader which type to decode for each tag. All instances share
     * them, and they are built lazily on the first read.
     */
    static UserId cache_tId;
    static Map<String, LiveAttributeInfo> cache_mpAttribute;
    public UserId tId = null;
    public long lLiveId = 0;
    public Map<String, LiveAttributeInfo> mpAttribute = null;

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setMpAttribute(Map<String, LiveAttributeInfo> mpAttribute) {
        this.mpAttribute = mpAttribute;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (tId != null) {
            os.write(tId, 0);
        }
        // lLiveId is always written, even when it is zero, while null objects are skipped.
        os.write(lLiveId, 1);
        if (mpAttribute != null) {
            os.write(mpAttribute, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // The false argument marks each tag as optional, so a missing tag does not throw.
        tId = (UserId) is.read(cache_tId, 0, false);
        lLiveId = is.read(lLiveId, 1, false);
        // readMap needs one sample entry to learn the key and value types. The sample's key serves
        // only as a type sample.
        if (cache_mpAttribute == null) {
            cache_mpAttribute = new HashMap<>();
            cache_mpAttribute.put("", new LiveAttributeInfo());
        }
        mpAttribute = is.readMap(cache_mpAttribute, 2, false);
    }
}
