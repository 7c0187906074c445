/*
 * Holds one shared Builder for the process, created lazily by init or by the private accessor, and
 * keeps the Callback set on that Builder. init also initialises AppContext with the given Context
 * and starts the StartupManager on every call, not only the first. validate and checkInitialized
 * throw until a Builder exists and has a non-null callback, so setCallback must run before them.
 */
package com.pl.packagelistener;

import amazing.codec.ByteStrings;
import amazing.app.AppContext;
import amazing.events.Callback;
import amazing.startup.StartupManager;

import android.content.Context;

public class SdkInitializer {
    private static Builder builder;



    static void checkInitialized() throws Exception {
        verifyInitialized();
    }

    /**
     * Locks on the class, the same lock init uses, so the two cannot each create a Builder.
     */
    private static synchronized Builder getInstance() {
        if (builder == null) {
            builder = new Builder();
        }
        return builder;
    }

   public static Callback getCallback(){
        return getInstance().callback;
    }

    /**
     * If builder is null the check stops there, so getInstance is reached only when a Builder
     * already exists and creates none here.
     */
    private static void verifyInitialized() throws Exception {
        if (builder == null || getInstance().callback == null) {
            String msg = ByteStrings.decode(new byte[]{}, new byte[]{});
            throw new Exception(msg);
        }
    }


    /**
     * The outer null check skips locking once the Builder exists, and the inner check under the
     * lock stops two threads from both creating one.
     */
    public static Builder init(Context context) {
        if (builder == null) {
            synchronized (SdkInitializer.class) {
                if (builder == null) {
                    builder = new Builder();
                }
            }
        }
        AppContext.init(context);//这里添加第一个初始化
        StartupManager.getInstance().start();
        return builder;
    }

   public static class Builder {
        Callback callback;
        public Builder validate() throws Exception {
            checkInitialized();
            return this;
        }
        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

    }


}
