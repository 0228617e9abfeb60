/*
 * Checks LocalizedText's tables for the "en-UK" and "zh-CN" locales and its line wrapping. The
 * phone is started once for the class so that Font.getFont and stringWidth measure with the
 * emulated device's fonts. The wrapping tests pass their lines to assertFitsAndKeeps, which checks
 * that each line fits 113 px and that the lines, with spaces removed, give back the source text,
 * so no character is dropped or moved. Several tests call loadLocale on the same instance to show
 * that a reload replaces both the labels and the tables.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

/** The locale tables and text wrapping, measured with the fonts of MicroEmulator's phone. */
public class LocalizedTextTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        // startNew also deletes the saved record stores and waits until the main screen is built.
        Phone.startNew();
    }

    @Test
    public void labelsOfEachLocaleAndReloadSwitches() {
        LocalizedText text = new LocalizedText("en-UK");
        assertEquals("Exit", text.exitLabel);
        assertEquals("Language", text.languageLabel);
        assertEquals("Jan", text.monthNames.elementAt(0));
        text.loadLocale("zh-CN");
        assertEquals("退出", text.exitLabel);
        assertEquals("语言", text.languageLabel);
        assertEquals("一月", text.monthNames.elementAt(0));
        // The zone table has 35 entries, so index 35 in the zone line test is one past the end.
        assertEquals(35, text.zoneNames.size());
    }

    @Test
    public void helpTextsAreWrappedTo113PixelsByWord() {
        LocalizedText text = new LocalizedText("en-UK");
        String[] lines = text.navigationHelpLines;
        assertTrue(lines.length > 1);
        // English wraps at spaces, and assertFitsAndKeeps strips every space from the lines, so
        // the expected text has its spaces stripped too.
        assertFitsAndKeeps(text.navigationHelpText.replace(" ", ""), lines, mediumBold());
    }

    @Test
    public void textWithoutSpacesIsWrappedPerCharacter() {
        LocalizedText text = new LocalizedText("zh-CN");
        String[] lines = text.navigationHelpLines;
        assertTrue(lines.length > 1);
        // The expected text is compared as it stands, because this text has no spaces and has to
        // be broken between characters.
        assertFitsAndKeeps(text.navigationHelpText, lines, mediumBold());
    }

    @Test
    public void cityNamesCover0To93AndOtherIndexesGiveEmptyString() {
        LocalizedText text = new LocalizedText("en-UK");
        assertEquals("Samoa", text.getCityName(0));
        assertEquals("Kuala Lumpur", text.getCityName(93));
        // An index above or below the city table gives an empty string rather than throwing.
        assertEquals("", text.getCityName(94));
        assertEquals("", text.getCityName(-1));
        text.loadLocale("zh-CN");
        assertEquals(94, text.cityNames.size());
        assertEquals("吉隆坡", text.getCityName(93));
    }

    @Test
    public void zoneLinesAreWrappedInSmallBoldAndTrimmed() {
        LocalizedText text = new LocalizedText("en-UK");
        assertArrayEquals(new String[] {"UTC+10"}, text.getZoneLines(24));
        // An out-of-range zone gives a single empty line, not an empty array.
        assertArrayEquals(new String[] {""}, text.getZoneLines(35));
        assertArrayEquals(new String[] {""}, text.getZoneLines(-1));
        text.loadLocale("zh-CN");
        String[] lines = text.getZoneLines(25);
        Font smallBold = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
        assertFitsAndKeeps("AEST－澳大利亚东部标准时间", lines, smallBold);
        for (int i = 0; i < lines.length; i++) {
            // Each line must already be trimmed, so no break leaves a space at either end.
            assertEquals(lines[i].trim(), lines[i]);
        }
    }

    @Test
    public void languageNamesAndTransitionRowsFollowTheirTables() {
        LocalizedText text = new LocalizedText("zh-CN");
        assertEquals("English", text.getLanguageName(0));
        assertEquals("中文", text.getLanguageName(1));
        // assertSame checks identity, so getTransitionRow returns the shared row arrays
        // themselves, not copies.
        assertSame(text.transitionSet25, text.getTransitionRow(0));
        assertSame(text.transitionSet9, text.getTransitionRow(21));
        assertSame(text.transitionSet30, text.getTransitionRow(29));
    }

    private static Font mediumBold() {
        return Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    }

    /** Each line fits 113 px, and the lines hold the text in order, spaces aside. */
    private static void assertFitsAndKeeps(String expected, String[] lines, Font font) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            // The line is trimmed before it is measured, so a space left at a break does not count
            // toward the 113 px.
            assertTrue(lines[i] + " is wider than 113 px", font.stringWidth(lines[i].trim()) <= 113);
            joined.append(lines[i].replace(" ", ""));
        }
        assertEquals(expected, joined.toString());
    }
}
