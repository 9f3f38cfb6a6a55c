/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.melvitec.vanilla;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE = "com.melvitec.miniukraine.prod.permission.MAPS_RECEIVE";
  }
}
