package com.jaldavik.booster;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
