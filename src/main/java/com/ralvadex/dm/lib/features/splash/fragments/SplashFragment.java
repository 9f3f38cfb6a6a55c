/*
 * Shows the splash layout and starts the startup check by passing the host activity's intent
 * extras to SplashViewModel.init. It also turns off its own transition animations.
 */
package com.ralvadex.dm.lib.features.splash.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel;

import javax.inject.Inject;

public class SplashFragment extends BaseFragment {

    @Inject
    SplashViewModel vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(vm);
        // init runs only on a fresh creation, so a configuration change does not start the check a
        // second time.
        if (savedInstanceState == null) {
            if (getBaseActivity() != null) {
                vm.init(getBaseActivity().getIntent().getExtras());
            } else {
                // With no host activity there are no extras to read, so init runs without a push.
                vm.init(null);
            }
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // An empty Animation with zero duration replaces whatever animation was requested, so the
        // splash screen appears and leaves with no visible transition.
        Animation nullAnim = new Animation() {
        };
        nullAnim.setDuration(0);
        return nullAnim;
    }
}
