package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Utility classes for running {@link com.bumptech.glide.load.ImageHeaderParser}s on generic data
 * types like {@link java.io.InputStream} and {@link java.nio.ByteBuffer}.
 */
public final class a_2 {

    /**
     * Parses an orientation out of the given parsers.
     *
     * @param parsers Parsers to run.
     * @param fileDescriptor The file descriptor from which to read the image.
     * @param byteArrayPool The byte array pool to use to obtain buffers.
     *
     * @return The EXIF orientation if present or -1 if it
     * couldn't be determined.
     */
    @RequiresApi(21)
    public static int a(@NonNull List<ImageHeaderParser> parsers,
                                     @NonNull final ParcelFileDescriptorRewinder fileDescriptor, @NonNull final ArrayPool byteArrayPool)
            throws IOException {

        // Each parser gets its own buffered stream over the descriptor instead of sharing one
        // marked stream.
        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        // Starts null so the finally block can skip the stream if constructing it
                        // threw.
                        RecyclableBufferedInputStream bufferedInputStream = null;
                        try {
                            bufferedInputStream =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(fileDescriptor.rewindAndGet().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.getOrientation(bufferedInputStream, byteArrayPool);
                        } finally {
                            if (bufferedInputStream != null) {
                                bufferedInputStream.release();
                            }
                            fileDescriptor.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Parses an orientation out of the given parsers.
     *
     * @param parsers Parsers to run.
     * @param is The inputstream from which to read the data.
     * @param byteArrayPool The pool to use to obtain an array for buffering bytes from the stream.
     *
     * @return The EXIF orientation if present or -1 if it
     * couldn't be determined.
     */

    public static int b(@NonNull List<ImageHeaderParser> parsers,
                                               @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives -1, the same value as no parser finding an orientation.
        if (is == null) {
            return -1;
        }

        // mark and reset need support from the stream. A stream without it is wrapped in a
        // buffered stream backed by byteArrayPool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Every parser must start from the same byte, so the stream is marked once and reset after
        // each parser. The limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream
        // contract, a parser that reads further may invalidate the mark, and the reset then
        // throws.
        is.mark(5 * 1024 * 1024 /*bytes*/);

        // is may have been reassigned above, so the anonymous class needs this final copy.
        final InputStream finalIs = is;
        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(finalIs, byteArrayPool);
                        } finally {
                            // Reset in finally so the next parser starts at the mark even when
                            // this one throws or stops partway.
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * Parses an orientation out of the given parsers.
     *
     * @param parsers Parsers to run.
     * @param byteBuffer The buffer containing the image data.
     * @param byteArrayPool The pool to use to obtain an array for buffering bytes from the buffer.
     *
     * @return The EXIF orientation if present or -1 if it
     * couldn't be determined.
     */

    public static int c(@NonNull List<ImageHeaderParser> parsers,
                                               @Nullable final ByteBuffer byteBuffer, @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (byteBuffer == null) {
            return -1;
        }

        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(byteBuffer, byteArrayPool);
                        } finally {
                            // Rewound after every parser, including one that throws, so the next
                            // parser and the caller see the buffer from the start again.
                            ByteBufferUtil.rewind(byteBuffer);
                        }
                    }
                });
    }

    /**
     * Parsers run in list order, and the first result other than -1 wins; later parsers are not
     * called. An empty list gives -1. An IOException from any parser ends the loop and propagates.
     * The indexed loop avoids allocating an Iterator.
     */
    private static int d(@NonNull List<ImageHeaderParser> parsers,
                                             g_2 parser) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            final int orientation = parser.a(imageHeaderParser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} of the image header
     * read from the file descriptor using the given parsers.
     *
     * @param parsers The list of parsers to run.
     * @param fileDescriptor The image data.
     * @param byteArrayPool A byte array pool to use to improve performance.
     */

    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType e(
            @NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder fileDescriptor,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        RecyclableBufferedInputStream bufferedInputStream = null;
                        try {
                            bufferedInputStream =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(fileDescriptor.rewindAndGet().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.getType(bufferedInputStream);
                        } finally {
                            if (bufferedInputStream != null) {
                                bufferedInputStream.release();
                            }
                            fileDescriptor.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} of the image header
     * read from the {@link java.io.InputStream} using the given parsers.
     *
     * @param parsers The list of parsers to run.
     * @param is The data we're trying to determine the format of.
     * @param byteArrayPool A byte array pool to use to improve performance.
     */

    @NonNull
    public static ImageHeaderParser.ImageType f(
            @NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null stream is reported as UNKNOWN rather than as an error.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Same 5,242,880-byte mark as in b, and each parser is reset to it afterwards.
        is.mark(5 * 1024 * 1024 /*bytes*/);
        final InputStream finalIs = is;
        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(finalIs);
                        } finally {
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} of the image header
     * read from the buffer using the given parsers.
     *
     * @param parsers The list of parsers to run.
     * @param byteBuffer The data we're trying to determine the format of.
     */

    @NonNull
    public static ImageHeaderParser.ImageType g(
            @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer)
            throws IOException {
        // Unlike the stream variants, this one needs no byte array pool. A null buffer gives
        // UNKNOWN.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(byteBuffer);
                        } finally {
                            ByteBufferUtil.rewind(byteBuffer);
                        }
                    }
                });
    }

    /**
     * Same rule as d, applied to image types: the first result other than UNKNOWN wins, and an
     * empty list gives UNKNOWN.
     */
    @NonNull
    private static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> parsers,
                                                              h_2 parser) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser imageHeaderParser = parsers.get(i);
            final ImageHeaderParser.ImageType type = parser.a(imageHeaderParser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * One call per parser, returning its image type. h stops at the first result other than
     * UNKNOWN.
     */
    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * One call per parser, returning an orientation, or -1 to move on to the next parser.
     */
    private interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }
}
