import static org.junit.Assert.*;

import org.junit.Test;

/** Close ends the MIDlet, so it runs in a JVM of its own. */
public class CloseTest
{
        @Test
        public void closeEndsTheMidlet()
        {
                Phone.start();
                Phone.press("Close");
                assertNull(org.microemu.MIDletBridge.getMIDletContext(Phone.midlet));
        }
}
