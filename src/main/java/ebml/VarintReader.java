/*
 * Reads EBML variable-length integers, whose byte count is given by the highest set bit of the
 * first byte. readVarint remembers the first byte's length across calls: if reading the remaining
 * bytes throws, state stays 1, so the next call reuses the first byte already read instead of
 * reading it again. getLastLength reports the length of the most recent varint.
 */
package ebml;

import extractor.ExtractorInput;

import java.io.IOException;

/**
 * Class to use split reading of varints
 */
/* package */final class VarintReader {

  /**
   * Marker bit for lengths 1 to 8, indexed by length minus one.
   */
  private static final long[] LENGTH_MASKS = new long[] {0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L,
      0x2L, 0x1L};

  private final byte[] buffer;
  private int varintLength;
  private int state;

  public VarintReader() {
    buffer = new byte[8];
  }

  /**
   * Example: data {0x42, 0x86} with length 2 and setMask gives 0x02, then 0x0286.
   */
  public static long assembleValue(byte[] data, int length, boolean setMask) {
    long value = ((long) data[0]) & 0xFF;
    if (setMask) {
      value &= ~LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; ++i) {
      value <<= 8;
      value |= ((long) data[i]) & 0xFF;
    }
    return value;
  }

  public static int getVarintLength(int firstByte) {
    for (int i = 0; i < LENGTH_MASKS.length; i++) {
      if ((LENGTH_MASKS[i] & firstByte) != 0) {
        return i + 1;
      }
    }
    // Only a zero first byte reaches here.
    return -1;
  }

  public int getLastLength() {
    return varintLength;
  }

  public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeMarker,
      int maxLength) throws IOException, InterruptedException {
    if (state == 0) {
      if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
        // -1 signals end of input when allowEndOfInput permits it.
        return -1;
      }
      varintLength = getVarintLength(buffer[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    if (varintLength > maxLength) {
      state = 0;
      // -2 signals a varint longer than maxLength; its first byte is still consumed.
      return -2;
    }
    if (varintLength != 1) {
      input.readFully(buffer, 1, varintLength - 1);
    }
    state = 0;
    return assembleValue(buffer, varintLength, removeMarker);
  }

  public void clearState() {
    state = 0;
    varintLength = 0;
  }
}
