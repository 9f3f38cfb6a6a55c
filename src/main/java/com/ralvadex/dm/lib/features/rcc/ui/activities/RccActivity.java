/*
 * Hosts the remote car control flow, where an injected wizard decides which screen to show and an
 * injected navigator displays it. The wizard starts in onCreate, listens only between onResume and
 * onPause, and restarts or receives data when the membership or proof-of-ownership screens return
 * results.
 */
package com.ralvadex.dm.lib.features.rcc.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.rcc.routing.RccNavigator;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;

import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import timber.log.Timber;
import toothpick.config.Module;

public class RccActivity extends BaseActivity {

  /**
   * Package-visible so that RccActivity$$MemberInjector can assign these fields directly.
   */
  @Inject RccNavigator  navigator;
  @Inject RccWizard     wizard;

  @Override protected Module createModule() {
    return getModulesProvider().getRccModule(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle(R.string.nav_mycar);

    // Set before wizard.start() so that screens the wizard opens have a navigator to go through.
    setNavigator(navigator);

    DrawerLayout drawerLayout = getDrawerLayout();
    if (drawerLayout != null) {
      // Locked closed so an edge swipe can't open the drawer. The listener below unlocks it only
      // while code has it open, so the user can swipe it shut, and relocks it once it closes.
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
        @Override public void onDrawerOpened(View drawerView) {
          super.onDrawerOpened(drawerView);
          drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        @Override public void onDrawerClosed(View drawerView) {
          super.onDrawerClosed(drawerView);
          drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
      });
    }

    wizard.start();

    // Debug output only: for each FormatStyle it logs today's date and current date-time,
    // formatted with the default locale's date pattern.
    Timber.d("    ");
    Timber.d("Locale -> " + Locale.getDefault());
    for (FormatStyle formatStyle : FormatStyle.values()) {
      Timber.d("formatStyle -> " + formatStyle);
      DateTimeFormatter dateFormat = DateTimeFormatter.ofLocalizedDate(formatStyle);
      Timber.d(LocalDate.now() + " -> " + dateFormat.format(LocalDate.now()));
      Timber.d(LocalDateTime.now() + " -> " + dateFormat.format(LocalDateTime.now()));
    }
  }

  @Override protected void onResume() {
    super.onResume();

    // Paired with removeListeners in onPause, so the wizard reacts only while the activity is in
    // the foreground.
    wizard.addListeners();
  }

  @Override protected void onPause() {
    super.onPause();

    wizard.removeListeners();
  }

  @Override protected boolean hasToolbar() {
    return false;
  }

  @Override protected boolean isHasNavigationDrawer() {
    return true;
  }

  @Override protected int getContentLayoutResourceId() {
    return R.layout.activity_empty;
  }

  /**
   * A successful membership result restarts the wizard from the beginning. A proof-of-ownership
   * result is consumed here and reaches the wizard only on RESULT_OK. Every other request code
   * goes to super, including the membership one once it has been handled.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // request code of the membership screen
    if (requestCode == Screens.MEMBERSHIP.getRequestCode() && resultCode == RESULT_OK) {
      wizard.start();
    }

    // request code of the proof of ownership screen
    if (requestCode == Screens.PROOF_OF_OWNERSHIP.getRequestCode()) {
      if (resultCode == RESULT_OK) {
        wizard.onProofOfOwnershipResult(data.getExtras());
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
