package com.pritator.jc;

import android.content.pm.PackageInfo;

import com.pritator.jc.base.JinLinApp;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The app as Robolectric hosts it. There are no dex files for ARouter to scan, so the route classes on
 * the classpath are handed to ARouter through its own cache before JinLinApp initialises it.
 */
public class TestJinLinApp extends JinLinApp {

    @Override
    public void onCreate() {
        Set<String> routes = new HashSet<>();
        for (String f : new File("target/classes/com/alibaba/android/arouter/routes").list()) {
            if (f.startsWith("ARouter$$") && f.endsWith(".class")) {
                routes.add("com.alibaba.android.arouter.routes." + f.substring(0, f.length() - 6));
            }
        }
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", pi.versionName)
                    .putInt("LAST_VERSION_CODE", pi.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
