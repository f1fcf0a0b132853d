/*
 * Three-part version number compared field by field: major decides first, then minor, then build.
 */
package config2;

public class Version {
    public int major;
    public int minor;
    public int build;

    public boolean greaterThan(Version other) {
        // Example: 1.2.5 against 1.3.0 gives false because the majors match and minor 2 < 3, so
        // build is never consulted. Equal versions give false here and in lessThan, and a null
        // other throws NullPointerException.
        return major > other.major
                || (major == other.major && minor > other.minor)
                || (major == other.major && minor == other.minor && build > other.build);
    }

    public boolean lessThan(Version other) {
        return major < other.major
                || (major == other.major && minor < other.minor)
                || (major == other.major && minor == other.minor && build < other.build);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Version version = (Version) o;

        if (major != version.major) return false;
        if (minor != version.minor) return false;
        return build == version.build;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals checks, so equal versions hash equally.
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + build;
        return result;
    }
}
