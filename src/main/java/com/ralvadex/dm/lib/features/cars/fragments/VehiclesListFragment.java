/*
 * Lists the user's vehicles in a RecyclerView. Its adapter holds ListTitle headers and
 * UserVehicleListItem rows from the view model's observable list, each drawn by its own renderer.
 * Taps on a vehicle or on its info are passed to the view model, and the add action appears in the
 * options menu only when the view model allows several vehicles. Swiping a row opens a
 * confirmation dialog: confirming deletes the vehicle through the view model, while cancelling or
 * dismissing rebinds the row to undo the swipe.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.ui.SwipeToDeleteItemTouchHelper;
import com.ralvadex.dm.lib.features.cars.ui.MyCarsDivider;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;
import com.ralvadex.dm.lib.features.cars.ui.VehicleViewRenderer;
import com.ralvadex.dm.lib.features.cars.viewmodels.VehiclesListViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

public class VehiclesListFragment extends BaseFragment implements VehicleViewRenderer.OnVehicleClickListener,
        SwipeToDeleteItemTouchHelper.OnItemSwipedListener {

    @Inject
    VehiclesListViewModel viewModel;

    private RecyclerView recyclerView;
    private RendererViewAdapter adapter;
    private SwipeToDeleteItemTouchHelper swipeToDeleteItemTouchHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
        registerViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicles_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list_cars);
        initAdapter();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // When several vehicles are not allowed, the menu is left without action_add, so adding
        // from this screen is not offered.
        if(viewModel.isCanUseSeveralVehicles()) {
            inflater.inflate(R.menu.my_cars, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            viewModel.onAddVehicleClick();
            return true;
        }
        // Items other than action_add are reported as not consumed.
        return false;
    }

    @Override
    public void onVehicleClick(UserVehicle userVehicle) {
        viewModel.onVehicleClick(userVehicle);
    }

    @Override
    public void onVehicleInfoClick(UserVehicle userVehicle) {
        viewModel.onVehicleInfoClick(userVehicle);
    }

    @Override
    public void onItemSwiped(int position) {
        onUserVehicleSwiped(position);
    }

    @Override
    public boolean isItemCanBeSwiped(int position) {
        // Title headers can never be swiped away.
        if (adapter.getItemValue(position) instanceof ListTitle) {
            return false;
        }
        // Every item that is not a ListTitle is cast to UserVehicleListItem, and a connected
        // vehicle is blocked from swipe-to-delete.
        UserVehicleListItem vehicleListItem = (UserVehicleListItem) adapter.getItemValue(position);
        return !vehicleListItem.isConnected();
    }

    protected void initAdapter() {
        adapter = new RendererViewAdapter<>();
        adapter.setItems(viewModel.getObservableList());
        adapter.addRenderer(new TitleRenderer(getContext()));
        adapter.addRenderer(new VehicleViewRenderer(getContext(), this));
        // Passing this fragment as the listener means the helper consults isItemCanBeSwiped and
        // reports swipes back to onItemSwiped.
        swipeToDeleteItemTouchHelper = new SwipeToDeleteItemTouchHelper(getContext(), this);
        swipeToDeleteItemTouchHelper.attachToRecyclerView(recyclerView);

        // This tells RecyclerView that adapter content changes do not alter its own size, so it
        // can skip relayout of itself on item changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MyCarsDivider(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void onUserVehicleSwiped(int position) {
        // The cast relies on isItemCanBeSwiped having rejected ListTitle rows, so a swiped
        // position holds a vehicle item.
        UserVehicleListItem userVehicleListItem = (UserVehicleListItem) adapter.getItemValue(position);
        // The vehicle is captured now, so the delete callback acts on it even if the list
        // positions change before the user confirms.
        UserVehicle vehicle = userVehicleListItem.getUserVehicle();

        new BaseDialog.Builder(getContext())
                .title(getContext().getString(R.string.delete_confirm_dialog_title))
                .description(Html.fromHtml(getContext().getString(R.string.delete_confirm_dialog_description)))
                .background(getContext().getResources().getColor(R.color.notify_alert))
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_car_light))
                .positiveText(R.string.delete)
                .positiveCallback((dialog, which) -> viewModel.deleteUserVehicle(vehicle))
                .negativeText(R.string.cancel)
                .negativeCallback((dialog1, which) -> adapter.notifyItemChanged(position))
                .cancelListener(dialog -> adapter.notifyItemChanged(position))
                .show();
    }


}
