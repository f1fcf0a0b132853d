/*
 * Holds one game configuration of five int fields (confId, payType, mode, enterFee, winnerReward)
 * and encodes it as a JCE struct that can also travel in an Android Parcel. writeTo emits the
 * fields under tags 0 to 4, and readFrom decodes the same tags back through the setters.
 * writeToParcel and CREATOR only wrap that binary form in a parcel byte array, so a parcel round
 * trip goes through the same JCE encoding.
 */
package com.calnorel.wup.ludogame;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LudoRoomGameConf
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<LudoRoomGameConf> CREATOR = new Parcelable.Creator()
  {
    @Override
    public LudoRoomGameConf createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      LudoRoomGameConf conf = new LudoRoomGameConf();
      conf.readFrom(stream);
      return conf;
    }
    
    @Override
    public LudoRoomGameConf[] newArray(int size)
    {
      return new LudoRoomGameConf[size];
    }
  };
  public int confId = 0;
  public int enterFee = 0;
  public int mode = 0;
  public int payType = 0;
  public int winnerReward = 0;
  
  /**
   * The setters are plain assignments, so this just reassigns every field to 0.
   */
  public LudoRoomGameConf()
  {
    setConfId(this.confId);
    setPayType(this.payType);
    setMode(this.mode);
    setEnterFee(this.enterFee);
    setWinnerReward(this.winnerReward);
  }
  
  /**
   * The parameter order matches the tags (confId 0, payType 1, mode 2, enterFee 3, winnerReward
   * 4), while the fields are declared alphabetically and do not follow it.
   */
  public LudoRoomGameConf(int confId, int payType, int mode, int enterFee, int winnerReward)
  {
    setConfId(confId);
    setPayType(payType);
    setMode(mode);
    setEnterFee(enterFee);
    setWinnerReward(winnerReward);
  }
  
  /**
   * If the superclass clone throws CloneNotSupportedException, the exception is swallowed and null
   * is returned.
   */
  @Override
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }
  
  public String className()
  {
    return "NimoGame.LudoRoomGameConf";
  }
  
  /**
   * Returns 0 because the parcel carries only a byte array and no file descriptors.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.confId, "confId");
    displayer.display(this.payType, "payType");
    displayer.display(this.mode, "mode");
    displayer.display(this.enterFee, "enterFee");
    displayer.display(this.winnerReward, "winnerReward");
  }
  
  /**
   * Checks the same five fields, in tag order, that hashCode combines, so the two stay consistent
   * only while their field lists match.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (LudoRoomGameConf)other;
    if ((!JceUtil.equals(this.confId, ((LudoRoomGameConf)other).confId)) || (!JceUtil.equals(this.payType, ((LudoRoomGameConf)other).payType)) || (!JceUtil.equals(this.mode, ((LudoRoomGameConf)other).mode)) || (!JceUtil.equals(this.enterFee, ((LudoRoomGameConf)other).enterFee))) {
      return false;
    }
    return JceUtil.equals(this.winnerReward, ((LudoRoomGameConf)other).winnerReward);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.ludogame.LudoRoomGameConf";
  }
  
  public int getConfId()
  {
    return this.confId;
  }
  
  public int getEnterFee()
  {
    return this.enterFee;
  }
  
  public int getMode()
  {
    return this.mode;
  }
  
  public int getPayType()
  {
    return this.payType;
  }
  
  public int getWinnerReward()
  {
    return this.winnerReward;
  }
  
  /**
   * Arrays.hashCode folds the five per-field hashes in tag order, so swapping the values of two
   * fields generally changes the result.
   */
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.confId), JceUtil.hashCode(this.payType), JceUtil.hashCode(this.mode), JceUtil.hashCode(this.enterFee), JceUtil.hashCode(this.winnerReward) });
  }
  
  /**
   * Each read passes the field's current value as its fallback. On a fresh instance an absent tag
   * therefore leaves 0, and reading into an instance that already holds values keeps them for any
   * tag missing from the stream.
   */
  @Override
  public void readFrom(JceInputStream stream)
  {
    setConfId(stream.read(this.confId, 0, false));
    setPayType(stream.read(this.payType, 1, false));
    setMode(stream.read(this.mode, 2, false));
    setEnterFee(stream.read(this.enterFee, 3, false));
    setWinnerReward(stream.read(this.winnerReward, 4, false));
  }
  
  public void setConfId(int confId)
  {
    this.confId = confId;
  }
  
  public void setEnterFee(int enterFee)
  {
    this.enterFee = enterFee;
  }
  
  public void setMode(int mode)
  {
    this.mode = mode;
  }
  
  public void setPayType(int payType)
  {
    this.payType = payType;
  }
  
  public void setWinnerReward(int winnerReward)
  {
    this.winnerReward = winnerReward;
  }
  
  /**
   * No field here can be null, so all five tags are written on every call, in the same order
   * readFrom reads them.
   */
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.confId, 0);
    stream.write(this.payType, 1);
    stream.write(this.mode, 2);
    stream.write(this.enterFee, 3);
    stream.write(this.winnerReward, 4);
  }
  
  /**
   * flags is ignored; the parcel holds only the JCE bytes, which CREATOR decodes back into a new
   * struct.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
