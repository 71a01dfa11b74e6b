/*
 * Places update APKs in the shared Downloads directory and hands a downloaded one to the system
 * package installer. startInstall builds the path again with getApkFilePath, so it must get the
 * same file name the download was saved under.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where an update APK is downloaded, and its installation.
 */
public class SoftwareUtils {
    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getApkFilePath(String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Creates the directory if it is missing; the boolean result is ignored.
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }

    public static void startInstall(Context context, String fileName) {
        File file = new File(getApkFilePath(fileName));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The content URI comes from a FileProvider whose authority is the package name plus
        // ".fileprovider", so the manifest must declare a provider with that authority and a path
        // that covers Downloads.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets it
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
