// Stand-in for the AppLovin SDK class com.applovin.mediation.adapter.MaxAdapter: only the members this project calls.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    interface OnCompletionListener {
    }
}
