// Stand-in for the obfuscated advertising-id client internal s.b_2: only the members this project calls.
package s;

import com.google.common.util.concurrent.ListenableFuture;

/** No advertising-id provider here: the lookup fails, so callers fall back to their own id. */
public final class b_2 {
    public static ListenableFuture<b_2> a(h.a_2 client) {
        throw new IllegalStateException("No advertising id provider");
    }

    public String a() {
        throw new IllegalStateException("No advertising id provider");
    }
}
