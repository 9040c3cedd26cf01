package com.glassy.beauty.camera;

import android.app.Application;
import android.content.Context;

import org.velnotix.FilePaths;

/** The app's Application: gives the rest of the code a context and the premium flag. */
public class CameraApplication extends Application {

    /** Premium purchase state. Nothing in the app sets it. */
    public static boolean isPremium = false;

    private static CameraApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FilePaths.init();
    }

    public static CameraApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }
}
