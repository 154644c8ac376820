// Stand-in for Umeng one-click login (com.umeng.umverify, not served): the token listener.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
  void onTokenSuccess(String ret);

  void onTokenFailed(String ret);
}
