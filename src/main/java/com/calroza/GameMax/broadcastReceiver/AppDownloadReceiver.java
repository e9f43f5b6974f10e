/*
 * Turns a finished DownloadManager download into an install prompt: the broadcast's id is resolved
 * to a content Uri, and that Uri goes to an ACTION_VIEW activity typed as an APK.
 */
package com.calroza.GameMax.broadcastReceiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Handles DownloadManager.ACTION_DOWNLOAD_COMPLETE: the downloaded file is opened with the package
 * installer. An id that DownloadManager doesn't know opens nothing.
 */
public class AppDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        // -1 is what a missing extra yields, and getUriForDownloadedFile then finds no download
        // and gives null.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = downloadManager.getUriForDownloadedFile(id);
        Log.d("exad", "download complete: " + id + " " + uri);
        if (uri == null) {
            return;
        }

        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because a receiver's Context is not an Activity; the read grant lets
        // the installer open a content Uri it does not own.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
