/*
 * Answer to a spin-settings request: a success flag and a list of SpinData entries.
 */
package in.selrifen.nihands.callback;

import java.util.List;

/** The spin settings; success 1 = available. */
public class SpinResponse {
    private int success;
    private List<SpinData> data;

    public int getSuccess() {
        return success;
    }

    public List<SpinData> getData() {
        return data;
    }

    /** One spin setting (the app only checks that one is there). */
    public static class SpinData {
    }
}
