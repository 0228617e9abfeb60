/*
 * Shows a loading screen with a spinning textured globe and a progress bar, and overlays a
 * language menu when the shared WorldClock3D object has selectingLanguage set. The constructor
 * loads the figures, the light, the camera and the layouts; run() then repaints about every 70 ms
 * and grows the bar until clock.mainCanvas appears. paint always draws the globe scene and adds
 * the menu on top while a language is being chosen. Key presses move selectedIndex, and the fire
 * key or Select command calls applySelection, which writes the choice back into the clock.
 * showNotify rebuilds the soft commands each time the screen is shown.
 */
import com.mascotcapsule.micro3d.v3.ActionTable;
import com.mascotcapsule.micro3d.v3.AffineTrans;
import com.mascotcapsule.micro3d.v3.Effect3D;
import com.mascotcapsule.micro3d.v3.Figure;
import com.mascotcapsule.micro3d.v3.FigureLayout;
import com.mascotcapsule.micro3d.v3.Graphics3D;
import com.mascotcapsule.micro3d.v3.Light;
import com.mascotcapsule.micro3d.v3.Texture;
import com.mascotcapsule.micro3d.v3.Vector3D;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/*****************************
 * Loading screen with a spinning globe and a progress bar,
 * which also shows the language selection menu when one is requested.
 *******************************/

public final class LanguageGlobeCanvas extends GameCanvas implements Runnable, CommandListener {

    /**
     * OBJECTS FOR THE SCREEN
     */
    public Image globeImage = null, clockImage = null;
    /**
     * Loop flag for run(); stopLoop clears it, and the loop ends after finishing its current pass.
     */
    boolean running;
    int screenWidth, screenHeight;


    /* --------------------
     * Globe-related variables 
     * --------------------*/
    public Figure eastGlobe, westGlobe, clockFigure;
    private AffineTrans viewTrans;
    private FigureLayout globeLayout, clockLayout;
    private Effect3D effect;
    private Graphics3D renderer = new Graphics3D();
    /**
     * tiltTrans is reset by setRotationY each frame and then reused to hold the final
     * view-times-model transform handed to globeLayout.
     */
    AffineTrans tiltTrans = new AffineTrans();
    AffineTrans spinTrans = new AffineTrans();
    AffineTrans combinedTrans = new AffineTrans();
    
    /* --------------------
     * Clock-related variables
     * --------------------*/
    private AffineTrans clockRotXTrans = new AffineTrans();
    private AffineTrans clockRotYTrans = new AffineTrans();
    private AffineTrans clockCombinedTrans = new AffineTrans();

    /**
     * spinAngle starts at 3000 (set in setupLayouts) and gains 50 per frame; tiltAngle stays 0;
     * globeScale is used for both axes.
     */
    private int tiltAngle, spinAngle, globeScale = 335;
    private ActionTable actionTable;
    private int posture = 0;

    /**
     * Width in pixels of the filled bar, kept between 0 and screenWidth/2 - 1.
     */
    public int progress; // Progress of loading
    WorldClock3D clock;

    /* --------------------
     * Variables for utility
     * --------------------*/
    public boolean painted = false;

    Font largeFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    Font selectedFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    /**
     * Menu rows are spaced by the default font height, not by the height of largeFont.
     */
    int lineHeight = Font.getDefaultFont().getHeight();

    Image currentBullet;
    Image circleIcon;
    Image filledIcon;

    private int selectedIndex;
    private int textColor = 0x323232;

    Command leaveCommand;
    Command selectCommand;
    Command exitCommand;

