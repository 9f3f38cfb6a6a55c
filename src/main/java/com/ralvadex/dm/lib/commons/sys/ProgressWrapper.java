/*
 * Shows or dismisses a progress dialog that is held only through a weak reference, so this wrapper
 * does not keep the dialog alive.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;

import java.lang.ref.WeakReference;

public class ProgressWrapper {
    private WeakReference<DealerMobilityProgressDialog> loadingDialog;

    public ProgressWrapper(DealerMobilityProgressDialog dialog) {
        loadingDialog = new WeakReference<>(dialog);
    }

    public void showProgress() {
        // Once the dialog has been collected, both methods do nothing, and the isShowing check
        // skips a repeated show call.
        if (loadingDialog != null && loadingDialog.get() != null && !loadingDialog.get().isShowing()) {
            loadingDialog.get().show();
        }
    }
    
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.get() != null && loadingDialog.get().isShowing()) {
            loadingDialog.get().dismiss();
        }
    }
}
