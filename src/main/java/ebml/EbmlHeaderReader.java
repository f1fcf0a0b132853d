/*
 * Peeks at the start of the input, without consuming it, to decide whether it begins with an EBML
 * header. It scans a window of at most 1024 bytes for the header element id, then reads the header
 * size varint. It then walks the header's children by id and size varints, skipping their content,
 * and accepts only if the walk ends exactly at the declared end. bytesRead is shared with
 * readVarint and counts every byte peeked.
 */
package ebml;

import com.google.android.exoplayer2.util.ParsableByteArray;

import extractor.ExtractorInput;

import java.io.IOException;

/**
 * Helper class to peek at the ebml header
 */
/* package */final class EbmlHeaderReader {
  private final ParsableByteArray scratch;

  private int bytesRead;

  public EbmlHeaderReader() {
    scratch = new ParsableByteArray(8);
  }

  /**
   * Returns Long.MIN_VALUE when the first byte is zero, since it then has no length marker; e.g. a
   * first byte of 0x81 has marker 0x80, so it reads zero extra bytes and returns 1.
   */
  private long readVarint(ExtractorInput input) throws IOException, InterruptedException {
    input.peekFully(scratch.data, 0, 1);
    int firstByte = scratch.data[0] & 0xFF;
    if (firstByte == 0) {
      return Long.MIN_VALUE;
    }
    int mask = 0x80;
    int length = 0;
    while ((firstByte & mask) == 0) {
      mask >>= 1;
      length++;
    }
    firstByte &= ~mask;
    input.peekFully(scratch.data, 1, length);
    for (int i = 0; i < length; i++) {
      firstByte = (firstByte << 8) + (scratch.data[i + 1] & 0xFF);
    }
    bytesRead += length + 1;
    return firstByte;
  }

  public boolean sniffEbmlHeader(ExtractorInput input) throws IOException, InterruptedException {
    long length = input.getLength();
    // An unknown length (-1) or one above 1024 caps the search window at 1024 bytes.
    int maxHeaderLength = (int) (length == -1 || length > 1024 ? 1024 : length);
    input.peekFully(scratch.data, 0, 4);
    long header = scratch.readUnsignedInt();
    bytesRead = 4;
    // 0x1A45DFA3 is the EBML header element id
    while (header != 0x1A45DFA3L) {
      if (++bytesRead == maxHeaderLength) {
        return false;
      }
      input.peekFully(scratch.data, 0, 1);
      // Slides the 4-byte window by one byte; the mask keeps only the last four bytes peeked.
      header = ((header << 8) & 0xFFFFFF00L) | (scratch.data[0] & 0xFF);
    }

    long headerSize = readVarint(input);
    long bytesToBeSkipped = bytesRead + headerSize;
    // Rejects a size with no length marker, or a header that would reach the end of the input.
    if (headerSize == Long.MIN_VALUE || (length != -1 && bytesToBeSkipped >= length)) {
      return false;
    }

    // Each child is an id varint and then a size varint, and its size bytes of content are skipped
    // by peeking ahead.
    while (bytesRead < bytesToBeSkipped) {
      if (readVarint(input) == Long.MIN_VALUE) {
        return false;
      }
      long size = readVarint(input);
      if (size < 0 || size > Integer.MAX_VALUE) {
        return false;
      }
      if (size != 0) {
        input.advancePeekPosition((int) size);
        bytesRead += size;
      }
    }
    // A walk that overshoots the declared header size is rejected.
    return bytesRead == bytesToBeSkipped;
  }
}
