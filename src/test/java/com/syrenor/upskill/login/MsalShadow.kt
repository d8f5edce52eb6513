/*
 * Answers the app's MSAL calls in-process: creating the single-account client calls the listener
 * straight away with a JDK proxy, which answers only the current-account check, the four-argument
 * sign-in and the one-argument sign-out, and throws for every other call. The sign-in result's
 * account and access token carry an unsigned id token built by GoogleSignInShadow.idToken for
 * signsInAs.
 */
package com.syrenor.upskill.login

import android.content.Context
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Microsoft's identity service (MSAL), which can't be reached here: the client is
 * created at once; no account is cached on the phone, and the interactive sign-in answers with
 * tokens naming the account the user signs in with ([signsInAs]); sign-out answers that the account
 * is signed out.
 */
@Implements(PublicClientApplication::class)
class MsalShadow {
    companion object {
        /**
         * A companion var, so its value carries over between tests in the same JVM; tests that
         * rely on it set it before the sign-in tap.
         */
        var signsInAs: String = "asha.verma@example.com"

        @JvmStatic
        @Implementation
        fun createSingleAccountPublicClientApplication(
            context: Context, configFileResourceId: Int,
            listener: IPublicClientApplication.ISingleAccountApplicationCreatedListener
        ) {
            // The listener is called before this call returns, so the client exists as soon as
            // creation is asked for.
            listener.onCreated(client())
        }

        /**
         * Every call on the proxy goes to answer with the method's name and its arguments; a call
         * without arguments gets an empty array instead of null.
         */
        private inline fun <reified T> standIn(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
                answer(m.name, args ?: emptyArray())
            } as T

        private fun client(): ISingleAccountPublicClientApplication = standIn { name, args ->
            when {
                // Loading the current account answers null: no account cached.
                name == "getCurrentAccountAsync" ->
                    (args[0] as ISingleAccountPublicClientApplication.CurrentAccountCallback).onAccountLoaded(null)
                // Only the four-argument signIn overload is answered, its callback being the
                // fourth argument; other overloads fall to the else branch.
                name == "signIn" && args.size == 4 -> (args[3] as AuthenticationCallback).onSuccess(result(signsInAs))
                name == "signOut" && args.size == 1 ->
                    (args[0] as ISingleAccountPublicClientApplication.SignOutCallback).onSignOut()
                else -> throw UnsupportedOperationException(name)
            }
        }

        private fun result(email: String): IAuthenticationResult {
            // The same unsigned token serves as both the account's id token and the result's
            // access token.
            val token = GoogleSignInShadow.idToken(email)
            // Getters other than these two answer null, which only works for methods returning an
            // object type; a proxy returning null for a primitive return throws.
            val account: IAccount = standIn { name, _ ->
                when (name) {
                    "getIdToken" -> token
                    "getUsername" -> email
                    else -> null
                }
            }
            return standIn { name, _ ->
                when (name) {
                    "getAccessToken" -> token
                    "getAccount" -> account
                    else -> null
                }
            }
        }
    }
}
