// Stand-in for Aria HttpBuilderTarget: url + file path of a new download; create() starts it.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.Aria;

public class HttpBuilderTarget {
    private final String url;
    private String filePath;

    public HttpBuilderTarget(String url) {
        this.url = url;
    }

    public HttpBuilderTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public long create() {
        if (url == null || filePath == null) return -1;
        return Aria.start(url, filePath);
    }
}
