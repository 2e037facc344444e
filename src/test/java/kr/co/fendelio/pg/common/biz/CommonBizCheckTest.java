/*
 * Checks the pure validation rules of CommonBiz: TID structure, the price floor, the installment
 * range and the amount floor, card number length by input type and by card type, and expiry
 * against the current month. It also checks what main prints.
 */
package kr.co.fendelio.pg.common.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/**
 * CommonBiz 의 결제 요청 검증 테스트
 *
 */
public class CommonBizCheckTest {

	/**
	 * The TID is a 10-character mid, two 2-character codes, a yyMMdd date and 10 digits: 30
	 * characters in all.
	 */
	private static final String TID = "mid0000001" + "01" + "02" + "261218" + "0123456789";

	@Test
	public void isValidTIDGivesCodeOfFirstMismatch() throws Exception {
		// "00" means every part matches. Each later case breaks one part, so the first mismatch
		// found picks the code: length "01", mid "02", the first code "03", the second code "04".
		assertEquals("00", CommonBiz.isValidTID(TID, "mid0000001", "01", "02", "261218"));
		assertEquals("01", CommonBiz.isValidTID(TID + "0", "mid0000001", "01", "02", "261218"));
		assertEquals("02", CommonBiz.isValidTID(TID, "mid0000002", "01", "02", "261218"));
		assertEquals("03", CommonBiz.isValidTID(TID, "mid0000001", "02", "02", "261218"));
		assertEquals("04", CommonBiz.isValidTID(TID, "mid0000001", "01", "01", "261218"));
	}

	@Test
	public void priceAndQuotaLimits() throws Exception {
		// The comparison is strictly below: 999 < 1000 is true, and 1000 is not below 1000.
		assertTrue(CommonBiz.isBelowPrice("999", 1000));
		assertFalse(CommonBiz.isBelowPrice("1000", 1000));
		// Installment months are accepted from 0 to 99 inclusive.
		assertFalse(CommonBiz.isValidCardQuota(-1));
		assertTrue(CommonBiz.isValidCardQuota(99));
		assertFalse(CommonBiz.isValidCardQuota(100));
		// With installments (3 months) the amount must be at least 50000. With 0 months any amount
		// passes.
		assertFalse(CommonBiz.isValidCardQuotaPrice(3, 49999));
		assertTrue(CommonBiz.isValidCardQuotaPrice(3, 50000));
		assertTrue(CommonBiz.isValidCardQuotaPrice(0, 1));
	}

	@Test(expected = NumberFormatException.class)
	public void isBelowPriceRejectsNonNumericAmount() throws Exception {
		// The amount text is parsed as a number, so a non-numeric amount throws.
		CommonBiz.isBelowPrice("12a", 1000);
	}

	@Test
	public void cardLengthByTypeInOutAndByCardType() throws Exception {
		String card16 = "1234567890123456";
		String card13 = "1234567890123";
		// Input type "0" requires 16 digits, "1" accepts 13 digits, and "2" accepts even one
		// digit.
		assertTrue(CommonBiz.isValidCardLength(card16, "0"));
		assertFalse(CommonBiz.isValidCardLength(card13, "0"));
		assertTrue(CommonBiz.isValidCardLength(card13, "1"));
		assertTrue(CommonBiz.isValidCardLength("1", "2"));

		assertTrue(CommonBiz.isInsideCard("04"));
		assertFalse(CommonBiz.isInsideCard("07"));
		// A null card kind counts as inside.
		assertTrue(CommonBiz.isInsideCard(null));
		// Card type "01" takes 16 digits and "03" takes 13 digits. An unknown type such as "99"
		// rejects the number.
		assertTrue(CommonBiz.isValidCardTypeLength(card16, "01"));
		assertFalse(CommonBiz.isValidCardTypeLength(card16, "03"));
		assertTrue(CommonBiz.isValidCardTypeLength(card13, "03"));
		assertFalse(CommonBiz.isValidCardTypeLength(card13, "99"));
	}

	@Test
	public void isValidCardExpAgainstCurrentMonth() throws Exception {
		SimpleDateFormat yyMM = new SimpleDateFormat("yyMM");
		Calendar cal = Calendar.getInstance();
		// Expiry is yyMM. The current month passes and last month fails. The net moves are +12
		// months (passes) and then -12 months (fails).
		assertTrue(CommonBiz.isValidCardExp(yyMM.format(cal.getTime())));
		cal.add(Calendar.MONTH, -1);
		assertFalse(CommonBiz.isValidCardExp(yyMM.format(cal.getTime())));
		cal.add(Calendar.MONTH, 13);
		assertTrue(CommonBiz.isValidCardExp(yyMM.format(cal.getTime())));
		cal.add(Calendar.YEAR, -2);
		assertFalse(CommonBiz.isValidCardExp(yyMM.format(cal.getTime())));
	}

	@Test
	public void mainPrintsBelowPriceResult() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.out is swapped to capture main's output and restored in finally, so later tests
		// print normally even if main throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			CommonBiz.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("false", buffer.toString().trim());
	}
}
