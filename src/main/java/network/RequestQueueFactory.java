/*
 * Builds a RequestQueue from a disk cache under context.getCacheDir()/volley, a BasicNetwork over
 * the stack the factory makes, four network threads and the caller's delivery, and returns it
 * already started.
 */
package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Builds and starts a Volley queue with a disk cache in the app's cache folder.
 */
public class RequestQueueFactory {

    private static final String CACHE_DIR = "volley";
    private static final int THREAD_POOL_SIZE = 4;

    public static RequestQueue create(Context context, HttpStackFactory stackFactory, ResponseDelivery delivery) {
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir),
                new BasicNetwork(stackFactory.create()), THREAD_POOL_SIZE, delivery);
        // Without start() the dispatcher threads never run, so added requests would never be sent.
        queue.start();
        return queue;
    }
}
