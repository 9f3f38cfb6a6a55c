package com.ralvadex.dm.lib.features.maintenance.model;

/**
 * The maintenance type chosen from the vehicle's maintenance grid.
 */
public class ServiceListInfo {
    public String id;
    public String name;
    public String number;
    public int mileageStart;
    public int mileageEnd;
    public int monthCount;
}
