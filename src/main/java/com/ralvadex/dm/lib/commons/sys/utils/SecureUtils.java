/*
 * Decides whether the device looks compromised and, in strict ("devil") mode, wipes the app's data
 * and kills its process. The checks cover root, a debugger, an emulator, and Substrate or Xposed
 * libraries loaded into this process. setDefense turns the feature on or off: it sets both flags,
 * starts or cancels a repeating background check, and runs one check at once when enabling. The
 * devil-mode flag is shared between direct calls and scheduled runs, and each call to
 * checkSecure(boolean) overwrites it.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SecureUtils {

    private Context context;
    private RootUtils rootUtils;
    private ScheduledFuture<?> scheduledFuture;
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private boolean isDefenseEnable;
    private boolean isDevilMode;

    @Inject
    public SecureUtils(@ApplicationContext Context context) {
        this.context = context;
        rootUtils = new RootUtils(this.context);
    }

    public void setDefense(boolean flag) {
        isDefenseEnable = flag;
        isDevilMode = flag;
        determineRootScheduler(flag);
        if (flag) {
            checkSecure();
        }
    }

    public boolean isDefense() {
        return isDefenseEnable;
    }

    public boolean checkSecure() {
        // Uses the stored devil-mode flag, which is also what scheduled runs use.
        return checkSecure(isDevilMode);
    }

    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    public boolean checkSecure(boolean isDevilMode) {
        // Storing the argument makes it the mode for later scheduled checks as well.
        this.isDevilMode = isDevilMode;
        boolean isSecure = !(rootUtils.isDR() || OSUtils.checkDebugger() || OSUtils.isEmulator() || checkProcesses());
        // Data is destroyed only when a check fails and devil mode is on; otherwise the result is
        // just returned.
        if (!isSecure && isDevilMode) {
            Timber.e("KILL APP isSecure=%s", isSecure);
            deleteAllData();
            killApp();
        }
        return isSecure;
    }

    /**
     * Cancels any earlier schedule first, so repeated calls never leave two checks running at
     * once.
     */
    public void determineRootScheduler(boolean flag) {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
        if (!flag) return;
        int initialDelay = 5;
        // nextInt(25) gives 0..24, so the period is 5..29 seconds; for example, a draw of 12 gives
        // a check 5 s after start and then every 17 s.
        int seconds = new Random().nextInt(25) + initialDelay;
        scheduledFuture = scheduler.scheduleAtFixedRate(this::checkSecure, initialDelay, seconds, TimeUnit.SECONDS);
    }

    private boolean checkProcesses() {
        try {
            Set<String> libraries = new HashSet<>();
            // Each line of /proc/<pid>/maps describes one mapping of this process, and the file
            // path is the last space-separated field.
            String mapsFilename = "/proc/" + android.os.Process.myPid() + "/maps";
            try (BufferedReader reader = new BufferedReader(new FileReader(mapsFilename))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Only .so and .jar mappings are kept, and the set removes duplicate paths.
                    if (line.endsWith(".so") || line.endsWith(".jar")) {
                        int n = line.lastIndexOf(" ");
                        libraries.add(line.substring(n + 1));
                    }
                }
                for (String library : libraries) {
                    if (library.contains("com.saurik.substrate")) {
                        return true;
                    } else if (library.contains("XposedBridge.jar")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * After detecting that the device is rooted, we used this method to delete the data of the app.
     */
    @SuppressWarnings("deprecation")
    private void deleteAllData() {
        // delete all the data of your application using ActivityManager.
        showToast("Root Detected");
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The data clear is skipped when the ActivityManager service is unavailable.
        if (activityManager != null) {
            activityManager.clearApplicationUserData();
        }
    }

    /**
     * Deletes children depth-first and stops at the first failure, so a directory is removed only
     * after it is empty.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else {
            return dir != null && dir.isFile() && dir.delete();
        }
    }

    private void killApp() {
        showToast("Root Detected");
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void showToast(String text) {
        // Posts to the main looper because checks can run on the scheduler thread, and a Toast has
        // to be shown from the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

}
