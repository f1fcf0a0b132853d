/*
 * Holds one caption overlay: its text and placement (scale, rotation, translation), and its time
 * span from in point to out point. It also keeps colour, font, stroke and background styling with
 * separate alphas, optional config paths, and in, out and loop text animations. The fields travel
 * through Android parcels, with the LevelBean part written and read first by the superclass. A
 * caption can be copied with clone, which passes each value through the public setters.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief: 字幕特效
 */
public class CaptionInfo extends LevelBean {

	private int m_trackId;
	private int id;
	private String m_text;
	private float m_scaleFactor;
	private PointF m_translation;
	private float m_rotation;
	private long m_inPoint;
	private long m_outPoint;
	private float m_captionColorAlpha;
	private String m_captionColor;
	private String m_captionFont;
	private float m_captionSize;
	private String m_captionStrokeColor;
	private float m_captionStrokeColorAlpha;
	private String m_captionBackgroundColor;
	private float m_captionBackgroundColorAlpha;
	private MaterialInfo mCaptionFontBean;
    /**
     * Not set by the constructor, so it starts at 0 and changes only through setFontAddLastType or
     * a parcel.
     */
    private int mFontAddLastType;
	/**
	 * The two config paths and the three animations start as null and stay null unless set, so
	 * readers must handle null.
	 */
	private String m_captionFancyFontConfigPath = null;
	private String m_captionBoxConfigPath = null;

	private TextAnimation inTextAnimation = null;
	private TextAnimation outTextAnimation = null;
	private TextAnimation loopTextAnimation = null;

	/**
	 * Starts with scale 1, no rotation, a null translation, an empty time span at 0, full alphas,
	 * empty colour and font strings, size -1 and a default font bean built here.
	 */
	public CaptionInfo() {
		super();
		m_trackId = 0;
		m_text = null;
		m_scaleFactor = 1.0f;
		m_rotation = 0.0f;
		m_translation = null;
		m_inPoint = 0;
		m_outPoint = 0;
		m_captionColor = "";
		m_captionColorAlpha = 1.0f;
		m_captionFont = "";
		m_captionSize = -1.0f;
		id = 0;
		m_captionStrokeColor = "#00000000";
		m_captionStrokeColorAlpha = 1.0f;
		m_captionBackgroundColor = "#00000000";
		m_captionBackgroundColorAlpha = 1.0f;
        mCaptionFontBean = new MaterialInfo("caption_font_default",
                "黑体",
                "");
	}

	public void setId(int id) {
        this.id = id;
    }

	/**
	 * In and out points are stored as given; nothing here keeps the out point at or after the in
	 * point.
	 */
	public void setInPoint(long inPoint) {
		this.m_inPoint = inPoint;
	}

	public void setInTextAnimation(TextAnimation inTextAnimation) {
		this.inTextAnimation = inTextAnimation;
	}

	public void setLoopTextAnimation(TextAnimation loopTextAnimation) {
		this.loopTextAnimation = loopTextAnimation;
	}

	public void setOutPoint(long outPoint) {
		this.m_outPoint = outPoint;
	}

	public void setOutTextAnimation(TextAnimation outTextAnimation) {
		this.outTextAnimation = outTextAnimation;
	}

	public void setRotation(float rotation) {
		this.m_rotation = rotation;
	}

	public void setScaleFactor(float scaleFactor) {
		this.m_scaleFactor = scaleFactor;
	}

	public void setText(String text) {
		this.m_text = text;
	}

	public void setTrackId(int trackId) {
		this.m_trackId = trackId;
	}

