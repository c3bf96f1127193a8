/*
 * Wraps an already-open buffered source as an OkHttp response body. The content length is returned
 * exactly as given, and the media type is parsed from a stored string on each call.
 */
package app.http;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import kotlin.jvm.internal.Intrinsics;

public final class RealResponseBody extends ResponseBody {

    public final String mediaTypeString;
    public final long contentLengthBytes;
    public final BufferedSource bodySource;

    public RealResponseBody(
            String mediaTypeString,
            long contentLengthBytes,
            BufferedSource bodySource) {
        super();
        // A null source is rejected at construction, while a null media type string is allowed.
        Intrinsics.checkParameterIsNotNull(bodySource, "source");
        this.mediaTypeString = mediaTypeString;
        this.contentLengthBytes = contentLengthBytes;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        return contentLengthBytes;
    }

    @Override
    public okhttp3.MediaType contentType() {
        // Parsing runs anew on every call, and a null string or one OkHttp cannot parse yields
        // null.
        return mediaTypeString != null ? okhttp3.MediaType.Companion.parse(mediaTypeString) : null;
    }

    @Override
    public BufferedSource source() {
        return bodySource;
    }
}
