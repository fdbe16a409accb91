/*
 * Applet whose static methods move a project folder between a local path and a server URL. Each
 * public method wraps its underscore counterpart in AccessController.doPrivileged, so the file and
 * network work runs with this class's own permissions. Download passes the target folder to
 * ServletIOManager._receiveProjectStream. Upload zips the folder into a temporary file and sends
 * that file. Both return true on success; on an Exception they print its stack trace and return
 * false.
 */
package com.renriza;

import java.applet.Applet;
import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class ScambioCarterllaCompressa extends Applet {

    public static boolean scaricaCartellaCompressa(final String folderPath, final String url, final String idProject) {
    	final String _folderPath = folderPath;
    	final String _url = url;
    	final String _idProject = idProject;
    	final Boolean b;
    	System.out.println("privileged");
    	// The anonymous action captures the final copies; the boxed Boolean it returns is unboxed
    	// when the method returns.
    	b = AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
		     public Boolean run() {
		    	 return _scaricaCartellaCompressa(_folderPath, _url, _idProject);		     }
		  });
    	return b;
		    }
    /**
     * The result is true only if the receive call returns without throwing.
     */
    public static boolean _scaricaCartellaCompressa(String folderPath, String url, String idProject) { //metodo di scarico dal server
        boolean ret = false;
        
        try {
        	File cartella = new File(folderPath);
			ServletIOManager._receiveProjectStream(url, idProject, cartella);
			ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
       return ret;
    }

   public static boolean inviaCartellaCompressa(final String folderPath, final String url, final String idProject) {
	   final String _folderPath = folderPath;
	   final String _url = url;
	   final String _idProject = idProject;
	   final Boolean b1;
   	System.out.println("privileged");
   	b1 = AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
		     public Boolean run() {
		    	 return _inviaCartellaCompressa(_folderPath, _url, _idProject);		     }
		  });
   	return b1;
		    }
   private static boolean _inviaCartellaCompressa(String folderPath, String url, String idProject) {
        boolean ret = false;

        try {
        	// Only the last path component is used, so the folder "/a/progetto" gives the base
        	// name "progetto" for the unique zip name.
        	String folderName = new File(folderPath).getName();
			String zipFileName = ServletIOManager._getSpecialFolder(2) +
			ServletIOManager._getUniqueFileName(folderName, "zip");
			File zipFile = new File(zipFileName);
			File cartella = new File(folderPath);
			// Any existing file at that path is replaced by a fresh empty one before zipping.
			// deleteOnExit removes it only when the JVM exits, not once it has been sent.
			if (zipFile.exists()) {
				zipFile.delete();
			}
			zipFile.createNewFile();
			zipFile.deleteOnExit();
			zipUtil.zip(cartella, zipFile);
			// The zip is passed to the sender by its path string, not as the File object.
			ServletIOManager._sendProjectFile(zipFileName, url, idProject);
			ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
       return ret;
    }

    @Override
    public void init() {
    }
}
