/*
 * Holds one custom video's metadata as a nine-field JCE struct and moves it to and from the tagged
 * binary form. The id, width, height and duration are numbers written on every call at tags 0, 6,
 * 7 and 8, while the five strings at tags 1 to 5 are written only when non-null. readFrom reads
 * the same nine tags back through the setters with none required, and equals, hashCode and display
 * follow the same tag order, so all of them and both constructors must change together.
 */
package com.duowan.HUYAVIDEO;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * One custom video: id, title, cover, file url and md5, attachment (travel) url, size and duration.
 */
public class CustomVideoDetail extends JceStruct implements Cloneable {

    public long vid = 0L;

    public String videoTitle = "";

    public String cover = "";

    public String url = "";

    public String md5 = "";

    public String attachmentUrl = "";

    public int width = 0;

    public int height = 0;

    public long duration = 0L;

    /**
     * Starts with all four numbers at 0 and the five strings empty, each set through its setter.
     */
    public CustomVideoDetail() {
        setVid(this.vid);
        setVideoTitle(this.videoTitle);
        setCover(this.cover);
        setUrl(this.url);
        setMd5(this.md5);
        setAttachmentUrl(this.attachmentUrl);
        setWidth(this.width);
        setHeight(this.height);
        setDuration(this.duration);
    }

    /**
     * Stores arguments as given; vid and duration are longs, width and height ints, and a null
     * string is kept and later skipped by writeTo.
     */
    public CustomVideoDetail(long vid, String videoTitle, String cover, String url, String md5, String attachmentUrl, int width, int height, long duration) {
        setVid(vid);
        setVideoTitle(videoTitle);
        setCover(cover);
        setUrl(url);
        setMd5(md5);
        setAttachmentUrl(attachmentUrl);
        setWidth(width);
        setHeight(height);
        setDuration(duration);
    }

    public String className() {
        return "HUYAVIDEO.CustomVideoDetail";
    }

    public String fullClassName() {
        return "com.duowan.HUYAVIDEO.CustomVideoDetail";
    }

    /**
     * Shallow copy by Object.clone; the fields are primitives and immutable strings, so the copy
     * shares nothing that can change.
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
        _os.display(this.vid, "vid");
        _os.display(this.videoTitle, "videoTitle");
        _os.display(this.cover, "cover");
        _os.display(this.url, "url");
        _os.display(this.md5, "md5");
        _os.display(this.attachmentUrl, "attachmentUrl");
        _os.display(this.width, "width");
        _os.display(this.height, "height");
        _os.display(this.duration, "duration");
    }

    /**
     * Equal only for exactly the same class with all nine fields equal under JceUtil.equals; two
     * videos with the same vid but different titles are not equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        CustomVideoDetail t = (CustomVideoDetail) o;
        return JceUtil.equals(this.vid, t.vid)
                && JceUtil.equals(this.videoTitle, t.videoTitle)
                && JceUtil.equals(this.cover, t.cover)
                && JceUtil.equals(this.url, t.url)
                && JceUtil.equals(this.md5, t.md5)
                && JceUtil.equals(this.attachmentUrl, t.attachmentUrl)
                && JceUtil.equals(this.width, t.width)
                && JceUtil.equals(this.height, t.height)
                && JceUtil.equals(this.duration, t.duration);
    }

    /**
     * Arrays.hashCode folds the nine per-field hashes as 31 * result + element from a start of 1,
     * in tag order, so it agrees with equals.
     */
    public int hashCode() {
        int[] toReturn = new int[9];
        toReturn[0] = JceUtil.hashCode(this.vid);
        toReturn[1] = JceUtil.hashCode(this.videoTitle);
        toReturn[2] = JceUtil.hashCode(this.cover);
        toReturn[3] = JceUtil.hashCode(this.url);
        toReturn[4] = JceUtil.hashCode(this.md5);
        toReturn[5] = JceUtil.hashCode(this.attachmentUrl);
        toReturn[6] = JceUtil.hashCode(this.width);
        toReturn[7] = JceUtil.hashCode(this.height);
        toReturn[8] = JceUtil.hashCode(this.duration);
        return Arrays.hashCode(toReturn);
    }

    public long getVid() {
        return this.vid;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }

    public String getVideoTitle() {
        return this.videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return this.md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getAttachmentUrl() {
        return this.attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Worked case: with videoTitle null and every other field at its default, the output holds
     * tags 0 and 2 to 8 but no tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vid, 0);
        if (null != this.videoTitle) {
            _os.write(this.videoTitle, 1);
        }
        if (null != this.cover) {
            _os.write(this.cover, 2);
        }
        if (null != this.url) {
            _os.write(this.url, 3);
        }
        if (null != this.md5) {
            _os.write(this.md5, 4);
        }
        if (null != this.attachmentUrl) {
            _os.write(this.attachmentUrl, 5);
        }
        // Width, height and duration go out even when 0, so tags 6 to 8 are always present.
        _os.write(this.width, 6);
        _os.write(this.height, 7);
        _os.write(this.duration, 8);
    }

    /**
     * The four numeric fields keep their current values when their tags are missing, since each
     * value is passed to read; the five strings come through readString with the required flag
     * off.
     */
    public void readFrom(JceInputStream _is) {
        this.setVid(_is.read(this.vid, 0, false));
        this.setVideoTitle(_is.readString(1, false));
        this.setCover(_is.readString(2, false));
        this.setUrl(_is.readString(3, false));
        this.setMd5(_is.readString(4, false));
        this.setAttachmentUrl(_is.readString(5, false));
        this.setWidth(_is.read(this.width, 6, false));
        this.setHeight(_is.read(this.height, 7, false));
        this.setDuration(_is.read(this.duration, 8, false));
    }
}
