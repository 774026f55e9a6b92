// Stand-in for the AppLovin SDK class com.applovin.mediation.MaxAdReviewListener: only the members this project calls.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
