/*
 * Response struct with a list of RoomReso entries at Jce tag 0 and a single RoomReso at tag 1,
 * moved between fields and bytes by readFrom and writeTo. Both reads decode against static
 * templates that all instances share and that are built on the first call to readFrom. Either
 * field may be null, and then writeTo leaves its tag out of the encoding.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

/**
* 获取房间配置响应
*/
public final class GetRoomConfigRsp extends JceStruct implements Cloneable
{

   public String className() {
      return "Nimo.GetRoomConfigRsp";
   }

   public String fullClassName() {
      return "com.duowan.Nimo.GetRoomConfigRsp";
   }

   /**
   * 主播端清晰度
   */
   public ArrayList<RoomReso> vPresenterRoomResos;

   /**
   * 连麦清晰度
   */
   public RoomReso tMcRoomReso;

   public GetRoomConfigRsp()
   {
      this.vPresenterRoomResos = null;
      this.tMcRoomReso = null;
   }

   public void setVPresenterRoomResos(ArrayList<RoomReso> vPresenterRoomResos)
   {
      this.vPresenterRoomResos = vPresenterRoomResos;
   }

   public ArrayList<RoomReso> getVPresenterRoomResos()
   {
      return this.vPresenterRoomResos;
   }

   public void setTMcRoomReso(RoomReso tMcRoomReso)
   {
      this.tMcRoomReso = tMcRoomReso;
   }

   public RoomReso getTMcRoomReso()
   {
      return this.tMcRoomReso;
   }

   /**
    * Resets both fields and then stores the arguments through the setters unchanged, null
    * included.
    */
   public GetRoomConfigRsp(ArrayList<RoomReso> vPresenterRoomResos, RoomReso tMcRoomReso)
   {
      this.vPresenterRoomResos = null;
      this.tMcRoomReso = null;
      setVPresenterRoomResos(vPresenterRoomResos);
      setTMcRoomReso(tMcRoomReso);
   }

   /**
    * Object.clone copies shallowly: the copy shares the same list and RoomReso objects, so
    * changing the copy's list also changes the original's.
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

      display.display(vPresenterRoomResos, "vPresenterRoomResos");
      display.display(tMcRoomReso, "tMcRoomReso");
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

      if(GetRoomConfigRsp.class != cl)
      {
          return false;
      }

      GetRoomConfigRsp t = (GetRoomConfigRsp) o;

      // Both the list and the single resolution must match under JceUtil.equals.
      return (JceUtil.equals(vPresenterRoomResos, t.vPresenterRoomResos) && JceUtil.equals(tMcRoomReso, t.tMcRoomReso));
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
      // The template list holds one empty RoomReso so the stream can learn the element type to
      // decode. Generic erasure means an empty list would carry no element type at runtime.
      if (cache_vPresenterRoomResos == null) {
         cache_vPresenterRoomResos = new ArrayList<RoomReso>();
         RoomReso tmp_roomreso = new RoomReso();
         cache_vPresenterRoomResos.add(tmp_roomreso);
      }

      this.setVPresenterRoomResos((ArrayList<RoomReso>) _is.read(cache_vPresenterRoomResos, 0, false));

      // Built once and shared, like the list template, then used to decode tag 1.
      if (cache_tMcRoomReso == null) {
         cache_tMcRoomReso = new RoomReso();
      }

      this.setTMcRoomReso((RoomReso) _is.read(cache_tMcRoomReso, 1, false));
   }

   static ArrayList<RoomReso> cache_vPresenterRoomResos;
   static RoomReso cache_tMcRoomReso;

   /**
    * Tag numbers match readFrom, and fields are written in ascending tag order.
    */
   public void writeTo(JceOutputStream _os)
   {
      if (this.vPresenterRoomResos != null)
      {
         _os.write(this.vPresenterRoomResos, 0);
      }

      if (this.tMcRoomReso != null)
      {
         _os.write(this.tMcRoomReso, 1);
      }
   }
}
