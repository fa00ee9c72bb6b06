/* Stand-in for the Adjust SDK: log levels. See Adjust.java. */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
