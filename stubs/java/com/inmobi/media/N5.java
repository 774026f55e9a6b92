// Stand-in for the InMobi SDK internal com.inmobi.media.N5: only the members this project calls.
package com.inmobi.media;

public class N5 {
}
