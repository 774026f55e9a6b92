package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.Host;
import in.selrifen.nihands.ui.activity.IntroActivity;
import in.selrifen.nihands.ui.activity.MainActivity;

public class HarnessTest extends AppTest {
    @Test
    public void firstRunShowsIntro() {
        host.start();
        host.waitFor(IntroActivity.class);
    }

    @Test
    public void storedLoginOpensMain() throws Exception {
        MainActivity main = startLoggedIn();
        host.idleFor(2000);
        System.out.println(Host.describe(main));
        assertTrue(main != null);
    }
}
