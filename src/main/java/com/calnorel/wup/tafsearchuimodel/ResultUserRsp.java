/*
 * Carries a user search result as a Jce struct with three tagged fields: a list of users at tag 0,
 * an int moreUsers at tag 1 and an int total at tag 2. readFrom and writeTo handle these tags in
 * the same order. The Parcelable methods pass the writeTo bytes through a Parcel and decode them
 * again with readFrom.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ResultUserRsp
		extends JceStruct
		implements Cloneable, Parcelable{
	  /**
	   * Shared across instances and built once on the first decode. Its single empty
	   * SearchNimoUser tells stream.read which element type the list at tag 0 holds.
	   */
	  static ArrayList<SearchNimoUser> cache_users;
	  
	  
	  public ArrayList<SearchNimoUser> users = null;
	  public int moreUsers = 0;
	  public int total = 0;
	  
	  /**
	   * The setters reassign the initial values, leaving users null and both counts at 0.
	   */
	  public ResultUserRsp()
	  {
	    this.setUsers(this.users);
	    this.setMoreUsers(this.moreUsers);
	    this.setTotal(this.total);
	  }
	  
	  public ResultUserRsp(ArrayList<SearchNimoUser> users, int moreUsers, int total)
	  {
	    this.setUsers(users);
	    this.setMoreUsers(moreUsers);
	    this.setTotal(total);
	  }
	  
	  public String className()
	  {
	    return "NimoAnalysis.ResultUserRsp";
	  }
	  
	  public String fullClassName()
	  {
	    return "com.calnorel.wup.tafsearchuimodel.ResultUserRsp";
	  }
	  
	  /**
	   * Reads all three tags as not required. For tags 1 and 2 the current field values are passed
	   * to the stream as the fallback for an absent tag.
	   */
	  public void readFrom(JceInputStream stream)
	  {
	    if (cache_users == null)
	    {
	      cache_users = new ArrayList();
	      SearchNimoUser user = new SearchNimoUser();
	      cache_users.add(user);
	    }
	    this.setUsers((ArrayList)stream.read(cache_users, 0, false));
	    this.setMoreUsers(stream.read(this.moreUsers, 1, false));
	    this.setTotal(stream.read(this.total, 2, false));
	  }
	  
	  /**
	   * A null users list leaves tag 0 out entirely, while tags 1 and 2 are always written, so an
	   * empty instance encodes only the two ints.
	   */
	  public void writeTo(JceOutputStream stream)
	  {
	    if (this.users != null) {
	      stream.write(this.users, 0);
	    }
	    stream.write(this.moreUsers, 1);
	    stream.write(this.total, 2);
	  }
	  
	  public void display(StringBuilder builder, int level)
	  {
	    JceDisplayer displayer = new JceDisplayer(builder, level);
	    displayer.display(this.users, "users");
	    displayer.display(this.moreUsers, "moreUsers");
	    displayer.display(this.total, "total");
	  }
	  
	  public boolean equals(Object obj)
	  {
	    if (this == obj) {
	      return true;
	    }
	    if ((obj == null) || (getClass() != obj.getClass())) {
	      return false;
	    }
	    ResultUserRsp other = (ResultUserRsp)obj;
	    return 
	      (JceUtil.equals(this.users, other.users)) && (JceUtil.equals(this.moreUsers, other.moreUsers)) && (JceUtil.equals(this.total, other.total));
	  }
	  
	  public int hashCode()
	  {
	    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.users), JceUtil.hashCode(this.moreUsers), JceUtil.hashCode(this.total)});
	  }
	  
	  /**
	   * Returns a shallow copy, so the clone shares the same users list object as the original.
	   */
	  public Object clone()
	  {
	    try
	    {
	      return super.clone();
	    }
	    catch (CloneNotSupportedException e) {}
	    return null;
	  }
	  
	  public ArrayList<SearchNimoUser> getUsers()
	  {
	    return this.users;
	  }
	  
	  public void setUsers(ArrayList<SearchNimoUser> users)
	  {
	    this.users = users;
	  }

	  public int getMoreUsers()
	  {
	    return this.moreUsers;
	  }
	  
	  public void setMoreUsers(int moreUsers)
	  {
	    this.moreUsers = moreUsers;
	  }
	  
	  public int getTotal()
	  {
	    return this.total;
	  }
	  
	  public void setTotal(int total)
	  {
	    this.total = total;
	  }
	  
	  public static final Creator<ResultUserRsp> CREATOR = new Creator<ResultUserRsp>()
	  {
	    // Wraps the parcel's byte array in a JceInputStream and fills a new instance through
	    // readFrom, mirroring writeToParcel.
	    public ResultUserRsp createFromParcel(Parcel parcel)
	    {
	      byte[] bytes = parcel.createByteArray();
	      JceInputStream stream = new JceInputStream();
	      stream.warp(bytes);
	      ResultUserRsp rsp = new ResultUserRsp();
	      rsp.readFrom(stream);
	      return rsp;
	    }
	    
	    public ResultUserRsp[] newArray(int size)
	    {
	      return new ResultUserRsp[size];
	    }
	  };
	  
	  public void writeToParcel(Parcel parcel, int flags)
	  {
	    JceOutputStream stream = new JceOutputStream();
	    writeTo(stream);
	    parcel.writeByteArray(stream.toByteArray());
	  }
	  
	  public int describeContents()
	  {
	    return 0;
	  }
}
