package com.garvoza.client.lib.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.StringRes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.db.SqliteHelper;
import com.garvoza.client.lib.mapapi.ESDKInitializer;

/**
 * The application: holds the context and the one preferences file that all modules share, and
 * starts the map SDK and the router.
 */
public class App extends Application {

    /**
     * Name of the preferences file that holds every key the modules read and write.
     */
    private static final String PREFERENCES_NAME = "em";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ESDKInitializer.initialize(this);
        ARouter.init(this);
        SqliteHelper.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static SharedPreferences getMyPreferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor() {
        return getMyPreferences().edit();
    }

    public static String getMyString(@StringRes int resId) {
        return context.getString(resId);
    }
}
