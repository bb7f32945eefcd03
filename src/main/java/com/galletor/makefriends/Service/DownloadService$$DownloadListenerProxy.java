/*
 * Forwards the download library's task events to a DownloadService, mapping complete, fail and
 * running onto its matching methods.
 */
package com.galletor.makefriends.Service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadService obj;

  /**
   * Must be called before any event arrives; the argument is cast, so anything other than a
   * DownloadService throws ClassCastException.
   */
  public void setListener(Object obj) {
    this.obj = (DownloadService) obj;
  }

  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onDownloadFail(task, e);
  }

  public void onTaskRunning(DownloadTask task) {
    obj.onDownloadProgress(task);
  }
}
