/*
 * Builds the app's main menu, an implicit list whose first entry is the introduction and whose
 * next 42 entries are the numbered hadiths, each shown with the same icon. Every list event goes
 * to the Hadith42 MIDlet passed in. That MIDlet reads the selected index and loads the matching
 * text file, so an entry's position in this list decides which file opens.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public class BookListUI extends List
{
      private Hadith42 mdakwah;
      private Command exitCommand, cmBack, cmHelp;
      private Display display;
      private Alert response,help;
      private Image icon;

      public BookListUI(Hadith42 forty2) {
                          // IMPLICIT means that choosing an entry fires List.SELECT_COMMAND at the
                          // listener straight away, with no separate confirm step.
                          super("Hadith 42", List.IMPLICIT);
                          try
                          { 
                                  icon = Image.createImage("/new.png");
                          }
                          catch(Exception e1)
                          {
                                  // List.append accepts a null image, so a missing or unreadable
                                  // icon only leaves the entries as plain text and does not stop
                                  // the list from being built.
                                  icon=null;
                                  System.out.println(e1);
                          }
                                      
				  // Append order fixes the indexes: Introduction is 0 and Hadith n is n, so
				  // picking Hadith 5 leads to naw5.txt and Introduction leads to naw0.txt.
				  append("Introduction",icon);
                          append("Hadith 1",icon);
                          append("Hadith 2",icon);
                          append("Hadith 3",icon);
                          append("Hadith 4",icon);
                          append("Hadith 5",icon);
                          append("Hadith 6",icon);
                          append("Hadith 7",icon);
                          append("Hadith 8",icon);
                          append("Hadith 9",icon);
                          append("Hadith 10",icon);
                          append("Hadith 11",icon);
                          append("Hadith 12",icon);
                          append("Hadith 13",icon);
                          append("Hadith 14",icon);
                          append("Hadith 15",icon);
                          append("Hadith 16",icon);
                          append("Hadith 17",icon);
                          append("Hadith 18",icon);
                          append("Hadith 19",icon);
                          append("Hadith 20",icon);
                          append("Hadith 21",icon);
                          append("Hadith 22",icon);
                          append("Hadith 23",icon);
                          append("Hadith 24",icon);
                          append("Hadith 25",icon);
                          append("Hadith 26",icon);
                          append("Hadith 27",icon);
                          append("Hadith 28",icon);
                          append("Hadith 29",icon);
                          append("Hadith 30",icon);
                          append("Hadith 31",icon);
                          append("Hadith 32",icon);
                          append("Hadith 33",icon);
                          append("Hadith 34",icon);
                          append("Hadith 35",icon);
                          append("Hadith 36",icon);
                          append("Hadith 37",icon);
                          append("Hadith 38",icon);
                          append("Hadith 39",icon);
                          append("Hadith 40",icon);
                          append("Hadith 41",icon);
                          append("Hadith 42",icon);

                          // Only the listener is set here; the MIDlet's constructor adds the Close
                          // and View commands afterwards.
                          setCommandListener(forty2);
      }
}
