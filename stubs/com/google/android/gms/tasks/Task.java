/*
 * Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which no reachable registry
 * serves. A small working Task: it completes once, and its listeners run on the main thread.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, this stub has no cancellation, no continuations and no listener overloads
 * that take an executor.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /**
     * The activity is ignored, so the listener is not removed when that activity stops, as the
     * library's activity-scoped listeners are.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) listener.onSuccess(task.getResult());
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (!task.isSuccessful()) listener.onFailure(task.getException());
        });
    }

    /** The one implementation: completed through a TaskCompletionSource. */
    static final class Impl<T> extends Task<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        synchronized boolean complete(T result, Exception exception) {
            if (complete) return false;
            complete = true;
            this.result = result;
            this.exception = exception;
            for (OnCompleteListener<T> listener : listeners) main.post(() -> listener.onComplete(this));
            listeners.clear();
            return true;
        }

        @Override public synchronized boolean isComplete() { return complete; }

        @Override public synchronized boolean isSuccessful() { return complete && exception == null; }

        @Override public synchronized T getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override public synchronized Exception getException() { return exception; }

        @Override public synchronized Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            if (complete) main.post(() -> listener.onComplete(this));
            else listeners.add(listener);
            return this;
        }
    }
}
