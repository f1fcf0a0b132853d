/*
 * Holds one record of twenty-one fields and converts it to and from the JCE tagged binary format,
 * where each field travels under a fixed tag from 0 to 20. writeTo and readFrom must keep the same
 * tag for each field, and the Parcelable support is built on them: writeToParcel wraps the encoded
 * bytes in one byte array, and the nested creator unwraps that array and decodes it into a fresh
 * instance. equals and hashCode cover the same twenty-one fields through JceUtil, and display
 * prints them by name. A static prototype list, created on the first decode and shared by all
 * instances, gives the stream the element type for the StreamerIdInfo list.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

// Referenced classes of package com.calnorel.wup.nimo_buss:
//            StreamerIdInfo

public class FlashView extends
        JceStruct
        implements
            Cloneable,
            Parcelable
{
        /**
         * Rebuilds instances from a Parcel written by writeToParcel and is exposed as CREATOR; it
         * only works on the byte array that writeToParcel produced.
         */
        static final class ParcelCreator implements
                android.os.Parcelable.Creator<FlashView>
        {

                @Override
                public FlashView createFromParcel(Parcel parcel)
                {
                        // The whole struct arrives as one byte array, so createByteArray must pair
                        // with the single writeByteArray call in writeToParcel; any extra parcel
                        // write there would shift this read.
                        byte bytes[] = parcel.createByteArray();
                        com.duowan.taf.jce.JceInputStream jceinputstream = new JceInputStream();
                        jceinputstream.warp(bytes);
                        // Decoding into a new default instance means a numeric tag absent from the
                        // bytes leaves that field at its constructor default of 0.
                        FlashView fl = new FlashView();
                        fl.readFrom(jceinputstream);
                        return fl;
                }

                @Override
                public FlashView[] newArray(
                        int i)
                {
                        // Returns an array of null slots of the requested size, as Parcelable's
                        // typed-array support expects.
                        return (new FlashView[i]);
                }

        }


        /**
         * Gives every string field the empty string and every numeric field zero, but leaves
         * streamerIdList null, so writeTo emits no tag 17 for a default instance.
         */
        public FlashView()
        {
                flashId = 0;
                title = "";
                countryCode = "";
                androidPicture = "";
                iosPicture = "";
                terminalType = "";
                status = 0;
                content = "";
                skipType = "";
                url = "";
                startTime = 0L;
                endTime = 0L;
                iosFullPicture = "";
                androidFullPicture = "";
                language = "";
                type = 0;
                anchorId = 0L;
                streamerIdList = null;
                frequencyLimit = 0;
                timeLimit = 0;
                timesNumMax = 0;
                // Routing the defaults through the setters means the default instance is built by
                // the same assignments that readFrom and the full constructor use.
                setFlashId(flashId);
                setTitle(title);
                setCountryCode(countryCode);
                setAndroidPicture(androidPicture);
                setIosPicture(iosPicture);
                setTerminalType(terminalType);
                setStatus(status);
                setContent(content);
                setSkipType(skipType);
                setUrl(url);
                setStartTime(startTime);
                setEndTime(endTime);
                setIosFullPicture(iosFullPicture);
                setAndroidFullPicture(androidFullPicture);
                setLanguage(language);
                setType(type);
                setAnchorId(anchorId);
                setStreamerIdList(streamerIdList);
                setFrequencyLimit(frequencyLimit);
                setTimeLimit(timeLimit);
                setTimesNumMax(timesNumMax);
        }

        /**
         * Takes every field in tag order, 0 through 20; arguments are stored as given, so a null
         * string or list is kept and later left out by writeTo rather than replaced by a default.
         */
        public FlashView(int flashIdValue, String titleValue, String countryCodeValue, String androidPictureValue,
                String iosPictureValue, String terminalTypeValue, int statusValue, String contentValue,
                String skipTypeValue, String urlValue, long startTimeValue, long endTimeValue,
                String iosFullPictureValue, String androidFullPictureValue, String languageValue, int typeValue,
                long anchorIdValue, ArrayList<StreamerIdInfo> streamerIdListValue, int frequencyLimitValue,
                int timeLimitValue, int timesNumMaxValue)
        {
                // The defaults are assigned first and then overwritten by the setters below, so
                // after construction every field holds its argument.
                flashId = 0;
                title = "";
                countryCode = "";
                androidPicture = "";
                iosPicture = "";
                terminalType = "";
                status = 0;
                content = "";
                skipType = "";
                url = "";
                startTime = 0L;
                endTime = 0L;
                iosFullPicture = "";
                androidFullPicture = "";
                language = "";
                type = 0;
                anchorId = 0L;
                streamerIdList = null;
                frequencyLimit = 0;
                timeLimit = 0;
                timesNumMax = 0;
                setFlashId(flashIdValue);
                setTitle(titleValue);
                setCountryCode(countryCodeValue);
                setAndroidPicture(androidPictureValue);
                setIosPicture(iosPictureValue);
                setTerminalType(terminalTypeValue);
                setStatus(statusValue);
                setContent(contentValue);
                setSkipType(skipTypeValue);
                setUrl(urlValue);
                setStartTime(startTimeValue);
                setEndTime(endTimeValue);
                setIosFullPicture(iosFullPictureValue);
                setAndroidFullPicture(androidFullPictureValue);
                setLanguage(languageValue);
                setType(typeValue);
                setAnchorId(anchorIdValue);
                setStreamerIdList(streamerIdListValue);
                setFrequencyLimit(frequencyLimitValue);
                setTimeLimit(timeLimitValue);
                setTimesNumMax(timesNumMaxValue);
        }

        /**
         * Makes a shallow copy through Object.clone, so the copy and the original share the same
         * streamerIdList object and the same string references; it returns null if the superclass
         * refuses to clone.
         */
        @Override
        public Object clone()
        {
                Object empty = null;
                Object copy;
                try
                {
                        copy = super.clone();
                }
                catch(CloneNotSupportedException clonenotsupportedexception)
                {
                        return empty;
                }
                return copy;
        }

        /**
         * Appends each field with its name to the builder at the given indent level, in tag order;
         * streamerIdList is handed to JceDisplayer as a whole list.
         */
        @Override
        public void display(StringBuilder stringbuilder, int i)
        {
                JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
                jcedisplayer.display(flashId, "flashId");
                jcedisplayer.display(title, "title");
                jcedisplayer.display(countryCode, "countryCode");
                jcedisplayer.display(androidPicture, "androidPicture");
                jcedisplayer.display(iosPicture, "iosPicture");
                jcedisplayer.display(terminalType, "terminalType");
                jcedisplayer.display(status, "status");
                jcedisplayer.display(content, "content");
                jcedisplayer.display(skipType, "skipType");
                jcedisplayer.display(url, "url");
                jcedisplayer.display(startTime, "startTime");
                jcedisplayer.display(endTime, "endTime");
                jcedisplayer.display(iosFullPicture, "iosFullPicture");
                jcedisplayer.display(androidFullPicture, "androidFullPicture");
                jcedisplayer.display(language, "language");
                jcedisplayer.display(type, "type");
                jcedisplayer.display(anchorId, "anchorId");
                jcedisplayer.display(streamerIdList, "streamerIdList");
                jcedisplayer.display(frequencyLimit, "frequencyLimit");
                jcedisplayer.display(timeLimit, "timeLimit");
                jcedisplayer.display(timesNumMax, "timesNumMax");
        }

        /**
         * Equal only to an object of exactly this class whose twenty-one fields all compare equal
         * through JceUtil; a subclass instance never matches because getClass is compared.
         */
        @Override
        public boolean equals(Object obj)
        {
                boolean flag = true;
                if(this == obj)
                {
                        return flag;
                }
                if(obj != null && getClass() == obj.getClass())
                {
                        FlashView flashview = (FlashView)obj;
                        // The chain stops at the first differing field; the same fields in the
                        // same order feed hashCode, which keeps equal objects hashing alike.
                        if(!JceUtil.equals(flashId, flashview.flashId) || !JceUtil.equals(title, flashview.title) || !JceUtil.equals(countryCode, flashview.countryCode) || !JceUtil.equals(androidPicture, flashview.androidPicture) || !JceUtil.equals(iosPicture, flashview.iosPicture) || !JceUtil.equals(terminalType, flashview.terminalType) || !JceUtil.equals(status, flashview.status) || !JceUtil.equals(content, flashview.content) || !JceUtil.equals(skipType, flashview.skipType) || !JceUtil.equals(url, flashview.url) || !JceUtil.equals(startTime, flashview.startTime) || !JceUtil.equals(endTime, flashview.endTime) || !JceUtil.equals(iosFullPicture, flashview.iosFullPicture) || !JceUtil.equals(androidFullPicture, flashview.androidFullPicture) || !JceUtil.equals(language, flashview.language) || !JceUtil.equals(type, flashview.type) || !JceUtil.equals(anchorId, flashview.anchorId) || !JceUtil.equals(streamerIdList, flashview.streamerIdList) || !JceUtil.equals(frequencyLimit, flashview.frequencyLimit) || !JceUtil.equals(timeLimit, flashview.timeLimit) || !JceUtil.equals(timesNumMax, flashview.timesNumMax))
                        {
                                flag = false;
                        }
                } else
                {
                        return false;
                }
                return flag;
        }

        /**
         * Returns the dotted struct name, while fullClassName returns the Java class name; the two
         * strings differ in their prefix.
         */
        public String className()
        {
                return "NimoBuss.FlashView";
        }

        public String fullClassName()
        {
                return "com.calnorel.wup.nimo_buss.FlashView";
        }

        public long getAnchorId()
        {
                return anchorId;
        }

        public String getAndroidFullPicture()
        {
                return androidFullPicture;
        }

        public String getAndroidPicture()
        {
                return androidPicture;
        }

        public String getContent()
        {
                return content;
        }

        public String getCountryCode()
        {
                return countryCode;
        }

        public long getEndTime()
        {
                return endTime;
        }

        public int getFlashId()
        {
                return flashId;
        }

        public int getFrequencyLimit()
        {
                return frequencyLimit;
        }

        public String getIosFullPicture()
        {
                return iosFullPicture;
        }

        public String getIosPicture()
        {
                return iosPicture;
        }

        public String getLanguage()
        {
                return language;
        }

        public String getSkipType()
        {
                return skipType;
        }

        public long getStartTime()
        {
                return startTime;
        }

        public int getStatus()
        {
                return status;
        }

        public ArrayList<StreamerIdInfo> getStreamerIdList()
        {
                return streamerIdList;
        }

        public String getTerminalType()
        {
                return terminalType;
        }

        public int getTimeLimit()
        {
                return timeLimit;
        }

        public int getTimesNumMax()
        {
                return timesNumMax;
        }

        public String getTitle()
        {
                return title;
        }

        public int getType()
        {
                return type;
        }

        public String getUrl()
        {
                return url;
        }

        /**
         * Folds the per-field JceUtil hashes with Arrays.hashCode, which starts at 1 and computes
         * 31 * result + h for each hash h in order, wrapping on int overflow; with only two hashes
         * h0 and h1 this would give (31 + h0) * 31 + h1.
         */
        @Override
        public int hashCode()
        {
                return Arrays.hashCode(new int[] {
                    JceUtil.hashCode(flashId),
                    JceUtil.hashCode(title),
                    JceUtil.hashCode(countryCode),
                    JceUtil.hashCode(androidPicture),
                    JceUtil.hashCode(iosPicture),
                    JceUtil.hashCode(terminalType),
                    JceUtil.hashCode(status),
                    JceUtil.hashCode(content),
                    JceUtil.hashCode(skipType),
                    JceUtil.hashCode(url),
                    JceUtil.hashCode(startTime),
                    JceUtil.hashCode(endTime),
                    JceUtil.hashCode(iosFullPicture),
                    JceUtil.hashCode(androidFullPicture),
                    JceUtil.hashCode(language),
                    JceUtil.hashCode(type),
                    JceUtil.hashCode(anchorId),
                    JceUtil.hashCode(streamerIdList),
                    JceUtil.hashCode(frequencyLimit),
                    JceUtil.hashCode(timeLimit),
                    JceUtil.hashCode(timesNumMax)
                });
        }

        /**
         * Decodes each field by its tag, 0 to 20, with none required; numeric reads pass the
         * field's current value as the default for an absent tag, so for example frequencyLimit
         * stays 0 on a fresh instance when tag 18 is missing.
         */
        @Override
        public void readFrom(JceInputStream jceinputstream)
        {
                setFlashId(jceinputstream.read(flashId, 0, false));
                // String reads take only the tag and the required flag, with no fallback value
                // passed, unlike the numeric reads.
                setTitle(jceinputstream.readString(1, false));
                setCountryCode(jceinputstream.readString(2, false));
                setAndroidPicture(jceinputstream.readString(3, false));
                setIosPicture(jceinputstream.readString(4, false));
                setTerminalType(jceinputstream.readString(5, false));
                setStatus(jceinputstream.read(status, 6, false));
                setContent(jceinputstream.readString(7, false));
                setSkipType(jceinputstream.readString(8, false));
                setUrl(jceinputstream.readString(9, false));
                setStartTime(jceinputstream.read(startTime, 10, false));
                setEndTime(jceinputstream.read(endTime, 11, false));
                setIosFullPicture(jceinputstream.readString(12, false));
                setAndroidFullPicture(jceinputstream.readString(13, false));
                setLanguage(jceinputstream.readString(14, false));
                setType(jceinputstream.read(type, 15, false));
                setAnchorId(jceinputstream.read(anchorId, 16, false));
                // The prototype list is built once, holding one empty StreamerIdInfo that the
                // stream uses as the element template for tag 17; it is static, so all instances
                // share it.
                if(cache_streamerIdList == null)
                {
                        cache_streamerIdList = new ArrayList<StreamerIdInfo>();
                        StreamerIdInfo streameridinfo = new StreamerIdInfo();
                        cache_streamerIdList.add(streameridinfo);
                }
                // Tag 17 here must stay in step with the write of streamerIdList in writeTo.
                setStreamerIdList((ArrayList)jceinputstream.read(cache_streamerIdList, 17, false));
                setFrequencyLimit(jceinputstream.read(frequencyLimit, 18, false));
                setTimeLimit(jceinputstream.read(timeLimit, 19, false));
                setTimesNumMax(jceinputstream.read(timesNumMax, 20, false));
        }

        public void setAnchorId(long l)
        {
                anchorId = l;
        }

        public void setAndroidFullPicture(String s)
        {
                androidFullPicture = s;
        }

        public void setAndroidPicture(String s)
        {
                androidPicture = s;
        }

        public void setContent(String s)
        {
                content = s;
        }

        public void setCountryCode(String s)
        {
                countryCode = s;
        }

        public void setEndTime(long l)
        {
                endTime = l;
        }

        public void setFlashId(int i)
        {
                flashId = i;
        }

        public void setFrequencyLimit(int i)
        {
                frequencyLimit = i;
        }

        public void setIosFullPicture(String s)
        {
                iosFullPicture = s;
        }

        public void setIosPicture(String s)
        {
                iosPicture = s;
        }

        public void setLanguage(String s)
        {
                language = s;
        }

        public void setSkipType(String s)
        {
                skipType = s;
        }

        public void setStartTime(long l)
        {
                startTime = l;
        }

        public void setStatus(int i)
        {
                status = i;
        }

        /**
         * Stores the list reference without copying, so later changes by the caller show up in
         * this object and in its encoding.
         */
        public void setStreamerIdList(ArrayList<StreamerIdInfo> arraylist)
        {
                streamerIdList = arraylist;
        }

        public void setTerminalType(String s)
        {
                terminalType = s;
        }

        public void setTimeLimit(int i)
        {
                timeLimit = i;
        }

        public void setTimesNumMax(int i)
        {
                timesNumMax = i;
        }

        public void setTitle(String s)
        {
                title = s;
        }

        public void setType(int i)
        {
                type = i;
        }

        public void setUrl(String s)
        {
                url = s;
        }

        /**
         * Writes fields in tag order 0 to 20; numeric fields are always written, while each null
         * string and a null streamerIdList are left out, so the encoded form can hold fewer than
         * twenty-one tags.
         */
        @Override
        public void writeTo(JceOutputStream jceoutputstream)
        {
                jceoutputstream.write(flashId, 0);
                if(title != null)
                {
                        jceoutputstream.write(title, 1);
                }
                if(countryCode != null)
                {
                        jceoutputstream.write(countryCode, 2);
                }
                if(androidPicture != null)
                {
                        jceoutputstream.write(androidPicture, 3);
                }
                if(iosPicture != null)
                {
                        jceoutputstream.write(iosPicture, 4);
                }
                if(terminalType != null)
                {
                        jceoutputstream.write(terminalType, 5);
                }
                jceoutputstream.write(status, 6);
                if(content != null)
                {
                        jceoutputstream.write(content, 7);
                }
                if(skipType != null)
                {
                        jceoutputstream.write(skipType, 8);
                }
                if(url != null)
                {
                        jceoutputstream.write(url, 9);
                }
                jceoutputstream.write(startTime, 10);
                jceoutputstream.write(endTime, 11);
                if(iosFullPicture != null)
                {
                        jceoutputstream.write(iosFullPicture, 12);
                }
                if(androidFullPicture != null)
                {
                        jceoutputstream.write(androidFullPicture, 13);
                }
                if(language != null)
                {
                        jceoutputstream.write(language, 14);
                }
                jceoutputstream.write(type, 15);
                jceoutputstream.write(anchorId, 16);
                if(streamerIdList != null)
                {
                        jceoutputstream.write(streamerIdList, 17);
                }
                jceoutputstream.write(frequencyLimit, 18);
                jceoutputstream.write(timeLimit, 19);
                jceoutputstream.write(timesNumMax, 20);
        }

        /**
         * No file descriptors are written into the parcel, so the content flags are zero.
         */
        @Override
        public int describeContents()
        {
                return 0;
        }

        /**
         * Encodes the struct with writeTo and stores the result as one byte array; the flags
         * argument is not used.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
                com.duowan.taf.jce.JceOutputStream jceoutputstream = new JceOutputStream();
                writeTo(jceoutputstream);
                parcel.writeByteArray(jceoutputstream.toByteArray());
        }

        /**
         * Static template list for decoding tag 17, null until the first readFrom call fills it.
         */
        static ArrayList<StreamerIdInfo> cache_streamerIdList;
        /**
         * Fields are public and can be set directly without the setters; writeTo, equals and
         * hashCode read the fields themselves.
         */
        public int flashId;
        public String title;
        public String countryCode;
        public String androidPicture;
        public String iosPicture;
        public String terminalType;
        public int status;
        public String content;
        public String skipType;
        public String url;
        public long startTime;
        public long endTime;
        public String iosFullPicture;
        public String androidFullPicture;
        public String language;
        public int type;
        public long anchorId;
        public ArrayList<StreamerIdInfo> streamerIdList;
        public int frequencyLimit;
        public int timeLimit;
        public int timesNumMax;
        /**
         * The creator Android uses to rebuild instances from a Parcel; Parcelable requires it to
         * be public, static and named CREATOR.
         */
        public static final android.os.Parcelable.Creator<FlashView> CREATOR = new ParcelCreator();


}
