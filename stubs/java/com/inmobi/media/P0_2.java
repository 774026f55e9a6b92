// Stand-in for the InMobi SDK internal com.inmobi.media.P0_2: only the members this project calls.
package com.inmobi.media;

public class P0_2 {
}
