/*
 * Holds one shared clock offset in a process-wide singleton: setTimeDiff stores it and
 * getTimeDiff2 returns the same field.
 */
package com.obnotro.pure.core;

/**
 * Clock offset between this device and the server: the splash screen sets it from the global
 * config's timestamp, and every server-time reading subtracts it from the local clock.
 */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    /** Local clock minus server clock, in milliseconds. */
    public long timeDiff;

    /**
     * Example: a local clock of 10500 ms and a server clock of 10000 ms give 500, so server time
     * is then the local clock minus 500.
     */
    public final void setTimeDiff(long timeDiff) {
        this.timeDiff = timeDiff;
    }

    public final long getTimeDiff2() {
        return this.timeDiff;
    }
}
