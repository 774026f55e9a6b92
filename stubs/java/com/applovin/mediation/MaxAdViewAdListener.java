// Stand-in for the AppLovin SDK class com.applovin.mediation.MaxAdViewAdListener: only the members this project calls.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
