/*
 * Plain holder for a path, label, type, count and index, with no behavior.
 */
package com.dallevex.svkit.data;

public class MediaConfig2 {
    public String path;
    public String label;
    public int type;
    public int count;
    public int index;
}