	public void setTranslation(PointF translation) {
		this.m_translation = translation;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, after super(in) consumes the
	 * LevelBean part. Changing one side without the other shifts every later value. For all three
	 * colour pairs, the alpha is read before its colour string.
	 */
	protected CaptionInfo(Parcel in) {
		super(in);
		m_trackId = in.readInt();
		id = in.readInt();
		m_text = in.readString();
		m_scaleFactor = in.readFloat();
		// The translation may come back null, since writeParcelable records a null marker for a
		// missing object.
		m_translation = in.readParcelable(PointF.class.getClassLoader());
		m_rotation = in.readFloat();
		m_inPoint = in.readLong();
		m_outPoint = in.readLong();
		m_captionColorAlpha = in.readFloat();
		m_captionColor = in.readString();
		m_captionFont = in.readString();
		m_captionSize = in.readFloat();
		m_captionStrokeColorAlpha = in.readFloat();
		m_captionStrokeColor = in.readString();
		m_captionBackgroundColorAlpha = in.readFloat();
		m_captionBackgroundColor = in.readString();
		m_captionFancyFontConfigPath = in.readString();
		m_captionBoxConfigPath = in.readString();
        mFontAddLastType = in.readInt();

		// Each animation is read with TextAnimation's class loader and comes back null when none
		// was set.
		inTextAnimation = in.readParcelable(TextAnimation.class.getClassLoader());
		outTextAnimation = in.readParcelable(TextAnimation.class.getClassLoader());
		loopTextAnimation = in.readParcelable(TextAnimation.class.getClassLoader());
	}

	/**
	 * Used by the framework to rebuild captions; newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<CaptionInfo> CREATOR = new Parcelable.Creator<CaptionInfo>() {
		@Override
		public CaptionInfo createFromParcel(Parcel in) {
			return new CaptionInfo(in);
		}

		@Override
		public CaptionInfo[] newArray(int size) {
			return new CaptionInfo[size];
		}
	};

	public int getId() {
		return id;
	}

	public long getInPoint() {
		return m_inPoint;
	}

	public TextAnimation getInTextAnimation() {
		return inTextAnimation;
	}

	public TextAnimation getLoopTextAnimation() {
		return loopTextAnimation;
	}

	public long getOutPoint() {
		return m_outPoint;
	}

	public TextAnimation getOutTextAnimation() {
		return outTextAnimation;
	}

	public float getRotation() {
		return m_rotation;
	}

	public float getScaleFactor() {
		return m_scaleFactor;
	}

	public String getText() {
		return m_text;
	}

	public int getTrackId() {
		return m_trackId;
	}

	public PointF getTranslation() {
		return m_translation;
	}

	/**
	 * Clearing sets the slot back to null, the same state a fresh caption has.
	 */
	public void clearInTextAnimation() {
		inTextAnimation = null;
	}

	public void clearLoopTextAnimation() {
		loopTextAnimation = null;
	}

	public void clearOutTextAnimation() {
		outTextAnimation = null;
	}

	/**
	 * Setters store values as given, with no range or format checks on alphas or colour strings.
	 */
	public void setCaptionBackgroundColor(String mCaptionBackgroundColor) {
		this.m_captionBackgroundColor = mCaptionBackgroundColor;
	}

	public void setCaptionBackgroundColorAlpha(float mCaptionBackgroundColorAlpha) {
		this.m_captionBackgroundColorAlpha = mCaptionBackgroundColorAlpha;
	}

	public void setCaptionBoxConfigPath(String mCaptionBoxConfigPath) {
		this.m_captionBoxConfigPath = mCaptionBoxConfigPath;
	}

	public void setCaptionColor(String mCaptionColor) {
		this.m_captionColor = mCaptionColor;
	}

	public void setCaptionColorAlpha(float mCaptionColorAlpha) {
		this.m_captionColorAlpha = mCaptionColorAlpha;
	}

	public void setCaptionFancyFontConfigPath(String mCaptionFancyFontConfigPath) {
		this.m_captionFancyFontConfigPath = mCaptionFancyFontConfigPath;
	}

	public void setCaptionFont(String mCaptionFont) {
		this.m_captionFont = mCaptionFont;
	}

    public void setCaptionFontBean(MaterialInfo mCaptionFontBean) {
        this.mCaptionFontBean = mCaptionFontBean;
    }

	public void setCaptionSize(float mCaptionSize) {
		this.m_captionSize = mCaptionSize;
	}

	public void setCaptionStrokeColor(String mCaptionStrokeColor) {
		this.m_captionStrokeColor = mCaptionStrokeColor;
	}

	public void setCaptionStrokeColorAlpha(float mCaptionStrokeColorAlpha) {
		this.m_captionStrokeColorAlpha = mCaptionStrokeColorAlpha;
	}

    public void setFontAddLastType(int mFontAddLastType) {
        this.mFontAddLastType = mFontAddLastType;
    }

	/**
	 * Builds a fresh caption and copies each field declared here through the setters, so every
	 * constructor default is overwritten, including the default font bean. References are copied,
	 * not duplicated: the translation PointF, the font bean and the three animations are shared
	 * with the original, so changing one of those objects affects both captions.
	 */
	@Override
	public CaptionInfo clone() {
		CaptionInfo temp = new CaptionInfo();
		temp.setLevel(this.getLevel());
		temp.setTrackId(this.getTrackId());
		temp.setId(this.getId());
		temp.setText(this.getText());
		temp.setCaptionColor(this.getCaptionColor());
		temp.setRotation(this.getRotation());
		temp.setScaleFactor(this.getScaleFactor());
		// Shares the same PointF object, so setting x or y on either caption's translation moves
		// both.
		temp.setTranslation(this.getTranslation());

		temp.setInPoint(this.getInPoint());
		temp.setOutPoint(this.getOutPoint());
		temp.setCaptionColor(this.getCaptionColor());
		temp.setCaptionColorAlpha(this.getCaptionColorAlpha());
		temp.setCaptionFont(this.getCaptionFont());
		temp.setCaptionSize(this.getCaptionSize());

		temp.setCaptionStrokeColor(this.getCaptionStrokeColor());
		temp.setCaptionStrokeColorAlpha(this.getCaptionStrokeColorAlpha());
		temp.setCaptionBackgroundColor(this.getCaptionBackgroundColor());
		temp.setCaptionBackgroundColorAlpha(this.getCaptionBackgroundColorAlpha());
		temp.setCaptionFontBean(this.getCaptionFontBean());
		temp.setFontAddLastType(this.getFontAddLastType());

		temp.setLevel(this.getLevel());
		temp.setCaptionFancyFontConfigPath(this.getCaptionFancyFontConfigPath());
		temp.setCaptionBoxConfigPath(this.getCaptionBoxConfigPath());

		temp.setInTextAnimation(this.getInTextAnimation());
		temp.setOutTextAnimation(this.getOutTextAnimation());
		temp.setLoopTextAnimation(this.getLoopTextAnimation());
		
		return temp;
	}

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the LevelBean part first through super, then this class's fields in the order the
     * Parcel constructor reads them. The flags are passed on to each nested parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(m_trackId);
        dest.writeInt(id);
        dest.writeString(m_text);
        dest.writeFloat(m_scaleFactor);
        // A missing translation is recorded as null, so the reader gets null back.
        dest.writeParcelable(m_translation, flags);
        dest.writeFloat(m_rotation);
        dest.writeLong(m_inPoint);
        dest.writeLong(m_outPoint);
        dest.writeFloat(m_captionColorAlpha);
        dest.writeString(m_captionColor);
        dest.writeString(m_captionFont);
        dest.writeFloat(m_captionSize);
        dest.writeFloat(m_captionStrokeColorAlpha);
        dest.writeString(m_captionStrokeColor);
        dest.writeFloat(m_captionBackgroundColorAlpha);
        dest.writeString(m_captionBackgroundColor);
        dest.writeString(m_captionFancyFontConfigPath);
        dest.writeString(m_captionBoxConfigPath);
        dest.writeInt(mFontAddLastType);

        // The nested animations go last, matching the reads at the end of the Parcel constructor.
        dest.writeParcelable(inTextAnimation, flags);
        dest.writeParcelable(outTextAnimation, flags);
        dest.writeParcelable(loopTextAnimation, flags);

    }

    public String getCaptionBackgroundColor() {
		return m_captionBackgroundColor;
	}

	public float getCaptionBackgroundColorAlpha() {
		return m_captionBackgroundColorAlpha;
	}

	public String getCaptionBoxConfigPath() {
		return m_captionBoxConfigPath;
	}

	public String getCaptionColor() {
		return m_captionColor;
	}

	public float getCaptionColorAlpha() {
		return m_captionColorAlpha;
	}

	public String getCaptionFancyFontConfigPath() {
		return m_captionFancyFontConfigPath;
	}

	public String getCaptionFont() {
		return m_captionFont;
	}

	/**
	 * Returns the stored reference, not a copy; clone hands this same object to the copy.
	 */
	public MaterialInfo getCaptionFontBean() {
        return mCaptionFontBean;
    }

	/**
	 * Returns -1 unless a size was set or read from a parcel.
	 */
	public float getCaptionSize() {
		return m_captionSize;
	}

	public String getCaptionStrokeColor() {
		return m_captionStrokeColor;
	}

	public float getCaptionStrokeColorAlpha() {
		return m_captionStrokeColorAlpha;
	}

    public int getFontAddLastType() {
        return mFontAddLastType;
    }

}
