/*
 * Binds the settings screen to a SettingsViewModel: it maps the inflated views, listens to the
 * view model and its observable fields, and writes their values into an avatar image, name and
 * phone texts, a version label and two included info rows. Changes arrive through onFieldChange or
 * setVm, which set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits
 * and updates only the views whose bits are set. invalidateAll sets the full-refresh bit 0x40,
 * which also writes the fixed row texts and icons. Click actions are wrapped in cached Runnable
 * holders that forward to register, changePin and openProfile on the current view model.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 binding slots in total. The view at slot 1 contains two
        // layout_info_row includes, whose bindings go into slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[] {"layout_info_row", "layout_info_row"},
                new int[] {10, 11},
                new int[] {R.layout.layout_info_row, R.layout.layout_info_row});
        // These views are found by id, and each id is paired with the slot it fills in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.existing_card_container, 8);
        sViewsWithIds.put(R.id.absent_card_container, 9);
        sViewsWithIds.put(R.id.settingsContainer, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * mboundView11 holds the include from slot 10 and mboundView12 the one from slot 11.
     */
    @Nullable
    private final LayoutInfoRowBinding mboundView11;
    @Nullable
    private final LayoutInfoRowBinding mboundView12;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    // variables
    private RunnableImpl mVmRegisterJavaLangRunnable;
    /**
     * Cached click holder for changePin; the register and openProfile holders work the same way.
     * Each is created on first use in executeBindings, reused afterwards and pointed at the
     * current view model via setValue.
     */
    private RunnableImpl1 mVmChangePinJavaLangRunnable;
    private RunnableImpl2 mVmOpenProfileJavaLangRunnable;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 13-slot array of views and included
        // bindings, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots used with updateRegistration (0 to 5), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Each bound view has its tag reset to null once it has been taken out of the bindings
        // array.
        this.bonusCardContainer.setTag(null);
        this.ivUserPhoto.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvadex.dm.lib.databinding.LayoutInfoRowBinding) bindings[10];
        // setContainedBinding links the included row to this binding, so the row's rebind requests
        // go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvadex.dm.lib.databinding.LayoutInfoRowBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with the full-refresh
        // bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-refresh bit is set here; executeBindings includes 0x40 in every mask it
        // tests, so all groups are recomputed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included rows are invalidated too, because their own flags decide what they redraw
        // when executeBindingsOn runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either included row has flags that have not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm belongs to this layout. Any other id returns false, so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel Vm) {
        // Registers the view model itself in slot 1, so a whole-object change notification reaches
        // onChangeVm. A listener on a previous view model is replaced.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every value mask in executeBindings. A new view model therefore
            // refreshes every group except the fixed row texts and icons, which need 0x40.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included rows so that their observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 placeHolder, 1 the view model, 2
        // userVerify, 3 userName, 4 photo, 5 phoneNumber. Any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlaceHolder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel) object, fieldId);
            case 2 :
                return onChangeVmUserVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a whole-object change. It sets its own bit (here 0x1)
     * and returns true so that a rebind follows; any other property id returns false.
     */
    private boolean onChangeVmPlaceHolder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: the view model object reported a change.
     */
    private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: userVerify changed, which drives the visibility of the two rows and of the view at
     * slot 2.
     */
    private boolean onChangeVmUserVerify(androidx.databinding.ObservableBoolean VmUserVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: userName changed, which feeds the name text.
     */
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: photo changed. It shares the image update with placeHolder.
     */
    private boolean onChangeVmPhoto(androidx.databinding.ObservableField<java.lang.String> VmPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: phoneNumber changed, which feeds the phone text.
     */
    private boolean onChangeVmPhoneNumber(androidx.databinding.ObservableField<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserNameGet = null;
        java.lang.String vmPhoneNumberGet = null;
        boolean vmUserVerifyGet = false;
        android.graphics.drawable.Drawable vmPlaceHolderGet = null;
        com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmPlaceHolder = null;
        java.lang.String vmVersionGetVmVersionVmVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoto = null;
        int vmUserVerifyViewGONEViewVISIBLE = 0;
        java.lang.String vmPhotoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
        androidx.databinding.ObservableBoolean vmUserVerify = null;
        RunnableImpl vmRegisterJavaLangObjectNullVmRegisterJavaLangRunnableNull = null;
        RunnableImpl1 vmChangePinJavaLangObjectNullVmChangePinJavaLangRunnableNull = null;
        int vmUserVerifyViewVISIBLEViewGONE = 0;
        RunnableImpl2 vmOpenProfileJavaLangObjectNullVmOpenProfileJavaLangRunnableNull = null;

        // 0x7f covers the six field bits plus the full-refresh bit; with none of them set there is
        // nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x53 = 0x40 | 0x10 | 0x2 | 0x1, so the image is recomputed when the view model,
            // photo or placeholder changes, or on a full refresh. Photo and placeholder are read
            // together because loadRoundImage needs both.
            if ((dirtyFlags & 0x53L) != 0) {

                    if (vm != null) {
                        // read vm.placeHolder
                        vmPlaceHolder = vm.placeHolder;
                        // read vm.photo
                        vmPhoto = vm.photo;
                    }
                    // Registrations follow whatever field objects the current view model holds.
                    // With a null view model both values stay null, and the image is loaded with a
                    // null URL and placeholder.
                    updateRegistration(0, vmPlaceHolder);
                    updateRegistration(4, vmPhoto);


                    if (vmPlaceHolder != null) {
                        // read vm.placeHolder.get()
                        vmPlaceHolderGet = vmPlaceHolder.get();
                    }
                    if (vmPhoto != null) {
                        // read vm.photo.get()
                        vmPhotoGet = vmPhoto.get();
                    }
            }
            // 0x42: the click holders and the version text depend only on the view model
            // reference. With a null view model the holders stay null, so the clicks are cleared.
            if ((dirtyFlags & 0x42L) != 0) {

                    // Each holder is created the first time and then reused. setValue returns the
                    // holder itself here because vm is non-null.
                    if (vm != null) {
                        // read vm::register
                        vmRegisterJavaLangObjectNullVmRegisterJavaLangRunnableNull = (((mVmRegisterJavaLangRunnable == null) ? (mVmRegisterJavaLangRunnable = new RunnableImpl()) : mVmRegisterJavaLangRunnable).setValue(vm));
                        // read vm.version
                        vmVersionGetVmVersionVmVersion = vm.getVersion();
                        // read vm::changePin
                        vmChangePinJavaLangObjectNullVmChangePinJavaLangRunnableNull = (((mVmChangePinJavaLangRunnable == null) ? (mVmChangePinJavaLangRunnable = new RunnableImpl1()) : mVmChangePinJavaLangRunnable).setValue(vm));
                        // read vm::openProfile
                        vmOpenProfileJavaLangObjectNullVmOpenProfileJavaLangRunnableNull = (((mVmOpenProfileJavaLangRunnable == null) ? (mVmOpenProfileJavaLangRunnable = new RunnableImpl2()) : mVmOpenProfileJavaLangRunnable).setValue(vm));
                    }
            }
            // 0x46: visibility follows userVerify.get(). For example, true hides the register row
            // (slot 10) and shows the change-pin row (slot 11) and the slot-2 view; false or a
            // null view model gives the opposite.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (vm != null) {
                        // read vm.userVerify
                        vmUserVerify = vm.userVerify;
                    }
                    updateRegistration(2, vmUserVerify);


                    if (vmUserVerify != null) {
                        // read vm.userVerify.get()
                        vmUserVerifyGet = vmUserVerify.get();
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    if(vmUserVerifyGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.userVerify.get() ? View.GONE : View.VISIBLE
                    vmUserVerifyViewGONEViewVISIBLE = ((vmUserVerifyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.userVerify.get() ? View.VISIBLE : View.GONE
                    vmUserVerifyViewVISIBLEViewGONE = ((vmUserVerifyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x4a: user name text; a null view model or field leaves it null.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    updateRegistration(3, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            // 0x62: phone number text, with the same null handling.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.phoneNumber;
                    }
                    updateRegistration(5, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.get()
                        vmPhoneNumberGet = vmPhoneNumber.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so each block applies only values that were
        // computed above.
        if ((dirtyFlags & 0x53L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadRoundImage(this.ivUserPhoto, vmPhotoGet, vmPlaceHolderGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.mboundView11.getRoot().setVisibility(vmUserVerifyViewGONEViewVISIBLE);
            this.mboundView12.getRoot().setVisibility(vmUserVerifyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmUserVerifyViewVISIBLEViewGONE);
        }
        // Fixed row texts and icons come from resources, so they are written only on a full
        // refresh (0x40), not on every view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView11.setContent(getRoot().getResources().getString(R.string.settings_register));
            this.mboundView11.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_24_register_brand));
            this.mboundView12.setContent(getRoot().getResources().getString(R.string.settings_change_pin));
            this.mboundView12.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_24_pin_change_brand));
        }
        // Click handlers go to the rows through their own setOnClick and to the slot-2 view
        // through bindOnClick.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView11.setOnClick(vmRegisterJavaLangObjectNullVmRegisterJavaLangRunnableNull);
            this.mboundView12.setOnClick(vmChangePinJavaLangObjectNullVmChangePinJavaLangRunnableNull);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView2, vmOpenProfileJavaLangObjectNullVmOpenProfileJavaLangRunnableNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmVersionGetVmVersionVmVersion);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPhoneNumberGet);
        }
        // The included rows run their own pending bindings last, so the values set on them above
        // take effect in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value;
        /**
         * Returns null when the view model is null, so the view gets no click handler; otherwise
         * it returns the holder itself. run forwards the click to register on the stored view
         * model.
         */
        public RunnableImpl setValue(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.register();
        }
    }
    public static class RunnableImpl1 implements Runnable {
        private com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value;
        /**
         * Same pattern, forwarding the click to changePin.
         */
        public RunnableImpl1 setValue(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.changePin();
        }
    }
    public static class RunnableImpl2 implements Runnable {
        private com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value;
        /**
         * Same pattern, forwarding the click to openProfile.
         */
        public RunnableImpl2 setValue(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.openProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
