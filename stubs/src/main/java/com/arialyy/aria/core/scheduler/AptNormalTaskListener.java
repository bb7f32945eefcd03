// Stand-in for Aria AptNormalTaskListener: base of the generated "$$DownloadListenerProxy" classes that forward
// task events to the registered object's methods.
package com.arialyy.aria.core.scheduler;

public abstract class AptNormalTaskListener<TASK> {
    public abstract void setListener(Object obj);

    public void onTaskStart(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }
}
