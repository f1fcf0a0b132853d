/*
 * Carries the reply to an anchor achievement list request: a result code, the list of
 * AnchorAchievement entries, room and pid ids, a time zone string and a start and end time.
 * writeTo and readFrom map these seven fields to JCE tags 0 through 6 in declaration order, and
 * writeTo skips vAchievement and sTimeZone when they are null. equals, hashCode and display all
 * walk the same seven fields, so a new field must be added to each of them and to both
 * serialization methods. The static cache_vAchievement is shared by all instances as the list
 * template for readFrom.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 查询主播成就列表返回*
 */
public class GetAnchorAchievementRsp extends JceStruct implements Cloneable {
        public int iCode;

        public ArrayList<AnchorAchievement> vAchievement;
        public long lRoomId;
        public long lPid;
        public String sTimeZone;
        public int iStartTime;
        public int iEndTime;

        /**
         * Defaults are zero for the numbers, null for the list and an empty string for the time
         * zone, so a fresh response writes tag 4 but not tag 1.
         */
        public GetAnchorAchievementRsp() {
            this.iCode = 0;
            this.vAchievement = null;
            this.lRoomId = 0L;
            this.lPid = 0L;
            this.sTimeZone = "";
            this.iStartTime = 0;
            this.iEndTime = 0;
            this.setICode(this.iCode);
            this.setVAchievement(this.vAchievement);
            this.setLRoomId(this.lRoomId);
            this.setLPid(this.lPid);
            this.setSTimeZone(this.sTimeZone);
            this.setIStartTime(this.iStartTime);
            this.setIEndTime(this.iEndTime);
        }

        /**
         * Values are stored as passed, with no copying or checks; a null list or time zone is kept
         * and later left out by writeTo.
         */
        public GetAnchorAchievementRsp(int iCode, ArrayList<AnchorAchievement> vAchievement, long lRoomId, long lPid, String sTimeZone, int iStartTime, int iEndTime) {
            this.iCode = 0;
            this.vAchievement = null;
            this.lRoomId = 0L;
            this.lPid = 0L;
            this.sTimeZone = "";
            this.iStartTime = 0;
            this.iEndTime = 0;
            this.setICode(iCode);
            this.setVAchievement(vAchievement);
            this.setLRoomId(lRoomId);
            this.setLPid(lPid);
            this.setSTimeZone(sTimeZone);
            this.setIStartTime(iStartTime);
            this.setIEndTime(iEndTime);
        }

        /**
         * Returns whatever super.clone yields, or null if it throws CloneNotSupportedException.
         */
        public Object clone() {
            Object o = null;

            try {
                o = super.clone();
            } catch (CloneNotSupportedException cloneNotSupportedException) {
            }

            return o;
        }

        public void display(StringBuilder sb, int level) {
            JceDisplayer _os = new JceDisplayer(sb, level);
            _os.display(this.iCode, "iCode");
            _os.display(this.vAchievement, "vAchievement");
            _os.display(this.lRoomId, "lRoomId");
            _os.display(this.lPid, "lPid");
            _os.display(this.sTimeZone, "sTimeZone");
            _os.display(this.iStartTime, "iStartTime");
            _os.display(this.iEndTime, "iEndTime");
        }

        /**
         * Two responses are equal only when they have the same class and all seven fields match
         * one by one through JceUtil.equals.
         */
        public boolean equals(Object oRigth) {
            if (this == oRigth) {
                return true;
            } else if (null == oRigth) {
                return false;
            } else if (this.getClass() != oRigth.getClass()) {
                return false;
            } else {
                GetAnchorAchievementRsp _r = (GetAnchorAchievementRsp) oRigth;
                return JceUtil.equals(this.iCode, _r.iCode) && JceUtil.equals(this.vAchievement, _r.vAchievement) && JceUtil.equals(this.lRoomId, _r.lRoomId) && JceUtil.equals(this.lPid, _r.lPid) && JceUtil.equals(this.sTimeZone, _r.sTimeZone) && JceUtil.equals(this.iStartTime, _r.iStartTime) && JceUtil.equals(this.iEndTime, _r.iEndTime);
            }
        }

        public int getICode() {
            return this.iCode;
        }

        public int getIEndTime() {
            return this.iEndTime;
        }

        public int getIStartTime() {
            return this.iStartTime;
        }

        public long getLPid() {
            return this.lPid;
        }

        public long getLRoomId() {
            return this.lRoomId;
        }

        public String getSTimeZone() {
            return this.sTimeZone;
        }

        public ArrayList<AnchorAchievement> getVAchievement() {
            return this.vAchievement;
        }

        /**
         * Hashes the same seven fields that equals compares, in the same order, so equal responses
         * hash alike.
         */
        public int hashCode() {
            int[] _h = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vAchievement), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.sTimeZone), JceUtil.hashCode(this.iStartTime), JceUtil.hashCode(this.iEndTime)};
            return Arrays.hashCode(_h);
        }

        /**
         * Numeric fields pass their current value as the default, so a missing tag leaves them
         * unchanged; sTimeZone is replaced by whatever readString returns for tag 4, since no
         * default is passed.
         */
        public void readFrom(JceInputStream _is) {
            this.setICode(_is.read(this.iCode, 0, false));
            // The template list holds one AnchorAchievement so the stream knows what type to
            // decode each element into; it is built on the first call and reused by every later
            // one.
            if (null == cache_vAchievement) {
                cache_vAchievement = new ArrayList();
                AnchorAchievement _elem = new AnchorAchievement();
                cache_vAchievement.add(_elem);
            }

            this.setVAchievement((ArrayList) _is.read(cache_vAchievement, 1, false));
            this.setLRoomId(_is.read(this.lRoomId, 2, false));
            this.setLPid(_is.read(this.lPid, 3, false));
            this.setSTimeZone(_is.readString(4, false));
            this.setIStartTime(_is.read(this.iStartTime, 5, false));
            this.setIEndTime(_is.read(this.iEndTime, 6, false));
        }

        public void setICode(int iCode) {
            this.iCode = iCode;
        }

        public void setIEndTime(int iEndTime) {
            this.iEndTime = iEndTime;
        }

        public void setIStartTime(int iStartTime) {
            this.iStartTime = iStartTime;
        }

        public void setLPid(long lPid) {
            this.lPid = lPid;
        }

        public void setLRoomId(long lRoomId) {
            this.lRoomId = lRoomId;
        }

        public void setSTimeZone(String sTimeZone) {
            this.sTimeZone = sTimeZone;
        }

        public void setVAchievement(ArrayList<AnchorAchievement> vAchievement) {
            this.vAchievement = vAchievement;
        }

        /**
         * The write order and tag numbers must stay in step with readFrom; tags 1 and 4 are left
         * out when their fields are null, which the reader treats as absent.
         */
        public void writeTo(JceOutputStream _os) {
            _os.write(this.iCode, 0);
            if (null != this.vAchievement) {
                _os.write(this.vAchievement, 1);
            }

            _os.write(this.lRoomId, 2);
            _os.write(this.lPid, 3);
            if (null != this.sTimeZone) {
                _os.write(this.sTimeZone, 4);
            }

            _os.write(this.iStartTime, 5);
            _os.write(this.iEndTime, 6);
        }

        public String fullClassName() {
            return "com.duowan.Nimo.GetAnchorAchievementRsp";
        }

        public String className() {
            return "Nimo.GetAnchorAchievementRsp";
        }

        /**
         * Template for decoding vAchievement, created on the first readFrom and shared by every
         * instance of this class.
         */
        static ArrayList<AnchorAchievement> cache_vAchievement;
    }
