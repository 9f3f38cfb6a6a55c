/*
 * Resolves layouts and property ids for data binding on the app side. Layout requests go through
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and both are left empty, so this mapper
 * builds no binding itself. Property ids are named from InnerBrLookup, and collectDependencies
 * hands back the base-adapter and library mappers alongside it.
 */
package com.melvitec.vanilla;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 0 and never filled, so get returns its default 0 for any layoutId and both
   * getDataBinder overloads fall through to return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id would mean this module owns the layout; 0 is the not-found value.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is rejected with an exception rather than bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a multi-root layout, only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Worked case: 8 gives "vin", matching BR.vin; an id outside 0 to 60 has no entry and yields
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvadex.dm.lib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The 61 entries, ids 0 to 60, fit within the initial capacity of 62; each key must match the
     * BR constant of the same name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "registrationTime");
      sKeys.put(2, "onClick");
      sKeys.put(3, "gosTextWatcher");
      sKeys.put(4, "ctcTextWatcher");
      sKeys.put(5, "score");
      sKeys.put(6, "ctc");
      sKeys.put(7, "engineTypeVisibility");
      sKeys.put(8, "vin");
      sKeys.put(9, "payment");
      sKeys.put(10, "text");
      sKeys.put(11, "transmissionTypeVisibility");
      sKeys.put(12, "maintenanceType");
      sKeys.put(13, "yearEditable");
      sKeys.put(14, "brand");
      sKeys.put(15, "mileage");
      sKeys.put(16, "image");
      sKeys.put(17, "brandName");
      sKeys.put(18, "adapter");
      sKeys.put(19, "dealerName");
      sKeys.put(20, "visibility");
      sKeys.put(21, "count");
      sKeys.put(22, "aboutInfoListener");
      sKeys.put(23, "scoreColor");
      sKeys.put(24, "temporaryCarSelected");
      sKeys.put(25, "vmCar");
      sKeys.put(26, "serviceRecord");
      sKeys.put(27, "badge");
      sKeys.put(28, "vm");
      sKeys.put(29, "hint");
      sKeys.put(30, "subtitle");
      sKeys.put(31, "desc");
      sKeys.put(32, "status");
      sKeys.put(33, "operationDate");
      sKeys.put(34, "img");
      sKeys.put(35, "icon");
      sKeys.put(36, "engineType");
      sKeys.put(37, "title");
      sKeys.put(38, "filterVm");
      sKeys.put(39, "content");
      sKeys.put(40, "enabled");
      sKeys.put(41, "connectButtonName");
      sKeys.put(42, "duration");
      sKeys.put(43, "isMileageEditable");
      sKeys.put(44, "titleColor");
      sKeys.put(45, "car");
      sKeys.put(46, "alert");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "vmInbox");
      sKeys.put(49, "transmissionType");
      sKeys.put(50, "userVehicleChanged");
      sKeys.put(51, "taxiSelected");
      sKeys.put(52, "inspectionDate");
      sKeys.put(53, "retentionPeriod");
      sKeys.put(54, "replacementTransportDescription");
      sKeys.put(55, "yearLabel");
      sKeys.put(56, "ctcVisibility");
      sKeys.put(57, "plateNumber");
      sKeys.put(58, "url");
      sKeys.put(59, "carPhotoUrl");
      sKeys.put(60, "time");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
