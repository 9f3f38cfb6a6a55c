/*
 * Shows the details of the user's membership. It displays the current plan name and status, the
 * user's vehicle with its picture and connection badge, two renderer-driven lists of features and
 * status info, and buttons leading to plan selection. Views are looked up once in onViewCreated.
 * The two lists are bound to item lists taken from the view model, and six view-model streams are
 * subscribed so that each emission updates one part of the screen. Loading starts from onStart
 * through viewModel.init(), which runs after onViewCreated has made the subscriptions. Both
 * check-plans buttons trigger the same view-model action; separate streams decide which parts are
 * visible.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.membership.data.model.MembershipActualState;
import com.ralvadex.dm.lib.features.membership.presentation.adapters.FeaturesDetailsViewRenderer;
import com.ralvadex.dm.lib.features.membership.presentation.adapters.StatusInfoViewRenderer;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import javax.inject.Inject;

public class MembershipDetailsFragment extends BaseFragment {

        @Inject
        MembershipDetailsViewModel viewModel;
        /**
         * Used here only to build the status-info renderer, which receives it for formatting
         * amounts.
         */
        @Inject
        PriceFormatter priceFormatter;

        private DataContainer dataContainerView;
        private ImageView carImageView;
        private ImageView carBadgeView;
        private TextView carModelView;
        private TextView carYearView;
        private TextView namePlanView;
        private TextView statusMembershipView;
        private Button prolongationCheckPlansButtonView;
        private Button expiredCheckPlansButtonView;
        private RecyclerView featuresView;
        /**
         * Kept as a field alongside statusesAdapter. Each adapter is created once per view in its
         * init method and is never replaced.
         */
        private RendererViewAdapter featureAdapter;
        private RecyclerView statusesView;
        private RendererViewAdapter statusesAdapter;
        private View checkPlansContainerView;
        private View bottomSpaceView;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_membership_details_status, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Registered before any stream below is subscribed, so the base fragment knows the
            // view model before handlers start running.
            registerViewModel(viewModel);
            dataContainerView = view.findViewById(R.id.data_container);
            namePlanView = view.findViewById(R.id.name_plan);
            statusMembershipView = view.findViewById(R.id.status);

            carImageView = view.findViewById(R.id.image_car);
            carBadgeView = view.findViewById(R.id.badge_car);
            carModelView = view.findViewById(R.id.name_car);
            carYearView = view.findViewById(R.id.year_car);

            featuresView = view.findViewById(R.id.feature_list);
            statusesView = view.findViewById(R.id.info_list);
            checkPlansContainerView = view.findViewById(R.id.check_plans_container);
            prolongationCheckPlansButtonView = view.findViewById(R.id.prolongation_plans_btn);
            expiredCheckPlansButtonView = view.findViewById(R.id.expired_plans_btn);
            bottomSpaceView = view.findViewById(R.id.space_bottom);

            // Must run after featuresView and statusesView are looked up above; both methods
            // dereference those fields.
            initFeatures();
            initStatuses();

            // Back navigation is delegated to the hosting activity's own back handling.
            view.findViewById(R.id.btn_nav).setOnClickListener(v -> getBaseActivity().onBackPressed());
            // Both buttons call the same view-model method. The screen only differs in which
            // button is visible (see handlerCheckPlansAvailable and
            // handlerHintCheckPlansAvailable).
            prolongationCheckPlansButtonView.setOnClickListener(v -> viewModel.onCheckPlansClick());
            expiredCheckPlansButtonView.setOnClickListener(v -> viewModel.onCheckPlansClick());

            // Every handler writes into views found above, so these subscriptions must stay after
            // the lookups. Registering them with the base fragment ties their disposal to it
            // rather than to this class.
            registerDisposable(
                viewModel.getDataState().subscribe(this::handlerDataState),
                viewModel.isHintCheckPlansAvailable().subscribe(this::handlerHintCheckPlansAvailable),
                viewModel.isCheckPlansAvailable().subscribe(this::handlerCheckPlansAvailable),
                viewModel.getNameCurrentPlan().subscribe(this::handlerNamePlan),
                viewModel.getStatusMembership().subscribe(this::handlerStatus),
                viewModel.getUserVehicle().subscribe(this::handlerUserVehicle)
            );
        }

        @Override
        public void onStart() {
            super.onStart();
            // Runs on every start, after onViewCreated has subscribed the handlers, so returning
            // to this screen asks the view model to load again.
            viewModel.init();
        }

        /**
         * Builds the feature list once per view. Items come straight from
         * viewModel.getFeatureList(), and two renderers are registered: one for title rows and one
         * for feature rows.
         */
        protected void initFeatures() {
            featureAdapter = new RendererViewAdapter<>();
            featureAdapter.setItems(viewModel.getFeatureList());
            featureAdapter.addRenderer(new TitleRenderer(getContext()));
            featureAdapter.addRenderer(new FeaturesDetailsViewRenderer(getContext()));
            featuresView.setLayoutManager(new LinearLayoutManager(getContext()));
            featuresView.setAdapter(featureAdapter);
        }

        /**
         * Same pattern as initFeatures. The only difference is the status renderer, which
         * additionally takes the injected priceFormatter.
         */
        protected void initStatuses() {
            statusesAdapter = new RendererViewAdapter<>();
            statusesAdapter.setItems(viewModel.getStatusList());
            statusesAdapter.addRenderer(new TitleRenderer(getContext()));
            statusesAdapter.addRenderer(new StatusInfoViewRenderer(getContext(), priceFormatter));

            statusesView.setLayoutManager(new LinearLayoutManager(getContext()));
            statusesView.setAdapter(statusesAdapter);
        }

        protected void handlerDataState(DataState dataState) {
            dataContainerView.setDataState(dataState);
        }

        /**
         * The expired-plan button and the bottom spacer are shown or removed together. GONE takes
         * them out of the layout, not just out of sight. A null value would fail when unboxed.
         */
        protected void handlerCheckPlansAvailable(Boolean available) {
            expiredCheckPlansButtonView.setVisibility(available ? View.VISIBLE : View.GONE);
            bottomSpaceView.setVisibility(available ? View.VISIBLE : View.GONE);
        }

        /**
         * Controls the whole check-plans hint container, independently of the expired button
         * above.
         */
        protected void handlerHintCheckPlansAvailable(Boolean available) {
            checkPlansContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
        }

        protected void handlerNamePlan(String namePlan) {
            namePlanView.setText(namePlan);
        }

        /**
         * Both the label and its color come from resource ids carried by the state value, so
         * adding a state only needs its resources, not changes here.
         */
        protected void handlerStatus(MembershipActualState state) {
            statusMembershipView.setText(state.getNameRes());
            statusMembershipView.setTextColor(getResources().getColor(state.getColorRes()));
        }

        /**
         * Fills the vehicle card: model name, year, picture and connection badge.
         */
        protected void handlerUserVehicle(UserVehicle userVehicle) {
            carModelView.setText(userVehicle.getModel().getName());
            carYearView.setText(UserVehicleExt.getVehicleYear(userVehicle));

            String urlPicture = UserVehicleExt.getVehicleImageUrl(userVehicle);
            Drawable placeholderDrawable =
                AppCompatResources.getDrawable(getContext(), R.drawable.ic_placeholder_vehicle_list);
            // With no URL the placeholder is set directly. Otherwise it is passed to the
            // round-image loader to use as its placeholder.
            if(urlPicture != null){
                ImageDownloadHelper.loadRoundImage(carImageView, urlPicture, placeholderDrawable);
            } else{
                carImageView.setImageDrawable(placeholderDrawable);
            }

            // NOT_CONNECTED removes the badge. Every other state shows the drawable whose resource
            // id the state itself supplies.
            if ( userVehicle.getUserVehicleState() == UserVehicleState.NOT_CONNECTED ){
                carBadgeView.setVisibility(View.GONE);
            } else {
                carBadgeView.setVisibility(View.VISIBLE);
                Drawable badgeDrawable =
                    AppCompatResources.getDrawable(getContext(),userVehicle.getUserVehicleState().getBadgeResId());
                carBadgeView.setImageDrawable(badgeDrawable);
            }

        }

}
