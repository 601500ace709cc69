/*
 * Builds a bidder token from the current app and device state. The public getBidderToken wires its
 * collaborators from a Context and passes them to the internal overload, which returns null unless
 * profigResponse.d.a is set. When the flag is set, the overload gathers app identity, SDK version,
 * device fields, targeting, ad-sync and OMID data and privacy values into one t9 body, turns it
 * into a string and returns its UTF-8 bytes Base64-encoded.
 */
package io.presage.common.token

import android.content.Context
import android.util.Base64
import com.iab.omid.library.ogury.Omid
import com.ogury.core.internal.InternalCore
import com.ogury.ed.internal.a3
import com.ogury.ed.internal.aa
import com.ogury.ed.internal.ba
import com.ogury.ed.internal.ca
import com.ogury.ed.internal.da
import com.ogury.ed.internal.e2
import com.ogury.ed.internal.g7
import com.ogury.ed.internal.h9
import com.ogury.ed.internal.i1
import com.ogury.ed.internal.i2
import com.ogury.ed.internal.j9
import com.ogury.ed.internal.k0
import com.ogury.ed.internal.k9
import com.ogury.ed.internal.ka
import com.ogury.ed.internal.la
import com.ogury.ed.internal.m0
import com.ogury.ed.internal.m_2
import com.ogury.ed.internal.mb
import com.ogury.ed.internal.n8
import com.ogury.ed.internal.na
import com.ogury.ed.internal.nb
import com.ogury.ed.internal.o0
import com.ogury.ed.internal.o2
import com.ogury.ed.internal.p_2
import com.ogury.ed.internal.pb
import com.ogury.ed.internal.q9
import com.ogury.ed.internal.sa
import com.ogury.ed.internal.t9
import com.ogury.ed.internal.v9
import com.ogury.ed.internal.va
import com.ogury.ed.internal.x9
import com.ogury.ed.internal.xa
import com.ogury.ed.internal.y9
import com.ogury.ed.internal.z9

/**
 * This is the top level API for tokens.
 */
object OguryTokenProvider {

    /**
     * Returns the bid token.
     * @param context the context used to build the token
     * @return the bid token or null if the profig response does not enable it.
     */
    @JvmStatic
    fun getBidderToken(context: Context): String? {
        // The profig response is read from k9.b on every call, so the token reflects whatever k9.b
        // holds at that moment.
        val profigResponse = k9.b
        val coreWrapper = e2(context)
        val appIdProvider = j9.a_2.a(context)
        val appInfo = m0(context, appIdProvider)
        val targetingManager = pb()
        val androidDevice = k0(context, targetingManager)
        val bundle = a3.a
        val permissionsHandler = na(context, n8.AD_SYNC)
        // The internal overload reads appInfo and permissionsHandler back from this builder's b
        // and d fields, and the consent context from a.a.
        val bidderTokenBodyBuilder = i1(coreWrapper, appInfo, androidDevice, permissionsHandler)
        // No campaign, creative or DSP values are passed here, so the ad request gets empty
        // strings for them, not nulls.
        return getBidderToken(profigResponse, bidderTokenBodyBuilder)
    }

    internal fun getBidderToken(profigResponse: q9,
                                bidderTokenBodyBuilder: i1,
                                campaignId: String = "",
                                creativeId: String = "",
                                dspCreativeId: String = "",
                                dspAwsRegion: String = ""
    ): String? {
        // When this flag is false no body is built and the method returns null.
        if (profigResponse.d.a) {
            val appInfo = bidderTokenBodyBuilder.b
            val permissionsHandler = bidderTokenBodyBuilder.d
            val appId = appInfo.b.b()
            val packageName: String = appInfo.a.packageName
            // Any exception from the package lookup, such as PackageManager.NameNotFoundException,
            // yields an empty version name instead of aborting token creation.
            val versionName: String = try {
                val packageInfo = appInfo.a.packageManager.getPackageInfo(appInfo.a.packageName, 0)
                packageInfo.versionName
            } catch (e: Exception) {
                ""
            }
            // Each permission-dependent field comes from permissionsHandler.a with a numeric key
            // and a value object built from the same handler. The nulls below are positional
            // fields left unset.
            val app = o0(appId, "android", packageName, versionName, permissionsHandler.a(3, ca(permissionsHandler)))
            val sdk = va("4.7.0")
            val screen = sa(
                null, null, null,
                permissionsHandler.a(6, aa(permissionsHandler)),
                permissionsHandler.a(7, da(permissionsHandler)),
                permissionsHandler.a(8, la(permissionsHandler))
            )
            val settings = xa(
                permissionsHandler.a(9, ka(permissionsHandler)),
                null,
                permissionsHandler.a(1, x9(permissionsHandler)),
                null
            )
            val system = mb(
                permissionsHandler.a(15, v9(permissionsHandler)),
                permissionsHandler.a(16, ba(permissionsHandler))
            )
            val device = i2(
                null, null,
                permissionsHandler.a(4, y9(permissionsHandler)),
                permissionsHandler.a(4, z9(permissionsHandler)),
                screen, settings, null, null, system
            )
            val targeting = nb(a3.a())
            val adRequest = m_2(null, campaignId, creativeId, null, o2(dspCreativeId, dspAwsRegion))
            // OMID counts as available only when enabled in the profig and the OMID classes load
            val isOmidEnabled = if (k9.b.f.a) {
                try {
                    // Reading Omid.a is the availability probe. If it throws an Exception, OMID is
                    // reported as unavailable.
                    Omid.a
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
            val omidRequest = g7(isOmidEnabled, 3)
            // Only field c of the builder is set. Fields a, b and d keep the builder's starting
            // values when p_2 is constructed on the next line.
            val adSyncBuilder = p_2.a_2()
            adSyncBuilder.c = adRequest
            val adSync = p_2(adSyncBuilder.a, adSyncBuilder.b, adSyncBuilder.c, adSyncBuilder.d, omidRequest)
            val consentToken = InternalCore.getToken(bidderTokenBodyBuilder.a.a, "consent_token")
            val privacyCompliance = h9(
                consentToken,
                a3.a("IS_CHILD_UNDER_COPPA"),
                a3.a("IS_UNDER_AGE_OF_GDPR_CONSENT")
            )
            val body = t9(null, null, app, sdk, device, privacyCompliance, targeting, adSync, null).a().toString()
            // NO_WRAP keeps the encoded token on a single line with no trailing newline.
            return Base64.encodeToString(
                body.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
        }
        // Reached only when the profig flag is off.
        return null
    }
}
