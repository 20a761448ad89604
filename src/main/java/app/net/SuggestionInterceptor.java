/*
 * OkHttp interceptor that rewrites replies from hosts containing suggestion.baidu.com: it reads
 * the whole body as text, strips the JSONP wrapper, and returns a copy of the response whose body
 * is that JSON encoded as UTF-8 application/json. Requests to other hosts are passed on and
 * returned untouched.
 */
package app.net;

import java.nio.charset.Charset;

import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

public final class SuggestionInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Case-sensitive substring test, so any host containing this text, subdomains included, is
        // rewritten.
        if (!StringsKt.contains(request.url().host(), "suggestion.baidu.com", false)) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(request);
        MediaType parsedType = null;
        ResponseBody newBody = null;
        ResponseBody body = response.body();
        String text;
        if (body != null) {
            BufferedSource source = body.source();
            try {
                MediaType contentType = body.contentType();
                Charset charset;
                // Uses the charset declared in Content-Type, falling back to UTF-8 when none is
                // given.
                if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                    charset = Charsets.UTF_8;
                }
                // A byte-order mark at the start overrides the chosen charset.
                text = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable e) {
                // Closes the source before the error propagates, so a read failure does not leave
                // it open.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(source, e);
                }
            }
            CloseableKt.closeFinally(source, null);
        } else {
            text = null;
        }
        // The service answers with JSONP; keep only the JSON between the callback's parentheses
        if (text != null) {
            // Example: cb({"s":["a"]}) becomes {"s":["a"]}; with no '(' or ')' the text is kept
            // whole.
            String substring = StringsKt.substringAfter(text, "(", text);
            text = StringsKt.substringBefore(substring, ")", substring);
        }
        Response.Builder builder = response.newBuilder();
        if (text != null) {
            MediaType mediaType = MediaType.get("application/json");
            Charset charset = Charsets.UTF_8;
            Charset declaredCharset = mediaType.charset(null);
            // application/json carries no charset, so this branch runs and the type becomes
            // application/json; charset=utf-8, matching the UTF-8 encoding below.
            if (declaredCharset == null) {
                try {
                    parsedType = MediaType.get(mediaType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                }
                mediaType = parsedType;
            } else {
                charset = declaredCharset;
            }
            Buffer buffer = new Buffer();
            buffer.writeString(text, 0, text.length(), charset);
            newBody = ResponseBody.create(mediaType, buffer.size(), buffer);
        }
        // When the original body was null, newBody is still null and the rebuilt response has no
        // body.
        builder.body(newBody);
        return builder.build();
    }
}
