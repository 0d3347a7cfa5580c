package com.valberel.custom.tools;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A SingleLiveEvent that keeps every value it is given and hands them to its observers one by one,
 * in order, instead of keeping only the latest. Values that arrive while nobody observes wait until
 * an observer becomes active. A new observer (a screen made again after a rotation) gets none of
 * the values handed on before it came.
 */
public class EventQueue<T> extends SingleLiveEvent<T> {

    private final Queue<T> pending = new ArrayDeque<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean dispatching;

    @MainThread
    @Override
    public void setValue(T value) {
        pending.add(value);
        dispatchPending();
    }

    @Override
    public void postValue(T value) {
        mainHandler.post(() -> setValue(value));
    }

    @Override
    protected void onActive() {
        dispatchPending();
    }

    private void dispatchPending() {
        if (dispatching) {
            return;
        }
        dispatching = true;
        while (hasActiveObservers() && !pending.isEmpty()) {
            super.setValue(pending.poll());
        }
        dispatching = false;
    }
}
