/*
 * Holds one broadcast message of six fields (roomId, status, guessId, winner, batchId, mode) and
 * converts it to and from the Jce tagged binary format. writeTo and readFrom use matching tags 0
 * through 5. The Parcelable path reuses them: writeToParcel wraps the Jce bytes in one byte array,
 * and CREATOR rebuilds the object by unwrapping that array and calling readFrom. equals, hashCode
 * and display all cover the same six fields in tag order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GuessStatusBrocastMsg extends JceStruct implements Cloneable, Parcelable
{
  public String className()
  {
    return "NimoBuss.GuessStatusBrocastMsg";
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Returns a shallow copy made by Object.clone. If cloning throws, the exception is swallowed and
   * null is returned instead.
   */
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

  /**
   * The whole message travels as a single byte array holding its Jce encoding, and flags are
   * ignored.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<GuessStatusBrocastMsg> CREATOR = new Parcelable.Creator()
  {
    // Reverses writeToParcel, so the byte array must be the next item in the Parcel. The fresh
    // instance goes through readFrom, where every tag is optional.
    public GuessStatusBrocastMsg createFromParcel(Parcel parcel)
    {
      GuessStatusBrocastMsg msg = new GuessStatusBrocastMsg();

      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      msg.readFrom(stream);
      return msg;
    }

    public GuessStatusBrocastMsg[] newArray(int size)
    {
      return new GuessStatusBrocastMsg[size];
    }
  };
  public long roomId = 0L;
  public int status = 0;
  public long guessId = 0L;
  public String winner = "";
  public long batchId = 0L;
  public int mode = 0;

  /**
   * Passes the declared defaults (zeros and an empty winner) back through the setters, so a
   * decoded instance starts from these values.
   */
  public GuessStatusBrocastMsg()
  {
    setRoomId(0L);
    setStatus(this.status);
    setGuessId(this.guessId);
    setWinner(this.winner);
    setBatchId(this.batchId);
    setMode(this.mode);
  }

  public GuessStatusBrocastMsg(long roomId, int status, long guessId, String winner, long batchId, int mode) {
    setRoomId(roomId);
    setStatus(status);
    setGuessId(guessId);
    setWinner(winner);
    setBatchId(batchId);
    setMode(mode);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GuessStatusBrocastMsg";
  }

  public void setRoomId(long roomId) {
    this.roomId = roomId;
  }

  public long getRoomId() {
    return this.roomId;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getStatus() {
    return this.status;
  }

  public void setGuessId(long guessId) {
    this.guessId = guessId;
  }

  public long getGuessId() {
    return this.guessId;
  }

  public void setWinner(String winner) {
    this.winner = winner;
  }

  public String getWinner() {
    return this.winner;
  }

  public void setBatchId(long batchId) {
    this.batchId = batchId;
  }

  public long getBatchId() {
    return this.batchId;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public int getMode() {
    return this.mode;
  }

  /**
   * Tags 0 to 5 must stay the same here, in readFrom and in the peer's schema, or the fields
   * shift. winner is the only field that can be left out, and only when it is null, so tag 3 is
   * then absent.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.roomId, 0);
    stream.write(this.status, 1);
    stream.write(this.guessId, 2);
    if (this.winner != null) {
      stream.write(this.winner, 3);
    }
    stream.write(this.batchId, 4);
    stream.write(this.mode, 5);
  }

  /**
   * Each numeric read passes the current field value, which gives the stream the expected type for
   * that tag. winner is read with readString instead.
   */
  public void readFrom(JceInputStream stream) {
    setRoomId(stream.read(this.roomId, 0, false));

    setStatus(stream.read(this.status, 1, false));

    setGuessId(stream.read(this.guessId, 2, false));

    setWinner(stream.readString(3, false));

    setBatchId(stream.read(this.batchId, 4, false));

    setMode(stream.read(this.mode, 5, false));
  }

  public void display(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.roomId, "roomId");
    displayer.display(this.status, "status");
    displayer.display(this.guessId, "guessId");
    displayer.display(this.winner, "winner");
    displayer.display(this.batchId, "batchId");
    displayer.display(this.mode, "mode");
  }

  /**
   * Requires exactly the same class, so an instance of a subclass is never equal. The six fields
   * are then compared one by one through JceUtil.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (getClass() != other.getClass())
      return false;
    GuessStatusBrocastMsg msg = (GuessStatusBrocastMsg)other;
    return (JceUtil.equals(this.roomId, msg.roomId)) && (JceUtil.equals(this.status, msg.status)) && (JceUtil.equals(this.guessId, msg.guessId)) && (JceUtil.equals(this.winner, msg.winner)) && (JceUtil.equals(this.batchId, msg.batchId)) && (JceUtil.equals(this.mode, msg.mode));
  }

  /**
   * Feeds the six per-field hashes, in tag order, to Arrays.hashCode, so messages that are equal
   * under equals get equal hashes.
   */
  public int hashCode()
  {
    int[] hashes = new int[6];
    hashes[0] = JceUtil.hashCode(this.roomId);
    hashes[1] = JceUtil.hashCode(this.status);
    hashes[2] = JceUtil.hashCode(this.guessId);
    hashes[3] = JceUtil.hashCode(this.winner);
    hashes[4] = JceUtil.hashCode(this.batchId);
    hashes[5] = JceUtil.hashCode(this.mode);
    return Arrays.hashCode(hashes);
  }
}
