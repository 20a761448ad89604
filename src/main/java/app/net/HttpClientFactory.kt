package app.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpClientFactory {

    @JvmField val client: OkHttpClient

    init {
        // Each factory builds its own client, with the same timeout in milliseconds for connect,
        // read and write.
        client = OkHttpClient().newBuilder().also { builder ->
            val timeoutMillis = TimeUnit.SECONDS.toMillis(15)
            builder.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            builder.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            builder.writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            builder.retryOnConnectionFailure(true)

            // An application interceptor runs once per call, even when OkHttp retries or follows
            // redirects.
            builder.addInterceptor(SuggestionInterceptor())
        }.build()
    }
}
