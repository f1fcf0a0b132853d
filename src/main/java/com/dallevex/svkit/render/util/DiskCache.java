/*
 * Stores byte arrays and bitmaps as files in a directory, one file per key. An LRU store tracks
 * access times, total bytes and file count, and puts evict the least recently accessed files to
 * stay within the count and size limits. Reads refresh the access time and then check for an
 * optional "timestamp-lifetime " header. An expired entry is deleted and reported as missing, and
 * an unexpired one is returned without its header. The store's counters start at zero and are
 * filled by a scan on another thread that the constructor starts, so early puts see partial
 * totals.
 */
package com.dallevex.svkit.render.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskCache {
    /** LRU 磁盘缓存 1.使用字符串作为Key 2.带过期时间 */
    public static Map<String, DiskCache> caches = new HashMap<>();
    public LruFileStore store;
    public DiskCache(File dir, long maxSize, int maxCount) {
        // Throws when the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
        store = new LruFileStore(dir, maxSize, maxCount);
    }

    /**
     * 获取的缓存实例
     */
    public static DiskCache getInstance(File dir, long maxSize, int maxCount) {
        // For directory /data/c in process 1234 the key is "/data/c_1234". A cached instance is
        // returned as is, so a later call's maxSize and maxCount are ignored.
        DiskCache instance = caches.get(dir.getAbsoluteFile() + processSuffix());
        if (instance == null) {
            instance = new DiskCache(dir, maxSize, maxCount);
            caches.put(dir.getAbsolutePath() + processSuffix(), instance);
        }
        return instance;
    }

    /**
     * 当前进程后缀
     */
    public static String processSuffix() {
        // Underscore followed by the current process id, for example "_1234".
        return "_" + Process.myPid();
    }

    /**
     * 删除键对应的缓存文件
     */
    public boolean removeEntry(String key) {
        return store.deleteFile(key);
    }

    /**
     * 获取图片缓存
     */
    public Bitmap getBitmap(String key) {
        // Returns null when there is no readable, unexpired entry.
        if (getBytes(key) == null) return null;
        // Decodes the unwrapped bytes, which can be null if they are not a valid image.
        return CacheCodec.decodeBitmap(getBytes(key));
    }

    /**
     * 保存数据
     */
    public void putBytes(String key, byte[] value) {
        File file = store.fileFor(key);
        FileOutputStream fos = null;
        try {
            // Deleting first takes the old file's size and count off the counters, so reserve
            // counts the new file only once.
            store.deleteFile(key);
            fos = new FileOutputStream(file);
            fos.write(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally after close, so sizeOf sees the full written length. It also runs
            // when the write threw.
            store.reserve(file);
        }
    }

    /**
     * 读取数据，过期的缓存会被删除
     */
    public byte[] getBytes(String key) {
        RandomAccessFile r = null;
        try {
            // touch refreshes the access time only when the file exists.
            File file = store.touch(key);
            if (!file.exists()) {
                return null;
            }
            r = new RandomAccessFile(file, "r");
            // Reads the whole file into one array.
            byte[] b = new byte[(int) r.length()];
            r.read(b);

            // Closes the file before removeEntry deletes it. A non-numeric header makes
            // Long.valueOf throw, and the catch below returns null and leaves the file in place.
            if (CacheCodec.isExpired(b)) {
                try {
                    r.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                r = null;
                removeEntry(key);
                return null;
            }
            return CacheCodec.unwrap(b);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (r != null) {
                    r.close();
                    r = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存图片
     */
    public void putBitmap(String key, Bitmap bitmap) {
        putBytes(key, CacheCodec.encodeBitmap(bitmap));
    }

    /**
     * Empties the shared instance map only. Files on disk and this instance's store are not
     * touched.
     */
    public void clearAll() {
        caches.clear();
    }

    private static class CacheCodec {
        /**
         * bitmap 编码为 byte[]
         */
        public static byte[] encodeBitmap(Bitmap bit) {
            return bitmapToBytes(bit);
        }

        /**
         * byte[] 解码为 bitmap
         */
        public static Bitmap decodeBitmap(byte[] data) {
            return bytesToBitmap(data);
        }

        /**
         * Copies from up to to. It throws when to < from and pads with zeros past the end of
         * original; for example copyRange({1,2}, 1, 4) gives {2,0,0}.
         */
        public static byte[] copyRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if (newLength < 0) throw new IllegalArgumentException(from + " > " + to);
            byte[] copy = new byte[newLength];
            System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
            return copy;
        }

        /**
         * bitmap -> byte[] 编码
         */
        public static byte[] bitmapToBytes(Bitmap bit) {
            if (bit == null) return null;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Always encodes as PNG, so decodeBitmap can read the bytes back.
            bit.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            return bytes;
        }

        /**
         * byte[] -> bitmap 解码
         */
        public static Bitmap bytesToBitmap(byte[] bytes) {
            // An empty array gives null, and BitmapFactory also returns null for data it cannot
            // decode.
            if (bytes.length != 0) {
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            return null;
        }

        /**
         * 去除头部
         */
        public static byte[] unwrap(byte[] data) {
            // Drops everything up to and including the first space. With a 13-digit timestamp,
            // "-60 " and a payload, the space is at index 16 and the payload starts at 17.
            if (!hasHeader(data)) return data;
            char p = ' ';
            int index = indexOf(data, p);
            return CacheCodec.copyRange(data, index + 1, data.length);
        }

        public static boolean isExpired(byte[] data) {
            return checkExpired(data);
        }

        public static byte[] stripHeader(byte[] data) {
            return unwrap(data);
        }

        /**
         * 分离头部数据
         */
        public static String[] parseHeader(byte[] data) {
            if (!hasHeader(data)) return null;
            byte[] ts = CacheCodec.copyRange(data, 0, 13);
            // The lifetime is the text from index 14 up to the first space, for example "60" for
            // "-60 ".
            byte[] l = CacheCodec.copyRange(data, 13 + 1, indexOf(data, ' '));
            return new String[]{new String(ts), new String(l)};
        }

        /**
         * 是否带有 "时间戳-时长 " 格式的头部
         */
        public static boolean hasHeader(byte[] data) {
            // Needs more than 15 bytes, a '-' at index 13 and a first space after index 14, so the
            // lifetime has at least one character. A space earlier in the data fails the test.
            return data != null && data.length > (13 + 2) && data[13] == '-' && indexOf(data, ' ') > 13 + 1;
        }

        /**
         * 检测是否过期
         */
        public static boolean checkExpired(byte[] data) {
            String[] split = parseHeader(data);
            if (split != null && split.length == 2) {
                String ts = split[0];
                // Strips leading zeros before parsing the timestamp.
                while (ts.startsWith("0")) {
                    ts = ts.substring(1, ts.length());
                }
                long time = Long.valueOf(ts);
                long now = System.currentTimeMillis();
                long life = Long.valueOf(split[1]);
                long second = life * 1000L;
                // The lifetime is in seconds and the timestamp in milliseconds. With lifetime 60
                // the entry expires 60000 ms after its timestamp.
                if (now > time + second) return true;
            }
            return false;
        }

        /**
         * 查找下标
         */
        public static int indexOf(byte[] data, char p) {
            // Returns the first index whose byte equals p, or -1 when none does.
            for (int i = 0; i < data.length; i++) {
                if (data[i] == p) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * LruFileStore 维护缓存
     * 记录最近访问的文件
     * 需要知道目录，目录下的文件总大小
     */
    public class LruFileStore {

        /**
         * 最大容量
         */
        public final long maxSize;
        /**
         * 最大文件数量
         */
        public final int maxCount;
        /**
         * Total bytes of the tracked files.
         */
        public final AtomicLong totalSize;
        /**
         * Number of tracked files.
         */
        public final AtomicInteger count;
        /**
         * 缓存目录
         */
        public File dir;
        /**
         * 最近访问记录
         */
        public final Map<File, Long> lastAccess = Collections.synchronizedMap(new HashMap<File, Long>());

        public LruFileStore(File dir, long maxSize, int maxCount) {
            this.dir = dir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.count = new AtomicInteger();
            // The scan runs at the same time as any later calls on this store.
            startLoader();
        }

        public final void startLoader() {
            new Thread(new CacheScanTask(this)).start();
        }

        public final void reserve(File f) {

            // First evicts until one more file fits under maxCount, then until its size fits under
            // maxSize or nothing is left to evict.
            while ((count.get() + 1) > maxCount) {
                long fileSize = evictOldest();
                totalSize.addAndGet(-fileSize);
                count.addAndGet(-1);
            }
            // Counts the new file before its size is checked.
            count.addAndGet(1);

            long fileSize = sizeOf(f);
            // Stops once nothing is tracked, so one file larger than maxSize still gets added and
            // pushes totalSize past the limit.
            while ((totalSize.get() + fileSize) > maxSize && !lastAccess.isEmpty()) {
                long sizeToDelete = evictOldest();
                totalSize.addAndGet(-sizeToDelete);
            }
            totalSize.addAndGet(fileSize);

            // Stamps both the file and the map with the current time, so the new file ranks
            // newest.
            Long lastModify = System.currentTimeMillis();
            f.setLastModified(lastModify);
            lastAccess.put(f, lastModify);
        }


        public final boolean deleteFile(String key) {
            File file = fileFor(key);
            // Measured before deleting, because a deleted file reports length 0.
            long fileSize = sizeOf(file);
            boolean deleted = file.delete();
            // Counters change only when the file was deleted and was being tracked.
            if (deleted && lastAccess.remove(file) != null) {
                totalSize.addAndGet(-fileSize);
                count.addAndGet(-1);
            }
            return deleted;
        }

        public final long sizeOf(File f) {
            return f.length();
        }

        public final File fileFor(String key) {
            // The file name is the key's decimal String.hashCode, so keys with equal hash codes
            // share one file.
            return new File(dir, "" + key.hashCode());
        }

        /**
         * 更新访问时间并返回键对应的文件
         */
        public final File touch(String key) {
            File f = fileFor(key);
            if (f.exists()) {
                Long lastModify = System.currentTimeMillis();
                f.setLastModified(lastModify);
                lastAccess.put(f, lastModify);
            }
            return f;
        }

        /**
         * 淘汰旧缓存
         *
         * @return 被淘汰文件的大小
         */
        public final long evictOldest() {
            // Returns 0 when nothing is tracked.
            if (lastAccess.isEmpty()) {
                return 0L;
            }

            final Set<Map.Entry<File, Long>> es = lastAccess.entrySet();
            File oldest;
            // Linear scan for the smallest access time, and ties keep the first entry seen.
            synchronized (lastAccess) {
                oldest = null;
                Long oldestLastAccess = null;
                for (Map.Entry<File, Long> entry : es) {
                    // 记录文件
                    if (oldest == null) {
                        oldest = entry.getKey();
                        oldestLastAccess = entry.getValue();
                        continue;
                    }

                    // 记录文件访问时间
                    Long eldestLastAccess = entry.getValue();
                    if (eldestLastAccess < oldestLastAccess) {
                        oldestLastAccess = eldestLastAccess;
                        oldest = entry.getKey();
                    }
                }
            }
            // Returns the size even when delete fails, and the entry stays in the map in that
            // case.
            long fileSize = sizeOf(oldest);
            if (oldest.delete()) {
                lastAccess.remove(oldest);
            }
            return fileSize;
        }
    }
}
