/*
 * Sends the user to the main page if logged in, or to phone login otherwise, then finishes at once
 * so Back never returns here.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelralia.home.router.Routers
import com.pelralia.home.utils.AccountManager

/**
 * 启动页
 */
class FlashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (AccountManager.get().isLogin()) {
            Routers.gotoMainPage()
        } else {
            Routers.gotoLoginPhonePage()
        }

        finish()

    }
}
