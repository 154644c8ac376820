// Stand-in for Umeng one-click login (com.umeng.umverify, not served): the prefetch listener.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
  void onTokenSuccess(String vendor);

  void onTokenFailed(String vendor, String ret);
}
