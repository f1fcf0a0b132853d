/*
 * Holds the fields of a request that posts text, pictures, videos and tags to a feed, and converts
 * them to and from the tagged JCE binary format. writeTo emits each field under a fixed numeric
 * tag, and readFrom reads the same tags back into the setters. Android Parcel transport reuses
 * these two methods by carrying the encoded bytes as one byte array. Static cache_ prototypes are
 * created on first read and shared by every instance, giving the reader the element types for
 * nested structs and lists.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.ArrayList;

public class PostContentToFeedReq extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    public String bizId = "";
    public String appId = "";
    public String authorId = "";
    public String text = "";
    /**
     * Every list field starts as null rather than empty, so writeTo leaves its tag out of the
     * stream until a caller assigns a list.
     */
    public ArrayList<String> pictures = null;
    public ArrayList<VideoVo> videos = null;
    /**
     * This list is written and read under tag 8; no field uses tag 7, so the tag numbers are not
     * contiguous.
     */
    public ArrayList<Integer> postTypeList = null;
    /**
     * The int and long fields are primitives, so writeTo always emits them, even when they still
     * hold 0.
     */
    public int postSource = 0;
    public int hashTag = 0;
    public long activityId = 0;
    public ArrayList<String> tagIdList = null;
    public int iCreateTime = 0;
    public String wideToHeight = "";
    public ArrayList<Long> atUidList = null;
    public ArrayList<PostPicture> postPictures = null;

    /**
     * Passes each field's initializer value back through its setter, so a new instance has the
     * same defaults a field-by-field read would start from.
     */
    public PostContentToFeedReq() {
        this.setBaseParam(this.baseParam);
        this.setBizId(this.bizId);
        this.setAppId(this.appId);
        this.setAuthorId(this.authorId);
        this.setText(this.text);
        this.setPictures(this.pictures);
        this.setVideos(this.videos);
        this.setPostTypeList(this.postTypeList);
        this.setPostSource(this.postSource);
        this.setHashTag(this.hashTag);
        this.setActivityId(this.activityId);
        this.setTagIdList(this.tagIdList);
        this.setICreateTime(this.iCreateTime);
        this.setWideToHeight(this.wideToHeight);
        this.setAtUidList(this.atUidList);
        this.setPostPictures(this.postPictures);
    }
    /**
     * The caught exception is swallowed, so a failed clone returns null instead of throwing.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (PostContentToFeedReq) super.clone();
        } catch(CloneNotSupportedException e) {
        }
        return o;
    }
    /**
     * Appends every field to the builder at the given indent level, in the same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.bizId, "bizId");
        _ds.display(this.appId, "appId");
        _ds.display(this.authorId, "authorId");
        _ds.display(this.text, "text");
        _ds.display(this.pictures, "pictures");
        _ds.display(this.videos, "videos");
        _ds.display(this.postTypeList, "postTypeList");
        _ds.display(this.postSource, "postSource");
        _ds.display(this.hashTag, "hashTag");
        _ds.display(this.activityId, "activityId");
        _ds.display(this.tagIdList, "tagIdList");
        _ds.display(this.iCreateTime, "iCreateTime");
        _ds.display(this.wideToHeight, "wideToHeight");
        _ds.display(this.atUidList, "atUidList");
        _ds.display(this.postPictures, "postPictures");
    }
    /**
     * Two requests are equal only if they have exactly the same class and all sixteen fields match
     * through JceUtil.equals.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        PostContentToFeedReq o = (PostContentToFeedReq) _o;
        return (
            JceUtil.equals(this.baseParam, o.baseParam)
            && JceUtil.equals(this.bizId, o.bizId)
            && JceUtil.equals(this.appId, o.appId)
            && JceUtil.equals(this.authorId, o.authorId)
            && JceUtil.equals(this.text, o.text)
            && JceUtil.equals(this.pictures, o.pictures)
            && JceUtil.equals(this.videos, o.videos)
            && JceUtil.equals(this.postTypeList, o.postTypeList)
            && JceUtil.equals(this.postSource, o.postSource)
            && JceUtil.equals(this.hashTag, o.hashTag)
            && JceUtil.equals(this.activityId, o.activityId)
            && JceUtil.equals(this.tagIdList, o.tagIdList)
            && JceUtil.equals(this.iCreateTime, o.iCreateTime)
            && JceUtil.equals(this.wideToHeight, o.wideToHeight)
            && JceUtil.equals(this.atUidList, o.atUidList)
            && JceUtil.equals(this.postPictures, o.postPictures)
        );
    }
    /**
     * Combines the per-field JceUtil hashes in field order, so any field that changes equals also
     * changes the hash input.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode( new int[]{
            JceUtil.hashCode(this.baseParam),
            JceUtil.hashCode(this.bizId),
            JceUtil.hashCode(this.appId),
            JceUtil.hashCode(this.authorId),
            JceUtil.hashCode(this.text),
            JceUtil.hashCode(this.pictures),
            JceUtil.hashCode(this.videos),
            JceUtil.hashCode(this.postTypeList),
            JceUtil.hashCode(this.postSource),
            JceUtil.hashCode(this.hashTag),
            JceUtil.hashCode(this.activityId),
            JceUtil.hashCode(this.tagIdList),
            JceUtil.hashCode(this.iCreateTime),
            JceUtil.hashCode(this.wideToHeight),
            JceUtil.hashCode(this.atUidList),
            JceUtil.hashCode(this.postPictures),
        } );
    }
	/**
	 * Prototype that readFrom passes to the stream so it knows which struct type to decode at tag
	 * 0.
	 */
	static BaseParam cache_baseParam;
	public BaseParam getBaseParam() {
		return baseParam;
	}
	public void setBaseParam(BaseParam _baseParam) {
		this.baseParam = _baseParam;
	}
	public String getBizId() {
		return bizId;
	}
	public void setBizId(String _bizId) {
		this.bizId = _bizId;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String _appId) {
		this.appId = _appId;
	}
	public String getAuthorId() {
		return authorId;
	}
	public void setAuthorId(String _authorId) {
		this.authorId = _authorId;
	}
	public String getText() {
		return text;
	}
	public void setText(String _text) {
		this.text = _text;
	}
	/**
	 * Like the other cache_ lists, it is filled with one sample element in readFrom so the reader
	 * can infer the element type.
	 */
	static ArrayList<String> cache_pictures;
	public ArrayList<String> getPictures() {
		return pictures;
	}
	public void setPictures(ArrayList<String> _pictures) {
		this.pictures = _pictures;
	}
	static ArrayList<VideoVo> cache_videos;
	public ArrayList<VideoVo> getVideos() {
		return videos;
	}
	public void setVideos(ArrayList<VideoVo> _videos) {
		this.videos = _videos;
	}
	static ArrayList<Integer> cache_postTypeList;
	public ArrayList<Integer> getPostTypeList() {
		return postTypeList;
	}
	public void setPostTypeList(ArrayList<Integer> _postTypeList) {
		this.postTypeList = _postTypeList;
	}
	public int getPostSource() {
		return postSource;
	}
	public void setPostSource(int _postSource) {
		this.postSource = _postSource;
	}
	public int getHashTag() {
		return hashTag;
	}
	public void setHashTag(int _hashTag) {
		this.hashTag = _hashTag;
	}
	public long getActivityId() {
		return activityId;
	}
	public void setActivityId(long _activityId) {
		this.activityId = _activityId;
	}
	static ArrayList<String> cache_tagIdList;
	public ArrayList<String> getTagIdList() {
		return tagIdList;
	}
	public void setTagIdList(ArrayList<String> _tagIdList) {
		this.tagIdList = _tagIdList;
	}
	public int getICreateTime() {
		return iCreateTime;
	}
	public void setICreateTime(int _iCreateTime) {
		this.iCreateTime = _iCreateTime;
	}
	public String getWideToHeight() {
		return wideToHeight;
	}
	public void setWideToHeight(String _wideToHeight) {
		this.wideToHeight = _wideToHeight;
	}
	static ArrayList<Long> cache_atUidList;
	public ArrayList<Long> getAtUidList() {
		return atUidList;
	}
	public void setAtUidList(ArrayList<Long> _atUidList) {
		this.atUidList = _atUidList;
	}
	static ArrayList<PostPicture> cache_postPictures;
	public ArrayList<PostPicture> getPostPictures() {
		return postPictures;
	}
	public void setPostPictures(ArrayList<PostPicture> _postPictures) {
		this.postPictures = _postPictures;
	}
	/**
	 * Tags are fixed: baseParam 0 through text 4, pictures 5, videos 6, postTypeList 8, then the
	 * primitives and remaining fields at tags 9 to 16.
	 */
	public void writeTo(JceOutputStream _os) {
		// A null reference is never written; because readFrom treats every tag as optional, it
		// tolerates the missing tag.
		if (null != this.baseParam) {
			_os.write(this.baseParam, 0);
		}
		if (null != this.bizId) {
			_os.write(this.bizId, 1);
		}
		if (null != this.appId) {
			_os.write(this.appId, 2);
		}
		if (null != this.authorId) {
			_os.write(this.authorId, 3);
		}
		if (null != this.text) {
			_os.write(this.text, 4);
		}
		if (null != this.pictures) {
			_os.write(this.pictures, 5);
		}
		if (null != this.videos) {
			_os.write(this.videos, 6);
		}
		if (null != this.postTypeList) {
			_os.write(this.postTypeList, 8);
		}
		// postSource, hashTag, activityId and iCreateTime have no null case and are written
		// unconditionally.
		_os.write(this.postSource, 9);
		_os.write(this.hashTag, 10);
		_os.write(this.activityId, 11);
		if (null != this.tagIdList) {
			_os.write(this.tagIdList, 12);
		}
		_os.write(this.iCreateTime, 13);
		if (null != this.wideToHeight) {
			_os.write(this.wideToHeight, 14);
		}
		if (null != this.atUidList) {
			_os.write(this.atUidList, 15);
		}
		if (null != this.postPictures) {
			_os.write(this.postPictures, 16);
		}
	}
	/**
	 * Reads every tag with required set to false, so a stream missing any field still decodes
	 * instead of failing.
	 */
	public void readFrom(JceInputStream _is) {
		// Lazily creates the shared prototype once; later reads, on any instance, reuse the same
		// object.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
		this.setBizId(_is.readString(1, false));
		this.setAppId(_is.readString(2, false));
		this.setAuthorId(_is.readString(3, false));
		this.setText(_is.readString(4, false));
		// The one-element list carries a sample String, the only hint the stream reader gets about
		// the element type of tag 5.
		if (cache_pictures == null) {
			cache_pictures = new ArrayList<String>();
			cache_pictures.add("");
		}
		this.setPictures((ArrayList<String>) _is.read(cache_pictures, 5, false));
		if (cache_videos == null) {
			cache_videos = new ArrayList<VideoVo>();
			cache_videos.add(new VideoVo());
		}
		this.setVideos((ArrayList<VideoVo>) _is.read(cache_videos, 6, false));
		if (cache_postTypeList == null) {
			cache_postTypeList = new ArrayList<Integer>();
			cache_postTypeList.add(0);
		}
		this.setPostTypeList((ArrayList<Integer>) _is.read(cache_postTypeList, 8, false));
		// The current field value is passed as the fallback for the primitive reads, so an absent
		// tag 9 leaves postSource at its existing value, 0 on a fresh instance.
		this.setPostSource(_is.read(this.postSource, 9, false));
		this.setHashTag(_is.read(this.hashTag, 10, false));
		this.setActivityId(_is.read(this.activityId, 11, false));
		if (cache_tagIdList == null) {
			cache_tagIdList = new ArrayList<String>();
			cache_tagIdList.add("");
		}
		this.setTagIdList((ArrayList<String>) _is.read(cache_tagIdList, 12, false));
		this.setICreateTime(_is.read(this.iCreateTime, 13, false));
		this.setWideToHeight(_is.readString(14, false));
		if (cache_atUidList == null) {
			cache_atUidList = new ArrayList<Long>();
			cache_atUidList.add(0L);
		}
		this.setAtUidList((ArrayList<Long>) _is.read(cache_atUidList, 15, false));
		if (cache_postPictures == null) {
			cache_postPictures = new ArrayList<PostPicture>();
			cache_postPictures.add(new PostPicture());
		}
		this.setPostPictures((ArrayList<PostPicture>) _is.read(cache_postPictures, 16, false));
	}
    /**
     * Both strings identify the struct by name and are not derived from this Java class's package.
     */
    public String className() {
        return "NimoBuss.PostContentToFeedReq";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PostContentToFeedReq";
    }
    
    public int describeContents() {
        return 0;
    }
    /**
     * Encodes the whole struct with writeTo and writes the result as one byte array, so the Parcel
     * format matches the JCE wire format.
     */
    public void writeToParcel(Parcel _pl, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] b = _os.toByteArray();
        _pl.writeByteArray(b);
    }
    /**
     * Reverses writeToParcel: reads the byte array back, wraps it in a JceInputStream and decodes
     * it into a fresh default instance.
     */
    public static final Parcelable.Creator<PostContentToFeedReq> CREATOR = new Parcelable.Creator<PostContentToFeedReq> () {
        public PostContentToFeedReq createFromParcel(Parcel _pl) {
            byte[] b = _pl.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            PostContentToFeedReq _jce_var = new PostContentToFeedReq();
            _jce_var.readFrom(_is);
            return _jce_var;
        }
        public PostContentToFeedReq[] newArray(int size) {
            return new PostContentToFeedReq[size];
        }
    };
    

    /**
     * Stores every argument through its setter as given; list arguments are assigned by reference,
     * so later changes to a passed list show up in this request.
     */
    public PostContentToFeedReq(BaseParam baseParam, String bizId, String appId, String authorId, String text, ArrayList<String> pictures, ArrayList<VideoVo> videos, ArrayList<Integer> postTypeList, int postSource, int hashTag, long activityId, ArrayList<String> tagIdList, int iCreateTime, String wideToHeight, ArrayList<Long> atUidList, ArrayList<PostPicture> postPictures) {
        this.setBaseParam(baseParam);
        this.setBizId(bizId);
        this.setAppId(appId);
        this.setAuthorId(authorId);
        this.setText(text);
        this.setPictures(pictures);
        this.setVideos(videos);
        this.setPostTypeList(postTypeList);
        this.setPostSource(postSource);
        this.setHashTag(hashTag);
        this.setActivityId(activityId);
        this.setTagIdList(tagIdList);
        this.setICreateTime(iCreateTime);
        this.setWideToHeight(wideToHeight);
        this.setAtUidList(atUidList);
        this.setPostPictures(postPictures);
    }
}
