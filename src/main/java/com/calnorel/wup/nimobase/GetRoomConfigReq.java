/*
 * Request struct with a single UserId field, encoded at Jce tag 0 by writeTo and decoded by
 * readFrom. readFrom decodes against a static UserId template that all instances share and that is
 * built on first use.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
* 获取房间配置请求
*/
public final class GetRoomConfigReq extends JceStruct implements Cloneable
{

   public String className() {
      return "Nimo.GetRoomConfigReq";
   }

   public String fullClassName() {
      return "com.duowan.Nimo.GetRoomConfigReq";
   }

   /**
   * 用户
   */
   public UserId tUser;

   public GetRoomConfigReq()
   {
      this.tUser = null;
   }

   public void setTUser(UserId tUser)
   {
      this.tUser = tUser;
   }

   public UserId getTUser()
   {
      return this.tUser;
   }

   /**
    * Resets the field and then stores the given user, which may be null.
    */
   public GetRoomConfigReq(UserId tUser)
   {
      this.tUser = null;
      setTUser(tUser);
   }

   /**
    * Shallow copy via Object.clone, so the copy shares the same UserId object. null comes back
    * only if cloning is refused, which the Cloneable declaration rules out.
    */
   public Object clone()
   {
      Object o = null;

      try
      {
         o = super.clone();
      }
      catch(CloneNotSupportedException e) {}

        return o;
   }

   public void display(StringBuilder sb, int level)
   {
      JceDisplayer display = new JceDisplayer(sb, level);

      display.display(tUser, "tUser");
   }

   public boolean equals(Object o)
   {
      if(this == o)
      {
          return true;
      }

        if(null == o)
        {
            return false;
        }

      Class<?> cl = o.getClass();

      // Only an exact GetRoomConfigReq matches; a subclass is rejected before the cast.
      if(GetRoomConfigReq.class != cl)
      {
          return false;
      }

      GetRoomConfigReq t = (GetRoomConfigReq) o;

      return (JceUtil.equals(tUser, t.tUser));
   }

   public int hashCode()
   {
      try
      {
         throw new Exception("Need define key first!");
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }

      return 0;
   }

   public void readFrom(JceInputStream _is)
   {
      // The template only names the struct type to decode at tag 0. It is created once and shared
      // by every instance.
      if (cache_tUser == null) {
         cache_tUser = new UserId();
      }
      this.setTUser((UserId) _is.read(cache_tUser, 0, false));
   }

   static UserId cache_tUser;

   /**
    * A null user writes nothing, which leaves the encoded request empty.
    */
   public void writeTo(JceOutputStream _os)
   {
      if (this.tUser != null)
      {
         _os.write(this.tUser, 0);
      }
   }
}
