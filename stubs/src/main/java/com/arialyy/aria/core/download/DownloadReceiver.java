// Stand-in for Aria DownloadReceiver: registers an object for download events and starts downloads.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.Aria;

public class DownloadReceiver {
    private final Object target;

    public DownloadReceiver(Object target) {
        this.target = target;
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(url);
    }

    public void register() {
        Aria.register(target);
    }

    public void unRegister() {
        Aria.unRegister(target);
    }
}
