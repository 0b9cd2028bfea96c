/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.dorvanix.cloudmusic;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.dorvanix.cloudmusic.permission.JPUSH_MESSAGE";
  }
}
