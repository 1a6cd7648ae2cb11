/*
 * Holds one shared instance, created in a static initializer, that gives two checks for click
 * handling: finding the View among a call's arguments, and telling whether at least 300 ms have
 * passed since a start time. The static helpers only forward to that instance. aspectOf hands the
 * instance out, or throws with the recorded error if creating it failed.
 */
package com.obnotro.pure.aop.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.NoAspectBoundException;

import unnamed.Logger;

public class SingleClickAspect {

    /**
     * 两次点击的间隔，不能小于这个值
     */
    private static final int FAST_CLICK_INTERVAL = 300;

    /**
     * Read through isEnabled; it starts true and nothing shown changes it.
     */
    public boolean enabled = true;

    public SingleClickAspect() {
    }

    public static SingleClickAspect aspectOf() {
        // Instance stays null only when $init$ threw, and then initError holds the cause.
        if (instance == null) {
            throw new NoAspectBoundException("com.obnotro.pure.aop.click.SingleClickAspect", initError);
        } else {
            return instance;
        }
    }

    public static SingleClickAspect instance;

    static {
        instance = null;
    }

    public static void $init$() {
        SingleClickAspect aspect = new SingleClickAspect();
        instance = aspect;
    }

    public static Throwable initError;

    static {

        try {
            // Static blocks run in source order, so this runs after the block above nulls the
            // instance; any Throwable is stored, not thrown, so loading the class still succeeds.
            $init$();
        } catch (Throwable e) {
            initError = e;
        }
    }

    public static boolean isEnabled(SingleClickAspect aspect) {
        return aspect.enabled;
    }

    /**
     * 从切入点方法的参数中找到控件并返回
     *
     * @param args 切入点方法参数
     * @return 点击事件的控件
     */
    public final View findViewInArgs(Object[] args) {
        // Null, empty or View-free arguments all give null; otherwise the first View wins.
        if (args != null && args.length > 0) {
            for (Object obj : args) {
                if (obj instanceof View) {
                    return (View) obj;
                }
            }
        }
        return null;
    }

    public final boolean isClickIntervalElapsed(long startTime) {
        // Start 1000 and now 1250 give 250, below 300, so the click counts as too fast and false
        // is returned.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        Logger.d("AOP", "diff=" + elapsed);
        if (elapsed >= FAST_CLICK_INTERVAL) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkClickInterval(SingleClickAspect aspect, long startTime) {
        return aspect.isClickIntervalElapsed(startTime);
    }

    public static View findClickedView(SingleClickAspect aspect, Object[] args) {
        return aspect.findViewInArgs(args);
    }
}
