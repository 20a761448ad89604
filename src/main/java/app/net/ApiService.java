package app.net;

import com.fennetia.dqbrowser.ui.setting.activity.ItemIterator;
import com.squareup.moshi.o000000O_2;

import java.util.List;
import java.util.Objects;

import okhttp3.o000000_2;
import okhttp3.o00oO0o_2;
import okhttp3.o0ooOOo_2;

public abstract class ApiService {
    public static final kotlin.reflect.jvm.internal.impl.load.java.components.OooOOOO_2 retrofit;

    static {
        kotlin.reflect.jvm.internal.impl.load.java.components.OooOOOO_2 builder = new kotlin.reflect.jvm.internal.impl.load.java.components.OooOOOO_2();
        char[] hexDigits = o0ooOOo_2.OooOO0O;
        o00oO0o_2 urlBuilder = new o00oO0o_2();
        // Checks in this block throw while the class loads, so a bad base URL or a missing client
        // stops ApiService from initializing at all.
        urlBuilder.OooO0OO(null, "https://backend.example");
        o0ooOOo_2 baseUrl = urlBuilder.OooO00o();
        List list = baseUrl.OooO0o;
        // The last path segment must be empty, which means the URL ends in "/".
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        builder.OooO0Oo = baseUrl;
        o000000_2 httpClient = HttpClientHolder.config.client;
        Objects.requireNonNull(httpClient, "client == null");
        builder.OooO0OO = httpClient;
        ItemIterator item = new ItemIterator();
        o000000O_2 moshi = new o000000O_2(item);
        converter.JsonConverterFactory addConverterFactory = new converter.JsonConverterFactory(moshi, true, false, false);
        builder.OooO00o.add(addConverterFactory);
        retrofit = builder;
    }
}
