/*
 * Builds and shows an AlertDialog from the title, message and link given to the constructor, and
 * showDialog builds a fresh dialog on each call. The close button is always added, while the
 * open-link button appears only when the link has some non-blank text.
 */
package com.telretix.app.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.telretix.app.R;

/**
 * Shows a notification's message; when it carries a link, a button opens it.
 */
public class NotifyDialog {

    private final Activity activity;
    private final String title;
    private final String message;
    private final String url;

    public NotifyDialog(Activity activity, String title, String message, String url) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.url = url;
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.close, (dialog, which) -> dialog.dismiss());
        // A link of only spaces, such as "  ", counts as no link, and only the trimmed text is
        // parsed, so surrounding spaces never reach the URI.
        if (url != null && !url.trim().isEmpty()) {
            // The link opens through an ACTION_VIEW intent, so whichever installed app handles
            // that URI shows it.
            builder.setPositiveButton(R.string.open_link, (dialog, which) ->
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))));
        }
        builder.show();
    }
}
