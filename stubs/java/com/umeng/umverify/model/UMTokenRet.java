// Stand-in for Umeng one-click login (com.umeng.umverify, not served): the JSON result the SDK hands over.
package com.umeng.umverify.model;

import com.google.gson.Gson;

public class UMTokenRet {
  private String code = "", msg = "", token = "", vendorName = "";

  public static UMTokenRet fromJson(String json) {
    return new Gson().fromJson(json, UMTokenRet.class);
  }

  public String getCode() { return code; }

  public String getMsg() { return msg; }

  public String getToken() { return token; }

  public String getVendorName() { return vendorName; }
}
