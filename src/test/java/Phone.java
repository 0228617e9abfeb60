import static org.junit.Assert.fail;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Runs the app in MicroEmulator's headless phone, in the test's JVM, with its record stores in
 * user.home (set by the build), and drives it through the phone's display as a user would.
 */
final class Phone {

    static final File STORES = new File(System.getProperty("user.home"), ".microemulator");

    /** Starts the app on a phone with nothing saved, once its main screen is built. */
    static WorldClock3D startNew() throws Exception {
        return mainScreenBuilt(launchNew());
    }

    /** Starts the app as the phone's user does, keeping what earlier starts saved. */
    static WorldClock3D start() throws Exception {
        return mainScreenBuilt(launch());
    }

    /** Starts the app on a phone with nothing saved and returns while it is still loading. */
    static WorldClock3D launchNew() {
        delete(STORES);
        return launch();
    }

    private static WorldClock3D launch() {
        Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "WorldClock3D"});
        return (WorldClock3D) MIDletBridge.getCurrentMIDlet();
    }

    private static WorldClock3D mainScreenBuilt(final WorldClock3D app) throws InterruptedException {
        waitUntil("main screen built", () -> app.mainCanvas != null);
        return app;
    }

    /** Chooses locale index on the first start's menu, then starts the app again. */
    static WorldClock3D startWithSavedLanguage(int index) throws Exception {
        WorldClock3D app = startNew();
        for (int i = 0; i < index; i++) {
            press(app, -2);
        }
        press(app, -5);
        command(app, app.mainCanvas.exitCommand);
        return start();
    }

    static DisplayAccess display(WorldClock3D app) {
        return MIDletBridge.getMIDletAccess(app).getDisplayAccess();
    }

    static Displayable current(WorldClock3D app) {
        return Display.getDisplay(app).getCurrent();
    }

    /** The labels of the commands that the phone shows for the current screen. */
    static Set<String> commandLabels(WorldClock3D app) {
        Set<String> labels = new HashSet<String>();
        for (Object command : display(app).getCurrentUI().getCommandsUI()) {
            labels.add(((CommandUI) command).getCommand().getLabel());
        }
        return labels;
    }

    static boolean ended(WorldClock3D app) {
        return MIDletBridge.getMIDletContext(app) == null;
    }

    /** Presses and releases a device key on the current screen and waits until both are handled. */
    static void press(WorldClock3D app, int keyCode) throws InterruptedException {
        display(app).keyPressed(keyCode);
        display(app).keyReleased(keyCode);
        settle(app);
    }

    /** Chooses a command of the current screen, as its soft key does. */
    static void command(WorldClock3D app, Command c) throws InterruptedException {
        display(app).commandAction(c, current(app));
        if (!ended(app)) {
            settle(app);
        }
    }

    /**
     * Waits until the events queued so far on the phone's event thread are handled, and those
     * they queued in turn (a screen change).
     */
    static void settle(WorldClock3D app) throws InterruptedException {
        for (int round = 0; round < 2; round++) {
            final CountDownLatch done = new CountDownLatch(1);
            Display.getDisplay(app).callSerially(done::countDown);
            done.await();
        }
    }

    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what);
            }
            Thread.sleep(20);
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        f.delete();
    }
}
