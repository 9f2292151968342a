package com.beldarex.bimariyakeupay;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
