// Stand-in for Aria DownloadTask: state of one HTTP download (url, file, size, progress, speed).
package com.arialyy.aria.core.task;

public class DownloadTask {
    private final String key;
    private final String filePath;
    volatile long fileSize;
    volatile long currentProgress;
    volatile long speed;

    public DownloadTask(String key, String filePath) {
        this.key = key;
        this.filePath = filePath;
    }

    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    /** Bytes per second. */
    public long getSpeed() {
        return speed;
    }

    public int getPercent() {
        return fileSize <= 0 ? 0 : (int) (currentProgress * 100 / fileSize);
    }

    public void update(long fileSize, long currentProgress, long speed) {
        this.fileSize = fileSize;
        this.currentProgress = currentProgress;
        this.speed = speed;
    }
}
