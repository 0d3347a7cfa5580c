/*
 * Streams an APK from a URL into one fixed file, update.apk, and reports percent progress,
 * cancellation or the result through a DownloadListener. The file lives in app-private storage on
 * API 24 and above, where it is exposed through a FileProvider URI, and in the public Downloads
 * folder below that, with a file URI. download runs synchronously on the caller's thread, and
 * cancel() only sets a flag that the read loop checks.
 */
package com.valberel.custom.network;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an APK file, reporting progress and completion to a listener. */
public class ApkDownloader {
    private final String logTag = "FileLoader";
    /**
     * Set by cancel() and reset by download() once a cancellation has been handled, so the same
     * instance can start a new download afterwards.
     */
    private boolean cancelled = false;
    private final String apkFileName = "update.apk";

    private void deleteFile(File apkFile) {
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }

    private File getApkFile(Context context) {
        String storagePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            storagePath = context.getFilesDir().getAbsolutePath();
        } else {
            storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }
        String path = storagePath + File.separator + apkFileName;
        return new File(path);
    }

    public void cancel() {
        cancelled = true;
    }

    public void deleteApk(Context context) {
        deleteFile(getApkFile(context));
    }
    
    /** Downloads the APK from the given URL, posting progress and completion via listener. */
    public void download(Context context, String apkUrl, DownloadListener listener) {
        File apkFile = getApkFile(context);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file; that happens outside the try block, so it reaches the caller
            // instead of onFinished.
            fileUri = FileProvider.getUriForFile(
                    context,
                    "com.adm777.app.provider",
                    apkFile);
        } else {
            fileUri = Uri.fromFile(apkFile);
        }
        HttpURLConnection urlConnection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(apkUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            input = urlConnection.getInputStream();
            output = new FileOutputStream(apkFile);
            byte[] data = new byte[4096];
            int count;
            while ((count = input.read(data)) != -1) {
                // The flag is checked only after a read returns, so a read that blocks delays
                // cancellation; the partial file is deleted and onFinished is not called.
                if (cancelled) {
                    input.close();
                    deleteFile(apkFile);
                    cancelled = false;
                    listener.onCancelled();
                    return;
                }
                output.write(data, 0, count);
                // getContentLength() returns -1 when the server sends no length, and then no
                // progress is reported. The product is computed in long, so large files do not
                // overflow: 2,048,000 of 4,096,000 bytes gives 50.
                if (apkFile.length() > 0 && urlConnection.getContentLength() > 0) {
                    listener.onProgress((int) (100 * apkFile.length() / urlConnection.getContentLength()));
                }
            }
            // The same URI computed before the download is reported on both success and failure.
            listener.onFinished(true, fileUri);
        } catch (Exception e) {
            Log.e(logTag, e.toString());
            listener.onFinished(false, fileUri);
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }
            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }

    public interface DownloadListener {
        void onFinished(boolean success, Uri uri);
        void onProgress(int percent);
        void onCancelled();
    }
}
