/*
 * Holds one parsed SEI entry: its type code, a tag made of the first two colon-separated fields,
 * and the content text.
 */
package app.decode;

/**
 * 直播流中Sei内容的bean
 */

public class SeiBean {

    /**
     * type
     */
    public int type;
    /**
     * tag, eg:  HUYA:00000301
     */
    public String tag;

    /**
     * sei's content.
     */
    public String content;

    @Override
    public String toString() {
        return "SeiBean{" +
                "type=" + type +
                ", tag='" + tag + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
