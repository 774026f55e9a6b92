// Stand-in for the InMobi SDK internal com.inmobi.media.j8: only the members this project calls.
package com.inmobi.media;

public class j8 {
}
