/*
 * Parses an XML message-definition stream into one shared Header and a set of Documents, then
 * registers both with a DocumentManager. load reads the header element first, runs setup on it and
 * hands the Header over before any message is read. Each message element then becomes a Document
 * through readMessage, whose children become plain, dynamic or loop Columns built by readColumn.
 * Only after every message is mapped does a second pass link each Document to the one named by its
 * prefix, so a prefix may name a message that appears earlier or later in the file.
 */
package kr.co.fendelio.pg.document.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kr.co.fendelio.pg.document.DocumentManager;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModelLoader {

	private static Logger logger = LoggerFactory.getLogger(ModelLoader.class);

	public void load(InputStream in, DocumentManager mm) throws Exception{
		try{
			
			Map<String, Document> map = Collections.synchronizedMap(new HashMap<String, Document>());

			SAXBuilder builder = new SAXBuilder();
			// do not resolve external entities
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			org.jdom.Document doc = builder.build(in);
			Element xmlRoot = doc.getRootElement();

			//header
			Element columnE = null;
			Header header = new Header();
			List headerColumns = xmlRoot.getChild("header").getChildren();
			for(int i=0; i<headerColumns.size(); i++){
				columnE = (Element)headerColumns.get(i);
				header.add(readColumn(columnE, new Column()));
			}
			header.setup();
			logger.debug("Header Length:"+header.getLength());
			logger.debug("Header LengthPosition:"+header.getLengthPosition());
			logger.debug("Header LengthPoSize:"+header.getLengthPoSize());
			
			mm.setHeader(header);

			//Document
			List msgList = xmlRoot.getChildren("message");
			Document document = null;
			Element documentE = null;
			for(int i=0;i<msgList.size();i++){
				//document
				documentE = (Element)msgList.get(i);
				document = readMessage(documentE);
				document.setHeader(header);
				// The key is the version followed by the id, with a null version taken as empty:
				// version 2 and id A01 give 2A01. A later message with the same key replaces the
				// earlier one.
				map.put(StringUtils.defaultString(document.getVersion(),"") + document.getId(), document);
			}

			String id;
			Iterator<String> it = map.keySet().iterator();
			while(it.hasNext()){
				id = it.next();
				document = map.get(id);
				String prefixId = document.getPrefixId();
				if(StringUtils.isNotEmpty(prefixId)){
					// The prefix is looked up as a full key, so it must include the version: a
					// prefix of A01 finds only an unversioned A01.
					Document targetMessage = map.get(prefixId);
					if(targetMessage != null){
						document.appendPrefix(targetMessage);
					}else {
						logger.error("Not Found Prefix {}", prefixId);
					}	
				}
			}

			mm.addAll(map);
			
		}catch(IOException ex){
			logger.error("Message Model Load Error",ex);
			throw ex;
		}catch (JDOMException jex) {
			logger.error("Message Model Load Error",jex);
			throw jex;
		}
	}

	/**
	 * Copies the attributes onto the given column and returns that same object, which lets callers
	 * pass a subclass and cast the result back. A missing or non-numeric size throws
	 * NumberFormatException. encrypt and required are true only for Y in any case. A mode other
	 * than A, N, AN or AH leaves the column's mode untouched.
	 */
	private Column readColumn(Element columnE, Column column){
		String name = columnE.getAttributeValue("name");
		String description = columnE.getAttributeValue("description");
		String size = columnE.getAttributeValue("size");
		String encrypt = columnE.getAttributeValue("encrypt");
		String required = columnE.getAttributeValue("required");
		String mode  = columnE.getAttributeValue("mode");

		column.setName(name);
		column.setDescription(description);
		column.setSize(Integer.parseInt(size));
		column.setEncrypt("Y".equalsIgnoreCase(encrypt));
		column.setRequired("Y".equalsIgnoreCase(required));
		// mode attribute (A, N, AN, AH) to column mode code
		if(mode.equals("A"))
			column.setMode(1);
		else if(mode.equals("N"))
			column.setMode(2);
		else if(mode.equals("AN"))
			column.setMode(3);
		else if(mode.equals("AH"))
			column.setMode(4);

		return column;
	}

	private Document readMessage(Element documentE){
		Document document = null;

		String id = documentE.getAttributeValue("id");
		String version = documentE.getAttributeValue("version");
		String description = documentE.getAttributeValue("description");
		String prefixId = documentE.getAttributeValue("prefix");

		document = new Document();
		document.setId(id);
		document.setVersion(version);
		document.setDescription(description);
		document.setPrefixId(prefixId);

		Element columnE = null;
		List columns = documentE.getChildren();
		for(int i=0;i<columns.size();i++){
			columnE = (Element)columns.get(i);
			if("loop".equals(columnE.getName())){
				document.add(readMessageLoop(columnE));
			}else if ("dynamic".equals(columnE.getName())) {
				document.add(readMessageDynamic(columnE));
			}else{
				document.add(readMessageColumn(columnE));
			}
		}
		return document;
	}

	private Column readMessageColumn(Element columnE){
		return readColumn(columnE, new Column());
	}

	/**
	 * The dynamic element's own attributes describe the outer column, and its child column element
	 * describes the wrapped value column.
	 */
	private Column readMessageDynamic(Element columnE){
		Element valueColumnE = columnE.getChild("column");
		
		Column valueColumn = readColumn(valueColumnE, new Column());
		return readColumn(columnE,new DynamicColumn(valueColumn));
	}

	/**
	 * Children named dynamic become DynamicColumns; everything else, including a nested loop
	 * element, is read as a plain Column.
	 */
	private Column readMessageLoop(Element columnE){
		Loop column = (Loop)readColumn(columnE, new Loop());
		
		List loopList = columnE.getChildren();
		for(int j=0;j<loopList.size();j++){
			Element loopColumnE = (Element)loopList.get(j);
			if ("dynamic".equals(loopColumnE.getName())) {
				column.add(readMessageDynamic(loopColumnE));
			}else{
				column.add(readMessageColumn(loopColumnE));
			}
		}
		return column;
	}
}
