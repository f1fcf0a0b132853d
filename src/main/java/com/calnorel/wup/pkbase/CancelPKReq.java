/*
 * Holds a request to cancel a PK, naming the user and the PK id, encoded as a JCE struct with user
 * at tag 0 and lPKID at tag 1. writeTo and readFrom must keep these tag numbers in step, because
 * the stream locates each field by its tag.
 */
package com.calnorel.wup.pkbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public final class CancelPKReq
  extends JceStruct
  implements Cloneable
{
  /**
   * Created lazily on the first readFrom and shared by all instances; it tells the stream which
   * struct type to decode at tag 0.
   */
  static UserId cache_user = null;
  public long lPKID = 0L;
  public UserId user = null;
  
  /**
   * Without arguments the object starts with no user and lPKID 0.
   */
  public CancelPKReq() {setUser(null);setLPKID(this.lPKID);}
  
  public CancelPKReq(UserId user, long lPKID) {setUser(user);setLPKID(lPKID);}
  
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch (CloneNotSupportedException e) {}
    return o;
  }
  
  public String className() {
    return "Nimo.CancelPKReq";
  }
  
  public void display(StringBuilder sb, int level) {
    JceDisplayer displayer = new JceDisplayer(sb, level);
    displayer.display(this.user, "user");
    displayer.display(this.lPKID, "lPKID");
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
    // Objects of any other class compare unequal, even when they hold the same values.
    if (CancelPKReq.class != o.getClass()) {
      return false;
    }
    CancelPKReq other = (CancelPKReq)o;
    if (!JceUtil.equals(this.user, other.user)) return false;
    if (!JceUtil.equals(this.lPKID, other.lPKID)) return false;
    
    return result;
  }
  
  public String fullClassName() {
    return "com.duowan.Nimo.CancelPKReq";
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
    setUser((UserId)stream.read(cache_user, 0, false));
    // The current lPKID is the fallback for an absent tag 1, so a freshly constructed object keeps
    // 0.
    setLPKID(stream.read(this.lPKID, 1, false));
  }
  
  public void setLPKID(long lPKID) {
    this.lPKID = lPKID;
  }
  
  public void setUser(UserId user) {
    this.user = user;
  }
  
  public void writeTo(JceOutputStream stream) {
    // user is optional on the wire, while lPKID is always written, even when it is 0.
    if (null != this.user) {
      stream.write(this.user, 0);
    }
    stream.write(this.lPKID, 1);
  }
}
