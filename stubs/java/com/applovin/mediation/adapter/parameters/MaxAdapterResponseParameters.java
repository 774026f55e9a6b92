// Stand-in for the AppLovin SDK class com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters: only the members this project calls.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
