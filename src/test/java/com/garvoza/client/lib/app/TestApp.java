package com.garvoza.client.lib.app;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.stub.StubServer;

/**
 * Robolectric uses "Test" + the manifest's application class (same package) when it exists. Before
 * App starts, this starts the stand-in server in-process (base.Config reads its address from the
 * system property it sets) or takes the running one back to its seed data, and resets the static
 * state that would otherwise outlive the test before: ARouter's tables (bound to the first test's
 * Application), the screens ActivityManager still lists, and ButterKnife's debounce flag (left off
 * when a test ends before its re-enable task runs).
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            StubServer.ensureStarted().reset(); // each test starts from the seed data
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ARouter.openDebug();                // destroy() works in debug mode only
        try {
            ARouter.getInstance().destroy(); // clears the route tables and both hasInit flags
        } catch (InitException notInitializedYet) {
            // first test in this sandbox
        }
        ActivityManager.getInstance().finishAllActivity();
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
