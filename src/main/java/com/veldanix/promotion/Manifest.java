package com.veldanix.promotion;

// Permission for receiving push notifications
public final class Manifest {

  public static final class permission {
    /**
     * Carries the hop package prefix, identical to the hop Manifest constant.
     */
    public static final String C2D_MESSAGE = "com.veldanix.hop.permission.C2D_MESSAGE";
  }
}
