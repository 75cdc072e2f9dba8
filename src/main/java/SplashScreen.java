import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Shows the program's title at once; after three seconds, or when dismissed, next is shown.
 */
public class SplashScreen extends Alert
{
        public SplashScreen(Display display, Displayable next)
        {
                super("Hadith 42", "42 Hadiths", null, null);
                setTimeout(3000);
                display.setCurrent(this, next);
        }
}
