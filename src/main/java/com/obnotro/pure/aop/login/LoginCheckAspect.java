/*
 * Keeps one shared instance built in a static initializer; aspectOf returns it, or throws
 * NoAspectBoundException with the saved error as the cause if building it failed.
 */
package com.obnotro.pure.aop.login;

import org.aspectj.lang.NoAspectBoundException;

/**
 * 需要登录等仪式，验证当前登陆状态的切面
 */
public class LoginCheckAspect {

    public static LoginCheckAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.obnotro.pure.aop.login.LoginCheckAspect", initError);
        } else {
            return instance;
        }
    }


    public static LoginCheckAspect instance = null;

    static {
        instance = null;
    }

    public static void $init$() {
        LoginCheckAspect aspect = new LoginCheckAspect();
        instance = aspect;
    }

    public static Throwable initError;

    static {

        try {
            $init$();
        } catch (Throwable e) {
            initError = e;
        }
    }

}
