package com.pelralia.common.constant

object ZKConstant {

    object ZKHost {
        const val TEST = "TEST"
        const val RELEASE = "RELEASE"

        /**
         * The API hosts are settings (Java system properties), not part of the code. By default
         * both point at the backend on this machine.
         */
        private const val LOCAL_HOST = "http://127.0.0.1:8765/"
        val TEST_HOST: String = System.getProperty("zk.test.host", LOCAL_HOST)
        val RELEASE_HOST: String = System.getProperty("zk.host", LOCAL_HOST)

        /**
         * The host the app talks to, chosen by ZKApiHostTask at start (setting zk.host.type).
         */
        var APP_HOST: String = RELEASE_HOST

        val RECORD_SHARE: String
            get() = APP_HOST + "share/record?recordId="
    }
}
