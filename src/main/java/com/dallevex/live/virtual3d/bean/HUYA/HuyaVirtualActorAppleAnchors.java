/*
 * Holds one frame of face-tracking values, a frame number and a list of vecTsInfo entries, and
 * turns it into and back from the tagged Jce format. writeTo sends every field under its own
 * numeric tag, readFrom reads the same tags back through the setters, display prints the fields
 * with their names, and equals and hashCode compare and hash the same sixty fields. All five
 * methods list the fields in one order, so a new field needs a new unused tag and an entry in each
 * of them, plus its getter and setter; the static list cache_vecTsInfo is shared by all instances
 * and used only while reading.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Jce struct of one frame of face anchors for the cloud 3D actor: head orientation (radians),
 * gaze direction and the blend-shape weights (0..1), then the frame index and the timestamps of
 * the frame. Tags follow the field order: 58 floats at tags 0..57, iFrameIndex at 58, vecTsInfo at 59.
 */
public class HuyaVirtualActorAppleAnchors extends JceStruct implements Cloneable {

    /**
     * Prototype for reading tag 59, created on the first readFrom and then kept for every later
     * call on any instance; the single default element it holds tells the Jce reader which type to
     * build for each list element. writeTo never sends it.
     */
    static ArrayList<HuyaTsInfo> cache_vecTsInfo;
    /**
     * Every field starts at 0, and that default is what a fresh object keeps for any tag readFrom
     * does not find and what writeTo sends for a value never set.
     */
    public float faceOrientationX = 0f;
    public float faceOrientationY = 0f;
    public float faceOrientationZ = 0f;
    /**
     * Gaze values at tags 3 to 5, stored as three separate components like the orientation at 0 to
     * 2.
     */
    public float lookAtX = 0f;
    public float lookAtY = 0f;
    public float lookAtZ = 0f;
    /**
     * Blend-shape weights begin here at tag 6; the tag of each float equals its position in this
     * declaration list, counting faceOrientationX as 0, so eyeBlinkLeft, the seventh field, is tag
     * 6.
     */
    public float eyeBlinkLeft = 0f;
    public float eyeBlinkRight = 0f;
    public float eyeSquintLeft = 0f;
    public float eyeSquintRight = 0f;
    public float eyeLookDownLeft = 0f;
    public float eyeLookDownRight = 0f;
    public float eyeLookInLeft = 0f;
    public float eyeLookInRight = 0f;
    /**
     * eyeWide, eyeLookOut and eyeLookUp pairs take tags 14 to 19 in this order; every left and
     * right pair in this class lists left first, and the tags follow that.
     */
    public float eyeWideLeft = 0f;
    public float eyeWideRight = 0f;
    public float eyeLookOutLeft = 0f;
    public float eyeLookOutRight = 0f;
    public float eyeLookUpLeft = 0f;
    public float eyeLookUpRight = 0f;
    /**
     * Brow fields take tags 20 to 24, between the eye block ending at 19 and the jaw block
     * starting at 25.
     */
    public float browDownLeft = 0f;
    public float browDownRight = 0f;
    public float browInnerUp = 0f;
    public float browOuterUpLeft = 0f;
    public float browOuterUpRight = 0f;
    /**
     * Jaw fields take tags 25 to 28; jawOpen sits between jawLeft and jawRight, so the left and
     * right values are not on adjacent tags.
     */
    public float jawForward = 0f;
    public float jawLeft = 0f;
    public float jawOpen = 0f;
    public float jawRight = 0f;
    /**
     * Mouth fields from here take tags 29 to 48 in order; mouthRollUpper and mouthRollLower (39,
     * 40) and mouthShrugLower and mouthShrugUpper (47, 48) pair by upper and lower, not by side.
     */
    public float mouthLeft = 0f;
    public float mouthRight = 0f;
    public float mouthFrownLeft = 0f;
    public float mouthFrownRight = 0f;
    public float mouthSmileLeft = 0f;
    public float mouthSmileRight = 0f;
    public float mouthDimpleLeft = 0f;
    public float mouthDimpleRight = 0f;
    public float mouthStretchLeft = 0f;
    public float mouthStretchRight = 0f;
    public float mouthRollUpper = 0f;
    public float mouthRollLower = 0f;
    public float mouthUpperUpLeft = 0f;
    public float mouthUpperUpRight = 0f;
    public float mouthLowerDownLeft = 0f;
    public float mouthLowerDownRight = 0f;
    public float mouthFunnel = 0f;
    public float mouthPucker = 0f;
    public float mouthShrugLower = 0f;
    public float mouthShrugUpper = 0f;
    /**
     * Cheek fields take tags 49 to 51: cheekPuff alone, then the squint pair.
     */
    public float cheekPuff = 0f;
    public float cheekSquintLeft = 0f;
    public float cheekSquintRight = 0f;
    /**
     * tongueOut at 52, then mouthClose and the mouthPress pair at 53 to 55, so the mouth values
     * are split across two tag ranges.
     */
    public float tongueOut = 0f;
    public float mouthClose = 0f;
    public float mouthPressLeft = 0f;
    public float mouthPressRight = 0f;
    /**
     * The last two floats, tags 56 and 57; the next tag, 58, belongs to iFrameIndex.
     */
    public float noseSneerLeft = 0f;
    public float noseSneerRight = 0f;
    /**
     * Written at tag 58; this class never changes it on its own, so its value comes from
     * setIFrameIndex, direct assignment or readFrom. Being a long, it carries frame counts past
     * the int range without wrapping.
     */
    public long iFrameIndex = 0L;
    /**
     * Null until set or read; while it is null writeTo leaves tag 59 out, whereas display and
     * equals still include it.
     */
    public ArrayList<HuyaTsInfo> vecTsInfo = null;

