/*
 * Runs WorldClock3D end to end through Phone and checks the loading screen, the first-start menu
 * over the globe, key navigation, language choices made before and after the main screen exists,
 * the saved setting on a later start, and the ways to end the app. Each test starts its own app.
 * startNew wipes the record stores first, and startWithSavedLanguage makes a choice on a first
 * start, exits, and starts again so that the setting is read back from the store. The asserts show
 * what each key code does: -2 moves the highlight down, -1 moves it up, -5 chooses, and releasing
 * -11 ends the app.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** What the app does, run in MicroEmulator's headless phone and driven through its keys and commands. */
public class WorldClock3DTest {

    @Test
    public void startShowsLoadingScreenThenMainScreenOnceBarIsFull() throws Exception {
        final WorldClock3D app = Phone.startWithSavedLanguage(0);
        final LanguageGlobeCanvas loading = app.globeCanvas;
        Phone.waitUntil("main screen shown", () -> Phone.current(app) == app.mainCanvas);
        assertTrue(loading.painted);
        Phone.waitUntil("loading loop stopped", () -> !loading.running);
        // When the loop stops, progress equals half the screen width minus one; for a screen 176
        // px wide that is 176 / 2 - 1 = 87.
        assertEquals(loading.screenWidth / 2 - 1, loading.progress);
    }

    @Test
    public void firstStartShowsLanguageMenuOverGlobe() throws Exception {
        WorldClock3D app = Phone.startNew();
        // settle lets any queued screen change run before the current screen is checked.
        Phone.settle(app);
        assertTrue(app.selectingLanguage);
        assertSame(app.globeCanvas, Phone.current(app));
        assertEquals(labels("Select", "Exit"), Phone.commandLabels(app));
    }

    @Test
    public void upAndDownWrapAtBothEndsAndHeldKeyRepeats() throws Exception {
        WorldClock3D app = Phone.startNew();
        Phone.press(app, -2);
        assertEquals(1, highlighted(app));
        Phone.press(app, -2);
        // There are two locales, so -2 moves from 0 to 1 and then wraps back to 0; starting from
        // 0, -1 wraps to 1.
        assertEquals(0, highlighted(app));
        Phone.press(app, -1);
        assertEquals(1, highlighted(app));
        Phone.display(app).keyPressed(-1);
        Phone.display(app).keyRepeated(-1);
        Phone.display(app).keyReleased(-1);
        Phone.settle(app);
        // A repeat counts as one more step: the press moves the highlight from 1 to 0 and the
        // repeat moves it back to 1.
        assertEquals(1, highlighted(app));
    }

    @Test
    public void choiceMadeBeforeMainScreenExistsIsAppliedWhenBuiltAndSaved() throws Exception {
        final WorldClock3D app = Phone.launchNew();
        // The keys are sent straight after launchNew and without settle, so the choice can arrive
        // before run has built mainCanvas and must wait in languagePending.
        Phone.display(app).keyPressed(-2);
        Phone.display(app).keyPressed(-5);
        Phone.waitUntil("main screen shown, pending choice applied",
                () -> Phone.current(app) == app.mainCanvas && !app.languagePending);
        assertEquals("zh-CN", app.localeCode);
        assertEquals("语言", app.mainCanvas.text.languageLabel);
        // The setting is stored as the index written out as text.
        assertEquals("1", app.loadLanguageSetting());
    }

    @Test
    public void exitReleaseOfKeyMinus11AndCancelEachEndTheApp() throws Exception {
        WorldClock3D menu = Phone.startNew();
        // Phone.command skips settle once the app has ended.
        Phone.command(menu, menu.globeCanvas.exitCommand);
        assertTrue(Phone.ended(menu));

        final WorldClock3D released = Phone.startNew();
        // Only a release is sent, which is enough to end the app.
        Phone.display(released).keyReleased(-11);
        Phone.waitUntil("app ended", () -> Phone.ended(released));

        WorldClock3D loading = Phone.startWithSavedLanguage(0);
        Phone.display(loading).commandAction(loading.globeCanvas.leaveCommand, loading.globeCanvas);
        assertTrue(Phone.ended(loading));
    }

    @Test
    public void nextStartReadsSavedLanguageAndLabelsCancelInIt() throws Exception {
        final WorldClock3D app = Phone.startWithSavedLanguage(1);
        assertEquals("zh-CN", app.localeCode);
        assertFalse(app.selectingLanguage);
        // The loading screen's button already carries the saved language's label, because startApp
        // sets localeCode before it builds the globe canvas.
        assertEquals("取消", app.globeCanvas.leaveCommand.getLabel());
        Phone.waitUntil("main screen shown", () -> Phone.current(app) == app.mainCanvas);
        assertEquals("语言", app.mainCanvas.text.languageLabel);
    }

    @Test
    public void mainScreenShowsCurrentLanguageAndSwitchesWithSetLanguage() throws Exception {
        final WorldClock3D app = Phone.startWithSavedLanguage(0);
        Phone.waitUntil("main screen shown", () -> Phone.current(app) == app.mainCanvas);
        assertEquals(labels("Exit", "Language"), Phone.commandLabels(app));
        assertEquals("Language", app.mainCanvas.text.languageLabel);

        // setLanguage is called from the test thread, and the command labels are read immediately
        // afterwards with no settle.
        app.mainCanvas.setLanguage(1);
        assertEquals(labels("退出", "语言"), Phone.commandLabels(app));
        assertEquals("语言", app.mainCanvas.text.languageLabel);
        assertEquals("中文", app.mainCanvas.text.getLanguageName(1));
    }

    @Test
    public void languageCommandReopensMenuAndChoiceIsAppliedAndSaved() throws Exception {
        final WorldClock3D app = Phone.startWithSavedLanguage(0);
        Phone.waitUntil("main screen shown", () -> Phone.current(app) == app.mainCanvas);
        // The Language command sets the selection flags and shows the globe canvas again, with its
        // own Select and Exit commands.
        Phone.command(app, app.mainCanvas.languageCommand);
        assertSame(app.globeCanvas, Phone.current(app));
        assertEquals(labels("Select", "Exit"), Phone.commandLabels(app));

        Phone.press(app, -2);
        Phone.press(app, -5);
        assertSame(app.mainCanvas, Phone.current(app));
        // After a choice from this menu, the main screen is shown again with its selectingLanguage
        // flag cleared.
        assertFalse(app.mainCanvas.selectingLanguage);
        assertEquals("语言", app.mainCanvas.text.languageLabel);
        assertEquals("1", app.loadLanguageSetting());
    }

    private static Set<String> labels(String... labels) {
        return new HashSet<String>(Arrays.asList(labels));
    }

    private static int highlighted(WorldClock3D app) throws Exception {
        // The highlight is held in a private field, so the test reads it through reflection.
        Field selectedIndex = LanguageGlobeCanvas.class.getDeclaredField("selectedIndex");
        selectedIndex.setAccessible(true);
        return selectedIndex.getInt(app.globeCanvas);
    }
}
