/*
 * Debounces edits to an EditText: every change cancels the queued callback on the main-thread
 * handler and posts a new one, so the listener only sees the text once typing pauses for the
 * delay. The field holds the EditText weakly, and detach removes the watcher and cancels any
 * queued callback.
 */
package com.valberel.custom.tools;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

///////////////////////////////////////////////////////////////////////////
// when text changed
// take off all previous handler.delayed() on handler
// add new task on handler.delayed()
// if something else comes typed during delay - take off this task
// so the listener will listen only when user stops typing
///////////////////////////////////////////////////////////////////////////
public final class DebouncedTextWatcher {

    /**
     * Default debounce delay in milliseconds, used until setDelay or setListenerWithDelay changes
     * it.
     */
    private final int initialDelay = 500;
    private final WeakReference<EditText> editTextRef;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as a no-op task so the first removeCallbacks always has an object to remove.
     */
    private Runnable pendingTask = new PendingTextTask("", null);
    private int delayMillis = initialDelay;

    private TextListener listener;
    private final TextWatcher watcher =  new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            handler.removeCallbacks(pendingTask);
            // The listener is captured when the task is made, so changing the listener later does
            // not affect a task already queued.
            pendingTask = new PendingTextTask(s.toString(), listener);
            // A changed delay takes effect from the next edit, not for the task already waiting.
            handler.postDelayed(pendingTask, delayMillis);
        }
    };

    private static class PendingTextTask implements Runnable {

        private final String text;
        private final TextListener listener;

        PendingTextTask(String text, TextListener listener) {
            this.text = text;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener != null) {
                listener.onDelayedText(text);
            }
        }
    }

    public interface TextListener {

        void onDelayedText(@NonNull String delayedText);
    }

    private DebouncedTextWatcher(@NonNull EditText editText) {
        this.editTextRef = new WeakReference<EditText>(editText);
        // The reference was just created and the argument is non-null, so the watcher is attached
        // straight away.
        final EditText target = editTextRef == null ? null : editTextRef.get();
        if (target != null)
            target.addTextChangedListener(watcher);
    }

    public static DebouncedTextWatcher attach(@NonNull EditText editText) {
        return new DebouncedTextWatcher(editText);
    }

    public static DebouncedTextWatcher attachWithDelay(@NonNull EditText editText, int delay) {
        DebouncedTextWatcher watcher = new DebouncedTextWatcher(editText);
        watcher.setDelay(delay);
        return watcher;
    }

    private void setDelay(int delay) {
        delayMillis = delay;
    }

    /**
     * Nothing is removed or cancelled once the EditText has been garbage-collected, because every
     * step depends on the target still being present.
     */
    public void detach() {
        if (editTextRef != null) {
            final EditText target = editTextRef.get();
            if (target != null) {
                target.removeTextChangedListener(watcher);
                editTextRef.clear();
                handler.removeCallbacks(pendingTask);
            }
        }
    }

    public void setListener(@Nullable DebouncedTextWatcher.TextListener listener) {
        this.listener = listener;
    }

    public void setListenerWithDelay(@Nullable DebouncedTextWatcher.TextListener listener, int delay) {
        this.listener = listener;
        delayMillis = delay;
    }
}
