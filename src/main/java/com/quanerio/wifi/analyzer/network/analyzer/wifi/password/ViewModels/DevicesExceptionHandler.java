package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import context.AbstractContextElement;
import context.CoroutineContext;

import coroutines.CoroutineExceptionHandler;

/**
 * Registered under the standard handler key, so adding it to a context replaces any other
 * exception handler there.
 */
public final class DevicesExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public DevicesExceptionHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    // Coroutine failures are ignored
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