    public LanguageGlobeCanvas(WorldClock3D c) {
        super(false);
        clock = c;

        getGraphics();
        screenWidth = getWidth();
        screenHeight = getHeight();

        progress = 0;

        running = true;
        try {
            loadModels();
            createLight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewTrans = new AffineTrans();
        // Camera at z = 2048 looking toward negative z, with an up vector of 4096, the library's
        // fixed-point 1.0.
        viewTrans.lookAt(new Vector3D(0, 0, 2048), new Vector3D(0, 0, -2048), new Vector3D(0, 4096, 0));

        // Must follow the viewTrans setup, because setupLayouts multiplies viewTrans into the
        // clock transform.
        setupLayouts();

        try {
            circleIcon = Image.createImage("/circle.png");
            filledIcon = Image.createImage("/filledCircle.png");
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        selectedIndex = 0;
        // Cleared here so the flag is only raised when applySelection runs before the main canvas
        // exists.
        clock.languagePending = false;

        setCommandListener(this);
    }

     /**
      * Frame pacing aims at 70 ms per pass: if repaint returns after 10 ms the thread sleeps 60
      * ms, and it never sleeps less than 5 ms.
      */
     public final void run() {
         while (running) {
         long t1 = System.currentTimeMillis();
         repaint();
         long t2 = System.currentTimeMillis();
         int wait = 70 - (int) (t2 - t1);
         if (wait < 5) {
         wait = 5;
         }
         try {
         Thread.sleep(wait);
         } catch (Exception e) {
         e.printStackTrace();
         }
         // The bar grows 2 px per frame and is clamped. With screenWidth 240 it stops at 119, so
         // the fill width progress+1 equals 120, the width of the shadow field.
         progress += 2;
         if (progress > (screenWidth / 2)) {
         progress = (screenWidth / 2) - 1;
         }
         // Loading finished: fill the bar and stop
         if (clock.mainCanvas != null) {
         progress = (screenWidth / 2) - 1;
         repaint();
         stopLoop();
         }
         }
     }

    protected final void keyReleased(int keyCode) {        
        // c is this.exitCommand, so commandAction matches it even while it is still null and
        // always reaches clock.exit.
        if(keyCode == -11) {
            commandAction(this.exitCommand, this);
        }
        
    }

    /**
     * Repeats count as presses, so holding up or down keeps scrolling the list.
     */
    protected final void keyRepeated(int keyCode) {
        keyPressed(keyCode);
    }

    protected final void keyPressed(int keyCode) {
        if (clock.selectingLanguage) {
            // Device key codes: -1 up, -2 down, -5 fire
            if (keyCode == -1) {
                // The index wraps around: with five locales, moving up from 0 goes to 4, and
                // moving down from 4 goes back to 0.
                if (--selectedIndex < 0) {
                    selectedIndex = LocalizedText.localeCodes.length - 1;
                }
            } else if (keyCode == -2) {
                if (++selectedIndex > LocalizedText.localeCodes.length - 1) {
                    selectedIndex = 0;
                }
            }

            if (keyCode == -5) {
                 // Routed through commandAction so the fire key acts the same as the Select soft
                 // key.
                 commandAction(selectCommand, this);
            }
        }
        repaint();
    }

    /**
     * Writes the chosen locale into the clock. If the main canvas already exists it is switched
     * directly; otherwise languagePending tells later code to apply the choice. Settings are saved
     * before showMain.
     */
    private void applySelection() {
        clock.localeCode = LocalizedText.localeCodes[selectedIndex];
        clock.languageRequested = false;
        clock.selectingLanguage = false;
        if (clock.mainCanvas != null) {
            clock.mainCanvas.setLanguage(selectedIndex);
            clock.mainCanvas.selectingLanguage = false;
        } else {
            clock.languagePending = true;
        }
        clock.saveSettings();
        clock.showMain();   
    }

    public final void paint(Graphics g) {
        // The globe scene is drawn first in both branches, so the menu is painted over it.
        if (clock.selectingLanguage) {
            drawGlobeScene(g);
            drawLanguageMenu(g);
        } else {
            drawGlobeScene(g);
        }
        painted = true;
    }

    /**
     * The clock figure is rendered as the menu backdrop. Renderer exceptions are swallowed so the
     * text is still drawn.
     */
    private void drawLanguageMenu(Graphics g) {
        try {
            renderer.bind(g);
            renderer.renderFigure(clockFigure, 0, 0, clockLayout, effect);
            renderer.flush();
            renderer.release(g);
                    } catch (Exception e) {
        }

        // Rows are placed relative to a point 85 px above the screen centre. With screenHeight 320
        // and lineHeight 16, top is 75, the title sits at 91, the rule at 117 and entry 0 at 123.
        int top = (screenHeight / 2) - 85;
        int left = screenWidth / 2 - 50;
        int imageY = top + 3;

        g.setFont(largeFont);
        g.setColor(textColor);

        g.drawString("Language", screenWidth / 2, 1 * lineHeight + top, Graphics.HCENTER | Graphics.TOP);
        g.drawLine(screenWidth / 2 - 55, 2 * lineHeight + top + 10, screenWidth / 2 + 46, 2 * lineHeight + top + 10);

        for (int i = 0; i < LocalizedText.localeNames.length; i++) {
            String locale = LocalizedText.localeNames[i];
            
            currentBullet = (i == selectedIndex ? filledIcon : circleIcon);
            if (selectedIndex == i) {
                g.setColor(0xffffff);
                g.setFont(selectedFont);
                g.drawImage(currentBullet, left, imageY + lineHeight * (3 + i), Graphics.HCENTER | Graphics.TOP);
                // The selected entry is drawn in white with angle brackets, shifted 1 px up and
                // left.
                g.drawString("< " + locale + " >", screenWidth / 2 - 1, (3 + i) * lineHeight - 1 + top, Graphics.HCENTER | Graphics.TOP);
            } else {
                g.setFont(largeFont);
                g.setColor(textColor);
                g.drawImage(currentBullet, left, imageY + lineHeight * (3 + i), Graphics.HCENTER | Graphics.TOP);
                g.drawString(locale, screenWidth / 2, (3 + i) * lineHeight + top, Graphics.HCENTER | Graphics.TOP);
            }

        }
        g.setColor(textColor);

        // The bottom rule is fixed at row 8 whatever the list length, just below rows 3 to 7.
        g.drawLine(screenWidth / 2 - 55, 8 * lineHeight + top + 4, screenWidth / 2 + 46, 8 * lineHeight + top + 4);
    }

    /**
     * Paints the background, the splash image and the progress bar, then the 3D globe, and finally
     * the clock image over the globe.
     */
    private void drawGlobeScene(Graphics g) {

        g.setColor(2,32,55);
        g.fillRect(0,0,screenWidth,screenHeight);
        
        g.drawImage(globeImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
        g.setFont(font);
        g.setColor(0x02209B);
                
        int h = font.getHeight();
        int x = screenWidth / 4;
        int y = screenHeight - (h + 5);
        //Shadow of progress bar
        g.setColor(0,0,0);
        // The black field spans y-5 to y+9. Line pairs from y-4 to y+8 brighten toward the core,
        // which is filled from y to y+4.
        g.fillRect(x, y-5, screenWidth / 2, 15); // Field for rounded progress bar
                        
        // Gradation border for progress bars
        g.setColor(0x022055);
        g.drawLine(x, y+8, x+progress,y+8);
        g.drawLine(x, y-4, x+progress, y-4);
        g.setColor(0x022073);
        g.drawLine(x, y+7, x+progress,y+7);
        g.drawLine(x, y-3, x+progress, y-3); 
        g.setColor(0x022087);
        g.drawLine(x, y+6, x+progress,y+6);
        g.drawLine(x, y-2, x+progress, y-2); 
        g.setColor(0x022091);
        g.drawLine(x, y+5, x+progress,y+5);
        g.drawLine(x, y-1, x+progress, y-1); 
        
        g.setColor(0x02209B);
        g.fillRect(x, y, progress+1,5);
       
        // One full turn is 4096 units, so at 50 per frame the globe turns once in about 82 frames,
        // roughly 5.7 s at 70 ms per frame.
        spinAngle += 50;
        spinTrans.setRotationY(spinAngle);
        tiltTrans.setRotationY(tiltAngle);
        // The rotations are combined first and then premultiplied by the view; the order of the
        // operands matters for the matrix product.
        combinedTrans.mul( tiltTrans,spinTrans);
        tiltTrans.mul(viewTrans, combinedTrans);
        globeLayout.setAffineTrans(tiltTrans);
        
        try {
            renderer.bind(g);
            // Both hemispheres share one layout, so their halves stay aligned as the globe spins.
            renderer.renderFigure(eastGlobe, 0, 0, globeLayout, effect);
            renderer.renderFigure(westGlobe, 0, 0, globeLayout, effect);
            renderer.flush();
            renderer.release(g);
        } catch (Exception e) {
        }
       
        g.drawImage(clockImage, screenWidth / 2 + 20, screenHeight / 2 - 20, Graphics.HCENTER | Graphics.VCENTER);
    }

    private void loadModels() throws java.io.IOException {
        // Each hemisphere is a separate figure with its own texture; a failure here is thrown to
        // the constructor, which only prints it.
        eastGlobe = new Figure("/051023_hSphereEast.mbac");
        eastGlobe.setTexture(new Texture("/h2globe1.bmp", true));

        westGlobe = new Figure("/051023_hSphereWest.mbac");
        westGlobe.setTexture(new Texture("/h2globe2.bmp", true));

        clockFigure = new Figure("/blue20NR.mbac");
        actionTable = new ActionTable("/blue20NR_1.mtra");
        new ActionTable("/blue20NR_2.mtra");
        
        try {
            // If either splash image fails to load, the error is ignored and that field stays
            // null.
            globeImage = Image.createImage("/splash_globe.png");
            clockImage = Image.createImage("/splash_clock.png");
        } catch (java.io.IOException e) {
        }


    }

    private void createLight() throws java.io.IOException {

        Light light;
        // Light from direction (2,3,7) with directional intensity 3276 and ambient 819, in
        // 4096-based fixed point.
        light = new Light(new Vector3D(2, 3, 7), 4096 - 820, 4096 - 3277);
        effect = new Effect3D(light, 0, true, null);

    }

    private void setupLayouts() {

        // The globe is centred 15 px left of and 9 px above the screen centre.
        int cx = screenWidth / 2 - 15;
        int cy = screenHeight / 2 - 9;

        tiltAngle = 0;
        spinAngle = 3000;

        globeLayout = new FigureLayout();
        globeLayout.setCenter(cx, cy);
        globeLayout.setScale(globeScale, globeScale);

        clockLayout = new FigureLayout();
        clockLayout.setCenter(screenWidth >> 1, screenHeight >> 1);
        clockLayout.setScale(900, 900);

        clockRotXTrans.setRotationX(0);
        clockRotYTrans.setRotationY(0);
        // Both clock rotations are zero, so the clock's transform reduces to the view transform.
        clockCombinedTrans.mul(clockRotXTrans, clockRotYTrans);
        clockRotXTrans.mul(viewTrans, clockCombinedTrans);

        clockLayout.setAffineTrans(clockRotXTrans);
        clockLayout.setScale(700, 700);
        posture = 842598;
        clockFigure.setPosture(actionTable, 0, posture);
    }

    private void stopLoop() {
        running = false;
    }

    private void removeCommands() {
        // MicroEmulator's removeCommand throws on null (MIDP 2.0 makes it a no-op), so commands
        // not created yet are skipped.
        if (leaveCommand != null) removeCommand(leaveCommand);
        if (exitCommand != null) removeCommand(exitCommand);
        if (selectCommand != null) removeCommand(selectCommand);
    }

    /**
     * Only commands from this screen are handled; the leave and exit commands both close the
     * application.
     */
    public final void commandAction(Command c, Displayable d) {
        if (d == this) {
            if (c == leaveCommand || c == exitCommand) {
                clock.exit();
            } else if (c == selectCommand) {
                applySelection();
            }
        }
    }

    protected final void showNotify() {
        // Commands are cleared and re-added on every show, so the set always matches the current
        // mode.
        removeCommands();
        if (clock.selectingLanguage) {
            if (exitCommand == null) {
                exitCommand = new Command("Exit", Command.EXIT, 1);
            }
            if (selectCommand == null) {
                selectCommand = new Command("Select", Command.OK, 1);
            }
            addCommand(selectCommand);
            addCommand(exitCommand);
        } else {
            // The saved language setting is parsed as an index, and Integer.parseInt throws if the
            // stored text is not numeric.
            clock.localeCode = clock.localeCodeFor(Integer.parseInt(clock.loadLanguageSetting()));
            if (leaveCommand == null) {
                // The Cancel label is localized once, when the command is first created, and is
                // not relabelled on later shows.
                leaveCommand = new Command(LocalizedText.cancelLabels[clock.languageIndex()], Command.CANCEL, 2);
            }
            addCommand(leaveCommand);
        }
    }
}
