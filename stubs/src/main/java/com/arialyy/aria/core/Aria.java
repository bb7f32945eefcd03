// Stand-in for Aria: downloads over HTTP with OkHttp on a background thread and reports start, progress,
// completion or failure on the main thread to every registered object (a DownloadTaskListener itself, or
// through its generated "<Class>$$DownloadListenerProxy").
package com.arialyy.aria.core;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Aria {
    private static final Map<Object, Object> LISTENERS = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong IDS = new AtomicLong();
    private static OkHttpClient client;

    private Aria() {
    }

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }

    public static synchronized void register(Object target) {
        if (LISTENERS.containsKey(target)) return;
        if (target instanceof DownloadTaskListener) {
            LISTENERS.put(target, target);
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Object proxy = Class.forName(c.getName() + "$$DownloadListenerProxy").getDeclaredConstructor().newInstance();
                ((AptNormalTaskListener<?>) proxy).setListener(target);
                LISTENERS.put(target, proxy);
                return;
            } catch (ClassNotFoundException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Aria: cannot create listener proxy for " + c, e);
            }
        }
    }

    public static synchronized void unRegister(Object target) {
        LISTENERS.remove(target);
    }

    private interface Event {
        void fire(Object listener);
    }

    private static void post(Event e) {
        MAIN.post(() -> {
            List<Object> ls;
            synchronized (Aria.class) {
                ls = new ArrayList<>(LISTENERS.values());
            }
            for (Object l : ls) e.fire(l);
        });
    }

    @SuppressWarnings("unchecked")
    private static void running(DownloadTask t) {
        post(l -> {
            if (l instanceof DownloadTaskListener) ((DownloadTaskListener) l).onTaskRunning(t);
            else ((AptNormalTaskListener<DownloadTask>) l).onTaskRunning(t);
        });
    }

    /** Starts a download of url into filePath; returns the task id. */
    @SuppressWarnings("unchecked")
    public static long start(String url, String filePath) {
        long id = IDS.incrementAndGet();
        DownloadTask task = new DownloadTask(url, filePath);
        Thread th = new Thread(() -> {
            post(l -> {
                if (l instanceof DownloadTaskListener) {
                    ((DownloadTaskListener) l).onPre(task);
                    ((DownloadTaskListener) l).onTaskPre(task);
                    ((DownloadTaskListener) l).onTaskStart(task);
                } else ((AptNormalTaskListener<DownloadTask>) l).onTaskStart(task);
            });
            try {
                fetch(task);
                post(l -> {
                    if (l instanceof DownloadTaskListener) ((DownloadTaskListener) l).onTaskComplete(task);
                    else ((AptNormalTaskListener<DownloadTask>) l).onTaskComplete(task);
                });
            } catch (Exception ex) {
                post(l -> {
                    if (l instanceof DownloadTaskListener) ((DownloadTaskListener) l).onTaskFail(task, ex);
                    else ((AptNormalTaskListener<DownloadTask>) l).onTaskFail(task, ex);
                });
            }
        }, "aria-download-" + id);
        th.setDaemon(true);
        th.start();
        return id;
    }

    /**
     * Unlike Aria, which can resume an interrupted download, this always requests the whole body
     * again and overwrites the file from its first byte.
     */
    private static void fetch(DownloadTask task) throws IOException {
        synchronized (Aria.class) {
            if (client == null) client = new OkHttpClient();
        }
        try (Response response = client.newCall(new Request.Builder().url(task.getKey()).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + task.getKey());
            File file = new File(task.getFilePath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
            long total = body.contentLength();
            long done = 0, start = System.currentTimeMillis(), lastReport = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[16384];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    long speed = now > start ? done * 1000 / (now - start) : done;
                    task.update(total > 0 ? total : done, done, speed);
                    if (task.getPercent() != lastPercent || now - lastReport >= 1000) {
                        lastPercent = task.getPercent();
                        lastReport = now;
                        running(task);
                    }
                }
            }
            task.update(done, done, task.getSpeed());
        }
    }
}
