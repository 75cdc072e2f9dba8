/*
 * Phone keeps one headless emulator session per JVM in static fields, filled by start. Later calls
 * reuse that midlet and list. Screen changes happen asynchronously, so helpers poll the current
 * screen through await rather than assuming a change took effect. Buttons are found by label among
 * the device's soft buttons, and a press sends their command to the current screen.
 */
import java.util.Enumeration;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;

/**
 * Starts Hadith42 once per JVM in the headless emulator, as the phone's runtime does, and
 * presses its soft buttons as a user does.
 */
public class Phone
{
        static MIDlet midlet;
        static Displayable firstScreen;
        static BookListUI list;

        static void start()
        {
                // Later calls return at once, so the MIDlet is started only once per JVM.
                // CloseTest therefore needs its own JVM.
                if (midlet != null) return;
                // Records are kept in memory, and the system class loader is used for the app.
                Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Hadith42"});
                // Read at once, while the splash screen is still showing, before its three-second
                // timeout ends.
                firstScreen = current();
                midlet = MIDletBridge.getCurrentMIDlet();
                // The ten-second wait covers the splash screen's three seconds.
                list = (BookListUI) await(BookListUI.class);
        }

        static DisplayAccess display()
        {
                return MIDletBridge.getMIDletAccess().getDisplayAccess();
        }

        static Displayable current()
        {
                return display().getCurrent();
        }

        static void showList()
        {
                Display.getDisplay(midlet).setCurrent(list);
                await(BookListUI.class);
        }

        static Command softButton(String label)
        {
                for (Enumeration e = DeviceFactory.getDevice().getSoftButtons().elements(); e.hasMoreElements();) {
                        Command c = ((SoftButton) e.nextElement()).getCommand();
                        // Soft buttons with no command assigned are skipped.
                        if (c != null && c.getLabel().equals(label)) return c;
                }
                return null;
        }

        static void press(String label)
        {
                display().commandAction(softButton(label), current());
        }

        /** Waits up to ten seconds for a screen of that type to be current. */
        static Displayable await(Class type)
        {
                // 100 checks 100 ms apart give the ten seconds. An interrupt stops the waiting
                // early, and the check below still decides the result.
                for (int i = 0; i < 100 && !type.isInstance(current()); i++) {
                        try { Thread.sleep(100); } catch (InterruptedException e) { break; }
                }
                // The message names the screen that was current instead.
                if (!type.isInstance(current())) throw new AssertionError("current is " + current());
                return current();
        }
}
