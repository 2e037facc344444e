/*
 * Loads a small XML layout through ModelLoader into a DocumentManager and checks the header
 * offsets. It also checks the keys of documents, the ordering of prefix columns, attribute
 * parsing, and nested loop and dynamic columns. Last, it checks the failures for a header without
 * a Length column and for malformed XML.
 */
package kr.co.fendelio.pg.document.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import kr.co.fendelio.pg.document.DocumentManager;

import org.junit.Test;

/**
 * ModelLoader 테스트
 *
 */
public class ModelLoaderTest {

	/**
	 * The column sizes add to 4+2+6+8 = 20. Length starts after ID and Version, at 4+2 = 6, and is
	 * 6 wide.
	 */
	private static final String HEADER = "<header>"
			+ "<column name='ID' size='4' mode='N'/>"
			+ "<column name='Version' size='2' mode='AN'/>"
			+ "<column name='Length' size='6' mode='N'/>"
			+ "<column name='Filler' size='8' mode='A'/>"
			+ "</header>";

	/**
	 * A document is keyed by version+id ("010200"). The prefix names another document by that same
	 * key. A message without a version is keyed by its id alone ("0400").
	 */
	private static final String LAYOUT = "<layout>" + HEADER
			+ "<message id='0200' version='01' prefix='01PFX'>"
			+ "<column name='amt' description='amount' size='12' mode='N' required='Y'/>"
			+ "<loop name='items' size='2' mode='N'>"
			+ "<column name='item' size='10' mode='A' encrypt='y'/>"
			+ "<dynamic name='opt' size='3' mode='N'><column name='optVal' size='0' mode='AH'/></dynamic>"
			+ "</loop>"
			+ "<dynamic name='ext' size='4' mode='N'><column name='extVal' size='0' mode='AN'/></dynamic>"
			+ "</message>"
			+ "<message id='PFX' version='01'><column name='mid' size='10' mode='AN'/></message>"
			+ "<message id='0400' prefix='NONE'><column name='tid' size='30' mode='AN'/></message>"
			+ "</layout>";

	private DocumentManager load(String xml) throws Exception {
		DocumentManager manager = new DocumentManager();
		new ModelLoader().load(new ByteArrayInputStream(xml.getBytes("UTF-8")), manager);
		return manager;
	}

	@Test
	public void loadsHeaderDocumentsLoopsDynamicColumnsAndPrefixes() throws Exception {
		DocumentManager manager = load(LAYOUT);

		Header header = manager.getHeader();
		assertEquals(20, header.getLength());
		assertEquals(6, header.getLengthPosition());
		assertEquals(6, header.getLengthPoSize());

		// Three documents are stored: 010200, 01PFX and 0400.
		assertEquals(3, manager.size());
		Document doc = manager.get("010200");
		assertSame(header, doc.getHeader());
		assertEquals("0200", doc.getId());
		// The prefix document's "mid" is placed before the message's own columns.
		assertEquals(Arrays.asList("mid", "amt", "items", "ext"), new ArrayList<String>(doc.keySet()));

		Column amt = doc.get("amt");
		assertEquals("amount", amt.getDescription());
		assertEquals(12, amt.getSize());
		// The mode letters become codes (N to 2). required 'Y' gives true, and encrypt defaults to
		// false when absent.
		assertEquals(2, amt.getMode());
		assertTrue(amt.isRequired());
		assertFalse(amt.isEncrypt());

		Loop items = (Loop) doc.get("items");
		assertEquals(Arrays.asList("item", "opt"), new ArrayList<String>(items.getMap().keySet()));
		// A lowercase 'y' also sets encrypt.
		assertTrue(items.getMap().get("item").isEncrypt());
		assertEquals(1, items.getMap().get("item").getMode());
		DynamicColumn opt = (DynamicColumn) items.getMap().get("opt");
		// The dynamic column's size (3) is the width of its length field. Its inner column keeps
		// the size of 0 and mode AH, which is 4.
		assertEquals(3, opt.getSize());
		assertEquals(4, opt.getColumn().getMode());

		DynamicColumn ext = (DynamicColumn) doc.get("ext");
		assertEquals("extVal", ext.getColumn().getName());
		assertEquals(3, ext.getColumn().getMode());

		assertEquals(Arrays.asList("mid"), new ArrayList<String>(manager.get("01PFX").keySet()));
		// A prefix id that matches no document leaves the columns unchanged.
		assertEquals(Arrays.asList("tid"), new ArrayList<String>(manager.get("0400").keySet()));
	}

	@Test(expected = NullPointerException.class)
	public void headerWithoutLengthColumnFails() throws Exception {
		// A header without a Length column makes loading throw NullPointerException.
		load("<layout><header><column name='ID' size='4' mode='N'/></header></layout>");
	}

	@Test(expected = org.jdom.JDOMException.class)
	public void malformedXmlIsRethrown() throws Exception {
		// The JDOM parse error reaches the caller unchanged.
		load("<layout><header>");
	}
}
