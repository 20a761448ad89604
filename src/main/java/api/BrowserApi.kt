/*
 * Retrofit suspend calls: one GET on a full URL for search suggestions, and two POSTs relative to
 * the base URL that send their parameters as the JSON body and return an ApiResponse.
 */
package api

import com.fennetia.dqbrowser.bean.ApiResponse
import com.fennetia.dqbrowser.bean.BaiduSugResponse
import com.fennetia.dqbrowser.bean.LoginData
import com.fennetia.dqbrowser.bean.LoginParams
import com.fennetia.dqbrowser.bean.LogoutParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The suggestion service (JSONP, unwrapped by SuggestionInterceptor) and the app's backend.
 */
interface BrowserApi {
    /**
     * A full URL in the annotation replaces the base URL for this call.
     */
    @GET("http://suggestion.baidu.com/su?cb=cb")
    suspend fun loadSuggest(@Query("wd") words: String): BaiduSugResponse

    @POST("api/user/keyLogin")
    suspend fun keyLogin(@Body params: LoginParams): ApiResponse<LoginData>

    @POST("api/user/destroy")
    suspend fun destroyAccount(@Body params: LogoutParams): ApiResponse<Any>
}
