/*
 * Maps each key to a set of values under one lock, with size counting put calls minus successful
 * takes. take removes one value for a key and drops the key once its set is empty, returning null
 * if the key has none; removeAll merges every set into one and empties the map.
 */
package com.dallevex.svkit.render.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MultiValueMap<K, V> {
    public HashMap<K, HashSet<V>> map = new HashMap<K, HashSet<V>>();
    public final Object lock = new Object();
    public int size = 0;

    public void put(K key, V value){
         synchronized (lock){
            if(map.containsKey(key)){
                map.get(key).add(value);
                size++;
            }else{
                HashSet<V> set = new HashSet<V>();
                set.add(value);
                map.put(key, set);
                size++;
            }
         }
    }

    public Set<V> removeAll(){
        synchronized (lock){
            HashSet<V> set = new HashSet<V>();
            // Equal values held under different keys merge into one entry of the result.
            for(Map.Entry<K, HashSet<V>> entry:map.entrySet()){
                set.addAll(entry.getValue());
            }
            map.clear();
            size = 0;
            return set;
        }
    }

    public int size(){
        return size;
    }

    public V take(K key){
        synchronized (lock){
            if(map.containsKey(key)){
                HashSet<V> set = map.get(key);
                if(set!=null && set.size() > 0) {
                    // Which value comes out follows HashSet iteration order, so it is not
                    // predictable.
                    V t = set.iterator().next();
                    set.remove(t);
                    size--;
                    if (set.size() == 0) {
                        map.remove(key);
                    }
                    return t;
                }
            }
        }
        return null;
    }

}
