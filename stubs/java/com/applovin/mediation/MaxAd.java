package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX ad (an ad service, not rebuilt). Written least for the detail page
 * (issue 21); the ads issue settles it. The stand-in loader never has one.
 */
public interface MaxAd {
}
