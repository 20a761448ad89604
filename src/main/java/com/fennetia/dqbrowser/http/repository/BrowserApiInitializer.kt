package com.fennetia.dqbrowser.http.repository

import app.net.ApiService
import api.BrowserApi
import java.util.ArrayDeque
import java.util.Collections

/**
 * 按共享的 Retrofit 构建器配置创建 Retrofit，并生成 BrowserApi 的动态代理
 */

internal object BrowserApiInitializer : () -> BrowserApi {
    override fun invoke(): BrowserApi {
        val builder = ApiService.retrofit
        // The base URL is checked when the Retrofit instance is built, so a missing one fails
        // fast.
        val retrofit = builder.build()
        if (!BrowserApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // 检查接口及其父接口都不带类型参数
        val pending = ArrayDeque<Class<*>>(1)
        pending.add(BrowserApi::class.java)
        while (!pending.isEmpty()) {
            val candidate = pending.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate != BrowserApi::class.java) {
                    message.append(" which is an interface of ")
                    message.append(BrowserApi::class.java.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(pending, *candidate.interfaces)
        }
        // The proxy routes every call through this Retrofit instance.
        return retrofit.create(BrowserApi::class.java)
    }
}
