package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX load error (an ad service, not rebuilt). Written least for the detail
 * page (issue 21); the ads issue settles it.
 */
public interface MaxError {
}
