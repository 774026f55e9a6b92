// Stand-in for the InMobi SDK internal com.inmobi.media.f6: only the members this project calls.
package com.inmobi.media;

public class f6 {
}
