/*
 * Runs the app by building the hadith list and the page view once, then handing the list to a
 * splash screen on first start. All commands from both screens arrive in commandAction. It either
 * exits, switches back to the list, or turns the list's selected index into a resource name, reads
 * that file through ContentFetcher and shows the text on the page view. The display is fetched in
 * startApp, so commandAction and showAlert rely on startApp having run.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Hadith42 extends MIDlet implements CommandListener
{
		private Display display;
		private Command exitCommand = new Command("Close", Command.EXIT, 2);
		private Command viewCommand = new Command("View", Command.SCREEN, 1);
		private Command closeCommand;
		private Command replayCommand;
		private Command backCommand=new Command("Back",Command.SCREEN,1); 
		/**
		 * Field initialisers run before the constructor body, so the list already exists when its
		 * commands are added below.
		 */
		private BookListUI bookListUI = new BookListUI(this);
		private PageView  pageView;
                private ContentFetcher fetcher;

		public Hadith42() 
		{
			
				bookListUI.addCommand(exitCommand);
				bookListUI.addCommand(viewCommand);

				pageView  =new PageView   (this);
				pageView.addCommand(backCommand);
				fetcher = new ContentFetcher();

			
		}

		protected void startApp() throws MIDletStateChangeException 
                {
                        // startApp runs again when the app resumes from pause; the null check
                        // limits the splash and setup to the first start.
                        if (display == null) 
                        {
                                initMIDlet();
                        }
                }
		
		private void initMIDlet() 
                {
				display = Display.getDisplay(this);
				new SplashScreen(display,bookListUI);

		}

		public void pauseApp() 
                {
                }

		public void destroyApp(boolean unconditional) 
                {
                }

		public void commandAction(Command c,Displayable d) 
                {
                       
                        if(c==exitCommand)
                        {
                                destroyApp(false);
                                // notifyDestroyed does not call destroyApp itself, so destroyApp
                                // is called by hand first.
                                notifyDestroyed();

                        }
                 	else if(c==viewCommand)
			{
                                                           		
				// Index 3 (Hadith 3) gives naw3.txt; the extra trailing newline pads the end of
				// the page text.
				pageView.setContentPage(fetcher.fetchFile("naw"+bookListUI.getSelectedIndex()+".txt")+"\n");
				display.setCurrent(pageView);
                                      
			}

			else if(c==backCommand)
			{
                                display.setCurrent(bookListUI);

			}

			else if(c==closeCommand)
			{
                                display.setCurrent(bookListUI);
			}

        
			else
			{
                                // selecting a list entry directly opens it as well
                                pageView.setContentPage(fetcher.fetchFile("naw"+bookListUI.getSelectedIndex()+".txt")+"\n");      
                                display.setCurrent(pageView);  

			
			}
                }

	public void showAlert(String title, String msg) 
        {
                Alert a = new Alert(title, msg, null, AlertType.ERROR);
                display.setCurrent(a);
        }
}
