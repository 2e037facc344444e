/*
 * Checks CodecUtils against fixed expected outputs: Base64 and hex round trips, digests encoded as
 * Base64, rejection of odd-length hex, and the row layout of hexdump.
 */
package kr.co.fendelio.pg.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * CodecUtils 테스트
 *
 */
public class CodecUtilsTest {

	@Test
	public void roundTripsAndDigests() throws Exception {
		assertEquals("cGc6MTIzNA==", CodecUtils.encodeBase64("pg:1234"));
		assertEquals("pg:1234", CodecUtils.decodeBase64(CodecUtils.encodeBase64("pg:1234")));
		// These bytes cover zero, a single hex digit and both signs, so encodeHex must pad 15 to
		// "0f" and print -128 and -1 as unsigned "80" and "ff".
		byte[] bytes = {0, 15, 127, -128, -1};
		assertEquals("000f7f80ff", CodecUtils.encodeHex(bytes));
		assertArrayEquals(bytes, CodecUtils.decodeHex("000f7f80ff"));
		assertArrayEquals(bytes, CodecUtils.decodeBase64Bytes(CodecUtils.encodeBase64(bytes)));
		assertEquals("kAFQmDzST7DWlj99KOF/cg==", CodecUtils.encodeMD5Base64("abc"));
		// MD5 gives 16 bytes, which are 32 hex characters; 32 bytes in Base64 take ceil(32/3)*4 =
		// 44 characters.
		assertEquals(44, CodecUtils.encodeMD5HexBase64("abc").length());
		String sha = CodecUtils.encodeSHA512Base64("abc");
		// SHA-512 gives 64 bytes, and 64 bytes in Base64 take ceil(64/3)*4 = 88 characters.
		assertEquals(88, sha.length());
		assertTrue(sha.startsWith("3a81oZNherrMQXNJriBBMRLm"));
	}

	@Test(expected = Exception.class)
	public void decodeHexRejectsOddLength() throws Exception {
		// Three hex digits cannot form whole bytes.
		CodecUtils.decodeHex("abc");
	}

	@Test
	public void hexdumpAlignsShortLastRow() {
		// 21 bytes fill one 16-byte row and leave a short row of 5 bytes.
		byte[] data = "ABCDEFGHIJKLMNOPqrs.!".getBytes();
		String dump = CodecUtils.hexdump("title", data, data.length);
		String[] lines = dump.split("\n");
		assertEquals("title", lines[1]);
		assertEquals("0001 41 42 43 44 45 46 47 48 - 49 4A 4B 4C 4D 4E 4F 50   ABCDEFGHIJKLMNOP", lines[3]);
		// Row offsets count from 1, so the second row starts at 1+16 = 17. The '!' shows as '.' in
		// the text column.
		assertEquals("0017 71 72 73 2E 21", lines[4].substring(0, 19));
		// The text column of the short row must be padded so that it starts where the full row's
		// text starts.
		assertEquals(lines[3].indexOf("ABC"), lines[4].indexOf("qrs.."));
		assertTrue(lines[4].endsWith("qrs.."));
		assertTrue(lines[5].matches("\\[\\d{6}\\]-+"));
	}
}
