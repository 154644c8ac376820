// Stand-in for Umeng one-click login (com.umeng.umverify, not served): the auth page's look (kept, not drawn).
package com.umeng.umverify.view;

public class UMAuthUIConfig {
  public int screenOrientation, statusBarColor, statusBarUIFlag, navColor;

  public static class Builder {
    private final UMAuthUIConfig c = new UMAuthUIConfig();

    public Builder setScreenOrientation(int v) { c.screenOrientation = v; return this; }

    public Builder setStatusBarColor(int v) { c.statusBarColor = v; return this; }

    public Builder setStatusBarUIFlag(int v) { c.statusBarUIFlag = v; return this; }

    public Builder setNavColor(int v) { c.navColor = v; return this; }

    public UMAuthUIConfig create() { return c; }
  }
}
