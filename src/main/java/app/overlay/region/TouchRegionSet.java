/*
 * Keeps a list of integer (start, end) regions without duplicates and reports whether a point
 * falls in any enabled region. The set-level enabled flag is overwritten by every add, but
 * isInRegion checks only each region's own flag.
 */
package app.overlay.region;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TouchRegionSet {
    public boolean enabled = true;
    public List<Region2> regions = new ArrayList<>();

    public void addRegion(int start, int end) {
        addRegionWithState(start, end, enabled);
    }

    /**
     * The enable argument changes only the set-level flag; the new region always starts with its
     * own flag set to true.
     */
    public void addRegionWithState(int start, int end, boolean enable) {
        enabled = enable;
        Region2 region = new Region2(start, end);
        // contains relies on Region2.equals, so adding the same bounds twice keeps a single entry.
        if (!regions.contains(region))
            regions.add(region);
    }

    public boolean isInRegion(int x, int y) {
        for (Region2 region : regions) {
            if (!region.enabled) continue;
            // x is compared with start and y with end. For region (10, 50): the point (12, 40)
            // hits, (5, 40) misses, and (12, 60) misses.
            if (x >= region.start && y <= region.end)
                return true;
        }
        return false;
    }

    public TouchRegionSet() {
    }

    public TouchRegionSet(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Its public fields can be changed after the region is added, which also changes how it
     * matches in equals and contains.
     */
    static public class Region2 {
        public int start, end;
        public boolean enabled;

        public Region2(int start, int end) {
            this(start, end, true);
        }

        public Region2(int start, int end, boolean enabled) {
            this.start = start;
            this.end = end;
            this.enabled = enabled;
        }

        /**
         * Equality ignores the enabled flag, so two regions with the same bounds are equal
         * whatever their state.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Region2 region = (Region2) o;
            return start == region.start && end == region.end;
        }

        @Override
        public int hashCode() {
            return Objects.hash(start, end);
        }
    }
}
