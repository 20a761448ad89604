/*
 * Wraps another Flow so that every collector is first wrapped in a SearchQueryFilter, and
 * collection then runs on the delegate.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow {
    public final Flow delegate;

    public FlowCollectorWrapper(Flow flow) {
        this.delegate = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object emit = this.delegate.collect(new SearchQueryFilter(collector), continuation);
        // The suspended marker is passed back unchanged so the coroutine can resume, and any other
        // result becomes Unit.
        return emit == coroutineSingletons ? emit : Unit.INSTANCE;
    }
}
