package com.fennetia.dqbrowser.http.repository

import app.net.ApiService
import api.BrowserApi

/**
 * 按共享的 Retrofit 构建器配置创建 Retrofit，并生成 BrowserApi 的动态代理
 */

internal object BrowserApiInitializer : () -> BrowserApi {
    override fun invoke(): BrowserApi {
        val builder = ApiService.retrofit
        // The proxy routes every call through the Retrofit instance that the shared builder makes.
        return builder.build().create(BrowserApi::class.java)
    }
}
