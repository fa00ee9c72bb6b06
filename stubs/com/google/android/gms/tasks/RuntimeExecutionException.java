/* Stand-in for Google Play services Tasks: thrown by getResult() of a failed Task. See Task.java. */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) { super(cause); }
}
