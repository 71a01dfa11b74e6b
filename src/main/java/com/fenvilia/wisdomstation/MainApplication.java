/*
 * Stores the single Application object in a static field at launch so other code can reach it. It
 * then sets up the Universal Image Loader, using memory and disk caching as the default display
 * options, and starts JPush.
 */
package com.fenvilia.wisdomstation;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: holds the app-wide context and sets up the image loader and push at launch.
 */
public class MainApplication extends Application {
    /**
     * Null until onCreate runs. After that, getInstance and getContext both return this same
     * object.
     */
    private static MainApplication instance;
    public DisplayImageOptions options;
    public String Cookies;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // These options are built first because the loader configuration on the next statement
        // takes them as its default for every display call.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .build());
        JPushInterface.init(this);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
