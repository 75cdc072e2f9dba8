/*
 * Loads the text of a page from a resource bundled with the application and returns it with a
 * leading newline. fetchFile is the entry point and hands the stream work to ReadFileText.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class ContentFetcher
{
        public ContentFetcher()
        {
        }


public String fetchFile(String fileName) 
{

      
      System.out.println(fileName);

      // files are read from the jar as resources, addressed as /filename.txt
      return "\n"+ReadFileText("/"+fileName);

        
        }

       private String ReadFileText(String filename)
      {
      	InputStream fs =  this.getClass().getResourceAsStream(filename);
      try{
      	
                StringBuffer result = new StringBuffer();
		int nextByte = 0;
                // Each byte becomes one char, so the text is taken as single-byte characters; read
                // returns -1 at the end of the stream.
                while ((nextByte = fs.read()) != -1) {
                	result.append((char) nextByte);
               } return result.toString();
              }
              
              catch(Exception e)
              {
              System.out.println("Unable to create stream");
              }
              finally
              {
              try { if (fs != null) fs.close(); } catch (Exception e) { }
              }

            // Reached only when reading failed. For example, a missing resource leaves fs null, so
            // read throws. fetchFile then joins this null into the string "\nnull".
            return null;

      }


        private Image getPicture(String image) 
        {
                Image img = null;
                try 
                {
                        img = Image.createImage(image);
                         
                } 
                catch (Exception e) 
                {
                            System.err.println("Msg: " + e.toString());
                }
                return img;
         }

}
