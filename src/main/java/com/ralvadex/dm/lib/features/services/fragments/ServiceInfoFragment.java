/*
 * Abstract base for service request detail screens that adds a dots menu to the toolbar once a
 * request has been sent. Its bottom menu routes share to share() and either delete item to
 * delete(), both of which subclasses implement.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.EmptyFragment;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;

public abstract class ServiceInfoFragment extends EmptyFragment {

    public void setMenuState(boolean sentRequest, boolean cancellable) {

        if (sentRequest) {
            toolbar.inflateMenu(R.menu.dots_only_menu);
            toolbar.findViewById(R.id.dots)
                    .setOnClickListener(v -> {
                        BottomMenu menu = new BottomMenu(getBaseActivity(), R.menu.service_menu,
                                item -> {
                                    if (item.getItemId() == R.id.share)
                                        share();
                                    else if (item.getItemId() == R.id.cancel_and_delete || item.getItemId() == R.id.delete)
                                        delete();
                                    return false;
                                });
                        // When cancellable is true, cancel_and_delete is hidden and delete stays;
                        // when it is false, delete is hidden. Both ids call delete(), so only the
                        // visible label differs.
                        if (cancellable)
                            menu.hideItem(R.id.cancel_and_delete);
                        else
                            menu.hideItem(R.id.delete);
                        menu.show();
                    });
        }
    }

    protected abstract void share();

    protected abstract void delete();

    @Override
    protected int getTitleRes() {
        return R.string.request_button;
    }
}
