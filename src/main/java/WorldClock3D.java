import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/*****************************
 * The MIDlet: shows the loading screen with the globe, builds the main screen behind it and
 * keeps the chosen language in a record store.
 *******************************/

public final class WorldClock3D extends MIDlet implements Runnable {

    static final String SETTINGS_STORE = "settings";

    MainCanvas mainCanvas;
    LanguageGlobeCanvas globeCanvas;
    String localeCode;
    boolean languagePending, languageRequested, selectingLanguage;
    private boolean started = false;

    protected void startApp() {
        if (started) {
            return;
        }
        started = true;
        String saved = loadLanguageSetting();
        if (saved == null) {
            // First start: no language saved yet, so the menu opens over the loading screen.
            localeCode = LocalizedText.localeCodes[0];
            languageRequested = true;
            selectingLanguage = true;
        } else {
            localeCode = localeCodeFor(Integer.parseInt(saved));
        }
        globeCanvas = new LanguageGlobeCanvas(this);
        Display.getDisplay(this).setCurrent(globeCanvas);
        new Thread(globeCanvas).start();
        new Thread(this).start();
    }

    /**
     * Builds the main screen once the loading screen has drawn, applies a pending language
     * choice, then shows it unless the language menu is open.
     */
    public void run() {
        while (!globeCanvas.painted) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        mainCanvas = new MainCanvas(this);
        // A language chosen while the main screen was being built is applied to it now.
        if (languagePending) {
            mainCanvas.setLanguage(languageIndex());
            languagePending = false;
        }
        if (!selectingLanguage) {
            showMain();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    void showMain() {
        if (mainCanvas != null) {
            Display.getDisplay(this).setCurrent(mainCanvas);
        }
    }

    void exit() {
        notifyDestroyed();
    }

    String localeCodeFor(int i) {
        return LocalizedText.localeCodes[i];
    }

    int languageIndex() {
        for (int i = 0; i < LocalizedText.localeCodes.length; i++) {
            if (LocalizedText.localeCodes[i].equals(localeCode)) {
                return i;
            }
        }
        return 0;
    }

    /** Stores languageIndex() as the first record of the settings store. */
    void saveSettings() {
        try {
            RecordStore store = RecordStore.openRecordStore(SETTINGS_STORE, true);
            byte[] data = String.valueOf(languageIndex()).getBytes();
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    /** The saved language index as it was stored, or null when none is saved. */
    String loadLanguageSetting() {
        try {
            RecordStore store = RecordStore.openRecordStore(SETTINGS_STORE, false);
            String setting = new String(store.getRecord(1));
            store.closeRecordStore();
            return setting;
        } catch (RecordStoreException e) {
            return null;
        }
    }
}
