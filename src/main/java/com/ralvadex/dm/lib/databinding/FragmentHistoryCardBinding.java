/*
 * Declares the typed view handles and the view-model slot for the history card layout, while a
 * concrete subclass supplies setVm and the binding logic. The inflate overloads create the layout
 * through DataBindingUtil, and the bind overloads wrap a root that is already inflated. Overloads
 * that take no component pass DataBindingUtil's default one. The constructor receives each view
 * already looked up and registers the included title layout binding as a child, so the two
 * bindings refresh together.
 */
package com.ralvadex.dm.lib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class FragmentHistoryCardBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.ralvadex.dm.lib.commons.map.BaseMapView map;
    @NonNull
    public final android.widget.ImageView overlay;
    @NonNull
    public final com.ralvadex.dm.lib.commons.ui.NonClickableToolbar pinToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBinding titleLayout;
    @NonNull
    public final com.ralvadex.dm.lib.commons.ui.CustomTextView typeRout;
    /**
     * Written only by the subclass's setVm and returned as is by getVm, so it is null until a view
     * model is supplied.
     */
    @Bindable
    protected com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel mVm;

    /**
     * The local field count tells the base class how many observable slots the subclass may
     * register listeners on.
     */
    protected FragmentHistoryCardBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull android.view.View _root, int _localFieldCount,
          @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
          @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
          @NonNull com.ralvadex.dm.lib.commons.map.BaseMapView map,
          @NonNull android.widget.ImageView overlay,
          @NonNull com.ralvadex.dm.lib.commons.ui.NonClickableToolbar pinToolbar,
          @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
          @NonNull com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBinding titleLayout,
          @NonNull com.ralvadex.dm.lib.commons.ui.CustomTextView typeRout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.map = map;
        this.overlay = overlay;
        this.pinToolbar = pinToolbar;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        // Makes this binding the container of the included title binding, so rebind requests
        // raised by the child go through this parent.
        setContainedBinding(this.titleLayout);
        this.typeRout = typeRout;
    }

    /**
     * Implementations store the value in mVm and schedule a rebind, and null is accepted.
     */
    public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel vm);

    @Nullable
    public com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, the root only lends layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentHistoryCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<FragmentHistoryCardBinding>inflate(inflater, R.layout.fragment_history_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the root view itself.
     */
    @NonNull
    public static FragmentHistoryCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<FragmentHistoryCardBinding>inflate(inflater, R.layout.fragment_history_card, null, false, component);
    }

    /**
     * The view must be the root of a fragment_history_card layout, because the base class binds it
     * by that layout id before the cast.
     */
    public static FragmentHistoryCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryCardBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentHistoryCardBinding)bind(component, view, R.layout.fragment_history_card);
    }
}