    /**
     * No setup: every field keeps its declared default, and cache_vecTsInfo is not touched until
     * readFrom.
     */
    public HuyaVirtualActorAppleAnchors() {
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The catch below is empty, so if this throws CloneNotSupportedException the method
            // returns null instead; callers get an Object and must cast it.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Plain string constants naming the struct in its Jce namespace; they differ from this Java
     * class's package and do not follow it if the class is moved or renamed.
     */
    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorAppleAnchors";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorAppleAnchors";
    }

    /**
     * The accessors below only read or assign their field, with no range check; the setters matter
     * because readFrom stores every decoded value through them.
     */
    public float getFaceOrientationX() {
        return faceOrientationX;
    }

    public void setFaceOrientationX(float faceOrientationX) {
        this.faceOrientationX = faceOrientationX;
    }

    public float getFaceOrientationY() {
        return faceOrientationY;
    }

    public void setFaceOrientationY(float faceOrientationY) {
        this.faceOrientationY = faceOrientationY;
    }

    public float getFaceOrientationZ() {
        return faceOrientationZ;
    }

    public void setFaceOrientationZ(float faceOrientationZ) {
        this.faceOrientationZ = faceOrientationZ;
    }

    /**
     * The lookAt setters store each component as given; the three are separate fields and nothing
     * here normalizes them as a vector.
     */
    public float getLookAtX() {
        return lookAtX;
    }

    public void setLookAtX(float lookAtX) {
        this.lookAtX = lookAtX;
    }

    public float getLookAtY() {
        return lookAtY;
    }

    public void setLookAtY(float lookAtY) {
        this.lookAtY = lookAtY;
    }

    public float getLookAtZ() {
        return lookAtZ;
    }

    public void setLookAtZ(float lookAtZ) {
        this.lookAtZ = lookAtZ;
    }

    /**
     * readFrom calls setEyeBlinkLeft for tag 6 and the following setters in this order, so a
     * change to one of these setters changes decoding too.
     */
    public float getEyeBlinkLeft() {
        return eyeBlinkLeft;
    }

    public void setEyeBlinkLeft(float eyeBlinkLeft) {
        this.eyeBlinkLeft = eyeBlinkLeft;
    }

    public float getEyeBlinkRight() {
        return eyeBlinkRight;
    }

    public void setEyeBlinkRight(float eyeBlinkRight) {
        this.eyeBlinkRight = eyeBlinkRight;
    }

    public float getEyeSquintLeft() {
        return eyeSquintLeft;
    }

    public void setEyeSquintLeft(float eyeSquintLeft) {
        this.eyeSquintLeft = eyeSquintLeft;
    }

    public float getEyeSquintRight() {
        return eyeSquintRight;
    }

    public void setEyeSquintRight(float eyeSquintRight) {
        this.eyeSquintRight = eyeSquintRight;
    }

    public float getEyeLookDownLeft() {
        return eyeLookDownLeft;
    }

    public void setEyeLookDownLeft(float eyeLookDownLeft) {
        this.eyeLookDownLeft = eyeLookDownLeft;
    }

    public float getEyeLookDownRight() {
        return eyeLookDownRight;
    }

    public void setEyeLookDownRight(float eyeLookDownRight) {
        this.eyeLookDownRight = eyeLookDownRight;
    }

    public float getEyeLookInLeft() {
        return eyeLookInLeft;
    }

    public void setEyeLookInLeft(float eyeLookInLeft) {
        this.eyeLookInLeft = eyeLookInLeft;
    }

    public float getEyeLookInRight() {
        return eyeLookInRight;
    }

    public void setEyeLookInRight(float eyeLookInRight) {
        this.eyeLookInRight = eyeLookInRight;
    }

    public float getEyeWideLeft() {
        return eyeWideLeft;
    }

    public void setEyeWideLeft(float eyeWideLeft) {
        this.eyeWideLeft = eyeWideLeft;
    }

    public float getEyeWideRight() {
        return eyeWideRight;
    }

    public void setEyeWideRight(float eyeWideRight) {
        this.eyeWideRight = eyeWideRight;
    }

    public float getEyeLookOutLeft() {
        return eyeLookOutLeft;
    }

    public void setEyeLookOutLeft(float eyeLookOutLeft) {
        this.eyeLookOutLeft = eyeLookOutLeft;
    }

    public float getEyeLookOutRight() {
        return eyeLookOutRight;
    }

    public void setEyeLookOutRight(float eyeLookOutRight) {
        this.eyeLookOutRight = eyeLookOutRight;
    }

    public float getEyeLookUpLeft() {
        return eyeLookUpLeft;
    }

    public void setEyeLookUpLeft(float eyeLookUpLeft) {
        this.eyeLookUpLeft = eyeLookUpLeft;
    }

    public float getEyeLookUpRight() {
        return eyeLookUpRight;
    }

    public void setEyeLookUpRight(float eyeLookUpRight) {
        this.eyeLookUpRight = eyeLookUpRight;
    }

    /**
     * setBrowInnerUp has no left or right twin; it is the single brow value, read and written at
     * tag 22.
     */
    public float getBrowDownLeft() {
        return browDownLeft;
    }

