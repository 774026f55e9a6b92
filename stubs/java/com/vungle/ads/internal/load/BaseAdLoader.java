// Stand-in for the Vungle SDK internal com.vungle.ads.internal.load.BaseAdLoader: only the members this project calls.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
