/*
 * Turns each API call into a cold Flow: the request runs inside the flow block, the matching catch
 * helper handles any failure, and flowOn moves both onto the IO dispatcher, so nothing is sent
 * until a collector subscribes.
 */
package com.fennetia.dqbrowser.http.repository

import com.fennetia.dqbrowser.bean.LoginParams
import com.fennetia.dqbrowser.bean.LogoutParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BrBrowserRepository {
   /**
    * browserApi is created on first use rather than at construction.
    */
   val browserApi = lazy(BrowserApiInitializer)

   /**
    * All three methods share one shape. The argument is captured only by the first block, and the
    * second block takes none.
    */
   fun doDestroyAccount(params: LogoutParams) =
      flow { doDestroyAccountFlow(this@BrBrowserRepository, params) }.catch { doDestroyAccountCatch(it) }.flowOn(Dispatchers.IO)

   fun doKeyLogin(params: LoginParams) =
      flow { doKeyLoginFlow(this@BrBrowserRepository, params) }.catch { doKeyLoginCatch(it) }.flowOn(Dispatchers.IO)

   /**
    * Each call builds a new Flow, and collecting the same Flow twice sends the request twice.
    */
   fun loadSuggest(words: String) =
      flow { loadSuggestFlow(this@BrBrowserRepository, words) }.catch { loadSuggestCatch(it) }.flowOn(Dispatchers.IO)
}
