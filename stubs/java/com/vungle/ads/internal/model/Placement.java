// Stand-in for the Vungle SDK internal com.vungle.ads.internal.model.Placement: only the members this project calls.
package com.vungle.ads.internal.model;

public class Placement {
}
