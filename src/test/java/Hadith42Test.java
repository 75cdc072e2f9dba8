/*
 * These tests drive the running MIDlet through Phone, which starts it at most once per JVM, so
 * screens and list selection carry over from one test to the next. That is why each test first
 * brings the list back to the front. Most checks press soft buttons or send commands, then wait
 * for the expected screen type. One test instead loads ContentFetcher on its own to watch its
 * resource stream being closed.
 */
import static org.junit.Assert.*;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

public class Hadith42Test
{
        @Before
        public void startOnTheList()
        {
                Phone.start();
                Phone.showList();
        }

        @Test
        public void startShowsTheSplashScreenThenTheList()
        {
                assertTrue(Phone.firstScreen instanceof SplashScreen);
                // The list has 43 entries: the introduction at index 0 and hadiths 1 to 42 at
                // their own numbers.
                assertEquals(43, Phone.list.size());
                assertEquals("Introduction", Phone.list.getString(0));
                assertEquals("Hadith 1", Phone.list.getString(1));
                assertEquals("Hadith 42", Phone.list.getString(42));
                assertNotNull(Phone.softButton("Close"));
                assertNotNull(Phone.softButton("View"));
        }

        @Test
        public void showAlertShowsAnErrorAlert()
        {
                ((Hadith42) Phone.midlet).showAlert("Error", "Cannot read");
                Alert a = (Alert) Phone.await(Alert.class);
                assertEquals(AlertType.ERROR, a.getType());
                assertEquals("Error", a.getTitle());
                assertEquals("Cannot read", a.getString());
        }

        private static String pageText()
        {
                // Item 1 of the page is taken to be the StringItem holding the entry's text. await
                // fails the test if no page appears within ten seconds.
                return ((StringItem) ((PageView) Phone.await(PageView.class)).get(1)).getText();
        }

        @Test
        public void viewAndSelectShowTheChosenEntry()
        {
                // Index 7 is Hadith 7, because the introduction takes index 0.
                Phone.list.setSelectedIndex(7, true);
                Phone.press("View");
                String text = pageText();
                assertTrue(text.indexOf("Hadith 7") >= 0);
                // String concatenation writes a null value as the word null, so its absence shows
                // every piece of the text was found.
                assertTrue(text.indexOf("null") < 0);
                // The page is current now, so the list must come back before the second choice.
                Phone.showList();
                Phone.list.setSelectedIndex(0, true);
                // This takes the list's implicit select path, not the View soft button.
                Phone.display().commandAction(List.SELECT_COMMAND, Phone.list);
                assertTrue(pageText().indexOf("Introduction") >= 0);
        }

        @Test
        public void readingAnEntryClosesItsStream() throws Exception
        {
                final boolean[] closed = {false};
                URL classes = ContentFetcher.class.getProtectionDomain().getCodeSource().getLocation();
                // Loading ContentFetcher in this loader instead of delegating to the parent makes
                // this loader its defining loader. Resource lookups through that loader then
                // return the wrapped stream below.
                ClassLoader loader = new URLClassLoader(new URL[] {classes}, getClass().getClassLoader()) {
                        protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
                                return name.equals("ContentFetcher") ? findClass(name) : super.loadClass(name, resolve);
                        }
                        public InputStream getResourceAsStream(String name) {
                                return new FilterInputStream(super.getResourceAsStream(name)) {
                                        // Records the close before passing it on, so the test can
                                        // check it after the read.
                                        public void close() throws IOException { closed[0] = true; super.close(); }
                                };
                        }
                };
                Object fetcher = loader.loadClass("ContentFetcher").newInstance();
                // Reflection is needed because this ContentFetcher is a separate class from the
                // one compiled into the test.
                Object text = fetcher.getClass().getMethod("fetchFile", String.class).invoke(fetcher, "naw7.txt");
                assertTrue(((String) text).indexOf("Hadith 7") >= 0);
                assertTrue(closed[0]);
        }

        @Test
        public void backReturnsToTheList()
        {
                // The list is current after setup, so View opens whichever entry is selected.
                Phone.press("View");
                Phone.await(PageView.class);
                Phone.press("Back");
                Phone.await(BookListUI.class);
        }
}
