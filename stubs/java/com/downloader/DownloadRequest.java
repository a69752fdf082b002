/* Stand-in for PRDownloader (not served): one download, run on its own thread. The bytes go to
 * "<fileName>.temp" in the folder, renamed to fileName when complete; listeners are called on the
 * main looper. */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private final File tempFile;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private boolean cancelled;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        file = new File(builder.dirPath, builder.fileName);
        tempFile = new File(builder.dirPath, builder.fileName + ".temp");
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** Downloads here are never paused, so the listener is not called. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        // Ids here count up from 1 with each started request, unlike PRDownloader, which derives
        // the id from the URL, folder and file name, so the same download gets the same id there.
        int id = nextId.getAndIncrement();
        PRDownloader.requests.put(id, this);
        new Thread(() -> run(id)).start();
        return id;
    }

    private void run(int id) {
        deliver(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() >= 400) {
                finish(id, new Error(true, false));
                return;
            }
            long total = connection.getContentLengthLong();
            long current = 0;
            // The temp file is always rewritten from its first byte here, whereas PRDownloader
            // resumes a partial temp file by asking the server for the remaining range.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[8192];
                int count;
                while (!isCancelled() && (count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    current += count;
                    final Progress progress = new Progress(current, total);
                    deliver(() -> {
                        if (onProgressListener != null) {
                            onProgressListener.onProgress(progress);
                        }
                    });
                }
            }
            synchronized (this) {
                if (cancelled || !tempFile.renameTo(file)) {
                    tempFile.delete();
                    return;
                }
            }
            finish(id, null);
        } catch (IOException e) {
            tempFile.delete();
            finish(id, new Error(false, true));
        }
    }

    private void finish(int id, Error error) {
        PRDownloader.requests.remove(id);
        deliver(() -> {
            if (error == null) {
                onDownloadListener.onDownloadComplete();
            } else {
                onDownloadListener.onError(error);
            }
        });
    }

    /** Runs a callback on the main looper unless the download was cancelled meanwhile. */
    private void deliver(Runnable callback) {
        mainHandler.post(() -> {
            if (!isCancelled()) {
                callback.run();
            }
        });
    }

    private synchronized boolean isCancelled() {
        return cancelled;
    }

    synchronized void cancel() {
        cancelled = true;
        tempFile.delete();
        mainHandler.post(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }
}
