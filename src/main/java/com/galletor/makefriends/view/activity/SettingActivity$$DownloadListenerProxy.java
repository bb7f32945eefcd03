/*
 * Receives Aria download-task events for a SettingActivity and forwards completion, failure and
 * running progress to its matching download methods. setListener must run before any event
 * arrives, or there is no activity to forward to.
 */
package com.galletor.makefriends.view.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria下载事件代理类，将下载回调转发给SettingActivity
 */
public final class SettingActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    /**
     * Target of every forwarded event, set only by setListener.
     */
    private SettingActivity obj;

    @Override
    public void setListener(Object targetObj) {
        this.obj = (SettingActivity) targetObj;
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onDownloadComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.onDownloadFail(task, e);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onDownloadProgress(task);
    }
}
