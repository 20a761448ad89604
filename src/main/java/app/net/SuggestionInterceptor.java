package app.net;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import chain.InterceptorChain;

import httputil.TimeoutUtil;

import io.CloseUtils;

import kotlin.text.OooO00o_2;
import kotlin.text.o000oOoO_2;

import okhttp3.o00000O0_2;
import okhttp3.o0000O00_2;
import okhttp3.o0000O0_2;
import okhttp3.o0000_2;
import okhttp3.o0000oo_2;
import okhttp3.o0OOO0o_2;
import okhttp3.o0Oo0oo_2;

import stream.DataBuffer;
import stream.DataSource;

public final class SuggestionInterceptor implements o0OOO0o_2 {
    @Override // okhttp3.o0OOO0o_2
    public final o0000O00_2 OooO00o(InterceptorChain chain) {
        o00000O0_2 request = chain.request;
        if (!o000oOoO_2.o0000oO0(request.OooO00o.OooO, "suggestion.baidu.com", false)) {
            return chain.proceed(request);
        }
        o0000O00_2 response = chain.proceed(request);
        o0Oo0oo_2 parsedType = null;
        o0000oo_2 newBody = null;
        o0000O0_2 body = response.OooOOoo;
        String str;
        if (body != null) {
            DataSource source = body.OooOO0O();
            try {
                o0Oo0oo_2 contentType = body.OooO0Oo();
                Charset charset;
                // If no content type or charset is declared, the default charset is used; a
                // byte-order mark in the body can still override it.
                if (contentType == null || (charset = contentType.OooO00o(OooO00o_2.OooO00o)) == null) {
                    charset = OooO00o_2.OooO00o;
                }
                str = source.readString(TimeoutUtil.charsetFromBom(source, charset));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The source is closed on both the failure and the success path, and the
                    // original body is consumed here.
                    CloseUtils.closeFinally(source, e);
                }
            }
            CloseUtils.closeFinally(source, null);
        } else {
            str = null;
        }
        // The service answers with JSONP; keep only the JSON between the callback's parentheses
        if (str != null) {
            String substring = o000oOoO_2.o000O0o0(str, "(", str);
            str = o000oOoO_2.o0OoO0o(substring, ")", substring);
        }
        // When the original body was null, the rebuilt response also has no body.
        o0000_2 builder = new o0000_2(response);
        if (str != null) {
            Pattern pattern = o0Oo0oo_2.OooO0Oo;
            o0Oo0oo_2 mediaType = kotlin.reflect.jvm.internal.impl.types.o0000_2.OooO("application/json");
            Charset charset = OooO00o_2.OooO00o;
            Charset declaredCharset = mediaType.OooO00o(null);
            // A plain "application/json" carries no charset, so "; charset=utf-8" is appended. If
            // parsing that fails, the media type becomes null.
            if (declaredCharset == null) {
                try {
                    parsedType = kotlin.reflect.jvm.internal.impl.types.o0000_2.OooO(mediaType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                }
                mediaType = parsedType;
            } else {
                charset = declaredCharset;
            }
            DataBuffer buffer = new DataBuffer();
            buffer.writeString(str, 0, str.length(), charset);
            // The content length is the encoded byte count, not the string length.
            newBody = new o0000oo_2(mediaType, buffer.size, buffer);
        }
        builder.OooO0oO = newBody;
        return builder.OooO00o();
    }
}
