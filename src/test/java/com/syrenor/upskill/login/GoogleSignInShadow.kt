package com.syrenor.upskill.login

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google's account picker, which can't be reached here: the picker's answer is the
 * account whose e-mail the user chose ([picked]), with an id token naming it (unsigned, as the
 * backend reads only its claims); nothing chosen is a cancelled sign-in.
 */
@Implements(GoogleSignIn::class)
class GoogleSignInShadow {
    companion object {
        var picked: String? = null

        @JvmStatic
        @Implementation
        fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
            val email = picked
                ?: return Tasks.forException(ApiException(Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
            val account = GoogleSignInAccount.zaa(
                "google-$email", idToken(email), email, null, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, "google-$email", emptySet()
            )
            return Tasks.forResult(account)
        }

        /** An unsigned JWT whose claims name the e-mail, as a sign-in service's id token does. */
        fun idToken(email: String): String {
            val b64 = Base64.getUrlEncoder().withoutPadding()
            return b64.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
                b64.encodeToString("""{"email":"$email"}""".toByteArray()) + "."
        }
    }
}
