package com.pelralia.home.utils;

import com.pelralia.common.utils.ZKSpUtil;
import com.pelralia.home.bean.UserInfo;
import com.tencent.mmkv.MMKV;

/**
 * The logged-in account: the login flag, the account's profile (kept as UserInfo JSON) and the
 * session id, which ZKAppHeaderInterceptor sends as the Cookie.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager get() {
        return INSTANCE;
    }

    private MMKV kv() {
        return MMKV.mmkvWithID("account");
    }

    public UserInfo getLoginAccount() {
        String json = kv().decodeString("loginAccount", null);
        return json == null ? UserInfo.Companion.defaultUserInfo() : UserInfo.Companion.fromJsonString(json);
    }

    public void saveLoginAccount(UserInfo userInfo) {
        kv().encode("loginAccount", userInfo.toJsonString());
    }

    public void saveSid(String sid) {
        ZKSpUtil.getInstance().putStringValue("sid", sid);
    }

    public boolean isLogin() {
        return kv().decodeBool("login", false);
    }

    public void setLogin(boolean login) {
        kv().encode("login", login);
    }

    /**
     * Forgets the account on this device only.
     */
    public void logout() {
        setLogin(false);
        saveSid(null);
        kv().removeValueForKey("loginAccount");
    }
}
