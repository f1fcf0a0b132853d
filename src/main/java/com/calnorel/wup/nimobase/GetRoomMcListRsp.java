/*
 * Wraps one optional list of McUser entries as a JCE struct at tag 0. writeTo leaves the tag out
 * when the list is null, and readFrom decodes it using a one-element template list that is shared
 * by all instances.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class GetRoomMcListRsp extends JceStruct
  implements Cloneable
{
  public ArrayList<McUser> vUserList = null;

  public GetRoomMcListRsp()
  {
    // Null means there is no list; writeTo then writes nothing at all, giving an empty encoding.
    setVUserList(null);
  }

  public String className()
  {
    return "Nimo.GetRoomMcListRsp";
  }
  public String fullClassName() {
    return "com.duowan.Nimo.GetRoomMcListRsp";
  }
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    }
    catch (CloneNotSupportedException localCloneNotSupportedException)
    {
    }
    return o; }

  public void display(StringBuilder paramStringBuilder, int level) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.vUserList, "vUserList");
  }
  public boolean equals(Object paramObject) {
    if (this == paramObject)
      return true;
    if (paramObject == null)
      return false;
    if (GetRoomMcListRsp.class != paramObject.getClass())
      return false;
    GetRoomMcListRsp localGetRoomMcListRsp = (GetRoomMcListRsp)paramObject;
    // Equality rests on the list alone, as judged by JceUtil.equals; null on both sides is passed
    // to it like any other value.
    return JceUtil.equals(this.vUserList, localGetRoomMcListRsp.vUserList);
  }

  public ArrayList<McUser> getVUserList()
  {
    return this.vUserList;
  }

  /**
   * Prints a stack trace on every call and returns 0, so every instance hashes the same.
   */
  public int hashCode()
  {
    try {
      throw new Exception("Need define key first!");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return 0;
  }
  public void readFrom(JceInputStream paramJceInputStream) {
    if (cache_vUserList == null) {
      // A one-element template, built on the first decode and shared by all instances, gives the
      // stream the McUser element type for tag 0.
      cache_vUserList = new ArrayList();
      McUser localMcUser = new McUser();
      cache_vUserList.add(localMcUser);
    }
    setVUserList((ArrayList)paramJceInputStream.read(cache_vUserList, 0, false));
  }

  public void setVUserList(ArrayList<McUser> vUserList) {
    this.vUserList = vUserList;
  }
  public void writeTo(JceOutputStream paramJceOutputStream) {
    if (this.vUserList != null) {
      paramJceOutputStream.write(this.vUserList, 0);
    }
  }
  /**
   * Keeps the passed list by reference through the setter.
   */
  public GetRoomMcListRsp(ArrayList<McUser> vUserList) {
    setVUserList(vUserList);
  }
  static ArrayList<McUser> cache_vUserList;
}
