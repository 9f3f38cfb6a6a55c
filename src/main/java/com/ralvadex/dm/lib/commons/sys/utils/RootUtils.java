/*
 * Runs a set of device checks and reports true when any of them finds root-related signs. These
 * signs are a test-keys build tag, known su or superuser files, a successful "which su",
 * superuser-named services, tasks or processes, known root manager packages, and daemonsu listed
 * in /system/xbin. The object keeps only the Context it needs for system services and package
 * lookups.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

class RootUtils {

  private Context context;

  RootUtils(Context context) {
    this.context = context;
  }

  /**
   * The checks are chained with ||, so evaluation stops at the first one that returns true and the
   * later checks, including the ones that start processes, do not run.
   */
  boolean isDR() {
    return hasTestKeysBuildTag() || hasSuBinaryFile() || whichSuSucceeds() || hasSuperuserService() || hasSuperuserTask() || hasSuperuserProcess() || hasRootPackage() || hasDaemonsuInXbin();
  }

  private boolean hasTestKeysBuildTag() {
    String tags = Build.TAGS;
    return tags != null && tags.contains("test-keys");
  }

  private boolean hasSuBinaryFile() {
    // Each path is probed with File.exists, and the loop returns at the first hit.
    String[] paths = new String[]{"/system/app/Superuser.apk", "/system/etc/init.d/99SuperSUDaemon", "/dev/com.koushikdutta.superuser.daemon/", "/system/xbin/daemonsu", "/system/xbin/busybox", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    for (String path : paths) {
      if (new File(path).exists()) {
        return true;
      }
    }

    return false;
  }

  private boolean whichSuSucceeds() {
    Process process = null;
    boolean found = false;

    try {
      // Any line of output from which counts as found. Any exception, such as the which binary
      // being absent, is swallowed and leaves found false.
      process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
      found = (new BufferedReader(new InputStreamReader(process.getInputStream()))).readLine() != null;
    } catch (Throwable ignored) {
    }

    // The process is destroyed whether or not the read succeeded, so no child process is left
    // running.
    if (process != null) {
      process.destroy();
    }

    return found;
  }

  @SuppressWarnings("deprecation")
  private boolean hasSuperuserService() {
    ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
    // Asks for at most 300 running services, and a match against either name is enough.
    List<ActivityManager.RunningServiceInfo> runningServiceInfoList = activityManager.getRunningServices(300);
    boolean result = false;
    if (runningServiceInfoList != null) {
      for (int i = 0; i < runningServiceInfoList.size(); i++) {
        ActivityManager.RunningServiceInfo runningServiceInfo = runningServiceInfoList.get(i);
        String processName = runningServiceInfo.process;
        if (processName.contains("supersu") || processName.contains("superuser")) {
          result = true;
        }
      }
    }
    return result;
  }

  @SuppressWarnings("deprecation")
  private boolean hasSuperuserTask() {
    ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(300);
    boolean result = false;
    if (runningTaskInfoList != null) {
      for (int i = 0; i < runningTaskInfoList.size(); i++) {
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfoList.get(i);
        // flattenToString gives "package/class", so a match in either the package or the class
        // name counts.
        String name = runningTaskInfo.baseActivity.flattenToString();
        if (name.contains("supersu") || name.contains("superuser")) {
          result = true;
        }
      }
    }
    return result;
  }

  @SuppressWarnings("deprecation")
  private boolean hasSuperuserProcess() {
    ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
    boolean result = false;
    if (runningAppProcessInfoList != null) {
      for (int i = 0; i < runningAppProcessInfoList.size(); i++) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = runningAppProcessInfoList.get(i);
        String processName = runningAppProcessInfo.processName;
        if (processName.contains("supersu") || processName.contains("superuser")) {
          result = true;
        }
      }
    }
    return result;
  }

  /**
   * Returns true at the first listed package that Utils.isPackageExistedAndEnabled reports.
   */
  public boolean hasRootPackage() {
    String[] packages = {
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.noshufou.android.su",
            "com.koushikdutta.superuser",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            "com.topjohnwu.magisk",
    };
    for (String packageName : packages) {
      if (Utils.isPackageExistedAndEnabled(this.context, packageName)) {
        return true;
      }
    }
    return false;
  }

  private boolean hasDaemonsuInXbin() {
    boolean result = false;
    List<String> commands = new ArrayList<>();
    commands.add("sh");
    commands.add("-c");
    commands.add("ls -l /system/xbin/");

    // Runs the listing through sh -c and then scans its text output for "daemonsu".
    ProcessBuilder processBuilder = new ProcessBuilder(commands);
    InputStream in = null;
    ByteArrayOutputStream out = null;
    Process process = null;

    try {
      process = processBuilder.start();
      // The code waits for the command to exit before it reads the output.
      process.waitFor();
      in = process.getInputStream();
      byte[] buffer = new byte[4096];
      out = new ByteArrayOutputStream();
      while (true) {
        int len = in.read(buffer);
        if (len == -1) {
          break;
        }
        out.write(buffer, 0, len);
      }
      // Decodes the collected bytes with the platform default charset.
      String xbinResult = new String(out.toByteArray());
      if (xbinResult.contains("daemonsu")) {
        result = true;
      }

    } catch (IOException | InterruptedException e) {
      e.printStackTrace();
    } finally {
      // Cleanup runs on every path; errors while closing are ignored so they do not replace the
      // result.
      try {
        if (in != null) {
          in.close();
        }
        if (out != null) {
          out.close();
        }
        if (process != null) {
          process.getErrorStream().close();
          process.destroy();
        }
      } catch (Exception ignored) {
      }
    }
    return result;
  }
}
