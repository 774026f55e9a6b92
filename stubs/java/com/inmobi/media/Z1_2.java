// Stand-in for the InMobi SDK internal com.inmobi.media.Z1_2: only the members this project calls.
package com.inmobi.media;

public class Z1_2 {
}
