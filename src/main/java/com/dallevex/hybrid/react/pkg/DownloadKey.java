/*
 * Identifies one bundle download by module name, md5 and url. Two keys are equal only when all
 * three strings are equal. hashCode hashes the same three fields, so equal keys collide correctly
 * in hash maps and sets.
 */
package com.dallevex.hybrid.react.pkg;

import java.util.Objects;

public class DownloadKey {

    private String module;
    private String md5;
    private String url;

    private DownloadKey(String module, String md5, String url) {
        this.module = module;
        this.md5 = md5;
        this.url = url;
    }

    public static DownloadKey create(String module, String md5, String url) {
        return new DownloadKey(module, md5, url);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadKey that = (DownloadKey) o;
        return module.equals(that.module) && md5.equals(that.md5) && url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(module, md5, url);
    }
}
