// Stand-in for the InMobi SDK internal com.inmobi.media.R7: only the members this project calls.
package com.inmobi.media;

public class R7 {
}
