/*
 * Shows an accessories placeholder layout and rotates its image without end once the view exists.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

public class LifestyleNativeShopFragment extends BaseFragment {

    public LifestyleNativeShopFragment() {}

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accessories_native_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        animateJustForFun();
    }

    private void animateJustForFun(){
        // getView() is already set here because this runs from onViewCreated, after onCreateView
        // returned the layout.
        ImageView imageView = getView().findViewById(R.id.image_view_no_accessories);

        // Passing true makes the set's linear interpolator apply to the rotation, so the turn
        // speed stays constant with no easing at each cycle.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        // fillAfter together with fillEnabled keeps the last transform applied if the animation
        // ends.
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);

        // The pivot is at half of the image's own width and height, so it turns about its centre.
        // One full 360-degree turn lasts 3000 ms and repeats forever.
        final RotateAnimation animation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);
        animation.setFillAfter(true);
        animation.setRepeatCount(Animation.INFINITE);

        animationSet.addAnimation(animation);

        imageView.startAnimation(animationSet);
    }

}
