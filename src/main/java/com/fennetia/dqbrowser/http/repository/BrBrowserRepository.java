package com.fennetia.dqbrowser.http.repository;

import kotlin.LazyKt;

import com.fennetia.dqbrowser.bean.LoginParams;
import com.fennetia.dqbrowser.bean.LogoutParams;

import kotlinx.coroutines.flow.OooOO0_2;
import kotlinx.coroutines.flow.OooOo00_2;
import kotlinx.coroutines.flow.o00Oo0_2;
import kotlinx.coroutines.o000000O_2;
import kotlinx.coroutines.o0OOO0o_2;

import kotlin.Lazy;

public final class BrBrowserRepository {
   /**
    * browserApi is created on first use rather than at construction.
    */
   public final Lazy browserApi$delegate = LazyKt.lazy(BrBrowserRepository$browserApi$2.INSTANCE);

   /**
    * All three methods share one shape. The argument is captured only by the first block, and the
    * second block takes none.
    */
   public final OooOO0_2 doDestroyAccount(LogoutParams params) {
      return o0OOO0o_2.OooOoo(new OooOo00_2(new o00Oo0_2(new BrBrowserRepository$doDestroyAccount$1(this, params, null)), new BrBrowserRepository$doDestroyAccount$2(null)), o000000O_2.OooO0O0);
   }

   public final OooOO0_2 doKeyLogin(LoginParams params) {
      return o0OOO0o_2.OooOoo(new OooOo00_2(new o00Oo0_2(new BrBrowserRepository$doKeyLogin$1(this, params, null)), new BrBrowserRepository$doKeyLogin$2(null)), o000000O_2.OooO0O0);
   }

   public final OooOO0_2 loadSuggest(String words) {
      return o0OOO0o_2.OooOoo(new OooOo00_2(new o00Oo0_2(new BrBrowserRepository$loadSuggest$1(this, words, null)), new BrBrowserRepository$loadSuggest$2(null)), o000000O_2.OooO0O0);
   }
}
