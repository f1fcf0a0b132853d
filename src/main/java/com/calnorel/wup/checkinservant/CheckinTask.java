/*
 * Holds one check-in task (an id, a status and a list of RewardInfo entries) and converts it to
 * and from the JCE tagged binary form under tags 0, 1 and 2. writeTo and readFrom fix that wire
 * layout. writeToParcel and CREATOR reuse them, so a Parcel carries the task as one JCE-encoded
 * byte array. equals and hashCode walk the same three fields, so equal tasks hash alike.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CheckinTask extends JceStruct implements Cloneable, Parcelable {

   public int iTaskId = 0;
   public int iTaskStatus = 0;
   public ArrayList<RewardInfo> vTaskReward = null;

   /**
    * The setters only reassign the field initializers, so a fresh task has id 0, status 0 and a
    * null reward list. createFromParcel depends on these values as the fallbacks that readFrom
    * hands to the stream.
    */
   public CheckinTask() {
       this.setITaskId(this.iTaskId);
       this.setITaskStatus(this.iTaskStatus);
       this.setVTaskReward(this.vTaskReward);
   }

   public CheckinTask(int taskId, int status, ArrayList<RewardInfo> rewards) {
       this.setITaskId(taskId);
       this.setITaskStatus(status);
       this.setVTaskReward(rewards);
   }

   public boolean equals(Object o) {
       if(this == o) {
           return true;
       } else if(o == null) {
           return false;
       } else if(this.getClass() != o.getClass()) {
           return false;
       } else {
           CheckinTask other = (CheckinTask)o;
           // Fields are compared in tag order, and the chain stops at the first mismatch. The
           // exact-class check above means a subclass instance never equals a CheckinTask.
           return !JceUtil.equals(this.iTaskId, other.iTaskId)?false:(!JceUtil.equals(this.iTaskStatus, other.iTaskStatus)?false:JceUtil.equals(this.vTaskReward, other.vTaskReward));
       }
   }

   public int hashCode() {
       int[] hashes = new int[]{JceUtil.hashCode(this.iTaskId), JceUtil.hashCode(this.iTaskStatus), JceUtil.hashCode(this.vTaskReward)};
       return Arrays.hashCode(hashes);
   }

   public int getITaskId() {
       return this.iTaskId;
   }

   public void setITaskId(int iTaskId) {
       this.iTaskId = iTaskId;
   }

   public int getITaskStatus() {
       return this.iTaskStatus;
   }

   public void setITaskStatus(int iTaskStatus) {
       this.iTaskStatus = iTaskStatus;
   }

   public ArrayList<RewardInfo> getVTaskReward() {
       return this.vTaskReward;
   }

   public void setVTaskReward(ArrayList<RewardInfo> vTaskReward) {
       this.vTaskReward = vTaskReward;
   }

   public void readFrom(JceInputStream stream) {
       // Each read passes the current field value as its default, with required set to false. A
       // tag missing from the bytes therefore leaves the field as it was, for example 0 on a
       // freshly built task.
       this.setITaskId(stream.read(this.iTaskId, 0, false));
       this.setITaskStatus(stream.read(this.iTaskStatus, 1, false));
       // The one-element list is built on first use and then kept. Its sample RewardInfo tells the
       // decoder which element type to create for tag 2.
       if(cache_vTaskReward == null) {
           cache_vTaskReward = new ArrayList<>();
           RewardInfo info = new RewardInfo();
           cache_vTaskReward.add(info);
       }

       this.setVTaskReward((ArrayList)stream.read(cache_vTaskReward, 2, false));
   }

   public void writeTo(JceOutputStream stream) {
       stream.write(this.iTaskId, 0);
       stream.write(this.iTaskStatus, 1);
       // Id and status are always written, even when they are 0. A null reward list is skipped
       // entirely, so the receiver finds tag 2 absent.
       if(this.vTaskReward != null) {
           stream.write(this.vTaskReward, 2);
       }

   }

   public void display(StringBuilder builder, int level) {
       JceDisplayer displayer = new JceDisplayer(builder, level);
       displayer.display(this.iTaskId, "iTaskId");
       displayer.display(this.iTaskStatus, "iTaskStatus");
       displayer.display(this.vTaskReward, "vTaskReward");
   }

   public void writeToParcel(Parcel parcel, int flags) {
       // The whole struct goes into the parcel as one byte array, which createFromParcel must read
       // back with createByteArray.
       JceOutputStream stream = new JceOutputStream();
       this.writeTo(stream);
       byte[] bytes = stream.toByteArray();
       parcel.writeByteArray(bytes);
   }

   public int describeContents() {
       return 0;
   }

   public Object clone() {
       Object copy = null;

       try {
           copy = super.clone();
       } catch (CloneNotSupportedException e) {
           ;
       }

       // If super.clone throws, the exception is swallowed and null is returned.
       return copy;
   }

   public static final Creator<CheckinTask> CREATOR = new Creator<CheckinTask>() {
       public CheckinTask[] newArray(int size) {
           return new CheckinTask[size];
       }

       public CheckinTask createFromParcel(Parcel parcel) {
           byte[] bytes = parcel.createByteArray();
           JceInputStream stream = new JceInputStream();
           stream.warp(bytes);
           CheckinTask task = new CheckinTask();
           task.readFrom(stream);
           return task;
       }
   };
   /**
    * This template is static and shared by every instance and every readFrom call.
    */
   static ArrayList<RewardInfo> cache_vTaskReward;

   public String className() {
       return "Nimo.CheckinTask";
   }

   public String fullClassName() {
       return "com.calnorel.wup.checkinservant.CheckinTask";
   }
}
