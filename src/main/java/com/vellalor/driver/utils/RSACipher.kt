package com.vellalor.driver.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Wraps the per-request AES key for the server (HttpHandlerImp): RSA/ECB/PKCS1Padding with the public
 * half of the key pair made for this project; the server stand-in holds the private half.
 */
object RSACipher {

    private const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAn2DDnC5YURphMLUpiklfsnW0n1YpaQK2Scjp24VIdE/pEs0xpbYTecXM/gWckSDYSwolI6WCiNaIAoNx1wBnpnYpk556gpSuaA1FosrGWX74otcVow5dCUErU127IeQcJd98MbXhd50B/mcBCMd9p4O/+cqJp6qRipF2VaptR15rKpWDDp2qSz00oMpBUWmn2AgPaynGJP1d8sLwDV1Tq5DpkDoLdU/3P171idiO4Ey5pcfwuTSxKsiFV9ScrF1FewmWCa4Ydx2zgIPVQL4LJXZsgi84F+3zogFqF25cZyz0fTOyRuuIRN/67uLEUIHFMwrhJk7qhr3UI4gUwblTfwIDAQAB"

    @JvmStatic
    fun encryptByPublic(data: String): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
