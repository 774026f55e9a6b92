// Stand-in for the InMobi SDK internal com.inmobi.media.L4_2: only the members this project calls.
package com.inmobi.media;

public class L4_2 {
}
