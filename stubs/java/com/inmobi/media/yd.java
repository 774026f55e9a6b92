// Stand-in for the InMobi SDK internal com.inmobi.media.yd: only the members this project calls.
package com.inmobi.media;

public class yd {
}
