/*
 * Coroutine context element that takes uncaught coroutine exceptions and drops them, so no failure
 * reaches the default handler.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class WifiExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public WifiExceptionHandler() {
        // This Key is how a coroutine finds the handler in its context, and adding it to a context
        // replaces any handler already there.
        super(CoroutineExceptionHandler.Key);
    }

    // Coroutine failures are ignored
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
