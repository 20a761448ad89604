package com.fennetia.dqbrowser.http.repository

import app.net.ApiService
import api.BrowserApi
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.OooOO0O_2
import retrofit2.o0000OO0_2
import retrofit2.o000O00O
import retrofit2.o000O0_2
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

/**
 * 按共享的 Retrofit 构建器配置创建 Retrofit，并生成 BrowserApi 的动态代理
 */

internal object BrowserApiInitializer : () -> BrowserApi {
    override fun invoke(): BrowserApi {
        val builder = ApiService.retrofit
        // The base URL is checked before anything is built, so a missing one fails fast; the later
        // non-null cast relies on this check.
        if ((builder.OooO0Oo as HttpUrl?) == null) {
            throw IllegalStateException("Base URL required.")
        }
        val configuredCallFactory = builder.OooO0OO as Call.Factory?
        val callFactory: Call.Factory = configuredCallFactory ?: OkHttpClient()
        val callbackExecutor = o0000OO0_2.OooO00o
        val builtInFactories = o0000OO0_2.OooO0OO
        val callAdapterFactories = ArrayList(builder.OooO0O0)
        val defaultCallAdapterFactories = builtInFactories.o000000(callbackExecutor)
        // Default call adapter factories go after the builder's own, so the builder's factories
        // come first in the list.
        callAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = builtInFactories.o000000O()
        val defaultConverterCount = defaultConverterFactories.size
        val converterFactories = builder.OooO00o
        // One slot is added for the built-in converter placed first; for example, 2 custom plus 3
        // default converters gives a capacity of 6.
        val capacity = converterFactories.size + 1 + defaultConverterCount
        val allConverterFactories = ArrayList<Any?>(capacity)
        // 内置转换器放在最前面
        allConverterFactories.add(OooOO0O_2())
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        val baseUrl = builder.OooO0Oo as HttpUrl
        val unmodifiableConverters = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableCallAdapters = Collections.unmodifiableList(callAdapterFactories)
        defaultCallAdapterFactories.size
        val retrofit = o000O0_2(callFactory, baseUrl, unmodifiableConverters, unmodifiableCallAdapters,
            callbackExecutor, false)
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
        // 需要提前校验时，预先加载所有接口方法
        if (retrofit.OooO0oO) {
            val reflection = o0000OO0_2.OooO0O0
            for (method in BrowserApi::class.java.declaredMethods) {
                if (!reflection.o00000OO(method) && !Modifier.isStatic(method.modifiers) && !method.isSynthetic) {
                    retrofit.OooO0O0(BrowserApi::class.java, method)
                }
            }
        }
        // The proxy uses BrowserApi's own class loader and routes every call through this Retrofit
        // instance.
        return Proxy.newProxyInstance(BrowserApi::class.java.classLoader, arrayOf<Class<*>>(BrowserApi::class.java),
            o000O00O(retrofit)) as BrowserApi
    }
}
