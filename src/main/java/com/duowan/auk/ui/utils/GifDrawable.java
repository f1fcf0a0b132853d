/*
 * Decodes GIF data from an asset, a byte array or an InputStream into an AnimationDrawable with
 * one BitmapDrawable frame per image. readStream first runs readHeader, which checks the signature
 * and reads the canvas size and the optional global color table. It then runs readContents, which
 * walks the blocks until the trailer or an unexpected byte. Graphic control extensions fill a
 * single LocalArgs that is reused, not reset, for the images that follow. readImage draws each
 * image onto a copy of a shared canvas bitmap, decodes its pixels with readPX, and then updates
 * that canvas according to the disposal method; an IOException anywhere makes the public methods
 * return null.
 */
package com.duowan.auk.ui.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import com.duowan.auk.util.L;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable {

    /**
     * Logical-screen values from the header: canvas width in size[0] and height in size[1], the
     * global color table (null when the header flag is clear) and the background color index.
     */
    private static class GlobalArgs {
        public int[] colorTable;
        public int[] size = new int[2];
        public int backgroundColorIndex;
    }

    /**
     * Values from the latest graphic control extension; they stay in force for later images until
     * another extension replaces them. delay is in milliseconds and dispose holds the 3-bit
     * disposal method.
     */
    private static class LocalArgs {
        public int delay;
        public int dispose;
        public boolean transparency;
        public int transparentIndex;
    }

    /**
     * Upper bound of the LZW dictionary: 12-bit codes allow at most 4096 entries, and this value
     * also sizes the prefix, suffix and pixel-stack arrays in readPX.
     */
    private static final int MaxStackSize = 4096;

    // assets读取
    public static AnimationDrawable createFromAssets(final Resources res, final String filePath) {
        // Stays null when the asset cannot be opened or read; the error is logged rather than
        // thrown.
        AnimationDrawable ad = null;

        try {
            InputStream is = res.getAssets().open(filePath);
            try {
                ad = createFromStream(res, is);
            } finally {
                // Closed in finally so the asset stream is released even when decoding fails.
                is.close();
            }
        } catch (final IOException e) {
            L.error(filePath, e);
        }

        return ad;
    }

    // byte数组读取
    public static AnimationDrawable createFromByte(final Resources res, final byte[] b) {
        return readByte(res, b);
    }

    // InputStream读取
    public static AnimationDrawable createFromStream(final Resources res, final InputStream is) {
        return readStream(res, is);
    }

    /**
     * Reads one GIF data sub-block: a length byte followed by that many bytes. A zero length
     * yields an empty array, which callers treat as the block terminator. If the stream ends
     * inside a block, the unread tail stays zero-filled, so the array still has the announced
     * length.
     */
    private static byte[] readBlock(final InputStream is) throws IOException {
        final int tempSize = is.read();
        if (tempSize < 0) {
            // end of stream: treat as block terminator
            return new byte[0];
        }
        final byte[] tempBlock = new byte[tempSize];

        int len;
        for (int i = 0; i < tempSize; i += len) {
            len = is.read(tempBlock, i, tempSize - i);

            if (len == -1) {
                break;
            }
        }

        return tempBlock;
    }

    private static AnimationDrawable readByte(final Resources res, final byte[] b) {
        final ByteArrayInputStream bais = new ByteArrayInputStream(b);
        final AnimationDrawable ad = readStream(res, bais);
        try {
            bais.close();
        } catch (final IOException e) {
            L.error(bais, e);
        }

        return ad;
    }

    /**
     * Each entry takes three bytes (red, green, blue) and is packed as opaque ARGB; for example
     * red 255, green 0, blue 0 becomes 0xFFFF0000. A byte read past end of stream is -1, which the
     * mask turns into 255.
     */
    private static int[] readColorTable(final InputStream is, final int size) throws IOException {
        final int[] colorTable = new int[size];
        for (int i = 0; i < size; i++) {
            final int red = is.read() & 255;
            final int green = is.read() & 255;
            final int blue = is.read() & 255;
            colorTable[i] = ((255 << 24) | (red << 16) | (green << 8) | blue);
        }
        return colorTable;
    }

    private static AnimationDrawable readContents(final Resources res, final InputStream is,
                                                  final GlobalArgs globalArgs) throws IOException {
        final AnimationDrawable ad = new AnimationDrawable();
        final LocalArgs localArgs = new LocalArgs();
        // Shared canvas holding the composed picture that each new frame is drawn over; readImage
        // both copies it and updates it after every frame.
        Bitmap prevImage = Bitmap.createBitmap(globalArgs.size[0], globalArgs.size[1], Bitmap.Config.ARGB_4444);

        while (true) {
            final int codeInt = is.read();
            final byte code = (byte) codeInt;

            // Zero bytes between blocks are skipped. 33 introduces an extension, 44 an image
            // descriptor and 59 the trailer. Anything else, including end of stream (read returns
            // -1, cast to byte -1), ends the loop, and the frames decoded so far are kept.
            if (code == 0) {
                continue;
            } else if (code == 33) {
                final int label = is.read();

                // Label 249 is the graphic control extension; other extensions are consumed
                // sub-block by sub-block without being interpreted.
                if (label == 249) {
                    readGraphicControlExt(is, localArgs);
                } else {
                    skipBlock(is);
                }
            } else if (code == 44) {
                readImage(res, is, globalArgs, localArgs, prevImage, ad);
                // Consumes the image's remaining sub-blocks up to the zero terminator, which
                // readPX normally leaves unread because it stops as soon as npix indices are out.
                skipBlock(is);
            } else if (code == 59) {
                // GIF Trailer
                break;
            } else {
                break;
            }

        }

        return ad;
    }

    /**
     * Parses the extension body after its label: a fixed size byte, a packed field, a 16-bit
     * delay, the transparent index and the terminator. Bits 2-4 of the packed field give the
     * disposal method and bit 0 the transparency flag; the delay arrives in hundredths of a
     * second, so a value of 5 becomes 50 ms.
     */
    private static void readGraphicControlExt(final InputStream is, final LocalArgs localArgs) throws IOException {
        // Block Size (Fixed)
        is.skip(1);

        final int field = is.read();
        localArgs.dispose = (field & 28) >> 2;
        localArgs.transparency = ((field & 1) != 0);
        localArgs.delay = (readShort(is) * 10);
        localArgs.transparentIndex = is.read();

        // Block Terminator (Fixed)
        is.skip(1);
    }

    /**
     * Returns null, rather than throwing, when the first three of the six signature and version
     * bytes are not GIF, or when either canvas dimension is zero or negative; readStream then
     * returns null as well.
     */
    private static GlobalArgs readHeader(final InputStream is) throws IOException {
        String id = "";

        for (int i = 0; i < 6; ++i) {
            id += (char) is.read();
        }

        if (!id.startsWith("GIF")) {
            return null;
        }

        final GlobalArgs ret = new GlobalArgs();
        ret.size[0] = readShort(is);
        ret.size[1] = readShort(is);

        if (ret.size[0] <= 0 || ret.size[1] <= 0) {
            return null;
        }

        final int field = is.read();
        final boolean gctFlag = ((field & 0x80) != 0);
        // The low 3 bits n encode a table of 2 to the power n+1 entries: n = 3 gives 2 << 3 = 16.
        // The size is computed even when no global table follows.
        final int gsSize = (2 << (field & 7));
        ret.backgroundColorIndex = is.read();
        // Pixel Aspect Ratio
        is.skip(1);

        if (gctFlag) {
            ret.colorTable = readColorTable(is, gsSize);
        }

        return ret;
    }

    /**
     * Decodes one image descriptor and its pixel data into a new frame. The frame starts as a copy
     * of prevImage, the image rectangle is filled from the decoded indices, transparent pixels
     * keep the canvas value, and the result is added with the current delay.
     */
    private static void readImage(final Resources res, final InputStream is, final GlobalArgs globalArgs,
                                  final LocalArgs localArgs, final Bitmap prevImage, final AnimationDrawable ad)
            throws IOException {
        final int ix = readShort(is);
        final int iy = readShort(is);
        final int iw = readShort(is);
        final int ih = readShort(is);
        final int field = is.read();
        final boolean lctFlag = ((field & 0x80) != 0);
        final boolean interlaceFlag = ((field & 0x40) != 0);
        final int lctSize = (2 << (field & 7));
        int[] dest = null;
        int[] act = null;

        // The rectangle must lie fully inside the logical canvas, because pixels are addressed at
        // canvas offsets; for example, on a 100-wide canvas, ix 90 with iw 20 is rejected.
        if (ix < 0 || iy < 0 || iw < 0 || ih < 0
                || ix + iw > globalArgs.size[0] || iy + ih > globalArgs.size[1]) {
            throw new IOException("frame outside of image: " + ix + "," + iy + "," + iw + "," + ih);
        }

        final Bitmap image = Bitmap.createBitmap(prevImage);
        // Snapshot of the whole canvas before this frame, row-major with the canvas width as
        // stride; it supplies the pixels shown through transparent entries.
        dest = new int[globalArgs.size[0] * globalArgs.size[1]];

        image.getPixels(dest, 0, globalArgs.size[0], 0, 0, globalArgs.size[0], globalArgs.size[1]);

        if (lctFlag) {
            act = readColorTable(is, lctSize);
        } else if (globalArgs.colorTable != null) {
            // Cloned so that zeroing the transparent entry below affects only this frame and not
            // the global table used by later frames.
            act = (int[]) globalArgs.colorTable.clone();
        } else {
            throw new IOException("no color table");
        }

        // The transparent entry becomes color 0, the marker the pixel loop uses to fall back to
        // the canvas pixel; readColorTable never produces 0 because it sets alpha to 255.
        if (localArgs.transparency && localArgs.transparentIndex >= 0 && localArgs.transparentIndex < act.length) {
            act[localArgs.transparentIndex] = 0;
        }

        final int npix = (iw * ih);
        final byte[] indexPixels = readPX(is, npix);
        final int[] pixels = new int[npix];
        int i;
        int line;
        // Interlace state: iline is the next output row and inc its step; the passes start at rows
        // 0, 4, 2 and 1 with steps 8, 8, 4 and 2.
        int inc = 8;
        int iline = 0;
        int pass = 1;

        for (i = 0; i < ih; ++i) {
            line = i;

            // Row i of the stream is placed at row line. For ih = 10 the placement order is 0, 8,
            // then 4, then 2, 6, then 1, 3, 5, 7, 9.
            if (interlaceFlag) {
                // next interlace pass once the current one runs past the image
                while (iline >= ih && pass < 4) {
                    switch (pass++) {
                        case 1:
                            iline = 4;
                            break;
                        case 2:
                            iline = 2;
                            inc = 4;
                            break;
                        case 3:
                            iline = 1;
                            inc = 2;
                            break;
                    }
                }

                line = iline;
                iline += inc;
            }

            for (int x = 0; x < iw; ++x) {
                // The index comes from stream row i, while the color goes to output row line. An
                // index outside the table also yields 0 and so shows the canvas through.
                int col = colorAt(act, indexPixels[i * iw + x] & 255);

                if (col == 0) {
                    // transparent pixel: keep what the previous frame had there
                    col = dest[(iy + line) * globalArgs.size[0] + (ix + x)];
                }

                pixels[line * iw + x] = col;
            }

        }

        try {
            // Only the image rectangle is written, with iw as the stride of pixels.
            image.setPixels(pixels, 0, iw, ix, iy, iw, ih);
        } catch (final ArrayIndexOutOfBoundsException e) {
            L.error(image, "e:%s|length:%s|width:%s|height:%s", e, npix, iw, ih);
        }

        ad.addFrame(new BitmapDrawable(res, image), localArgs.delay);

        // Disposal prepares prevImage for the next frame: 2 fills this image's rectangle with the
        // background color, 3 leaves prevImage as it was before this frame, and any other value
        // makes the composed frame the new canvas.
        switch (localArgs.dispose) {
            case 2:
                final int[] background = new int[npix];
                for (i = 0; i < npix; ++i) {
                    background[i] = colorAt(act, globalArgs.backgroundColorIndex);
                }

                try {
                    prevImage.setPixels(background, 0, iw, ix, iy, iw, ih);
                } catch (final ArrayIndexOutOfBoundsException e) {
                    L.error(image, "e:%s|length:%s|width:%s|height:%s", e, npix, iw, ih);
                }
                break;
            case 3:
                break;
            default:
                // Reuses dest to copy the whole composed frame into the canvas.
                image.getPixels(dest, 0, globalArgs.size[0], 0, 0, globalArgs.size[0], globalArgs.size[1]);
                prevImage.setPixels(dest, 0, globalArgs.size[0], 0, 0, globalArgs.size[0], globalArgs.size[1]);
                break;
        }
    }

    /**
     * An out-of-range index gives 0, the same value readImage treats as transparent.
     */
    private static int colorAt(final int[] colorTable, final int index) {
        return (index >= 0 && index < colorTable.length) ? colorTable[index] : 0;
    }

    /**
     * LZW-decodes the image data into npix color indices. Codes are taken least-significant bit
     * first across sub-blocks. Each decoded string is pushed in reverse onto pixelStack and popped
     * one pixel per loop pass, and no new bits are read while the stack still holds entries.
     */
    private static byte[] readPX(final InputStream is, final int npix) throws IOException {
        final byte[] pixels = new byte[npix];
        final short[] prefix = new short[MaxStackSize];
        final byte[] suffix = new byte[MaxStackSize];
        final byte[] pixelStack = new byte[MaxStackSize + 1];

        final int dataSize = is.read();

        // LZW codes are at most 12 bits, so the initial code size leaves room for clear and end codes
        if (dataSize < 0 || dataSize > 11) {
            throw new IOException("invalid LZW code size: " + dataSize);
        }

        // For dataSize 2: clear is 4, end-of-information 5, the first free dictionary code 6, and
        // codes start 3 bits wide with mask 7.
        final int clear = 1 << dataSize;
        final int endOfInformation = clear + 1;
        int available = clear + 2;
        int oldCode = -1;
        int codeSize = dataSize + 1;
        int codeMask = (1 << codeSize) - 1;

        // Root codes below clear stand for themselves as single-index strings.
        for (int code = 0; code < clear; ++code) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }

        // Variables used during decoding
        byte[] buffer = new byte[1];
        int bits = 0;
        int datum = 0;
        int first = 0;
        int top = 0;
        int pixelIndex = 0;
        int bufferSize = 0;
        int bufferTop = 0;

        int index = 0;

        while (index < npix) {
            if (top == 0) {
                if (bits < codeSize) {
                    // Load bytes until there are enough bits for a code
                    if (bufferSize == bufferTop) {
                        // Read a new data block
                        buffer = readBlock(is);
                        bufferSize = buffer.length;
                        bufferTop = 0;

                        if (bufferSize <= 0) {
                            // Wrong block length: stop decoding
                            break;
                        }
                    }

                    // Get the next byte
                    datum += ((buffer[bufferTop++] & 255) << bits);

                    // Add to the available bit number
                    bits += 8;
                    continue;
                } else {
                    // Get the next code
                    int code = datum & codeMask;
                    datum >>= codeSize;
                    bits -= codeSize;

                    // Interpret the code
                    if ((code > available) || (code == endOfInformation)) {
                        // Wrong LZW code: stop decoding
                        break;
                    }

                    if (code == clear) {
                        // Reset decoder
                        codeSize = dataSize + 1;
                        codeMask = (1 << codeSize) - 1;
                        available = clear + 2;
                        oldCode = -1;
                        continue;
                    }

                    // The first code after a clear, or at the start, is output directly and
                    // becomes the previous code; no dictionary entry is added for it.
                    if (oldCode == -1) {
                        // Store index on stack
                        pixelStack[top++] = suffix[code];
                        oldCode = code;
                        first = code;
                        continue;
                    }

                    final int inCode = code;

                    // A code equal to the next free slot stands for the previous string followed
                    // by that string's own first index, so first is pushed here and the walk
                    // continues from oldCode.
                    if (code == available) {
                        // Handle repeat sequence
                        pixelStack[top++] = (byte) first;
                        code = oldCode;
                    }

                    // Follows prefix links and pushes suffixes until a root code remains, so the
                    // string lands on the stack last index first.
                    while (code > clear) {
                        // Unstack a string
                        pixelStack[top++] = suffix[code];
                        code = prefix[code];
                    }

                    first = suffix[code] & 255;

                    // Add new code to the dictionary
                    if (available >= MaxStackSize) {
                        // Dictionary full: Stop decoding
                        break;
                    }

                    pixelStack[top++] = (byte) first;
                    // The new entry is the previous string followed by the first index of the
                    // current string.
                    prefix[available] = (short) oldCode;
                    suffix[available] = (byte) first;
                    ++available;

                    // The width grows when the next free code needs another bit: available 8 with
                    // mask 7 gives codeSize 4 and mask 7 + 8 = 15. The width stops growing at 12
                    // bits.
                    if (((available & codeMask) == 0) && (available < MaxStackSize)) {
                        ++codeSize;
                        codeMask += available;
                    }

                    oldCode = inCode;
                }
            }

            // Pop a pixel off the pixel stack
            --top;
            pixels[pixelIndex++] = pixelStack[top];
            ++index;
        }

        // Pixels the stream did not supply, after an early stop, become index 0.
        for (index = pixelIndex; index < npix; ++index) {
            pixels[index] = 0; // clear missing pixels
        }

        return pixels;
    }

    /**
     * Little-endian 16-bit read; at end of stream both reads give -1, and -1 | (-1 << 8) is -1,
     * which readHeader rejects as a size.
     */
    private static int readShort(final InputStream is) throws IOException {
        // read 16-bit value, LSB first
        return is.read() | (is.read() << 8);
    }

    /**
     * Returns null for a null stream, for a header that readHeader rejects, or for any
     * IOException, which is logged.
     */
    private static AnimationDrawable readStream(final Resources res, final InputStream is) {
        if (is == null) {
            return null;
        }

        try {
            final GlobalArgs globalArgs = readHeader(is);

            if (globalArgs == null) {
                return null;
            }

            return readContents(res, is, globalArgs);
        } catch (final IOException e) {
            L.error(is, e);
        }

        return null;
    }

    /**
     * Reads and discards sub-blocks until the zero-length terminator or end of stream, both of
     * which readBlock reports as an empty array.
     */
    private static void skipBlock(final InputStream is) throws IOException {
        while (readBlock(is).length != 0) {
        }
    }

}
