/*
 * Decides whether an HTTP method may carry a request body: every method except exactly "GET" and
 * "HEAD" may, and the match is case-sensitive, so "get" counts as permitting one.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

public final class HttpMethods {
    public static final boolean permitsRequestBody(String method) {
        // A null method throws here instead of being treated as bodiless.
        Intrinsics.checkParameterIsNotNull(method, "method");
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }
}
