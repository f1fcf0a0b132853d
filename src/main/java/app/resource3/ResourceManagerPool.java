/*
 * Keeps one ResourceManager per configuration, created on first request and reused after that,
 * keyed by the configuration's equals and hashCode.
 */
package app.resource3;

import java.util.HashMap;
import java.util.Map;

import resource.ResourceConfig;

public class ResourceManagerPool {

    private static final Map<ResourceConfig, ResourceManager> managers;

    private static final Object lock;

    static {
        managers = new HashMap<ResourceConfig, ResourceManager>();
        lock = new Object();
    }

    public static ResourceManager getInstance(ResourceConfig config) {
        // The lock makes lookup and insert one step, so concurrent callers never build two
        // managers for one config.
        synchronized (lock) {
            ResourceManager manager = managers.get(config);
            if(manager == null) {
                manager = new ResourceManager(config);
                managers.put(config, manager);
            }
            return manager;
        }
    }
}
