/*
 * Holds seven optional protocol strings, outer signature and version, inner version, locale,
 * client IP, channel and country code, and converts them to and from the Jce tagged format.
 * writeTo and readFrom share tags 0 to 6 in field order, so moving a field or changing its tag in
 * one method without the other corrupts decoding. No field is required: writeTo leaves out null
 * strings and readFrom reads every tag with the required flag off. Fields can be reached directly
 * or through the paired getters and setters, and display prints them by name.
 */
package huya.com.network.base;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ProtoInfo extends JceStruct implements Cloneable {

    /**
     * [外部签名串]
     */
    public String appSign;
    public String getAppSign() {
        return appSign;
    }
    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    /**
     * [外部版本号]
     */
    public String appVer;
    public String getAppVer() {
        return appVer;
    }
    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    /**
     * [内部版本号]
     */
    public String sdkVer;
    public String getSdkVer() {
        return sdkVer;
    }
    public void setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
    }

    /**
     * [语言环境版本]
     */
    public String lcid;
    public String getLcid() {
        return lcid;
    }
    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    /**
     * [客户端IP]
     */
    public String clientIp;
    public String getClientIp() {
        return clientIp;
    }
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    /**
     * [渠道号]
     */
    public String channel;
    public String getChannel() {
        return channel;
    }
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * [国家代码]
     */
    public String countryCode;
    public String getCountryCode() {
        return countryCode;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Each string starts empty instead of null, so a new instance writes all seven tags; only
     * fields later set to null are left out.
     */
    public ProtoInfo() {
        this.appSign = "";
        this.appVer = "";
        this.sdkVer = "";
        this.lcid = "";
        this.clientIp = "";
        this.channel = "";
        this.countryCode = "";
    }

    /**
     * Values are stored unchecked; a null argument is legal and makes writeTo skip that field.
     */
    public ProtoInfo(String appSign, String appVer, String sdkVer, String lcid, String clientIp, String channel, String countryCode) {
        this.appSign = appSign;
        this.appVer = appVer;
        this.sdkVer = sdkVer;
        this.lcid = lcid;
        this.clientIp = clientIp;
        this.channel = channel;
        this.countryCode = countryCode;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(null == obj) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        ProtoInfo o = (ProtoInfo) obj;
        // Equality requires all seven fields to match, compared in tag order.
        return (JceUtil.equals(this.appSign, o.appSign)
            && JceUtil.equals(this.appVer, o.appVer)
            && JceUtil.equals(this.sdkVer, o.sdkVer)
            && JceUtil.equals(this.lcid, o.lcid)
            && JceUtil.equals(this.clientIp, o.clientIp)
            && JceUtil.equals(this.channel, o.channel)
            && JceUtil.equals(this.countryCode, o.countryCode)
        );
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each field is guarded separately, so any subset of the seven tags may appear; for
        // example an instance with only channel set to null writes tags 0 to 4 and 6.
        if (this.appSign != null) {
            _os.write(this.appSign, 0);
        }
        if (this.appVer != null) {
            _os.write(this.appVer, 1);
        }
        if (this.sdkVer != null) {
            _os.write(this.sdkVer, 2);
        }
        if (this.lcid != null) {
            _os.write(this.lcid, 3);
        }
        if (this.clientIp != null) {
            _os.write(this.clientIp, 4);
        }
        if (this.channel != null) {
            _os.write(this.channel, 5);
        }
        if (this.countryCode != null) {
            _os.write(this.countryCode, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional through the setters, which lets a stream written with some
        // fields skipped still decode.
        setAppSign(_is.readString(0, false));
        setAppVer(_is.readString(1, false));
        setSdkVer(_is.readString(2, false));
        setLcid(_is.readString(3, false));
        setClientIp(_is.readString(4, false));
        setChannel(_is.readString(5, false));
        setCountryCode(_is.readString(6, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.appSign, "appSign");
        _ds.display(this.appVer, "appVer");
        _ds.display(this.sdkVer, "sdkVer");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.clientIp, "clientIp");
        _ds.display(this.channel, "channel");
        _ds.display(this.countryCode, "countryCode");
    }

    /**
     * The short and full type names are constants with a wup prefix, unlike the HYUDB names of the
     * comm headers in this package.
     */
    public String className() {
        return "wup.ProtoInfo";
    }

    public String fullClassName() {
        return "com.duowan.wup.ProtoInfo";
    }
}
