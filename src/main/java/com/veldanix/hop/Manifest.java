package com.veldanix.hop;

// Permission for receiving push notifications
public final class Manifest {

  public static final class permission {
    /**
     * Both Manifest classes hold this same value, so change them together.
     */
    public static final String C2D_MESSAGE = "com.veldanix.hop.permission.C2D_MESSAGE";
  }
}
