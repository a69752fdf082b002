/* Stand-in for ExoPlayer's ExtractorMediaSource (ExoPlayer is not served): a media file at a URI,
 * over HTTP or on disk. Loading reads it through once, without extracting or decoding; failing to
 * open the connection or read its response reports "Unable to connect to <uri>" as ExoPlayer's
 * HTTP source does. */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;

    @Deprecated
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
            Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        InputStream in;
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            int responseCode;
            try {
                connection.connect();
                responseCode = connection.getResponseCode();
            } catch (IOException e) {
                throw new IOException("Unable to connect to " + uri, e);
            }
            if (responseCode >= 400) {
                throw new IOException("Response code: " + responseCode);
            }
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(uri.getPath());
        }
        try (InputStream media = in) {
            byte[] buffer = new byte[8192];
            while (media.read(buffer) != -1) {
                // read through, as loading would
            }
        }
    }

    @Deprecated
    public interface EventListener {
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private DefaultExtractorsFactory extractorsFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setExtractorsFactory(DefaultExtractorsFactory extractorsFactory) {
            this.extractorsFactory = extractorsFactory;
            return this;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
        }
    }
}
