/*
 * Runs the app in a loop, idling the main looper every 50 ms and watching the activity on top of
 * Host's stack. A screen is printed and captured once it has stayed on top for 1.5 s, or at once
 * if another replaces it before then. The run ends 10 s after the last change, once that screen
 * has been printed.
 */
package in.selrifen.nihands;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start: runs the app from its launcher activity against the backend named by
 * -Dnihands.baseUrl (default http://127.0.0.1:8080/), prints each screen it reaches and saves its picture
 * under target/screens/. Run with: mvn test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * Numbers the picture files in the order the screens appear, so the first file is
     * 1-Splash.png.
     */
    private int count;

    @Test
    public void run() throws Exception {
        Host host = new Host();
        Activity shown = host.start();
        boolean printed = false;
        long changedAt = 0;
        while (true) {
            Thread.sleep(50);
            host.idle();
            long now = System.currentTimeMillis();
            if (host.current() != shown) {
                // A screen that is replaced before its 1.5 s have passed is still printed, so no
                // screen reached goes unrecorded.
                if (shown != null && !printed) {
                    show(shown);
                }
                shown = host.current();
                changedAt = now;
                printed = false;
            } else if (!printed && now - changedAt > 1_500) {
                show(shown);
                printed = true;
            } else if (printed && now - changedAt > 10_000) {
                return;
            }
        }
    }

    private void show(Activity screen) throws Exception {
        System.out.println(Host.describe(screen));
        Host.capture(screen, new File("target/screens", ++count + "-" + screen.getClass().getSimpleName() + ".png"));
    }
}
