/*
 * Static helpers turn strings and bytes into Base64, hex, MD5 and SHA-512 digest text, and format
 * byte arrays as a hex dump for logs. The methods share no state and each call stands alone. The
 * string forms go through String.getBytes and new String, so they use the platform default
 * charset.
 */
package kr.co.fendelio.pg.common;

import java.security.MessageDigest;
import java.text.DecimalFormat;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * CodecUtils 유틸
 *
 */
public class CodecUtils {
	public static final String encodeBase64( String str ) {
		return new String( Base64.encodeBase64(str.getBytes() ) );
	}


	public static final String encodeBase64( byte[] bytes ) {
		return new String( Base64.encodeBase64(bytes ) );
	}

	public static final String decodeBase64( String str ) {
	        return new String( Base64.decodeBase64(str.getBytes() ) );
	}

	public static final byte[] decodeBase64Bytes( String str ) {
        return Base64.decodeBase64(str.getBytes() );
	}

	public static final String decodeBase64( byte[] arr) {
	        return new String( Base64.decodeBase64(arr ) );
	}

	/**
	 * Base64 of the raw 16-byte MD5 digest gives 24 characters, while encodeMD5HexBase64 encodes
	 * the 32-character hex text instead and gives 44.
	 */
	public static final String encodeMD5Base64( String pw ) {
		return new String( Base64.encodeBase64( DigestUtils.md5(pw ) ) );
	}

	public static final String encodeMD5HexBase64( String pw ) {
		return new String( Base64.encodeBase64(  DigestUtils.md5Hex(pw).getBytes() ) );
	}


	public static final String encodeHex( byte[] b ) {
		char[] c = Hex.encodeHex(b);
		return new String(c);
	}

	public static final byte[] decodeHex( String str ) throws Exception {
		char[] c = str.toCharArray();
		return Hex.decodeHex(c);
	}

	/**
	 * The 64-byte SHA-512 digest of the default-charset bytes comes back as 88 Base64 characters.
	 */
	public static final synchronized String encodeSHA512Base64( String str ) {
		MessageDigest md = null;

		try {
		  md = MessageDigest.getInstance("SHA-512");
		} catch (Exception e) {
	        e.printStackTrace();
		}

		md.reset();
		md.update(str.getBytes());

		byte[] raw = md.digest();
		byte[] encodedBytes = Base64.encodeBase64(raw);

		return new String(encodedBytes);
	}



	/**
	 * HexDump 전문 시작시, 종료시 기술
	 * @param title 제목
	 * @param bData 데이터
	 * @param nLen 덤프할 길이
	 * @return 덤프 문자열
	 */
	public static String hexdump(String title, byte[] bData, int nLen) {
		byte[] bDataBuffer;
		byte[] bTemp;
		int linecnt = 1;
		int count = 0;

		// nLen must be no larger than bData.length or arraycopy throws; only the first nLen bytes
		// are dumped.
		bDataBuffer = new byte[nLen];
		bTemp = new byte[16];
		System.arraycopy(bData, 0, bDataBuffer, 0, nLen);

		StringBuffer sb = new StringBuffer();


		sb.append("-------------------------------------------------------------------------\n");
		sb.append(title+"\n");
		sb.append("-------------------------------------------------------------------------\n");
		for (int i=0;i<nLen;i++) {
			// Each row opens with a four-digit offset label that starts at 1 and grows by 16, so
			// rows read 0001, 0017, 0033.
			if (count%16==0) {
				DecimalFormat df = new DecimalFormat("0000");
				sb.append(df.format(linecnt)+" ");
				linecnt+=16;
			}

			bTemp[count++] = bDataBuffer[i];
			// Before the ninth byte of a row a dash splits the 16 bytes into two groups of eight.
			if (count==9) sb.append("- ");
			String str = Integer.toHexString(bDataBuffer[i] & 0xff);
			if (str.length()==1) sb.append("0"+str.toUpperCase());
			else {
				sb.append(str.toUpperCase());
			}
			sb.append(" ");

			// After 16 bytes the row ends with a text column where letters and digits show as
			// themselves and every other byte as a dot, then count resets for the next row.
			if (count==16) {
				sb.append("  ");
				for (int j=0; j<16;j++) {
					if (Character.isLetterOrDigit( (char) bTemp[j]))
						sb.append( (char)bTemp[j]);
					else sb.append('.');
				}
				sb.append("\n");
				count = 0;
			}
		}

		// A short last row is padded with three spaces per missing byte so its text column lines
		// up. At slot 8 it adds the dash if the row stopped at exactly 8 bytes, or two spaces if
		// it stopped earlier. For 20 bytes the second row holds 4 bytes and 12 padded slots.
		if (count>0) {
			for (int i=count; i<16; i++) {
				if (i==8 && count>=8) {
					sb.append("- ");
				} else {
					if (i==8) sb.append("  ");
				}
				sb.append("   ");
			}
			sb.append("  ");
			for (int i=0; i<count;i++) {
				if (Character.isLetterOrDigit( (char) bTemp[i]))
					sb.append( (char)bTemp[i]);
				else sb.append('.');
			}
			sb.append("\n");
		}
		// The closing rule is stamped with the current time from TimeUtils.getHHmmss.
		sb.append("["+TimeUtils.getHHmmss()+"]");
		sb.append("---------------------------------------------------------------\n");

		return sb.toString();
	}


}
