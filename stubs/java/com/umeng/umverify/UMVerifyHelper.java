// Stand-in for Umeng one-click login (com.umeng.umverify.UMVerifyHelper, not served). No carrier here:
// the environment is always available, and the "carrier" number is the system property umverify.phone.
// getLoginToken hands the token "umverify:<phone>" (what the backend stand-in accepts) as the SDK's
// JSON result, or fails with 600011 when the property is unset. Results arrive on the main thread.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;
import java.util.Map;

public class UMVerifyHelper {
  private static final String VENDOR = "stand-in";
  private final Handler main = new Handler(Looper.getMainLooper());
  private UMTokenResultListener listener;
  private UMPreLoginResultListener preListener;
  private String secret;

  private UMVerifyHelper(UMTokenResultListener l) { listener = l; }

  public static UMVerifyHelper getInstance(Context context, UMTokenResultListener l) {
    return new UMVerifyHelper(l);
  }

  public void setAuthSDKInfo(String s) { secret = s; }

  public void keepAuthPageLandscapeFullScreen(boolean b) {}

  public void expandAuthPageCheckedScope(boolean b) {}

  public void setLoggerEnable(boolean b) {}

  public void setAuthUIConfig(UMAuthUIConfig c) {}

  public void setAuthListener(UMTokenResultListener l) { listener = l; }

  public void checkEnvAvailable(int type) {
    post(true, ret("600024", "终端支持认证", null));
  }

  public void accelerateLoginPage(int timeout, UMPreLoginResultListener l) {
    preListener = l;
    main.post(() -> { if (preListener != null) preListener.onTokenSuccess(VENDOR); });
  }

  public void releasePreLoginResultListener() { preListener = null; }

  public void getLoginToken(Context context, int timeout) {
    String phone = System.getProperty("umverify.phone", "").trim();
    if (phone.isEmpty()) post(false, ret("600011", "获取token失败", null));
    else post(true, ret("600000", "获取token成功", "umverify:" + phone));
  }

  public void hideLoginLoading() {}

  public void quitLoginPage() {}

  private void post(boolean ok, String json) {
    main.post(() -> {
      UMTokenResultListener l = listener;
      if (l == null) return;
      if (ok) l.onTokenSuccess(json);
      else l.onTokenFailed(json);
    });
  }

  private static String ret(String code, String msg, String token) {
    return new Gson().toJson(token == null ? Map.of("code", code, "msg", msg, "vendorName", VENDOR)
        : Map.of("code", code, "msg", msg, "vendorName", VENDOR, "token", token));
  }
}
