/*
 * Holds a request description made of a header map, a url, an HTTP method and a body string, and
 * encodes it to JCE bytes that can also travel inside Android parcels. writeTo and readFrom give
 * each field a fixed tag, from 0 for header through 3 for bodyString, and the two must keep those
 * tags in step or values decode into the wrong fields. writeToParcel and CREATOR carry that same
 * JCE encoding as one byte array, so a parcel round trip is a writeTo followed by a readFrom. The
 * static cache_header is filled lazily on the first read and is shared by all instances.
 */
package com.dallevex.anchor.MidExtProxyRoute;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class EbsRequestV2 extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the byte array written by writeToParcel. The bytes go into a
     * JceInputStream through warp and are decoded by readFrom, so the parcel must hold that array
     * next.
     */
    public static final Creator<EbsRequestV2> CREATOR = new Creator<EbsRequestV2>() {
        @Override // android.os.Parcelable.Creator
        public EbsRequestV2 createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            EbsRequestV2 ebsRequestV2 = new EbsRequestV2();
            ebsRequestV2.readFrom(jceInputStream);
            return ebsRequestV2;
        }

        @Override // android.os.Parcelable.Creator
        public EbsRequestV2[] newArray(int size) {
            return new EbsRequestV2[size];
        }
    };
    /**
     * Sample map used when decoding tag 0. It is created on the first readFrom and reused after
     * that.
     */
    static Map<String, String> cache_header;
    public String url = "";
    public String httpMethod = "";
    public String bodyString = "";
    /**
     * Unlike the string fields, header starts as null, so a request built with the no-argument
     * constructor writes no tag 0.
     */
    public Map<String, String> header = null;

    /**
     * Passes each field's own initial value back through its setter, leaving the three strings as
     * "" and header as null.
     */
    public EbsRequestV2() {
        setHeader(this.header);
        setUrl(this.url);
        setHttpMethod(this.httpMethod);
        setBodyString(this.bodyString);
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same header map and entry changes
     * show through both objects. The catch cannot fire while the class implements Cloneable.
     */
    public Object clone() {
        try {
            return (EbsRequestV2) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "MidExtProxyRoute.EbsRequestV2";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.header, "header");
        jceDisplayer.display(this.url, "url");
        jceDisplayer.display(this.httpMethod, "httpMethod");
        jceDisplayer.display(this.bodyString, "bodyString");
    }

    /**
     * The getClass comparison means an instance of a subclass never equals an instance of this
     * class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EbsRequestV2 ebsRequestV2 = (EbsRequestV2) obj;
        return JceUtil.equals(this.header, ebsRequestV2.header) && JceUtil.equals(this.url, ebsRequestV2.url) && JceUtil.equals(this.httpMethod, ebsRequestV2.httpMethod) && JceUtil.equals(this.bodyString, ebsRequestV2.bodyString);
    }

    public String fullClassName() {
        return "com.duowan.MidExtProxyRoute.EbsRequestV2";
    }

    public String getBodyString() {
        return this.bodyString;
    }

    public Map<String, String> getHeader() {
        return this.header;
    }

    public String getHttpMethod() {
        return this.httpMethod;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.header), JceUtil.hashCode(this.url), JceUtil.hashCode(this.httpMethod), JceUtil.hashCode(this.bodyString)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The one-entry String-to-String map gives the reader the key and value types for the map
        // at tag 0.
        if (cache_header == null) {
            cache_header = new HashMap();
            cache_header.put("", "");
        }
        setHeader((Map) jceInputStream.read(cache_header, 0, false));
        setUrl(jceInputStream.readString(1, false));
        setHttpMethod(jceInputStream.readString(2, false));
        setBodyString(jceInputStream.readString(3, false));
    }

    public void setBodyString(String bodyString) {
        this.bodyString = bodyString;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped, so its tag is absent from the output. Empty strings are still
        // written.
        Map<String, String> header = this.header;
        if (header != null) {
            jceOutputStream.write(header, 0);
        }
        String url = this.url;
        if (url != null) {
            jceOutputStream.write(url, 1);
        }
        String httpMethod = this.httpMethod;
        if (httpMethod != null) {
            jceOutputStream.write(httpMethod, 2);
        }
        String bodyString = this.bodyString;
        if (bodyString != null) {
            jceOutputStream.write(bodyString, 3);
        }
    }

    /**
     * flags is not used; the whole struct is stored as a single JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores the values as given, including null, and keeps the header map by reference.
     */
    public EbsRequestV2(Map<String, String> header, String url, String httpMethod, String bodyString) {
        setHeader(header);
        setUrl(url);
        setHttpMethod(httpMethod);
        setBodyString(bodyString);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
