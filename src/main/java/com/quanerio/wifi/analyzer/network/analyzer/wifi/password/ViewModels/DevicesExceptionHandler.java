/*
 * Coroutine context element that takes uncaught coroutine exceptions and drops them, without
 * logging or rethrowing.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DevicesExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DevicesExceptionHandler() {
        // The Key is how a coroutine finds this handler in its context, and adding it to a context
        // replaces any handler already there.
        super(CoroutineExceptionHandler.Key);
    }

    // Coroutine failures are ignored
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
