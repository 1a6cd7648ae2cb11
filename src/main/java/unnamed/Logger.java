/*
 * Every level method funnels into write, which drops lines below the minimum priority, appends any
 * stack trace and prints the line. That minimum and the fallback tag are two volatile statics
 * shared by all threads. Builder collects values and build overwrites both statics, so the last
 * build wins everywhere.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The app's logger. App.initLogger configures it through builder(...).build(); the file appender
 * that the original wrapped (Tencent xlog, native) is not here, so lines go to android.util.Log.
 * Each method below writes one line at its level.
 */
public final class Logger {
    public static final String DEFAULT_TAG = "Pure";
    /**
     * This is the minimum priority printed. The default, VERBOSE, lets every level through.
     */
    static volatile int level = Log.VERBOSE;
    /**
     * This tag is used when a method is called without one.
     */
    static volatile String prefix = DEFAULT_TAG;

    private Logger() {
    }

    public static Builder builder(Context context) {
        // The context is not read, and each call returns a new Builder.
        return new Builder();
    }

    /** Lines go straight to the system log, so there is nothing buffered to write out. */
    public static void flush() {
    }

    static void write(int priority, String tag, String msg, Throwable t) {
        // Priorities rise from VERBOSE through DEBUG, INFO and WARN to ERROR. With the level at
        // WARN, a d or info call returns here, while w and e print.
        if (priority < level) {
            return;
        }
        // A null message prints as "null" rather than failing.
        String text = String.valueOf(msg);
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, tag == null ? prefix : tag, text);
    }

    public static void d(String msg) { write(Log.DEBUG, null, msg, null); }
    public static void d(String tag, String msg) { write(Log.DEBUG, tag, msg, null); }

    public static void info(String msg) { write(Log.INFO, null, msg, null); }
    public static void info(String tag, String msg) { write(Log.INFO, tag, msg, null); }

    public static void w(String tag, String msg) { write(Log.WARN, tag, msg, null); }

    public static void e(String msg) { write(Log.ERROR, null, msg, null); }
    /**
     * The throwable's toString serves as the message, and its stack trace follows.
     */
    public static void e(Throwable t) { write(Log.ERROR, null, String.valueOf(t), t); }
    public static void e(String tag, String msg) { write(Log.ERROR, tag, msg, null); }
    public static void e(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }
    public static void e(String tag, Throwable t) { write(Log.ERROR, tag, String.valueOf(t), t); }

    /** Settings of App.initLogger; build() applies the level and the tag prefix. */
    public static final class Builder {
        /**
         * Calling build with no setters restores VERBOSE and the default tag.
         */
        private int logLevel = Log.VERBOSE;
        private String namePrefix = DEFAULT_TAG;

        public Builder setConsoleLogEnabled(boolean enabled) { return this; }
        public Builder setNamePrefix(String namePrefix) { this.namePrefix = namePrefix; return this; }
        public Builder setLogLevel(int logLevel) { this.logLevel = logLevel; return this; }
        public Builder setAppenderMode(int mode) { return this; }
        public Builder setCompressEnabled(boolean enabled) { return this; }
        public Builder setMaxFileSize(long size) { return this; }
        public Builder setEncryptEnabled(boolean enabled) { return this; }

        /**
         * This applies to lines written after it, and a later build replaces both values.
         */
        public void build() {
            level = logLevel;
            prefix = namePrefix;
        }
    }
}
