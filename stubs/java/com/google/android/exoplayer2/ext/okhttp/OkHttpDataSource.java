/*
 * Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp, not served):
 * the one constructor the app calls, a DataSource reading over OkHttp.
 */
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDataSource extends BaseDataSource {
    private final Call.Factory callFactory;
    private final String userAgent;
    private Uri uri;
    private Response response;
    private InputStream in;
    private long bytesRemaining;
    private boolean opened;

    public OkHttpDataSource(Call.Factory callFactory, String userAgent) {
        super(true);
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec spec) throws IOException {
        uri = spec.uri;
        transferInitializing(spec);
        // Always a GET without a body here; ExoPlayer sends the spec's HTTP method and body.
        Request.Builder request = new Request.Builder().url(spec.uri.toString());
        spec.httpRequestHeaders.forEach(request::header);
        if (userAgent != null) request.header("User-Agent", userAgent);
        if (spec.position != 0 || spec.length != C.LENGTH_UNSET)
            request.header("Range", "bytes=" + spec.position + "-" + (spec.length == C.LENGTH_UNSET ? "" : spec.position + spec.length - 1));
        response = callFactory.newCall(request.build()).execute();
        if (!response.isSuccessful()) {
            int code = response.code();
            close();
            // ExoPlayer throws an InvalidResponseCodeException, a subclass of IOException, here.
            throw new IOException("HTTP " + code + " for " + spec.uri);
        }
        in = response.body().byteStream();
        long skip = response.code() == 200 ? spec.position : 0; // the server ignored the range
        if (skip > 0 && in.skip(skip) < skip) throw new IOException("position beyond the end of " + spec.uri);
        long contentLength = response.body().contentLength();
        bytesRemaining = spec.length != C.LENGTH_UNSET ? spec.length : contentLength < 0 ? C.LENGTH_UNSET : contentLength - skip;
        opened = true;
        transferStarted(spec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) return 0;
        if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT;
        int n = in.read(buffer, offset, bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesRemaining));
        if (n < 0) return C.RESULT_END_OF_INPUT;
        if (bytesRemaining != C.LENGTH_UNSET) bytesRemaining -= n;
        bytesTransferred(n);
        return n;
    }

    @Override
    public Uri getUri() {
        // This stays the requested URI, even after close; ExoPlayer's returns the response's final
        // URL, or null when closed.
        return uri;
    }

    @Override
    public void close() {
        if (response != null) response.close();
        response = null;
        in = null;
        if (opened) {
            opened = false;
            transferEnded();
        }
    }
}
