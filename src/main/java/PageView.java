/*
 * A form that shows one page of text between a top and a bottom image. The MIDlet fills in the
 * text through setContentPage and receives this form's commands.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

public class PageView extends Form
{
                private StringItem pageItem;
                private Image bottomImage,topImage;

        public PageView(Hadith42 forty2) 
	{

		super("42 Hadiths");
		
		try 
                {
                       
                        topImage = Image.createImage("/img.png");
                } 
                catch (Exception e) 
                {
                        System.err.println("Msg: " + e.toString());
                }
                 
		// If loading failed, topImage is null and this item shows nothing, but the three-item order is
		// kept.
		append(new ImageItem(null, topImage, ImageItem.LAYOUT_CENTER, null));
		// The empty label means only the page text shows. This is the one item setContentPage
		// changes; the two image items stay fixed after construction.
		pageItem = new StringItem("", "");
		append(pageItem);
        	try 
                {
                       
                        bottomImage = Image.createImage("/mm.png");
                } 
                catch (Exception e) 
                {
                        System.err.println("Msg: " + e.toString());
                }
                 
		append(new ImageItem(null, bottomImage, ImageItem.LAYOUT_CENTER, null));

		// The Back command is added by the MIDlet, which switches back to the list when it fires.
		setCommandListener(forty2);
	}


	public void setContentPage(String text) 
	{
		pageItem.setText(text);
	}

}
