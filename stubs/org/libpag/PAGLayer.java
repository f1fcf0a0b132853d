// Stand-in for org.libpag.PAGLayer (libpag, a native renderer that doesn't load on the JVM host here):
// a layer of a composition, with its name, editable index and timing (microseconds).
package org.libpag;

public class PAGLayer {
    public static final int LayerTypeText = 3;
    public static final int LayerTypeImage = 5;

    private final String name;
    private final int editableIndex;
    private final long startTime;
    private final long duration;

    public PAGLayer(String name, int editableIndex, long startTime, long duration) {
        this.name = name;
        this.editableIndex = editableIndex;
        this.startTime = startTime;
        this.duration = duration;
    }

    public String layerName() {
        return name;
    }

    public int editableIndex() {
        return editableIndex;
    }

    public long duration() {
        return duration;
    }

    public long localTimeToGlobal(long localTime) {
        return startTime + localTime;
    }
}
