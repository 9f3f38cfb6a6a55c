/*
 * Library-side copy of the bindable property ids, giving this package its own constants to name
 * properties with. Its ids are turned back into names by the app mapper's InnerBrLookup. The app's
 * collectDependencies lists the library mapper alongside its own.
 */
package com.ralvadex.dm.lib;

/**
 * Same name-to-id pairs as com.melvitec.vanilla.BR, value for value. The app mapper's
 * InnerBrLookup names ids from one table, so an id changed here alone would map to a different
 * name there.
 */
public class BR {
  /**
   * 0 stands for all properties at once, not for a single named one.
   */
  public static final int _all = 0;

  /**
   * All 61 fields hold distinct ids from 0 to 60; a name added here needs the same id in the app
   * BR and an sKeys.put entry.
   */
  public static final int aboutInfoListener = 22;

  public static final int adapter = 18;

  public static final int alert = 46;

  public static final int badge = 27;

  public static final int brand = 14;

  public static final int brandName = 17;

  public static final int car = 45;

  public static final int carPhotoUrl = 59;

  public static final int connectButtonName = 41;

  public static final int content = 39;

  public static final int count = 21;

  public static final int ctc = 6;

  public static final int ctcTextWatcher = 4;

  public static final int ctcVisibility = 56;

  public static final int dealerName = 19;

  public static final int desc = 31;

  public static final int duration = 42;

  public static final int enabled = 40;

  public static final int engineType = 36;

  public static final int engineTypeVisibility = 7;

  public static final int filterVm = 38;

  public static final int gosTextWatcher = 3;

  public static final int hint = 29;

  public static final int icon = 35;

  public static final int image = 16;

  public static final int img = 34;

  public static final int inspectionDate = 52;

  /**
   * isMileageEditable (43) and mileage (15) are independent ids; a change to one does not notify
   * the other.
   */
  public static final int isMileageEditable = 43;

  public static final int isSelected = 47;

  public static final int maintenanceType = 12;

  public static final int mileage = 15;

  public static final int onClick = 2;

  public static final int operationDate = 33;

  public static final int payment = 9;

  public static final int plateNumber = 57;

  /**
   * registrationTime has the lowest non-wildcard id, 1.
   */
  public static final int registrationTime = 1;

  public static final int replacementTransportDescription = 54;

  public static final int retentionPeriod = 53;

  public static final int score = 5;

  public static final int scoreColor = 23;

  public static final int serviceRecord = 26;

  public static final int status = 32;

  public static final int subtitle = 30;

  public static final int taxiSelected = 51;

  public static final int temporaryCarSelected = 24;

  public static final int text = 10;

  /**
   * time has the top id, 60; the app lookup's capacity of 62 covers it.
   */
  public static final int time = 60;

  public static final int title = 37;

  public static final int titleColor = 44;

  public static final int transmissionType = 49;

  public static final int transmissionTypeVisibility = 11;

  public static final int url = 58;

  public static final int userVehicleChanged = 50;

  /**
   * Worked case: a library model notifying vin passes 8, and the app lookup's sKeys.get(8) returns
   * "vin".
   */
  public static final int vin = 8;

  public static final int visibility = 20;

  public static final int vm = 28;

  public static final int vmCar = 25;

  public static final int vmInbox = 48;

  public static final int yearEditable = 13;

  public static final int yearLabel = 55;
}
