/*
 * Tests the account settings page against a local test server. Each test logs one phone number in,
 * opens the page through the router, and waits for the masked number to appear. Log out and
 * unregister both go through a confirmation, then must start LoginPhoneActivity and clear the
 * stored sid; they differ in whether the server still has the user afterwards. The DNS test
 * toggles the switch and checks that BBDnsConfig follows it, then resolves localhost and fetches a
 * page through the DNS-backed OkHttp client.
 */
package com.pelralia.home

import android.widget.CompoundButton
import android.widget.TextView
import com.lorrarex.lib.dns.BBDnsConfig
import com.lorrarex.lib.dns.okhttp.BBDns
import com.lorrarex.lib.dns.okhttp.DnsOkHttpClient
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.LoginPhoneActivity
import com.pelralia.home.utils.AccountManager
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** P3: account page, log out, unregister, the HTTP-DNS switch and client. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, and
     * stop() shuts it down afterwards.
     */
    private val server = AppStart.startServer()
    private val phone = "13700003333"

    @After
    fun stop() = server.stop()

    /**
     * The login runs first only for its side effects; let drops its result, so the function
     * returns the opened page. The wait passes once 13700003333 shows as 137****3333, keeping the
     * first three and last four digits.
     */
    private fun openAccount() = RecordSupport.login(server, phone)
        .let { RecordSupport.open { Routers.gotoAccountSettingsPage() } }
        .also { a -> assertTrue(AppStart.waitFor { a.findViewById<TextView>(R.id.tvPhone).text == "137****3333" }) }

    @Test
    fun logoutReturnsToLoginAndForgetsTheSid() {
        val account = openAccount()
        assertEquals("小明", account.findViewById<TextView>(R.id.tvNickname).text)
        account.findViewById<TextView>(R.id.ivLogOut).performClick()
        assertTrue(SettingsSupport.confirm())
        // nextStartedIntent keeps idling the main looper until a page starts, so this also waits
        // for the logout to finish navigating.
        assertEquals(LoginPhoneActivity::class.java.name, AppStart.nextStartedIntent()?.component?.className)
        assertNull(ZKSpUtil.getInstance().getStringValue("sid"))
        assertFalse(AccountManager.get().isLogin)
        // Logging out only drops the local session, so the server still has the user record,
        // unlike in the unregister test.
        assertNotNull(server.backend.user(phone))
    }

    @Test
    fun unregisterMakesTheServerForgetTheUser() {
        val account = openAccount()
        account.findViewById<TextView>(R.id.tvUnregister).performClick()
        assertTrue(SettingsSupport.confirm())
        assertTrue(AppStart.waitFor { server.backend.user(phone) == null })
        assertEquals(LoginPhoneActivity::class.java.name, AppStart.nextStartedIntent()?.component?.className)
        assertNull(ZKSpUtil.getInstance().getStringValue("sid"))
    }

    @Test
    fun httpDnsSwitchAndClient() {
        val account = openAccount()
        val sw = account.findViewById<CompoundButton>(R.id.swDns)
        assertTrue(sw.isChecked && BBDnsConfig.enabled)
        sw.performClick()
        assertFalse(BBDnsConfig.enabled)
        assertEquals("DNS关闭", sw.text)
        sw.performClick()
        assertTrue(BBDnsConfig.enabled)
        // The stand-in, reached by name through the HTTP-DNS client, on this machine's resolver.
        val context = RuntimeEnvironment.getApplication()
        assertTrue(BBDns(context).lookup("localhost").any { it.isLoopbackAddress })
        // Replacing the IP with localhost makes the request go through a host name, so the client
        // has to resolve it instead of using a literal address.
        val url = server.baseUrl().replace("127.0.0.1", "localhost") + "web/privacy.html"
        assertEquals(200, DnsOkHttpClient.get(context).newCall(Request.Builder().url(url).build()).execute().use { it.code })
    }
}