    public void setBrowDownLeft(float browDownLeft) {
        this.browDownLeft = browDownLeft;
    }

    public float getBrowDownRight() {
        return browDownRight;
    }

    public void setBrowDownRight(float browDownRight) {
        this.browDownRight = browDownRight;
    }

    public float getBrowInnerUp() {
        return browInnerUp;
    }

    public void setBrowInnerUp(float browInnerUp) {
        this.browInnerUp = browInnerUp;
    }

    public float getBrowOuterUpLeft() {
        return browOuterUpLeft;
    }

    public void setBrowOuterUpLeft(float browOuterUpLeft) {
        this.browOuterUpLeft = browOuterUpLeft;
    }

    public float getBrowOuterUpRight() {
        return browOuterUpRight;
    }

    public void setBrowOuterUpRight(float browOuterUpRight) {
        this.browOuterUpRight = browOuterUpRight;
    }

    /**
     * setJawOpen holds the tag 27 value; jawLeft and jawRight, at 26 and 28, each need their own
     * setter call.
     */
    public float getJawForward() {
        return jawForward;
    }

    public void setJawForward(float jawForward) {
        this.jawForward = jawForward;
    }

    public float getJawLeft() {
        return jawLeft;
    }

    public void setJawLeft(float jawLeft) {
        this.jawLeft = jawLeft;
    }

    public float getJawOpen() {
        return jawOpen;
    }

    public void setJawOpen(float jawOpen) {
        this.jawOpen = jawOpen;
    }

    public float getJawRight() {
        return jawRight;
    }

    public void setJawRight(float jawRight) {
        this.jawRight = jawRight;
    }

    /**
     * The mouth accessors follow the field order from tag 29; setMouthClose and the press pair
     * come later, with tags 53 to 55.
     */
    public float getMouthLeft() {
        return mouthLeft;
    }

    public void setMouthLeft(float mouthLeft) {
        this.mouthLeft = mouthLeft;
    }

    public float getMouthRight() {
        return mouthRight;
    }

    public void setMouthRight(float mouthRight) {
        this.mouthRight = mouthRight;
    }

    public float getMouthFrownLeft() {
        return mouthFrownLeft;
    }

    public void setMouthFrownLeft(float mouthFrownLeft) {
        this.mouthFrownLeft = mouthFrownLeft;
    }

    public float getMouthFrownRight() {
        return mouthFrownRight;
    }

    public void setMouthFrownRight(float mouthFrownRight) {
        this.mouthFrownRight = mouthFrownRight;
    }

    public float getMouthSmileLeft() {
        return mouthSmileLeft;
    }

    public void setMouthSmileLeft(float mouthSmileLeft) {
        this.mouthSmileLeft = mouthSmileLeft;
    }

    public float getMouthSmileRight() {
        return mouthSmileRight;
    }

    public void setMouthSmileRight(float mouthSmileRight) {
        this.mouthSmileRight = mouthSmileRight;
    }

    public float getMouthDimpleLeft() {
        return mouthDimpleLeft;
    }

    public void setMouthDimpleLeft(float mouthDimpleLeft) {
        this.mouthDimpleLeft = mouthDimpleLeft;
    }

    public float getMouthDimpleRight() {
        return mouthDimpleRight;
    }

    public void setMouthDimpleRight(float mouthDimpleRight) {
        this.mouthDimpleRight = mouthDimpleRight;
    }

    public float getMouthStretchLeft() {
        return mouthStretchLeft;
    }

    public void setMouthStretchLeft(float mouthStretchLeft) {
        this.mouthStretchLeft = mouthStretchLeft;
    }

    public float getMouthStretchRight() {
        return mouthStretchRight;
    }

    public void setMouthStretchRight(float mouthStretchRight) {
        this.mouthStretchRight = mouthStretchRight;
    }

    public float getMouthRollUpper() {
        return mouthRollUpper;
    }

    public void setMouthRollUpper(float mouthRollUpper) {
        this.mouthRollUpper = mouthRollUpper;
    }

    public float getMouthRollLower() {
        return mouthRollLower;
    }

    public void setMouthRollLower(float mouthRollLower) {
        this.mouthRollLower = mouthRollLower;
    }

    public float getMouthUpperUpLeft() {
        return mouthUpperUpLeft;
    }

    public void setMouthUpperUpLeft(float mouthUpperUpLeft) {
        this.mouthUpperUpLeft = mouthUpperUpLeft;
    }

    public float getMouthUpperUpRight() {
        return mouthUpperUpRight;
    }

    public void setMouthUpperUpRight(float mouthUpperUpRight) {
        this.mouthUpperUpRight = mouthUpperUpRight;
    }

    public float getMouthLowerDownLeft() {
        return mouthLowerDownLeft;
    }

    public void setMouthLowerDownLeft(float mouthLowerDownLeft) {
        this.mouthLowerDownLeft = mouthLowerDownLeft;
    }

    public float getMouthLowerDownRight() {
        return mouthLowerDownRight;
    }

    public void setMouthLowerDownRight(float mouthLowerDownRight) {
        this.mouthLowerDownRight = mouthLowerDownRight;
    }

    public float getMouthFunnel() {
        return mouthFunnel;
    }

    public void setMouthFunnel(float mouthFunnel) {
        this.mouthFunnel = mouthFunnel;
    }

