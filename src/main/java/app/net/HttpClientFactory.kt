package app.net

import okhttp3.OkHttpClient
import util.TimeoutUtil
import java.util.concurrent.TimeUnit

class HttpClientFactory {

    companion object {
        const val NO_FLAGS = 0
    }

    val client: OkHttpClient

    init {
        // Each factory builds its own client, with the same TimeoutUtil value in milliseconds for
        // connect, read and write.
        client = OkHttpClient().newBuilder().also { builder ->
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(TimeoutUtil.timeoutMillis(unit).toLong(), TimeUnit.MILLISECONDS)
            builder.readTimeout(TimeoutUtil.timeoutMillis(unit).toLong(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(TimeoutUtil.timeoutMillis(unit).toLong(), TimeUnit.MILLISECONDS)
            builder.retryOnConnectionFailure(true)

            // Add SuggestionInterceptor
            val suggestionInterceptor = SuggestionInterceptor()
            // An application interceptor runs once per call, even when OkHttp retries or follows
            // redirects.
            builder.addInterceptor(suggestionInterceptor)
        }.build()
    }
}
