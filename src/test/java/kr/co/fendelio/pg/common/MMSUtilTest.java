/*
 * Checks MMSUtil helpers: card-code mapping for each payment gateway, two AES variants that must
 * decrypt what they encrypt, conversion of maps to query strings and back, and small formatting
 * and padding functions.
 */
package kr.co.fendelio.pg.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * MMSUtil 테스트
 *
 */
public class MMSUtilTest {

	@Test
	public void cardCodeConversionPerPg() {
		// A known code is mapped, and an unknown code such as "999" passes through unchanged.
		assertEquals("19", MMSUtil.kiccCardCodeConvert("001"));
		assertEquals("999", MMSUtil.kiccCardCodeConvert("999"));
		assertEquals("06", MMSUtil.ksnetCardCodeConvert("05"));
		assertEquals("02", MMSUtil.kcpCardCode("CCKM"));
		// The kcp mapping returns "99" for any code it does not know.
		assertEquals("99", MMSUtil.kcpCardCode("XXXX"));
		assertEquals("34", MMSUtil.LgUplusgetCardCode("cardcode", "3C"));
		// The first argument selects the mapping, so the same kind of code gives different results
		// under "cardcode" and "other".
		assertEquals("01", MMSUtil.LgUplusgetCardCode("other", "3"));
		assertEquals("33", MMSUtil.DanalPaygetCardCode("0915"));
		assertEquals("06", MMSUtil.SettlebankCardCode("10"));
		assertEquals("한도초과", MMSUtil.DanalPaygetReturnCode("3112"));
		assertEquals("유효기간 만료", MMSUtil.LgUplusResultMsg("A1xx", "0000"));
	}

	@Test
	public void aesRoundTrips() {
		// toEncrypt takes the IV and the key as hex text: 32 digits and 64 digits.
		String iv = "000102030405060708090a0b0c0d0e0f";
		String key = "00112233445566778899aabbccddeeff00112233445566778899aabbccddeeff";
		String enc = MMSUtil.toEncrypt("cpid", iv, key, "card=1234");
		assertNotEquals("", enc);
		assertEquals("card=1234", MMSUtil.toDecrypt("cpid", iv, key, enc));

		// AES256Encrypt takes the IV and the key as plain text of 16 and 32 characters.
		String iv16 = "0123456789abcdef";
		String key32 = "0123456789abcdef0123456789abcdef";
		String enc256 = MMSUtil.AES256Encrypt(iv16, key32, "amt=1000");
		assertEquals("amt=1000", MMSUtil.AES256Decrypt(iv16, key32, enc256));
		// Base64 text that is not valid ciphertext makes decryption return "" instead of throwing.
		assertEquals("", MMSUtil.AES256Decrypt(iv16, key32, "bm90IGEgYmxvY2s="));
	}

	@Test
	public void queryStringMapsRoundTrip() {
		Map<String, String> data = new LinkedHashMap<String, String>();
		data.put("name", "홍 길동");
		data.put("amt", "1000&1");
		String str = MMSUtil.data2str(data);
		// Each Hangul syllable is encoded as two bytes, a space becomes '+', and the '&' inside a
		// value is escaped to %26, so it does not split the pair.
		assertEquals("name=%C8%AB+%B1%E6%B5%BF&amt=1000%261", str);
		// str2data skips a segment that has no '=', so the trailing "noValue" adds no entry.
		assertEquals(data, MMSUtil.str2data(str + "&noValue"));
	}

	@Test
	public void formattingHelpers() {
		assertEquals("010-1234-5678", MMSUtil.formatTelNo("01012345678"));
		// Input that is not a full mobile number gives "".
		assertEquals("", MMSUtil.formatTelNo("12345"));
		assertEquals("1234****", MMSUtil.getMasking("12345678"));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MMSUtil.getHexCodeMD5("abc"));
		assertEquals("00ab", MMSUtil.lPad("ab", 4, "0"));
		// RPad cuts a value that is longer than the target length.
		assertEquals("ab", MMSUtil.RPad("abcd", 2, " "));
		String cut = MMSUtil.RPad("가나다", 4, "*");
		// Padding and cutting count bytes in the default charset, so the result is 4 bytes and the
		// cut keeps only the whole "가".
		assertEquals(4, cut.getBytes().length);
		assertTrue(cut.startsWith("가"));
		assertEquals("20261218", MMSUtil.changeDateFormat("2026-12-18", "yyyy-MM-dd", "yyyyMMdd"));
		assertEquals(8, MMSUtil.genDocNo(8).length());
	}
}
