/*
 * Exposes the activity_notifications_settings layout as a typed binding: its views with ids, an
 * included error-layout binding, and three view models for general, inbox and car notifications.
 * The inflate and bind factories create it from that layout through DataBindingUtil, and use the
 * default component when none is given. Getters read the protected model fields, which the
 * subclass setters write.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel;

public abstract class ActivityNotificationsSettingsBinding extends ViewDataBinding {
    
    /**
     * The three models are independent: each has its own setter and getter, and any of them may be
     * null.
     */
    @Bindable
    protected NotificationsViewModel mVm;
    @Bindable
    protected InboxSettingViewModel mVmInbox;
    @Bindable
    protected CarNotificationsViewModel mVmCar;
    
    /**
     * The caller supplies each view already found in the inflated hierarchy, and passes the error
     * layout as a nested binding rather than a view.
     */
    protected ActivityNotificationsSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , LayoutSettingErrorBinding errorLayout
        , android.view.View retentionPeriodDivider1
        , android.view.View retentionPeriodDivider2
        , android.widget.TextView title
        , android.widget.TextView toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        // The field must be assigned before setContainedBinding reads it; that call ties the
        // included binding to this one, so its rebind requests go through this binding.
        this.errorLayout = errorLayout;
        setContainedBinding(this.errorLayout);
        this.retentionPeriodDivider1 = retentionPeriodDivider1;
        this.retentionPeriodDivider2 = retentionPeriodDivider2;
        this.title = title;
        this.toggle = toggle;
    }
    
    public abstract void setVm(@Nullable NotificationsViewModel vm);
    
    @Nullable
    public NotificationsViewModel getVm() {
        return mVm;
    }
    public abstract void setVmInbox(@Nullable InboxSettingViewModel vmInbox);
    
    @Nullable
    public InboxSettingViewModel getVmInbox() {
        return mVmInbox;
    }
    public abstract void setVmCar(@Nullable CarNotificationsViewModel vmCar);
    
    @Nullable
    public CarNotificationsViewModel getVmCar() {
        return mVmCar;
    }
    
    @NonNull
    public final android.widget.TextView description;
    /**
     * A binding, not a view: its views are reached through it, with errorLayout.getRoot() as their
     * root.
     */
    @NonNull
    public final LayoutSettingErrorBinding errorLayout;
    @NonNull
    public final android.view.View retentionPeriodDivider1;
    @NonNull
    public final android.view.View retentionPeriodDivider2;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView toggle;
    
    
    /**
     * With attachToRoot true the inflated hierarchy is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNotificationsSettingsBinding>inflate(inflater, R.layout.activity_notifications_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates detached: the root passed down is null and attachToRoot is false.
     */
    @NonNull
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNotificationsSettingsBinding>inflate(inflater, R.layout.activity_notifications_settings, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated; it must be the root of
     * activity_notifications_settings, because the result is cast to this type.
     */
    public static ActivityNotificationsSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationsSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNotificationsSettingsBinding)bind(bindingComponent, view, R.layout.activity_notifications_settings);
    }
}
