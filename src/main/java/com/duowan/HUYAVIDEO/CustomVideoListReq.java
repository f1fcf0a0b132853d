/*
 * Carries a paged video-list query as a JCE struct. writeTo encodes the caller's UserId, the id,
 * keyword, page index and page size at tags 0 to 4, and readFrom decodes the same tags back
 * through the setters. A null userId or keyword is left out of the encoding, so a reader sees that
 * tag as absent. equals, hashCode and display all cover the same five fields in the same order.
 */
package com.duowan.HUYAVIDEO;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Request for a page of the custom videos of an activity (id), optionally filtered by keyword.
 */
public class CustomVideoListReq extends JceStruct implements Cloneable {

    public UserId userId = null;

    public long id = 0L;

    public String keyword = "";

    public int pageIndex = 0;

    public int pageSize = 0;

    /**
     * Passes each field's own initial value to its setter, so a new request holds a null userId,
     * id 0, an empty keyword and page index and size 0.
     */
    public CustomVideoListReq() {
        setUserId(this.userId);
        setId(this.id);
        setKeyword(this.keyword);
        setPageIndex(this.pageIndex);
        setPageSize(this.pageSize);
    }

    public CustomVideoListReq(UserId userId, long id, String keyword, int pageIndex, int pageSize) {
        setUserId(userId);
        setId(id);
        setKeyword(keyword);
        setPageIndex(pageIndex);
        setPageSize(pageSize);
    }

    public String className() {
        return "HUYAVIDEO.CustomVideoListReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYAVIDEO.CustomVideoListReq";
    }

    /**
     * Returns what JceStruct's clone gives, or null where that throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.userId, "userId");
        _os.display(this.id, "id");
        _os.display(this.keyword, "keyword");
        _os.display(this.pageIndex, "pageIndex");
        _os.display(this.pageSize, "pageSize");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        CustomVideoListReq t = (CustomVideoListReq) o;
        return JceUtil.equals(this.userId, t.userId)
                && JceUtil.equals(this.id, t.id)
                && JceUtil.equals(this.keyword, t.keyword)
                && JceUtil.equals(this.pageIndex, t.pageIndex)
                && JceUtil.equals(this.pageSize, t.pageSize);
    }

    /**
     * Takes the JceUtil hash of each of the five fields in equals' order and folds the array with
     * Arrays.hashCode.
     */
    public int hashCode() {
        int[] toReturn = new int[5];
        toReturn[0] = JceUtil.hashCode(this.userId);
        toReturn[1] = JceUtil.hashCode(this.id);
        toReturn[2] = JceUtil.hashCode(this.keyword);
        toReturn[3] = JceUtil.hashCode(this.pageIndex);
        toReturn[4] = JceUtil.hashCode(this.pageSize);
        return Arrays.hashCode(toReturn);
    }

    public UserId getUserId() {
        return this.userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * These tag numbers must match readFrom's field by field. The three numeric fields are written
     * every time, even when zero; the two references are written only when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.userId) {
            _os.write(this.userId, 0);
        }
        _os.write(this.id, 1);
        if (null != this.keyword) {
            _os.write(this.keyword, 2);
        }
        _os.write(this.pageIndex, 3);
        _os.write(this.pageSize, 4);
    }

    /**
     * Every tag is read as optional. Each numeric field passes its current value as the stream's
     * default for its tag.
     */
    public void readFrom(JceInputStream _is) {
        // Built on the first decode and shared by every instance. It serves as the template the
        // stream is given for the struct at tag 0.
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        this.setUserId((UserId) _is.read(cache_userId, 0, false));
        this.setId(_is.read(this.id, 1, false));
        this.setKeyword(_is.readString(2, false));
        this.setPageIndex(_is.read(this.pageIndex, 3, false));
        this.setPageSize(_is.read(this.pageSize, 4, false));
    }

    static UserId cache_userId;
}
