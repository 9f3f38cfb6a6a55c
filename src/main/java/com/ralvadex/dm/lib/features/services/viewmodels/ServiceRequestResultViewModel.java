/*
 * Abstract base for the screen shown after a service request is made. Title and info text come
 * from fixed string resources shared by every subclass, while each subclass supplies the drawable
 * for getImage and what accept does.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import androidx.annotation.DrawableRes;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class ServiceRequestResultViewModel extends BaseViewModel {

    public ServiceRequestResultViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);
    }

    public String getTitle() {
        return getContext().getString(R.string.service_request_result_title);
    }

    public String getInfo() {
        return getContext().getString(R.string.service_request_result_info);
    }

    @DrawableRes
    public abstract int getImage();

    public abstract void accept();
}
