package boxing;

/**
 * Each call creates a new wrapper, so two results are never the same reference.
 */
public final class PrimitiveBoxing {
    public static Object boxBoolean(boolean z) {
        return new Boolean(z);
    }

    public static Object boxDouble(double d) {
        return new Double(d);
    }

    public static Object boxFloat(float f) {
        return new Float(f);
    }

    public static Object boxInt(int i) {
        return new Integer(i);
    }

    public static Object boxLong(long j) {
        return new Long(j);
    }
}
