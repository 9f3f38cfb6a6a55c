/*
 * Shows the dealers hub as tabbed pages, one per chapter in the view model's list, inside a view
 * pager linked to a tab layout. onCreate registers the view model, sets the toolbar title and
 * menu, sets the navigator, then builds the pager. Each time a page is selected, the toolbar menu
 * is rebuilt for that page and a screen-opened analytics event is logged. An intent whose
 * "dialog_state" extra is GUEST_ACCESS_REVOKED and that carries an "alert" message makes the view
 * model show the disconnection notice with the brand and model names.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.push.model.PushNotificationType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.ViewPagerAdapter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import toothpick.config.Module;

public class DealersHubActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

  @Inject
  DealersHubViewModel vm;
  @Inject
  DealersNavigator navigator;

  @Override
  protected Module createModule() {
    return getModulesProvider().getDealersModule(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    registerViewModel(vm);

    buildToolbar();
    setNavigator(navigator);
    initUI();

    Intent intent = getIntent();
    if (intent != null && intent.hasExtra("dialog_state")) {
      PushNotificationType notificationType = (PushNotificationType) intent.getSerializableExtra("dialog_state");
      String msg = intent.getStringExtra("alert");
      switch (notificationType) {
        case GUEST_ACCESS_REVOKED:
          // The notice needs the alert text; brand and model names are read without checks and
          // passed on even if absent.
          if (msg != null) {
            String brandName = intent.getStringExtra("brand_name");
            String modelName = intent.getStringExtra("model_name");
            vm.showDisconnectedFromMaster(msg, brandName, modelName);
          }
          break;
        default:
          break;
      }
    }
  }

  protected void initUI() {
    ViewPager viewPager = findViewById(R.id.viewpager);
    setupViewPager(viewPager);

    TabLayout tabLayout = findViewById(R.id.tablayout);
    // The adapter is already set, so linking the tab layout now creates one tab per added chapter
    // fragment.
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  protected int getContentLayoutResourceId() {
    return R.layout.activity_dealers_hub;
  }

  @Override
  protected boolean hasToolbar() {
    return false;
  }

  @Override
  protected boolean isHasNavigationDrawer() {
    return true;
  }

  @Override
  public int getNavigationDrawerItemID() {
    return R.id.nav_dealers;
  }

  @Override
  protected boolean useSupportActionBar() {
    return false;
  }

  private void buildToolbar() {
    getToolbar().setTitle(R.string.nav_dealers);
    vm.buildMenu(getToolbar());
  }

  @Override
  protected Toolbar findToolbar() {
    return findViewById(R.id.toolbar);
  }

  @Override
  protected void onSuccessAuth() {
    super.onSuccessAuth();
    vm.onSuccessAuth();
  }

  private void setupViewPager(ViewPager viewPager) {
    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
    // Keeping up to five pages on each side of the current one alive means switching between
    // chapters does not recreate their fragments.
    viewPager.setOffscreenPageLimit(5);
    // Fragments are added in chapter order, so a pager position is also an index into vm.chapters,
    // which onPageSelected relies on.
    for (DealersHubViewModel.Chapter chapter : vm.chapters) {
      adapter.addFragment(chapter.fragmentProvider.provide(this), getString(chapter.titleResId));
    }
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(this);
  }

  /**
   * Only page selection is used; the scroll callbacks exist to satisfy the listener interface.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // The menu is rebuilt for the newly selected position before the event is logged; a chapter id
    // outside 1 to 4 logs nothing.
    vm.buildMenu(position, getToolbar());
    DealersHubViewModel.Chapter chapter = vm.chapters.get(position);
    // Chapter ids: 1 news, 2 services, 3 contacts, 4 shop
    if (chapter.id == 1) {
      analytics.log(R.string.Dealers_News_ScreenOpened);
    } else if (chapter.id == 2) {
      analytics.log(R.string.Dealers_Services_ScreenOpened);
    } else if (chapter.id == 3) {
      analytics.log(R.string.Dealers_Contacts_ScreenOpened);
    } else if (chapter.id == 4) {
      analytics.log(R.string.Dealers_Shop_ScreenOpened);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
