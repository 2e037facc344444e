/*
 * Static helpers for a payment gateway module. They cover current date and time strings, date
 * reformatting, phone number splitting, hex and MD5 conversion, AES/CBC encryption with Base64
 * text, EUC-KR URL encoding with key=value&... query strings, card code and result message tables,
 * byte-based padding, and random digit strings. The only shared state is the log4j logger used by
 * the AES256 pair. Some methods build on others: formatTelNo on getSplitTellNo, printHex(byte[])
 * on printHex(byte), toEncrypt/toDecrypt on hexToByteArray, and str2data/data2str on
 * urlDecode/urlEncode. Most parse, encoding and cipher failures are caught and replaced by a
 * fallback value instead of being thrown.
 */
package kr.co.fendelio.pg.common;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class MMSUtil {
	/**
	 * Used only by AES256Encrypt and AES256Decrypt, which log their errors here instead of
	 * printing stack traces.
	 */
	private static final Logger logger = Logger.getLogger(MMSUtil.class);
	/**
	 * Each call builds a new SimpleDateFormat from the caller's pattern, in the JVM default time
	 * zone. An invalid pattern throws IllegalArgumentException to the caller.
	 */
	public static final synchronized String getDate(String format){ 
		return new SimpleDateFormat(format ).format(new Date()); 
	} 
	
	public static String getDateTime(){
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());	
	}
	/**
	 * Fourteen digits with no separators, so for four-digit years these strings sort in time order
	 * when compared as plain text.
	 */
	public static final synchronized String getyyyyMMddHHmmss(){ 
		return new SimpleDateFormat( "yyyyMMddHHmmss" ).format(new Date()); 
	} 
	
	/**
	 * Parses with orgFormat and renders with newFmt, e.g. eight digits in yyyyMMdd come back as
	 * yyyy-MM-dd with dashes. Blank, null or literal "null" input is returned as given. On a
	 * ParseException the stack trace is printed and the input is returned unchanged, so the result
	 * alone does not show whether conversion happened.
	 */
	public static String changeDateFormat(String orgValue, String orgFormat, String newFmt){
		if(isNullOrEmpty(orgValue)) return orgValue;
		
		SimpleDateFormat simpleDateFmt = new SimpleDateFormat(orgFormat);
		try {
			Date dateObj = simpleDateFmt.parse(orgValue);
			
			SimpleDateFormat newFormat = new SimpleDateFormat(newFmt);
			
			return newFormat.format(dateObj);
		} catch (ParseException e) {
			e.printStackTrace();
			return orgValue;
		}		
	}

	/**
	 * Takes the first non-loopback address whose text contains a dot, in the order the JVM lists
	 * interfaces and their addresses. In practice this picks an IPv4 address and skips
	 * colon-written IPv6 ones. Returns null when nothing matches or a SocketException occurs.
	 */
	public static String getServerIp() {
		String ip = null;
		Enumeration<NetworkInterface> en;
		// The inner break leaves only the address loop, so this flag tells the outer loop to stop
		// once a match is found.
		boolean isLoopBack = true;
		try {
			en = NetworkInterface.getNetworkInterfaces();
			while (en.hasMoreElements()) {
				NetworkInterface ni = en.nextElement();
				Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
				while (inetAddresses.hasMoreElements()) {
					InetAddress ia = inetAddresses.nextElement();
					if (ia.getHostAddress() != null && !ia.isLoopbackAddress()
							&& ia.getHostAddress().indexOf(".") != -1) {
						ip = ia.getHostAddress();
						isLoopBack = false;
						break;
					}
				}
				if (!isLoopBack)
					break;
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}

		return ip;
	}
	
	public static String[] getSplitTellNo( String noStr ){
		// Alternatives are tried in order, and matches() requires the whole string to fit.
		// "0212345678" takes 02, then the greedy middle takes 1234 and leaves 5678. "0312345678"
		// falls through to 0\d{1,2} giving 031, then backtracks the middle to 234 so the last
		// group gets 5678.
		Pattern tellPattern = Pattern.compile("^(01\\d{1}|02|0505|0502|0506|0\\d{1,2})-?(\\d{3,4})-?(\\d{4})");
		// Null gives three empty strings, so callers can index the result without a null check.
		if( noStr == null ) return new String[]{ "", "", "" }; 
		
        Matcher matcher = tellPattern.matcher( noStr ); 
        
        if( matcher.matches() ){ 
            return new String[]{ matcher.group( 1 ), matcher.group( 2 ), matcher.group( 3 ) };
        }
        
        return new String[]{ "", "", "" };
	}
	
	public static String formatTelNo( String noStr ){
		String[] splitedStrs = getSplitTellNo( noStr );
		// A successful match always fills all three groups, so checking the first is enough; a
		// non-matching number yields "".
		if( !isNullOrEmpty( splitedStrs[ 0 ] ) ){
			return splitedStrs[ 0 ] + "-" + splitedStrs[ 1 ] + "-" + splitedStrs[ 2 ];
		}else{ return ""; }
	}
	
	/**
	 * Hashes the input's bytes in the platform default charset, so the result for non-ASCII text
	 * depends on the JVM encoding. The output is always 32 lowercase hex characters.
	 */
	public static String getHexCodeMD5(String inputValue){
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
		}
		String temp = "";
		byte[] bip=md5.digest(inputValue.getBytes());
		
		for(int i=0; i<bip.length; i++) {
			// Masking with 0xff turns the signed byte into 0..255 so no sign-extended digits
			// appear, e.g. -1 becomes ff. A value like 0x0a prints as "a" and is padded to "0a".
			String eip = "" + Integer.toHexString(bip[i] & 0xff);
			if(eip.length()<2) eip = "0"+eip;
			temp += eip;
		}
		
		return temp;
	}
	
	/**
	 * Instance method. It returns true only for a non-empty string whose every character sorts
	 * between '0' and '9', so signs, spaces and decimal points return false. compareTo on
	 * one-character substrings compares their char codes.
	 */
	public boolean ChkNum(String Str)
	{

		boolean ReBool = false;
		int i;
		
		if( (Str==null)||(Str.equals("")) ) return ReBool;
		
		for(i=0 ; i < Str.length() ; i++)	{
			if( Str.substring(i,i+1).compareTo("0") < 0 ||  Str.substring(i,i+1).compareTo("9") > 0 )	{
				return ReBool;
			}
		}
		ReBool = true;

		return ReBool;
	}

	/**
	 * Whitespace-only text and the exact text "null" after trimming also count as empty, e.g. "
	 * null " gives true. The check is case-sensitive, so "NULL" is not empty.
	 */
	public static boolean isNullOrEmpty(String value){
		if(value == null || 
				"".equals(value.trim()) || 
				"null".equals(value.trim())) return true;
		else return false;
	} 
	
	/**
	 * intValue truncates, so a Double of 0.5 counts as zero, and so does a Long whose low 32 bits
	 * are all zero.
	 */
	public static boolean isNullOrZero(Number value) {
		if(value == null || 
				value.intValue() == 0) return true;
		else return false;
	}

	/**
	 * Keeps the length and replaces only the last four characters, e.g. "12345678" becomes
	 * "1234****". A four-character string becomes all asterisks; shorter, null or empty input
	 * comes back unchanged.
	 */
	public static String getMasking(String orgStr) {
		if(StringUtils.isEmpty(orgStr)){
			return orgStr;
		}else{
			if(orgStr.length() >= 4){
				return orgStr.substring(0, orgStr.length()-4)+"****";
			}else{
				return orgStr;
			}
		}
	}

	/**
	 * Integer.toHexString sign-extends negative bytes, e.g. -1 gives "ffffffff", so only the last
	 * two characters are kept. 5 gives "5", which is padded to "05".
	 */
	public static String printHex( byte data ){
		 String ret = new String();
		 String temp = Integer.toHexString( data );
		 if( temp.length() == 2 ){
			 return temp;
		 }else if(temp.length() < 2){
			 ret = "0" + temp;
			 return ret;
		 }else if( temp.length() > 2 ){
			 ret = temp.substring(temp.length() - 2, temp.length());
		 }
		 
		 return ret;
	}
	
	/**
	 * Two characters per byte, so an empty array yields "".
	 */
	public static String printHex( byte[] data ){
		String ret = "";

		for( int i = 0; i < data.length; ++i ){
			ret += printHex(data[i]);
		}
		return ret;
	}
	
	/**
	 * Reads two hex digits per byte. An odd length drops the final digit because length/2 rounds
	 * down, e.g. "abc" yields one byte 0xab. Values above 7f wrap when cast, so "ff" becomes -1,
	 * and a non-hex character throws NumberFormatException. Null or empty input returns null.
	 */
	public static byte[] hexToByteArray(String hex) {
	    if (hex == null || hex.length() == 0) {
	        return null;
	       
	    }

	    byte[] ba = new byte[hex.length() / 2];
	    for (int i = 0; i < ba.length; i++) {
	        ba[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
	        
	    }
	    return ba;
	}

	/**
	 * IV and key arrive as hex text. AES/CBC needs a 16-byte IV (32 hex characters) and a 16, 24
	 * or 32 byte key. Those specs are built before the try, so a bad IV or key fails there and the
	 * exception reaches the caller. Later failures print a stack trace and return "". Plaintext
	 * bytes use the platform default charset; the ciphertext is returned as Base64 text.
	 */
	public static String toEncrypt(String CPID, String IVKEY, String CRYPTOKEY ,String originalMsg) {

		String AESMode = "AES/CBC/PKCS5Padding";
		String secretKeyAlgorithm = "AES";

		IvParameterSpec ivspec = new IvParameterSpec(hexToByteArray(IVKEY));
		SecretKey keySpec = new SecretKeySpec(hexToByteArray(CRYPTOKEY),secretKeyAlgorithm);

		try {
			Cipher cipher = Cipher.getInstance(AESMode);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivspec);
			byte[] encrypted = cipher.doFinal(originalMsg.getBytes());
			return new String(Base64.encodeBase64(encrypted));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Reverses toEncrypt and needs the same hex IV and key: Base64 decode, CBC decrypt, then strip
	 * PKCS5 padding. A wrong key normally shows up as a padding exception, which is caught and
	 * turns into "".
	 */
	public static String toDecrypt(String CPID, String IVKEY, String CRYPTOKEY, String originalMsg) {
		System.out.println("To be decrypted msg: "+originalMsg);
		String AESMode = "AES/CBC/PKCS5Padding";
		String secretKeyAlgorithm = "AES";

		IvParameterSpec ivspec = new IvParameterSpec(hexToByteArray(IVKEY));
		SecretKey keySpec = new SecretKeySpec(hexToByteArray(CRYPTOKEY),secretKeyAlgorithm);

		try {
			Cipher cipher = Cipher.getInstance(AESMode);
			cipher.init(Cipher.DECRYPT_MODE, keySpec, ivspec);
			byte[] decrypted = cipher.doFinal(Base64.decodeBase64(originalMsg.getBytes()));
			return new String(decrypted);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "";
	}

	/**
	 * Unlike toEncrypt, IV and key here are the raw default-charset bytes of the strings, not hex.
	 * A 32-character ASCII key gives a 32-byte AES-256 key, and the IV string must encode to
	 * exactly 16 bytes.
	 */
	public static String AES256Encrypt(String ivKey, String CryptoKey, String msg) {
		String AESMode = "AES/CBC/PKCS5Padding";
		String secretKeyAlgorithm = "AES";

		IvParameterSpec ivspec = new IvParameterSpec(ivKey.getBytes());
		SecretKey keySpec = new SecretKeySpec(CryptoKey.getBytes(), secretKeyAlgorithm);

		try {
			Cipher cipher = Cipher.getInstance(AESMode);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivspec);
			byte[] encrypted = cipher.doFinal(msg.getBytes());
			
			return new String(Base64.encodeBase64(encrypted));
		} catch (Exception e) {
			logger.error("AES256Encrypt error "+ e.getMessage(), e);
		}
		return "";
	}
	
	/**
	 * Needs the same IV and key strings used by AES256Encrypt. Any decode, padding or key error is
	 * logged and returns "".
	 */
	public static String AES256Decrypt(String ivKey, String CryptoKey, String encMsg) {
		String AESMode = "AES/CBC/PKCS5Padding";
		String secretKeyAlgorithm = "AES";

		IvParameterSpec ivspec = new IvParameterSpec(ivKey.getBytes());
		SecretKey keySpec = new SecretKeySpec(CryptoKey.getBytes(),secretKeyAlgorithm);

		try {
			Cipher cipher = Cipher.getInstance(AESMode);
			cipher.init(Cipher.DECRYPT_MODE, keySpec, ivspec);
			byte[] decrypted = cipher.doFinal(Base64.decodeBase64(encMsg.getBytes()));
			
			return new String(decrypted);
		} catch (Exception e) {
			logger.error("AES256Decrypt error "+ e.getMessage(), e);
		}
		
		return "";
	}
	
	/**
	 * Encodes the object's toString() as EUC-KR, so each Hangul character becomes percent-escaped
	 * EUC-KR bytes and spaces become '+'. If encoding fails, the raw text is returned.
	 */
	public static String urlEncode(Object obj){
		if( obj == null )  return null;
		try {
			return URLEncoder.encode(obj.toString(),"EUC-KR");
		} catch (Exception e) {
			return obj.toString();
		}
	}
	
	/**
	 * URLDecoder throws IllegalArgumentException on malformed escapes such as a lone '%'. That is
	 * caught here and the undecoded text is returned.
	 */
	public static String urlDecode(Object obj) {
		if( obj == null )  return null;
		try {
			return URLDecoder.decode(obj.toString(),"EUC-KR");
		} catch (Exception e) {
			return obj.toString();
		}
	}
	
	/**
	 * Splits on '&' and then on the first '=', so "k=a=b" stores "a=b". Pairs without '=' or with
	 * an empty key are skipped, a later duplicate key overwrites an earlier one, and only values
	 * are EUC-KR decoded. Example: "a=1&=x&b" gives {a=1}.
	 */
	public static Map str2data(String str) {
		Map map = new HashMap();
		String[] st = str.split("&");
		int index;
		for(int i=0;i<st.length;i++){
			index = st[i].indexOf('=');
			if(index > 0){
				map.put(st[i].substring(0, index),  urlDecode(st[i].substring(index + 1)));
			}
		}
		return map;
	}

	/**
	 * Builds key=encodedValue pairs joined by '&', following the map's own iteration order, which
	 * has no fixed order for a HashMap. Keys are appended without encoding.
	 */
	public static String data2str(Map data) {
		Iterator i = data.keySet().iterator();
		StringBuffer sb = new StringBuffer();		
		Object key;
		Object value;		
		while (i.hasNext()) {
			key = i.next();
			value = data.get(key);
			sb.append(key.toString());
			sb.append('=');
			sb.append(urlEncode(value.toString()));
			sb.append('&');
		}	
		// Drops the trailing '&' appended after the last pair; an empty map gives "".
		if (sb.length() > 0) { return sb.substring(0, sb.length()-1); }
		else { return ""; }		
	}
	
	
	/**
	 * Maps three-digit codes to two-digit codes through a fixed table. Several inputs share one
	 * output, e.g. 003 and 020 both give 99. Unlisted codes, including null, are returned
	 * unchanged rather than defaulted.
	 */
	public static String kiccCardCodeConvert(String cardCode){
		if("001".equals(cardCode)){
			cardCode = "19";
		}else if("002".equals(cardCode)){
			cardCode = "21";
		}else if("003".equals(cardCode)){
			cardCode = "99";
		}else if("006".equals(cardCode)){
			cardCode = "16";
		}else if("008".equals(cardCode)){
			cardCode = "03";
		}else if("010".equals(cardCode)){
			cardCode = "22";
		}else if("011".equals(cardCode)){
			cardCode = "23";
		}else if("016".equals(cardCode)){
			cardCode = "02";
		}else if("017".equals(cardCode)){
			cardCode = "13";
		}else if("018".equals(cardCode)){
			cardCode = "12";
		}else if("019".equals(cardCode)){
			cardCode = "11";
		}else if("020".equals(cardCode)){
			cardCode = "99";
		}		
		else if("021".equals(cardCode)){
			cardCode = "15";
		}else if("022".equals(cardCode)){
			cardCode = "11";
		}else if("023".equals(cardCode)){
			cardCode = "99";
		}else if("024".equals(cardCode)){
			cardCode = "99";
		}else if("025".equals(cardCode)){
			cardCode = "99";
		}else if("026".equals(cardCode)){
			cardCode = "01";
		}else if("027".equals(cardCode)){
			cardCode = "07";
		}else if("028".equals(cardCode)){
			cardCode = "29";
		}else if("029".equals(cardCode)){
			cardCode = "06";
		}else if("030".equals(cardCode)){
			cardCode = "98";
		}else if("031".equals(cardCode)){
			cardCode = "04";
		}else if("032".equals(cardCode)){
			cardCode = "99";
		}else if("033".equals(cardCode)){
			cardCode = "99";
		}else if("034".equals(cardCode)){
			cardCode = "11";
		}else if("035".equals(cardCode)){
			cardCode = "99";
		}else if("036".equals(cardCode)){
			cardCode = "99";
		}else if("037".equals(cardCode)){
			cardCode = "99";
		}else if("038".equals(cardCode)){
			cardCode = "99";
		}else if("039".equals(cardCode)){
			cardCode = "99";
		}else if("040".equals(cardCode)){
			cardCode = "99";
		}else if("041".equals(cardCode)){
			cardCode = "99";
		}else if("042".equals(cardCode)){
			cardCode = "99";
		}else if("044".equals(cardCode)){
			cardCode = "99";
		}else if("045".equals(cardCode)){
			cardCode = "08";
		}else if("046".equals(cardCode)){
			cardCode = "28";
		}else if("047".equals(cardCode)){
			cardCode = "08";
		}else if("048".equals(cardCode)){
			cardCode = "27";
		}else if("049".equals(cardCode)){
			cardCode = "26";
		}else if("050".equals(cardCode)){
			cardCode = "25";
		}else if("058".equals(cardCode)){
			cardCode = "24";
		}else if("081".equals(cardCode)){
			cardCode = "34";
		}
		return cardCode;
	}
	
	
	/**
	 * 01 gives "1", 11 gives "0" and 10 gives ""; anything else, null included, passes through
	 * unchanged.
	 */
	public static String kiccAuthTypeConvert(String authType){
		if("01".equals(authType)){
			authType = "1";
		}else if("11".equals(authType)){
			authType = "0";
		}else if("10".equals(authType)){
			authType = "";
		}
		return authType;
	}
	
	/**
	 * Identity entries and unlisted codes both return the input as given, e.g. 05 gives 06 but 07
	 * stays 07. Null passes through because the literal is the receiver of equals.
	 */
	public static String ksnetCardCodeConvert(String cardCode) {
		if ("01".equals(cardCode)) {
			cardCode = "01";
		} else if ("02".equals(cardCode)) {
			cardCode = "02";
		} else if ("03".equals(cardCode)) {
			cardCode = "03";
		} else if ("04".equals(cardCode)) {
			cardCode = "04";
		} else if ("05".equals(cardCode)) {
			cardCode = "06";
		} else if ("08".equals(cardCode)) {
			cardCode = "07";
		} else if ("09".equals(cardCode)) {
			cardCode = "08";
		} else if ("11".equals(cardCode)) {
			cardCode = "09";
		} else if ("12".equals(cardCode)) {
			cardCode = "13";
		} else if ("14".equals(cardCode)) {
			cardCode = "15";
		} else if ("15".equals(cardCode)) {
			cardCode = "12";
		} else if ("16".equals(cardCode)) {
			cardCode = "23";
		} else if ("17".equals(cardCode)) {
			cardCode = "21";
		} else if ("18".equals(cardCode)) {
			cardCode = "22";
		} else if ("19".equals(cardCode)) {
			cardCode = "19";
		} else if ("23".equals(cardCode)) {
			cardCode = "18";
		} else if ("24".equals(cardCode)) {
			cardCode = "16";
		} else if ("26".equals(cardCode)) {
			cardCode = "11";
		} else if ("25".equals(cardCode)) {
			cardCode = "98";
		} else if ("99".equals(cardCode)) {
			cardCode = "99";
		}
		return cardCode;

	}
	
	/**
	 * Unlike the kicc and ksnet tables, an unknown code falls to 99, so the result is always one
	 * of this table's two-digit values. Some inputs share an output (CCSH and CCLG both give 06).
	 * A null argument throws NullPointerException because card_cd is the receiver of equals.
	 */
	public static String kcpCardCode(String card_cd){
		if ( card_cd.equals("CCKM") ) {
			card_cd = "02";
		} else if( card_cd.equals("CCNH") ) {
			card_cd = "12";
		} else if( card_cd.equals("CCSG") ) {
			card_cd = "10";
		} else if( card_cd.equals("CCCT") ) {
			card_cd = "11";
		} else if( card_cd.equals("CCHM") ) {
			card_cd = "09";
		} else if( card_cd.equals("CVSF" ) ) {
			card_cd = "25";
		} else if( card_cd.equals("CCAM" ) ) {
			card_cd = "28";
		} else if( card_cd.equals("CCLO" ) ) {
			card_cd = "08";
		} else if( card_cd.equals("CAMF" ) ) {
			card_cd = "28";
		} else if( card_cd.equals("CCBC") ) {
			card_cd = "01";
		} else if( card_cd.equals("CCPH") ) {
			card_cd = "15";
		} else if( card_cd.equals("CCHN") ) {
			card_cd = "16";
		} else if( card_cd.equals("CCSS") ) {
			card_cd = "04";
		} else if( card_cd.equals("CCKJ") ) {
			card_cd = "21";
		} else if( card_cd.equals("CCSU") ) {
			card_cd = "13";
		} else if( card_cd.equals("CCSH") ) {
			card_cd = "06";
		} else if( card_cd.equals("CCJB") ) {
			card_cd = "22";
		} else if( card_cd.equals("CCCJ") ) {
			card_cd = "23";
		} else if( card_cd.equals("CCKW") ) {
			card_cd = "19";
		} else if( card_cd.equals("CCLG") ) {
			card_cd = "06";
		} else if( card_cd.equals("CMCF") ) {
			card_cd = "26";
		} else if( card_cd.equals("CJCF") ){
			card_cd = "29";
		} else if( card_cd.equals("CCKE") ) {
			card_cd = "03";
		} else if( card_cd.equals("CDIF") ) {
			card_cd = "27";
		} else if( card_cd.equals("CCDI") ) {
			card_cd = "07";                 
		} else if( card_cd.equals("CCSB") ) {
			card_cd = "99";
		} else if( card_cd.equals("CCKD") ) {
			card_cd = "24";
		} else if( card_cd.equals("CCCH") ) {
			card_cd = "20";
		} else {
			card_cd = "99";
		}
		return card_cd;
	}
	
	/**
	 * Exactly "cardcode" selects the two-character table, including letter codes like 3C; any
	 * other type selects the one-digit table. Unknown codes become 99 in either table, e.g.
	 * ("cardcode","31") and ("x","3") both give 01. Null arguments throw NullPointerException.
	 */
	public static String LgUplusgetCardCode(String getType,String getcd) {
		if (getType.equals("cardcode")) {
			if (getcd.equals("11")) {
				getcd = "02";
			}else if (getcd.equals("21")) {
				getcd = "03";
			}else if (getcd.equals("30")) {
				getcd = "24";
			}else if (getcd.equals("31")) {
				getcd = "01";
			}else if (getcd.equals("32")) {
				getcd = "16";
			}else if (getcd.equals("33")) {
				getcd = "15";
			}else if (getcd.equals("34")) {
				getcd = "13";
			}else if (getcd.equals("35")) {
				getcd = "22";
			}else if (getcd.equals("36")) {
				getcd = "11";
			}else if (getcd.equals("37")) {
				getcd = "32";
			}else if (getcd.equals("38")) {
				getcd = "35";
			}else if (getcd.equals("39")) {
				getcd = "33";
			}else if (getcd.equals("41")) {
				getcd = "06";
			}else if (getcd.equals("42")) {
				getcd = "23";
			}else if (getcd.equals("46")) {
				getcd = "21";
			}else if (getcd.equals("51")) {
				getcd = "04";
			}else if (getcd.equals("61")) {
				getcd = "07";
			}else if (getcd.equals("71")) {
				getcd = "08";
			}else if (getcd.equals("91")) {
				getcd = "12";
			}else if (getcd.equals("3C")) {
				getcd = "34";
			}else if (getcd.equals("4J")) {
				getcd = "29";
			}else if (getcd.equals("4M")) {
				getcd = "26";
			}else if (getcd.equals("4V")) {
				getcd = "25";
			}else if (getcd.equals("6D")) {
				getcd = "27";
			}else{
				getcd = "99";
			}
		} else {
			if (getcd.equals("1")) {
				getcd = "02";
			}else if (getcd.equals("2")) {
				getcd = "03";
			}else if (getcd.equals("3")) {
				getcd = "01";
			}else if (getcd.equals("4")) {
				getcd = "06";
			}else if (getcd.equals("5")) {
				getcd = "04";
			}else if (getcd.equals("6")) {
				getcd = "07";
			}else if (getcd.equals("7")) {
				getcd = "08";
			}else{
				getcd = "99";
			}
		}
		return getcd;
	}
	
	/**
	 * Four-digit to two-digit mapping; 0904 and 0701 both give 28, and unlisted codes pass through
	 * unchanged.
	 */
	public static String DanalPaygetCardCode(String cardCode) {
		if (cardCode.equals("0200")) {
			cardCode = "01";
		}else if (cardCode.equals("0300")) {
			cardCode = "02";
		}else if (cardCode.equals("0601")) {
			cardCode = "03";
		}else if (cardCode.equals("0500")) {
			cardCode = "04";
		}else if (cardCode.equals("0100")) {
			cardCode = "06";
		}else if (cardCode.equals("0400")) {
			cardCode = "07";
		}else if (cardCode.equals("0700")) {
			cardCode = "08";
		}else if (cardCode.equals("0906")) {
			cardCode = "11";
		}else if (cardCode.equals("0800")) {
			cardCode = "12";
		}else if (cardCode.equals("0911")) {
			cardCode = "13";
		}else if (cardCode.equals("0907")) {
			cardCode = "15";
		}else if (cardCode.equals("0600")) {
			cardCode = "16";
		}else if (cardCode.equals("0908")) {
			cardCode = "21";
		}else if (cardCode.equals("0909")) {
			cardCode = "22";
		}else if (cardCode.equals("0910")) {
			cardCode = "23";
		}else if (cardCode.equals("0901")) {
			cardCode = "25";
		}else if (cardCode.equals("0902")) {
			cardCode = "26";
		}else if (cardCode.equals("0903")) {
			cardCode = "27";
		}else if (cardCode.equals("0904")) {
			cardCode = "28";
		}else if (cardCode.equals("0905")) {
			cardCode = "29";
		}else if (cardCode.equals("0914")) {
			cardCode = "32";
		}else if (cardCode.equals("0915")) {
			cardCode = "33";
		}else if (cardCode.equals("0913")) {
			cardCode = "35";
		}else if (cardCode.equals("0916")) {
			cardCode = "36";
		}else if (cardCode.equals("0701")) {
			cardCode = "28";
		}
		return cardCode;
	}
	
	/**
	 * 09 and 20 both give 08; unlisted codes and null pass through unchanged.
	 */
	public static String SettlebankCardCode(String cardCode) {
		if ( "01".equals(cardCode) ) {
			cardCode = "01";
		} else if( "02".equals(cardCode) ) {
			cardCode = "02";
		} else if( "03".equals(cardCode) ) {
			cardCode = "03";
		} else if( "04".equals(cardCode) ) {
			cardCode = "04";
		} else if( "08".equals(cardCode) ) {
			cardCode = "07";
		} else if( "09".equals(cardCode) ) {
			cardCode = "08";
		} else if( "10".equals(cardCode) ) {
			cardCode = "06";
		} else if( "12".equals(cardCode) ) {
			cardCode = "13";
		} else if( "15".equals(cardCode) ) {
			cardCode = "12";
		} else if( "16".equals(cardCode) ) {
			cardCode = "23";
		} else if( "17".equals(cardCode) ) {
			cardCode = "21";
		} else if( "18".equals(cardCode) ) {
			cardCode = "22";
		} else if( "20".equals(cardCode) ) {
			cardCode = "08";
		} else if( "24".equals(cardCode) ) {
			cardCode = "16";
		} else if( "26".equals(cardCode) ) {
			cardCode = "11";
		}
		return cardCode;
	}
	
	/**
	 * Only the first two characters of responseMsg are compared, and a known prefix replaces the
	 * whole message with fixed Korean text. If no prefix matches, responseCode C002 selects
	 * another fixed text; otherwise the original message is returned. Blank, null or "null"
	 * messages return at once without reading responseCode.
	 */
	public static String LgUplusResultMsg(String responseMsg,String responseCode) {
		StringBuffer realCode = new StringBuffer();
		StringBuffer message = new StringBuffer();
		if (!isNullOrEmpty(responseMsg)) {
			// Past the emptiness check, the message must have at least two characters, since
			// charAt throws otherwise.
			for(int i=0;i<2;i++) {
				realCode.append(responseMsg.charAt(i));
			}
			if (realCode.toString().equals("A0")) {
				responseMsg = "카드번호 오류";
			}else if (realCode.toString().equals("A1")) {
				responseMsg = "유효기간 만료";
			}else if (realCode.toString().equals("A2")) {
				responseMsg = "유효기간 오류";
			}else if (realCode.toString().equals("A3")) {
				responseMsg = "할부개월 오류";
			}else if (realCode.toString().equals("A7")) {
				responseMsg = "도난/분실/위변조 카드";
			}else if (realCode.toString().equals("A8")) {
				responseMsg = "한도초과 또는 통잔잔액 부족";
			}else if (realCode.toString().equals("A9")) {
				responseMsg = "거래정지 카드";
			}else if (realCode.toString().equals("B0")) {
				responseMsg = "해당카드 이용불가";
			}else if (realCode.toString().equals("B5")) {
				responseMsg = "월 사용한도액 초과";
			}else if (realCode.toString().equals("B7")) {
				responseMsg = "할부불가카드 또는 가맹점";
			}else if (realCode.toString().equals("B9")) {
				responseMsg = "할부거래 한도초과";
			}else if (realCode.toString().equals("C0")) {
				responseMsg = "인증서비스 불가";
			}else if (realCode.toString().equals("D5")) {
				responseMsg = "계좌잔액부족 또는 해지계좌";
			}else if (realCode.toString().equals("E7")) {
				responseMsg = "대표가맹점 PG하위몰 미등록";
			}else if (realCode.toString().equals("F6")) {
				responseMsg = "CAVV 검증오류";
			}else if (realCode.toString().equals("G0")) {
				responseMsg = "카드사문의요망 (1588-8700)";
			}else if (realCode.toString().equals("H0")) {
				responseMsg = "안심클릭 또는 ISP 결제요망";
			}else if (responseCode.equals("C002")) {
				responseMsg = "해당 상점 제공 불가카드 타카드 사용요망";
			}
		}
		return responseMsg;
	}
	
	/**
	 * Unknown codes give "" rather than the input, and a null code throws NullPointerException.
	 */
	public static String DanalPaygetReturnCode(String RETURNCODE) {
		String RETURNMSG = "";
		if (RETURNCODE.equals("3100")) {
			RETURNMSG = "유효기간만료";
		}else if (RETURNCODE.equals("3101")) {
			RETURNMSG = "할부개월오류";
		}else if (RETURNCODE.equals("3104")) {
			RETURNMSG = "미등록가맹점";
		}else if (RETURNCODE.equals("3108")) {
			RETURNMSG = "비할부가맹점";
		}else if (RETURNCODE.equals("3110")) {
			RETURNMSG = "카드번호오류";
		}else if (RETURNCODE.equals("3112")) {
			RETURNMSG = "한도초과";
		}else if (RETURNCODE.equals("3119")) {
			RETURNMSG = "유효기간오류";
		}else if (RETURNCODE.equals("3128")) {
			RETURNMSG = "거래정지카드";
		}else if (RETURNCODE.equals("3133")) {
			RETURNMSG = "잔액부족";
		}else if (RETURNCODE.equals("3143")) {
			RETURNMSG = "카드사문의요망";
		}
		
		return RETURNMSG;
	}
	
	/**
	 * Builds yyyyMMdd by hand. Calendar.MONTH is zero-based, hence the +1, and month or day below
	 * 10 gets a leading zero, e.g. month index 0 gives "01".
	 */
	public static String getDate() {
		Calendar calendar = Calendar.getInstance();
		StringBuffer times = new StringBuffer();
		times.append(Integer.toString(calendar.get(Calendar.YEAR)));
		if( (calendar.get(Calendar.MONTH)+1)< 10) times.append("0");
		times.append(Integer.toString((calendar.get(Calendar.MONTH)+1)));
		if( (calendar.get(Calendar.DATE))< 10) times.append("0");
		times.append(Integer.toString(calendar.get(Calendar.DATE)));
		return times.toString();
	}
	
	/**
	 * Returns [HH:mm:ss] on a 24-hour clock with each field zero-padded, e.g. 9:05:07 gives
	 * "[09:05:07]".
	 */
	public static String getTime() {
		Calendar calendar = Calendar.getInstance();
		StringBuffer times = new StringBuffer();
		times.append("[");
		if( (calendar.get(Calendar.HOUR_OF_DAY))< 10) times.append("0");
		times.append(Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)));
		times.append(":");
		if( (calendar.get(Calendar.MINUTE))< 10) times.append("0");
		times.append(Integer.toString(calendar.get(Calendar.MINUTE)));
		times.append(":");
		if( (calendar.get(Calendar.SECOND))< 10) times.append("0");
		times.append(Integer.toString(calendar.get(Calendar.SECOND)));
		times.append("]");
		return times.toString(); 
	}
	
	/**
	 * Prepends fStr once for each byte that str, in the default charset, falls short of size, e.g.
	 * ("7", 3, "0") gives "007". Multibyte characters count as several bytes, and a string already
	 * at or past size comes back unchanged.
	 */
	public static String lPad(String str, int size, String fStr) {
		byte[] b = str.getBytes();

		int len = b.length;
		int tmp = size - len;
		for(int i=0;i<tmp;i++) {
			str = fStr + str;
		}

		return str;
	}
	/**
	 * Appends fStr until the byte length reaches size, e.g. ("ab", 4, " ") gives "ab  ". Longer
	 * input is cut to fit, e.g. ("abcdef", 4, " ") gives "abcd".
	 */
	public static String RPad(String str, int size, String fStr) {
		byte[] b = str.getBytes();

		int len = b.length;
		int tmp = size - len;
		if(tmp >=0){
			for(int i=0;i<tmp;i++) {
				str = str + fStr;
			}
		}else {
			// size counts bytes: drop whole characters until the bytes fit, then pad what is left
			str = str.substring(0, Math.min(size, str.length()));
			while(str.getBytes().length > size) {
				str = str.substring(0, str.length() - 1);
			}
			// Pads back bytes freed by dropping a multibyte character. With UTF-8, "a가" at size 3
			// is four bytes: trimming leaves "a", and this call returns "a" plus two fill strings.
			str = RPad(str, size, fStr);
		}
		return str;
	}
	
	
	/**
	 * Returns a random decimal digit string of genLength characters. Values are rounded from
	 * Math.random scaled to seven digits for lengths up to 7, or to nine digits otherwise.
	 */
	public static final synchronized String genDocNo( int genLength ){
		double randomDouble;
		double randomScaled = 0;
		
		randomDouble = Math.random();
		if( 7 >= genLength){
			randomScaled = randomDouble * 10000000;
		}else{
			randomScaled = randomDouble * 1000000000;
		}
		// Rounding can reach the scale itself, e.g. 10000000 for the seven-digit case, which has
		// one digit more than the scale's digit count.
		long randomLong = Math.round(randomScaled);
	    
		String randomVal = String.valueOf( randomLong );
		// Short values are left-padded with zeros and long ones keep their leading digits. With
		// genLength 10, 0.000123 scales to 123000 and becomes "0000123000"; with genLength 5,
		// 0.1234567 gives 1234567, cut to "12345".
		if( randomVal.length() < genLength ){
			String lpadStr = "";
			for( int i = 0, cnt = genLength - randomVal.length(); i < cnt; i++ ) lpadStr += "0"; 
			
			randomVal = lpadStr + randomVal;
		} else if( randomVal.length() > genLength )		randomVal = randomVal.substring(0, genLength);
		
		
		return randomVal;
	}

}
