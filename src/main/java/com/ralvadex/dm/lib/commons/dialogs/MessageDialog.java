/*
 * Wraps a BaseDialog preset with a done icon, an alert background, the message as its title and an
 * OK button that only dismisses. The dialog is built in the constructor and shown by show().
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

public class MessageDialog {

    BaseDialog baseDialog;

    public MessageDialog(Context context, String message) {
        baseDialog = new BaseDialog.Builder(context)
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_done_saved))
                .background(ContextCompat.getColor(context, R.color.notify_alert))
                .title(message)
                .positiveText(R.string.ok)
                .build();
    }

    public MessageDialog(Context context, int message){
        this(context, context.getString(message));
    }

    public void show() {
        baseDialog.show();
    }

}
