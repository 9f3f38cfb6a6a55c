/*
 * Lets the user swipe through the available membership plans in a pager, read a feature list, open
 * the license and privacy texts, and act on the plan currently shown. The list of plans arrives as
 * a view-model stream. Each emission rebuilds the pager adapter, resets it to the first page, and
 * rebinds the page indicator and the scroll listener. While the pager scrolls, the visible
 * position is reported to the view model. The action button sends the current page index. Any
 * error emission for the license or privacy link opens a generic server-error dialog.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.PlanSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator;
import com.ralvadex.dm.lib.features.membership.presentation.adapters.FeaturesViewRenderer;
import com.ralvadex.dm.lib.features.membership.presentation.adapters.TarifPlanPagerAdapter;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel;

import java.util.List;

import javax.inject.Inject;

public class MembershipPlansFragment extends BaseFragment {

        @Inject
        MembershipPlansViewModel viewModel;
        @Inject
        PriceFormatter priceFormatter;

        private DataContainer dataContainer;
        private ViewPager viewPager;
        private SimpleViewPagerIndicator pagerIndicator;
        private Button actionButton;
        private TarifPlanPagerAdapter planAdapter;
        private RecyclerView featureView;
        private View eulaContentView;
        private TextView eulaTextView;

        private RendererViewAdapter featureAdapter;
        /**
         * Kept so the next plan emission can remove the previous listener before adding a new one.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_membership_plans, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            registerViewModel(viewModel);
            viewModel.init();

            dataContainer = view.findViewById(R.id.data_container);
            viewPager = view.findViewById(R.id.viewPager);
            pagerIndicator = view.findViewById(R.id.pager_indicator);
            featureView = view.findViewById(R.id.recycler_view);
            eulaContentView = view.findViewById(R.id.eula_content);
            eulaTextView = view.findViewById(R.id.eula_text);
            actionButton = view.findViewById(R.id.btn_action);

            // The index is read at click time, so it refers to the plan list given to the most
            // recent adapter.
            actionButton.setOnClickListener(v -> viewModel.onAction(viewPager.getCurrentItem()));

            view.findViewById(R.id.btn_nav).setOnClickListener(v ->
                getBaseActivity().onBackPressed());

            // For the two error streams the emitted value is ignored: every emission, true or
            // false, opens the error dialog.
            registerDisposable(
                viewModel.getDataState().subscribe(this::handlerDataState),
                viewModel.getPlans().subscribe(this::handlerPlans),
                viewModel.needEula().subscribe(this::handlerNeedShowEula),
                viewModel.titleActionButton().subscribe(this::handlerTitleActionButton),
                viewModel.isEulaError().subscribe((isError) -> handlerError()),
                viewModel.isPrivacyPolicyError().subscribe((isError) -> handlerError())
            );

            // Both rely on eulaTextView and featureView being looked up above.
            initEulaText();
            initFeature();
        }

        /**
         * Called for each plan emission. It builds a fresh adapter and moves both the pager and
         * the indicator back to page 0. The indicator is hidden for zero or one plan: a size of 1
         * gives GONE, 3 gives VISIBLE.
         */
        protected void initViewPager(List<PlanSelection> plans) {
            planAdapter = new TarifPlanPagerAdapter(getContext(), plans, priceFormatter);
            viewPager.setAdapter(planAdapter);
            viewPager.setCurrentItem(0);
            pagerIndicator.setViewPager(viewPager);
            pagerIndicator.notifyDataSetChanged();
            pagerIndicator.setCurrentItem(0);
            pagerIndicator.setVisibility(plans.size() <= 1 ? View.GONE : View.VISIBLE);

            // Without this removal, every new plan list would add another listener, and
            // prepareData would run once per listener on each scroll.
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // ViewPager calls this repeatedly during a scroll, with the index of the first
                    // page shown. prepareData may therefore receive the same position many times.
                    viewModel.prepareData(position);
                }

                @Override
                public void onPageSelected(int position) { }

                @Override
                public void onPageScrollStateChanged(int state) { }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
        }

        protected void initFeature() {
            featureAdapter = new RendererViewAdapter<>();
            featureAdapter.setItems(viewModel.getFeatureList());
            featureAdapter.addRenderer(new FeaturesViewRenderer(getContext()));

            featureView.setLayoutManager(new LinearLayoutManager(getContext()));
            featureView.setAdapter(featureAdapter);
        }

        /**
         * The label is formatted with both link strings. Each link is then registered under the
         * same string resource, so taps on those parts call the view model and the links are drawn
         * in the brand color.
         */
        protected void initEulaText() {
            new LinkedTextBuilder(getContext())
                .setLinkColorResId(R.color.brand)
                .setText(getString(R.string.buy_now_license_and_privacy_label,
                    getString(R.string.payment_license_link),
                    getString(R.string.payment_privacy_policy_link)))
                .addLink(R.string.payment_license_link, (v) -> viewModel.openEula())
                .addLink(R.string.payment_privacy_policy_link, (v) -> viewModel.openPrivacyPolicy())
                .into(eulaTextView);
        }

        protected void handlerDataState(DataState dataState) {
            dataContainer.setDataState(dataState);
        }

        protected void handlerPlans(List<PlanSelection> plans) {
            initViewPager(plans);
            // An empty list still reaches initViewPager, which leaves the pager empty and the
            // indicator hidden. The button is disabled so it cannot request a page index that does
            // not exist.
            actionButton.setEnabled(!plans.isEmpty());
        }

        protected void handlerNeedShowEula(boolean visible) {
            eulaContentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        protected void handlerTitleActionButton(String title) {
            actionButton.setText(title);
        }

        /**
         * Opens a new dialog on every call, so repeated error emissions stack dialogs.
         */
        protected void handlerError() {
            new MessageErrorDialog(getContext(), R.string.message_server_error).show();
        }

}
