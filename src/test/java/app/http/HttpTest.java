/*
 * Unit tests for two HTTP helpers: which method names permitsRequestBody allows a body for, and
 * how RealResponseBody reports its type, length, source and text.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import okio.Buffer;

public class HttpTest {

    @Test
    public void onlyGetAndHeadAreRefusedABody() {
        assertFalse(HttpMethods.permitsRequestBody("GET"));
        assertFalse(HttpMethods.permitsRequestBody("HEAD"));
        assertTrue(HttpMethods.permitsRequestBody("POST"));
        // PROPFIND, outside the common methods, still gets true; only GET and HEAD are checked for
        // false here.
        assertTrue(HttpMethods.permitsRequestBody("PROPFIND"));
        assertThrows(IllegalArgumentException.class, () -> HttpMethods.permitsRequestBody(null));
    }

    @Test
    public void responseBodyParsesItsMediaTypeWhenAsked_andRefusesNoSource() throws Exception {
        Buffer source = new Buffer().writeUtf8("hello");
        RealResponseBody body = new RealResponseBody("text/plain; charset=utf-8", 5, source);
        assertEquals("plain", body.contentType().subtype());
        assertEquals(5, body.contentLength());
        assertSame(source, body.source());
        assertEquals("hello", body.string());
        // A null type string gives a null contentType, while a null source is rejected at
        // construction with IllegalArgumentException.
        assertNull(new RealResponseBody(null, -1, new Buffer()).contentType());
        assertThrows(IllegalArgumentException.class, () -> new RealResponseBody("text/plain", 0, null));
    }
}
