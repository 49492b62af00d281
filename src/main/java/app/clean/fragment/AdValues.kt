package app.clean.fragment

/**
 * Ad values reported with the ad events.
 */
object AdValues {
    // The default banner price, as reported in "amount".
    const val bannerDefPri = "1"
}