    public float getMouthPucker() {
        return mouthPucker;
    }

    public void setMouthPucker(float mouthPucker) {
        this.mouthPucker = mouthPucker;
    }

    public float getMouthShrugLower() {
        return mouthShrugLower;
    }

    public void setMouthShrugLower(float mouthShrugLower) {
        this.mouthShrugLower = mouthShrugLower;
    }

    public float getMouthShrugUpper() {
        return mouthShrugUpper;
    }

    public void setMouthShrugUpper(float mouthShrugUpper) {
        this.mouthShrugUpper = mouthShrugUpper;
    }

    /**
     * Cheek accessors for tags 49 to 51, in the same pattern as above.
     */
    public float getCheekPuff() {
        return cheekPuff;
    }

    public void setCheekPuff(float cheekPuff) {
        this.cheekPuff = cheekPuff;
    }

    public float getCheekSquintLeft() {
        return cheekSquintLeft;
    }

    public void setCheekSquintLeft(float cheekSquintLeft) {
        this.cheekSquintLeft = cheekSquintLeft;
    }

    public float getCheekSquintRight() {
        return cheekSquintRight;
    }

    public void setCheekSquintRight(float cheekSquintRight) {
        this.cheekSquintRight = cheekSquintRight;
    }

    /**
     * setTongueOut and setMouthClose store tags 52 and 53; mouthClose is grouped with the mouth
     * only by name, not by tag.
     */
    public float getTongueOut() {
        return tongueOut;
    }

    public void setTongueOut(float tongueOut) {
        this.tongueOut = tongueOut;
    }

    public float getMouthClose() {
        return mouthClose;
    }

    public void setMouthClose(float mouthClose) {
        this.mouthClose = mouthClose;
    }

    public float getMouthPressLeft() {
        return mouthPressLeft;
    }

    public void setMouthPressLeft(float mouthPressLeft) {
        this.mouthPressLeft = mouthPressLeft;
    }

    public float getMouthPressRight() {
        return mouthPressRight;
    }

    public void setMouthPressRight(float mouthPressRight) {
        this.mouthPressRight = mouthPressRight;
    }

    /**
     * setNoseSneerRight is the last float setter readFrom calls, for tag 57.
     */
    public float getNoseSneerLeft() {
        return noseSneerLeft;
    }

    public void setNoseSneerLeft(float noseSneerLeft) {
        this.noseSneerLeft = noseSneerLeft;
    }

    public float getNoseSneerRight() {
        return noseSneerRight;
    }

    public void setNoseSneerRight(float noseSneerRight) {
        this.noseSneerRight = noseSneerRight;
    }

    public long getIFrameIndex() {
        return iFrameIndex;
    }

    public void setIFrameIndex(long iFrameIndex) {
        this.iFrameIndex = iFrameIndex;
    }

    /**
     * The getter returns the stored list itself and the setter keeps the caller's list, so changes
     * made through either reference show in this object and in what writeTo sends.
     */
    public ArrayList<HuyaTsInfo> getVecTsInfo() {
        return vecTsInfo;
    }

    public void setVecTsInfo(ArrayList<HuyaTsInfo> vecTsInfo) {
        this.vecTsInfo = vecTsInfo;
    }

