/*
 * Places the fragment into the activity's content area and its back stack, and shows an icon, a
 * text and a button. Builder writes into the new fragment's fields and arguments. onCreate reads
 * the arguments back, and onViewCreated pushes the values into the data-bound views. Without a
 * listener, the button triggers the activity's back press.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.databinding.DialogFullScreenBinding;

/**
 * A fragment shown over the activity's content with an icon, a text and an OK button. It is
 * configured only through Builder, which keeps the icon resource and the texts in the arguments so
 * that a re-created fragment shows them again; a Drawable icon and the listener are not kept.
 */
public class FullscreenDialog extends BaseFragment {

    /**
     * These are argument keys. ICON holds a drawable resource id, and the other two hold Strings.
     */
    private static final String ICON = "icon";
    private static final String TEXT = "text";
    private static final String BUTTON_TEXT = "buttonText";

    private Drawable icon;
    private String text;
    private String buttonText;
    private View.OnClickListener onClickListener;

    /**
     * A public constructor with no arguments, which the framework needs when it re-creates a
     * fragment.
     */
    public FullscreenDialog() {}

    private DialogFullScreenBinding viewBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation, the Drawable set by the Builder is kept. After re-creation the field
        // is null, so the icon is reloaded from the stored resource id if there is one.
        if (icon == null && getArguments().containsKey(ICON)) {
            icon = getResources().getDrawable(getArguments().getInt(ICON));
        }
        // The texts are always read again from the arguments, and a missing key gives null.
        text = getArguments().getString(TEXT);
        buttonText = getArguments().getString(BUTTON_TEXT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_full_screen, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewBinding.icon.setImageDrawable(icon);
        viewBinding.text.setText(text);
        // Without button text, the button keeps the label from the layout.
        if (buttonText != null) {
            viewBinding.okButton.setText(buttonText);
        }
        if (onClickListener != null) {
            viewBinding.okButton.setOnClickListener(onClickListener);
        } else {
            viewBinding.okButton.setOnClickListener(v -> getBaseActivity().onBackPressed());
        }
    }

    /**
     * Each Builder wraps one new fragment with an empty argument Bundle, and every setter writes
     * into that same fragment.
     */
    public static class Builder {
        private final BaseActivity baseActivity;
        FullscreenDialog dialog;

        public Builder(BaseActivity baseActivity) {
            this.baseActivity = baseActivity;
            dialog = new FullscreenDialog();
            dialog.setArguments(new Bundle());
        }

        public Builder setIcon(Drawable drawable) {
            dialog.icon = drawable;
            // Removes any resource id stored earlier, so a re-created fragment does not bring back
            // an older icon. The Drawable itself is not kept across re-creation.
            dialog.getArguments().remove(ICON);
            return this;
        }

        public Builder setIcon(@DrawableRes int resId) {
            dialog.icon = baseActivity.getResources().getDrawable(resId);
            // Keeps the id so onCreate can reload the icon after re-creation.
            dialog.getArguments().putInt(ICON, resId);
            return this;
        }

        public Builder setText(String text) {
            dialog.getArguments().putString(TEXT, text);
            return this;
        }

        public Builder setText(@StringRes int resId) {
            // The string resource is resolved now with the activity's resources and stored as
            // plain text.
            dialog.getArguments().putString(TEXT, baseActivity.getResources().getString(resId));
            return this;
        }

        public Builder setButtonText(String text) {
            dialog.getArguments().putString(BUTTON_TEXT, text);
            return this;
        }

        public Builder setButtonText(@StringRes int resId) {
            dialog.getArguments().putString(BUTTON_TEXT, baseActivity.getResources().getString(resId));
            return this;
        }

        public Builder setOnOkClickListener(View.OnClickListener listener){
            // The listener lives only in a field, so a re-created fragment falls back to the back
            // press.
            dialog.onClickListener = listener;
            return this;
        }

        public void show() {
            // Adds the fragment over R.id.content with the tag and back-stack name
            // FullscreenDialog, so a back press can remove it.
            baseActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content, dialog, "FullscreenDialog")
                    .addToBackStack("FullscreenDialog")
                    .commit();
        }
    }
}
