/*
 * Logging contract: one tagged message per call, at three severity levels.
 */
package com.ea.runtime;

public interface LogFunctions {
    void info(String tag, String msg);
    void warning(String tag, String msg);
    void error(String tag, String msg);
}
