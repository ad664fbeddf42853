/*
 * Serialises a list of GraphItem objects into an indented UTF-8 XML file. buildDocument creates a
 * document with a single "document" root and lets each item append its own markup through
 * saveToXml, in list order. writeFile builds that document and streams it to the file through a
 * JAXP Transformer. GraphDocumentReader reads the direct children of whatever root element it
 * finds, so this is the shape it later walks.
 */
package casio.graph;

import casio.graph.item.GraphItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.nio.DoubleBuffer;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GraphDocumentWriter {
    private DoubleBuffer buffer;
    public StreamTokenizer tokenizer;


    /**
     * An empty list yields a document holding only the empty root element.
     */
    public Document buildDocument(List<GraphItem> item) throws ParserConfigurationException {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
        Document document = documentBuilder.newDocument();
        Element root = document.createElement("document");
        document.appendChild(root);
        for (GraphItem graphItem : item) {
            graphItem.saveToXml(document, root);
        }
        return document;
    }

    public void writeFile(List<GraphItem> item, File file) throws IOException, ParserConfigurationException, TransformerException {
        //noinspection ResultOfMethodCallIgnored
        file.getParentFile().mkdir();
        Document document = buildDocument(item);
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        // This property key is understood by the Apache-derived transformer in the JDK and sets
        // four spaces per nesting level; INDENT on its own does not set the width.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
        FileOutputStream outputStream = new FileOutputStream(file);
        // The finally block closes the stream even when transform throws, releasing the file
        // handle; a partly written file can remain on disk.
        try {
            transformer.transform(new DOMSource(document), new StreamResult(outputStream));
        } finally {
            outputStream.close();
        }
    }

    protected String getPathName() {
        return null;
    }

    private FileReader openReader() {
        return null;
    }

    public OutputStreamWriter openWriter() {
        return null;
    }
}
