/*
 * Defines a response record that carries a result code, an error message, several nested profile
 * structs, four lists and a few counters, and moves them through the Jce tagged binary format.
 * writeTo emits fields under tags 0 to 6 and 8 to 15, and readFrom reads the same tags back, so
 * the two methods must change together. Android Parcel transport reuses that format: writeToParcel
 * serializes with writeTo into one byte array, and CREATOR unwraps that array and calls readFrom.
 * The static cache_ prototypes are built lazily on the first read and are then shared by every
 * instance.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.giftlightup.GiftLightUpRecord;

import java.util.ArrayList;
import java.util.Arrays;

public class GetBusinessCardRsp extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an instance from a parcel written by writeToParcel, which stores the whole struct as
   * a single byte array, so the Jce bytes are wrapped in a stream and decoded with readFrom.
   */
  public static final Parcelable.Creator<GetBusinessCardRsp> CREATOR = new Parcelable.Creator<GetBusinessCardRsp>()
  {
    public GetBusinessCardRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetBusinessCardRsp rsp = new GetBusinessCardRsp();
      rsp.readFrom(stream);
      return rsp;
    }

    public GetBusinessCardRsp[] newArray(int size)
    {
      return new GetBusinessCardRsp[size];
    }
  };
  /**
   * Prototype objects handed to the stream so it knows which type to decode for each struct or
   * list field. They are static, created once on first use, and shared across all instances and
   * reads.
   */
  static AnchorGrowthInfo cache_tAnchorGrowthInfo;
  static BusinessUserInfo cache_tBusinessUserInfo;
  static PostAlbum cache_tPostAlbum;
  static UserHornor cache_tUserHornor;
  static ArrayList<String> cache_vCardBackGroundPhotos;
  static ArrayList<String> cache_vCardBackGroundVedio;
  static ArrayList<GiftLightUpRecord> cache_vGiftLightUpRecord;
  static ArrayList<CradPrivilegeInfo> cache_vPrivilegeInfo;
  /**
   * Public fields initialised to 0, empty strings or null. These values are the defaults a fresh
   * instance serializes and the fallbacks readFrom passes to the stream.
   */
  public int iAvailableTotalGiftCount = 0;
  public int iCode = 0;
  public int iFanGroupMember = 0;
  public int iRelationShip = 0;
  public int iTotalGiftCount = 0;
  public String sCardBox = "";
  public String sErrMsg = "";
  public AnchorGrowthInfo tAnchorGrowthInfo = null;
  public BusinessUserInfo tBusinessUserInfo = null;
  public PostAlbum tPostAlbum = null;
  public UserHornor tUserHornor = null;
  public ArrayList<String> vCardBackGroundPhotos = null;
  public ArrayList<String> vCardBackGroundVedio = null;
  public ArrayList<GiftLightUpRecord> vGiftLightUpRecord = null;
  public ArrayList<CradPrivilegeInfo> vPrivilegeInfo = null;

  /**
   * Passes each field's own initial value back through its setter, so every field keeps the
   * default assigned in its declaration.
   */
  public GetBusinessCardRsp()
  {
    setICode(this.iCode);
    setSErrMsg(this.sErrMsg);
    setTBusinessUserInfo(this.tBusinessUserInfo);
    setTAnchorGrowthInfo(this.tAnchorGrowthInfo);
    setVPrivilegeInfo(this.vPrivilegeInfo);
    setVGiftLightUpRecord(this.vGiftLightUpRecord);
    setTUserHornor(this.tUserHornor);
    setITotalGiftCount(this.iTotalGiftCount);
    setIAvailableTotalGiftCount(this.iAvailableTotalGiftCount);
    setIRelationShip(this.iRelationShip);
    setSCardBox(this.sCardBox);
    setVCardBackGroundVedio(this.vCardBackGroundVedio);
    setVCardBackGroundPhotos(this.vCardBackGroundPhotos);
    setIFanGroupMember(this.iFanGroupMember);
    setTPostAlbum(this.tPostAlbum);
  }

  /**
   * Stores each argument through its setter without copying. The caller's lists and nested objects
   * become shared with this instance.
   */
  public GetBusinessCardRsp(int iCode, String sErrMsg, BusinessUserInfo tBusinessUserInfo, AnchorGrowthInfo tAnchorGrowthInfo, ArrayList<CradPrivilegeInfo> vPrivilegeInfo, ArrayList<GiftLightUpRecord> vGiftLightUpRecord, UserHornor tUserHornor, int iTotalGiftCount, int iAvailableTotalGiftCount, int iRelationShip, String sCardBox, ArrayList<String> vCardBackGroundVedio, ArrayList<String> vCardBackGroundPhotos, int iFanGroupMember, PostAlbum tPostAlbum)
  {
    setICode(iCode);
    setSErrMsg(sErrMsg);
    setTBusinessUserInfo(tBusinessUserInfo);
    setTAnchorGrowthInfo(tAnchorGrowthInfo);
    setVPrivilegeInfo(vPrivilegeInfo);
    setVGiftLightUpRecord(vGiftLightUpRecord);
    setTUserHornor(tUserHornor);
    setITotalGiftCount(iTotalGiftCount);
    setIAvailableTotalGiftCount(iAvailableTotalGiftCount);
    setIRelationShip(iRelationShip);
    setSCardBox(sCardBox);
    setVCardBackGroundVedio(vCardBackGroundVedio);
    setVCardBackGroundPhotos(vCardBackGroundPhotos);
    setIFanGroupMember(iFanGroupMember);
    setTPostAlbum(tPostAlbum);
  }

  /**
   * Copy is made by super.clone() alone, and no nested struct or list is cloned here. If
   * CloneNotSupportedException is caught, null is returned.
   */
  public Object clone()
  {
    Object result = null;
    try
    {
      GetBusinessCardRsp copy = (GetBusinessCardRsp)super.clone();
      result = copy;
      return result;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }

  public String className()
  {
    return "Nimo.GetBusinessCardRsp";
  }

  /**
   * Writes each field with its name at the given indent level, in the same order as the wire tags,
   * for debug output.
   */
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sErrMsg, "sErrMsg");
    displayer.display(this.tBusinessUserInfo, "tBusinessUserInfo");
    displayer.display(this.tAnchorGrowthInfo, "tAnchorGrowthInfo");
    displayer.display(this.vPrivilegeInfo, "vPrivilegeInfo");
    displayer.display(this.vGiftLightUpRecord, "vGiftLightUpRecord");
    displayer.display(this.tUserHornor, "tUserHornor");
    displayer.display(this.iTotalGiftCount, "iTotalGiftCount");
    displayer.display(this.iAvailableTotalGiftCount, "iAvailableTotalGiftCount");
    displayer.display(this.iRelationShip, "iRelationShip");
    displayer.display(this.sCardBox, "sCardBox");
    displayer.display(this.vCardBackGroundVedio, "vCardBackGroundVedio");
    displayer.display(this.vCardBackGroundPhotos, "vCardBackGroundPhotos");
    displayer.display(this.iFanGroupMember, "iFanGroupMember");
    displayer.display(this.tPostAlbum, "tPostAlbum");
  }

  /**
   * Two instances are equal only when they have the exact same runtime class and all fifteen
   * fields match under JceUtil.equals, which also handles null fields.
   */
  public boolean equals(Object other)
  {
    boolean bool = true;
    if (this == other)
      return bool;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    GetBusinessCardRsp rsp = (GetBusinessCardRsp)other;
    // A single mismatch in any field, nested structs and lists included, makes the result false.
    if ((!JceUtil.equals(this.iCode, rsp.iCode)) || (!JceUtil.equals(this.sErrMsg, rsp.sErrMsg)) || (!JceUtil.equals(this.tBusinessUserInfo, rsp.tBusinessUserInfo)) || (!JceUtil.equals(this.tAnchorGrowthInfo, rsp.tAnchorGrowthInfo)) || (!JceUtil.equals(this.vPrivilegeInfo, rsp.vPrivilegeInfo)) || (!JceUtil.equals(this.vGiftLightUpRecord, rsp.vGiftLightUpRecord)) || (!JceUtil.equals(this.tUserHornor, rsp.tUserHornor)) || (!JceUtil.equals(this.iTotalGiftCount, rsp.iTotalGiftCount)) || (!JceUtil.equals(this.iAvailableTotalGiftCount, rsp.iAvailableTotalGiftCount)) || (!JceUtil.equals(this.iRelationShip, rsp.iRelationShip)) || (!JceUtil.equals(this.sCardBox, rsp.sCardBox)) || (!JceUtil.equals(this.vCardBackGroundVedio, rsp.vCardBackGroundVedio)) || (!JceUtil.equals(this.vCardBackGroundPhotos, rsp.vCardBackGroundPhotos)) || (!JceUtil.equals(this.iFanGroupMember, rsp.iFanGroupMember)) || (!JceUtil.equals(this.tPostAlbum, rsp.tPostAlbum)))
      bool = false;
    return bool;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.userinfocardservant.GetBusinessCardRsp";
  }

  public int getIAvailableTotalGiftCount()
  {
    return this.iAvailableTotalGiftCount;
  }

  public int getICode()
  {
    return this.iCode;
  }

  public int getIFanGroupMember()
  {
    return this.iFanGroupMember;
  }

  public int getIRelationShip()
  {
    return this.iRelationShip;
  }

  public int getITotalGiftCount()
  {
    return this.iTotalGiftCount;
  }

  public String getSCardBox()
  {
    return this.sCardBox;
  }

  public String getSErrMsg()
  {
    return this.sErrMsg;
  }

  public AnchorGrowthInfo getTAnchorGrowthInfo()
  {
    return this.tAnchorGrowthInfo;
  }

  public BusinessUserInfo getTBusinessUserInfo()
  {
    return this.tBusinessUserInfo;
  }

  public PostAlbum getTPostAlbum()
  {
    return this.tPostAlbum;
  }

  public UserHornor getTUserHornor()
  {
    return this.tUserHornor;
  }

  public ArrayList<String> getVCardBackGroundPhotos()
  {
    return this.vCardBackGroundPhotos;
  }

  public ArrayList<String> getVCardBackGroundVedio()
  {
    return this.vCardBackGroundVedio;
  }

  public ArrayList<GiftLightUpRecord> getVGiftLightUpRecord()
  {
    return this.vGiftLightUpRecord;
  }

  public ArrayList<CradPrivilegeInfo> getVPrivilegeInfo()
  {
    return this.vPrivilegeInfo;
  }

  /**
   * Hashes the same fifteen fields that equals compares and combines them with Arrays.hashCode, so
   * instances that compare equal get the same hash.
   */
  public int hashCode()
  {
    int[] hashes = new int[15];
    hashes[0] = JceUtil.hashCode(this.iCode);
    hashes[1] = JceUtil.hashCode(this.sErrMsg);
    hashes[2] = JceUtil.hashCode(this.tBusinessUserInfo);
    hashes[3] = JceUtil.hashCode(this.tAnchorGrowthInfo);
    hashes[4] = JceUtil.hashCode(this.vPrivilegeInfo);
    hashes[5] = JceUtil.hashCode(this.vGiftLightUpRecord);
    hashes[6] = JceUtil.hashCode(this.tUserHornor);
    hashes[7] = JceUtil.hashCode(this.iTotalGiftCount);
    hashes[8] = JceUtil.hashCode(this.iAvailableTotalGiftCount);
    hashes[9] = JceUtil.hashCode(this.iRelationShip);
    hashes[10] = JceUtil.hashCode(this.sCardBox);
    hashes[11] = JceUtil.hashCode(this.vCardBackGroundVedio);
    hashes[12] = JceUtil.hashCode(this.vCardBackGroundPhotos);
    hashes[13] = JceUtil.hashCode(this.iFanGroupMember);
    hashes[14] = JceUtil.hashCode(this.tPostAlbum);
    return Arrays.hashCode(hashes);
  }

  /**
   * Every field is optional, because the third argument is false, so a missing tag does not fail
   * the read. Fields are read in ascending tag order, 0 through 15, and tag 7 is skipped, matching
   * writeTo.
   */
  public void readFrom(JceInputStream stream)
  {
    // The current field value is passed in as the default the stream returns when tag 0 is absent,
    // so a fresh instance ends up with iCode 0.
    setICode(stream.read(this.iCode, 0, false));
    setSErrMsg(stream.readString(1, false));
    // The prototype is built on the first call only. Later reads from any instance reuse the same
    // object.
    if (cache_tBusinessUserInfo == null)
      cache_tBusinessUserInfo = new BusinessUserInfo();
    setTBusinessUserInfo((BusinessUserInfo)stream.read(cache_tBusinessUserInfo, 2, false));
    if (cache_tAnchorGrowthInfo == null)
      cache_tAnchorGrowthInfo = new AnchorGrowthInfo();
    setTAnchorGrowthInfo((AnchorGrowthInfo)stream.read(cache_tAnchorGrowthInfo, 3, false));
    CradPrivilegeInfo privilegeInfo;
    // A list prototype holds one sample element so the stream can tell the element type. An empty
    // list would give it nothing to decode list entries into.
    if (cache_vPrivilegeInfo == null)
    {
      cache_vPrivilegeInfo = new ArrayList();
      privilegeInfo = new CradPrivilegeInfo();
      cache_vPrivilegeInfo.add(privilegeInfo);
    }
    setVPrivilegeInfo((ArrayList)stream.read(cache_vPrivilegeInfo, 4, false));
    if (cache_vGiftLightUpRecord == null)
    {
      cache_vGiftLightUpRecord = new ArrayList();
      GiftLightUpRecord record = new GiftLightUpRecord();
      cache_vGiftLightUpRecord.add(record);
    }
    setVGiftLightUpRecord((ArrayList)stream.read(cache_vGiftLightUpRecord, 5, false));
    if (cache_tUserHornor == null)
      cache_tUserHornor = new UserHornor();
    setTUserHornor((UserHornor)stream.read(cache_tUserHornor, 6, false));
    // Jumps from tag 6 straight to tag 8. Any data a peer sends under tag 7 is left unread.
    setITotalGiftCount(stream.read(this.iTotalGiftCount, 8, false));
    setIAvailableTotalGiftCount(stream.read(this.iAvailableTotalGiftCount, 9, false));
    setIRelationShip(stream.read(this.iRelationShip, 10, false));
    setSCardBox(stream.readString(11, false));
    String emptyVideo;
    // The single empty string marks the list's element type as String for the decoder.
    if (cache_vCardBackGroundVedio == null)
    {
      cache_vCardBackGroundVedio = new ArrayList();
      emptyVideo = "";
      cache_vCardBackGroundVedio.add(emptyVideo);
    }
    setVCardBackGroundVedio((ArrayList)stream.read(cache_vCardBackGroundVedio, 12, false));
    if (cache_vCardBackGroundPhotos == null)
    {
      cache_vCardBackGroundPhotos = new ArrayList();
      String emptyPhoto = "";
      cache_vCardBackGroundPhotos.add(emptyPhoto);
    }
    setVCardBackGroundPhotos((ArrayList)stream.read(cache_vCardBackGroundPhotos, 13, false));
    // Tag 14 is the last plain int. As with the other ints, its current value serves as the
    // fallback when the tag is absent.
    setIFanGroupMember(stream.read(this.iFanGroupMember, 14, false));
    // The last prototype, for tag 15. It follows the same lazy pattern as the structs above.
    if (cache_tPostAlbum == null)
      cache_tPostAlbum = new PostAlbum();
    setTPostAlbum((PostAlbum)stream.read(cache_tPostAlbum, 15, false));
  }

  public void setIAvailableTotalGiftCount(int iAvailableTotalGiftCount)
  {
    this.iAvailableTotalGiftCount = iAvailableTotalGiftCount;
  }

  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }

  public void setIFanGroupMember(int iFanGroupMember)
  {
    this.iFanGroupMember = iFanGroupMember;
  }

  public void setIRelationShip(int iRelationShip)
  {
    this.iRelationShip = iRelationShip;
  }

  public void setITotalGiftCount(int iTotalGiftCount)
  {
    this.iTotalGiftCount = iTotalGiftCount;
  }

  public void setSCardBox(String sCardBox)
  {
    this.sCardBox = sCardBox;
  }

  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }

  public void setTAnchorGrowthInfo(AnchorGrowthInfo tAnchorGrowthInfo)
  {
    this.tAnchorGrowthInfo = tAnchorGrowthInfo;
  }

  public void setTBusinessUserInfo(BusinessUserInfo tBusinessUserInfo)
  {
    this.tBusinessUserInfo = tBusinessUserInfo;
  }

  public void setTPostAlbum(PostAlbum tPostAlbum)
  {
    this.tPostAlbum = tPostAlbum;
  }

  public void setTUserHornor(UserHornor tUserHornor)
  {
    this.tUserHornor = tUserHornor;
  }

  public void setVCardBackGroundPhotos(ArrayList<String> vCardBackGroundPhotos)
  {
    this.vCardBackGroundPhotos = vCardBackGroundPhotos;
  }

  public void setVCardBackGroundVedio(ArrayList<String> vCardBackGroundVedio)
  {
    this.vCardBackGroundVedio = vCardBackGroundVedio;
  }

  public void setVGiftLightUpRecord(ArrayList<GiftLightUpRecord> vGiftLightUpRecord)
  {
    this.vGiftLightUpRecord = vGiftLightUpRecord;
  }

  public void setVPrivilegeInfo(ArrayList<CradPrivilegeInfo> vPrivilegeInfo)
  {
    this.vPrivilegeInfo = vPrivilegeInfo;
  }

  /**
   * Int fields are always written, even when 0. Strings, structs and lists are written only when
   * non-null, so a null field simply leaves its tag out of the output. The tag numbers and order
   * must stay in line with readFrom.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    if (this.sErrMsg != null)
      stream.write(this.sErrMsg, 1);
    if (this.tBusinessUserInfo != null)
      stream.write(this.tBusinessUserInfo, 2);
    if (this.tAnchorGrowthInfo != null)
      stream.write(this.tAnchorGrowthInfo, 3);
    if (this.vPrivilegeInfo != null)
      stream.write(this.vPrivilegeInfo, 4);
    if (this.vGiftLightUpRecord != null)
      stream.write(this.vGiftLightUpRecord, 5);
    if (this.tUserHornor != null)
      stream.write(this.tUserHornor, 6);
    // Tag 7 is not written, which mirrors the gap in readFrom.
    stream.write(this.iTotalGiftCount, 8);
    stream.write(this.iAvailableTotalGiftCount, 9);
    stream.write(this.iRelationShip, 10);
    if (this.sCardBox != null)
      stream.write(this.sCardBox, 11);
    if (this.vCardBackGroundVedio != null)
      stream.write(this.vCardBackGroundVedio, 12);
    if (this.vCardBackGroundPhotos != null)
      stream.write(this.vCardBackGroundPhotos, 13);
    stream.write(this.iFanGroupMember, 14);
    if (this.tPostAlbum != null)
      stream.write(this.tPostAlbum, 15);
  }

  /**
   * Returns 0 because the parcel holds only a byte array and no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  /**
   * Serializes the whole struct with writeTo into a fresh output stream and stores the result as
   * one byte array. CREATOR reads exactly that array back.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
