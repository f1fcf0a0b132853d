/*
 * Loads a fixed list of native libraries the first time availability is asked for, and caches the
 * outcome. Later calls return the cached result and never retry.
 */
package com.dallevex.rtspuer;

/**
 * load library.
 */
class LibraryLoader {

    private boolean isAvailable;
    private boolean loadAttempted;
    private String[] nativeLibraries;


    public LibraryLoader(String... nativeLibraries) {
        this.nativeLibraries = nativeLibraries;
    }


    /**
     * Libraries load in list order; if one fails with UnsatisfiedLinkError, the result stays false
     * even though earlier libraries may already be loaded.
     */
    public synchronized boolean isAvailable() {
        if (loadAttempted) {
            return isAvailable;
        }

        loadAttempted = true;
        try {
            for (String lib : nativeLibraries) {
                System.loadLibrary(lib);
            }
            isAvailable = true;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return isAvailable;
    }

    /**
     * Has effect only before the first availability check; afterwards the new list is ignored.
     */
    public synchronized void setLibraries(String... nativeLibraries) {
        if (!loadAttempted) {
            this.nativeLibraries = nativeLibraries;
        }
    }

}
