/*
 * Holds a 20-byte "tscl" sample group entry for one temporal layer: its id, profile bits,
 * compatibility and constraint flags, level, bit rates and frame rates. parse reads the fields in
 * a fixed order and width, and serialize writes them back in the same order and widths, so the two
 * must change together. equals and hashCode cover all eleven fields.
 */
package io;

import java.nio.ByteBuffer;

import bytes.ByteReader;
import bytes.ByteWriter;
import mp4.sampleentry.SampleGroupEntry;

public class TemporalLayerSampleGroup extends SampleGroupEntry {
    int temporalLayerId;
    int profileSpace;
    boolean tierFlag;
    int profileIdc;
    /**
     * Stored as a long so the unsigned 32-bit value fits. constraintIndicatorFlags uses 48 bits of
     * its long.
     */
    long profileCompatibilityFlags;
    long constraintIndicatorFlags;
    int levelIdc;
    int maxBitRate;
    int avgBitRate;
    int constantFrameRate;
    int avgFrameRate;

    @Override
    public int getSize() {
        // The field widths are 1+1+4+2+4+1+2+2+1+2 bytes, in the order serialize writes them, for
        // 20 in total.
        return 4+16;
    }

    @Override
    public ByteBuffer serialize() {
        ByteBuffer out = ByteBuffer.allocate(getSize());
        ByteWriter.writeUInt8(out, temporalLayerId);
        // Packs 2 bits of profileSpace, 1 tier bit and 5 bits of profileIdc. For example, space 0,
        // tier true and idc 1 give 32 + 1 = 0x21. Values wider than their bit fields would spill
        // into neighbouring bits.
        ByteWriter.writeUInt8(out, (profileSpace << 6) + (tierFlag ? 1 << 5 : 0) + profileIdc);

        ByteWriter.writeUInt32(out, profileCompatibilityFlags);
        // The 48-bit constraint flags are written as the high 16 bits, then the low 32. For
        // example, 0x900000000000 writes 0x9000 and then 0x00000000.
        ByteWriter.writeUInt16(out, (int) ((constraintIndicatorFlags >>> 32) & 0xFFFF));
        ByteWriter.writeUInt32(out, constraintIndicatorFlags & 0xFFFFFFFFL);
        ByteWriter.writeUInt8(out, levelIdc);
        ByteWriter.writeUInt16(out, maxBitRate);
        ByteWriter.writeUInt16(out, avgBitRate);
        ByteWriter.writeUInt8(out, constantFrameRate);
        ByteWriter.writeUInt16(out, avgFrameRate);
        // Rewinding lets the caller read the 20 bytes from position 0.
        out.rewind();
        return out;
    }

    @Override
    public void parse(ByteBuffer byteBuffer) {
        temporalLayerId = ByteReader.readUInt8(byteBuffer);
        int tmpByte = ByteReader.readUInt8(byteBuffer);
        profileSpace = (tmpByte & 0xC0) >> 6;
        tierFlag = (tmpByte & 0x20) > 0;
        profileIdc = tmpByte & 0x1F;
        profileCompatibilityFlags = ByteReader.readUInt32(byteBuffer);
        // Widened to long before the shift. An int shifted by 32 keeps its bits unmoved, so the
        // high part would not reach bits 32 to 47.
        long constraintHigh = ByteReader.readUInt16(byteBuffer);
        constraintIndicatorFlags = (constraintHigh << 32) | ByteReader.readUInt32(byteBuffer);
        levelIdc = ByteReader.readUInt8(byteBuffer);
        maxBitRate = ByteReader.readUInt16(byteBuffer);
        avgBitRate = ByteReader.readUInt16(byteBuffer);
        constantFrameRate = ByteReader.readUInt8(byteBuffer);
        avgFrameRate = ByteReader.readUInt16(byteBuffer);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemporalLayerSampleGroup that = (TemporalLayerSampleGroup) o;

        if (temporalLayerId != that.temporalLayerId) return false;
        if (avgBitRate != that.avgBitRate) return false;
        if (avgFrameRate != that.avgFrameRate) return false;
        if (constantFrameRate != that.constantFrameRate) return false;
        if (maxBitRate != that.maxBitRate) return false;
        if (constraintIndicatorFlags != that.constraintIndicatorFlags) return false;
        if (levelIdc != that.levelIdc) return false;
        if (profileCompatibilityFlags != that.profileCompatibilityFlags) return false;
        if (profileIdc != that.profileIdc) return false;
        if (profileSpace != that.profileSpace) return false;
        if (tierFlag != that.tierFlag) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = temporalLayerId;
        result = 31 * result + profileSpace;
        result = 31 * result + (tierFlag ? 1 : 0);
        result = 31 * result + profileIdc;
        // Each long is folded high word into low word, the same way Long.hashCode does it.
        result = 31 * result + (int) (profileCompatibilityFlags ^ (profileCompatibilityFlags >>> 32));
        result = 31 * result + (int) (constraintIndicatorFlags ^ (constraintIndicatorFlags >>> 32));
        result = 31 * result + levelIdc;
        result = 31 * result + maxBitRate;
        result = 31 * result + avgBitRate;
        result = 31 * result + constantFrameRate;
        result = 31 * result + avgFrameRate;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TemporalLayerSampleGroup");
        sb.append("{temporalLayerId=").append(temporalLayerId);
        sb.append(", tlprofile_space=").append(profileSpace);
        sb.append(", tltier_flag=").append(tierFlag);
        sb.append(", tlprofile_idc=").append(profileIdc);
        sb.append(", tlprofile_compatibility_flags=").append(profileCompatibilityFlags);
        sb.append(", tlconstraint_indicator_flags=").append(constraintIndicatorFlags);
        sb.append(", tllevel_idc=").append(levelIdc);
        sb.append(", tlMaxBitRate=").append(maxBitRate);
        sb.append(", tlAvgBitRate=").append(avgBitRate);
        sb.append(", tlConstantFrameRate=").append(constantFrameRate);
        sb.append(", tlAvgFrameRate=").append(avgFrameRate);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public String getType() {
        return "tscl";
    }
}
