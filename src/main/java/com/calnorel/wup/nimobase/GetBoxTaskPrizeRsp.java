/*
 * Holds one box-task prize response and converts it between its Java fields and the JCE tagged
 * binary form. writeTo emits the eleven fields under tags 0 to 10, and readFrom reads them back by
 * the same tags, so display, equals and hashCode must be changed along with both whenever a field
 * is added. Android parcelling uses the same encoding: writeToParcel stores the JCE bytes and
 * CREATOR decodes them with readFrom. Two static prototypes are created on the first decode and
 * shared by all instances; they tell the reader which list element type and struct type to build.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetBoxTaskPrizeRsp extends JceStruct implements Cloneable,Parcelable {
      public int iStatus = 0;
      public int getIStatus()
        {
           return iStatus;
        }
      public void setIStatus(int val)
        {
           iStatus = val;
        }

      public int iTaskId = 0;
      public int getITaskId()
        {
           return iTaskId;
        }
      public void setITaskId(int val)
        {
           iTaskId = val;
        }

      public int iItemType = 0;
      public int getIItemType()
        {
           return iItemType;
        }
      public void setIItemType(int val)
        {
           iItemType = val;
        }

      public int iCount = 0;
      public int getICount()
        {
           return iCount;
        }
      public void setICount(int val)
        {
           iCount = val;
        }

      /**
       * Carried as its own tag 4. Nothing in this class sets it from vBoxList, so the two values
       * can disagree.
       */
      public int iBoxListSize = 0;
      public int getIBoxListSize()
        {
           return iBoxListSize;
        }
      public void setIBoxListSize(int val)
        {
           iBoxListSize = val;
        }

      /**
       * Tag 5. Null by default, and a null list is left out of the encoded form.
       */
      public java.util.ArrayList<BoxTaskUserInfo> vBoxList = null;
      public java.util.ArrayList<BoxTaskUserInfo> getVBoxList()
        {
           return vBoxList;
        }
      public void setVBoxList(java.util.ArrayList<BoxTaskUserInfo> val)
        {
           vBoxList = val;
        }

      public String sItemCode = "";
      public String getSItemCode()
        {
           return sItemCode;
        }
      public void setSItemCode(String val)
        {
           sItemCode = val;
        }

      public int iBackpackGiftId = 0;
      public int getIBackpackGiftId()
        {
           return iBackpackGiftId;
        }
      public void setIBackpackGiftId(int val)
        {
           iBackpackGiftId = val;
        }

      public long lTotalCoin = 0L;
      public long getLTotalCoin()
        {
           return lTotalCoin;
        }
      public void setLTotalCoin(long val)
        {
           lTotalCoin = val;
        }

      public int iHaveReceiveDouble = 0;
      public int getIHaveReceiveDouble()
        {
           return iHaveReceiveDouble;
        }
      public void setIHaveReceiveDouble(int val)
        {
           iHaveReceiveDouble = val;
        }

      /**
       * Tag 10. Null by default, and in that case it is omitted from writeTo output.
       */
      public BoxTaskUserInfo tSurpriseBoxInfo = null;
      public BoxTaskUserInfo getTSurpriseBoxInfo()
        {
           return tSurpriseBoxInfo;
        }
      public void setTSurpriseBoxInfo(BoxTaskUserInfo val)
        {
           tSurpriseBoxInfo = val;
        }


      /**
       * Passes each field's initializer back through its setter, so a new instance holds 0, null
       * or the empty string as declared.
       */
      public GetBoxTaskPrizeRsp ()
        {
           setIStatus(iStatus);
           setITaskId(iTaskId);
           setIItemType(iItemType);
           setICount(iCount);
           setIBoxListSize(iBoxListSize);
           setVBoxList(vBoxList);
           setSItemCode(sItemCode);
           setIBackpackGiftId(iBackpackGiftId);
           setLTotalCoin(lTotalCoin);
           setIHaveReceiveDouble(iHaveReceiveDouble);
           setTSurpriseBoxInfo(tSurpriseBoxInfo);
               }
      /**
       * Assigns every field from the arguments in tag order. The list and struct references are
       * stored as given, not copied.
       */
      public GetBoxTaskPrizeRsp (int iStatus,int iTaskId,int iItemType,int iCount,int iBoxListSize,java.util.ArrayList<BoxTaskUserInfo> vBoxList,String sItemCode,int iBackpackGiftId,long lTotalCoin,int iHaveReceiveDouble,BoxTaskUserInfo tSurpriseBoxInfo)
        {
           setIStatus(iStatus);
           setITaskId(iTaskId);
           setIItemType(iItemType);
           setICount(iCount);
           setIBoxListSize(iBoxListSize);
           setVBoxList(vBoxList);
           setSItemCode(sItemCode);
           setIBackpackGiftId(iBackpackGiftId);
           setLTotalCoin(lTotalCoin);
           setIHaveReceiveDouble(iHaveReceiveDouble);
           setTSurpriseBoxInfo(tSurpriseBoxInfo);
               }

    /**
     * Object.clone makes a shallow copy, so the clone shares vBoxList and tSurpriseBoxInfo with
     * this instance. If cloning is refused, the exception is swallowed and null is returned.
     */
    public Object clone()
  {
       Object o = null;
        try
        {
          o = super.clone();
        }
      catch(CloneNotSupportedException e)
        {
        }
        return o;
  }

    /**
     * Returns the IDL-style name, while fullClassName returns the Java package path.
     */
    public String className()
      {
         return "Nimo.GetBoxTaskPrizeRsp";
      }
    public String fullClassName()
     {
        return "com.calnorel.wup.nimobase.GetBoxTaskPrizeRsp";
     }
     /**
      * Writes fields in ascending tag order. Primitives are always written, but a null vBoxList,
      * sItemCode or tSurpriseBoxInfo is skipped. For example, with only vBoxList null, the stream
      * goes from tag 4 straight to tag 6.
      */
     public void writeTo(JceOutputStream _os)
       {
          _os.write(iStatus, 0);
          _os.write(iTaskId, 1);
          _os.write(iItemType, 2);
          _os.write(iCount, 3);
          _os.write(iBoxListSize, 4);
         if(  vBoxList!=null )
         {
          _os.write(vBoxList, 5);
         }
         if(  sItemCode!=null )
         {
          _os.write(sItemCode, 6);
         }
         _os.write(iBackpackGiftId, 7);
         _os.write(lTotalCoin, 8);
         _os.write(iHaveReceiveDouble, 9);
         if(  tSurpriseBoxInfo!=null )
         {
          _os.write(tSurpriseBoxInfo, 10);
         }
      }
    /**
     * Reads every tag as optional. For primitives, the current field value is passed as the
     * fallback, so on a fresh instance an absent tag leaves 0. The tag numbers here must match
     * writeTo.
     */
    public void readFrom(JceInputStream _is)
      {
         setIStatus (_is.read(iStatus, 0, false));
         setITaskId (_is.read(iTaskId, 1, false));
         setIItemType (_is.read(iItemType, 2, false));
         setICount (_is.read(iCount, 3, false));
         setIBoxListSize (_is.read(iBoxListSize, 4, false));
         // The prototype list holds one empty BoxTaskUserInfo so the reader knows which element
         // type to decode. It is built once and reused by every later readFrom.
         if ( cache_vBoxList==null)
                {
                   cache_vBoxList = new java.util.ArrayList<BoxTaskUserInfo>();
                   BoxTaskUserInfo tmp0 = new BoxTaskUserInfo();
                   cache_vBoxList.add(tmp0);
                }
         setVBoxList( (java.util.ArrayList<BoxTaskUserInfo>) _is.read(cache_vBoxList, 5, false));
         setSItemCode (_is.readString(6, false));
         setIBackpackGiftId (_is.read(iBackpackGiftId, 7, false));
         setLTotalCoin (_is.read(lTotalCoin, 8, false));
         setIHaveReceiveDouble (_is.read(iHaveReceiveDouble, 9, false));
         // The same lazy prototype pattern, here for the struct on tag 10.
         if ( cache_tSurpriseBoxInfo==null)
                {
                   cache_tSurpriseBoxInfo = new BoxTaskUserInfo();
                }
         setTSurpriseBoxInfo( (BoxTaskUserInfo) _is.read(cache_tSurpriseBoxInfo, 10, false));
      }
    /**
     * Type templates for decoding only; they never hold an instance's data.
     */
    static java.util.ArrayList<BoxTaskUserInfo> cache_vBoxList;
 
    static BoxTaskUserInfo cache_tSurpriseBoxInfo;
 
    /**
     * Appends each field with its name at the given indent level, in tag order.
     */
    public void display(StringBuilder _os,int _level)
     {
       JceDisplayer _ds=new JceDisplayer(_os,_level);
         _ds.display(iStatus,"iStatus");
         _ds.display(iTaskId,"iTaskId");
         _ds.display(iItemType,"iItemType");
         _ds.display(iCount,"iCount");
         _ds.display(iBoxListSize,"iBoxListSize");
         _ds.display(vBoxList,"vBoxList");
         _ds.display(sItemCode,"sItemCode");
         _ds.display(iBackpackGiftId,"iBackpackGiftId");
         _ds.display(lTotalCoin,"lTotalCoin");
         _ds.display(iHaveReceiveDouble,"iHaveReceiveDouble");
         _ds.display(tSurpriseBoxInfo,"tSurpriseBoxInfo");
     }
     /**
      * The getClass comparison means a subclass instance never equals this class. Fields are then
      * compared one by one through JceUtil, including the list and the nested struct.
      */
     public boolean equals(Object o)
       {
            if (this==o)
               return true;
            if (o==null || getClass()!=o.getClass())
               return false;
           GetBoxTaskPrizeRsp t = (GetBoxTaskPrizeRsp) o;
           return ( JceUtil.equals(iStatus, t.iStatus) &&  JceUtil.equals(iTaskId, t.iTaskId) &&  JceUtil.equals(iItemType, t.iItemType) &&  JceUtil.equals(iCount, t.iCount) &&  JceUtil.equals(iBoxListSize, t.iBoxListSize) &&  JceUtil.equals(vBoxList, t.vBoxList) &&  JceUtil.equals(sItemCode, t.sItemCode) &&  JceUtil.equals(iBackpackGiftId, t.iBackpackGiftId) &&  JceUtil.equals(lTotalCoin, t.lTotalCoin) &&  JceUtil.equals(iHaveReceiveDouble, t.iHaveReceiveDouble) &&  JceUtil.equals(tSurpriseBoxInfo, t.tSurpriseBoxInfo)  );
        }
     /**
      * Builds one int per field with JceUtil, in the same order equals compares them, then
      * combines them with Arrays.hashCode.
      */
     public int hashCode()
       {
     
          return Arrays.hashCode(new int[] {JceUtil.hashCode(iStatus),JceUtil.hashCode(iTaskId),JceUtil.hashCode(iItemType),JceUtil.hashCode(iCount),JceUtil.hashCode(iBoxListSize),JceUtil.hashCode(vBoxList),JceUtil.hashCode(sItemCode),JceUtil.hashCode(iBackpackGiftId),JceUtil.hashCode(lTotalCoin),JceUtil.hashCode(iHaveReceiveDouble),JceUtil.hashCode(tSurpriseBoxInfo)});

       }


       /**
        * Returns 0 because the parcel carries only a byte array, with no file descriptors.
        */
       public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the result as one byte array. The flags
     * argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<GetBoxTaskPrizeRsp> CREATOR = new Parcelable.Creator<GetBoxTaskPrizeRsp>() {
        // Reverses writeToParcel: it takes the byte array, wraps it in a JceInputStream and fills
        // a fresh default instance with readFrom. Primitive fields absent from the bytes therefore
        // stay 0.
        public GetBoxTaskPrizeRsp createFromParcel(Parcel source) {
            byte [] data=source.createByteArray();
            JceInputStream is=new JceInputStream();
            is.warp(data);
            GetBoxTaskPrizeRsp _res=new GetBoxTaskPrizeRsp();
            _res.readFrom(is);
            return _res;
        }

        // Standard Parcelable array factory; its entries start as null.
        public GetBoxTaskPrizeRsp[] newArray(int size) {
            return new GetBoxTaskPrizeRsp[size];
        }
    };
}
