/*
 * Shows a BaseDialog with a sad icon, an alert background, the message as its title and an OK
 * button that only dismisses. Its Builder presets these three in the constructor. Callers can
 * still replace them or add more through the inherited setters, because later calls overwrite
 * earlier values.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

public class  MessageErrorDialog {

    private BaseDialog baseDialog;

    public MessageErrorDialog(Context context, String message){
        baseDialog = new Builder(context)
                .title(message)
                .build();
    }

    public MessageErrorDialog(Context context, int messageRes){
        this(context, context.getString(messageRes));
    }

    public void show(){
        baseDialog.show();
    }

    public static class Builder extends BaseDialog.Builder{

        public Builder(Context context) {
            super(context);

            icon(ContextCompat.getDrawable(context, R.drawable.ic_72_sad_light));
            background(ContextCompat.getColor(context, R.color.notify_alert));
            positiveText(R.string.ok);
        }
    }
}
