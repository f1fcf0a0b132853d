/*
 * Immutable logging settings, made with the builder and read by XLogWrapper.init, which rejects
 * values outside its checked ranges. The builder has setters only for the log directory, the name
 * prefix and the maximum file size. The other fields keep their builder defaults, and those
 * defaults pass that validation.
 */
package app.log;

public class XLogConfig {

    final boolean consoleOpen;
    final int level;
    final int mode;
    final String cacheDir;
    final String logDir;//true log dir
    final String namePrefix;
    final int maxFileCount;
    final long maxFileSize;

    private XLogConfig(Builder builder) {
        this.consoleOpen = builder.consoleOpen;
        this.level = builder.level;
        this.mode = builder.mode;
        this.cacheDir = builder.cacheDir;
        this.logDir = builder.logDir;
        this.namePrefix = builder.namePrefix;
        this.maxFileCount = builder.maxFileCount;
        this.maxFileSize = builder.maxFileSize;
    }

    public static class Builder {
        boolean consoleOpen = false;
        int level = 0;
        int mode = 0;
        String cacheDir = "";//cache log dir for tmp dir
        String logDir = "";//true log dir
        String namePrefix = "";
        /**
         * Zero for size and count is accepted, because validation rejects only negative values.
         */
        long maxFileSize = 0;
        int maxFileCount = 0;

        public XLogConfig build() {
            return new XLogConfig(this);
        }

        public Builder setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public Builder setMaxFileSize(long maxFileSize) {
            this.maxFileSize = maxFileSize;
            return this;
        }

        public Builder setNamePrefix(String namePrefix) {
            this.namePrefix = namePrefix;
            return this;
        }

        public Builder() {

        }
    }
}