    /**
     * Writes the fields in ascending tag order; readers find values by tag, not by position, so
     * each number here must stay equal to the one readFrom uses and to the one in any peer that
     * decodes this struct, and a used tag must not be given to another field.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 5 carry the head orientation and gaze values, in the x, y, z order of the
        // fields.
        jceOutputStream.write(faceOrientationX, 0);
        jceOutputStream.write(faceOrientationY, 1);
        jceOutputStream.write(faceOrientationZ, 2);
        jceOutputStream.write(lookAtX, 3);
        jceOutputStream.write(lookAtY, 4);
        jceOutputStream.write(lookAtZ, 5);
        // Weights follow from tag 6 with one write per field, each float sent even when it is 0.
        jceOutputStream.write(eyeBlinkLeft, 6);
        jceOutputStream.write(eyeBlinkRight, 7);
        jceOutputStream.write(eyeSquintLeft, 8);
        jceOutputStream.write(eyeSquintRight, 9);
        jceOutputStream.write(eyeLookDownLeft, 10);
        jceOutputStream.write(eyeLookDownRight, 11);
        jceOutputStream.write(eyeLookInLeft, 12);
        jceOutputStream.write(eyeLookInRight, 13);
        jceOutputStream.write(eyeWideLeft, 14);
        jceOutputStream.write(eyeWideRight, 15);
        jceOutputStream.write(eyeLookOutLeft, 16);
        jceOutputStream.write(eyeLookOutRight, 17);
        jceOutputStream.write(eyeLookUpLeft, 18);
        jceOutputStream.write(eyeLookUpRight, 19);
        jceOutputStream.write(browDownLeft, 20);
        jceOutputStream.write(browDownRight, 21);
        jceOutputStream.write(browInnerUp, 22);
        jceOutputStream.write(browOuterUpLeft, 23);
        jceOutputStream.write(browOuterUpRight, 24);
        jceOutputStream.write(jawForward, 25);
        jceOutputStream.write(jawLeft, 26);
        jceOutputStream.write(jawOpen, 27);
        jceOutputStream.write(jawRight, 28);
        jceOutputStream.write(mouthLeft, 29);
        jceOutputStream.write(mouthRight, 30);
        jceOutputStream.write(mouthFrownLeft, 31);
        jceOutputStream.write(mouthFrownRight, 32);
        jceOutputStream.write(mouthSmileLeft, 33);
        jceOutputStream.write(mouthSmileRight, 34);
        jceOutputStream.write(mouthDimpleLeft, 35);
        jceOutputStream.write(mouthDimpleRight, 36);
        jceOutputStream.write(mouthStretchLeft, 37);
        jceOutputStream.write(mouthStretchRight, 38);
        jceOutputStream.write(mouthRollUpper, 39);
        jceOutputStream.write(mouthRollLower, 40);
        jceOutputStream.write(mouthUpperUpLeft, 41);
        jceOutputStream.write(mouthUpperUpRight, 42);
        jceOutputStream.write(mouthLowerDownLeft, 43);
        jceOutputStream.write(mouthLowerDownRight, 44);
        jceOutputStream.write(mouthFunnel, 45);
        jceOutputStream.write(mouthPucker, 46);
        jceOutputStream.write(mouthShrugLower, 47);
        jceOutputStream.write(mouthShrugUpper, 48);
        jceOutputStream.write(cheekPuff, 49);
        jceOutputStream.write(cheekSquintLeft, 50);
        jceOutputStream.write(cheekSquintRight, 51);
        jceOutputStream.write(tongueOut, 52);
        jceOutputStream.write(mouthClose, 53);
        jceOutputStream.write(mouthPressLeft, 54);
        jceOutputStream.write(mouthPressRight, 55);
        jceOutputStream.write(noseSneerLeft, 56);
        jceOutputStream.write(noseSneerRight, 57);
        // Written as a long, matching the long fallback readFrom passes for tag 58.
        jceOutputStream.write(iFrameIndex, 58);
        // The list is written only when present; a null list leaves tag 59 out of the output
        // entirely.
        if (vecTsInfo != null) {
            jceOutputStream.write(vecTsInfo, 59);
        }
    }

    /**
     * Each read gets the field's current value as its fallback and false as the required flag, so
     * a tag missing from the stream leaves the field as it was rather than failing. On a fresh
     * object that is the 0 default; on an object reused across frames it is the earlier frame's
     * value. Example: after a frame with jawOpen 0.4, decoding a stream without tag 27 into the
     * same object leaves jawOpen at 0.4.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Results go through the setters, so every setter runs on each decode, in tag order,
        // whether or not its tag was present.
        this.setFaceOrientationX(jceInputStream.read(faceOrientationX, 0, false));
        this.setFaceOrientationY(jceInputStream.read(faceOrientationY, 1, false));
        this.setFaceOrientationZ(jceInputStream.read(faceOrientationZ, 2, false));
        this.setLookAtX(jceInputStream.read(lookAtX, 3, false));
        this.setLookAtY(jceInputStream.read(lookAtY, 4, false));
        this.setLookAtZ(jceInputStream.read(lookAtZ, 5, false));
        this.setEyeBlinkLeft(jceInputStream.read(eyeBlinkLeft, 6, false));
        this.setEyeBlinkRight(jceInputStream.read(eyeBlinkRight, 7, false));
        this.setEyeSquintLeft(jceInputStream.read(eyeSquintLeft, 8, false));
        this.setEyeSquintRight(jceInputStream.read(eyeSquintRight, 9, false));
        this.setEyeLookDownLeft(jceInputStream.read(eyeLookDownLeft, 10, false));
        this.setEyeLookDownRight(jceInputStream.read(eyeLookDownRight, 11, false));
        this.setEyeLookInLeft(jceInputStream.read(eyeLookInLeft, 12, false));
        this.setEyeLookInRight(jceInputStream.read(eyeLookInRight, 13, false));
        this.setEyeWideLeft(jceInputStream.read(eyeWideLeft, 14, false));
        this.setEyeWideRight(jceInputStream.read(eyeWideRight, 15, false));
        this.setEyeLookOutLeft(jceInputStream.read(eyeLookOutLeft, 16, false));
        this.setEyeLookOutRight(jceInputStream.read(eyeLookOutRight, 17, false));
        this.setEyeLookUpLeft(jceInputStream.read(eyeLookUpLeft, 18, false));
        this.setEyeLookUpRight(jceInputStream.read(eyeLookUpRight, 19, false));
        this.setBrowDownLeft(jceInputStream.read(browDownLeft, 20, false));
        this.setBrowDownRight(jceInputStream.read(browDownRight, 21, false));
        this.setBrowInnerUp(jceInputStream.read(browInnerUp, 22, false));
        this.setBrowOuterUpLeft(jceInputStream.read(browOuterUpLeft, 23, false));
        this.setBrowOuterUpRight(jceInputStream.read(browOuterUpRight, 24, false));
        this.setJawForward(jceInputStream.read(jawForward, 25, false));
        this.setJawLeft(jceInputStream.read(jawLeft, 26, false));
        this.setJawOpen(jceInputStream.read(jawOpen, 27, false));
        this.setJawRight(jceInputStream.read(jawRight, 28, false));
        this.setMouthLeft(jceInputStream.read(mouthLeft, 29, false));
        this.setMouthRight(jceInputStream.read(mouthRight, 30, false));
        this.setMouthFrownLeft(jceInputStream.read(mouthFrownLeft, 31, false));
        this.setMouthFrownRight(jceInputStream.read(mouthFrownRight, 32, false));
        this.setMouthSmileLeft(jceInputStream.read(mouthSmileLeft, 33, false));
        this.setMouthSmileRight(jceInputStream.read(mouthSmileRight, 34, false));
        this.setMouthDimpleLeft(jceInputStream.read(mouthDimpleLeft, 35, false));
        this.setMouthDimpleRight(jceInputStream.read(mouthDimpleRight, 36, false));
        this.setMouthStretchLeft(jceInputStream.read(mouthStretchLeft, 37, false));
        this.setMouthStretchRight(jceInputStream.read(mouthStretchRight, 38, false));
        this.setMouthRollUpper(jceInputStream.read(mouthRollUpper, 39, false));
        this.setMouthRollLower(jceInputStream.read(mouthRollLower, 40, false));
        this.setMouthUpperUpLeft(jceInputStream.read(mouthUpperUpLeft, 41, false));
        this.setMouthUpperUpRight(jceInputStream.read(mouthUpperUpRight, 42, false));
        this.setMouthLowerDownLeft(jceInputStream.read(mouthLowerDownLeft, 43, false));
        this.setMouthLowerDownRight(jceInputStream.read(mouthLowerDownRight, 44, false));
        this.setMouthFunnel(jceInputStream.read(mouthFunnel, 45, false));
        this.setMouthPucker(jceInputStream.read(mouthPucker, 46, false));
        this.setMouthShrugLower(jceInputStream.read(mouthShrugLower, 47, false));
        this.setMouthShrugUpper(jceInputStream.read(mouthShrugUpper, 48, false));
        this.setCheekPuff(jceInputStream.read(cheekPuff, 49, false));
        this.setCheekSquintLeft(jceInputStream.read(cheekSquintLeft, 50, false));
        this.setCheekSquintRight(jceInputStream.read(cheekSquintRight, 51, false));
        this.setTongueOut(jceInputStream.read(tongueOut, 52, false));
        this.setMouthClose(jceInputStream.read(mouthClose, 53, false));
        this.setMouthPressLeft(jceInputStream.read(mouthPressLeft, 54, false));
        this.setMouthPressRight(jceInputStream.read(mouthPressRight, 55, false));
        this.setNoseSneerLeft(jceInputStream.read(noseSneerLeft, 56, false));
        this.setNoseSneerRight(jceInputStream.read(noseSneerRight, 57, false));
        // The frame index is read with its current long value as fallback, like the floats above.
        this.setIFrameIndex(jceInputStream.read(iFrameIndex, 58, false));
        // One-time setup of the shared prototype; after the first readFrom the check is false and
        // the same list is reused.
        if (cache_vecTsInfo == null) {
            cache_vecTsInfo = new ArrayList<HuyaTsInfo>();
            // The one element is a default-constructed entry; its role is to give the reader the
            // element type.
            cache_vecTsInfo.add(new HuyaTsInfo());
        }
        // The unchecked cast takes the reader's result as a list of the prototype's element type
        // and stores it through setVecTsInfo.
        this.setVecTsInfo((ArrayList<HuyaTsInfo>) jceInputStream.read(cache_vecTsInfo, 59, false));
    }

    /**
     * Appends each field and its name at the given indent level, in tag order; vecTsInfo is passed
     * even when null, unlike in writeTo.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        // The displayer writes into the caller's sb, so the output follows whatever sb already
        // holds.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(faceOrientationX, "faceOrientationX");
        jceDisplayer.display(faceOrientationY, "faceOrientationY");
        jceDisplayer.display(faceOrientationZ, "faceOrientationZ");
        jceDisplayer.display(lookAtX, "lookAtX");
        jceDisplayer.display(lookAtY, "lookAtY");
        jceDisplayer.display(lookAtZ, "lookAtZ");
        jceDisplayer.display(eyeBlinkLeft, "eyeBlinkLeft");
        jceDisplayer.display(eyeBlinkRight, "eyeBlinkRight");
        jceDisplayer.display(eyeSquintLeft, "eyeSquintLeft");
        jceDisplayer.display(eyeSquintRight, "eyeSquintRight");
        jceDisplayer.display(eyeLookDownLeft, "eyeLookDownLeft");
        jceDisplayer.display(eyeLookDownRight, "eyeLookDownRight");
        jceDisplayer.display(eyeLookInLeft, "eyeLookInLeft");
        jceDisplayer.display(eyeLookInRight, "eyeLookInRight");
        jceDisplayer.display(eyeWideLeft, "eyeWideLeft");
        jceDisplayer.display(eyeWideRight, "eyeWideRight");
        jceDisplayer.display(eyeLookOutLeft, "eyeLookOutLeft");
        jceDisplayer.display(eyeLookOutRight, "eyeLookOutRight");
        jceDisplayer.display(eyeLookUpLeft, "eyeLookUpLeft");
        jceDisplayer.display(eyeLookUpRight, "eyeLookUpRight");
        jceDisplayer.display(browDownLeft, "browDownLeft");
        jceDisplayer.display(browDownRight, "browDownRight");
        jceDisplayer.display(browInnerUp, "browInnerUp");
        jceDisplayer.display(browOuterUpLeft, "browOuterUpLeft");
        jceDisplayer.display(browOuterUpRight, "browOuterUpRight");
        jceDisplayer.display(jawForward, "jawForward");
        jceDisplayer.display(jawLeft, "jawLeft");
        jceDisplayer.display(jawOpen, "jawOpen");
        jceDisplayer.display(jawRight, "jawRight");
        jceDisplayer.display(mouthLeft, "mouthLeft");
        jceDisplayer.display(mouthRight, "mouthRight");
        jceDisplayer.display(mouthFrownLeft, "mouthFrownLeft");
        jceDisplayer.display(mouthFrownRight, "mouthFrownRight");
        jceDisplayer.display(mouthSmileLeft, "mouthSmileLeft");
        jceDisplayer.display(mouthSmileRight, "mouthSmileRight");
        jceDisplayer.display(mouthDimpleLeft, "mouthDimpleLeft");
        jceDisplayer.display(mouthDimpleRight, "mouthDimpleRight");
        jceDisplayer.display(mouthStretchLeft, "mouthStretchLeft");
        jceDisplayer.display(mouthStretchRight, "mouthStretchRight");
        jceDisplayer.display(mouthRollUpper, "mouthRollUpper");
        jceDisplayer.display(mouthRollLower, "mouthRollLower");
        jceDisplayer.display(mouthUpperUpLeft, "mouthUpperUpLeft");
        jceDisplayer.display(mouthUpperUpRight, "mouthUpperUpRight");
        jceDisplayer.display(mouthLowerDownLeft, "mouthLowerDownLeft");
        jceDisplayer.display(mouthLowerDownRight, "mouthLowerDownRight");
        jceDisplayer.display(mouthFunnel, "mouthFunnel");
        jceDisplayer.display(mouthPucker, "mouthPucker");
        jceDisplayer.display(mouthShrugLower, "mouthShrugLower");
        jceDisplayer.display(mouthShrugUpper, "mouthShrugUpper");
        jceDisplayer.display(cheekPuff, "cheekPuff");
        jceDisplayer.display(cheekSquintLeft, "cheekSquintLeft");
        jceDisplayer.display(cheekSquintRight, "cheekSquintRight");
        jceDisplayer.display(tongueOut, "tongueOut");
        jceDisplayer.display(mouthClose, "mouthClose");
        jceDisplayer.display(mouthPressLeft, "mouthPressLeft");
        jceDisplayer.display(mouthPressRight, "mouthPressRight");
        jceDisplayer.display(noseSneerLeft, "noseSneerLeft");
        jceDisplayer.display(noseSneerRight, "noseSneerRight");
        jceDisplayer.display(iFrameIndex, "iFrameIndex");
        jceDisplayer.display(vecTsInfo, "vecTsInfo");
    }

    /**
     * Equal only when every one of the sixty fields matches through JceUtil.equals, compared in
     * tag order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared, not instanceof, so an instance of a subclass is never equal to one
        // of this class, in either direction.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HuyaVirtualActorAppleAnchors other = (HuyaVirtualActorAppleAnchors) o;
        // The && chain stops at the first field that differs; vecTsInfo is compared last, so the
        // list is compared only when all floats and the frame index agree.
        return JceUtil.equals(faceOrientationX, other.faceOrientationX)
                && JceUtil.equals(faceOrientationY, other.faceOrientationY)
                && JceUtil.equals(faceOrientationZ, other.faceOrientationZ)
                && JceUtil.equals(lookAtX, other.lookAtX)
                && JceUtil.equals(lookAtY, other.lookAtY)
                && JceUtil.equals(lookAtZ, other.lookAtZ)
                && JceUtil.equals(eyeBlinkLeft, other.eyeBlinkLeft)
                && JceUtil.equals(eyeBlinkRight, other.eyeBlinkRight)
                && JceUtil.equals(eyeSquintLeft, other.eyeSquintLeft)
                && JceUtil.equals(eyeSquintRight, other.eyeSquintRight)
                && JceUtil.equals(eyeLookDownLeft, other.eyeLookDownLeft)
                && JceUtil.equals(eyeLookDownRight, other.eyeLookDownRight)
                && JceUtil.equals(eyeLookInLeft, other.eyeLookInLeft)
                && JceUtil.equals(eyeLookInRight, other.eyeLookInRight)
                && JceUtil.equals(eyeWideLeft, other.eyeWideLeft)
                && JceUtil.equals(eyeWideRight, other.eyeWideRight)
                && JceUtil.equals(eyeLookOutLeft, other.eyeLookOutLeft)
                && JceUtil.equals(eyeLookOutRight, other.eyeLookOutRight)
                && JceUtil.equals(eyeLookUpLeft, other.eyeLookUpLeft)
                && JceUtil.equals(eyeLookUpRight, other.eyeLookUpRight)
                && JceUtil.equals(browDownLeft, other.browDownLeft)
                && JceUtil.equals(browDownRight, other.browDownRight)
                && JceUtil.equals(browInnerUp, other.browInnerUp)
                && JceUtil.equals(browOuterUpLeft, other.browOuterUpLeft)
                && JceUtil.equals(browOuterUpRight, other.browOuterUpRight)
                && JceUtil.equals(jawForward, other.jawForward)
                && JceUtil.equals(jawLeft, other.jawLeft)
                && JceUtil.equals(jawOpen, other.jawOpen)
                && JceUtil.equals(jawRight, other.jawRight)
                && JceUtil.equals(mouthLeft, other.mouthLeft)
                && JceUtil.equals(mouthRight, other.mouthRight)
                && JceUtil.equals(mouthFrownLeft, other.mouthFrownLeft)
                && JceUtil.equals(mouthFrownRight, other.mouthFrownRight)
                && JceUtil.equals(mouthSmileLeft, other.mouthSmileLeft)
                && JceUtil.equals(mouthSmileRight, other.mouthSmileRight)
                && JceUtil.equals(mouthDimpleLeft, other.mouthDimpleLeft)
                && JceUtil.equals(mouthDimpleRight, other.mouthDimpleRight)
                && JceUtil.equals(mouthStretchLeft, other.mouthStretchLeft)
                && JceUtil.equals(mouthStretchRight, other.mouthStretchRight)
                && JceUtil.equals(mouthRollUpper, other.mouthRollUpper)
                && JceUtil.equals(mouthRollLower, other.mouthRollLower)
                && JceUtil.equals(mouthUpperUpLeft, other.mouthUpperUpLeft)
                && JceUtil.equals(mouthUpperUpRight, other.mouthUpperUpRight)
                && JceUtil.equals(mouthLowerDownLeft, other.mouthLowerDownLeft)
                && JceUtil.equals(mouthLowerDownRight, other.mouthLowerDownRight)
                && JceUtil.equals(mouthFunnel, other.mouthFunnel)
                && JceUtil.equals(mouthPucker, other.mouthPucker)
                && JceUtil.equals(mouthShrugLower, other.mouthShrugLower)
                && JceUtil.equals(mouthShrugUpper, other.mouthShrugUpper)
                && JceUtil.equals(cheekPuff, other.cheekPuff)
                && JceUtil.equals(cheekSquintLeft, other.cheekSquintLeft)
                && JceUtil.equals(cheekSquintRight, other.cheekSquintRight)
                && JceUtil.equals(tongueOut, other.tongueOut)
                && JceUtil.equals(mouthClose, other.mouthClose)
                && JceUtil.equals(mouthPressLeft, other.mouthPressLeft)
                && JceUtil.equals(mouthPressRight, other.mouthPressRight)
                && JceUtil.equals(noseSneerLeft, other.noseSneerLeft)
                && JceUtil.equals(noseSneerRight, other.noseSneerRight)
                && JceUtil.equals(iFrameIndex, other.iFrameIndex)
                && JceUtil.equals(vecTsInfo, other.vecTsInfo);
    }

    /**
     * Hashes the same sixty fields in the same order as equals; a field hashed here must also be
     * compared in equals, otherwise two equal objects could get different hash codes.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and, for each entry, multiplies by 31 and adds it: for two
        // entries a and b the result is 31*(31*1+a)+b, and here the same runs over 60 entries with
        // ordinary int wraparound.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(faceOrientationX), JceUtil.hashCode(faceOrientationY), JceUtil.hashCode(faceOrientationZ), JceUtil.hashCode(lookAtX), JceUtil.hashCode(lookAtY), JceUtil.hashCode(lookAtZ), JceUtil.hashCode(eyeBlinkLeft), JceUtil.hashCode(eyeBlinkRight), JceUtil.hashCode(eyeSquintLeft), JceUtil.hashCode(eyeSquintRight), JceUtil.hashCode(eyeLookDownLeft), JceUtil.hashCode(eyeLookDownRight), JceUtil.hashCode(eyeLookInLeft), JceUtil.hashCode(eyeLookInRight), JceUtil.hashCode(eyeWideLeft), JceUtil.hashCode(eyeWideRight), JceUtil.hashCode(eyeLookOutLeft), JceUtil.hashCode(eyeLookOutRight), JceUtil.hashCode(eyeLookUpLeft), JceUtil.hashCode(eyeLookUpRight), JceUtil.hashCode(browDownLeft), JceUtil.hashCode(browDownRight), JceUtil.hashCode(browInnerUp), JceUtil.hashCode(browOuterUpLeft), JceUtil.hashCode(browOuterUpRight), JceUtil.hashCode(jawForward), JceUtil.hashCode(jawLeft), JceUtil.hashCode(jawOpen), JceUtil.hashCode(jawRight), JceUtil.hashCode(mouthLeft), JceUtil.hashCode(mouthRight), JceUtil.hashCode(mouthFrownLeft), JceUtil.hashCode(mouthFrownRight), JceUtil.hashCode(mouthSmileLeft), JceUtil.hashCode(mouthSmileRight), JceUtil.hashCode(mouthDimpleLeft), JceUtil.hashCode(mouthDimpleRight), JceUtil.hashCode(mouthStretchLeft), JceUtil.hashCode(mouthStretchRight), JceUtil.hashCode(mouthRollUpper), JceUtil.hashCode(mouthRollLower), JceUtil.hashCode(mouthUpperUpLeft), JceUtil.hashCode(mouthUpperUpRight), JceUtil.hashCode(mouthLowerDownLeft), JceUtil.hashCode(mouthLowerDownRight), JceUtil.hashCode(mouthFunnel), JceUtil.hashCode(mouthPucker), JceUtil.hashCode(mouthShrugLower), JceUtil.hashCode(mouthShrugUpper), JceUtil.hashCode(cheekPuff), JceUtil.hashCode(cheekSquintLeft), JceUtil.hashCode(cheekSquintRight), JceUtil.hashCode(tongueOut), JceUtil.hashCode(mouthClose), JceUtil.hashCode(mouthPressLeft), JceUtil.hashCode(mouthPressRight), JceUtil.hashCode(noseSneerLeft), JceUtil.hashCode(noseSneerRight), JceUtil.hashCode(iFrameIndex), JceUtil.hashCode(vecTsInfo)});
    }
}
