/*
 * Carries a reply to a PK invitation, made up of the user, the PK id and whether it is accepted,
 * as a JCE struct. readFrom and writeTo use the same tags: user at 0, lPKID at 1 and bAccept at 2.
 * A written object therefore decodes back to the same field values, and display renders those
 * three fields for logs.
 */
package com.calnorel.wup.pkbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public final class AnswerPKReq
  extends JceStruct
  implements Cloneable
{
  /**
   * Shared by every instance and created lazily on the first readFrom; it is handed to the stream
   * so read knows to decode tag 0 as a UserId.
   */
  static UserId cache_user = null;
  /**
   * Defaults to true, and readFrom passes the current value as the fallback, so a fresh object
   * decoding a message without tag 2 ends up accepting.
   */
  public boolean bAccept = true;
  public long lPKID = 0L;
  public UserId user = null;
  
  /**
   * Re-applies the field initializers through the setters: user null, lPKID 0, bAccept true.
   */
  public AnswerPKReq() {setUser(null);setLPKID(this.lPKID);setBAccept(this.bAccept);}
  
  public AnswerPKReq(UserId user, long lPKID, boolean bAccept) {setUser(user);setLPKID(lPKID);setBAccept(bAccept);}
  
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch (CloneNotSupportedException e) {}
    return o;
  }
  
  public String className() {
    return "Nimo.AnswerPKReq";
  }
  
  public void display(StringBuilder sb, int level) {
    JceDisplayer displayer = new JceDisplayer(sb, level);
    displayer.display(this.user, "user");
    displayer.display(this.lPKID, "lPKID");
    displayer.display(this.bAccept, "bAccept");
  }
  
  public boolean equals(Object o) {
    boolean result = true;
    if (this == o) {
      result = true;
      return result;
    }
    if (o == null) {
      return false;
    }
    // Compares the exact class rather than using instanceof, so only another AnswerPKReq can
    // match.
    if (AnswerPKReq.class != o.getClass()) {
      return false;
    }
    AnswerPKReq other = (AnswerPKReq)o;
    if (!JceUtil.equals(this.user, other.user)) return false;
    if (!JceUtil.equals(this.lPKID, other.lPKID)) return false;
    if (!JceUtil.equals(this.bAccept, other.bAccept)) return false;
    
    return result;
  }
  
  public String fullClassName() {
    return "com.duowan.Nimo.AnswerPKReq";
  }
  
  public boolean getBAccept() {
    return this.bAccept;
  }
  
  public long getLPKID() {
    return this.lPKID;
  }
  
  public UserId getUser() {
    return this.user;
  }
  
  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception e) {
      e.printStackTrace(); }
    return 0;
  }
  
  public void readFrom(JceInputStream stream) {
    if (cache_user == null) {
      cache_user = new UserId();
    }
    // The false argument marks each tag optional, so a missing field keeps its default instead of
    // failing the read.
    setUser((UserId)stream.read(cache_user, 0, false));
    setLPKID(stream.read(this.lPKID, 1, false));
    setBAccept(stream.read(this.bAccept, 2, false));
  }
  
  public void setBAccept(boolean bAccept) {
    this.bAccept = bAccept;
  }
  
  public void setLPKID(long lPKID) {
    this.lPKID = lPKID;
  }
  
  public void setUser(UserId user) {
    this.user = user;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null user is skipped, leaving tag 0 absent; readFrom reads that tag as optional, so
    // decoding does not fail on its absence.
    if (null != this.user) {
      stream.write(this.user, 0);
    }
    stream.write(this.lPKID, 1);
    stream.write(this.bAccept, 2);
  }
}
