import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/*****************************
 * The main screen: shows its text in the current language, and opens the language menu.
 *******************************/

public final class MainCanvas extends Canvas implements CommandListener {

    WorldClock3D clock;
    LocalizedText text;
    public boolean selectingLanguage = false;
    private int language;

    Command exitCommand;
    Command languageCommand;

    public MainCanvas(WorldClock3D c) {
        clock = c;
        language = clock.languageIndex();
        text = new LocalizedText(clock.localeCode);
        setCommands();
        setCommandListener(this);
    }

    /** Reloads the text in locale i, relabels the commands and repaints. */
    public void setLanguage(int i) {
        language = i;
        text.loadLocale(LocalizedText.localeCodes[i]);
        setCommands();
        repaint();
    }

    private void setCommands() {
        // A Command's label is fixed, so each language change replaces the commands.
        if (exitCommand != null) {
            removeCommand(exitCommand);
            removeCommand(languageCommand);
        }
        exitCommand = new Command(text.exitLabel, Command.EXIT, 1);
        languageCommand = new Command(text.languageLabel, Command.SCREEN, 2);
        addCommand(exitCommand);
        addCommand(languageCommand);
    }

    protected void paint(Graphics g) {
        g.setColor(2, 32, 55);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        int lineHeight = g.getFont().getHeight();
        g.drawString(text.languageLabel, getWidth() / 2, lineHeight, Graphics.HCENTER | Graphics.TOP);
        g.drawString(text.getLanguageName(language), getWidth() / 2, 3 * lineHeight, Graphics.HCENTER | Graphics.TOP);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == exitCommand) {
            clock.exit();
        } else if (c == languageCommand) {
            // The loading screen shows the menu again; its choice comes back through setLanguage.
            selectingLanguage = true;
            clock.languageRequested = true;
            clock.selectingLanguage = true;
            Display.getDisplay(clock).setCurrent(clock.globeCanvas);
        }
    }
}
