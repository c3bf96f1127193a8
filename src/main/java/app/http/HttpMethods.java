package app.http;

import runtime.Checks;

public final class HttpMethods {
    /**
     * Only GET and HEAD are refused; every other method, unknown ones included, is allowed a body.
     */
    public static final boolean permitsRequestBody(String method) {
        Checks.checkParameterIsNotNull(method, "method");
        return !Checks.areEqual(method, "GET") && !Checks.areEqual(method, "HEAD");
    }
}
