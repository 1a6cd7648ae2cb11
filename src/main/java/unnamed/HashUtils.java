/*
 * Computes MD5 digests as hex strings from a stream, a file path or a string. The file and string
 * variants wrap their input in a stream and delegate to md5Stream. On any failure, every method
 * prints the stack trace and returns null instead of throwing.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class HashUtils {

    /**
     * 计算流的MD5值
     */
    public static String md5Stream(InputStream is) {

        String strRet = null;

        BufferedInputStream bis = null;

        try {

            MessageDigest md = MessageDigest.getInstance("MD5");

            byte[] buf = new byte[1024];

            bis = new BufferedInputStream(is);

            int len;

            // Reads 1024-byte chunks until read returns no more data, so an empty stream yields
            // the MD5 of zero bytes.
            while ((len = bis.read(buf)) > 0) {

                md.update(buf, 0, len);

            }

            byte[] encoded = md.digest();

            strRet = HexUtils.toHexString(encoded);


        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            FileUtils2.closeQuietly(bis);

        }

        return strRet;


    }

    /**
     * 计算文件MD5
     */
    public static String md5File(String fileName) {

        String strRet = null;

        FileInputStream is = null;

        try {

            is = new FileInputStream(fileName);

            // A missing or unreadable file throws before this call, and the method then returns
            // null.
            strRet = md5Stream(is);

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            FileUtils2.closeQuietly(is);

        }


        return strRet;
    }

    public static String md5String(String strIn) {

        String strRet = null;

        try {

            // getBytes uses the platform default charset, so the hash of non-ASCII text can differ
            // between platforms; a null input throws here, is caught, and returns null.
            ByteArrayInputStream bais = new ByteArrayInputStream(strIn.getBytes());

            strRet = md5Stream(bais);

            bais.close();

        } catch (Exception e) {

            e.printStackTrace();

        }


        return strRet;
    }

}
