/*
 * Hosts the history filter in an empty layout with a close toolbar and a reset menu entry that
 * starts disabled and greyed out. setResetEnable changes that entry's style and enabled state
 * together, and results from the period picker are read in onActivityResult.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import org.threeten.bp.LocalDate;

public class HistoryFilterActivity extends BaseActivity {

    private MenuItem resetMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToolbar();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    private void buildToolbar() {
        getToolbar().setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        getToolbar().setNavigationOnClickListener(v -> finish());
    }

    /**
     * Runs whenever the menu is prepared, so the reset entry is disabled and greyed again each
     * time; it also stores the item for setResetEnable.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        resetMenuItem = menu.findItem(R.id.action_reset);
        resetMenuItem.setTitle(HistoryUtils.setMenuItemTextStyle(this, resetMenuItem
                .getTitle()
                .toString(), false));
        resetMenuItem.setEnabled(false);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.filter_reset, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The reset entry is reported as handled here, so the base class does not process it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_reset) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must not be called before onPrepareOptionsMenu has stored resetMenuItem, or the field is
     * still null. The title is restyled along with the enabled flag so its colour matches the
     * state.
     */
    public void setResetEnable(boolean enable) {
        resetMenuItem.setTitle(HistoryUtils.setMenuItemTextStyle(this, resetMenuItem
                .getTitle()
                .toString(), enable));
        resetMenuItem.setEnabled(enable);
    }

    /**
     * Only successful results from the period picker are read. FROM_DATE is always cast to a
     * LocalDate, while TILL_DATE is optional and leaves dateTill null when absent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            if (requestCode == HistoryUtils.CHOOSE_PERIOD_REQUEST_CODE) {
                String fromKey = "FROM_DATE";
                LocalDate dateFrom = (LocalDate) data.getSerializableExtra(fromKey);
                LocalDate dateTill = null;
                String tillKey = "TILL_DATE";
                if (data.hasExtra(tillKey)) {
                    dateTill = (LocalDate) data.getSerializableExtra(tillKey);
                }
            }
        }
    }
}
