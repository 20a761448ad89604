package app.net;

import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class ApiService {
    public static final Retrofit.Builder retrofit;

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Checks in this block throw while the class loads, so a bad base URL or a missing client
        // stops ApiService from initializing at all. The setting dqbrowser.backend points it elsewhere.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("dqbrowser.backend", "https://backend.example"));
        List<String> pathSegments = baseUrl.pathSegments();
        // The last path segment must be empty, which means the URL ends in "/".
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        builder.baseUrl(baseUrl);
        OkHttpClient httpClient = HttpClientHolder.factory.client;
        Objects.requireNonNull(httpClient, "client == null");
        builder.client(httpClient);
        builder.addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()).asLenient());
        retrofit = builder;
    }
}
