/*
 * Declares the operations an HTTP exchange needs: writing a request (headers, a body sink, flush,
 * finish) and reading a response (header builder, content length, body source, trailers), plus
 * access to the connection and cancellation.
 */
package app.http;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {

    public Sink createRequestBody(Request request, long contentLength);

    public void writeRequestHeaders(Request request);

    public void flushRequest();

    public void finishRequest();

    public Response.Builder readResponseHeaders(boolean expectContinue);

    public long reportedContentLength(Response response);

    public Source openResponseBody(Response response);

    public Headers trailers();

    public Connection connection();

    public void cancel();
}
