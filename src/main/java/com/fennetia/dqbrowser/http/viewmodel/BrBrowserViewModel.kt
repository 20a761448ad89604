/*
 * Runs suggestion, account-destruction and key-login requests through the repository in coroutines
 * tied to this ViewModel, and pushes each emitted result into a LiveData that the UI observes.
 * Every call starts a new coroutine, so repeated calls are not merged.
 */
package com.fennetia.dqbrowser.http.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennetia.dqbrowser.bean.LoginParams
import com.fennetia.dqbrowser.bean.LogoutParams
import com.fennetia.dqbrowser.http.repository.BrBrowserRepository
import com.elvishew.xlog.XLog
import kotlinx.coroutines.launch
import app.net.Result
import app.net.ResultLiveData

class BrBrowserViewModel : ViewModel() {

    private val repository: BrBrowserRepository by lazy { BrBrowserRepository() }

    val suggestLiveData: MutableLiveData<Result> by lazy { MutableLiveData() }
    val loginData: ResultLiveData by lazy { ResultLiveData() }
    val destroyData: ResultLiveData by lazy { ResultLiveData() }

    fun loadSuggest(words: String) {
        viewModelScope.launch {
            repository.loadSuggest(words).collect {
                // Setting value directly works because viewModelScope runs on the main thread, and
                // each emission replaces the last one.
                suggestLiveData.value = it
            }
        }
    }

    /**
     * 注销账户
     */
    fun doDestroyAccount(token: String?) {
        viewModelScope.launch {
            // A null token is sent as an empty string rather than skipping the request.
            repository.doDestroyAccount(LogoutParams(token ?: "")).collect {
                destroyData.setResult(it)
            }
        }
    }

    /**
     * 快速登录
     */
    fun doKeyLogin(token: String?) {
        viewModelScope.launch {
            repository.doKeyLogin(LoginParams(token ?: "")).collect {
                XLog.e("request获取到结果:$it")
                loginData.setResult(it)
            }
        }
    }

}
